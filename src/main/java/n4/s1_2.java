package n4;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's State as handed to an item decoration, under the name the code calls; b is getItemCount. */
public final class s1_2 {
    public final RecyclerView.State state;

    public s1_2(RecyclerView.State state) {
        this.state = state;
    }

    public final int b() {
        return state.getItemCount();
    }
}
