/*
 * Implements the CommentApi interface by handing each call to a comment UI component: a share
 * view, a share activity, a comment list fragment, list or input dialogs, or a profile comment
 * list fragment. Several methods first run Kotlin null checks on required parameters, so a null
 * there throws before any view, fragment or activity is made. No state is kept between calls; each
 * call builds or shows its own new UI object.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.buzzvideo.comment.api.CommentApi;
import com.bytedance.buzzvideo.comment.impl.ui.share.CommentShareActivity;
import com.bytedance.buzzvideo.comment.impl.ui.share.CommentShareContentView;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.bean.FeedBean;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CommentApiImpl implements CommentApi {

    @Override
    public void getCommentShareView(Context context, CommentInfo commentShareItem, Function1<? super View, Unit> onSuccess) {
        // Each check throws with the parameter's name if the value is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commentShareItem, "commentShareItem");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        CommentShareContentView commentShareContentView = new CommentShareContentView(context);
        commentShareContentView.bindData(commentShareItem,onSuccess);
    }

    @Override
    public void launchCommentShareActivity(Activity activity, FeedBean feedBean, CommentBean commentBean, Bundle mLogPbBundle, Map<String, ?> trackParams, int shareType, Function1<? super Boolean, Unit> onFinishCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(feedBean, "feedBean");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        CommentShareActivity.Companion.launch(activity,feedBean,commentBean,mLogPbBundle,trackParams,shareType,onFinishCallback);
    }

    @Override
    public Fragment replaceCommentListFragment(FragmentManager fragmentManager, int containerViewId, int source, long groupId, long itemId, long commentId, FeedBean feedBean, int orientation, boolean is_showAuthorComment, long argsCID, long profileUserId, int profileEvent, boolean showSoftInput, Bundle mLogPbBundle, Map<String, ?> enterFrom, boolean is_listenPreRoll, boolean is_enableReply, boolean is_hideDot) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        CommentListFragment fragment = CommentListFragment.Companion.newInstance(groupId,itemId,commentId,feedBean,source,orientation,is_showAuthorComment,argsCID,profileUserId,profileEvent,mLogPbBundle,enterFrom,is_listenPreRoll,is_enableReply,is_hideDot);
        // The soft-input flag is set on the fragment before the transaction is committed, so it is
        // already in place when the fragment is created.
        fragment.getStartImpressionWhenCreate().setValue(showSoftInput);
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
        FragmentTransaction it = beginTransaction;
        it.replace(containerViewId,fragment);
        // Unlike commit(), this does not throw if the host has already saved its state, but the
        // replacement can then be lost when that state is restored.
        it.commitAllowingStateLoss();
        // The fragment is returned at once, before the transaction has necessarily run.
        return fragment;
    }

    @Override
    public String getCommentContentTypeForEvent(CommentBean commentBean) {
        // A null comment gives a null content type instead of calling the resolver.
        if (commentBean != null) {
            return CommentTypeResolver.INSTANCE.getContentType(commentBean);
        }

        return null;
    }

    @Override
    public DialogFragment showCommentListDialogFragment(FragmentManager fragmentManager, long groupId, long mGroupAuthorId, long itemId, FeedBean feedBean, float showCommentRadio, long argsCID, long profileUserId, boolean needKeyboard, boolean is_fullScreen, Bundle mLogPbBundle, Map<String, ?> dialogFromMap, DialogInterface.OnDismissListener dismisListener) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // The full-screen branch passes neither argsCID, profileUserId, the log bundle nor the
        // dismiss listener.
        if (is_fullScreen) {
            return CommentListFullscreenDialogFragment.Companion.show(fragmentManager,groupId,mGroupAuthorId,itemId,feedBean,showCommentRadio,needKeyboard,dialogFromMap);
        }else{
            // Passes the log bundle and the dismiss listener.
            return CommentListDialogFragment.Companion.newInstance(fragmentManager,groupId,mGroupAuthorId,itemId,feedBean,argsCID,profileUserId,showCommentRadio,needKeyboard,mLogPbBundle,dialogFromMap,dismisListener);
        }
    }

    @Override
    public Fragment showCommentWriteDialog(Activity mActivity, FragmentManager fragmentManager, long groupId, long argsCID, CommentBean replayComment, String dialogPosition, boolean isStaticDarkMode, boolean isForceShowKeyBoard, int eventPosition, Map<String, ?> adExtraData) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(dialogPosition, "dialogPosition");
        CommentInputDialog.Companion companion = CommentInputDialog.Companion;
        FragmentManager fragmentManager2 = fragmentManager;
        long dialogGroupId = groupId;
        long dialogArgsCid = argsCID;
        CommentBean commentBean = replayComment;
        String position = dialogPosition;
        boolean darkMode = isStaticDarkMode;
        // When the caller does not force dark mode, it is taken from the activity theme: true only
        // if the activity is not null and ThemeUtils.getThemeMode returns -1; a null activity
        // leaves it false.
        if (!darkMode) {
            Resources.Theme it = mActivity !=null?mActivity.getTheme():null;
            darkMode = it != null && ThemeUtils.getThemeMode(it) == -1;
        }
        return companion.show(fragmentManager2, dialogGroupId, dialogArgsCid, commentBean, position, darkMode, isForceShowKeyBoard, eventPosition, adExtraData);
    }

    @Override
    public Fragment newProfileTabCommentListFragment(long profileUserId, boolean showDeleteDialogWhenAnonymousComment, int profileTabEventParam) {
        // The fourth argument is always null here.
        return ProfileCommentListFragment.Companion.create(profileUserId,showDeleteDialogWhenAnonymousComment,profileTabEventParam,null);
    }

}
