package app.contentpreview;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

import app.ui2.KeyboardBackgroundProvider;
import app.vibes2.MediaView2;
import kotlin.jvm.functions.Function1;
import n4.w0_2;
import n4.w1_2;

/**
 * The row of GIF or sticker previews shown above the vibe sections: each preview is size pixels
 * high (as wide as its aspect ratio makes it; square when the ratio is unknown), loaded from its
 * thumbnail, and a tap hands the item to onItemClick. Items arrive through d, which diffs each new
 * list against the shown one.
 */
public final class ContentPreviewAdapter extends w0_2 {
    public final int size;
    public final Function1 onItemClick;
    public final KeyboardBackgroundProvider styles;
    public final Differ d;

    public ContentPreviewAdapter(int size, Function1 onItemClick, KeyboardBackgroundProvider styles) {
        this.size = size;
        this.onItemClick = onItemClick;
        this.styles = styles;
        this.d = new Differ(this);
    }

    @Override
    public int b() {
        return d.differ.getCurrentList().size();
    }

    @Override
    public w1_2 h(RecyclerView parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new PreviewHolder(imageView);
    }

    @Override
    public void g(w1_2 holder, int position) {
        Object item = d.differ.getCurrentList().get(position);
        ImageView imageView = (ImageView) holder.itemView;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        String url = null;
        if (item instanceof MediaView2) {
            MediaView2 media = (MediaView2) item;
            params.width = media.widthHeightRatio > 0 ? Math.round(size * media.widthHeightRatio) : size;
            url = media.thumbnailUrl;
        } else {
            params.width = size;
        }
        params.height = size;
        imageView.setLayoutParams(params);
        Glide.with(imageView).load(url).into(imageView);
        imageView.setOnClickListener(view -> onItemClick.invoke(item));
    }

    @Override
    public void l(w1_2 holder) {
        Glide.with(holder.itemView).clear(holder.itemView);
    }

    /** One preview's view. */
    static final class PreviewHolder extends w1_2 {
        PreviewHolder(ImageView itemView) {
            super(itemView);
        }
    }

    /** Diffs each new item list against the shown one; items are the same when equal. */
    public static final class Differ {
        final AsyncListDiffer<Object> differ;

        Differ(RecyclerView.Adapter<?> adapter) {
            differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(adapter),
                    new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<Object>() {
                        @Override
                        public boolean areItemsTheSame(Object oldItem, Object newItem) {
                            return Objects.equals(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(Object oldItem, Object newItem) {
                            return Objects.equals(oldItem, newItem);
                        }
                    }).build());
        }

        /** Shows items, then runs commitCallback once the change is applied. */
        public void b(List items, Runnable commitCallback) {
            differ.submitList(items, commitCallback);
        }
    }
}
