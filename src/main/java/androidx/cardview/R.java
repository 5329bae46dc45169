package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int cardBackgroundColor = 2130968737;
        public static int cardCornerRadius = 2130968738;
        public static int cardElevation = 2130968739;
        public static int cardMaxElevation = 2130968741;
        public static int cardPreventCornerOverlap = 2130968742;
        public static int cardUseCompatPadding = 2130968743;
        public static int cardViewStyle = 2130968744;
        public static int contentPadding = 2130968931;
        public static int contentPaddingBottom = 2130968932;
        public static int contentPaddingLeft = 2130968934;
        public static int contentPaddingRight = 2130968935;
        public static int contentPaddingTop = 2130968937;
    }

    public static final class color {
        private color() {}

        public static int cardview_dark_background = 2131099696;
        public static int cardview_light_background = 2131099697;
        public static int cardview_shadow_end_color = 2131099698;
        public static int cardview_shadow_start_color = 2131099699;
    }

    public static final class dimen {
        private dimen() {}

        public static int cardview_compat_inset_shadow = 2131165928;
        public static int cardview_default_elevation = 2131165929;
        public static int cardview_default_radius = 2131165930;
    }

    public static final class style {
        private style() {}

        public static int Base_CardView = 2131951632;
        public static int CardView = 2131951907;
        public static int CardView_Dark = 2131951908;
        public static int CardView_Light = 2131951909;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CardView = { 16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743, 2130968931, 2130968932, 2130968934, 2130968935, 2130968937 };
        public static int CardView_android_minHeight = 0x1;
        public static int CardView_android_minWidth = 0x0;
        public static int CardView_cardBackgroundColor = 0x2;
        public static int CardView_cardCornerRadius = 0x3;
        public static int CardView_cardElevation = 0x4;
        public static int CardView_cardMaxElevation = 0x5;
        public static int CardView_cardPreventCornerOverlap = 0x6;
        public static int CardView_cardUseCompatPadding = 0x7;
        public static int CardView_contentPadding = 0x8;
        public static int CardView_contentPaddingBottom = 0x9;
        public static int CardView_contentPaddingLeft = 0xa;
        public static int CardView_contentPaddingRight = 0xb;
        public static int CardView_contentPaddingTop = 0xc;
    }
}
