package com.qualeren.sdk.internal.framework.api.response;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.TriggerEntity;
import com.qualeren.sdk.internal.framework.triggers.TriggerCondition;
import com.squareup.moshi.Json;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * One synced trigger: when (start/end time, "yyyy-MM-dd HH:mm:ss") and how often (rate limit) its
 * advert may be shown, and the conditions it needs. A new trigger has never been displayed.
 */
public final class ApiTrigger implements SyncableResponse {
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Json(name = "uid") public String uid;
    @Json(name = "advert_id") public String advertId;
    @Json(name = "start_time") public String startTime;
    @Json(name = "end_time") public String endTime;
    @Json(name = "rate_limit_minutes") public Integer rateLimitMinutes;
    @Json(name = "conditions") public TriggerCondition[] conditions;
    @Json(name = "diffOperation") public String diffOperation;

    public ApiTrigger() {
    }

    @Override
    public String getSyncId() {
        return uid;
    }

    @Override
    public String getDiffOperation() {
        return diffOperation;
    }

    /** Throws MochaSdkException when uid or advert_id is missing. */
    public final TriggerEntity toEntity() throws MochaSdkException {
        if (uid == null) {
            throw new MochaSdkException("ApiTrigger Missing: uid");
        }
        if (advertId == null) {
            throw new MochaSdkException("ApiTrigger Missing: advert_id");
        }
        return new TriggerEntity(0, uid, advertId, parseDate(startTime), parseDate(endTime),
                rateLimitMinutes != null ? rateLimitMinutes : 0, null, conditions);
    }

    private static LocalDateTime parseDate(String value) {
        return value == null ? null : LocalDateTime.parse(value, DATE_FORMAT);
    }
}
