/*
 * Stores the arguments of one RequestSource dispatch so the call can run later as a Runnable.
 * run() passes the stored values to the static RequestSource.dispatch, in the same order the
 * constructor takes them, with the target service first.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredServiceCall implements Runnable {
   public final String category;
   public final long durationMs;
   public final boolean isForeground;
   public final String label;
   public final Bundle params;
   public final boolean isReplace;
   public final String reason;
   public final RequestSource service;
   public final boolean isSilent;

   /**
    * The fields are final, so each run sends the same dispatch again, and running twice dispatches
    * twice.
    */
   @Override
   public final void run() {
      RequestSource.dispatch(this.service, this.category, this.label, this.durationMs, this.params, this.isForeground, this.isSilent, this.isReplace, this.reason);
   }

   public DeferredServiceCall(RequestSource service, String category, String label, long durationMs, Bundle params, boolean isForeground, boolean isSilent, boolean isReplace, String reason) {
      this.service = service;
      this.category = category;
      this.label = label;
      this.durationMs = durationMs;
      this.params = params;
      this.isForeground = isForeground;
      this.isSilent = isSilent;
      this.isReplace = isReplace;
      this.reason = reason;
   }
}
