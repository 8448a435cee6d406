/*
 * Runs a full sync for one campaign data source: execute() builds a DataRefSyncer from the
 * factory, asks it for a data ref, resolves that ref through SyncService to a URL, and passes the
 * URL and the ref to the subclass's applySyncDiff. Once that returns, any stored sync preference
 * for the campaign is reported as an SdkDatabaseUpgradeEvent, and a SuccessResult is returned. The
 * public dependency fields must be assigned before execute() runs. A missing data ref or URL ends
 * the run with MochaSdkException.
 */
package com.qualeren.sdk.sync;

import kotlin.jvm.functions.Function0;
import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.SdkDatabaseUpgradeEvent;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.sync.api.ApiDataObjectResponse;
import com.qualeren.sdk.sync.api.SyncService;
import com.qualeren.sdk.sync.di.CampaignSyncFactory;
import common.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import experiments.TestVariant;

public abstract class FullSyncTask2 extends SyncTask {
    /**
     * The campaign that the helper is built from on each run, and the one placed in the returned
     * SuccessResult.
     */
    public final SyncCampaign dataSource;

    public SyncLog syncLog;
    public TestVariant testVariant;
    public SyncService syncDiffApi;
    public CampaignSyncFactory syncHelperFactory;

    public DataRefSyncer helper;

    public FullSyncTask2(SyncCampaign dataSource, Function0 onNext) {
        super(onNext);

        this.dataSource = dataSource;
    }

    /**
     * execute() calls this with the resolved URL first and the data ref second, and only when both
     * are non-null.
     */
    public abstract void applySyncDiff(String string, String string2);

    @Override
    public final SyncResult execute() {
        try {
            // Each dependency field is checked just before it is used and throws
            // UninitializedPropertyAccessException when unset; syncDiffApi is checked only when a
            // data ref exists.
            CampaignSyncFactory campaignSyncFactory = this.syncHelperFactory;
            if (campaignSyncFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("syncHelperFactory");
            }

            // The helper is rebuilt from the current data source on every run. Before the first
            // execute() call, getHelper() throws.
            helper = campaignSyncFactory.createCampaignSync(dataSource);

            SyncLog syncLog = this.syncLog;
            if (syncLog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("syncLog");
            }

            SyncLog.logError("Perform full sync");

            DataRefSyncer helper = getHelper();
            if (this.testVariant == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testVariant");
            }

            // A null data ref skips the network call and leads to the MochaSdkException below.
            String dataRef = helper.fetchDataRef();
            Unit synced;

            if (dataRef == null) {
                synced = null;
            } else {
                SyncService syncService = this.syncDiffApi;
                if (syncService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("syncDiffApi");
                }

                retrofit2.Call<ApiDataObjectResponse> object = syncService.getObject(dataRef);

                // The Retrofit call runs synchronously on the calling thread; an IOException from
                // it reaches the caller unchanged through the catch block.
                retrofit2.Response<ApiDataObjectResponse> response = object.execute();

                ApiDataObjectResponse body = response.body();

                String url = null;

                if (body != null) {
                    url = body.url;
                }

                // A null body and a body whose url is null are handled the same way: no diff is
                // applied and the run fails.
                if (url == null) {
                    synced = null;
                } else {
                    applySyncDiff(url, dataRef);

                    synced = Unit.INSTANCE;
                }
            }

            if (synced == null) {
                throw new MochaSdkException("Http error performing full sync for " + getClass().getSimpleName());
            } else {
                DataRefSyncer syncer = getHelper();

                // The campaign key selects the sync preference. When none is stored, no event is
                // tracked, but the run still succeeds.
                String campaignId = syncer.campaignId.key;
                SyncPreference preference = syncer.preferences.getSyncPreference(campaignId);

                if (preference != null) {
                    getHelper();

                    SdkDatabaseUpgradeEvent event = new SdkDatabaseUpgradeEvent(preference.key, null,
                            preference.dataId);

                    AppUtils.getInstance().trackEvent$keyboard_sdk_release(event);
                }

                // The returned SuccessResult carries only the data source; its other two fields are
                // null.
                SuccessResult loadState = new SuccessResult(dataSource, null, null);

                return loadState;
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was thrown, so MochaSdkException and checked exceptions leave
            // execute() as they are rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws until execute() has assigned the helper.
     */
    public final DataRefSyncer getHelper() {
        DataRefSyncer dataRefSyncer = this.helper;
        if (dataRefSyncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
        }
        return dataRefSyncer;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
