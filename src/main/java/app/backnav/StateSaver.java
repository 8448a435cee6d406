package app.backnav;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.Lifecycle;

import app.result.ResultRegistry;
import app.saveable.SaveableRegistry;
import app.savedstate.StateProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * kind selects how source is saved, and source must have the type that kind casts to. Otherwise
 * saveState throws ClassCastException.
 */
public final class StateSaver implements StateProvider {
    public final int kind;
    public final Object source;

    public StateSaver(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ChatLayoutBinding chatLayoutBinding = (ChatLayoutBinding) obj;
                chatLayoutBinding.getClass();
                Bundle bundle = new Bundle();
                ResultRegistry registry = chatLayoutBinding.registry;
                registry.getClass();
                // Values and keys are read from the same map back to back, so their orders match
                // and the two lists pair up by index.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.registered.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.registered.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launched));
                // Bundle.clone is a shallow copy, so later top-level changes to pendingResult do
                // not alter the saved state.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResult.clone());
                return bundle;
            case 1:
                Map map = ((SaveableRegistry) obj).save();
                Bundle saved = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // Bundle needs an ArrayList. One is reused as it is, and any other list is
                    // copied.
                    saved.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>((Collection) value));
                }
                return saved;
            case 2:
                f0_2 fragmentActivity = (f0_2) obj;
                int x = f0_2.x;
                // Keeps calling until it returns false.
                while (f0_2.t(fragmentActivity.s.a())) {
                }
                // ON_STOP is dispatched only after the loop has finished. This kind saves nothing
                // of its own and returns an empty Bundle.
                fragmentActivity.t.e(Lifecycle.Event.ON_STOP);
                return new Bundle();
            default:
                // Kinds 3 and above all delegate to the receiver's own saved state.
                return ((w0_2) obj).O();
        }
    }
}
