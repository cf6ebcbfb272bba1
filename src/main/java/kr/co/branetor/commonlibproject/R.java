package kr.co.branetor.commonlibproject;

public final class R {
    public static final class color {
        public static final int kbscommonblack=0x7f060000;
        public static final int kbscommonwhite=0x7f060001;
        public static final int kbscommongray=0x7f060002;
        public static final int kbscommongray_line=0x7f060003;
        public static final int kbscommonpopupTextColor=0x7f060004;
        public static final int kbscommonpopupButtonColor=0x7f060005;
    }
    public static final class dimen {
        public static final int kbscommonactivity_horizontal_margin=0x7f070005;
        public static final int kbscommonactivity_vertical_margin=0x7f070006;
        public static final int kbscommonpopupTitleTextSize=0x7f070000;
        public static final int kbscommonpopupMessageTextSize=0x7f070001;
        public static final int kbscommonpopupButtonTextSize=0x7f070002;
        public static final int kbscommonpopupIconMargin=0x7f070003;
        public static final int kbscommontext_size_content=0x7f070004;
        public static final int kbscommontext_size_navi_title=0x7f070007;
        public static final int kbscommontitle_btn_margin_left_right=0x7f070008;
        public static final int kbscommontitle_text_height=0x7f070009;
        public static final int kbscommonintro_popup_padding=0x7f07000a;
    }
    public static final class drawable {
        public static final int kbscommon_ic_launcher=0x7f020040;
        public static final int kbscommonloading=0x7f020045;
        public static final int kbscommon_dialog_background=0x7f02003e;
        public static final int kbscommon_popup_button=0x7f020042;
        public static final int kbscommon_img_prog_popup_bottom=0x7f020041;
        public static final int kbscommon_bg_header=0x7f020035;
        public static final int kbscommon_btn_back=0x7f020036;
        public static final int kbscommon_btn_back_on=0x7f020037;
        public static final int kbscommon_btn_back_selector=0x7f020038;
        public static final int kbscommon_btn_close=0x7f020039;
        public static final int kbscommon_btn_close_on=0x7f02003a;
        public static final int kbscommon_btn_close_selector=0x7f02003b;
        public static final int kbscommon_dialog_background_no_padding=0x7f02003f;
        public static final int kbscommon_popup_header_bg=0x7f020043;
        public static final int kbscommon_ch_bg=0x7f02003c;
        public static final int kbscommon_ch_lin=0x7f02003d;
        public static final int kbscommon_web_view_progress_bg=0x7f020044;
        public static final int kbscommon_arrow_back_2=0x7f02002f;
        public static final int kbscommon_arrow_back_2_on=0x7f020030;
        public static final int kbscommon_arrow_back_2_selector=0x7f020031;
        public static final int kbscommon_arrow_next_2=0x7f020032;
        public static final int kbscommon_arrow_next_2_on=0x7f020033;
        public static final int kbscommon_arrow_next_2_selector=0x7f020034;
    }
    public static final class id {
        public static final int dialogContainer=0x7f0a000c;
        public static final int layout=0x7f0a000f;
        public static final int title=0x7f0a000e;
        public static final int titleLayout=0x7f0a000d;
        public static final int content=0x7f0a0010;
        public static final int message=0x7f0a0011;
        public static final int line=0x7f0a0012;
        public static final int negButton=0x7f0a0013;
        public static final int neuButton=0x7f0a0014;
        public static final int posButton=0x7f0a0015;
        public static final int web=0x7f0a0016;
        public static final int webView=0x7f0a0018;
        public static final int progressBar=0x7f0a0019;
        public static final int progressLayout=0x7f0a0039;
        public static final int progress=0x7f0a003a;
        public static final int webLayout=0x7f0a003b;
        public static final int buttonlayout=0x7f0a003c;
        public static final int ImageView01=0x7f0a003e;
        public static final int next=0x7f0a003d;
        public static final int titleBar=0x7f0a0035;
        public static final int backButton=0x7f0a0036;
        public static final int closeButton=0x7f0a0037;
        public static final int back=0x7f0a0038;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int kbscommon_alert_dialog=0x7f03000b;
        public static final int kbscommon_notice_web=0x7f03000c;
        public static final int kbscommon_progress_dialog=0x7f03000d;
        public static final int kbscommon_setting_event=0x7f03000e;
    }
    public static final class string {
        public static final int kbscommonhello=0x7f080000;
        public static final int kbscommonapp_name=0x7f080001;
        public static final int kbscommonmyk_play_list=0x7f080002;
        public static final int kbscommonuploading=0x7f080003;
        public static final int kbscommonalert_title=0x7f080004;
    }
    public static final class style {
        public static final int kbscommonpopupTitle=0x7f090001;
        public static final int kbscommonpopupButton=0x7f090000;
    }
}
