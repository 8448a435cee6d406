package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;

import org.threeten.bp.LocalDateTime;

/**
 * One triggers row (rowid, uid, advert_id, start_time, end_time, rate_limit_minutes,
 * last_displayed, conditions) as TriggerDao reads it. The dates come from
 * TriggerConverters.parseDate and may be null; conditions is never null (an empty array when the
 * column is NULL).
 */
public final class TriggerEntity {
    public final int rowId;
    public final String uid;
    public final String advertId;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final int rateLimitMinutes;
    public final LocalDateTime lastDisplayed;
    public final TriggerCondition[] conditions;

    public TriggerEntity(int rowId, String uid, String advertId, LocalDateTime startTime,
            LocalDateTime endTime, int rateLimitMinutes, LocalDateTime lastDisplayed,
            TriggerCondition[] conditions) {
        this.rowId = rowId;
        this.uid = uid;
        this.advertId = advertId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.rateLimitMinutes = rateLimitMinutes;
        this.lastDisplayed = lastDisplayed;
        this.conditions = conditions == null ? new TriggerCondition[0] : conditions;
    }
}
