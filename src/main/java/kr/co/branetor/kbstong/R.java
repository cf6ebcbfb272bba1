package kr.co.branetor.kbstong;

/**
 * R
 * 
 * 리소스 자동 생성
 */
public final class R
{
	/**
	 * array
	 * 
	 * array 리소스 변수 정의
	 */
	public static final class array
	{
		/**
		 *             @array/country_codes 
		 */
		public static final int country_codes=0x7f0b0000;
	}
	public static final class attr {
        public static final int cameraBearing = 0x7f010001;
        public static final int cameraTargetLat = 0x7f010002;
        public static final int cameraTargetLng = 0x7f010003;
        public static final int cameraTilt = 0x7f010004;
        public static final int cameraZoom = 0x7f010005;
        public static final int mapType = 0x7f010000;
        public static final int multidirectionalScrollViewStyle = 0x7f010015;
        public static final int overlayScrollControlStyle = 0x7f010016;
        public static final int switchMinWidth = 0x7f010013;
        public static final int switchPadding = 0x7f010014;
        public static final int switchStyle = 0x7f010017;
        public static final int textOff = 0x7f010011;
        public static final int textOn = 0x7f010010;
        public static final int thumb = 0x7f01000e;
        public static final int thumbTextPadding = 0x7f010012;
        public static final int track = 0x7f01000f;
        public static final int uiCompass = 0x7f010006;
        public static final int uiRotateGestures = 0x7f010007;
        public static final int uiScrollGestures = 0x7f010008;
        public static final int uiTiltGestures = 0x7f010009;
        public static final int uiZoomControls = 0x7f01000a;
        public static final int uiZoomGestures = 0x7f01000b;
        public static final int useViewLifecycle = 0x7f01000c;
        public static final int zOrderOnTop = 0x7f01000d;
    }

	/**
	 * color
	 * 
	 * color 리소스 변수 정의
	 */
	public static final class color
	{
		/**
		 * @color/black
		 */
		public static final int black=0x7f06001b;

		/**
		 * @color/common_action_bar_splitter
		 */
		public static final int common_action_bar_splitter=0x7f06000f;

		/**
		 * @color/common_signin_btn_dark_text_default
		 */
		public static final int common_signin_btn_dark_text_default=0x7f060006;

		/**
		 * @color/common_signin_btn_dark_text_disabled
		 */
		public static final int common_signin_btn_dark_text_disabled=0x7f060008;

		/**
		 * @color/common_signin_btn_dark_text_focused
		 */
		public static final int common_signin_btn_dark_text_focused=0x7f060009;

		/**
		 * @color/common_signin_btn_dark_text_pressed
		 */
		public static final int common_signin_btn_dark_text_pressed=0x7f060007;

		/**
		 * @color/common_signin_btn_default_background
		 */
		public static final int common_signin_btn_default_background=0x7f06000e;

		/**
		 * @color/common_signin_btn_light_text_default
		 */
		public static final int common_signin_btn_light_text_default=0x7f06000a;

		/**
		 * @color/common_signin_btn_light_text_disabled
		 */
		public static final int common_signin_btn_light_text_disabled=0x7f06000c;

		/**
		 * @color/common_signin_btn_light_text_focused
		 */
		public static final int common_signin_btn_light_text_focused=0x7f06000d;

		/**
		 * @color/common_signin_btn_light_text_pressed
		 */
		public static final int common_signin_btn_light_text_pressed=0x7f06000b;

		/**
		 * @color/common_signin_btn_text_dark
		 */
		public static final int common_signin_btn_text_dark=0x7f060026;

		/**
		 * @color/common_signin_btn_text_light
		 */
		public static final int common_signin_btn_text_light=0x7f060027;

		/**
		 * @color/contents_text
		 */
		public static final int contents_text=0x7f060010;

		/**
		 * @color/encode_view
		 */
		public static final int encode_view=0x7f060011;

		/**
		 * @color/gray
		 */
		public static final int gray=0x7f06001d;

		/**
		 * @color/gray_line
		 */
		public static final int gray_line=0x7f06001e;

		/**
		 * @color/kbscommonblack
		 */
		public static final int kbscommonblack=0x7f060000;

		/**
		 * @color/kbscommongray
		 */
		public static final int kbscommongray=0x7f060002;

		/**
		 * @color/kbscommongray_line
		 */
		public static final int kbscommongray_line=0x7f060003;

		/**
		 * @color/kbscommonpopupButtonColor
		 */
		public static final int kbscommonpopupButtonColor=0x7f060005;

		/**
		 * @color/kbscommonpopupTextColor
		 */
		public static final int kbscommonpopupTextColor=0x7f060004;

		/**
		 * @color/kbscommonwhite
		 */
		public static final int kbscommonwhite=0x7f060001;

		/**
		 * @color/popupButtonColor
		 */
		public static final int popupButtonColor=0x7f060020;

		/**
		 * @color/popupTextColor
		 */
		public static final int popupTextColor=0x7f06001f;

		/**
		 * @color/possible_result_points
		 */
		public static final int possible_result_points=0x7f060012;

		/**
		 * @color/result_minor_text
		 */
		public static final int result_minor_text=0x7f060013;

		/**
		 * @color/result_points
		 */
		public static final int result_points=0x7f060014;

		/**
		 * @color/result_text
		 */
		public static final int result_text=0x7f060015;

		/**
		 * @color/result_view
		 */
		public static final int result_view=0x7f060016;

		/**
		 * @color/setting_text_color
		 */
		public static final int setting_text_color=0x7f060025;

		/**
		 * @color/setup_background
		 */
		public static final int setup_background=0x7f060024;

		/**
		 * @color/setup_info_color
		 */
		public static final int setup_info_color=0x7f060023;

		/**
		 * @color/status_text
		 */
		public static final int status_text=0x7f060017;

		/**
		 * @color/switch_text_color
		 */
		public static final int switch_text_color=0x7f060028;

		/**
		 * @color/text_color_01
		 */
		public static final int text_color_01=0x7f060022;

		/**
		 * @color/title_text
		 */
		public static final int title_text=0x7f060021;

		/**
		 * @color/transparent
		 */
		public static final int transparent=0x7f060018;

		/**
		 * @color/viewfinder_laser
		 */
		public static final int viewfinder_laser=0x7f060019;

		/**
		 * @color/viewfinder_mask
		 */
		public static final int viewfinder_mask=0x7f06001a;

		/**
		 * @color/white
		 */
		public static final int white=0x7f06001c;
	}

	/**
	 * dimen
	 * 
	 * dimen 리소스 변수 정의
	 */
	public static final class dimen
	{
		/**
		 * @dimen/half_padding
		 */
		public static final int half_padding=0x7f07000c;

		/**
		 * @dimen/kbscommonactivity_horizontal_margin
		 */
		public static final int kbscommonactivity_horizontal_margin=0x7f070005;

