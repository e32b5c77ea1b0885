package com.sytezo.tatoomaker;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int anim_in = 0x7f01000c;

    public static final int anim_in_main = 0x7f01000d;

    public static final int anim_out = 0x7f01000e;

    public static final int anim_out_main = 0x7f01000f;
  }

  public static final class color {
    private color() {}

    public static final int colorAccent = 0x7f050031;

    public static final int colorBackground = 0x7f050032;

    public static final int colorBg = 0x7f050033;

    public static final int colorPrimary = 0x7f050034;

    public static final int colorPrimaryDark = 0x7f050035;

    public static final int ic_launcher_background = 0x7f050071;

    public static final int tint_bottom_button_click = 0x7f05026f;

    public static final int tint_button_click = 0x7f050270;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_filter = 0x7f070076;

    public static final int add_frame = 0x7f070077;

    public static final int add_tattoo = 0x7f070078;

    public static final int add_text = 0x7f070079;

    public static final int baseline_add_24 = 0x7f07007e;

    public static final int baseline_delete_outline_24 = 0x7f07007f;

    public static final int baseline_done_24 = 0x7f070080;

    public static final int baseline_feedback_24 = 0x7f070081;

    public static final int baseline_keyboard_arrow_right_24 = 0x7f070082;

    public static final int baseline_notifications_none_24 = 0x7f070083;

    public static final int baseline_share_24 = 0x7f070084;

    public static final int baseline_star_rate_24 = 0x7f070085;

    public static final int bg_ad_text = 0x7f070086;

    public static final int bg_add_text = 0x7f070087;

    public static final int bg_bottom_bar = 0x7f070088;

    public static final int bg_dialog_add_photo = 0x7f070089;

    public static final int bg_frame_select = 0x7f07008a;

    public static final int bg_header = 0x7f07008b;

    public static final int bg_home_icon = 0x7f07008c;

    public static final int bg_home_item = 0x7f07008d;

    public static final int bg_input_big_text = 0x7f07008e;

    public static final int bg_item_tattoo = 0x7f07008f;

    public static final int bg_load_native = 0x7f070090;

    public static final int bg_main = 0x7f070091;

    public static final int bg_main_radial = 0x7f070092;

    public static final int bg_native_home = 0x7f070093;

    public static final int bg_tab_tattoo_home = 0x7f070094;

    public static final int bottom_filter = 0x7f070095;

    public static final int bottom_frames = 0x7f070096;

    public static final int bottom_tattoo = 0x7f070097;

    public static final int bottom_text = 0x7f070098;

    public static final int bottom_vignette = 0x7f070099;

    public static final int button_add = 0x7f0700a2;

    public static final int button_back = 0x7f0700a3;

    public static final int button_continue = 0x7f0700a4;

    public static final int button_dialog_play_sound = 0x7f0700a5;

    public static final int button_native_ads = 0x7f0700a6;

    public static final int button_remote_view = 0x7f0700a7;

    public static final int button_save = 0x7f0700a8;

    public static final int create_tattoo = 0x7f0700bc;

    public static final int discover_animal = 0x7f0700c5;

    public static final int ic_back = 0x7f0700c8;

    public static final int ic_dialog_add_photo_camera = 0x7f0700ca;

    public static final int ic_dialog_add_photo_gallery = 0x7f0700cb;

    public static final int ic_dialog_add_photo_sample = 0x7f0700cc;

    public static final int ic_empty = 0x7f0700cd;

    public static final int ic_home = 0x7f0700ce;

    public static final int ic_home_camera = 0x7f0700cf;

    public static final int ic_home_gallery = 0x7f0700d0;

    public static final int ic_home_sample = 0x7f0700d1;

    public static final int ic_magic_wand = 0x7f0700d6;

    public static final int ic_magic_wand_inactive = 0x7f0700d7;

    public static final int ic_menu = 0x7f0700d8;

    public static final int ic_pencil = 0x7f0700dd;

    public static final int ic_pencil_inactive = 0x7f0700de;

    public static final int ic_round_check_24px = 0x7f0700df;

    public static final int ic_round_redo_24px = 0x7f0700e0;

    public static final int ic_round_redo_inactive_24px = 0x7f0700e1;

    public static final int ic_round_undo_24px = 0x7f0700e2;

    public static final int ic_round_undo_inactive_24px = 0x7f0700e3;

    public static final int ic_setting = 0x7f0700e4;

    public static final int ic_zoom = 0x7f0700e5;

    public static final int ic_zoom_inactive = 0x7f0700e6;

    public static final int icon_app = 0x7f0700e7;

    public static final int item_color = 0x7f0700e8;

    public static final int item_color_frame = 0x7f0700e9;

    public static final int line = 0x7f0700ea;

    public static final int magic_selector = 0x7f0700f3;

    public static final int magnifier_selector = 0x7f0700f4;

    public static final int main_diy_tattoo = 0x7f0700f5;

    public static final int main_tattoo_design = 0x7f0700f6;

    public static final int main_tattoo_discover = 0x7f0700f7;

    public static final int main_tattoo_ideals = 0x7f0700f8;

    public static final int main_tattoo_personalize = 0x7f0700f9;

    public static final int main_tattoo_rate = 0x7f0700fa;

    public static final int main_tattoo_studio = 0x7f0700fb;

    public static final int none = 0x7f07012c;

    public static final int pencil_selector = 0x7f070139;

    public static final int personalize_bg_play_sound = 0x7f07013a;

    public static final int personalize_big_tattoo_font_screen = 0x7f07013b;

    public static final int personalize_ringtone = 0x7f07013c;

    public static final int personalize_sound = 0x7f07013d;

    public static final int personalize_sound_play = 0x7f07013e;

    public static final int personalize_wallpaper = 0x7f07013f;

    public static final int rate_1 = 0x7f070140;

    public static final int rate_2 = 0x7f070141;

    public static final int redo_selector = 0x7f070142;

    public static final int remote_alarm = 0x7f070143;

    public static final int remote_calendar = 0x7f070144;

    public static final int remote_call = 0x7f070145;

    public static final int sb_process = 0x7f070146;

    public static final int sb_process_bg = 0x7f070147;

    public static final int sb_thumb = 0x7f070148;

    public static final int sdownload = 0x7f070149;

    public static final int sfacebook = 0x7f07014a;

    public static final int sinstagram = 0x7f07014b;

    public static final int smore = 0x7f07014c;

    public static final int sp_1 = 0x7f07014d;

    public static final int sp_10 = 0x7f07014e;

    public static final int sp_11 = 0x7f07014f;

    public static final int sp_12 = 0x7f070150;

    public static final int sp_13 = 0x7f070151;

    public static final int sp_14 = 0x7f070152;

    public static final int sp_2 = 0x7f070153;

    public static final int sp_3 = 0x7f070154;

    public static final int sp_4 = 0x7f070155;

    public static final int sp_5 = 0x7f070156;

    public static final int sp_6 = 0x7f070157;

    public static final int sp_7 = 0x7f070158;

    public static final int sp_8 = 0x7f070159;

    public static final int sp_9 = 0x7f07015a;

    public static final int sticker_flip = 0x7f07015b;

    public static final int sticker_remove = 0x7f07015f;

    public static final int sticker_resize = 0x7f070160;

    public static final int swhatsapp = 0x7f070162;

    public static final int tab_add = 0x7f070163;

    public static final int tab_add_select = 0x7f070164;

    public static final int tab_add_unselect = 0x7f070165;

    public static final int tv = 0x7f070169;

    public static final int undo_selector = 0x7f07016a;
  }

  public static final class font {
    private font() {}

    public static final int font1 = 0x7f080000;

    public static final int font10 = 0x7f080001;

    public static final int font11 = 0x7f080002;

    public static final int font12 = 0x7f080003;

    public static final int font13 = 0x7f080004;

    public static final int font14 = 0x7f080005;

    public static final int font15 = 0x7f080006;

    public static final int font16 = 0x7f080007;

    public static final int font17 = 0x7f080008;

    public static final int font18 = 0x7f080009;

    public static final int font19 = 0x7f08000a;

    public static final int font2 = 0x7f08000b;

    public static final int font20 = 0x7f08000c;

    public static final int font21 = 0x7f08000d;

    public static final int font22 = 0x7f08000e;

    public static final int font23 = 0x7f08000f;

    public static final int font3 = 0x7f080010;

    public static final int font4 = 0x7f080011;

    public static final int font5 = 0x7f080012;

    public static final int font6 = 0x7f080013;

    public static final int font7 = 0x7f080014;

    public static final int font8 = 0x7f080015;

    public static final int font9 = 0x7f080016;
  }

  public static final class id {
    private id() {}

    public static final int activity = 0x7f090049;

    public static final int ad = 0x7f09004b;

    public static final int adView_container = 0x7f09004c;

    public static final int ad_attribution = 0x7f09004d;

    public static final int ad_body = 0x7f09004e;

    public static final int ad_call_to_action = 0x7f09004f;

    public static final int ad_headline = 0x7f090050;

    public static final int ad_icon = 0x7f090051;

    public static final int ad_media = 0x7f090052;

    public static final int ad_view = 0x7f090053;

    public static final int auto_clear_button = 0x7f090067;

    public static final int banner_ad = 0x7f090068;

    public static final int bottom = 0x7f090070;

    public static final int bottom_bar = 0x7f090071;

    public static final int bt_add = 0x7f09007c;

    public static final int bt_add_tattoo = 0x7f09007d;

    public static final int bt_add_text = 0x7f09007e;

    public static final int bt_animal_sound = 0x7f09007f;

    public static final int bt_back = 0x7f090080;

    public static final int bt_cancel = 0x7f090081;

    public static final int bt_create = 0x7f090082;

    public static final int bt_create_studio = 0x7f090083;

    public static final int bt_delete = 0x7f090084;

    public static final int bt_dialog_camera = 0x7f090085;

    public static final int bt_dialog_gallery = 0x7f090086;

    public static final int bt_download = 0x7f090087;

    public static final int bt_exit = 0x7f090088;

    public static final int bt_feedback = 0x7f090089;

    public static final int bt_filter = 0x7f09008a;

    public static final int bt_frame = 0x7f09008b;

    public static final int bt_home = 0x7f09008c;

    public static final int bt_ideals = 0x7f09008d;

    public static final int bt_later = 0x7f09008e;

    public static final int bt_rate = 0x7f09008f;

    public static final int bt_save = 0x7f090090;

    public static final int bt_setting = 0x7f090091;

    public static final int bt_sfb = 0x7f090092;

    public static final int bt_share = 0x7f090093;

    public static final int bt_show = 0x7f090094;

    public static final int bt_sis = 0x7f090095;

    public static final int bt_smore = 0x7f090096;

    public static final int bt_sound1 = 0x7f090097;

    public static final int bt_sound10 = 0x7f090098;

    public static final int bt_sound2 = 0x7f090099;

    public static final int bt_sound3 = 0x7f09009a;

    public static final int bt_sound4 = 0x7f09009b;

    public static final int bt_sound5 = 0x7f09009c;

    public static final int bt_sound6 = 0x7f09009d;

    public static final int bt_sound7 = 0x7f09009e;

    public static final int bt_sound8 = 0x7f09009f;

    public static final int bt_sound9 = 0x7f0900a0;

    public static final int bt_ssave = 0x7f0900a1;

    public static final int bt_swa = 0x7f0900a2;

    public static final int bt_tattoo_big = 0x7f0900a3;

    public static final int bt_tattoo_discover = 0x7f0900a4;

    public static final int bt_tattoo_ringtone = 0x7f0900a5;

    public static final int bt_tattoo_sound = 0x7f0900a6;

    public static final int bt_tattoo_studio = 0x7f0900a7;

    public static final int bt_tattoo_wallpaper = 0x7f0900a8;

    public static final int bt_text = 0x7f0900a9;

    public static final int close_filter = 0x7f0900c0;

    public static final int close_frame = 0x7f0900c1;

    public static final int coming_soon = 0x7f0900c6;

    public static final int create_my_tattoo = 0x7f0900d3;

    public static final int cv_add = 0x7f0900df;

    public static final int cv_icon = 0x7f0900e0;

    public static final int design_title = 0x7f0900ee;

    public static final int discover_animal_sounds = 0x7f0900f6;

    public static final int done = 0x7f0900f8;

    public static final int drawView = 0x7f090101;

    public static final int drawViewLayout = 0x7f090102;

    public static final int edt_add_text = 0x7f090109;

    public static final int empty_view = 0x7f09010c;

    public static final int fix_bar = 0x7f09011f;

    public static final int fullscreen_content = 0x7f090128;

    public static final int gestureView = 0x7f09012a;

    public static final int header = 0x7f090135;

    public static final int img_filter = 0x7f090144;

    public static final int img_frame = 0x7f090145;

    public static final int img_sample = 0x7f090146;

    public static final int img_tattoo = 0x7f090147;

    public static final int info = 0x7f09014b;

    public static final int item = 0x7f090150;

    public static final int ln_color = 0x7f09015f;

    public static final int ln_rate = 0x7f090160;

    public static final int load_native = 0x7f090161;

    public static final int loading = 0x7f090162;

    public static final int loadingModal = 0x7f090163;

    public static final int loadingView = 0x7f090164;

    public static final int main = 0x7f090165;

    public static final int main_create_tattoo = 0x7f090166;

    public static final int main_discover = 0x7f090167;

    public static final int main_new_ideals = 0x7f090168;

    public static final int main_new_tattoos = 0x7f090169;

    public static final int main_tattoo_ideals = 0x7f09016a;

    public static final int main_tattoo_studio = 0x7f09016b;

    public static final int manual_clear_button = 0x7f09016c;

    public static final int manual_clear_settings_layout = 0x7f09016d;

    public static final int menu_feedback = 0x7f090186;

    public static final int menu_rate = 0x7f090187;

    public static final int menu_share = 0x7f090188;

    public static final int native_ads = 0x7f0901ab;

    public static final int native_ads_home = 0x7f0901ac;

    public static final int no_create_tattoo = 0x7f0901b9;

    public static final int pager_tattoo = 0x7f0901cb;

    public static final int personalize_ringtone = 0x7f0901d6;

    public static final int personalize_screen = 0x7f0901d7;

    public static final int personalize_sound = 0x7f0901d8;

    public static final int personalize_wallpaper = 0x7f0901d9;

    public static final int photoView = 0x7f0901da;

    public static final int photo_edit_toolbar = 0x7f0901db;

    public static final int placeholder = 0x7f0901de;

    public static final int rate1 = 0x7f0901e5;

    public static final int rate2 = 0x7f0901e6;

    public static final int rate3 = 0x7f0901e7;

    public static final int rate4 = 0x7f0901e8;

    public static final int rate5 = 0x7f0901e9;

    public static final int rate_dialog_title = 0x7f0901ea;

    public static final int rcv_animal_sound = 0x7f0901ec;

    public static final int rcv_filter = 0x7f0901ed;

    public static final int rcv_font = 0x7f0901ee;

    public static final int rcv_frame = 0x7f0901ef;

    public static final int rcv_ideal_category = 0x7f0901f0;

    public static final int rcv_ideals = 0x7f0901f1;

    public static final int rcv_my_tattoo = 0x7f0901f2;

    public static final int rcv_new_ideals = 0x7f0901f3;

    public static final int rcv_new_tattoo = 0x7f0901f4;

    public static final int rcv_sample = 0x7f0901f5;

    public static final int rcv_tattoo = 0x7f0901f6;

    public static final int rcv_wallpaper = 0x7f0901f7;

    public static final int redo = 0x7f0901fa;

    public static final int ring_tone = 0x7f090200;

    public static final int rm_alarm = 0x7f090201;

    public static final int rm_call = 0x7f090202;

    public static final int rm_create = 0x7f090203;

    public static final int rm_discover = 0x7f090204;

    public static final int rm_ideal = 0x7f090205;

    public static final int rm_studio = 0x7f090206;

    public static final int root = 0x7f090207;

    public static final int save_folder = 0x7f09020c;

    public static final int sb_rate = 0x7f090210;

    public static final int sb_transparent = 0x7f090211;

    public static final int setting = 0x7f090226;

    public static final int share = 0x7f090227;

    public static final int sticker_view = 0x7f09024e;

    public static final int strokeBar = 0x7f090251;

    public static final int studio_add_tattoo = 0x7f090252;

    public static final int studio_add_text = 0x7f090253;

    public static final int studio_choose_an_image = 0x7f090254;

    public static final int studio_filter = 0x7f090255;

    public static final int studio_frames = 0x7f090256;

    public static final int studio_or_sample = 0x7f090257;

    public static final int studio_save = 0x7f090258;

    public static final int studio_tattoo_editor = 0x7f090259;

    public static final int sw_daily = 0x7f09025d;

    public static final int tab_tattoo = 0x7f09025f;

    public static final int tattoo_add = 0x7f09026d;

    public static final int tattoo_color = 0x7f09026e;

    public static final int tattoo_filter = 0x7f09026f;

    public static final int tattoo_frame = 0x7f090270;

    public static final int tattoo_text = 0x7f090271;

    public static final int textView = 0x7f090279;

    public static final int tv = 0x7f090293;

    public static final int tv_app_name = 0x7f090294;

    public static final int tv_author = 0x7f090295;

    public static final int tv_back = 0x7f090296;

    public static final int tv_cancel = 0x7f090297;

    public static final int tv_category = 0x7f090298;

    public static final int tv_feedback = 0x7f090299;

    public static final int tv_font = 0x7f09029a;

    public static final int tv_loading = 0x7f09029b;

    public static final int tv_rate_us = 0x7f09029c;

    public static final int tv_see_more_ideals = 0x7f09029d;

    public static final int tv_see_more_tattoo = 0x7f09029e;

    public static final int tv_share = 0x7f09029f;

    public static final int tv_sound = 0x7f0902a0;

    public static final int tv_title = 0x7f0902a1;

    public static final int tv_watch = 0x7f0902a2;

    public static final int undo = 0x7f0902a4;

    public static final int unlock = 0x7f0902a7;

    public static final int view_body = 0x7f0902ac;

    public static final int view_d = 0x7f0902ad;

    public static final int view_editor = 0x7f0902ae;

    public static final int zoom_button = 0x7f0902c2;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_design = 0x7f0c001c;

    public static final int activity_design_picker = 0x7f0c001d;

    public static final int activity_discover = 0x7f0c001e;

    public static final int activity_discover_animal_sound = 0x7f0c001f;

    public static final int activity_discover_big_screen = 0x7f0c0020;

    public static final int activity_discover_big_text = 0x7f0c0021;

    public static final int activity_discover_ringtone = 0x7f0c0022;

    public static final int activity_discover_sound = 0x7f0c0023;

    public static final int activity_discover_wallpaper = 0x7f0c0024;

    public static final int activity_discover_wallpaper_view = 0x7f0c0025;

    public static final int activity_ideal = 0x7f0c0026;

    public static final int activity_ideal_category = 0x7f0c0027;

    public static final int activity_ideal_preview = 0x7f0c0028;

    public static final int activity_main = 0x7f0c0029;

    public static final int activity_photo_edit = 0x7f0c002a;

    public static final int activity_setting = 0x7f0c002b;

    public static final int activity_splash = 0x7f0c002c;

    public static final int activity_studio = 0x7f0c002d;

    public static final int activity_studio_picker = 0x7f0c002e;

    public static final int activity_studio_save = 0x7f0c002f;

    public static final int banner_ads = 0x7f0c0031;

    public static final int banner_big_ads = 0x7f0c0032;

    public static final int dialog_back = 0x7f0c0047;

    public static final int dialog_personalize_play_sound = 0x7f0c0048;

    public static final int dialog_rate = 0x7f0c0049;

    public static final int dialog_rewards = 0x7f0c004a;

    public static final int dialog_text_font = 0x7f0c004b;

    public static final int fragment_add_tattoo = 0x7f0c004c;

    public static final int fragment_add_tattoo_item = 0x7f0c004d;

    public static final int fragment_create = 0x7f0c004e;

    public static final int fragment_editor = 0x7f0c004f;

    public static final int fragment_make_tattoo = 0x7f0c0050;

    public static final int fragment_my_tattoo = 0x7f0c0051;

    public static final int fragment_result = 0x7f0c0052;

    public static final int fragment_sample = 0x7f0c0053;

    public static final int fragment_text_font = 0x7f0c0054;

    public static final int header = 0x7f0c0055;

    public static final int item_animal_sound = 0x7f0c0056;

    public static final int item_filter = 0x7f0c0057;

    public static final int item_font = 0x7f0c0058;

    public static final int item_font_big_text = 0x7f0c0059;

    public static final int item_frame = 0x7f0c005a;

    public static final int item_ideal = 0x7f0c005b;

    public static final int item_ideal_category = 0x7f0c005c;

    public static final int item_ideal_native = 0x7f0c005d;

    public static final int item_ideal_new = 0x7f0c005e;

    public static final int item_my_tattoo = 0x7f0c005f;

    public static final int item_sample = 0x7f0c0060;

    public static final int item_tattoo = 0x7f0c0061;

    public static final int item_wallpaper = 0x7f0c0062;

    public static final int item_wallpaper_native = 0x7f0c0063;

    public static final int native_back = 0x7f0c0094;

    public static final int native_design = 0x7f0c0095;

    public static final int native_home = 0x7f0c0096;

    public static final int native_ideal = 0x7f0c0097;

    public static final int native_wallpaper = 0x7f0c0098;

    public static final int remote_view = 0x7f0c00a8;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class string {
    private string() {}

    public static final int add_text = 0x7f12001b;

    public static final int ads_loading = 0x7f12001c;

    public static final int app_name = 0x7f12001e;

    public static final int back_cancel = 0x7f120020;

    public static final int back_exit = 0x7f120021;

    public static final int back_text = 0x7f120022;

    public static final int cancel = 0x7f120029;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f12002e;

    public static final int coming_soon = 0x7f12002f;

    public static final int create_crop_image = 0x7f120043;

    public static final int create_my_tattoo = 0x7f120044;

    public static final int create_now = 0x7f120045;

    public static final int create_size = 0x7f120046;

    public static final int daily_notification_1 = 0x7f12004f;

    public static final int daily_notification_2 = 0x7f120050;

    public static final int daily_notification_3 = 0x7f120051;

    public static final int daily_notification_4 = 0x7f120052;

    public static final int daily_notification_5 = 0x7f120053;

    public static final int daily_notification_6 = 0x7f120054;

    public static final int daily_notification_7 = 0x7f120055;

    public static final int daily_notification_8 = 0x7f120056;

    public static final int default_web_client_id = 0x7f120057;

    public static final int design_title = 0x7f120058;

    public static final int discover_animal_sounds = 0x7f120059;

    public static final int downloading = 0x7f12005a;

    public static final int gcm_defaultSenderId = 0x7f120064;

    public static final int google_api_key = 0x7f120065;

    public static final int google_app_id = 0x7f120066;

    public static final int google_crash_reporting_api_key = 0x7f120067;

    public static final int google_storage_bucket = 0x7f120068;

    public static final int ideal_title = 0x7f12006b;

    public static final int input_text = 0x7f12006c;

    public static final int main_create_tattoo = 0x7f120079;

    public static final int main_discover = 0x7f12007a;

    public static final int main_new_ideals = 0x7f12007b;

    public static final int main_new_tattoos = 0x7f12007c;

    public static final int main_see_more = 0x7f12007d;

    public static final int main_tattoo_ideals = 0x7f12007e;

    public static final int main_tattoo_studio = 0x7f12007f;

    public static final int no_create_tattoo = 0x7f1200cf;

    public static final int personalize = 0x7f1200df;

    public static final int personalize_ringtone = 0x7f1200e0;

    public static final int personalize_screen = 0x7f1200e1;

    public static final int personalize_sound = 0x7f1200e2;

    public static final int personalize_wallpaper = 0x7f1200e3;

    public static final int playing = 0x7f1200e5;

    public static final int project_id = 0x7f1200e6;

    public static final int rate_dialog_button1 = 0x7f1200e7;

    public static final int rate_dialog_button2 = 0x7f1200e8;

    public static final int rate_dialog_title = 0x7f1200e9;

    public static final int save_folder = 0x7f1200f1;

    public static final int setting = 0x7f1200f3;

    public static final int setting_daily_notification = 0x7f1200f4;

    public static final int setting_feedback = 0x7f1200f5;

    public static final int setting_rate = 0x7f1200f6;

    public static final int setting_share = 0x7f1200f7;

    public static final int show = 0x7f1200f8;

    public static final int splash_loading = 0x7f1200f9;

    public static final int studio_add_tattoo = 0x7f1200fb;

    public static final int studio_add_text = 0x7f1200fc;

    public static final int studio_choose_an_image = 0x7f1200fd;

    public static final int studio_filter = 0x7f1200fe;

    public static final int studio_frames = 0x7f1200ff;

    public static final int studio_or_sample = 0x7f120100;

    public static final int studio_save = 0x7f120101;

    public static final int studio_tattoo_editor = 0x7f120102;

    public static final int tattoo_add = 0x7f120103;

    public static final int tattoo_add_text = 0x7f120104;

    public static final int tattoo_quote_1 = 0x7f120105;

    public static final int tattoo_quote_10 = 0x7f120106;

    public static final int tattoo_quote_11 = 0x7f120107;

    public static final int tattoo_quote_12 = 0x7f120108;

    public static final int tattoo_quote_13 = 0x7f120109;

    public static final int tattoo_quote_14 = 0x7f12010a;

    public static final int tattoo_quote_15 = 0x7f12010b;

    public static final int tattoo_quote_16 = 0x7f12010c;

    public static final int tattoo_quote_17 = 0x7f12010d;

    public static final int tattoo_quote_18 = 0x7f12010e;

    public static final int tattoo_quote_19 = 0x7f12010f;

    public static final int tattoo_quote_2 = 0x7f120110;

    public static final int tattoo_quote_20 = 0x7f120111;

    public static final int tattoo_quote_21 = 0x7f120112;

    public static final int tattoo_quote_22 = 0x7f120113;

    public static final int tattoo_quote_23 = 0x7f120114;

    public static final int tattoo_quote_24 = 0x7f120115;

    public static final int tattoo_quote_25 = 0x7f120116;

    public static final int tattoo_quote_26 = 0x7f120117;

    public static final int tattoo_quote_27 = 0x7f120118;

    public static final int tattoo_quote_28 = 0x7f120119;

    public static final int tattoo_quote_29 = 0x7f12011a;

    public static final int tattoo_quote_3 = 0x7f12011b;

    public static final int tattoo_quote_30 = 0x7f12011c;

    public static final int tattoo_quote_31 = 0x7f12011d;

    public static final int tattoo_quote_32 = 0x7f12011e;

    public static final int tattoo_quote_33 = 0x7f12011f;

    public static final int tattoo_quote_34 = 0x7f120120;

    public static final int tattoo_quote_35 = 0x7f120121;

    public static final int tattoo_quote_36 = 0x7f120122;

    public static final int tattoo_quote_37 = 0x7f120123;

    public static final int tattoo_quote_38 = 0x7f120124;

    public static final int tattoo_quote_39 = 0x7f120125;

    public static final int tattoo_quote_4 = 0x7f120126;

    public static final int tattoo_quote_40 = 0x7f120127;

    public static final int tattoo_quote_41 = 0x7f120128;

    public static final int tattoo_quote_42 = 0x7f120129;

    public static final int tattoo_quote_43 = 0x7f12012a;

    public static final int tattoo_quote_44 = 0x7f12012b;

    public static final int tattoo_quote_45 = 0x7f12012c;

    public static final int tattoo_quote_46 = 0x7f12012d;

    public static final int tattoo_quote_47 = 0x7f12012e;

    public static final int tattoo_quote_48 = 0x7f12012f;

    public static final int tattoo_quote_49 = 0x7f120130;

    public static final int tattoo_quote_5 = 0x7f120131;

    public static final int tattoo_quote_50 = 0x7f120132;

    public static final int tattoo_quote_6 = 0x7f120133;

    public static final int tattoo_quote_7 = 0x7f120134;

    public static final int tattoo_quote_8 = 0x7f120135;

    public static final int tattoo_quote_9 = 0x7f120136;

    public static final int tattoo_text = 0x7f120137;

    public static final int watch = 0x7f120138;

    public static final int watch_tattoo = 0x7f120139;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f130007;

    public static final int AppTheme_Fullscreen = 0x7f130008;

    public static final int MixAppTheme = 0x7f130126;

    public static final int MyTabTextAppearance = 0x7f130127;

    public static final int PauseDialogAnimation = 0x7f130128;

    public static final int SplashTheme = 0x7f130175;

    public static final int TabStyle = 0x7f130176;

    public static final int Translucent = 0x7f1302c0;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int provider_paths = 0x7f150004;
  }
}
