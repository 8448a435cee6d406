/*
 * Carries a JSON payload, target ids and a timestamp for subclasses. The ids are copied into a new
 * HashSet, so later changes to the caller's set don't reach the task.
 */
package app.async;

import app.bridge.DataBridge2;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class PayloadTask extends CallbackTask {
   public final HashSet ids;
   public final JSONObject payload;
   public final long timestamp;

   public PayloadTask(DataBridge2 bridge, HashSet ids, JSONObject payload, long timestamp) {
      super(bridge);
      this.ids = new HashSet(ids);
      this.payload = payload;
      this.timestamp = timestamp;
   }
}
