package n4;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/** A RecyclerView scroll listener that runs the given function on every scroll. */
public final class y_2 extends RecyclerView.OnScrollListener {
    public final Function0<?> a;

    public y_2(Function0<?> onScrolled) {
        this.a = onScrolled;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        a.invoke();
    }
}
