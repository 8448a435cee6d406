package tn;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 19): it stands for kotlin-reflect's ConstantValue. */
public abstract class b_2 {
}
