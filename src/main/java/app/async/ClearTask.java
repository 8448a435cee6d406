/*
 * Sets the bridge's owner field to null on the background thread and returns null.
 */
package app.async;

import app.bridge.DataBridge2;

public final class ClearTask extends CallbackTask {
   public ClearTask(DataBridge2 owner) {
      super(owner);
   }

   @Override
   public final Object doInBackground(Object[] params) {
      this.owner.owner = null;
      return null;
   }
}
