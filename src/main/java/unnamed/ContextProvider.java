/*
 * Builds a new InstallManager on each a() call from the Context that the wrapped provider returns;
 * that provider must be an ApplicationContextProvider for the cast to succeed.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.internal.co;

public final class ContextProvider implements co {
    public final co<Context> contextProvider;

   public ContextProvider(co<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object a() {
      Context context = ((ApplicationContextProvider)this.contextProvider).a();
      return new InstallManager(context);
   }
}
