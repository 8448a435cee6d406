package n4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ViewHolder, under the name the code calls; a is itemView. */
public abstract class w1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public w1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
