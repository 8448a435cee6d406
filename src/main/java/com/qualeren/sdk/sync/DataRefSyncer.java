/*
 * Looks up and records the server data reference for the campaign held in campaignId. fetchDataRef
 * builds a per-campaign path ending in "/head", rewrites it to its control form, and makes one
 * blocking call on syncDiffApi. It returns the response key or null. saveSyncPreference stores a
 * JSON record of the campaign key, both refs, the app version, the sync state and the current time
 * in the client preferences. Both methods read the public fields directly, so those fields must be
 * assigned before either is called.
 */
package com.qualeren.sdk.sync;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.datastore.preferences.protobuf.s1_2;

import builders.BuilderConcat;
import kotlin.jvm.internal.Intrinsics;

import com.qualeren.sdk.internal.PackageUtils;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.ClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.sync.api.ApiDataRefResponse;
import com.qualeren.sdk.sync.api.SyncDataApi;
import com.qualeren.sdk.sync.api.SyncService;

import concat.StringConcat;

import java.io.IOException;

import retrofit2.Response;

import kotlin.text.StringsKt;
import textutils.TextPattern;

public final class DataRefSyncer {

    /**
     * Supplies the localized path segment for each campaign and, for CONFIG, the client config
     * holding the client id.
     */
    public ClientConfigHolder clientConfigLoader;
    public Context context;
    public SyncDataApi syncDataApi;
    public SyncService syncDiffApi;
    /**
     * Selects both the path used by fetchDataRef and the key written by saveSyncPreference; if it
     * is null, either method throws.
     */
    public SyncCampaign campaignId;
    public ClientPreferences preferences;

    /**
     * Only currentRef is null-checked; dataRef and syncState go into the record exactly as given,
     * null included.
     */
    public final void saveSyncPreference(String currentRef, String dataRef, String syncState) {
        try {
            Intrinsics.checkNotNullParameter(currentRef, "currentRef");
            String key = this.campaignId.key;
            TextPattern pattern = PackageUtils.pattern;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // getPackageInfo can throw the checked NameNotFoundException; the catch below passes
            // it on unchanged.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
            String versionName = packageInfo.versionName;
            // Prefers versionName. When versionName is null, it falls back to the long version
            // code on API 28 and later, and to the int versionCode before that; for example, a
            // null name with code 42 on API 30 gives "42".
            String appVersion = versionName == null
                    ? Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode) : versionName;
            long currentTimeMillis = System.currentTimeMillis();
            SyncPreference syncPreference = new SyncPreference(key, dataRef, currentRef, appVersion, syncState, currentTimeMillis);
            ClientPreferences clientPreferences = this.preferences;
            clientPreferences.getClass();
            String json = clientPreferences.syncPreferenceJson.toJson(syncPreference);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background; a later save under the same key replaces this record.
            clientPreferences.preferences.edit().putString(syncPreference.key, json).apply();
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through sneakyThrow with its original type,
            // although the method declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null when the response status is not 2xx or the body is empty; transport failures
     * from execute() surface as IOException instead.
     */
    public final String fetchDataRef() throws IOException {
        String str;
        ClientConfigHolder urlBuilder = this.clientConfigLoader;
        urlBuilder.getClass();
        SyncCampaign campaignId = this.campaignId;
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        switch (campaignId) {
            case ADVERTS:
                // For example, if getLocalizedString("ads") returned "en", the head path would be
                // "ads/en/head" and the control path "ads/en/control".
                str = StringConcat.concat("ads/", urlBuilder.getLocalizedString("ads"), "/head");
                break;
            case BANNERS:
                str = StringConcat.concat("banners/", urlBuilder.getLocalizedString("banners"), "/head");
                break;
            case BRANDS:
                // The localized-string key does not always match the path prefix: brands uses
                // "brand", products "product", vibes "vibe", and "sdkthemes/" pairs with
                // "keyboardthemes".
                str = StringConcat.concat("brands/", urlBuilder.getLocalizedString("brand"), "/head");
                break;
            case BRANDS_KEYWORDS:
                str = StringConcat.concat("brandkeywords/", urlBuilder.getLocalizedString("brandkeywords"), "/head");
                break;
            case CONFIG:
                {
                    ClientConfig clientConfig = urlBuilder.getConfig();
                    str = BuilderConcat.appendAndBuild(new StringBuilder("config/"), clientConfig.clientId, "/head");
                    break;
                }
            case FILTER_WORDS:
                str = StringConcat.concat("filterwords/", urlBuilder.getLocalizedString("filterwords"), "/head");
                break;
            case KEYBOARD_THEMES:
                str = StringConcat.concat("sdkthemes/", urlBuilder.getLocalizedString("keyboardthemes"), "/head");
                break;
            case PRODUCTS:
                str = StringConcat.concat("product/", urlBuilder.getLocalizedString("product"), "/head");
                break;
            case PRODUCTS_KEYWORDS:
                str = StringConcat.concat("productkeywords/", urlBuilder.getLocalizedString("productkeywords"), "/head");
                break;
            case QUICK_LINKS:
                str = StringConcat.concat("quicklinks/", urlBuilder.getLocalizedString("quicklinks"), "/head");
                break;
            case SUGGESTIONS:
                str = StringConcat.concat("suggestions/", urlBuilder.getLocalizedString("suggestions"), "/head");
                break;
            case TRIGGERS:
                str = StringConcat.concat("triggers/", urlBuilder.getLocalizedString("triggers"), "/head");
                break;
            case VIBES:
                str = StringConcat.concat("vibes/", urlBuilder.getLocalizedString("vibe"), "/head");
                break;
            default:
                throw new s1_2(0, 0);
        }
        // Every case-sensitive occurrence of "head" is replaced, including any inside the
        // localized segment.
        String controlPath = StringsKt.replace(str, "head", "control", false);
        Response<ApiDataRefResponse> execute = this.syncDiffApi.getDataRef(controlPath).execute();
        boolean successful = execute.isSuccessful();
        String str2 = null;
        if (successful) {
            ApiDataRefResponse apiDataRefResponse = execute.body();
            if (apiDataRefResponse != null) {
                str2 = apiDataRefResponse.key;
            }
        }
        return str2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is neither checked nor wrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so that Java sees
        // the branch end.
        throw (T) thrown;
    }
}
