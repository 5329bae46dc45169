package com.valtetia.dard_bhari.shayari.bewafa.shayari;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int animation1 = 2130771980;

        public static int animation2 = 2130771981;

        public static int animation3 = 2130771982;

        public static int zoomin = 2130772015;
    }

    public static final class array {
        private array() {}

        public static int attitude = 2130903040;

        public static int baap = 2130903041;

        public static int bewafa = 2130903042;

        public static int birthday = 2130903043;

        public static int dard = 2130903044;

        public static int dhoka = 2130903045;

        public static int friend = 2130903046;

        public static int funny = 2130903047;

        public static int goodmorning = 2130903048;

        public static int goodnight = 2130903049;

        public static int intezar = 2130903050;

        public static int loveshayri = 2130903051;

        public static int maa = 2130903052;

        public static int romantic = 2130903053;

        public static int sad = 2130903054;

        public static int sharabi = 2130903055;

        public static int title = 2130903056;

        public static int valentine = 2130903057;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;

        public static int colorAccent = 2131099700;

        public static int colorPrimary = 2131099701;

        public static int colorPrimaryDark = 2131099702;

        public static int white = 2131100611;
    }

    public static final class drawable {
        private drawable() {}

        public static int appicon = 2131230843;

        public static int arrow_next_24 = 2131230844;

        public static int back_arrow_24 = 2131230847;

        public static int bg = 2131230848;

        public static int btn_new = 2131230853;

        public static int copy_24 = 2131230877;

        public static int ic_launcher_background = 2131230897;

        public static int ic_launcher_foreground = 2131230898;

        public static int round_shape = 2131230983;

        public static int share_24 = 2131230984;

        public static int side_logo = 2131230985;

        public static int sidebar_exit = 2131230986;

        public static int sidebar_home = 2131230987;

        public static int sidebar_more = 2131230988;

        public static int sidebar_privacy = 2131230989;

        public static int sidebar_rate = 2131230990;

        public static int sidebar_share = 2131230991;

        public static int toast = 2131230993;
    }

    public static final class font {
        private font() {}

        public static int ecmedium = 2131296256;
    }

    public static final class id {
        private id() {}

        public static int bannerAd = 2131361887;

        public static int bottom = 2131361895;

        public static int copy = 2131361937;

        public static int drawer_layout = 2131361974;

        public static int exits = 2131361992;

        public static int last_view = 2131362051;

        public static int listview = 2131362062;

        public static int more = 2131362098;

        public static int navigation_view = 2131362133;

        public static int next = 2131362137;

        public static int previous = 2131362187;

        public static int rate = 2131362191;

        public static int second_list = 2131362223;

        public static int share = 2131362227;

        public static int shayri_last_view = 2131362230;

        public static int side_exit = 2131362235;

        public static int side_home = 2131362236;

        public static int sidemore = 2131362237;

        public static int sideprivacy = 2131362238;

        public static int siderate = 2131362239;

        public static int sideshare = 2131362240;

        public static int start = 2131362262;

        public static int textview = 2131362304;

        public static int toast = 2131362309;

        public static int toast_text = 2131362310;

        public static int toolbar = 2131362312;

        public static int view = 2131362335;
    }

    public static final class layout {
        private layout() {}

        public static int activity_cotegory = 2131558428;

        public static int activity_last = 2131558429;

        public static int activity_main = 2131558430;

        public static int activity_third = 2131558431;

        public static int cotegory_text = 2131558435;

        public static int navigation_header = 2131558508;

        public static int shayari_view = 2131558520;

        public static int toast_view = 2131558522;
    }

    public static final class menu {
        private menu() {}

        public static int navigation_menu = 2131689472;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;

        public static int ic_launcher_round = 2131755009;
    }

    public static final class string {
        private string() {}

        public static int OPENADS = 2131886080;

        public static int admob_app_id = 2131886108;

        public static int app_name = 2131886110;

        public static int banner_ads_1 = 2131886112;

        public static int banner_ads_2 = 2131886113;

        public static int drawer_close = 2131886149;

        public static int drawer_open = 2131886150;

        public static int exit = 2131886153;

        public static int home = 2131886161;

        public static int in_ads_1 = 2131886163;

        public static int in_ads_2 = 2131886164;

        public static int loadingadtext = 2131886166;

        public static int more = 2131886206;

        public static int privacy = 2131886294;

        public static int rate = 2131886295;

        public static int share = 2131886307;

        public static int todo = 2131886311;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_JKCDardBhariShayari = 2131951704;

        public static int Theme_JKCDardBhariShayari = 2131952237;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082689;
    }
}
