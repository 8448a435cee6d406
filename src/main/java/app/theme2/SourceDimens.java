/*
 * Holds a theme's nineteen colours as final int fields, fixed once built. The array constructor
 * unpacks kb[0]..kb[18] and passes them to the field constructor, so array index i becomes colour
 * kb(i+1).
 */
package app.theme2;

/**
 * The nineteen colours of a keyboard theme, kb1..kb19 in the order of the theme attributes
 * (mocha_kb1_toolbar_items_color .. mocha_kb19_keyboard_text_color).
 */
public class SourceDimens {
    /** kb1 */
    public final int toolbarItemsColor;
    /** kb2 */
    public final int toolbarActiveItemColor;
    /** kb3 */
    public final int toolbarBackgroundColor;
    /** kb4 */
    public final int mainElementsColor;
    /** kb5 */
    public final int secondaryElementsColor;
    /** kb6 */
    public final int miscElementsColor;
    /** kb7 */
    public final int keyborderBgColor;
    /** kb8 */
    public final int keyborderTextColor;
    /** kb9 */
    public final int noKeyborderTextColor;
    /** kb10 */
    public final int neutralStatusColor;
    /** kb11 */
    public final int goodStatusColor;
    /** kb12 */
    public final int warningStatusColor;
    /** kb13 */
    public final int badStatusColor;
    /** kb14 */
    public final int mainColorForegroundColor;
    /** kb15 */
    public final int keyboardBackgroundColor;
    /** kb16 */
    public final int keyboardCardsColor;
    /** kb17 */
    public final int abcItemsColor;
    /** kb18 */
    public final int abcBarBgColor;
    /** kb19 */
    public final int keyboardTextColor;

    /**
     * Every parameter is an int and in the same order as the fields, so two swapped arguments
     * still compile but give the theme swapped colours; callers must keep the kb1..kb19 order.
     */
    public SourceDimens(int toolbarItemsColor,
            int toolbarActiveItemColor,
            int toolbarBackgroundColor,
            int mainElementsColor,
            int secondaryElementsColor,
            int miscElementsColor,
            int keyborderBgColor,
            int keyborderTextColor,
            int noKeyborderTextColor,
            int neutralStatusColor,
            int goodStatusColor,
            int warningStatusColor,
            int badStatusColor,
            int mainColorForegroundColor,
            int keyboardBackgroundColor,
            int keyboardCardsColor,
            int abcItemsColor,
            int abcBarBgColor,
            int keyboardTextColor) {
        // Each value is stored as given, with no check of range or alpha, so any int is accepted
        // as a colour.
        this.toolbarItemsColor = toolbarItemsColor;
        this.toolbarActiveItemColor = toolbarActiveItemColor;
        this.toolbarBackgroundColor = toolbarBackgroundColor;
        this.mainElementsColor = mainElementsColor;
        this.secondaryElementsColor = secondaryElementsColor;
        this.miscElementsColor = miscElementsColor;
        this.keyborderBgColor = keyborderBgColor;
        this.keyborderTextColor = keyborderTextColor;
        this.noKeyborderTextColor = noKeyborderTextColor;
        this.neutralStatusColor = neutralStatusColor;
        this.goodStatusColor = goodStatusColor;
        this.warningStatusColor = warningStatusColor;
        this.badStatusColor = badStatusColor;
        this.mainColorForegroundColor = mainColorForegroundColor;
        this.keyboardBackgroundColor = keyboardBackgroundColor;
        this.keyboardCardsColor = keyboardCardsColor;
        this.abcItemsColor = abcItemsColor;
        this.abcBarBgColor = abcBarBgColor;
        this.keyboardTextColor = keyboardTextColor;
    }

    /** From kb1..kb19 in order; the array must hold nineteen colours. */
    public SourceDimens(int[] kb) {
        // Index i feeds kb(i+1): kb[14] becomes keyboardBackgroundColor (kb15) and kb[18]
        // keyboardTextColor (kb19). An array shorter than nineteen throws
        // ArrayIndexOutOfBoundsException before any field is set, a null array throws
        // NullPointerException, and elements past index 18 are ignored.
        this(kb[0], kb[1], kb[2], kb[3], kb[4], kb[5], kb[6], kb[7], kb[8], kb[9], kb[10], kb[11], kb[12], kb[13], kb[14], kb[15], kb[16], kb[17], kb[18]);
    }
}
