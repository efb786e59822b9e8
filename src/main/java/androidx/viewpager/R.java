package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static final int alpha = 2130968621;
        public static final int font = 2130969121;
        public static final int fontProviderAuthority = 2130969123;
        public static final int fontProviderCerts = 2130969124;
        public static final int fontProviderFetchStrategy = 2130969126;
        public static final int fontProviderFetchTimeout = 2130969127;
        public static final int fontProviderPackage = 2130969128;
        public static final int fontProviderQuery = 2130969129;
        public static final int fontStyle = 2130969131;
        public static final int fontVariationSettings = 2130969132;
        public static final int fontWeight = 2130969133;
        public static final int ttcIndex = 2130969875;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131100422;
        public static final int notification_icon_bg_color = 2131100423;
        public static final int ripple_material_light = 2131100474;
        public static final int secondary_text_default_material_light = 2131100476;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165273;
        public static final int compat_button_inset_vertical_material = 2131165274;
        public static final int compat_button_padding_horizontal_material = 2131165275;
        public static final int compat_button_padding_vertical_material = 2131165276;
        public static final int compat_control_corner_material = 2131165277;
        public static final int compat_notification_large_icon_max_height = 2131165278;
        public static final int compat_notification_large_icon_max_width = 2131165279;
        public static final int notification_action_icon_size = 2131165976;
        public static final int notification_action_text_size = 2131165977;
        public static final int notification_big_circle_margin = 2131165978;
        public static final int notification_content_margin_start = 2131165979;
        public static final int notification_large_icon_height = 2131165980;
        public static final int notification_large_icon_width = 2131165981;
        public static final int notification_main_column_padding_top = 2131165982;
        public static final int notification_media_narrow_margin = 2131165983;
        public static final int notification_right_icon_size = 2131165984;
        public static final int notification_right_side_padding_top = 2131165985;
        public static final int notification_small_icon_background_padding = 2131165986;
        public static final int notification_small_icon_size_as_large = 2131165987;
        public static final int notification_subtext_size = 2131165988;
        public static final int notification_top_pad = 2131165989;
        public static final int notification_top_pad_large_text = 2131165990;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131231155;
        public static final int notification_bg = 2131231156;
        public static final int notification_bg_low = 2131231157;
        public static final int notification_bg_low_normal = 2131231158;
        public static final int notification_bg_low_pressed = 2131231159;
        public static final int notification_bg_normal = 2131231160;
        public static final int notification_bg_normal_pressed = 2131231161;
        public static final int notification_icon_background = 2131231162;
        public static final int notification_template_icon_bg = 2131231164;
        public static final int notification_template_icon_low_bg = 2131231165;
        public static final int notification_tile_bg = 2131231166;
        public static final int notify_panel_notification_icon_bg = 2131231167;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131361857;
        public static final int action_divider = 2131361859;
        public static final int action_image = 2131361860;
        public static final int action_text = 2131361867;
        public static final int actions = 2131361868;
        public static final int async = 2131361887;
        public static final int blocking = 2131361898;
        public static final int chronometer = 2131361995;
        public static final int forever = 2131362157;
        public static final int icon = 2131362182;
        public static final int icon_group = 2131362183;
        public static final int info = 2131362340;
        public static final int italic = 2131362354;
        public static final int line1 = 2131362495;
        public static final int line3 = 2131362496;
        public static final int normal = 2131362620;
        public static final int notification_background = 2131362621;
        public static final int notification_main_column = 2131362622;
        public static final int notification_main_column_container = 2131362623;
        public static final int right_icon = 2131362687;
        public static final int right_side = 2131362688;
        public static final int tag_transition_group = 2131362827;
        public static final int tag_unhandled_key_event_manager = 2131362828;
        public static final int tag_unhandled_key_listeners = 2131362829;
        public static final int text = 2131362831;
        public static final int text2 = 2131362833;
        public static final int time = 2131362881;
        public static final int title = 2131362883;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427396;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131558705;
        public static final int notification_action_tombstone = 2131558706;
        public static final int notification_template_custom_big = 2131558713;
        public static final int notification_template_icon_group = 2131558714;
        public static final int notification_template_part_chronometer = 2131558718;
        public static final int notification_template_part_time = 2131558719;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131952798;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2132017612;
        public static final int TextAppearance_Compat_Notification_Info = 2132017613;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017615;
        public static final int TextAppearance_Compat_Notification_Time = 2132017618;
        public static final int TextAppearance_Compat_Notification_Title = 2132017620;
        public static final int Widget_Compat_NotificationActionContainer = 2132017976;
        public static final int Widget_Compat_NotificationActionText = 2132017977;

        private style() {}
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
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
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 16844359, 2130968621, 2130969223
        };
        public static final int[] FontFamily = {
                2130969123, 2130969124, 2130969125, 2130969126,
                2130969127, 2130969128, 2130969129, 2130969130
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143,
                16844144, 2130969121, 2130969131, 2130969132, 2130969133, 2130969875
        };
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051
        };
        public static final int[] GradientColorItem = {16843173, 16844052};

        private styleable() {}
    }
}
