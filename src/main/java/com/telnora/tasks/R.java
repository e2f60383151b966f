package com.telnora.tasks;

public final class R {

    public static final class anim {
    }

    public static final class animator {
    }

    public static final class array {
    }

    public static final class attr {
    }

    public static final class bool {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class font {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class interpolator {
    }

    public static final class layout {
    }

    public static final class menu {
    }

    public static final class mipmap {
    }

    public static final class navigation {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {

        public static final int[] attrs = new int[] { 2130968690 };

        public static final int[] attrs2 = new int[] { 2130969921 };

        public static final int[] attrs3 = new int[] {
                2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619,
                2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625,
                2130969626, 2130969627
                };

        public static final int[] attrs4 = new int[] { 2130969238, 2130969654 };

        public static final int[] attrs5 = new int[] {
                2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
                2130969172, 2130969173, 2130969174
                };

        public static final int[] attrs6 = new int[] {
                2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180,
                2130969181, 2130969182, 2130969183
                };
    }

    public static final class xml {
    }
}
