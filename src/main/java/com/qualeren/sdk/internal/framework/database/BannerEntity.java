/*
 * Holds one stored banner row (its row id, uid and raw JSON) and turns that JSON into a Banner
 * only when toBanner is called with a caller-supplied jk.g0_2. The constructor never parses the
 * JSON, so a malformed or incomplete payload fails only at conversion time. equals, hashCode and
 * toString all use the same three fields.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Banner;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.api.response.ApiBanner;
import org.threeten.bp.Clock;

public final class BannerEntity {

    /**
     * SQLite row id of the banner.
     */
    public final int id;
    /**
     * Banner UID.
     */
    public final String uid;
    /**
     * JSON payload of the Banner entity.
     */
    public final String json;

    public BannerEntity(int id, String uid, String json) {
        gg.h_2.i(uid, "uid");
        gg.h_2.i(json, "json");
        this.id = id;
        this.uid = uid;
        this.json = json;
    }

    /**
     * Convert the JSON payload of this entity to the Banner data model. Returns null when the
     * JSON adapter yields no ApiBanner.
     *
     * @throws MochaSdkException When one of the fields is missing from the source ApiBanner
     */
    public final Banner toBanner(jk.g0_2 moshi) {
        try {
            // The JSON is read again on every call, and nothing parsed is kept in the entity.
            ApiBanner parsed = (ApiBanner) moshi.a(ApiBanner.class).a(json);
            Banner banner;
            if (parsed != null) {
                Clock clock = ImageUtils.clock;
                String bannerUid = parsed.uid;
                // Required fields are checked in the order uid, name, imageUrl, link, so when
                // several are absent the exception names the first one; e.g. a payload with a uid
                // but no name and no link reports "ApiBanner Missing: name".
                if (bannerUid == null) {
                    throw new MochaSdkException("ApiBanner Missing: uid");
                }
                Long createdAt = parsed.timestamp;
                // A missing timestamp is not an error: it falls back to the current wall-clock
                // time in milliseconds, so converting the same row twice can give two different
                // timestamps.
                long timestamp = createdAt != null ? createdAt.longValue() : System.currentTimeMillis();
                String name = parsed.name;
                if (name == null) {
                    throw new MochaSdkException("ApiBanner Missing: name");
                }
                String imageUrl = parsed.imageUrl;
                if (imageUrl == null) {
                    throw new MochaSdkException("ApiBanner Missing: imageUrl");
                }
                String link = parsed.link;
                if (link == null) {
                    throw new MochaSdkException("ApiBanner Missing: link");
                }
                banner = new Banner(bannerUid, timestamp, name, imageUrl, link);
            } else {
                banner = null;
            }
            return banner;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions from the JSON adapter without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj)
            return true;
        if(obj instanceof BannerEntity) {
            BannerEntity bannerentity = (BannerEntity)obj;
            if(id != bannerentity.id)
                return false;
            if(!gg.h_2.b(uid, bannerentity.uid))
                return false;
            if(!gg.h_2.b(json, bannerentity.json))
                return false;
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int i = id;
        // Mixes id, uid and json with multiplier 31, the same three fields equals compares; e.g.
        // id 1 gives (31 + uid.hashCode()) * 31 + json.hashCode(), wrapping on int overflow.
        return (31 * (i * 31 + uid.hashCode())) + json.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder("BannerEntity(id=");
        stringbuilder.append(id);
        stringbuilder.append(", uid=");
        stringbuilder.append(uid);
        stringbuilder.append(", json=");
        stringbuilder.append(json);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    /**
     * Never returns: the cast to T is erased at run time, so the same Throwable object is thrown
     * unchanged, and the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
