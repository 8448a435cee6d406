package app.keyboard.components;

import kotlin.jvm.internal.PropertyReference0Impl;

import app.theme.DefaultKeyboardTheme;

import com.qualeren.keyboard.inputmethod.latin.inputlogic.InputLogic;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;

/**
 * Property reference selected by index. Indexes 1 to 19 read DefaultKeyboardTheme colours, 20
 * reads ClientPreferences.defaultChannelOverride, and 0 reads InputLogic.mLastComposedWord.
 */
public final class ColorPropertyReference extends PropertyReference0Impl {
    public final int index;

    public ColorPropertyReference(Object receiver, int index) {
        // Owner, name and signature are all derived from the same index. The three helpers and
        // get() must therefore keep one numbering.
        super(receiver, ownerOf(index), nameOf(index), signatureOf(index), 0);
        this.index = index;
    }

    private static Class<?> ownerOf(int index) {
        if (index >= 1 && index <= 19) {
            return DefaultKeyboardTheme.class;
        } else {
            return index == 20 ? ClientPreferences.class : InputLogic.class;
        }
    }

    /**
     * The numbering is offset: 1 to 10 map to color10 to color19, and 11 to 19 map to color1 to
     * color9. For example, 3 gives color12 and 13 gives color3.
     */
    private static String nameOf(int index) {
        String result;
        switch (index) {
            case 1:
                result = "color10";
                break;
            case 2:
                result = "color11";
                break;
            case 3:
                result = "color12";
                break;
            case 4:
                result = "color13";
                break;
            case 5:
                result = "color14";
                break;
            case 6:
                result = "color15";
                break;
            case 7:
                result = "color16";
                break;
            case 8:
                result = "color17";
                break;
            case 9:
                result = "color18";
                break;
            case 10:
                result = "color19";
                break;
            case 11:
                result = "color1";
                break;
            case 12:
                result = "color2";
                break;
            case 13:
                result = "color3";
                break;
            case 14:
                result = "color4";
                break;
            case 15:
                result = "color5";
                break;
            case 16:
                result = "color6";
                break;
            case 17:
                result = "color7";
                break;
            case 18:
                result = "color8";
                break;
            case 19:
                result = "color9";
                break;
            case 20:
                result = "defaultChannelOverride";
                break;
            default:
                result = "mLastComposedWord";
        }

        return result;
    }

    /**
     * Signatures use JVM descriptor form. The colour getters return int (I),
     * defaultChannelOverride returns a String, and mLastComposedWord returns a LastComposedWord.
     */
    private static String signatureOf(int index) {
        String result;
        switch (index) {
            case 1:
                result = "getColor10()I";
                break;
            case 2:
                result = "getColor11()I";
                break;
            case 3:
                result = "getColor12()I";
                break;
            case 4:
                result = "getColor13()I";
                break;
            case 5:
                result = "getColor14()I";
                break;
            case 6:
                result = "getColor15()I";
                break;
            case 7:
                result = "getColor16()I";
                break;
            case 8:
                result = "getColor17()I";
                break;
            case 9:
                result = "getColor18()I";
                break;
            case 10:
                result = "getColor19()I";
                break;
            case 11:
                result = "getColor1()I";
                break;
            case 12:
                result = "getColor2()I";
                break;
            case 13:
                result = "getColor3()I";
                break;
            case 14:
                result = "getColor4()I";
                break;
            case 15:
                result = "getColor5()I";
                break;
            case 16:
                result = "getColor6()I";
                break;
            case 17:
                result = "getColor7()I";
                break;
            case 18:
                result = "getColor8()I";
                break;
            case 19:
                result = "getColor9()I";
                break;
            case 20:
                result = "getDefaultChannelOverride()Ljava/lang/String;";
                break;
            default:
                result = "getMLastComposedWord()Lcom/qualeren/keyboard/inputmethod/latin/LastComposedWord;";
        }

        return result;
    }

    @Override
    public final Object get() {
        // Index 20 reaches the default branch, which reads its value through
        // defaultChannelOverride.get() instead of a plain field.
        Object color;
        switch (this.index) {
            case 0:
                color = ((InputLogic) this.receiver).mLastComposedWord;
                break;
            case 1:
                color = ((DefaultKeyboardTheme) this.receiver).color10;
                break;
            case 2:
                color = ((DefaultKeyboardTheme) this.receiver).color11;
                break;
            case 3:
                color = ((DefaultKeyboardTheme) this.receiver).color12;
                break;
            case 4:
                color = ((DefaultKeyboardTheme) this.receiver).color13;
                break;
            case 5:
                color = ((DefaultKeyboardTheme) this.receiver).color14;
                break;
            case 6:
                color = ((DefaultKeyboardTheme) this.receiver).color15;
                break;
            case 7:
                color = ((DefaultKeyboardTheme) this.receiver).color16;
                break;
            case 8:
                color = ((DefaultKeyboardTheme) this.receiver).color17;
                break;
            case 9:
                color = ((DefaultKeyboardTheme) this.receiver).color18;
                break;
            case 10:
                color = ((DefaultKeyboardTheme) this.receiver).color19;
                break;
            case 11:
                color = ((DefaultKeyboardTheme) this.receiver).color1;
                break;
            case 12:
                color = ((DefaultKeyboardTheme) this.receiver).color2;
                break;
            case 13:
                color = ((DefaultKeyboardTheme) this.receiver).color3;
                break;
            case 14:
                color = ((DefaultKeyboardTheme) this.receiver).color4;
                break;
            case 15:
                color = ((DefaultKeyboardTheme) this.receiver).color5;
                break;
            case 16:
                color = ((DefaultKeyboardTheme) this.receiver).color6;
                break;
            case 17:
                color = ((DefaultKeyboardTheme) this.receiver).color7;
                break;
            case 18:
                color = ((DefaultKeyboardTheme) this.receiver).color8;
                break;
            case 19:
                color = ((DefaultKeyboardTheme) this.receiver).color9;
                break;
            default:
                color = ((ClientPreferences) this.receiver).defaultChannelOverride.get();
        }

        return color;
    }
}
