package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.stickers2.StickerPack;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import o3.k_2;

/**
 * Binding of main_app_stickers_pack_item, one sticker pack row: the title and the stickers row,
 * whose PlaceholderImageView children show the pack's first stickers. e is the root view.
 */
public abstract class StickersPackItemBinding extends k_2 {
    public static final int initMarker = 0;

    public final View e;
    public final TextView title;
    public final LinearLayout stickers;

    protected StickersPackItemBinding(Object bindingComponent, View root, TextView title, LinearLayout stickers) {
        super(0, root, bindingComponent);
        this.e = root;
        this.title = title;
        this.stickers = stickers;
    }

    /** Sets the pack the row shows. */
    public abstract void l(StickerPack item);

    /** Tells the observers that the bound property fieldId changed. */
    public final void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Inflates main_app_stickers_pack_item and binds its views (slot 1 the title, slot 2 the stickers row). */
    public static StickersPackItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_app_stickers_pack_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        Object[] views = k_2.i(null, root, 3, null, null);
        StickersPackItemBindingImpl binding = new StickersPackItemBindingImpl(null, root, (TextView) views[1], (LinearLayout) views[2]);
        binding.g();
        return binding;
    }
}
