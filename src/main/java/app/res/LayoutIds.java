/*
 * Holds integer identifiers for layout resources, read statically through the class name. Every
 * value begins with 0x7f0c and no two repeat. Fields with literal initializers are constant
 * variables inlined into callers and usable as case labels. Fields assigned in static blocks are
 * read at run time and cause this class to be initialized on first access.
 */
package app.res;

/** Application resource layout IDs */
@SuppressWarnings("all")
public abstract class LayoutIds {

    /**
     * Literal-initialized values from here through select_dialog_singlechoice_material. The low
     * digits skip values such as 0x7f0c0000 and 0x7f0c0002, which go to static-block fields below.
     */
    public static final int abc_action_bar_up_container = 0x7f0c0001;

    public static final int abc_action_mode_bar = 0x7f0c0004;

    public static final int abc_activity_chooser_view = 0x7f0c0006;

    public static final int abc_activity_chooser_view_list_item = 0x7f0c0007;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0c0008;

    public static final int abc_alert_dialog_material = 0x7f0c0009;

    public static final int abc_alert_dialog_title_material = 0x7f0c000a;

    public static final int abc_screen_content_include = 0x7f0c0014;

    public static final int abc_select_dialog_material = 0x7f0c001a;

    /**
     * custom_dialog at 0x7f0c0034 is the only value between 0x7f0c001a and 0x7f0c00b1. Callers see
     * no difference for the gaps.
     */
    public static final int custom_dialog = 0x7f0c0034;

    public static final int notification_action = 0x7f0c00b1;

    public static final int notification_action_tombstone = 0x7f0c00b2;

    public static final int notification_template_custom_big = 0x7f0c00b3;

    public static final int notification_template_icon_group = 0x7f0c00b4;

    public static final int notification_template_part_chronometer = 0x7f0c00b5;

    public static final int notification_template_part_time = 0x7f0c00b6;

    public static final int select_dialog_item_material = 0x7f0c00b8;

    public static final int select_dialog_multichoice_material = 0x7f0c00b9;

    public static final int select_dialog_singlechoice_material = 0x7f0c00ba;

    /**
     * Each blank final below needs exactly one assignment in a static block. It cannot appear in a
     * switch label, unlike the literal fields above.
     */
    public static final int abc_action_bar_title_item;
    static {
        abc_action_bar_title_item = 0x7f0c0000;
    }

    public static final int abc_action_menu_item_layout;
    static {
        abc_action_menu_item_layout = 0x7f0c0002;
    }

    public static final int abc_action_menu_layout;
    static {
        abc_action_menu_layout = 0x7f0c0003;
    }

    public static final int abc_action_mode_close_item_material;
    static {
        abc_action_mode_close_item_material = 0x7f0c0005;
    }

    public static final int abc_cascading_menu_item_layout;
    static {
        abc_cascading_menu_item_layout = 0x7f0c000b;
    }

    public static final int abc_dialog_title_material;
    static {
        abc_dialog_title_material = 0x7f0c000c;
    }

    public static final int abc_expanded_menu_layout;
    static {
        abc_expanded_menu_layout = 0x7f0c000d;
    }

    public static final int abc_list_menu_item_checkbox;
    static {
        abc_list_menu_item_checkbox = 0x7f0c000e;
    }

    public static final int abc_list_menu_item_icon;
    static {
        abc_list_menu_item_icon = 0x7f0c000f;
    }

    public static final int abc_list_menu_item_layout;
    static {
        abc_list_menu_item_layout = 0x7f0c0010;
    }

    public static final int abc_list_menu_item_radio;
    static {
        abc_list_menu_item_radio = 0x7f0c0011;
    }

    public static final int abc_popup_menu_header_item_layout;
    static {
        abc_popup_menu_header_item_layout = 0x7f0c0012;
    }

    public static final int abc_popup_menu_item_layout;
    static {
        abc_popup_menu_item_layout = 0x7f0c0013;
    }

    /**
     * 0x7f0c0015 through 0x7f0c0019 run unbroken across the next five blocks, bracketed by
     * abc_screen_content_include (0x7f0c0014) and abc_select_dialog_material (0x7f0c001a) above.
     */
    public static final int abc_screen_simple;
    static {
        abc_screen_simple = 0x7f0c0015;
    }

    public static final int abc_screen_simple_overlay_action_mode;
    static {
        abc_screen_simple_overlay_action_mode = 0x7f0c0016;
    }

    public static final int abc_screen_toolbar;
    static {
        abc_screen_toolbar = 0x7f0c0017;
    }

    public static final int abc_search_dropdown_item_icons_2line;
    static {
        abc_search_dropdown_item_icons_2line = 0x7f0c0018;
    }

    public static final int abc_search_view;
    static {
        abc_search_view = 0x7f0c0019;
    }

    public static final int abc_tooltip;
    static {
        abc_tooltip = 0x7f0c001b;
    }

    public static final int support_simple_spinner_dropdown_item;
    static {
        // This is the highest layout value, 0x7f0c00bd. Its block runs last during initialization.
        support_simple_spinner_dropdown_item = 0x7f0c00bd;
    }

}
