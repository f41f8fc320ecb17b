/*
 * Report action event tagged with the action name "comment", built either from event parameters or
 * from parameters read out of an Intent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import com.bytedance.buzzvideo.action.api.bean.IActionEventParams;

import org.jetbrains.annotations.NotNull;

public final class CommentActionEvent extends ReportActionBase {
  public CommentActionEvent(@NotNull IActionEventParams eventParams, int source) {
    super(eventParams, "comment", source, null, 8, null);
    Intrinsics.checkNotNullParameter(eventParams, "eventParams");
  }

  /**
   * Parses the Intent into parameters before delegating.
   */
  public CommentActionEvent(Intent intent, int source) {
    this(FeedActionParams.factory.fromIntent(intent), source);
  }
}
