package com.qualeren.sdk.sync;

import android.util.Pair;

import kotlin.jvm.functions.Function0;
import common.AppUtils;
import experiments.TestVariant;
import com.squareup.moshi.Moshi;
import refs.ValueRef;
import androidx.room.RoomDatabase;
import runtime.DiffTask;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.events.SdkDatabaseUpgradeEvent;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SyncCampaign;
import com.qualeren.sdk.internal.framework.data.SyncPreference;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.sync.api.SyncService;
import com.qualeren.sdk.sync.di.CampaignSyncFactory;

import java.util.List;
import java.util.Objects;

/**
 * Base task for syncing the data of one campaign.
 *
 * It compares the locally stored ref with the latest ref, clears the local
 * table when a full resync is needed or the sync was cancelled, and applies
 * the fetched diff inside a database transaction.
 *
 * Subclasses implement the table operations for one data type.
 */
public abstract class DataSyncTask extends SyncTask {
    /**
     * These dependencies are never assigned in this class and must all be set before execute
     * runs.
     */
    public Moshi moshi;
    public MochaDatabaseProvider proxy;
    public ClientConfigHolder clientConfigLoader;
    public SyncService syncApi;
    public CampaignSyncFactory syncHelperFactory;
    public TestVariant testVariant;
    public SyncLog syncLog;
    /**
     * Assigned at the start of execute. clearCampaignCache reads helper.preferences, so it must
     * not run before execute has set this field.
     */
    public DataRefSyncer helper;

    public final SyncCampaign campaign;
    public final Class modelClass;
    public final boolean forceFullSync;

    /**
     * forceFullSync is only passed through to SuccessResult. It does not itself force a resync in
     * this class.
     */
    public DataSyncTask(SyncCampaign campaignId, Class modelClass, boolean forceFullSync, Function0 cancelSignal) {
        super(cancelSignal);
        this.campaign = campaignId;
        this.modelClass = modelClass;
        this.forceFullSync = forceFullSync;
    }

    /**
     * Table operations of the implemented sync.
     *
     * Each receives the database the data change operations are run on.
     */
    public abstract void clearData(Database database);
    public abstract void insertRows(Database database, List data) throws MochaSdkException;
    public abstract void updateRows(Database database, List data) throws MochaSdkException;
    public abstract void deleteRows(Database database, List data);

    /**
     * Hook for executing operations on the database after the campaign table
     * was cleared, or after a fetched diff brought the table up to date.
     *
     * @param database the database used by this sync process.
     */
    public void onDatabaseOpened(Database database) {
    }

    /**
     * Hook for handling the diff that was fetched during this sync process.
     * Called after the diff was applied, when a current ref is stored.
     *
     * @param fetchedRef the current ref stored after the diff was applied.
     * @param diff the diff items fetched from the API.
     */
    public void onDiffFetched(String fetchedRef, List diff) {
    }

