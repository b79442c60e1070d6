/*
 * Holds sixteen named int constants whose values run without gaps from 2131099648 to 2131099663 in
 * declaration order. Each is a compile-time constant, so every referencing class copies the
 * literal at compile time and must be recompiled to see a changed value.
 */
package app.billiard;

public final class ColorIds {
    
    public static final int virtual_goods_button_color_stroke=2131099648;
    
    public static final int virtual_goods_text_color=2131099649;
    
    public static final int virtual_goods_details_text_color=2131099650;
    
    public static final int vg_shadow_color=2131099651;
    
    public static final int White=2131099652;
    
    public static final int Black=2131099653;
    
    public static final int DeepBlue=2131099654;
    public static final int DarkGrey=2131099655;
    public static final int LightGrey=2131099656;
    public static final int DeepGreen=2131099657;
    public static final int MildGreen=2131099658;
    public static final int SkyBlue=2131099659;
    public static final int Orange=2131099660;
    public static final int OrangeSemiTransparent=2131099661;
    public static final int StickColor=2131099662;
    public static final int ErrorTextColor=2131099663;
}
