package toolbar;

import am.l_2;

import com.jalbedor.sdk.JalbedorSdk;

import app.coroutines.jobs.j0_2;

public final class ProviderFunction extends l_2 implements zl.a_2 {
    public static final ProviderFunction classLoaderProvider = new ProviderFunction(0);
    public static final ProviderFunction unitProvider = new ProviderFunction(1);
    public final int kind; // 0 selects the SDK class loader

    public ProviderFunction(int _kind) {
        super(0);
        this.kind = _kind;
    }

    @Override
    public final Object c() {
        // Kind 0 returns the class loader of JalbedorSdk; any other kind returns j0_2.b.
        switch (this.kind){
            case 0:
                return JalbedorSdk.class.getClassLoader();
            default:
                return j0_2.b;
        }
    }
}
