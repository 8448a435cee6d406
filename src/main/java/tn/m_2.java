package tn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 24): it stands for kotlin-reflect's IntegerLiteralTypeConstructor: module b, possible types c, and the type d it stands for. */
public final class m_2 {
    public final qm.a0_2 b;
    public final java.util.Set c;
    public final fo.f0_2 d;

    public m_2(qm.a0_2 module, java.util.Set possibleTypes, fo.f0_2 type) {
        this.b = module;
        this.c = possibleTypes;
        this.d = type;
    }
}
