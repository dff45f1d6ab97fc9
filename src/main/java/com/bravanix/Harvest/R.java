package com.bravanix.Harvest;

/* AUTO-GENERATED FILE.  DO NOT MODIFT. */
public final class R {
    public static final class anim {
        public static final int tweenanim=0x7f040000;
    }
    public static final class array {
        public static final int nourishChildList=0x7f050002;
        public static final int nourishHeaderList=0x7f050001;
        public static final int quotes=0x7f050000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int actual_ratio=0x7f060015;
        public static final int heigh_100dp=0x7f060013;
        public static final int margin_10dp=0x7f060008;
        public static final int margin_12dp=0x7f06000a;
        public static final int margin_13dp=0x7f060016;
        public static final int margin_15dp=0x7f060009;
        public static final int margin_20dp=0x7f060006;
        public static final int margin_22dp=0x7f060007;
        public static final int margin_30dp=0x7f06000b;
        public static final int margin_35dp=0x7f06000e;
        public static final int margin_38dp=0x7f06000f;
        public static final int margin_n7dp=0x7f06000c;
        public static final int padd_bottom=0x7f06001c;
        public static final int padd_left=0x7f060019;
        public static final int padd_right=0x7f06001a;
        public static final int padd_top=0x7f06001b;
        public static final int padding_2dp=0x7f060017;
        public static final int padding_3dp=0x7f060011;
        public static final int padding_4dp=0x7f060014;
        public static final int padding_n2dp=0x7f060012;
        public static final int seekbar_height=0x7f060000;
        public static final int seekbar_inputheight=0x7f060018;
        public static final int txt_size_11sp=0x7f06000d;
        public static final int txt_size_13sp=0x7f060005;
        public static final int txt_size_14sp=0x7f060001;
        public static final int txt_size_16sp=0x7f060004;
        public static final int txt_size_18sp=0x7f060002;
        public static final int txt_size_19sp=0x7f060010;
        public static final int txt_size_30sp=0x7f060003;
    }
    public static final class drawable {
        public static final int addcontacticon=0x7f020000;
        public static final int area=0x7f020001;
        public static final int areabg=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int calculate=0x7f020004;
        public static final int depth=0x7f020005;
        public static final int depth_bg=0x7f020006;
        public static final int edit=0x7f020007;
        public static final int edit_selector=0x7f020008;
        public static final int edittext_animation=0x7f020009;
        public static final int fill=0x7f02000a;
        public static final int flowers=0x7f02000b;
        public static final int grass=0x7f02000c;
        public static final int green_btn_selection=0x7f02000d;
        public static final int harvest=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int info=0x7f020010;
        public static final int info_selector=0x7f020011;
        public static final int input=0x7f020012;
        public static final int inspire=0x7f020013;
        public static final int inspirebg=0x7f020014;
        public static final int landscapebg=0x7f020015;
        public static final int left_arrow=0x7f020016;
        public static final int left_arrow_selector=0x7f020017;
        public static final int move_arrow=0x7f020018;
        public static final int new_state=0x7f020019;
        public static final int nourish=0x7f02001a;
        public static final int old_state=0x7f02001b;
        public static final int over=0x7f02001c;
        public static final int over_button=0x7f02001d;
        public static final int over_left=0x7f02001e;
        public static final int over_right=0x7f02001f;
        public static final int resultbg=0x7f020020;
        public static final int results=0x7f020021;
        public static final int right_arrow=0x7f020022;
        public static final int right_arrow_selector=0x7f020023;
        public static final int roundedbg=0x7f020024;
        public static final int seekbar_progress=0x7f020025;
        public static final int seekbar_progress_bg=0x7f020026;
        public static final int selected_calculate=0x7f020027;
        public static final int selected_edit=0x7f020028;
        public static final int selected_fill=0x7f020029;
        public static final int selected_harvest=0x7f02002a;
        public static final int selected_info=0x7f02002b;
        public static final int selected_inspire=0x7f02002c;
        public static final int selected_nourish=0x7f02002d;
        public static final int splashscreen=0x7f02002e;
        public static final int top_nav=0x7f02002f;
        public static final int topsoil=0x7f020030;
        public static final int trans=0x7f020031;
        public static final int transfer=0x7f020032;
        public static final int trees=0x7f020033;
        public static final int turf=0x7f020034;
    }
    public static final class id {
        public static final int activityRootView=0x7f0a0000;
        public static final int areaLayout=0x7f0a0013;
        public static final int areaText=0x7f0a0014;
        public static final int baseLayout=0x7f0a001f;
        public static final int bottomLayout=0x7f0a0001;
        public static final int calculate=0x7f0a0004;
        public static final int cubicYardText=0x7f0a001b;
        public static final int depthText=0x7f0a0015;
        public static final int fill=0x7f0a0005;
        public static final int harvest=0x7f0a0003;
        public static final int harvestWebview=0x7f0a000d;
        public static final int info=0x7f0a000c;
        public static final int inspire=0x7f0a0007;
        public static final int layout_quoteview=0x7f0a000e;
        public static final int leftArrow=0x7f0a0011;
        public static final int menu_settings=0x7f0a0023;
        public static final int nourish=0x7f0a0006;
        public static final int nourishDescText=0x7f0a001e;
        public static final int nourishImg=0x7f0a0020;
        public static final int nourishListing=0x7f0a001d;
        public static final int nourishText=0x7f0a0021;
        public static final int oneCubicText=0x7f0a0018;
        public static final int resultsLayout=0x7f0a0017;
        public static final int rightArrow=0x7f0a0012;
        public static final int selected=0x7f0a0022;
        public static final int sendMail=0x7f0a000b;
        public static final int soilConversionsWebview=0x7f0a000a;
        public static final int text_quoteShadow_playscreen=0x7f0a000f;
        public static final int text_quotesDisplay_playscreen=0x7f0a0010;
        public static final int threeCubicText=0x7f0a001a;
        public static final int topLayout=0x7f0a0008;
        public static final int topText=0x7f0a0009;
        public static final int trucksLoadText=0x7f0a001c;
        public static final int twoCubicText=0x7f0a0019;
        public static final int vertical_Seekbar=0x7f0a0016;
        public static final int viewHolder=0x7f0a0002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int fill=0x7f030001;
        public static final int harvest=0x7f030002;
        public static final int inspire=0x7f030003;
        public static final int landscapecalculator=0x7f030004;
        public static final int nourish=0x7f030005;
        public static final int nourish_childlist=0x7f030006;
        public static final int nourish_headerlist=0x7f030007;
        public static final int splashscreen=0x7f030008;
    }
    public static final class menu {
        public static final int activity_main=0x7f090000;
        public static final int inspire=0x7f090001;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int area=0x7f07000a;
        public static final int cubic_yards=0x7f070012;
        public static final int depth=0x7f07000d;
        public static final int eg_100=0x7f07000c;
        public static final int harvest=0x7f070003;
        public static final int harvest_landscape_calc=0x7f070004;
        public static final int harvest_mail_content=0x7f070008;
        public static final int harvest_mail_subject=0x7f070007;
        public static final int harvest_power=0x7f070006;
        public static final int hello_world=0x7f070001;
        public static final int in_sq_ft=0x7f07000b;
        public static final int inspire=0x7f070015;
        public static final int landscape_calc=0x7f070009;
        public static final int menu_settings=0x7f070002;
        public static final int nourish=0x7f070016;
        public static final int one_cubic_foot_bags=0x7f07000f;
        public static final int pickup_truck=0x7f070013;
        public static final int results=0x7f07000e;
        public static final int soil_conversions=0x7f070014;
        public static final int three_cubic=0x7f070011;
        public static final int two_cubic=0x7f070010;
        public static final int version=0x7f070005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int dialogTheme=0x7f080002;
        public static final int edittext_style=0x7f080003;
        public static final int textview_style=0x7f080004;
    }
}
