package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 0x7f030107;

    public static final int fontProviderAuthority = 0x7f030109;

    public static final int fontProviderCerts = 0x7f03010a;

    public static final int fontProviderFetchStrategy = 0x7f03010b;

    public static final int fontProviderFetchTimeout = 0x7f03010c;

    public static final int fontProviderPackage = 0x7f03010d;

    public static final int fontProviderQuery = 0x7f03010e;

    public static final int fontStyle = 0x7f03010f;

    public static final int fontWeight = 0x7f030111;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 0x7f040000;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 0x7f05007a;

    public static final int notification_icon_bg_color = 0x7f05007b;

    public static final int ripple_material_light = 0x7f050087;

    public static final int secondary_text_default_material_light = 0x7f050089;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 0x7f06034a;

    public static final int compat_button_inset_vertical_material = 0x7f06034b;

    public static final int compat_button_padding_horizontal_material = 0x7f06034c;

    public static final int compat_button_padding_vertical_material = 0x7f06034d;

    public static final int compat_control_corner_material = 0x7f06034e;

    public static final int notification_action_icon_size = 0x7f0603c5;

    public static final int notification_action_text_size = 0x7f0603c6;

    public static final int notification_big_circle_margin = 0x7f0603c7;

    public static final int notification_content_margin_start = 0x7f0603c8;

    public static final int notification_large_icon_height = 0x7f0603c9;

    public static final int notification_large_icon_width = 0x7f0603ca;

    public static final int notification_main_column_padding_top = 0x7f0603cb;

    public static final int notification_media_narrow_margin = 0x7f0603cc;

    public static final int notification_right_icon_size = 0x7f0603cd;

    public static final int notification_right_side_padding_top = 0x7f0603ce;

    public static final int notification_small_icon_background_padding = 0x7f0603cf;

    public static final int notification_small_icon_size_as_large = 0x7f0603d0;

    public static final int notification_subtext_size = 0x7f0603d1;

    public static final int notification_top_pad = 0x7f0603d2;

    public static final int notification_top_pad_large_text = 0x7f0603d3;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 0x7f0700a5;

    public static final int notification_bg = 0x7f0700a6;

    public static final int notification_bg_low = 0x7f0700a7;

    public static final int notification_bg_low_normal = 0x7f0700a8;

    public static final int notification_bg_low_pressed = 0x7f0700a9;

    public static final int notification_bg_normal = 0x7f0700aa;

    public static final int notification_bg_normal_pressed = 0x7f0700ab;

    public static final int notification_icon_background = 0x7f0700ac;

    public static final int notification_template_icon_bg = 0x7f0700ad;

    public static final int notification_template_icon_low_bg = 0x7f0700ae;

    public static final int notification_tile_bg = 0x7f0700af;

    public static final int notify_panel_notification_icon_bg = 0x7f0700b0;
  }

  public static final class id {
    private id() {}

    public static final int action_container = 0x7f090017;

    public static final int action_divider = 0x7f090019;

    public static final int action_image = 0x7f09001b;

    public static final int action_text = 0x7f090021;

    public static final int actions = 0x7f090022;

    public static final int async = 0x7f09002d;

    public static final int blocking = 0x7f090031;

    public static final int chronometer = 0x7f090046;

    public static final int dataBinding = 0x7f09005b;

    public static final int forever = 0x7f090075;

    public static final int icon = 0x7f090082;

    public static final int icon_group = 0x7f090083;

    public static final int info = 0x7f09008e;

    public static final int italic = 0x7f090090;

    public static final int line1 = 0x7f09009a;

    public static final int line3 = 0x7f09009b;

    public static final int normal = 0x7f0900b1;

    public static final int notification_background = 0x7f0900b2;

    public static final int notification_main_column = 0x7f0900b3;

    public static final int notification_main_column_container = 0x7f0900b4;

    public static final int right_icon = 0x7f0900d0;

    public static final int right_side = 0x7f0900d1;

    public static final int text = 0x7f090107;

    public static final int text2 = 0x7f090108;

    public static final int time = 0x7f090114;

    public static final int title = 0x7f09011a;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 0x7f0a0010;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 0x7f0c0043;

    public static final int notification_action_tombstone = 0x7f0c0044;

    public static final int notification_template_custom_big = 0x7f0c004b;

    public static final int notification_template_icon_group = 0x7f0c004c;

    public static final int notification_template_part_chronometer = 0x7f0c0050;

    public static final int notification_template_part_time = 0x7f0c0051;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 0x7f0f008a;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 0x7f10011a;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f10011b;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f10011d;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f100120;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f100122;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f1001ca;

    public static final int Widget_Compat_NotificationActionText = 0x7f1001cb;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 0x7f030109, 0x7f03010a, 0x7f03010b,
        0x7f03010c, 0x7f03010d, 0x7f03010e };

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

    public static final int[] FontFamilyFont = { android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, 0x7f030107, 0x7f03010f, 0x7f030110, 0x7f030111, 0x7f03026c };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;
  }
}
