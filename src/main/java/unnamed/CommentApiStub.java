/*
 * Implements CommentApi with minimal behavior that keeps callers running without any comment
 * feature. The share methods only validate their arguments, the event content type is always null,
 * and each fragment method returns a new empty Fragment or DialogFragment. Two of the fragment
 * methods also show a short toast through the application held by AppHolder. None of the callbacks
 * or listeners passed in is ever invoked.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.buzzvideo.comment.api.CommentApi;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.bean.FeedBean;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CommentApiStub implements CommentApi {
    @Override
    public void getCommentShareView(Context context, CommentInfo commentInfo, Function1<? super View, Unit> onSuccess) {
        // Kotlin's null check throws for a null argument; onSuccess is never called, so a caller
        // waiting for the share view receives nothing.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commentInfo, "commentShareItem");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    }

    @Override
    public String getCommentContentTypeForEvent(CommentBean commentBean) {
        // Always returns null, whatever comment is passed.
        return null;
    }

    @Override
    public void launchCommentShareActivity(Activity activity, FeedBean feedBean, CommentBean commentBean, Bundle bundle, Map<String, ?> map, int position, Function1<? super Boolean, Unit> callback) {
        // Only the activity, feed and comment are null-checked; no activity is launched and
        // callback is never invoked, so a caller expecting a Boolean result gets none.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(feedBean, "feedBean");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
    }

    @Override
    public Fragment newProfileTabCommentListFragment(long userId, boolean isSelf, int position) {
        // Returns a fresh empty Fragment on each call and ignores userId, isSelf and position.
        return new Fragment();
    }

    @Override
    public Fragment replaceCommentListFragment(FragmentManager fragmentManager, int containerId, int type, long groupId, long itemId, long commentId, FeedBean feedBean, int position, boolean showInput, long replyId, long replyUserId, int source, boolean expand, Bundle bundle, Map<String, ?> map, boolean darkMode, boolean fullScreen, boolean autoFocus) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Shows a short toast through the application context from AppHolder; the returned empty
        // Fragment is never added to containerId or to the fragment manager.
        Toast.makeText(AppHolder.Companion.getInstance().getApp(), "Add comment list fragment Stub!", Toast.LENGTH_SHORT).show();
        return new Fragment();
    }

    @Override
    public DialogFragment showCommentListDialogFragment(FragmentManager fragmentManager, long groupId, long itemId, long commentId, FeedBean feedBean, float heightRatio, long replyId, long replyUserId, boolean showInput, boolean darkMode, Bundle bundle, Map<String, ?> map, DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // The empty DialogFragment is returned without being shown, and onDismissListener is never
        // attached.
        return new DialogFragment();
    }

    @Override
    public Fragment showCommentWriteDialog(Activity activity, FragmentManager fragmentManager, long groupId, long itemId, CommentBean commentBean, String dialogPosition, boolean showEmoji, boolean darkMode, int source, Map<String, ?> map) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(dialogPosition, "dialogPosition");
        // Follows the same toast-and-empty-Fragment pattern as replaceCommentListFragment; only
        // fragmentManager and dialogPosition are null-checked.
        Toast.makeText(AppHolder.Companion.getInstance().getApp(), "Show comment write dialog Stub!", Toast.LENGTH_SHORT).show();
        return new Fragment();
    }
}
