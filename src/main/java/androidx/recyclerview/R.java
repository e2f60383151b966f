package androidx.recyclerview;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {

        public static final int[] RecyclerView = new int[] {
                16842948, 16842987, 16842993, 2130969099, 2130969100, 2130969101, 2130969102,
                2130969103, 2130969290, 2130969656, 2130969820, 2130969836
                };
    }
}
