package bn;

import ba.h0_2;

import eo.m_2;
import eo.q_2;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import mo.i_2;

import ol.v_2;

import app.levels.k0_2;

import app.sheet.n_2;

import wm.a0_2;

public final class e_2 implements k0_2 {
    public final com.qualeren.sdk.events.internal.data.b_2 a;
    public final eo.f_2 b;

    public e_2(a_2 components) {
        a = new com.qualeren.sdk.events.internal.data.b_2(components, b_2.b, new nl.d_2());
        q_2 provider = (q_2) a.e();
        provider.getClass();
        // Initial capacity 3, load factor 1.0 and concurrency level 2.
        b = new eo.f_2(provider, new ConcurrentHashMap<>(3, 1.0F, 2));
    }

    @Override
    public final void a(on.c_2 fqName, ArrayList list) {
        gg.h_2.i(fqName, "fqName");
        i_2.b(d(fqName), list);
    }

    @Override
    public final boolean b(on.c_2 fqName) {
        gg.h_2.i(fqName, "fqName");
        ((a_2) a.b).b.getClass();
        new a0_2(fqName);
        return false;
    }

    @Override
    public final List c(on.c_2 fqName) {
        gg.h_2.i(fqName, "fqName");
        return h0_2.G0(d(fqName));
    }

    /**
     * Gets the fragment for fqName through b; a null result calls eo.f_2.a(3), and throw null then
     * raises NullPointerException.
     */
    public final cn.q_2 d(on.c_2 fqName) {
        ((a_2) a.b).b.getClass();
        gg.h_2.i(fqName, "fqName");
        a0_2 javaPackage = new a0_2(fqName);
        n_2 factory = new n_2(13, this, javaPackage);
        m_2 fragments = b;
        fragments.getClass();
        Object fragment = fragments.invoke(new eo.i_2(fqName, factory));
        if (fragment == null) {
            eo.f_2.a(3);
            throw null;
        }
        return (cn.q_2) fragment;
    }

    @Override
    public final Collection p(on.c_2 fqName, Function1 nameFilter) {
        gg.h_2.i(fqName, "fqName");
        gg.h_2.i(nameFilter, "nameFilter");
        List list = (List) d(fqName).l.c();
        return (Collection) (list == null ? v_2.b : list);
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((a_2) a.b).o;
    }
}
