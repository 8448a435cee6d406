package bn;

import androidx.work.h0_2;

import eo.m_2;
import eo.q_2;
import eo.u_2;

import java.util.Iterator;

import nm.n_2;

import no.k_2;
import no.o_2;
import no.s_2;

import ol.p_2;
import ol.t_2;

import rm.i_2;

public final class d_2 implements i_2 {
    public final com.qualeren.sdk.events.internal.data.b_2 b;
    public final fn.d_2 c;
    public final boolean d;
    public final m_2 e;

    /**
     * e is built once from the storage in context and shared by a and iterator.
     */
    public d_2(com.qualeren.sdk.events.internal.data.b_2 context, fn.d_2 annotationOwner, boolean includeDeprecated) {
        gg.h_2.i(context, "c");
        gg.h_2.i(annotationOwner, "annotationOwner");
        b = context;
        c = annotationOwner;
        d = includeDeprecated;
        u_2 storage = ((a_2) context.b).a;
        com.qualeren.sdk.ump.internal.c_2 factory = new com.qualeren.sdk.ump.internal.c_2(this, 16);
        e = ((q_2) storage).c(factory);
    }

    /**
     * Uses the owner's annotation converted through e when that yields a descriptor; otherwise
     * falls back to zm.c_2.a for fqName.
     */
    @Override
    public final rm.c_2 a(on.c_2 fqName) {
        gg.h_2.i(fqName, "fqName");
        fn.d_2 owner = c;
        fn.a_2 annotation = owner.a(fqName);
        rm.c_2 descriptor;
        if (annotation != null) {
            descriptor = (rm.c_2) e.invoke(annotation);
            if (descriptor != null) {
                return descriptor;
            }
        }
        on.f_2 name = zm.c_2.a;
        descriptor = zm.c_2.a(fqName, owner, b);
        return descriptor;
    }

    @Override
    public final boolean c(on.c_2 fqName) {
        return h0_2.h0(this, fqName);
    }

    /**
     * Empty only when owner.e() has no entries.
     */
    @Override
    public final boolean isEmpty() {
        fn.d_2 owner = c;
        boolean empty;
        if (owner.e().isEmpty()) {
            owner.b();
            empty = true;
        } else {
            empty = false;
        }
        return empty;
    }

    /**
     * Yields every owner annotation mapped through e, then the zm.c_2.a result for n_2.m, all
     * passed through the no.n_2.e filter.
     */
    @Override
    public final Iterator iterator() {
        fn.d_2 owner = c;
        s_2 mapped = no.m_2.a1(t_2.O1((Iterable) owner.e()), this.e);
        on.f_2 name = zm.c_2.a;
        no.h_2 flattened = o_2.T0(p_2.U0(new k_2[]{mapped, p_2.U0(new Object[]{zm.c_2.a(n_2.m, owner, b)})}));
        no.n_2 filter = no.n_2.e;
        no.f_2 filtered = new no.f_2(flattened, false, filter);
        return new no.e_2(filtered);
    }
}
