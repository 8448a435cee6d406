package com.qualeren.keyboard.inputmethod.latin.settings;

import zl.a_2;
import zl.k_2;
import zl.n_2;

/**
 * One row of the in-keyboard settings panel. Each kind of row has its own data class below; the
 * settings view picks the row layout from the class.
 */
public abstract class SettingItemData {
    /** The row's label. */
    public final String title;

    protected SettingItemData(String title) {
        this.title = title;
    }

    /** A row with a chevron that opens a nested page; children gives that page's rows. */
    public static final class ChevronLinkData extends SettingItemData {
        public final a_2 children;

        public ChevronLinkData(String title, a_2 children) {
            super(title);
            this.children = children;
        }
    }

    /** A plain link row that opens a nested page; children gives that page's rows. */
    public static final class LinkData extends SettingItemData {
        public final a_2 children;

        public LinkData(String title, a_2 children) {
            super(title);
            this.children = children;
        }
    }

    /**
     * A row that opens a picker dialogue over values. selectedIndex gets this data and returns the
     * index now chosen; onSelected gets this data and the index confirmed in the dialogue.
     */
    public static final class PickerItemData extends SettingItemData {
        public final String[] values;
        public final k_2 selectedIndex;
        public final n_2 onSelected;

        public PickerItemData(String title, String[] values, k_2 selectedIndex, n_2 onSelected) {
            super(title);
            this.values = values;
            this.selectedIndex = selectedIndex;
            this.onSelected = onSelected;
        }
    }

    /**
     * A language switch: canToggle tells whether the switch may change now, onToggle gets the
     * new checked state, isChecked gives the current state.
     */
    public static final class SwitchItemLangData extends SettingItemData {
        public final a_2 canToggle;
        public final k_2 onToggle;
        public final a_2 isChecked;

        public SwitchItemLangData(String title, a_2 canToggle, k_2 onToggle, a_2 isChecked) {
            super(title);
            this.canToggle = canToggle;
            this.onToggle = onToggle;
            this.isChecked = isChecked;
        }
    }

    /**
     * A preference switch: onChange gets this data and the new checked state and returns whether
     * the change was accepted (a refused change is undone); isChecked gives the current state.
     */
    public static final class SwitchItemPrefData extends SettingItemData {
        public final n_2 onChange;
        public final a_2 isChecked;

        public SwitchItemPrefData(String title, n_2 onChange, a_2 isChecked) {
            super(title);
            this.onChange = onChange;
            this.isChecked = isChecked;
        }
    }

    /** A text input row; hint is shown while it is empty. */
    public static final class InputItemData extends SettingItemData {
        public final String hint;

        public InputItemData(String title, String hint) {
            super(title);
            this.hint = hint;
        }
    }
}
