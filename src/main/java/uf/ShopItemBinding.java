package uf;

import android.view.View;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import databinding.BindingInflater;

/**
 * Binding of main_app_home_shop_item, whose root is its only view: the shop item's image. No
 * expressions are bound, so executing the bindings only clears the dirty flags.
 */
public final class ShopItemBinding extends BindingInflater {
    public long mDirtyFlags;
    public final PlaceholderImageView image;

    public ShopItemBinding(Object bindingComponent, View root, PlaceholderImageView image) {
        super(0, root, bindingComponent);
        this.image = image;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