		/**
		 * @dimen/kbscommonactivity_vertical_margin
		 */
		public static final int kbscommonactivity_vertical_margin=0x7f070006;

		/**
		 * @dimen/kbscommonintro_popup_padding
		 */
		public static final int kbscommonintro_popup_padding=0x7f07000a;

		/**
		 * @dimen/kbscommonpopupButtonTextSize
		 */
		public static final int kbscommonpopupButtonTextSize=0x7f070002;

		/**
		 * @dimen/kbscommonpopupIconMargin
		 */
		public static final int kbscommonpopupIconMargin=0x7f070003;

		/**
		 * @dimen/kbscommonpopupMessageTextSize
		 */
		public static final int kbscommonpopupMessageTextSize=0x7f070001;

		/**
		 * @dimen/kbscommonpopupTitleTextSize
		 */
		public static final int kbscommonpopupTitleTextSize=0x7f070000;

		/**
		 * @dimen/kbscommontext_size_content
		 */
		public static final int kbscommontext_size_content=0x7f070004;

		/**
		 * @dimen/kbscommontext_size_navi_title
		 */
		public static final int kbscommontext_size_navi_title=0x7f070007;

		/**
		 * @dimen/kbscommontitle_btn_margin_left_right
		 */
		public static final int kbscommontitle_btn_margin_left_right=0x7f070008;

		/**
		 * @dimen/kbscommontitle_text_height
		 */
		public static final int kbscommontitle_text_height=0x7f070009;

		/**
		 * @dimen/login_switch_height
		 */
		public static final int login_switch_height=0x7f070017;

		/**
		 * @dimen/login_switch_width
		 */
		public static final int login_switch_width=0x7f070016;

		/**
		 * @dimen/popupButtonTextSize
		 */
		public static final int popupButtonTextSize=0x7f07000f;

		/**
		 * @dimen/popupIconMargin
		 */
		public static final int popupIconMargin=0x7f070010;

		/**
		 * @dimen/popupMessageTextSize
		 */
		public static final int popupMessageTextSize=0x7f07000e;

		/**
		 * @dimen/popupTitleTextSize
		 */
		public static final int popupTitleTextSize=0x7f07000d;

		/**
		 * @dimen/setting_player_padding_vertical
		 */
		public static final int setting_player_padding_vertical=0x7f070014;

		/**
		 * @dimen/setup_info_size
		 */
		public static final int setup_info_size=0x7f070018;

		/**
		 * @dimen/standard_padding
		 */
		public static final int standard_padding=0x7f07000b;

		/**
		 * @dimen/text_size_content_small
		 */
		public static final int text_size_content_small=0x7f070019;

		/**
		 * @dimen/text_size_content_title
		 */
		public static final int text_size_content_title=0x7f070015;

		/**
		 * @dimen/title_btn_margin_left_right
		 */
		public static final int title_btn_margin_left_right=0x7f070011;

		/**
		 * @dimen/title_text
		 */
		public static final int title_text=0x7f070012;

		/**
		 * @dimen/title_text_height
		 */
		public static final int title_text_height=0x7f070013;
	}

	/**
	 * drawable
	 * 
	 * drawable 리소스 변수 정의
	 */
	public static final class drawable
	{
		/**
		 * @drawable/bg_header
		 */
		public static final int bg_header=0x7f020000;

		/**
		 * @drawable/btn_back
		 */
		public static final int btn_back=0x7f020001;

		/**
		 * @drawable/btn_back_on
		 */
		public static final int btn_back_on=0x7f020002;

		/**
		 * @drawable/btn_back_selector
		 */
		public static final int btn_back_selector=0x7f020003;

		/**
		 * @drawable/btn_fullscreen
		 */
		public static final int btn_fullscreen=0x7f020004;

		/**
		 * @drawable/btn_norscreen
		 */
		public static final int btn_norscreen=0x7f020005;

		/**
		 * @drawable/btn_pause
		 */
		public static final int btn_pause=0x7f020006;

		/**
		 * @drawable/btn_play
		 */
		public static final int btn_play=0x7f020007;

		/**
		 * @drawable/btn_set_link
		 */
		public static final int btn_set_link=0x7f020008;

		/**
		 * @drawable/btn_set_link_on
		 */
		public static final int btn_set_link_on=0x7f020009;

		/**
		 * @drawable/btn_set_link_selector
		 */
		public static final int btn_set_link_selector=0x7f02000a;

		/**
		 * @drawable/btn_stop
		 */
		public static final int btn_stop=0x7f02000b;

		/**
		 * @drawable/common_signin_btn_icon_dark
		 */
		public static final int common_signin_btn_icon_dark=0x7f02000c;

		/**
		 * @drawable/common_signin_btn_icon_disabled_dark
		 */
		public static final int common_signin_btn_icon_disabled_dark=0x7f02000d;

		/**
		 * @drawable/common_signin_btn_icon_disabled_focus_dark
		 */
		public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000e;

		/**
		 * @drawable/common_signin_btn_icon_disabled_focus_light
		 */
		public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000f;

		/**
		 * @drawable/common_signin_btn_icon_disabled_light
		 */
		public static final int common_signin_btn_icon_disabled_light=0x7f020010;

		/**
		 * @drawable/common_signin_btn_icon_focus_dark
		 */
		public static final int common_signin_btn_icon_focus_dark=0x7f020011;

		/**
		 * @drawable/common_signin_btn_icon_focus_light
		 */
		public static final int common_signin_btn_icon_focus_light=0x7f020012;

		/**
		 * @drawable/common_signin_btn_icon_light
		 */
		public static final int common_signin_btn_icon_light=0x7f020013;

		/**
		 * @drawable/common_signin_btn_icon_normal_dark
		 */
		public static final int common_signin_btn_icon_normal_dark=0x7f020014;

		/**
		 * @drawable/common_signin_btn_icon_normal_light
		 */
		public static final int common_signin_btn_icon_normal_light=0x7f020015;

		/**
		 * @drawable/common_signin_btn_icon_pressed_dark
		 */
		public static final int common_signin_btn_icon_pressed_dark=0x7f020016;

		/**
		 * @drawable/common_signin_btn_icon_pressed_light
		 */
		public static final int common_signin_btn_icon_pressed_light=0x7f020017;

		/**
		 * @drawable/common_signin_btn_text_dark
		 */
		public static final int common_signin_btn_text_dark=0x7f020018;

		/**
		 * @drawable/common_signin_btn_text_disabled_dark
		 */
		public static final int common_signin_btn_text_disabled_dark=0x7f020019;

		/**
		 * @drawable/common_signin_btn_text_disabled_focus_dark
		 */
		public static final int common_signin_btn_text_disabled_focus_dark=0x7f02001a;

		/**
		 * @drawable/common_signin_btn_text_disabled_focus_light
		 */
		public static final int common_signin_btn_text_disabled_focus_light=0x7f02001b;

		/**
		 * @drawable/common_signin_btn_text_disabled_light
		 */
		public static final int common_signin_btn_text_disabled_light=0x7f02001c;

