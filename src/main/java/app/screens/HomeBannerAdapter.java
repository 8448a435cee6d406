package app.screens;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.calsara.keyboard.features.mainApp.core.ScreenType;

import java.util.ArrayList;
import java.util.List;

import app.core.LinkOpener;
import app.items.StickersKey;
import app.items.ThemeKey;
import app.items.ThemeTypeKey;
import app.stickers.StickersBanner;
import app.stickers.ThemesBanner;
import app.stickers.WebLinkBanner;

/**
 * The Home tab's banner pages (the presenter's items): each shows its banner's image, and a tap
 * opens what it points to: the featured sticker pack, the newest theme, or the web link (the
 * latest news) through the Home navigator.
 */
public final class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> banners = new ArrayList<>();
    public final HomePresenter presenter;

    public HomeBannerAdapter(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /** Puts the presenter's current items into the pager, with this adapter set on first use. */
    public static void bind(ViewPager2 pager, HomePresenter presenter) {
        if (!(pager.getAdapter() instanceof HomeBannerAdapter)) {
            pager.setAdapter(new HomeBannerAdapter(presenter));
        }
        HomeBannerAdapter adapter = (HomeBannerAdapter) pager.getAdapter();
        adapter.banners.clear();
        adapter.banners.addAll(presenter.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object banner = banners.get(position);
        String image = banner instanceof StickersBanner ? ((StickersBanner) banner).getImage()
                : banner instanceof ThemesBanner ? ((ThemesBanner) banner).getPreviewImage()
                : ((WebLinkBanner) banner).getImageUrl();
        Glide.with(holder.itemView).load(image).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(view -> open(banner));
    }

    /** Opens the banner's target: a sticker pack or theme on its tab, a web link in the browser. */
    public void open(Object banner) {
        com.bumptech.glide.g_2 router = (com.bumptech.glide.g_2) presenter.getNavigator().database;
        if (banner instanceof StickersBanner) {
            router.b(ScreenType.Stickers, new StickersKey(((StickersBanner) banner).getVibeId()));
        } else if (banner instanceof ThemesBanner) {
            router.b(ScreenType.Themes, new ThemeTypeKey(new ThemeKey(((ThemesBanner) banner).getThemeId())));
        } else {
            ((LinkOpener) presenter.getNavigator().pending).openLink(((WebLinkBanner) banner).getUrl(), true);
        }
    }
}
