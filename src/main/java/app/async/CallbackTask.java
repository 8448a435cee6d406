/*
 * AsyncTask base whose onPostExecute passes the String result to finish. finish clears the
 * SerialTaskQueue's active task and calls scheduleNext, so a subclass that overrides finish must
 * call super.finish for the queue to move on.
 */
package app.async;

import android.os.AsyncTask;

import app.bridge.DataBridge2;

import com.qualeren.sdk.internal.framework.database.SerialTaskQueue;

public abstract class CallbackTask extends AsyncTask {
   public SerialTaskQueue database;
   public final DataBridge2 owner;

   public CallbackTask(DataBridge2 owner) {
      this.owner = owner;
   }

   public void finish(String result) {
      SerialTaskQueue queue = this.database;
      // When database was never assigned, finish does nothing.
      if (queue != null) {
         queue.activeTask = null;
         queue.scheduleNext();
      }

   }

   @Override
   public void onPostExecute(Object result) {
      this.finish((String)result);
   }
}
