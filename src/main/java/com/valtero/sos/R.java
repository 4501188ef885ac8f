package com.valtero.sos;

public final class R {

    public static final class drawable {
        public static int arrow_right = 2131099648;
        public static int baseline_keyboard_double_arrow_right_24 = 2131099649;
        public static int default_iimage = 2131099652;
        public static int default_user_picture = 2131099653;
        public static int direction_right_icon = 2131099680;
        public static int download = 2131099654;
        public static int ic_launcher_background = 2131099661;
        public static int ic_launcher_foreground = 2131099662;
        public static int round_double_arrow_24 = 2131099678;
        public static int versionx_app_logo = 2131099679;

        private drawable() {
        }
    }

    private R() {
    }

    public static final class style {
        public static int Theme_SOS = 2131558408;

        private style() {
        }
    }

    public static final class color {
        public static int black = 2130968578;
        public static int purple_200 = 2130968583;
        public static int purple_500 = 2130968584;
        public static int purple_700 = 2130968585;
        public static int teal_200 = 2130968586;
        public static int teal_700 = 2130968587;
        public static int white = 2130968590;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 2131492865;

        private string() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131427328;
        public static int ic_launcher_round = 2131427329;

        private mipmap() {
        }
    }

    public static final class font {
        public static int poppins_black = 2131165184;
        public static int poppins_blackitalic = 2131165185;
        public static int poppins_bold = 2131165186;
        public static int poppins_regular = 2131165187;

        private font() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131689472;
        public static int data_extraction_rules = 2131689473;

        private xml() {
        }
    }
}
