package game.android.res;

public final class R {

    private R() {
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2130968582;
        public static final int ga_reportUncaughtExceptions = 2130968583;

        private bool() {
        }
    }

    public static final class id {
        public static final int gameservicesView1 = 2131296521;
        public static final int helpTextView = 2131296524;
        public static final int helpTextViewShadow = 2131296525;
        public static final int imageView = 2131296588;
        public static final int nothing = 2131296813;
        public static final int plus_one_button = 2131296827;
        public static final int rewardText = 2131296837;
        public static final int tap = 2131296912;
        public static final int tapCreditsLayout = 2131296913;
        public static final int welcomeTextView = 2131296942;

        private id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361800;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_loading_dialog = 2131492892;
        public static final int gameservices = 2131492928;
        public static final int google_plus_one = 2131492929;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_id = 2131820632;
        public static final int auth_client_needs_enabling_title = 2131820645;
        public static final int auth_client_needs_installation_title = 2131820646;
        public static final int auth_client_needs_update_title = 2131820647;
        public static final int auth_client_play_services_err_notification_msg = 2131820648;
        public static final int auth_client_requested_by_msg = 2131820649;
        public static final int auth_client_using_bad_version_title = 2131820650;
        public static final int common_google_play_services_enable_button = 2131820677;
        public static final int common_google_play_services_enable_text = 2131820678;
        public static final int common_google_play_services_enable_title = 2131820679;
        public static final int common_google_play_services_install_button = 2131820680;
        public static final int common_google_play_services_install_text_phone = 2131820682;
        public static final int common_google_play_services_install_text_tablet = 2131820683;
        public static final int common_google_play_services_install_title = 2131820684;
        public static final int common_google_play_services_invalid_account_text = 2131820685;
        public static final int common_google_play_services_invalid_account_title = 2131820686;
        public static final int common_google_play_services_network_error_text = 2131820687;
        public static final int common_google_play_services_network_error_title = 2131820688;
        public static final int common_google_play_services_unknown_issue = 2131820691;
        public static final int common_google_play_services_unsupported_date_text = 2131820692;
        public static final int common_google_play_services_unsupported_text = 2131820693;
        public static final int common_google_play_services_unsupported_title = 2131820694;
        public static final int common_google_play_services_update_button = 2131820695;
        public static final int common_google_play_services_update_text = 2131820696;
        public static final int common_google_play_services_update_title = 2131820697;
        public static final int common_signin_button_text = 2131820701;
        public static final int common_signin_button_text_long = 2131820702;
        public static final int fortune_helpText = 2131820781;
        public static final int fortune_welcomeText = 2131820782;
        public static final int ga_trackingId = 2131820783;
        public static final int game_name = 2131820784;
        public static final int gamehelper_app_misconfigured = 2131820786;
        public static final int gamehelper_license_failed = 2131820787;
        public static final int gamehelper_sign_in_failed = 2131820788;
        public static final int gamehelper_unknown_error = 2131820789;
        public static final int helpText = 2131820795;
        public static final int loading_credits = 2131820807;
        public static final int rate_game = 2131820872;
        public static final int rate_game_description = 2131820873;
        public static final int rate_game_no_thanks = 2131820874;
        public static final int welcomeText = 2131820897;

        private string() {
        }
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131034207;
        public static final int common_signin_btn_dark_text_default = 2131034219;
        public static final int common_signin_btn_dark_text_disabled = 2131034220;
        public static final int common_signin_btn_dark_text_focused = 2131034221;
        public static final int common_signin_btn_dark_text_pressed = 2131034222;
        public static final int common_signin_btn_default_background = 2131034223;
        public static final int common_signin_btn_light_text_default = 2131034224;
        public static final int common_signin_btn_light_text_disabled = 2131034225;
        public static final int common_signin_btn_light_text_focused = 2131034226;
        public static final int common_signin_btn_light_text_pressed = 2131034227;
        public static final int common_signin_btn_text_dark = 2131034228;
        public static final int common_signin_btn_text_light = 2131034229;
        public static final int notification_icon_background = 2131034346;
        public static final int text_color_juan = 2131034379;
        public static final int text_shadow_pablo = 2131034380;

        private color() {
        }
    }

    public static final class drawable {
        public static final int android_collect_icon = 2131165327;
        public static final int android_dismiss_icon = 2131165328;
        public static final int android_notification_icon = 2131165329;
        public static final int bonus_button = 2131165417;
        public static final int bonus_button_focused = 2131165418;
        public static final int bonus_button_pressed = 2131165419;
        public static final int common_signin_btn_icon_dark = 2131165471;
        public static final int common_signin_btn_icon_disabled_dark = 2131165472;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2131165473;
        public static final int common_signin_btn_icon_disabled_focus_light = 2131165474;
        public static final int common_signin_btn_icon_disabled_light = 2131165475;
        public static final int common_signin_btn_icon_focus_dark = 2131165476;
        public static final int common_signin_btn_icon_focus_light = 2131165477;
        public static final int common_signin_btn_icon_light = 2131165478;
        public static final int common_signin_btn_icon_normal_dark = 2131165479;
        public static final int common_signin_btn_icon_normal_light = 2131165480;
        public static final int common_signin_btn_icon_pressed_dark = 2131165481;
        public static final int common_signin_btn_icon_pressed_light = 2131165482;
        public static final int common_signin_btn_text_dark = 2131165483;
        public static final int common_signin_btn_text_disabled_dark = 2131165484;
        public static final int common_signin_btn_text_disabled_focus_dark = 2131165485;
        public static final int common_signin_btn_text_disabled_focus_light = 2131165486;
        public static final int common_signin_btn_text_disabled_light = 2131165487;
        public static final int common_signin_btn_text_focus_dark = 2131165488;
        public static final int common_signin_btn_text_focus_light = 2131165489;
        public static final int common_signin_btn_text_light = 2131165490;
        public static final int common_signin_btn_text_normal_dark = 2131165491;
        public static final int common_signin_btn_text_normal_light = 2131165492;
        public static final int common_signin_btn_text_pressed_dark = 2131165493;
        public static final int common_signin_btn_text_pressed_light = 2131165494;
        public static final int ic_plusone_medium_off_client = 2131165610;
        public static final int ic_plusone_small_off_client = 2131165611;
        public static final int ic_plusone_standard_off_client = 2131165612;
        public static final int ic_plusone_tall_off_client = 2131165613;
        public static final int loading01 = 2131165625;
        public static final int loading02 = 2131165626;
        public static final int loading03 = 2131165627;
        public static final int loading04 = 2131165628;
        public static final int loading05 = 2131165629;
        public static final int loading06 = 2131165630;
        public static final int loading07 = 2131165631;
        public static final int loading08 = 2131165632;
        public static final int loading_animation = 2131165633;
        public static final int tap_button_layout = 2131165827;

        private drawable() {
        }
    }

    public static final class style {
        public static final int UnityThemeSelector = 2131886436;

        private style() {
        }
    }

    public static final class xml {
        public static final int global_tracker = 2132017154;
        public static final int network_security_config = 2132017157;

        private xml() {
        }
    }
}
