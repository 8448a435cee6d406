/*
 * Sends a view-hierarchy JSON payload to the matching web views in the ListenerRegistry.
 * doInBackground turns the payload into a string. Mode 0 always does this; any other mode does it
 * only when the payload differs from the one stored on the bridge, and then stores it. finish,
 * which runs on the main thread, walks the registry's handlers. For each entry whose id is in ids
 * and whose state started no later than timestamp, it sets the status and dispatches
 * setNativeViewHierarchy with the string. Every path ends in super.finish, so the queue advances.
 */
package app.async;

import android.text.TextUtils;

import app.bridge.DataBridge2;
import app.foreground.ListenerRegistry;
import app.json.JsonComparisons;
import app.proxy.CursorUtils;
import app.webstate.WebViewState;
import app.webview.WebViewEntry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class HierarchyTask extends PayloadTask {
   public final int mode;

   public HierarchyTask(DataBridge2 bridge, HashSet ids, JSONObject payload, long timestamp, int mode) {
      super(bridge, ids, payload, timestamp);
      this.mode = mode;
   }

   @Override
   public final void finish(String hierarchy) {
      HashSet ids = this.ids;
      int mode = this.mode;
      long timestamp = this.timestamp;
      switch(mode) {
      case 0:
         ListenerRegistry registry = ListenerRegistry.INSTANCE;
         if (registry != null) {
            Iterator iterator = Collections.unmodifiableCollection(registry.handlers).iterator();

            while(true) {
               while(true) {
                  WebViewEntry entry;
                  do {
                     if (!iterator.hasNext()) {
                        super.finish(hierarchy);
                        return;
                     }

                     entry = (WebViewEntry)iterator.next();
                  } while(!ids.contains(entry.id));

                  WebViewState state = entry.state;
                  // Mode 0 marks entries with status 3 and skips entries already at 3. An entry is
                  // updated only if its state started at or before this task's timestamp: with
                  // timestamp 900 and startTime 1000, the entry is left alone.
                  if (timestamp >= state.startTime && state.status != 3) {
                     state.status = 3;
                     CursorUtils.dispatch(state.getNativeView(), "setNativeViewHierarchy", hierarchy);
                  }
               }
            }
         } else {
            super.finish(hierarchy);
            return;
         }
      // Mode 0 never falls through to here, because each of its paths returns first.
      default:
         // doInBackground returns null when the payload is unchanged, and a null result skips the
         // whole walk.
         if (!TextUtils.isEmpty(hierarchy)) {
            ListenerRegistry currentRegistry = ListenerRegistry.INSTANCE;
            if (currentRegistry != null) {
               Iterator iterator = Collections.unmodifiableCollection(currentRegistry.handlers).iterator();

               while(true) {
                  while(true) {
                     WebViewEntry entry;
                     do {
                        if (!iterator.hasNext()) {
                           super.finish(hierarchy);
                           return;
                        }

                        entry = (WebViewEntry)iterator.next();
                     } while(!ids.contains(entry.id));

                     WebViewState state = entry.state;
                     // Unlike mode 0, this path sets status 2 whatever the current status is.
                     if (timestamp >= state.startTime) {
                        state.status = 2;
                        CursorUtils.dispatch(state.getNativeView(), "setNativeViewHierarchy", hierarchy);
                     }
                  }
               }
            }
         }

         super.finish(hierarchy);
         return;
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      String hierarchy = (String)result;
      int mode = this.mode;
      switch(mode) {
      case 0:
         this.finish(hierarchy);
         return;
      default:
         this.finish(hierarchy);
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      String result = null;
      DataBridge2 bridge = this.owner;
      JSONObject payload = this.payload;
      switch(this.mode) {
      case 0:
         result = payload.toString();
         break;
      default:
         // only sent when it differs from the payload sent last
         if (!JsonComparisons.areEqual(payload, (JSONObject)bridge.owner)) {
            // The payload is stored on the background thread, so the next task compares against
            // it.
            bridge.owner = payload;
            result = payload.toString();
         }
      }

      return result;
   }
}
