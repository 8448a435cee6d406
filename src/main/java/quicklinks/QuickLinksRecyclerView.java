/*
 * Horizontal list of quick links. The constructor installs a horizontal linear layout manager, the
 * QuickLinksAdapter held by adapterLazy and a QuickLinksItemDecoration. submitList forwards new
 * items to that adapter. applyStyle paints the list background and stores the theme on the adapter
 * for its binds. onItemClicked starts as QuickLinksNoOpClickListener.INSTANCE and can be replaced
 * through its setter.
 */
package quicklinks;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.LazyProvider;
import app.quicklinks.QuickLinksTheme;

import java.util.List;

import nl.n_2;

public final class QuickLinksRecyclerView extends RecyclerView {
    public final n_2 adapterLazy;
    public zl.k_2 onItemClicked = QuickLinksNoOpClickListener.INSTANCE;

    public QuickLinksRecyclerView(Context context) {
        super(context, null, 0);
        this.adapterLazy = new n_2(
                new LazyProvider(this, 11));

        setLayoutManager(new LinearLayoutManager(context, 0, false));
        setAdapter(getQuickLinksAdapter());
        addItemDecoration(new QuickLinksItemDecoration(context));
    }

    private QuickLinksAdapter getQuickLinksAdapter() {
        return (QuickLinksAdapter) adapterLazy.getValue();
    }

    public final zl.k_2 getOnItemClicked() {
        return onItemClicked;
    }

    public final void setOnItemClicked(zl.k_2 onItemClicked) {
        gg.h_2.i(onItemClicked, "<set-?>");
        this.onItemClicked = onItemClicked;
    }

    public final void applyStyle(QuickLinksTheme quickLinksTheme) {
        setBackgroundColor(quickLinksTheme.listBackgroundColor);
        QuickLinksAdapter adapter = getQuickLinksAdapter();
        // Stored on the adapter, whose g reads it on every bind.
        adapter.style = quickLinksTheme;
        int itemCount = adapter.b();
        adapter.a.d(0, itemCount, null);
    }

    public final void submitList(List list) {
        gg.h_2.i(list, "list");
        getQuickLinksAdapter().submitList(list, null);
    }
}
