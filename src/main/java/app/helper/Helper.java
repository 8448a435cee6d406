package app.helper;

import android.content.Context;

import app.stickers.StickerComponent;

/**
 * The sticker graph the SDK component hands out (TriggerDao.createHelper): built over the
 * application context, so the sticker parts never hold on to an activity or service.
 */
public final class Helper implements StickerComponent {

    public final Context context;

    public Helper(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
