/*
 * Read-only property reference for mBlockPotentiallyOffensive: get casts the receiver to
 * SettingsValues and returns field q as a Boolean; PROPERTY is the shared instance.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class BlockPotentiallyOffensiveProperty extends ReckoningReference {
    public static final BlockPotentiallyOffensiveProperty PROPERTY = new BlockPotentiallyOffensiveProperty("mBlockPotentiallyOffensive", "getMBlockPotentiallyOffensive()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).q);
    }

    public BlockPotentiallyOffensiveProperty(String name, String signature) {
        super(name, signature);
    }
}
