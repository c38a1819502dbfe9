package com.dornebex.mua.lib.svga;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int antiAlias = 2130968624;

    public static final int autoPlay = 2130968634;

    public static final int clearsAfterStop = 2130968843;

    public static final int fillMode = 2130968981;

    public static final int font = 2130968984;

    public static final int fontProviderAuthority = 2130968986;

    public static final int fontProviderCerts = 2130968987;

    public static final int fontProviderFetchStrategy = 2130968988;

    public static final int fontProviderFetchTimeout = 2130968989;

    public static final int fontProviderPackage = 2130968990;

    public static final int fontProviderQuery = 2130968991;

    public static final int fontStyle = 2130968992;

    public static final int fontWeight = 2130968994;

    public static final int loopCount = 2130969147;

    public static final int source = 2130969267;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131099803;

    public static final int notification_icon_bg_color = 2131099804;

    public static final int ripple_material_light = 2131099864;

    public static final int secondary_text_default_material_light = 2131099867;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165262;

    public static final int compat_button_inset_vertical_material = 2131165263;

    public static final int compat_button_padding_horizontal_material = 2131165264;

    public static final int compat_button_padding_vertical_material = 2131165265;

    public static final int compat_control_corner_material = 2131165266;

    public static final int notification_action_icon_size = 2131165376;

    public static final int notification_action_text_size = 2131165377;

    public static final int notification_big_circle_margin = 2131165378;

    public static final int notification_content_margin_start = 2131165379;

    public static final int notification_large_icon_height = 2131165380;

    public static final int notification_large_icon_width = 2131165381;

    public static final int notification_main_column_padding_top = 2131165382;

    public static final int notification_media_narrow_margin = 2131165383;

    public static final int notification_right_icon_size = 2131165384;

    public static final int notification_right_side_padding_top = 2131165385;

    public static final int notification_small_icon_background_padding = 2131165386;

    public static final int notification_small_icon_size_as_large = 2131165387;

    public static final int notification_subtext_size = 2131165388;

    public static final int notification_top_pad = 2131165389;

    public static final int notification_top_pad_large_text = 2131165390;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231192;

    public static final int notification_bg = 2131231193;

    public static final int notification_bg_low = 2131231194;

    public static final int notification_bg_low_normal = 2131231195;

    public static final int notification_bg_low_pressed = 2131231196;

    public static final int notification_bg_normal = 2131231197;

    public static final int notification_bg_normal_pressed = 2131231198;

    public static final int notification_icon_background = 2131231199;

    public static final int notification_template_icon_bg = 2131231200;

    public static final int notification_template_icon_low_bg = 2131231201;

    public static final int notification_tile_bg = 2131231202;

    public static final int notify_panel_notification_icon_bg = 2131231203;
  }

  public static final class id {
    private id() {}

    public static final int Backward = 2131296257;

    public static final int Forward = 2131296262;

    public static final int action_container = 2131296286;

    public static final int action_divider = 2131296288;

    public static final int action_image = 2131296289;

    public static final int action_text = 2131296296;

    public static final int actions = 2131296297;

    public static final int async = 2131296324;

    public static final int blocking = 2131296372;

    public static final int chronometer = 2131296415;

    public static final int dataBinding = 2131296470;

    public static final int forever = 2131296597;

    public static final int icon = 2131296664;

    public static final int icon_group = 2131296665;

    public static final int info = 2131296686;

    public static final int italic = 2131296700;

    public static final int line1 = 2131296764;

    public static final int line3 = 2131296765;

    public static final int normal = 2131296923;

    public static final int notification_background = 2131296928;

    public static final int notification_main_column = 2131296929;

    public static final int notification_main_column_container = 2131296930;

    public static final int onAttachStateChangeListener = 2131296937;

    public static final int onDateChanged = 2131296938;

    public static final int right_icon = 2131297105;

    public static final int right_side = 2131297107;

    public static final int text = 2131297291;

    public static final int text2 = 2131297293;

    public static final int textWatcher = 2131297299;

    public static final int time = 2131297312;

    public static final int title = 2131297321;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131361807;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131493126;

    public static final int notification_action_tombstone = 2131493127;

    public static final int notification_template_custom_big = 2131493128;

    public static final int notification_template_icon_group = 2131493129;

    public static final int notification_template_part_chronometer = 2131493130;

    public static final int notification_template_part_time = 2131493131;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131820854;

    public static final int svge_app_name = 2131820856;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131886370;

    public static final int TextAppearance_Compat_Notification_Info = 2131886371;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131886372;

    public static final int TextAppearance_Compat_Notification_Time = 2131886373;

    public static final int TextAppearance_Compat_Notification_Title = 2131886374;

    public static final int Widget_Compat_NotificationActionContainer = 2131886541;

    public static final int Widget_Compat_NotificationActionText = 2131886542;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = new int[]{2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991};

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968984, 2130968992,
        2130968993, 2130968994, 2130969466};

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int[] SVGAImageView = new int[]{2130968624, 2130968634, 2130968843, 2130968981, 2130969147, 2130969267};

    public static final int SVGAImageView_antiAlias = 0;

    public static final int SVGAImageView_autoPlay = 1;

    public static final int SVGAImageView_clearsAfterStop = 2;

    public static final int SVGAImageView_fillMode = 3;

    public static final int SVGAImageView_loopCount = 4;

    public static final int SVGAImageView_source = 5;
  }
}