		/**
		 * @drawable/common_signin_btn_text_focus_dark
		 */
		public static final int common_signin_btn_text_focus_dark=0x7f02001d;

		/**
		 * @drawable/common_signin_btn_text_focus_light
		 */
		public static final int common_signin_btn_text_focus_light=0x7f02001e;

		/**
		 * @drawable/common_signin_btn_text_light
		 */
		public static final int common_signin_btn_text_light=0x7f02001f;

		/**
		 * @drawable/common_signin_btn_text_normal_dark
		 */
		public static final int common_signin_btn_text_normal_dark=0x7f020020;

		/**
		 * @drawable/common_signin_btn_text_normal_light
		 */
		public static final int common_signin_btn_text_normal_light=0x7f020021;

		/**
		 * @drawable/common_signin_btn_text_pressed_dark
		 */
		public static final int common_signin_btn_text_pressed_dark=0x7f020022;

		/**
		 * @drawable/common_signin_btn_text_pressed_light
		 */
		public static final int common_signin_btn_text_pressed_light=0x7f020023;

		/**
		 * @drawable/ctl_btm_bar
		 */
		public static final int ctl_btm_bar=0x7f020024;

		/**
		 * @drawable/ctl_top_bar
		 */
		public static final int ctl_top_bar=0x7f020025;

		/**
		 * @drawable/data_setup_box
		 */
		public static final int data_setup_box=0x7f020026;

		/**
		 * @drawable/dialog_background_no_padding
		 */
		public static final int dialog_background_no_padding=0x7f020027;

		/**
		 * @drawable/ic_launcher
		 */
		public static final int ic_launcher=0x7f020028;

		/**
		 * @drawable/ic_plusone_medium_off_client
		 */
		public static final int ic_plusone_medium_off_client=0x7f020029;

		/**
		 * @drawable/ic_plusone_small_off_client
		 */
		public static final int ic_plusone_small_off_client=0x7f02002a;

		/**
		 * @drawable/ic_plusone_standard_off_client
		 */
		public static final int ic_plusone_standard_off_client=0x7f02002b;

		/**
		 * @drawable/ic_plusone_tall_off_client
		 */
		public static final int ic_plusone_tall_off_client=0x7f02002c;

		/**
		 * @drawable/icon
		 */
		public static final int icon=0x7f02002d;

		/**
		 * @drawable/img_prog_popup_bottom
		 */
		public static final int img_prog_popup_bottom=0x7f02002e;

		/**
		 * @drawable/kbscommon_arrow_back_2
		 */
		public static final int kbscommon_arrow_back_2=0x7f02002f;

		/**
		 * @drawable/kbscommon_arrow_back_2_on
		 */
		public static final int kbscommon_arrow_back_2_on=0x7f020030;

		/**
		 * @drawable/kbscommon_arrow_back_2_selector
		 */
		public static final int kbscommon_arrow_back_2_selector=0x7f020031;

		/**
		 * @drawable/kbscommon_arrow_next_2
		 */
		public static final int kbscommon_arrow_next_2=0x7f020032;

		/**
		 * @drawable/kbscommon_arrow_next_2_on
		 */
		public static final int kbscommon_arrow_next_2_on=0x7f020033;

		/**
		 * @drawable/kbscommon_arrow_next_2_selector
		 */
		public static final int kbscommon_arrow_next_2_selector=0x7f020034;

		/**
		 * @drawable/kbscommon_bg_header
		 */
		public static final int kbscommon_bg_header=0x7f020035;

		/**
		 * @drawable/kbscommon_btn_back
		 */
		public static final int kbscommon_btn_back=0x7f020036;

		/**
		 * @drawable/kbscommon_btn_back_on
		 */
		public static final int kbscommon_btn_back_on=0x7f020037;

		/**
		 * @drawable/kbscommon_btn_back_selector
		 */
		public static final int kbscommon_btn_back_selector=0x7f020038;

		/**
		 * @drawable/kbscommon_btn_close
		 */
		public static final int kbscommon_btn_close=0x7f020039;

		/**
		 * @drawable/kbscommon_btn_close_on
		 */
		public static final int kbscommon_btn_close_on=0x7f02003a;

		/**
		 * @drawable/kbscommon_btn_close_selector
		 */
		public static final int kbscommon_btn_close_selector=0x7f02003b;

		/**
		 * @drawable/kbscommon_ch_bg
		 */
		public static final int kbscommon_ch_bg=0x7f02003c;

		/**
		 * @drawable/kbscommon_ch_lin
		 */
		public static final int kbscommon_ch_lin=0x7f02003d;

		/**
		 * @drawable/kbscommon_dialog_background
		 */
		public static final int kbscommon_dialog_background=0x7f02003e;

		/**
		 * @drawable/kbscommon_dialog_background_no_padding
		 */
		public static final int kbscommon_dialog_background_no_padding=0x7f02003f;

		/**
		 * @drawable/kbscommon_ic_launcher
		 */
		public static final int kbscommon_ic_launcher=0x7f020040;

		/**
		 * @drawable/kbscommon_img_prog_popup_bottom
		 */
		public static final int kbscommon_img_prog_popup_bottom=0x7f020041;

		/**
		 * @drawable/kbscommon_popup_button
		 */
		public static final int kbscommon_popup_button=0x7f020042;

		/**
		 * @drawable/kbscommon_popup_header_bg
		 */
		public static final int kbscommon_popup_header_bg=0x7f020043;

		/**
		 * @drawable/kbscommon_web_view_progress_bg
		 */
		public static final int kbscommon_web_view_progress_bg=0x7f020044;

		/**
		 * @drawable/kbscommonloading
		 */
		public static final int kbscommonloading=0x7f020045;

		/**
		 * @drawable/launcher_icon
		 */
		public static final int launcher_icon=0x7f020046;

		/**
		 * @drawable/loading
		 */
		public static final int loading=0x7f020047;

		/**
		 * @drawable/nav_back_btn
		 */
		public static final int nav_back_btn=0x7f020048;

		/**
		 * @drawable/navigation_bar
		 */
		public static final int navigation_bar=0x7f020049;

		/**
		 * @drawable/popup_button
		 */
		public static final int popup_button=0x7f02004a;

		/**
		 * @drawable/popup_header_bg
		 */
		public static final int popup_header_bg=0x7f02004b;

		/**
		 * @drawable/popup_line
		 */
		public static final int popup_line=0x7f02004c;

		/**
		 * @drawable/promotion_icon
		 */
		public static final int promotion_icon=0x7f02004d;

		/**
		 * @drawable/select_off_bg
		 */
		public static final int select_off_bg=0x7f02004e;

		/**
		 * @drawable/select_off_button
		 */
		public static final int select_off_button=0x7f02004f;

		/**
		 * @drawable/select_on_bg
		 */
		public static final int select_on_bg=0x7f020050;

