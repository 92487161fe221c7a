package com.android.volley;

public final class R {
    private R() {}

    public static final class color {
        public static final int photo_crop_dim_color;

        static {
            photo_crop_dim_color = 2131099967;
            photo_crop_highlight_color = 2131099968;
        }
        public static final int photo_crop_highlight_color;
        public static final int solid_black = 2131099995;
        private color() {}
    }
    public static final class dimen {
        public static final int photo_crop_stroke_width;

        static {
            photo_crop_stroke_width = 2131165670;
            photo_crop_width = 2131165671;
        }
        public static final int photo_crop_width;
        public static final int photo_preview_size = 2131165672;
        private dimen() {}
    }

    public static final class string {
        public static final int auth_failed;

        static {
            auth_failed = 2131886192;
            generic_error = 2131886608;
            generic_server_down = 2131886609;
            generic_server_timeout = 2131886610;
            no_internet = 2131886948;
        }
        public static final int generic_error;
        public static final int generic_server_down;
        public static final int generic_server_timeout;
        public static final int no_internet;
        public static final int no_network_connection;

        static {
            no_network_connection = 2131886951;
            parsing_failed = 2131887051;
        }
        public static final int parsing_failed;
        private string() {}
    }
}
