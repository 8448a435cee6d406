/*
 * Callback interface that receives a work id and a boolean result once execution finishes.
 */
package app.workdb;

import app.model.WorkId;

public interface ExecutionCallback {
    void onExecuted(WorkId workId, boolean result);
}
