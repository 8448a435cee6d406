package com.qualeren.sdk.sync;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.datastore.preferences.protobuf.s1_2;

import builders.BuilderConcat;
import kotlin.jvm.internal.Intrinsics;

import com.qualeren.sdk.internal.PackageUtils;
import com.qualeren.sdk.internal.framework.data.CampaignType;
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

/**
 * Looks up the current data reference for one campaign and records sync progress in client
 * preferences under that campaign's key.
 */
public final class DataRefSyncer {

    public ClientConfigHolder urlBuilder;
    public Context context;
    public SyncDataApi syncService;
    public SyncService dataRefService;
    public CampaignType campaignId;
    public ClientPreferences preferenceStore;

    /**
     * Saves a SyncPreference under the campaign key, replacing any earlier entry for it. Only
     * currentRef is checked for null here. Any failure, including a missing package, is rethrown
     * unchecked without being declared.
     */
    public final void saveSyncPreference(String currentRef, String dataRef, String syncState) {
        try {
            Intrinsics.checkNotNullParameter(currentRef, "currentRef");
            String key = this.campaignId.key;
            TextPattern pattern = PackageUtils.pattern;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // 128 is PackageManager.GET_META_DATA. Only the version fields of the result are read
            // below.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 128);
            String versionName = packageInfo.versionName;
            // Falls back to the version code when versionName is null. On API 28 and later the
            // long version code is used, so a versionCode of 42 is stored as "42".
            String appVersion = versionName == null
                    ? Build.VERSION.SDK_INT >= 28 ? String.valueOf(packageInfo.getLongVersionCode())
                    : String.valueOf(packageInfo.versionCode) : versionName;
            // The timestamp records when the preference was saved, not when the sync began.
            long currentTimeMillis = System.currentTimeMillis();
            SyncPreference syncPreference = new SyncPreference(key, dataRef, currentRef, appVersion, syncState, currentTimeMillis);
            ClientPreferences clientPreferences = this.preferenceStore;
            clientPreferences.getClass();
            String json = clientPreferences.syncPreferenceJson.toJson(syncPreference);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background. A later read in the same process sees the new JSON.
            clientPreferences.preferences.edit().putString(syncPreference.key, json).apply();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the key from the campaign's control endpoint. It returns null when the response is
     * unsuccessful or has no body. Network failures surface as IOException.
     */
    public final String fetchDataRef() throws IOException {
        String str;
        ClientConfigHolder urlBuilder = this.urlBuilder;
        urlBuilder.getClass();
        CampaignType campaignId = this.campaignId;
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        // Path segments and resource ids do not always match. Brands uses "brand", keyboard themes
        // uses path "sdkthemes" with id "keyboardthemes", products uses "product" and vibes uses
        // "vibe".
        switch (campaignId) {
            case ADVERTS:
                str = StringConcat.concat("ads/", urlBuilder.resourceId("ads"), "/head");
                break;
            case BANNERS:
                str = StringConcat.concat("banners/", urlBuilder.resourceId("banners"), "/head");
                break;
            case BRANDS:
                str = StringConcat.concat("brands/", urlBuilder.resourceId("brand"), "/head");
                break;
            case BRANDS_KEYWORDS:
                str = StringConcat.concat("brandkeywords/", urlBuilder.resourceId("brandkeywords"), "/head");
                break;
            case CONFIG:
                {
                    ClientConfig clientConfig = urlBuilder.config();
                    // CONFIG builds its path from the client config id rather than from a resource
                    // id.
                    str = BuilderConcat.appendAndBuild(new StringBuilder("config/"), clientConfig.id, "/head");
                    break;
                }
            case FILTER_WORDS:
                str = StringConcat.concat("filterwords/", urlBuilder.resourceId("filterwords"), "/head");
                break;
            case KEYBOARD_THEMES:
                str = StringConcat.concat("sdkthemes/", urlBuilder.resourceId("keyboardthemes"), "/head");
                break;
            case PRODUCTS:
                str = StringConcat.concat("product/", urlBuilder.resourceId("product"), "/head");
                break;
            case PRODUCTS_KEYWORDS:
                str = StringConcat.concat("productkeywords/", urlBuilder.resourceId("productkeywords"), "/head");
                break;
            case QUICK_LINKS:
                str = StringConcat.concat("quicklinks/", urlBuilder.resourceId("quicklinks"), "/head");
                break;
            case SUGGESTIONS:
                str = StringConcat.concat("suggestions/", urlBuilder.resourceId("suggestions"), "/head");
                break;
            case TRIGGERS:
                str = StringConcat.concat("triggers/", urlBuilder.resourceId("triggers"), "/head");
                break;
            case VIBES:
                str = StringConcat.concat("vibes/", urlBuilder.resourceId("vibe"), "/head");
                break;
            default:
                throw new s1_2(0, 0);
        }
        // Every path is built ending in "/head" and then rewritten, so "ads/<id>/head" becomes
        // "ads/<id>/control".
        String controlPath = StringsKt.replace(str, "head", "control", false);
        // execute() is a blocking Retrofit call, so this method must run off the main thread.
        Response<ApiDataRefResponse> execute = this.dataRefService.getDataRef(controlPath).execute();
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
        throw (T) thrown;
    }
}