		/**
		 * @drawable/select_on_button
		 */
		public static final int select_on_button=0x7f020051;

		/**
		 * @drawable/setting_area_bg
		 */
		public static final int setting_area_bg=0x7f020052;

		/**
		 * @drawable/share_via_barcode
		 */
		public static final int share_via_barcode=0x7f020053;

		/**
		 * @drawable/shopper_icon
		 */
		public static final int shopper_icon=0x7f020054;

		/**
		 * @drawable/switch_bg
		 */
		public static final int switch_bg=0x7f020055;

		/**
		 * @drawable/web_view_progress_bg
		 */
		public static final int web_view_progress_bg=0x7f020056;

		/**
		 * @drawable/widget_mark
		 */
		public static final int widget_mark=0x7f020057;
	}

	/**
	 * id
	 * 
	 * id 리소스 변수 정의
	 */
	public static final class id
	{
		/**
		 * @id/ImageView01
		 */
		public static final int ImageView01=0x7f0a003e;

		/**
		 * @id/TextView02
		 */
		public static final int TextView02=0x7f0a0046;

		/**
		 * @id/TextView03
		 */
		public static final int TextView03=0x7f0a0049;

		/**
		 * @id/TextView04
		 */
		public static final int TextView04=0x7f0a004b;

		/**
		 * @id/TextView05
		 */
		public static final int TextView05=0x7f0a004c;

		/**
		 * @id/adlayout
		 */
		public static final int adlayout=0x7f0a002c;

		/**
		 * @id/alarm_info
		 */
		public static final int alarm_info=0x7f0a0048;

		/**
		 * @id/back
		 */
		public static final int back=0x7f0a0038;

		/**
		 * @id/backButton
		 */
		public static final int backButton=0x7f0a0036;

		/**
		 * @id/back_button
		 */
		public static final int back_button=0x7f0a0031;

		/**
		 * @id/barcode_image_view
		 */
		public static final int barcode_image_view=0x7f0a001f;

		/**
		 * @id/bookmark_title
		 */
		public static final int bookmark_title=0x7f0a001a;

		/**
		 * @id/bookmark_url
		 */
		public static final int bookmark_url=0x7f0a001b;

		/**
		 * @id/browser
		 */
		public static final int browser=0x7f0a0040;

		/**
		 * @id/buttonlayout
		 */
		public static final int buttonlayout=0x7f0a003c;

		/**
		 * @id/closeButton
		 */
		public static final int closeButton=0x7f0a0037;

		/**
		 * @id/content
		 */
		public static final int content=0x7f0a0010;

		/**
		 * @id/contents_supplement_text_view
		 */
		public static final int contents_supplement_text_view=0x7f0a0026;

		/**
		 * @id/contents_text_view
		 */
		public static final int contents_text_view=0x7f0a0025;

		/**
		 * @id/decode
		 */
		public static final int decode=0x7f0a0005;

		/**
		 * @id/decode_failed
		 */
		public static final int decode_failed=0x7f0a0006;

		/**
		 * @id/decode_succeeded
		 */
		public static final int decode_succeeded=0x7f0a0007;

		/**
		 * @id/dialogContainer
		 */
		public static final int dialogContainer=0x7f0a000c;

		/**
		 * @id/done_button
		 */
		public static final int done_button=0x7f0a0032;

		/**
		 * @id/error_console
		 */
		public static final int error_console=0x7f0a002a;

		/**
		 * @id/format_text_view
		 */
		public static final int format_text_view=0x7f0a0020;

		/**
		 * @id/fullscreen_custom_content
		 */
		public static final int fullscreen_custom_content=0x7f0a0017;

		/**
		 * @id/help_contents
		 */
		public static final int help_contents=0x7f0a0030;

		/**
		 * @id/history_detail
		 */
		public static final int history_detail=0x7f0a0034;

		/**
		 * @id/history_title
		 */
		public static final int history_title=0x7f0a0033;

		/**
		 * @id/hybrid
		 */
		public static final int hybrid=0x7f0a0004;

		/**
		 * @id/image_view
		 */
		public static final int image_view=0x7f0a002f;

		/**
		 * @id/launch_product_query
		 */
		public static final int launch_product_query=0x7f0a0008;

		/**
		 * @id/layout
		 */
		public static final int layout=0x7f0a000f;

		/**
		 * @id/line
		 */
		public static final int line=0x7f0a0012;

		/**
		 * @id/llo_browser
		 */
		public static final int llo_browser=0x7f0a003f;

		/**
		 * @id/mailToCS
		 */
		public static final int mailToCS=0x7f0a004a;

		/**
		 * @id/main_content
		 */
		public static final int main_content=0x7f0a002b;

		/**
		 * @id/menu_encode
		 */
		public static final int menu_encode=0x7f0a0056;

		/**
		 * @id/menu_help
		 */
		public static final int menu_help=0x7f0a0055;

		/**
		 * @id/menu_history
		 */
		public static final int menu_history=0x7f0a0053;

		/**
		 * @id/menu_history_clear_text
		 */
		public static final int menu_history_clear_text=0x7f0a0058;

		/**
		 * @id/menu_history_send
		 */
		public static final int menu_history_send=0x7f0a0057;

		/**
		 * @id/menu_settings
		 */
		public static final int menu_settings=0x7f0a0054;

		/**
		 * @id/menu_share
		 */
		public static final int menu_share=0x7f0a0052;

		/**
		 * @id/message
		 */
		public static final int message=0x7f0a0011;

		/**
		 * @id/meta_text_view
		 */
		public static final int meta_text_view=0x7f0a0024;

		/**
		 * @id/meta_text_view_label
		 */
		public static final int meta_text_view_label=0x7f0a0023;

		/**
		 * @id/negButton
		 */
		public static final int negButton=0x7f0a0013;

		/**
		 * @id/neuButton
		 */
		public static final int neuButton=0x7f0a0014;

		/**
		 * @id/next
		 */
		public static final int next=0x7f0a003d;

		/**
		 * @id/none
		 */
		public static final int none=0x7f0a0000;

		/**
		 * @id/normal
		 */
		public static final int normal=0x7f0a0001;

		/**
		 * @id/normalNotiSwitch
		 */
		public static final int normalNotiSwitch=0x7f0a0047;

		/**
		 * @id/page_number_view
		 */
		public static final int page_number_view=0x7f0a0044;

		/**
		 * @id/posButton
		 */
		public static final int posButton=0x7f0a0015;

		/**
		 * @id/preview_view
		 */
		public static final int preview_view=0x7f0a001c;

		/**
		 * @id/progress
		 */
		public static final int progress=0x7f0a003a;

		/**
		 * @id/progressBar
		 */
		public static final int progressBar=0x7f0a0019;

		/**
		 * @id/progressLayout
		 */
		public static final int progressLayout=0x7f0a0039;

		/**
		 * @id/query_button
		 */
		public static final int query_button=0x7f0a0042;