    /**
     * This method synchronizes the referenced campaign cache, storing any
     * required response data into the local database and recording the latest
     * synced ref in the shared preferences.
     */
    @Override
    public final SyncResult execute() {
        try {
            // Stored in the field before any clearing happens, because clearCampaignCache reads
            // the preferences from this.helper.
            DataRefSyncer helper = syncHelperFactory.createCampaignSync(campaign);
            this.helper = helper;

            // Using the latest ref and data version we should be able to determine
            // if our cache can be updated from diff.

            SyncPreference syncPref = helper.preferences.getSyncPreference(helper.campaignId.key);
            ApiClientConfig.SyncConfig config = clientConfigLoader.getConfig().syncConfig;

            // Throws MochaSdkException when a resync is needed but the config has no start_ref.
            // The outer catch rethrows it unchanged.
            Pair<String, Boolean> refPair = getStartRef(syncPref, config);

            String startRef = refPair.first;
            // A cancellation also clears the table and the sync record, so a half-synced cache is
            // not kept. A resync without cancellation carries on from the config's start ref
            // against the now empty table.
            if (refPair.second || isCancelled()) {
                clearCampaignCache();
                if (isCancelled()) {
                    return new CancelledResult(campaign);
                }
            }

            helper = this.helper;

            // A null end ref fails the run without touching the data further. Any resync clearing
            // above has already happened.
            String endRef = helper.fetchDataRef();
            if (endRef == null) {
                return new FailedResult(campaign);
            }

            // Because our storage is keyed by ref, referring to a previously
            // consumed ref means we already have the data - no need to go further.

            if (Objects.equals(startRef, endRef)) {
                return new SuccessResult(campaign, true, forceFullSync);
            }

            SyncLog.error(campaign + " (fetchDataDiff, currentRef=" + startRef + ", endRef=" + endRef + ")");

            ValueRef diffRef = new ValueRef(); // This value will be set from within the diff task below.

            try {
                RoomDatabase database = getProxy().getDatabase();
                DiffTask diffTask = new DiffTask(this, startRef, endRef, diffRef, 4);
                // The whole diff runs in one transaction. If diffTask.run throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every change
                // the diff made.
                database.beginTransaction();
                try {
                    diffTask.run();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } catch (Exception e) {
                String message = e.getMessage();
                SyncLog.info(message == null ? "" : message);

                // A failure is swallowed only when the task was cancelled. The cache and sync
                // record are then cleared and CancelledResult is returned below. Any other failure
                // propagates.
                if (!isCancelled()) {
                    throw e;
                }
                clearCampaignCache();
            }

            // If we were cancelled during the diff sync process, we shouldn't go
            // any further with this sync. As such, we return a CancelledResult
            // which will be checked for in the parent process.
            if (isCancelled()) {
                return new CancelledResult(campaign);
            }

            // After a diff sync we'll only consider the sync successful if the
            // preference-stored ref was updated to match the end ref; if it
            // doesn't match then we've hit an error during the diff process.

            DataRefSyncer latestHelper = this.helper;
            // Read again, because the record fetched at the start predates the diff.
            SyncPreference latestSyncPref = latestHelper.preferences.getSyncPreference(latestHelper.campaignId.key);

            String currentRef;
            boolean isUpToDate;
            // With no stored record or no current ref, the run is reported as up to date. With a
            // current ref other than endRef, it is reported as not up to date, yet the fetched
            // diff is still handed to onDiffFetched.
            if (latestSyncPref != null && (currentRef = latestSyncPref.currentRef) != null) {
                isUpToDate = Objects.equals(currentRef, endRef);
                if (isUpToDate) {
                    if (!Objects.equals(startRef, currentRef)) {
                        SdkDatabaseUpgradeEvent event = new SdkDatabaseUpgradeEvent(campaign.key, startRef, currentRef);
                        AppUtils.getAnalytics().trackEvent$keyboard_sdk_release(event);
                    }
                    onDatabaseOpened(getProxy().getDatabase());
                }

                List diff = (List) diffRef.value;
                if (diff != null) {
                    onDiffFetched(currentRef, diff);
                }
            } else {
                isUpToDate = true;
            }
            return new SuccessResult(campaign, isUpToDate, forceFullSync);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without wrapping it, although execute
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the ref to diff from and whether local data must be rebuilt. A resync from
     * config.startRef is needed when there is no record, no dataId, or a dataId that differs from
     * config.dataVersion. Otherwise the stored currentRef is used, which may be null.
     */
    private Pair<String, Boolean> getStartRef(SyncPreference syncPref, ApiClientConfig.SyncConfig config)
            throws MochaSdkException {
        boolean resync;
        String startRef;
        if (syncPref == null ||
                syncPref.dataId == null ||
                !syncPref.dataId.equals(config.dataVersion)) {

            resync = true;
            startRef = config.startRef;

            if (startRef == null) {
                throw new MochaSdkException("SyncConfig Missing: start_ref");
            }
        } else {

            resync = false;
            startRef = syncPref.currentRef;
        }

        return new Pair<>(startRef, resync);
    }

    /**
     * Clears any existing data in the referenced campaign table and removes
     * the campaign's sync record from the preferences.
     */
    public final void clearCampaignCache() {
        SyncLog.error("Clearing " + campaign + " table due to sync expiry or cancellation.");
        // clearData and onDatabaseOpened get the same database, so the hook sees the emptied
        // table.
        Database database = getProxy().getDatabase();
        clearData(database);
        onDatabaseOpened(database);
        // Requires helper to have been set by execute. apply updates the in-memory preferences at
        // once and writes to disk later.
        ClientPreferences preferences = helper.preferences;
        preferences.preferences.edit().remove(campaign.key).apply();
    }

    public final Moshi getMoshi() {
        return moshi;
    }

    public final MochaDatabaseProvider getProxy() {
        return proxy;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable escapes. This never returns; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
