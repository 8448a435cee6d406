package tn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's EnumValue: the enum class id and the entry name. */
public final class i_2 extends b_2 {
    public final on.b_2 enumClassId;
    public final on.f_2 enumEntryName;

    public i_2(on.b_2 enumClassId, on.f_2 enumEntryName) {
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }
}
