package n4;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's LayoutParams, under the name the code calls. */
public class h1_2 extends RecyclerView.LayoutParams {
    public h1_2(int width, int height) {
        super(width, height);
    }
}
