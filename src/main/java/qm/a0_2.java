package qm;

/** Minimal type for app.keyboard.ui.DispatchTask (kind 14): it stands for kotlin-reflect's ModuleDescriptor: J answers a package view, k the built-ins. */
public interface a0_2 extends k_2 {
    Object J(on.c_2 fqName);

    nm.j_2 k();
}
