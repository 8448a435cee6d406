package ym;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 18): it stands for kotlin-reflect's ReportLevel; b is its description. */
public final class j0_2 {
    public final String b;

    public j0_2(String description) {
        this.b = description;
    }
}