		/**
		 * @id/query_text_view
		 */
		public static final int query_text_view=0x7f0a0041;

		/**
		 * @id/quit
		 */
		public static final int quit=0x7f0a0009;

		/**
		 * @id/restart_preview
		 */
		public static final int restart_preview=0x7f0a000a;

		/**
		 * @id/result_button_view
		 */
		public static final int result_button_view=0x7f0a0027;

		/**
		 * @id/result_list_view
		 */
		public static final int result_list_view=0x7f0a0043;

		/**
		 * @id/result_view
		 */
		public static final int result_view=0x7f0a001e;

		/**
		 * @id/return_scan_result
		 */
		public static final int return_scan_result=0x7f0a000b;

		/**
		 * @id/satellite
		 */
		public static final int satellite=0x7f0a0002;

		/**
		 * @id/share_app_button
		 */
		public static final int share_app_button=0x7f0a004d;

		/**
		 * @id/share_bookmark_button
		 */
		public static final int share_bookmark_button=0x7f0a004e;

		/**
		 * @id/share_clipboard_button
		 */
		public static final int share_clipboard_button=0x7f0a0050;

		/**
		 * @id/share_contact_button
		 */
		public static final int share_contact_button=0x7f0a004f;

		/**
		 * @id/share_text_view
		 */
		public static final int share_text_view=0x7f0a0051;

		/**
		 * @id/shopper_button
		 */
		public static final int shopper_button=0x7f0a0028;

		/**
		 * @id/snippet_view
		 */
		public static final int snippet_view=0x7f0a0045;

		/**
		 * @id/status_view
		 */
		public static final int status_view=0x7f0a0029;

		/**
		 * @id/terrain
		 */
		public static final int terrain=0x7f0a0003;

		/**
		 * @id/textView1
		 */
		public static final int textView1=0x7f0a002d;

		/**
		 * @id/time_text_view
		 */
		public static final int time_text_view=0x7f0a0022;

		/**
		 * @id/title
		 */
		public static final int title=0x7f0a000e;

		/**
		 * @id/titleBar
		 */
		public static final int titleBar=0x7f0a0035;

		/**
		 * @id/titleLayout
		 */
		public static final int titleLayout=0x7f0a000d;

		/**
		 * @id/type_text_view
		 */
		public static final int type_text_view=0x7f0a0021;

		/**
		 * @id/viewfinder_view
		 */
		public static final int viewfinder_view=0x7f0a001d;

		/**
		 * @id/web
		 */
		public static final int web=0x7f0a0016;

		/**
		 * @id/webLayout
		 */
		public static final int webLayout=0x7f0a003b;

		/**
		 * @id/webView
		 */
		public static final int webView=0x7f0a0018;
	}

	/**
	 * layout
	 * 
	 * layout 리소스 변수 정의
	 */
	public static final class layout
	{
		/**
		 * @layout/activity_main
		 */
		public static final int activity_main=0x7f030000;

		/**
		 * @layout/ams_alert_dialog
		 */
		public static final int ams_alert_dialog=0x7f030001;

		/**
		 * @layout/amshtml5webview
		 */
		public static final int amshtml5webview=0x7f030002;

		/**
		 * @layout/amswebview
		 */
		public static final int amswebview=0x7f030003;

		/**
		 * @layout/bookmark_picker_list_item
		 */
		public static final int bookmark_picker_list_item=0x7f030004;

		/**
		 * @layout/capture
		 */
		public static final int capture=0x7f030005;

		/**
		 * @layout/custom_screen
		 */
		public static final int custom_screen=0x7f030006;

		/**
		 * @layout/disaster_noti_layout
		 */
		public static final int disaster_noti_layout=0x7f030007;

		/**
		 * @layout/encode
		 */
		public static final int encode=0x7f030008;

		/**
		 * @layout/help
		 */
		public static final int help=0x7f030009;

		/**
		 * @layout/history_list_item
		 */
		public static final int history_list_item=0x7f03000a;

		/**
		 * @layout/kbscommon_alert_dialog
		 */
		public static final int kbscommon_alert_dialog=0x7f03000b;

		/**
		 * @layout/kbscommon_notice_web
		 */
		public static final int kbscommon_notice_web=0x7f03000c;

		/**
		 * @layout/kbscommon_progress_dialog
		 */
		public static final int kbscommon_progress_dialog=0x7f03000d;

		/**
		 * @layout/kbscommon_setting_event
		 */
		public static final int kbscommon_setting_event=0x7f03000e;

		/**
		 * @layout/load
		 */
		public static final int load=0x7f03000f;

		/**
		 * @layout/main
		 */
		public static final int main=0x7f030010;

		/**
		 * @layout/search_book_contents
		 */
		public static final int search_book_contents=0x7f030011;

		/**
		 * @layout/search_book_contents_header
		 */
		public static final int search_book_contents_header=0x7f030012;

		/**
		 * @layout/search_book_contents_list_item
		 */
		public static final int search_book_contents_list_item=0x7f030013;

		/**
		 * @layout/setting_noti
		 */
		public static final int setting_noti=0x7f030014;

		/**
		 * @layout/share
		 */
		public static final int share=0x7f030015;

		/**
		 * @layout/video_loading_progress
		 */
		public static final int video_loading_progress=0x7f030016;
	}

	/**
	 * menu
	 * 
	 * menu 리소스 변수 정의
	 */
	public static final class menu
	{
		/**
		 * @menu/capture
		 */
		public static final int capture=0x7f0c0000;

		/**
		 * @menu/encode
		 */
		public static final int encode=0x7f0c0001;

		/**
		 * @menu/history
		 */
		public static final int history=0x7f0c0002;
	}

	/**
	 * raw
	 * 
	 * raw 리소스 변수 정의
	 */
	public static final class raw
	{
		/**
		 * @raw/beep
		 */
		public static final int beep=0x7f050000;
	}

	/**
	 * string
	 * 
	 * string 리소스 변수 정의
	 */
	public static final class string
	{
		/**
		 * @string/SocketExceptionError
		 */
		public static final int SocketExceptionError=0x7f0800ac;

		/**
		 * @string/alert_not_kakao
		 */
		public static final int alert_not_kakao=0x7f08009d;

		/**
		 * @string/alert_title
		 */
		public static final int alert_title=0x7f08009b;

		/**
		 * @string/ams_ask_exit
		 */
		public static final int ams_ask_exit=0x7f08009c;

		/**
		 * @string/ams_kakao_info
		 */
		public static final int ams_kakao_info=0x7f08009e;

		/**
		 * @string/app_name
		 */
		public static final int app_name=0x7f08009a;

		/**
		 * @string/app_picker_name
		 */
		public static final int app_picker_name=0x7f08001f;

		/**
		 * @string/app_title_name
		 */
		public static final int app_title_name=0x7f08001e;

		/**
		 * @string/auth_client_needs_enabling_title
		 */
		public static final int auth_client_needs_enabling_title=0x7f080019;

