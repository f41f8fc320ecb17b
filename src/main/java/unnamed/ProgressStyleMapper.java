/*
 * A table from ProgressStyle ordinals to case numbers: TWO_CIRCLE_ROTATE maps to 1,
 * CIRCLE_PROGRESS_BAR to 2, and every other constant keeps 0.
 */
package unnamed;

public final class ProgressStyleMapper {
   // Case indexes for switching over ProgressStyle values
   public static final int[] $SwitchMap$unnamed$ProgressStyle = new int[ProgressStyle.values().length];

   static {
      $SwitchMap$unnamed$ProgressStyle[ProgressStyle.TWO_CIRCLE_ROTATE.ordinal()] = 1;
      $SwitchMap$unnamed$ProgressStyle[ProgressStyle.CIRCLE_PROGRESS_BAR.ordinal()] = 2;
   }
}
