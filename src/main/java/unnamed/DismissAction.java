/*
 * Shared Runnable that dismisses the share panel through SharePanelManager.INSTANCE when run.
 */
package unnamed;

public final class DismissAction implements Runnable {
   public static final DismissAction instance = new DismissAction();

   public final void run() {
      SharePanelManager.INSTANCE.dismiss();
   }
}
