/*
 * Serves several Room insert adapters from one class: d() picks the SQL text and i() binds one
 * entity's fields to it, both switching on the same kind, so for each kind the bind indexes must
 * match the column order of its SQL. Adding a kind needs a case in both methods; any other kind
 * throws IllegalStateException from either.
 */
package app.bridge;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualeren.sdk.internal.framework.database.BrandKeywordEntity;
import com.qualeren.sdk.internal.framework.database.KeyboardThemeEntity;
import com.qualeren.sdk.internal.framework.database.QuickLinkEntity;
import com.qualeren.sdk.internal.framework.database.TriggerConverters;
import com.qualeren.sdk.internal.framework.database.TriggerEntity;

/**
 * The SDK database DAOs' insert adapters (Room EntityInsertionAdapter), told apart by kind:
 * 14 inserts BrandKeywordEntity rows into brands_keywords, 16 KeyboardThemeEntity rows into
 * keyboard_themes, 18 QuickLinkEntity rows into quicklinks, 19 TriggerEntity rows into triggers
 * (dates and conditions as TriggerDao reads them back). A row with the same key is replaced; an id of 0 lets SQLite pick the id.
 * owner is the DAO that holds the adapter.
 */
public final class InsertBinder extends o4.n_2 {
    public final Object owner;

    public InsertBinder(Object owner, o4.i0_2 database, int kind) {
        super(database, 1);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * For kinds 14, 16 and 19 the first placeholder sits inside nullif(?, 0), so the id that i()
     * binds decides the row: a bound 0 becomes NULL and gets a fresh id, a bound 7 writes over row
     * 7.
     */
    @Override
    public final String d() {
        switch (kind) {
            case 14:
                return "INSERT OR REPLACE INTO `brands_keywords` (`id`,`uid`,`brand_uid`,`keyword`) VALUES (nullif(?, 0),?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `keyboard_themes` (`id`,`uid`,`json`) VALUES (nullif(?, 0),?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `quicklinks` (`uid`,`title`,`link`,`thumbnail`,`value`,`packageName`,`fallbackUrl`) VALUES (?,?,?,?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `triggers` (`rowid`,`uid`,`advert_id`,`start_time`,`end_time`,"
                        + "`rate_limit_minutes`,`last_displayed`,`conditions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("Unknown insert adapter kind " + kind);
        }
    }

    /**
     * Binds entity fields in the order of d()'s column list; the entity is cast to the type its
     * kind inserts, so a mismatched entity throws ClassCastException.
     */
    @Override
    public final void i(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 14: {
                BrandKeywordEntity keyword = (BrandKeywordEntity) entity;
                statement.bindLong(1, keyword.id);
                bindText(statement, 2, keyword.uid);
                bindText(statement, 3, keyword.brandUid);
                bindText(statement, 4, keyword.keyword);
                return;
            }
            case 16: {
                KeyboardThemeEntity theme = (KeyboardThemeEntity) entity;
                statement.bindLong(1, theme.id);
                bindText(statement, 2, theme.uid);
                bindText(statement, 3, theme.json);
                return;
            }
            case 18: {
                QuickLinkEntity quickLink = (QuickLinkEntity) entity;
                bindText(statement, 1, quickLink.uid);
                bindText(statement, 2, quickLink.title);
                bindText(statement, 3, quickLink.link);
                bindText(statement, 4, quickLink.thumbnail);
                // value is a boxed Double; null is bound as NULL here, since passing it to
                // bindDouble would unbox it and throw.
                if (quickLink.value == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, quickLink.value);
                }
                bindText(statement, 6, quickLink.packageName);
                bindText(statement, 7, quickLink.fallbackUrl);
                return;
            }
            case 19: {
                TriggerEntity trigger = (TriggerEntity) entity;
                statement.bindLong(1, trigger.rowId);
                bindText(statement, 2, trigger.uid);
                bindText(statement, 3, trigger.advertId);
                // Dates are stored as the text that TriggerConverters.formatDate gives, with null
                // kept as NULL through date().
                bindText(statement, 4, date(trigger.startTime));
                bindText(statement, 5, date(trigger.endTime));
                statement.bindLong(6, trigger.rateLimitMinutes);
                bindText(statement, 7, date(trigger.lastDisplayed));
                // conditions are written as JSON by the shared Moshi adapter for
                // TriggerConverters.triggerConditionClass; null conditions are stored as NULL.
                bindText(statement, 8, trigger.conditions == null ? null : TriggerConverters.moshi
                        .adapter(TriggerConverters.triggerConditionClass).toJson(trigger.conditions));
                return;
            }
            default:
                throw new IllegalStateException("Unknown insert adapter kind " + kind);
        }
    }

    /**
     * Maps a nullable LocalDateTime to its stored text, wrapping it in gq.h_2 before formatting.
     */
    private static String date(org.threeten.bp.LocalDateTime date) {
        return date == null ? null : TriggerConverters.formatDate(new gq.h_2(date));
    }

    /**
     * Package-private so that DeleteBinder binds its text columns the same way: null becomes NULL
     * instead of reaching bindString.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
