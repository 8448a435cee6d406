package ym;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 18): it stands for kotlin-reflect's Jsr305Settings: the global level a, the migration level b and the levels per annotation c. */
public final class b0_2 {
    public final j0_2 a;
    public final j0_2 b;
    public final java.util.Map c;

    public b0_2(j0_2 globalLevel, j0_2 migrationLevel, java.util.Map userDefinedLevels) {
        this.a = globalLevel;
        this.b = migrationLevel;
        this.c = userDefinedLevels;
    }
}