		/**
		 * @string/auth_client_needs_installation_title
		 */
		public static final int auth_client_needs_installation_title=0x7f08001a;

		/**
		 * @string/auth_client_needs_update_title
		 */
		public static final int auth_client_needs_update_title=0x7f08001b;

		/**
		 * @string/auth_client_play_services_err_notification_msg
		 */
		public static final int auth_client_play_services_err_notification_msg=0x7f08001c;

		/**
		 * @string/auth_client_requested_by_msg
		 */
		public static final int auth_client_requested_by_msg=0x7f08001d;

		/**
		 * @string/auth_client_using_bad_version_title
		 */
		public static final int auth_client_using_bad_version_title=0x7f080018;

		/**
		 * @string/bookmark_picker_name
		 */
		public static final int bookmark_picker_name=0x7f080020;

		/**
		 * @string/button_add_calendar
		 */
		public static final int button_add_calendar=0x7f080021;

		/**
		 * @string/button_add_contact
		 */
		public static final int button_add_contact=0x7f080022;

		/**
		 * @string/button_back
		 */
		public static final int button_back=0x7f080023;

		/**
		 * @string/button_book_search
		 */
		public static final int button_book_search=0x7f080024;

		/**
		 * @string/button_cancel
		 */
		public static final int button_cancel=0x7f080025;

		/**
		 * @string/button_custom_product_search
		 */
		public static final int button_custom_product_search=0x7f080026;

		/**
		 * @string/button_dial
		 */
		public static final int button_dial=0x7f080027;

		/**
		 * @string/button_done
		 */
		public static final int button_done=0x7f080028;

		/**
		 * @string/button_email
		 */
		public static final int button_email=0x7f080029;

		/**
		 * @string/button_get_directions
		 */
		public static final int button_get_directions=0x7f08002a;

		/**
		 * @string/button_google_shopper
		 */
		public static final int button_google_shopper=0x7f08002b;

		/**
		 * @string/button_mms
		 */
		public static final int button_mms=0x7f08002c;

		/**
		 * @string/button_ok
		 */
		public static final int button_ok=0x7f08002d;

		/**
		 * @string/button_open_browser
		 */
		public static final int button_open_browser=0x7f08002e;

		/**
		 * @string/button_product_search
		 */
		public static final int button_product_search=0x7f08002f;

		/**
		 * @string/button_search_book_contents
		 */
		public static final int button_search_book_contents=0x7f080030;

		/**
		 * @string/button_share_app
		 */
		public static final int button_share_app=0x7f080031;

		/**
		 * @string/button_share_bookmark
		 */
		public static final int button_share_bookmark=0x7f080032;

		/**
		 * @string/button_share_by_email
		 */
		public static final int button_share_by_email=0x7f080033;

		/**
		 * @string/button_share_by_sms
		 */
		public static final int button_share_by_sms=0x7f080034;

		/**
		 * @string/button_share_clipboard
		 */
		public static final int button_share_clipboard=0x7f080035;

		/**
		 * @string/button_share_contact
		 */
		public static final int button_share_contact=0x7f080036;

		/**
		 * @string/button_show_map
		 */
		public static final int button_show_map=0x7f080037;

		/**
		 * @string/button_sms
		 */
		public static final int button_sms=0x7f080038;

		/**
		 * @string/button_web_search
		 */
		public static final int button_web_search=0x7f080039;

		/**
		 * @string/button_wifi
		 */
		public static final int button_wifi=0x7f08003a;

		/**
		 * @string/cancel
		 */
		public static final int cancel=0x7f0800a5;

		/**
		 * @string/com_kakao_alert_appKey
		 */
		public static final int com_kakao_alert_appKey=0x7f080097;

		/**
		 * @string/com_kakao_alert_install_kakaotalk
		 */
		public static final int com_kakao_alert_install_kakaotalk=0x7f080098;

		/**
		 * @string/comfirm
		 */
		public static final int comfirm=0x7f0800a6;

		/**
		 * @string/common_google_play_services_enable_button
		 */
		public static final int common_google_play_services_enable_button=0x7f08000b;

		/**
		 * @string/common_google_play_services_enable_text
		 */
		public static final int common_google_play_services_enable_text=0x7f08000a;

		/**
		 * @string/common_google_play_services_enable_title
		 */
		public static final int common_google_play_services_enable_title=0x7f080009;

		/**
		 * @string/common_google_play_services_install_button
		 */
		public static final int common_google_play_services_install_button=0x7f080008;

		/**
		 * @string/common_google_play_services_install_text_phone
		 */
		public static final int common_google_play_services_install_text_phone=0x7f080006;

		/**
		 * @string/common_google_play_services_install_text_tablet
		 */
		public static final int common_google_play_services_install_text_tablet=0x7f080007;

		/**
		 * @string/common_google_play_services_install_title
		 */
		public static final int common_google_play_services_install_title=0x7f080005;

		/**
		 * @string/common_google_play_services_invalid_account_text
		 */
		public static final int common_google_play_services_invalid_account_text=0x7f080011;

		/**
		 * @string/common_google_play_services_invalid_account_title
		 */
		public static final int common_google_play_services_invalid_account_title=0x7f080010;

		/**
		 * @string/common_google_play_services_network_error_text
		 */
		public static final int common_google_play_services_network_error_text=0x7f08000f;

		/**
		 * @string/common_google_play_services_network_error_title
		 */
		public static final int common_google_play_services_network_error_title=0x7f08000e;

		/**
		 * @string/common_google_play_services_unknown_issue
		 */
		public static final int common_google_play_services_unknown_issue=0x7f080012;

		/**
		 * @string/common_google_play_services_unsupported_text
		 */
		public static final int common_google_play_services_unsupported_text=0x7f080014;

		/**
		 * @string/common_google_play_services_unsupported_title
		 */
		public static final int common_google_play_services_unsupported_title=0x7f080013;

		/**
		 * @string/common_google_play_services_update_button
		 */
		public static final int common_google_play_services_update_button=0x7f080015;

		/**
		 * @string/common_google_play_services_update_text
		 */
		public static final int common_google_play_services_update_text=0x7f08000d;

		/**
		 * @string/common_google_play_services_update_title
		 */
		public static final int common_google_play_services_update_title=0x7f08000c;

		/**
		 * @string/common_signin_button_text
		 */
		public static final int common_signin_button_text=0x7f080016;

		/**
		 * @string/common_signin_button_text_long
		 */
		public static final int common_signin_button_text_long=0x7f080017;

		/**
		 * @string/contents_contact
		 */
		public static final int contents_contact=0x7f08003b;

		/**
		 * @string/contents_email
		 */
		public static final int contents_email=0x7f08003c;

		/**
		 * @string/contents_location
		 */
		public static final int contents_location=0x7f08003d;

		/**
		 * @string/contents_phone
		 */
		public static final int contents_phone=0x7f08003e;

