package app.loading;

import com.qualeren.sdk.internal.framework.database.BrandKeywordDao;

/** Told how a background load ended: onLoaded with what was loaded, or onFailed with the error. */
public abstract class LoadCallback {
    public abstract void onLoaded(BrandKeywordDao dao);

    public abstract void onFailed(Throwable thr);
}
