/*
 * Turns a title into a SpannableString in which each content range gets a click span and a colour
 * span. A null or empty title returns null. A null content list returns the title with no spans.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener;
import com.bytedance.common.bean.RichContentBean;

import java.util.List;

public final class RichTextBuilder {
  public static final RichTextBuilder INSTANCE = new RichTextBuilder();

  public final CharSequence buildRichText(
      CharSequence richTitle,
      List<RichContentBean> richContent,
      @ColorInt int color,
      RichSpanClickListener listener) {
    if (richTitle == null || richTitle.length() == 0) return null;

    SpannableString finalText = new SpannableString(richTitle);
    if (richContent != null) {
      for (RichContentBean bean : richContent) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        RichSpan richSpan = new RichSpan(bean, color, listener, finalText);
        int start = bean.getStart();
        // The range is [start, start+length). For a title of length 10, start 2 and length 5 give
        // end 7 and cover characters 2 through 6.
        int end = bean.getLength() + start;
        // A range that goes past the title or starts below zero is logged and skipped, and the
        // remaining entries are still applied. A negative length also fails here, through start >
        // end. For example, start 8 with length 5 gives end 13, which is more than 10, so that
        // entry is skipped.
        if (start < 0 || end > finalText.length() || start > end) {
          ExceptionMonitor.Companion.getInstance().safeLogException(
              new Exception("richContent out bounds of richTitle " + finalText + "."));
          continue;
        }
        // Both spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
        finalText.setSpan(richSpan, bean.getStart(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        finalText.setSpan(colorSpan, bean.getStart(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return finalText;
  }
}
