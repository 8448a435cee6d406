/*
 * Exposes one readable property, chosen by an integer index, as a Kotlin zero-argument property
 * reference bound to a receiver. The constructor derives the owner class, property name and JVM
 * getter signature from the index through three static helpers that must stay in step case by
 * case, and get() then reads the matching field from the receiver. For example, index 6 yields
 * owner DefaultKeyboardTheme, name keyboardBackgroundColor and signature
 * getKeyboardBackgroundColor()I, and get() returns that theme's keyboardBackgroundColor boxed as
 * an Integer.
 */
package app.keyboard.components;

import kotlin.jvm.internal.PropertyReference0Impl;

import app.theme.DefaultKeyboardTheme;

import com.qualeren.keyboard.inputmethod.latin.inputlogic.InputLogic;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;

/**
 * Property reference selected by index. Indexes 1 to 19 read DefaultKeyboardTheme colours, 20
 * reads ClientPreferences.channelOverride, and 0 reads InputLogic.mLastComposedWord.
 */
public final class ColorPropertyReference extends PropertyReference0Impl {
    /**
     * Selects the property; the listed values run from 0 to 20, and the same value drives the
     * owner, name, signature and the branch taken in get().
     */
    public final int index;

    /**
     * The receiver must be an instance of the owner class for the index, because get() casts it to
     * DefaultKeyboardTheme, ClientPreferences or InputLogic; a mismatch throws ClassCastException
     * on the first read.
     */
    public ColorPropertyReference(Object receiver, int index) {
        // The helpers take the index as a parameter and are static because this.index is not yet
        // assigned while the superclass constructor arguments are evaluated.
        super(receiver, ownerOf(index), nameOf(index), signatureOf(index), 0);
        this.index = index;
    }

    /**
     * The inclusive range 1 to 19 is tested first, then 20, and every other index, 0 included,
     * gets InputLogic.
     */
    private static Class<?> ownerOf(int index) {
        if (index >= 1 && index <= 19) {
            return DefaultKeyboardTheme.class;
        } else {
            return index == 20 ? ClientPreferences.class : InputLogic.class;
        }
    }

    /**
     * The numbering is offset against the theme attributes mocha_kb1 to mocha_kb19: 1 to 10 map to
     * the colours of kb10 to kb19, and 11 to 19 to those of kb1 to kb9. For example, 3 gives
     * warningStatusColor (kb12) and 13 gives toolbarBackgroundColor (kb3).
     */
    private static String nameOf(int index) {
        String result;
        switch (index) {
            case 1:
                result = "neutralStatusColor";
                break;
            case 2:
                result = "goodStatusColor";
                break;
            case 3:
                result = "warningStatusColor";
                break;
            case 4:
                result = "badStatusColor";
                break;
            case 5:
                result = "mainColorForegroundColor";
                break;
            case 6:
                result = "keyboardBackgroundColor";
                break;
            case 7:
                result = "keyboardCardsColor";
                break;
            case 8:
                result = "abcItemsColor";
                break;
            case 9:
                result = "abcBarBackgroundColor";
                break;
            case 10:
                result = "keyboardTextColor";
                break;
            case 11:
                result = "toolbarItemsColor";
                break;
            case 12:
                result = "toolbarActiveItemColor";
                break;
            case 13:
                result = "toolbarBackgroundColor";
                break;
            case 14:
                result = "mainElementsColor";
                break;
            case 15:
                result = "secondaryElementsColor";
                break;
            case 16:
                result = "miscElementsColor";
                break;
            case 17:
                result = "keyborderBgColor";
                break;
            case 18:
                result = "keyborderTextColor";
                break;
            case 19:
                result = "noKeyborderTextColor";
                break;
            // The only name that is not a theme colour; it belongs to ClientPreferences, matching
            // ownerOf for 20.
            case 20:
                result = "channelOverride";
                break;
            // Index 0 and any value not listed fall through to mLastComposedWord, matching the
            // InputLogic fallback in ownerOf.
            default:
                result = "mLastComposedWord";
        }

        return result;
    }

