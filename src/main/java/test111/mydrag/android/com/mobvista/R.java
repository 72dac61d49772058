package test111.mydrag.android.com.mobvista;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131427359;
        public static final int mintegral_reward_appdesc = 2131427361;
        public static final int mintegral_reward_apptitle = 2131427362;
        public static final int mintegral_reward_clickable_cta_btntext = 2131427363;
        public static final int mintegral_reward_endcard_ad = 2131427364;
        public static final int mintegral_reward_endcard_vast_notice = 2131427365;
        public static final int mintegral_reward_install = 2131427366;
    }

    public static final class layout {
        private layout() {
        }

        public static final int loading_alert = 2131296285;
        public static final int mintegral_jscommon_authoritylayout = 2131296286;
        public static final int mintegral_playercommon_player_view = 2131296287;
        public static final int mintegral_reward_activity_video_templete = 2131296288;
        public static final int mintegral_reward_clickable_cta = 2131296289;
        public static final int mintegral_reward_endcard_h5 = 2131296290;
        public static final int mintegral_reward_endcard_native_hor = 2131296291;
        public static final int mintegral_reward_endcard_native_land = 2131296292;
        public static final int mintegral_reward_endcard_vast = 2131296293;
        public static final int mintegral_reward_videoview_item = 2131296294;
    }

    public static final class id {
        private id() {
        }

        public static final int linescroll = 2131165249;
        public static final int mintegral_iv_adbanner = 2131165256;
        public static final int mintegral_iv_appicon = 2131165257;
        public static final int mintegral_iv_close = 2131165258;
        public static final int mintegral_iv_hottag = 2131165259;
        public static final int mintegral_iv_icon = 2131165260;
        public static final int mintegral_iv_iconbg = 2131165261;
        public static final int mintegral_iv_vastclose = 2131165262;
        public static final int mintegral_iv_vastok = 2131165263;
        public static final int mintegral_jscommon_checkBox = 2131165264;
        public static final int mintegral_jscommon_okbutton = 2131165265;
        public static final int mintegral_jscommon_webcontent = 2131165266;
        public static final int mintegral_ll_bottomlayout = 2131165267;
        public static final int mintegral_playercommon_ll_loading = 2131165268;
        public static final int mintegral_playercommon_ll_sur_container = 2131165269;
        public static final int mintegral_playercommon_rl_root = 2131165270;
        public static final int mintegral_rl_bodycontainer = 2131165271;
        public static final int mintegral_rl_bottomcontainer = 2131165272;
        public static final int mintegral_rl_content = 2131165273;
        public static final int mintegral_rl_playing_close = 2131165274;
        public static final int mintegral_rl_topcontainer = 2131165275;
        public static final int mintegral_sound_switch = 2131165276;
        public static final int mintegral_sv_starlevel = 2131165277;
        public static final int mintegral_tv_adtag = 2131165278;
        public static final int mintegral_tv_appdesc = 2131165279;
        public static final int mintegral_tv_apptitle = 2131165280;
        public static final int mintegral_tv_cta = 2131165281;
        public static final int mintegral_tv_desc = 2131165282;
        public static final int mintegral_tv_install = 2131165283;
        public static final int mintegral_tv_sound = 2131165284;
        public static final int mintegral_tv_vasttag = 2131165285;
        public static final int mintegral_tv_vasttitle = 2131165286;
        public static final int mintegral_vfpv = 2131165287;
        public static final int mintegral_video_templete_container = 2131165288;
        public static final int mintegral_video_templete_progressbar = 2131165289;
        public static final int mintegral_video_templete_videoview = 2131165290;
        public static final int mintegral_video_templete_webview_parent = 2131165291;
        public static final int mintegral_view_bottomline = 2131165292;
        public static final int mintegral_view_shadow = 2131165293;
        public static final int mintegral_viewgroup_ctaroot = 2131165294;
        public static final int mintegral_windwv_close = 2131165295;
        public static final int mintegral_windwv_content = 2131165296;
        public static final int progressBar = 2131165307;
        public static final int progressBar1 = 2131165308;
        public static final int textView = 2131165348;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int mintegral_cm_backward = 2131099775;
        public static final int mintegral_cm_backward_disabled = 2131099776;
        public static final int mintegral_cm_backward_nor = 2131099777;
        public static final int mintegral_cm_backward_selected = 2131099778;
        public static final int mintegral_cm_end_animation = 2131099779;
        public static final int mintegral_cm_exits = 2131099780;
        public static final int mintegral_cm_exits_nor = 2131099781;
        public static final int mintegral_cm_exits_selected = 2131099782;
        public static final int mintegral_cm_forward = 2131099783;
        public static final int mintegral_cm_forward_disabled = 2131099784;
        public static final int mintegral_cm_forward_nor = 2131099785;
        public static final int mintegral_cm_forward_selected = 2131099786;
        public static final int mintegral_cm_head = 2131099787;
        public static final int mintegral_cm_highlight = 2131099788;
        public static final int mintegral_cm_progress = 2131099789;
        public static final int mintegral_cm_refresh = 2131099790;
        public static final int mintegral_cm_refresh_nor = 2131099791;
        public static final int mintegral_cm_refresh_selected = 2131099792;
        public static final int mintegral_cm_tail = 2131099793;
        public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2131099794;
        public static final int mintegral_reward_close = 2131099795;
        public static final int mintegral_reward_end_close_shape_oval = 2131099796;
        public static final int mintegral_reward_end_land_shape = 2131099797;
        public static final int mintegral_reward_end_pager_logo = 2131099798;
        public static final int mintegral_reward_end_shape_oval = 2131099799;
        public static final int mintegral_reward_shape_end_pager = 2131099800;
        public static final int mintegral_reward_shape_progress = 2131099801;
        public static final int mintegral_reward_sound_close = 2131099802;
        public static final int mintegral_reward_sound_open = 2131099803;
        public static final int mintegral_reward_vast_end_close = 2131099804;
        public static final int mintegral_reward_vast_end_ok = 2131099805;
        public static final int mintegral_video_common_full_star = 2131099806;
        public static final int mintegral_video_common_full_while_star = 2131099807;
        public static final int mintegral_video_common_half_star = 2131099808;
    }

    public static final class color {
        private color() {
        }

        public static final int mintegral_reward_black = 2130968638;
        public static final int mintegral_reward_cta_bg = 2130968639;
        public static final int mintegral_reward_desc_textcolor = 2130968640;
        public static final int mintegral_reward_endcard_hor_bg = 2130968641;
        public static final int mintegral_reward_endcard_land_bg = 2130968642;
        public static final int mintegral_reward_endcard_line_bg = 2130968643;
        public static final int mintegral_reward_endcard_vast_bg = 2130968644;
        public static final int mintegral_reward_minicard_bg = 2130968645;
        public static final int mintegral_reward_six_black_transparent = 2130968646;
        public static final int mintegral_reward_title_textcolor = 2130968647;
        public static final int mintegral_reward_white = 2130968648;
    }

    public static final class anim {
        private anim() {
        }

        public static final int mintegral_reward_activity_open = 2130771978;
        public static final int mintegral_reward_activity_stay = 2130771979;
    }
}