		/**
		 * @string/contents_sms
		 */
		public static final int contents_sms=0x7f08003f;

		/**
		 * @string/contents_text
		 */
		public static final int contents_text=0x7f080040;

		/**
		 * @string/hello
		 */
		public static final int hello=0x7f080099;

		/**
		 * @string/history_clear_one_history_text
		 */
		public static final int history_clear_one_history_text=0x7f080042;

		/**
		 * @string/history_clear_text
		 */
		public static final int history_clear_text=0x7f080041;

		/**
		 * @string/history_email_title
		 */
		public static final int history_email_title=0x7f080043;

		/**
		 * @string/history_empty
		 */
		public static final int history_empty=0x7f080044;

		/**
		 * @string/history_empty_detail
		 */
		public static final int history_empty_detail=0x7f080045;

		/**
		 * @string/history_send
		 */
		public static final int history_send=0x7f080046;

		/**
		 * @string/history_title
		 */
		public static final int history_title=0x7f080047;

		/**
		 * @string/kakao_app_key
		 */
		public static final int kakao_app_key=0x7f0800ab;

		/**
		 * @string/kakao_down
		 */
		public static final int kakao_down=0x7f0800aa;

		/**
		 * @string/kbscommonalert_title
		 */
		public static final int kbscommonalert_title=0x7f080004;

		/**
		 * @string/kbscommonapp_name
		 */
		public static final int kbscommonapp_name=0x7f080001;

		/**
		 * @string/kbscommonhello
		 */
		public static final int kbscommonhello=0x7f080000;

		/**
		 * @string/kbscommonmyk_play_list
		 */
		public static final int kbscommonmyk_play_list=0x7f080002;

		/**
		 * @string/kbscommonuploading
		 */
		public static final int kbscommonuploading=0x7f080003;

		/**
		 * @string/menu_encode_mecard
		 */
		public static final int menu_encode_mecard=0x7f080048;

		/**
		 * @string/menu_encode_vcard
		 */
		public static final int menu_encode_vcard=0x7f080049;

		/**
		 * @string/menu_help
		 */
		public static final int menu_help=0x7f08004a;

		/**
		 * @string/menu_history
		 */
		public static final int menu_history=0x7f08004b;

		/**
		 * @string/menu_settings
		 */
		public static final int menu_settings=0x7f08004c;

		/**
		 * @string/menu_share
		 */
		public static final int menu_share=0x7f08004d;

		/**
		 * @string/msg_bulk_mode_scanned
		 */
		public static final int msg_bulk_mode_scanned=0x7f08004e;

		/**
		 * @string/msg_camera_framework_bug
		 */
		public static final int msg_camera_framework_bug=0x7f08004f;

		/**
		 * @string/msg_default_format
		 */
		public static final int msg_default_format=0x7f080050;

		/**
		 * @string/msg_default_meta
		 */
		public static final int msg_default_meta=0x7f080051;

		/**
		 * @string/msg_default_mms_subject
		 */
		public static final int msg_default_mms_subject=0x7f080052;

		/**
		 * @string/msg_default_status
		 */
		public static final int msg_default_status=0x7f080053;

		/**
		 * @string/msg_default_time
		 */
		public static final int msg_default_time=0x7f080054;

		/**
		 * @string/msg_default_type
		 */
		public static final int msg_default_type=0x7f080055;

		/**
		 * @string/msg_encode_contents_failed
		 */
		public static final int msg_encode_contents_failed=0x7f080056;

		/**
		 * @string/msg_google_books
		 */
		public static final int msg_google_books=0x7f080057;

		/**
		 * @string/msg_google_product
		 */
		public static final int msg_google_product=0x7f080058;

		/**
		 * @string/msg_google_shopper_missing
		 */
		public static final int msg_google_shopper_missing=0x7f080059;

		/**
		 * @string/msg_install_google_shopper
		 */
		public static final int msg_install_google_shopper=0x7f08005a;

		/**
		 * @string/msg_intent_failed
		 */
		public static final int msg_intent_failed=0x7f08005b;

		/**
		 * @string/msg_redirect
		 */
		public static final int msg_redirect=0x7f08005c;

		/**
		 * @string/msg_sbc_book_not_searchable
		 */
		public static final int msg_sbc_book_not_searchable=0x7f08005d;

		/**
		 * @string/msg_sbc_failed
		 */
		public static final int msg_sbc_failed=0x7f08005e;

		/**
		 * @string/msg_sbc_no_page_returned
		 */
		public static final int msg_sbc_no_page_returned=0x7f08005f;

		/**
		 * @string/msg_sbc_page
		 */
		public static final int msg_sbc_page=0x7f080060;

		/**
		 * @string/msg_sbc_results
		 */
		public static final int msg_sbc_results=0x7f080061;

		/**
		 * @string/msg_sbc_searching_book
		 */
		public static final int msg_sbc_searching_book=0x7f080062;

		/**
		 * @string/msg_sbc_snippet_unavailable
		 */
		public static final int msg_sbc_snippet_unavailable=0x7f080063;

		/**
		 * @string/msg_sbc_unknown_page
		 */
		public static final int msg_sbc_unknown_page=0x7f080064;

		/**
		 * @string/msg_share_explanation
		 */
		public static final int msg_share_explanation=0x7f080065;

		/**
		 * @string/msg_share_subject_line
		 */
		public static final int msg_share_subject_line=0x7f080066;

		/**
		 * @string/msg_share_text
		 */
		public static final int msg_share_text=0x7f080067;

		/**
		 * @string/msg_sure
		 */
		public static final int msg_sure=0x7f080068;

		/**
		 * @string/msg_unmount_usb
		 */
		public static final int msg_unmount_usb=0x7f080069;

		/**
		 * @string/noti_ask_noti
		 */
		public static final int noti_ask_noti=0x7f0800a4;

		/**
		 * @string/noti_info
		 */
		public static final int noti_info=0x7f0800a3;

		/**
		 * @string/noti_set_fail_text
		 */
		public static final int noti_set_fail_text=0x7f0800a8;

		/**
		 * @string/noti_set_success_text
		 */
		public static final int noti_set_success_text=0x7f0800a7;

		/**
		 * @string/noti_sub_title
		 */
		public static final int noti_sub_title=0x7f0800a0;

		/**
		 * @string/noti_sub_title1
		 */
		public static final int noti_sub_title1=0x7f0800a1;

		/**
		 * @string/noti_sub_title2
		 */
		public static final int noti_sub_title2=0x7f0800a2;

		/**
		 * @string/noti_title
		 */
		public static final int noti_title=0x7f08009f;

		/**
		 * @string/preferences_actions_title
		 */
		public static final int preferences_actions_title=0x7f08006a;

		/**
		 * @string/preferences_auto_focus_title
		 */
		public static final int preferences_auto_focus_title=0x7f08006b;

		/**
		 * @string/preferences_bulk_mode_summary
		 */
		public static final int preferences_bulk_mode_summary=0x7f08006c;

