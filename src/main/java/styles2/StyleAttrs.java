/*
 * Holds arrays of attribute resource ids, one array per kind of styled element, in the form
 * Android's styled-attribute lookup accepts. The class is abstract and has only static members, so
 * it is never instantiated and the static initializer fills the arrays once. Every array is in
 * ascending order. An id's position in its array is the index used to read that attribute back
 * from the lookup result.
 */
package styles2;

public abstract class StyleAttrs {
    /**
     * The array references are final but their elements are not, so writing into an array changes
     * it for every reader.
     */
    public static final int[] buttonAttrs;
    public static final int[] dialogAttrs;
    public static final int[] iconAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] textAttrs;
    public static final int[] switchAttrs;
    public static final int[] sliderAttrs;
    public static final int[] viewAttrs;
    public static final int[] popupAttrs;
    public static final int[] keyboardAttrs;
    public static final int[] tabAttrs;
    public static final int[] rippleAttrs;
    public static final int[] cardAttrs;

    static {
        // Nine ids. The icon, slider and ripple arrays hold one id each.
        buttonAttrs = new int[]{2130969209, 2130969316, 2130969321, 2130969322, 2130969324, 2130969596, 2130969777, 2130970075, 2130970109};
        dialogAttrs = new int[]{2130968632, 2130969030, 2130969031, 2130969040, 2130969910};
        iconAttrs = new int[]{2130969909};
        toolbarAttrs = new int[]{2130969287, 2130969296, 2130969297, 2130969309, 2130969842, 2130969843, 2130969874, 2130969876, 2130969879, 2130970108};
        textAttrs = new int[]{2130968818, 2130968951, 2130969191, 2130969233, 2130969248, 2130969250, 2130969319, 2130969320, 2130969331, 2130969335, 2130969435, 2130969589, 2130969645, 2130969646, 2130969685};
        switchAttrs = new int[]{2130968831, 2130970015};
        sliderAttrs = new int[]{2130969318};
        viewAttrs = new int[]{2130968623, 2130968637, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969288, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969305, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969503, 2130969590, 2130970099, 2130970119, 2130970120};
        popupAttrs = new int[]{2130969684, 2130969886};
        // Fifty-three ids, the largest group. Inserting an id keeps ascending order but shifts the
        // index of every id after it.
        keyboardAttrs = new int[]{2130968666, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969225, 2130969289, 2130969290, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969308, 2130969332, 2130969333, 2130969334, 2130969440, 2130969591, 2130969592, 2130969817, 2130969836, 2130969837, 2130969838, 2130970073, 2130970074};
        tabAttrs = new int[]{2130969570, 2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580};
        rippleAttrs = new int[]{2130968996};
        cardAttrs = new int[]{2130968635, 2130968769, 2130969504, 2130969517, 2130969902, 2130969905};
    }
}
