/*
 * Contract for capturing an Android View as JSON, either returned as a new object or written into
 * a given one.
 */
package app.json;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeSnapshotter {
    JSONObject serialize(View view);

    void populate(View view, JSONObject result, SnapshotCallback callback, boolean includeInvisible, boolean includeDrawingCache);
}
