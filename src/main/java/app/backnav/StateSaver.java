/*
 * A saved-state provider whose kind picks what gets saved: an activity's result registry, a
 * SaveableRegistry map, a loop plus an ON_STOP event on an f0_2 source, or a w0_2 source's own O
 * result. source must match the type its kind casts to. Kinds 0 and 1 fill new Bundles, and kind 2
 * returns an empty one after its side effects.
 */
package app.backnav;

import android.os.Bundle;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.Lifecycle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import app.saveable.SaveableRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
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
                ComponentActivity chatLayoutBinding = (ComponentActivity) obj;
                chatLayoutBinding.getClass();
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = chatLayoutBinding.getActivityResultRegistry();
                registry.getClass();
                // The registry writes its registered request codes and keys (in matching order),
                // the launched keys and a shallow copy of the pending results.
                registry.onSaveInstanceState(bundle);
                return bundle;
            case 1:
                Map map = ((SaveableRegistry) obj).save();
                Bundle saved = new Bundle();
                // Each list is stored as a parcelable ArrayList under its key. A list that is
                // already an ArrayList is stored as is, and any other list is first copied into a
                // new ArrayList holding the same items.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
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
                // ON_STOP is sent only after the loop ends, and this kind always saves an empty
                // Bundle.
                fragmentActivity.t.e(Lifecycle.Event.ON_STOP);
                return new Bundle();
            default:
                // Any kind other than 0–2 returns whatever O builds on the w0_2 source.
                return ((w0_2) obj).O();
        }
    }
}
