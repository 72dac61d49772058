package galrovel.alipay;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int upomp_bypay_MyDialog = 2131493231;
        public static final int galrovelDialogAnim = 2131493232;
        public static final int galrovelDialogFull = 2131493233;
        public static final int galrovelDialogWindow = 2131493234;
        public static final int galrovelWindowAnim = 2131493235;
        public static final int galrovel_online_pay_dialogFull = 2131493236;
    }

    public static final class string {
        private string() {
        }

        public static final int galrovel_forgetPwd = 2131427369;
        public static final int galrovel_login = 2131427370;
        public static final int galrovel_pwd = 2131427371;
        public static final int galrovel_pwdSecure = 2131427372;
        public static final int galrovel_reg = 2131427373;
        public static final int galrovel_rememberPwd = 2131427374;
        public static final int galrovel_uname = 2131427375;
        public static final int galrovel_uname1 = 2131427376;
    }

    public static final class layout {
        private layout() {
        }

        public static final int galrovel_loading = 2131296316;
        public static final int galrovel_toast = 2131296317;
    }

    public static final class id {
        private id() {
        }

        public static final int galrovel_loading_tipsView = 2131165360;
        public static final int galrovel_toast_tipsView = 2131165361;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher = 2131099774;
        public static final int test_bg = 2131099821;
        public static final int galrovel_auto_off = 2131099824;
        public static final int galrovel_auto_on = 2131099825;
        public static final int galrovel_autologin = 2131099826;
        public static final int galrovel_bg = 2131099827;
        public static final int galrovel_btn_back_normal = 2131099828;
        public static final int galrovel_btn_back_press = 2131099829;
        public static final int galrovel_btn_blue_normal = 2131099830;
        public static final int galrovel_btn_blue_press = 2131099831;
        public static final int galrovel_btn_cancel_normal = 2131099832;
        public static final int galrovel_btn_cancel_press = 2131099833;
        public static final int galrovel_btn_enter = 2131099834;
        public static final int galrovel_btn_list_normal = 2131099835;
        public static final int galrovel_btn_list_press = 2131099836;
        public static final int galrovel_btn_money_normal = 2131099837;
        public static final int galrovel_btn_money_press = 2131099838;
        public static final int galrovel_btn_more_normal = 2131099839;
        public static final int galrovel_btn_more_press = 2131099840;
        public static final int galrovel_btn_normal = 2131099841;
        public static final int galrovel_btn_press = 2131099842;
        public static final int galrovel_btn_red_normal = 2131099843;
        public static final int galrovel_btn_red_press = 2131099844;
        public static final int galrovel_btn_red_small_normal = 2131099845;
        public static final int galrovel_btn_red_small_press = 2131099846;
        public static final int galrovel_btn_refresh_normal = 2131099847;
        public static final int galrovel_btn_refresh_press = 2131099848;
        public static final int galrovel_check_normal = 2131099849;
        public static final int galrovel_check_press = 2131099850;
        public static final int galrovel_edit_bg = 2131099851;
        public static final int galrovel_enter_btn_normal = 2131099852;
        public static final int galrovel_enter_btn_press = 2131099853;
        public static final int galrovel_icon_answer = 2131099854;
        public static final int galrovel_icon_phone = 2131099855;
        public static final int galrovel_icon_pwd = 2131099856;
        public static final int galrovel_icon_question = 2131099857;
        public static final int galrovel_icon_shopping2 = 2131099858;
        public static final int galrovel_icon_user = 2131099859;
        public static final int galrovel_item_normal = 2131099860;
        public static final int galrovel_item_press = 2131099861;
        public static final int galrovel_login_bg = 2131099862;
        public static final int galrovel_login_ddi = 2131099863;
        public static final int galrovel_login_di = 2131099864;
        public static final int galrovel_login_title = 2131099865;
        public static final int galrovel_money_select_line = 2131099866;
        public static final int galrovel_name_bind = 2131099867;
        public static final int galrovel_name_logo = 2131099868;
        public static final int galrovel_name_logo_pay = 2131099869;
        public static final int galrovel_name_service = 2131099870;
        public static final int galrovel_name_ucenter = 2131099871;
        public static final int galrovel_order_bg = 2131099872;
        public static final int galrovel_pay_ali_normal = 2131099873;
        public static final int galrovel_pay_ali_press = 2131099874;
        public static final int galrovel_pay_aliwap_normal = 2131099875;
        public static final int galrovel_pay_aliwap_press = 2131099876;
        public static final int galrovel_pay_gamecard_normal = 2131099877;
        public static final int galrovel_pay_gamecard_press = 2131099878;
        public static final int galrovel_pay_phone_normal = 2131099879;
        public static final int galrovel_pay_phone_press = 2131099880;
        public static final int galrovel_pay_wap_normal = 2131099881;
        public static final int galrovel_pay_wap_press = 2131099882;
        public static final int galrovel_popup_bg = 2131099883;
        public static final int galrovel_register_bg = 2131099884;
        public static final int galrovel_small_logo = 2131099885;
        public static final int galrovel_small_logo1 = 2131099886;
        public static final int galrovel_split_line = 2131099887;
        public static final int galrovel_text_bg = 2131099888;
        public static final int galrovel_tips_bg = 2131099889;
        public static final int galrovel_title_bg = 2131099890;
        public static final int galrovel_ucenter_bg = 2131099891;
        public static final int galrovel_user_bg = 2131099892;
    }

    public static final class color {
        private color() {
        }

        public static final int galrovel_bg = 2130968674;
        public static final int galrovel_black = 2130968675;
        public static final int galrovel_blue = 2130968676;
        public static final int galrovel_brown_bg = 2130968677;
        public static final int galrovel_brown_txt = 2130968678;
        public static final int galrovel_cco = 2130968679;
        public static final int galrovel_cmo = 2130968680;
        public static final int galrovel_coo = 2130968681;
        public static final int galrovel_forget_mima = 2130968682;
        public static final int galrovel_gray = 2130968683;
        public static final int galrovel_item_bg = 2130968684;
        public static final int galrovel_pop_transparent = 2130968685;
        public static final int galrovel_pwy = 2130968686;
        public static final int galrovel_red_bg = 2130968687;
        public static final int galrovel_red_txt = 2130968688;
        public static final int galrovel_transparent = 2130968689;
        public static final int galrovel_white = 2130968690;
    }

    public static final class anim {
        private anim() {
        }

        public static final int galrovel_dialog_enter = 2130771982;
        public static final int galrovel_dialog_exit = 2130771983;
        public static final int galrovel_window_enter = 2130771984;
        public static final int galrovel_window_exit = 2130771985;
    }
}
