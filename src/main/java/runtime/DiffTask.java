package runtime;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.api.response.ApiClientConfig;
import com.qualeren.sdk.internal.framework.database.Database;
import com.qualeren.sdk.sync.DataRefSyncer;
import com.qualeren.sdk.sync.DataSyncTask;
import com.qualeren.sdk.sync.SyncDiff;
import com.qualeren.sdk.sync.SyncDiffParser;

import com.squareup.moshi.JsonReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;
import refs.ValueRef;
import retrofit2.Response;

/**
 * The body of a table diff sync, run by DataSyncTask inside its database transaction (kind 4,
 * the only kind). Starting at startRef it fetches the next diff chunk towards endRef, applies its
 * deletes, inserts and updates to the task's table, and records the ref the table is now at in
 * the campaign's sync record, until endRef is reached, a chunk makes no progress or the task is
 * cancelled. The inserted and updated items of all chunks end up in result.value.
 */
public final class DiffTask implements Runnable {
    /** The most diff items asked for in one chunk. */
    public static final int MAX_RECORDS = 1000;

    public final Object owner;
    public final String startRef;
    public final String endRef;
    public final ValueRef result;
    public final int kind;

    public DiffTask(Object owner, String startRef, String endRef, ValueRef result, int kind) {
        this.owner = owner;
        this.startRef = startRef;
        this.endRef = endRef;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind != 4) {
                throw new IllegalStateException("Unknown diff task kind " + kind);
            }
            applyDiff((DataSyncTask) owner);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void applyDiff(DataSyncTask task) throws Exception {
        DataRefSyncer helper = task.helper;
        Database database = task.getProxy().getDatabase();
        SyncDiffParser parser = new SyncDiffParser(task.getMoshi(), task.modelClass);
        ApiClientConfig.SyncConfig syncConfig = task.clientConfigLoader.getConfig().syncConfig;
        String dataId = syncConfig != null ? syncConfig.dataVersion : null;
        List fetched = new ArrayList();
        String from = startRef;
        while (!Objects.equals(from, endRef) && !task.isCancelled()) {
            Response<ResponseBody> response = task.syncApi.getNextHashes(from, endRef, MAX_RECORDS).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new MochaSdkException("Http error fetching the " + task.campaign + " diff");
            }
            SyncDiff diff;
            try {
                diff = parser.parseDiff(JsonReader.of(body.source()));
            } finally {
                body.close();
            }
            if (!diff.deletes.isEmpty()) {
                task.deleteRows(database, diff.deletes);
            }
            if (!diff.inserts.isEmpty()) {
                task.insertRows(database, diff.inserts);
            }
            if (!diff.updates.isEmpty()) {
                task.updateRows(database, diff.updates);
            }
            fetched.addAll(diff.inserts);
            fetched.addAll(diff.updates);
            String current = diff.currentHash;
            if (current == null || current.equals(from)) {
                break;
            }
            helper.saveSyncPreference(current, dataId, endRef);
            from = current;
        }
        result.value = fetched;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
