package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.buzzvideo.comment.api.CommentApi;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.bean.FeedBean;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * None of these methods opens real comment UI. They check some arguments, then return null, do
 * nothing, or return a new empty fragment.
 */
public final class CommentApiStub implements CommentApi {
    @Override
    public void getCommentShareView(Context context, CommentInfo commentInfo, Function1<? super View, VoidResult> onSuccess) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(commentInfo, "commentShareItem");
        ParameterChecks.checkNotNull(onSuccess, "onSuccess");
    }

    @Override
    public String getCommentContentTypeForEvent(CommentBean commentBean) {
        // Always null, so callers must handle a missing content type.
        return null;
    }

    @Override
    public void launchCommentShareActivity(Activity activity, FeedBean feedBean, CommentBean commentBean, Bundle bundle, Map<String, Object> map, int position, Function1<? super Boolean, VoidResult> callback) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull(feedBean, "feedBean");
        ParameterChecks.checkNotNull(commentBean, "commentBean");
    }

    @Override
    public Fragment newProfileTabCommentListFragment(long userId, boolean isSelf, int position) {
        return new Fragment();
    }

    @Override
    public Fragment replaceCommentListFragment(FragmentManager fragmentManager, int containerId, int type, long groupId, long itemId, long commentId, FeedBean feedBean, int position, boolean showInput, long replyId, long replyUserId, int source, boolean expand, Bundle bundle, Map<String, Object> map, boolean darkMode, boolean fullScreen, boolean autoFocus) {
        ParameterChecks.checkNotNull(fragmentManager, "fragmentManager");
        AppToasts.show(AppHolder.Companion.getInstance().getApp(), "Add comment list fragment Stub!");
        return new Fragment();
    }

    @Override
    public DialogFragment showCommentListDialogFragment(FragmentManager fragmentManager, long groupId, long itemId, long commentId, FeedBean feedBean, float heightRatio, long replyId, long replyUserId, boolean showInput, boolean darkMode, Bundle bundle, Map<String, Object> map, DialogInterface.OnDismissListener onDismissListener) {
        ParameterChecks.checkNotNull(fragmentManager, "fragmentManager");
        return new DialogFragment();
    }

    @Override
    public Fragment showCommentWriteDialog(Activity activity, FragmentManager fragmentManager, long groupId, long itemId, CommentBean commentBean, String dialogPosition, boolean showEmoji, boolean darkMode, int source, Map<String, Object> map) {
        ParameterChecks.checkNotNull(fragmentManager, "fragmentManager");
        ParameterChecks.checkNotNull(dialogPosition, "dialogPosition");
        AppToasts.show(AppHolder.Companion.getInstance().getApp(), "Show comment write dialog Stub!");
        return new Fragment();
    }
}
