/*
 * Room row for a vibe, with every column final. uid and type must be non-null, and the other
 * columns may be null. toVibe turns the row into the public Vibe model: it parses the type text
 * and decodes the creatives JSON with the given Moshi instance against creativesListType.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.VibeTypeParser;

import app.util.Intrinsics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import java.lang.reflect.Type;

import java.util.List;

public final class VibeEntity implements VibeRecord {
    /**
     * Shared List<Vibe.Creative> type used by every toVibe call to decode creativesJson.
     */
    public static final Type creativesListType = Intrinsics.parameterizedType(List.class, Vibe.Creative.class);
    public final int id;
    public final String uid;
    public final String type;
    public final long timestamp;
    public final String title;
    public final String subtitle;
    public final int count;
    public final Boolean flag;
    public final String creativesJson;
    public final String extra;

    public VibeEntity(int id, String uid, String type, long timestamp, String title, String subtitle, int count, Boolean flag, String creativesJson, String extra) {
        Intrinsics.checkParameterNotNull(uid, "uid");
        Intrinsics.checkParameterNotNull(type, "type");
        this.id = id;
        this.uid = uid;
        this.type = type;
        this.timestamp = timestamp;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.flag = flag;
        this.creativesJson = creativesJson;
        this.extra = extra;
    }

    /**
     * Fields are copied across in Vibe's argument order. The extra column is not passed on, and
     * count goes in as the last argument.
     */
    public final Vibe toVibe(Moshi moshi) {
        List list;
        Intrinsics.checkParameterNotNull(moshi, "moshi");
        String vibeUid = this.uid;
        Vibe.Type vibeType = VibeTypeParser.parseVibeType(this.type);
        long vibeTimestamp = this.timestamp;
        String vibeTitle = this.title;
        String vibeSubtitle = this.subtitle;
        Boolean vibeFlag = this.flag;
        String json = this.creativesJson;
        // A null column gives a null list, not an empty one. Malformed JSON fails inside the Moshi
        // parse and is not caught here.
        if (json != null) {
            list = (List) new jk.g0_2(moshi).c(creativesListType, Util.NO_ANNOTATIONS, null).a(json);
        } else {
            list = null;
        }
        return new Vibe(vibeUid, vibeType, vibeTimestamp, vibeTitle, vibeSubtitle, vibeFlag, list, 0.0d, this.count);
    }
}
