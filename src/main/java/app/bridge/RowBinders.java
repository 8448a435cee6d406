package app.bridge;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.AdvertEntity;
import com.qualeren.sdk.internal.framework.database.BannerEntity;
import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.database.TriggerEntity;

/**
 * The SDK tables' row layouts as the insert and update binders write them, by table kind: the
 * column list and the binding of an entity's values in that order (from index 1).
 */
final class RowBinders {
    static final int ADVERTS = 0;
    static final int BANNERS = 1;
    static final int BRAND_KEYWORDS = 2;
    static final int KEYBOARD_THEMES = 3;
    static final int QUICKLINKS = 4;
    static final int TRIGGERS = 5;

    private RowBinders() {
    }

    static String table(int table) {
        switch (table) {
            case ADVERTS: return "adverts";
            case BANNERS: return "banners";
            case BRAND_KEYWORDS: return "brands_keywords";
            case KEYBOARD_THEMES: return "keyboard_themes";
            case QUICKLINKS: return "quicklinks";
            default: return "triggers";
        }
    }

    static String[] columns(int table) {
        switch (table) {
            case ADVERTS:
                return new String[]{"uid", "external_id", "title", "description", "price", "validFrom", "validTo", "rootDomain", "image", "image_width", "image_height", "link"};
            case BANNERS:
                return new String[]{"uid", "json"};
            case BRAND_KEYWORDS:
                return new String[]{"uid", "brand_uid", "keyword"};
            case KEYBOARD_THEMES:
                return new String[]{"uid", "json"};
            case QUICKLINKS:
                return new String[]{"uid", "title", "link", "thumbnail", "value", "packageName", "fallbackUrl"};
            default:
                return new String[]{"uid", "advert_id", "start_time", "end_time", "rate_limit_minutes", "last_displayed", "conditions"};
        }
    }

    /** INSERT OR REPLACE of one row. */
    static String insertSql(int table) {
        String[] columns = columns(table);
        StringBuilder sql = new StringBuilder("INSERT OR REPLACE INTO `").append(table(table)).append("` (");
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(',');
                values.append(',');
            }
            sql.append('`').append(columns[i]).append('`');
            values.append('?');
        }
        return sql.append(") VALUES (").append(values).append(')').toString();
    }

    /** UPDATE of the row with the entity's uid; the uid is bound once more after the columns. */
    static String updateSql(int table) {
        String[] columns = columns(table);
        StringBuilder sql = new StringBuilder("UPDATE OR ABORT `").append(table(table)).append("` SET ");
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(',');
            }
            sql.append('`').append(columns[i]).append("` = ?");
        }
        return sql.append(" WHERE `uid` = ?").toString();
    }

    /** Binds the entity's column values from index 1 and answers its uid. */
    static String bind(int table, SupportSQLiteStatement statement, Object entity) {
        switch (table) {
            case ADVERTS: {
                AdvertEntity advert = (AdvertEntity) entity;
                text(statement, 1, advert.uid);
                text(statement, 2, advert.externalId);
                text(statement, 3, advert.title);
                text(statement, 4, advert.description);
                text(statement, 5, advert.price);
                text(statement, 6, TriggerConverters.formatDate(advert.validFrom));
                text(statement, 7, TriggerConverters.formatDate(advert.validTo));
                text(statement, 8, advert.rootDomain);
                text(statement, 9, advert.image);
                number(statement, 10, advert.imageWidth);
                number(statement, 11, advert.imageHeight);
                text(statement, 12, advert.link);
                return advert.uid;
            }
            case BANNERS: {
                BannerEntity banner = (BannerEntity) entity;
                text(statement, 1, banner.uid);
                text(statement, 2, banner.json);
                return banner.uid;
            }
            case BRAND_KEYWORDS: {
                BrandKeywordEntity keyword = (BrandKeywordEntity) entity;
                text(statement, 1, keyword.uid);
                text(statement, 2, keyword.brandUid);
                text(statement, 3, keyword.keyword);
                return keyword.uid;
            }
            case KEYBOARD_THEMES: {
                KeyboardThemeEntity theme = (KeyboardThemeEntity) entity;
                text(statement, 1, theme.uid);
                text(statement, 2, theme.json);
                return theme.uid;
            }
            case QUICKLINKS: {
                QuickLinkEntity quickLink = (QuickLinkEntity) entity;
                text(statement, 1, quickLink.uid);
                text(statement, 2, quickLink.title);
                text(statement, 3, quickLink.link);
                text(statement, 4, quickLink.thumbnail);
                if (quickLink.value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, quickLink.value);
                }
                text(statement, 6, quickLink.packageName);
                text(statement, 7, quickLink.fallbackUrl);
                return quickLink.uid;
            }
            default: {
                TriggerEntity trigger = (TriggerEntity) entity;
                text(statement, 1, trigger.uid);
                text(statement, 2, trigger.advertId);
                text(statement, 3, trigger.startTime == null ? null : TriggerConverters.formatDate(new gq.h_2(trigger.startTime)));
                text(statement, 4, trigger.endTime == null ? null : TriggerConverters.formatDate(new gq.h_2(trigger.endTime)));
                statement.bindLong(5, trigger.rateLimitMinutes);
                text(statement, 6, trigger.lastDisplayed == null ? null : TriggerConverters.formatDate(new gq.h_2(trigger.lastDisplayed)));
                text(statement, 7, trigger.conditions == null ? null
                        : TriggerConverters.moshi.adapter(TriggerConverters.triggerConditionClass).toJson(trigger.conditions));
                return trigger.uid;
            }
        }
    }

    static void text(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void number(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }
}
