package com.qualeren.sdk.internal.framework.database;

/**
 * The SDK's Room database ("mocha.db"). Database_Impl builds the DAOs; the second set of getters
 * gives the names that the sync and search code use for the same DAOs. The advert and banner
 * DAOs used by the sync tables are built here.
 */
public abstract class Database extends o4.i0_2 {
    private volatile AdvertDao advertDao;
    private volatile BannerDao bannerDao;

    public abstract WorkQueryBuilder getProductDao();

    public abstract SerialTaskQueue getProductCategoryDao();

    public abstract QuickLinkDao getTriggerDao();

    public abstract SuggestionRepository getVibeDao();

    public abstract TriggerDao getSuggestionCategoryDao();

    public abstract VibeCategoryDao getVibeCategoryDao();

    public abstract TaggedHolder getVibeRecentDao();

    public abstract SettingsItemBinding getAdvertDao();

    public abstract AnalyticsRepository getAnalyticsDao();

    public abstract ChannelDrainer getBannerDao();

    public abstract BrandDao getBrandDao();

    public abstract BrandKeywordDao getKeyboardThemeDao();

    public abstract MultiHolder getQuicklinkDao();

    public abstract KeyboardThemeStore getSuggestionDao();

    /** The products DAO. */
    public final WorkQueryBuilder getWorkQueryBuilder() {
        return getProductDao();
    }

    /** The products_keywords / products_categories DAO. */
    public final SerialTaskQueue serialTaskQueue() {
        return getProductCategoryDao();
    }

    /** The same DAO as serialTaskQueue(). */
    public final SerialTaskQueue productDao() {
        return getProductCategoryDao();
    }

    public final SuggestionRepository getSuggestionRepository() {
        return getVibeDao();
    }

    public final TriggerDao triggerDao() {
        return getSuggestionCategoryDao();
    }

    public final VibeCategoryDao vibeCategoryDao() {
        return getVibeCategoryDao();
    }

    public final KeyboardThemeStore keyboardThemeStore() {
        return getSuggestionDao();
    }

    /** The filter_words DAO. */
    public final MultiHolder filterWords() {
        return getQuicklinkDao();
    }

    public final BrandKeywordDao brandKeywordDao() {
        return getKeyboardThemeDao();
    }

    /** The quicklinks DAO. */
    public final QuickLinkDao getQuickLinkDao() {
        return getTriggerDao();
    }

    /** The same as getQuickLinkDao. */
    public final QuickLinkDao quickLinkDao() {
        return getTriggerDao();
    }

    /** The vibes queries. */
    public final VibeCategoryDao vibeDao() {
        return getVibeCategoryDao();
    }

    /** The click and impression counts. */
    public final AnalyticsRepository getRepository() {
        return getAnalyticsDao();
    }

    public final BrandDao brandDao() {
        return getBrandDao();
    }

    /** RoomDatabase.query(sql, args): a raw query with its bound arguments. */
    public final android.database.Cursor o(String sql, Object[] args) {
        return query(sql, args);
    }

    /** Empties every table (see Database_Impl.clearAllTables). */
    public final void reset() {
        clearAllTables();
    }

    public final AdvertDao advertDao() {
        AdvertDao dao = this.advertDao;
        if (dao != null) {
            return dao;
        }
        synchronized (this) {
            if (this.advertDao == null) {
                this.advertDao = new AdvertDao(this);
            }
            return this.advertDao;
        }
    }

    public final BannerDao bannerDao() {
        BannerDao dao = this.bannerDao;
        if (dao != null) {
            return dao;
        }
        synchronized (this) {
            if (this.bannerDao == null) {
                this.bannerDao = new BannerDao(this);
            }
            return this.bannerDao;
        }
    }
}
