package androidx.fragment.app;

import android.view.MenuItem;

/**
 * A menu provider as a fragment host keeps it (AndroidX's MenuHostHelper entry), under the name
 * the code calls: a is the provider, whose l handles a selected menu item.
 */
public final class q0_2 {
    /** Handles menu items; l answers whether it handled the item. */
    public interface Provider {
        boolean l(MenuItem menuItem);
    }

    public final Provider a;

    public q0_2(Provider provider) {
        this.a = provider;
    }
}
