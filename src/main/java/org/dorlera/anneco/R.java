package org.dorlera.anneco;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int secret_favorite=0x7f020001;
    }
    public static final class id {
        public static final int ann_eco=0x7f080004;
        public static final int bakeca=0x7f080005;
        public static final int button=0x7f080003;
        public static final int echo_server=0x7f080006;
        public static final int msg=0x7f080001;
        public static final int myWebView=0x7f080000;
        public static final int passwd=0x7f080002;
        public static final int quit=0x7f080009;
        public static final int test_links=0x7f080008;
        public static final int turniz=0x7f080007;
    }
    public static final class layout {
        public static final int annunci=0x7f030000;
        public static final int auth=0x7f030001;
    }
    public static final class menu {
        public static final int annunci=0x7f070000;
    }
    public static final class string {
        public static final int action_settings=0x7f050000;
        public static final int ann_eco=0x7f050001;
        public static final int app_name=0x7f050002;
        public static final int bakeca=0x7f050003;
        public static final int echo_server=0x7f050004;
        public static final int hello_world=0x7f050005;
        public static final int quit=0x7f050006;
        public static final int test_links=0x7f050007;
        public static final int turniz=0x7f050008;
        public static final int web_act=0x7f050009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        /** Application theme. */
        public static final int AppTheme=0x7f060001;
    }
}
