/*
 * Immutable holder for share-panel layout values, with Kotlin data-class style equals, hashCode
 * and toString over its three fields; the masked constructor fills in defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharePanelLayoutExtras {
   public final int rowHorizontalPadding;
   public final int itemIconHorizontalMargin;
   public final boolean itemShowText;

   public final int getItemIconHorizontalMargin() {
      return this.itemIconHorizontalMargin;
   }

   public final boolean getItemShowText() {
      return this.itemShowText;
   }

   public final int getRowHorizontalPadding() {
      return this.rowHorizontalPadding;
   }

   public SharePanelLayoutExtras(int rowHorizontalPadding, int itemIconHorizontalMargin, boolean itemShowText) {
      this.rowHorizontalPadding = rowHorizontalPadding;
      this.itemIconHorizontalMargin = itemIconHorizontalMargin;
      this.itemShowText = itemShowText;
   }

   // Each set bit of mask makes the matching argument take its default value.
   public SharePanelLayoutExtras(int rowHorizontalPadding, int itemIconHorizontalMargin, boolean itemShowText, int mask, DefaultConstructorMarker marker) {
      // Bit 1 sets dpToPx(7) padding, bit 2 sets dpToPx(9) margin and bit 4 sets text shown; for
      // example, mask 2 keeps the given padding and flag and defaults only the margin.
      this((mask & 1) != 0 ? DensityUtils.dpToPx(7.0F) : rowHorizontalPadding,
            (mask & 2) != 0 ? DensityUtils.dpToPx(9.0F) : itemIconHorizontalMargin,
            (mask & 4) != 0 ? true : itemShowText);
   }

   public SharePanelLayoutExtras() {
      // Mask 7 sets all three bits, so the 0, 0 and false arguments are ignored and every default
      // applies.
      this(0, 0, false, 7, (DefaultConstructorMarker)null);
   }

   /**
    * Equal when all three fields match, which keeps it consistent with hashCode.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SharePanelLayoutExtras) {
            SharePanelLayoutExtras extras = (SharePanelLayoutExtras)other;
            if (this.rowHorizontalPadding == extras.rowHorizontalPadding && this.itemIconHorizontalMargin == extras.itemIconHorizontalMargin && this.itemShowText == extras.itemShowText) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Result is (padding * 31 + margin) * 31 plus 1 or 0; for example, 10, 20 and true give 330
      // * 31 + 1 = 10231.
      int result = (this.rowHorizontalPadding * 31 + this.itemIconHorizontalMargin) * 31;
      int showText = this.itemShowText ? 1 : 0;
      return result + showText;
   }

   public String toString() {
      return "SharePanelLayoutExtras(rowHorizontalPadding=" + this.rowHorizontalPadding + ", itemIconHorizontalMargin=" + this.itemIconHorizontalMargin + ", itemShowText=" + this.itemShowText + ")";
   }
}