    /**
     * Signatures use JVM descriptor form. The colour getters return int (I),
     * channelOverride returns a String, and mLastComposedWord returns a LastComposedWord.
     */
    private static String signatureOf(int index) {
        String result;
        switch (index) {
            case 1:
                result = "getNeutralStatusColor()I";
                break;
            case 2:
                result = "getGoodStatusColor()I";
                break;
            case 3:
                result = "getWarningStatusColor()I";
                break;
            case 4:
                result = "getBadStatusColor()I";
                break;
            case 5:
                result = "getMainColorForegroundColor()I";
                break;
            case 6:
                result = "getKeyboardBackgroundColor()I";
                break;
            case 7:
                result = "getKeyboardCardsColor()I";
                break;
            case 8:
                result = "getAbcItemsColor()I";
                break;
            case 9:
                result = "getAbcBarBackgroundColor()I";
                break;
            case 10:
                result = "getKeyboardTextColor()I";
                break;
            case 11:
                result = "getToolbarItemsColor()I";
                break;
            case 12:
                result = "getToolbarActiveItemColor()I";
                break;
            case 13:
                result = "getToolbarBackgroundColor()I";
                break;
            case 14:
                result = "getMainElementsColor()I";
                break;
            case 15:
                result = "getSecondaryElementsColor()I";
                break;
            case 16:
                result = "getMiscElementsColor()I";
                break;
            case 17:
                result = "getKeyborderBgColor()I";
                break;
            case 18:
                result = "getKeyborderTextColor()I";
                break;
            case 19:
                result = "getNoKeyborderTextColor()I";
                break;
            // Object return types use the L...; form with slashes as package separators, as in
            // Ljava/lang/String;.
            case 20:
                result = "getChannelOverride()Ljava/lang/String;";
                break;
            // The default branch gives the LastComposedWord getter, so index 0 and unlisted values
            // agree with nameOf and ownerOf.
            default:
                result = "getMLastComposedWord()Lcom/qualeren/keyboard/inputmethod/latin/LastComposedWord;";
        }

        return result;
    }

    /**
     * Reads the live field value on every call; only the index is kept from construction.
     */
    @Override
    public final Object get() {
        // Index 20 reaches the default branch, which reads its value through
        // channelOverride.getValue() instead of a plain field.
        Object color;
        // The int colour fields are autoboxed to Integer when stored in the Object result, so
        // callers get an Integer for indexes 1 to 19.
        switch (this.index) {
            // Reads the field straight from an InputLogic receiver, the owner that ownerOf and
            // nameOf give for index 0.
            case 0:
                color = ((InputLogic) this.receiver).mLastComposedWord;
                break;
            // Indexes 1 to 19 each read the DefaultKeyboardTheme field whose name nameOf returns
            // for the same index; for example, 10 reads keyboardTextColor.
            case 1:
                color = ((DefaultKeyboardTheme) this.receiver).neutralStatusColor;
                break;
            case 2:
                color = ((DefaultKeyboardTheme) this.receiver).goodStatusColor;
                break;
            case 3:
                color = ((DefaultKeyboardTheme) this.receiver).warningStatusColor;
                break;
            case 4:
                color = ((DefaultKeyboardTheme) this.receiver).badStatusColor;
                break;
            case 5:
                color = ((DefaultKeyboardTheme) this.receiver).mainColorForegroundColor;
                break;
            case 6:
                color = ((DefaultKeyboardTheme) this.receiver).keyboardBackgroundColor;
                break;
            case 7:
                color = ((DefaultKeyboardTheme) this.receiver).keyboardCardsColor;
                break;
            case 8:
                color = ((DefaultKeyboardTheme) this.receiver).abcItemsColor;
                break;
            case 9:
                color = ((DefaultKeyboardTheme) this.receiver).abcBarBackgroundColor;
                break;
            case 10:
                color = ((DefaultKeyboardTheme) this.receiver).keyboardTextColor;
                break;
            case 11:
                color = ((DefaultKeyboardTheme) this.receiver).toolbarItemsColor;
                break;
            case 12:
                color = ((DefaultKeyboardTheme) this.receiver).toolbarActiveItemColor;
                break;
            case 13:
                color = ((DefaultKeyboardTheme) this.receiver).toolbarBackgroundColor;
                break;
            case 14:
                color = ((DefaultKeyboardTheme) this.receiver).mainElementsColor;
                break;
            case 15:
                color = ((DefaultKeyboardTheme) this.receiver).secondaryElementsColor;
                break;
            case 16:
                color = ((DefaultKeyboardTheme) this.receiver).miscElementsColor;
                break;
            case 17:
                color = ((DefaultKeyboardTheme) this.receiver).keyborderBgColor;
                break;
            case 18:
                color = ((DefaultKeyboardTheme) this.receiver).keyborderTextColor;
                break;
            case 19:
                color = ((DefaultKeyboardTheme) this.receiver).noKeyborderTextColor;
                break;
            // Any index not listed here, not only 20, casts the receiver to ClientPreferences, and
            // the result is whatever channelOverride.getValue() returns.
            default:
                color = ((ClientPreferences) this.receiver).channelOverride.getValue();
        }

        return color;
    }
}
