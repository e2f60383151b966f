package androidx.cardview;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class style {
    }

    public static final class styleable {

        public static final int[] CardView = new int[] {
                16843071, 16843072, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755,
                2130968756, 2130968928, 2130968929, 2130968931, 2130968932, 2130968934
                };
    }
}