		/**
		 * @string/preferences_bulk_mode_title
		 */
		public static final int preferences_bulk_mode_title=0x7f08006d;

		/**
		 * @string/preferences_copy_to_clipboard_title
		 */
		public static final int preferences_copy_to_clipboard_title=0x7f08006e;

		/**
		 * @string/preferences_custom_product_search_summary
		 */
		public static final int preferences_custom_product_search_summary=0x7f08006f;

		/**
		 * @string/preferences_custom_product_search_title
		 */
		public static final int preferences_custom_product_search_title=0x7f080070;

		/**
		 * @string/preferences_decode_1D_title
		 */
		public static final int preferences_decode_1D_title=0x7f080071;

		/**
		 * @string/preferences_decode_Data_Matrix_title
		 */
		public static final int preferences_decode_Data_Matrix_title=0x7f080072;

		/**
		 * @string/preferences_decode_QR_title
		 */
		public static final int preferences_decode_QR_title=0x7f080073;

		/**
		 * @string/preferences_device_bug_workarounds_title
		 */
		public static final int preferences_device_bug_workarounds_title=0x7f080074;

		/**
		 * @string/preferences_disable_continuous_focus_summary
		 */
		public static final int preferences_disable_continuous_focus_summary=0x7f080075;

		/**
		 * @string/preferences_disable_continuous_focus_title
		 */
		public static final int preferences_disable_continuous_focus_title=0x7f080076;

		/**
		 * @string/preferences_disable_exposure_title
		 */
		public static final int preferences_disable_exposure_title=0x7f080077;

		/**
		 * @string/preferences_front_light_summary
		 */
		public static final int preferences_front_light_summary=0x7f080078;

		/**
		 * @string/preferences_front_light_title
		 */
		public static final int preferences_front_light_title=0x7f080079;

		/**
		 * @string/preferences_general_title
		 */
		public static final int preferences_general_title=0x7f08007a;

		/**
		 * @string/preferences_name
		 */
		public static final int preferences_name=0x7f08007b;

		/**
		 * @string/preferences_play_beep_title
		 */
		public static final int preferences_play_beep_title=0x7f08007c;

		/**
		 * @string/preferences_remember_duplicates_summary
		 */
		public static final int preferences_remember_duplicates_summary=0x7f08007d;

		/**
		 * @string/preferences_remember_duplicates_title
		 */
		public static final int preferences_remember_duplicates_title=0x7f08007e;

		/**
		 * @string/preferences_result_title
		 */
		public static final int preferences_result_title=0x7f08007f;

		/**
		 * @string/preferences_scanning_title
		 */
		public static final int preferences_scanning_title=0x7f080080;

		/**
		 * @string/preferences_search_country
		 */
		public static final int preferences_search_country=0x7f080081;

		/**
		 * @string/preferences_supplemental_summary
		 */
		public static final int preferences_supplemental_summary=0x7f080084;

		/**
		 * @string/preferences_supplemental_title
		 */
		public static final int preferences_supplemental_title=0x7f080085;

		/**
		 * @string/preferences_try_bsplus
		 */
		public static final int preferences_try_bsplus=0x7f080082;

		/**
		 * @string/preferences_try_bsplus_summary
		 */
		public static final int preferences_try_bsplus_summary=0x7f080083;

		/**
		 * @string/preferences_vibrate_title
		 */
		public static final int preferences_vibrate_title=0x7f080086;

		/**
		 * @string/qna_call_title
		 */
		public static final int qna_call_title=0x7f0800a9;

		/**
		 * @string/result_address_book
		 */
		public static final int result_address_book=0x7f080087;

		/**
		 * @string/result_calendar
		 */
		public static final int result_calendar=0x7f080088;

		/**
		 * @string/result_email_address
		 */
		public static final int result_email_address=0x7f080089;

		/**
		 * @string/result_geo
		 */
		public static final int result_geo=0x7f08008a;

		/**
		 * @string/result_isbn
		 */
		public static final int result_isbn=0x7f08008b;

		/**
		 * @string/result_product
		 */
		public static final int result_product=0x7f08008c;

		/**
		 * @string/result_sms
		 */
		public static final int result_sms=0x7f08008d;

		/**
		 * @string/result_tel
		 */
		public static final int result_tel=0x7f08008e;

		/**
		 * @string/result_text
		 */
		public static final int result_text=0x7f08008f;

		/**
		 * @string/result_uri
		 */
		public static final int result_uri=0x7f080090;

		/**
		 * @string/result_wifi
		 */
		public static final int result_wifi=0x7f080091;

		/**
		 * @string/sbc_name
		 */
		public static final int sbc_name=0x7f080092;

		/**
		 * @string/share_name
		 */
		public static final int share_name=0x7f080093;

		/**
		 * @string/wifi_changing_network
		 */
		public static final int wifi_changing_network=0x7f080094;

		/**
		 * @string/wifi_ssid_label
		 */
		public static final int wifi_ssid_label=0x7f080095;

		/**
		 * @string/wifi_type_label
		 */
		public static final int wifi_type_label=0x7f080096;
	}

	/**
	 * style
	 * 
	 * style 리소스 변수 정의
	 */
	public static final class style
	{
		/**
		 * @style/Switch
		 */
		public static final int Switch=0x7f090005;

		/**
		 * @style/kbscommonpopupButton
		 */
		public static final int kbscommonpopupButton=0x7f090000;

		/**
		 * @style/kbscommonpopupTitle
		 */
		public static final int kbscommonpopupTitle=0x7f090001;

		/**
		 * @style/popupButton
		 */
		public static final int popupButton=0x7f090002;

		/**
		 * @style/popupTitle
		 */
		public static final int popupTitle=0x7f090003;

		/**
		 * @style/setupInfoText
		 */
		public static final int setupInfoText=0x7f090006;

		/**
		 * @style/titleText
		 */
		public static final int titleText=0x7f090004;
	}


	public static final class styleable {
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] Switch = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
            0x7f010012, 0x7f010013, 0x7f010014
        };
        public static final int Switch_switchMinWidth = 5;
        public static final int Switch_switchPadding = 6;
        public static final int Switch_textOff = 3;
        public static final int Switch_textOn = 2;
        public static final int Switch_thumb = 0;
        public static final int Switch_thumbTextPadding = 4;
        public static final int Switch_track = 1;
        public static final int[] Theme = {
            0x1010033, 0x7f010015, 0x7f010016, 0x7f010017
        };
        public static final int Theme_android_disabledAlpha = 0;
        public static final int Theme_multidirectionalScrollViewStyle = 1;
        public static final int Theme_overlayScrollControlStyle = 2;
        public static final int Theme_switchStyle = 3;
    }

	/**
	 * xml
	 * 
	 * xml 리소스 변수 정의
	 */
	public static final class xml
	{
		/**
		 * @xml/preferences
		 */
		public static final int preferences=0x7f040000;
	}
}
