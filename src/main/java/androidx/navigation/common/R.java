package androidx.navigation.common;

public final class R {

    public static final class attr {
    }

    public static final class styleable {

        public static final int[] NavAction = new int[] {
                16842960, 2130968994, 2130969057, 2130969070, 2130969286, 2130969590,
                2130969591, 2130969592, 2130969593, 2130969594, 2130969655
                };

        public static final int[] NavArgument = new int[] { 16842755, 16843245, 2130968647, 2130969544 };

        public static final int[] NavDeepLink = new int[] { 16844014, 2130968578, 2130969473, 2130970073 };

        public static final int[] NavGraphNavigator = new int[] { 2130969838 };

        public static final int[] Navigator = new int[] { 16842753, 16842960, 2130969661 };
    }
}
