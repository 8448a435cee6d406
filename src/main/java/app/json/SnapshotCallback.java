package app.json;

import android.view.View;

import org.json.JSONObject;

/**
 * Walks a view tree for a snapshot: each view is serialized with the snapshotter into state, and
 * flag is passed on to the children.
 */
public interface SnapshotCallback {
    void walk(View root, ViewTreeSnapshotter snapshotter, JSONObject state, boolean flag);
}
