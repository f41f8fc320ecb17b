/*
 * Static helpers for a detail-page Fragment. Two of them scroll the content layout to the comment
 * container and then forward the jump to the comment-list child fragment. The third opens the
 * comment-writing dialog through the service loaded at runtime. Each helper quietly does nothing
 * when the view, the layout or the data it needs is missing.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.buzzvideo.comment.api.CommentApi;
import com.bytedance.buzzvideo.comment.api.CommentListHooker;
import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.widget.coordinatescroll.CoordinateScrollLinearLayout;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommentSectionKt {

    /**
     * 跳转到评论区
     *
     * @receiver Fragment 详情页对应的Fragment
     */
    public static final void jumpToCommentSection(@NonNull Fragment jumpToCommentSection) {
        // The hooker is the child fragment in the comment container, if it implements
        // CommentListHooker.
        CommentListHooker hooker;
        View v = jumpToCommentSection.getView();
        if (v == null) {
            return;
        }

        CoordinateScrollLinearLayout contentLayout = v.findViewById(R.id.detailContentLayout);
        if (contentLayout == null) {
            return;
        }

        // The root view is read again and null-checked a second time before the comment container
        // is looked up.
        v = jumpToCommentSection.getView();
        if (v == null) {
            return;
        }

        View commentLayout = v.findViewById(R.id.detailCommentContainer);
        // Stops early, without telling the hooker, when the layout already sits at the comment
        // position or has reached the end of its scroll range.
        if (commentLayout == null
                || contentLayout.getScrollY() == contentLayout.getScrollYForChild(commentLayout)
                || contentLayout.getScrollY() == contentLayout.getScrollRange()) {
            return;
        }

        // The outer layout is scrolled first. Then the comment list is asked to scroll itself.
        contentLayout.scrollToChild(commentLayout, 0);
        // The child fragment manager is only read while the fragment is added to its host.
        if (jumpToCommentSection.isAdded()) {
            Fragment childFragment = jumpToCommentSection.getChildFragmentManager().findFragmentById(R.id.detailCommentContainer);
            // The instanceof check also handles a null child, so a missing or unrelated fragment
            // leaves hooker null.
            hooker = childFragment instanceof CommentListHooker ? (CommentListHooker) childFragment : null;
            if (hooker != null) {
                hooker.scrollToComment();
            }
        }
    }

    /**
     * 跳转到评论区或相关内容
     *
     * @receiver Fragment 详情页对应的Fragment
     */
    public static final void jumpToCommentSectionOrRelated(@NonNull Fragment jumpToCommentSectionOrRelated) {
        // Unlike jumpToCommentSection, being at the comment position or at the scroll end skips
        // only the outer scroll. The hooker is still called.
        CommentListHooker hooker;
        View v = jumpToCommentSectionOrRelated.getView();
        if (v == null) {
            return;
        }

        CoordinateScrollLinearLayout contentLayout = v.findViewById(R.id.detailContentLayout);
        if (contentLayout == null) {
            return;
        }

        v = jumpToCommentSectionOrRelated.getView();
        if (v == null) {
            return;
        }

        View commentLayout = v.findViewById(R.id.detailCommentContainer);
        if (commentLayout == null) {
            return;
        }

        // Scrolls only when the layout is neither at the comment position nor at the end of its
        // range.
        if (contentLayout.getScrollY() != contentLayout.getScrollYForChild(commentLayout) && contentLayout.getScrollY() != contentLayout.getScrollRange()) {
            contentLayout.scrollToChild(commentLayout, 0);
        }

        // Runs even when no scroll happened, so the list can move to comments or to related
        // content by itself.
        if (jumpToCommentSectionOrRelated.isAdded()) {
            Fragment childFragment = jumpToCommentSectionOrRelated.getChildFragmentManager().findFragmentById(R.id.detailCommentContainer);
            hooker = childFragment instanceof CommentListHooker ? (CommentListHooker) childFragment : null;
            if (hooker != null) {
                hooker.scrollToCommentOrRelated();
            }
        }
    }

    /**
     * 显示评论输入框
     */
    public static final void showWriteCommentInputDialog(@NonNull Fragment showWriteCommentInputDialog, @Nullable FeedBean data) {
        // Comments banned (ban_comment 1): no dialog.
        if (data != null && data.getBanComment() == 1) {
            return;
        }

        // The service, activity and child manager are fetched before the null check on data. A
        // null data value still opens no dialog.
        CommentApi api = ClaymoreServiceLoader.loadService(CommentApi.class);
        FragmentActivity act = showWriteCommentInputDialog.getActivity();
        FragmentManager fragmentManager = showWriteCommentInputDialog.getChildFragmentManager();
        if (data == null) {
            return;
        }

        long itemId = data.getItemId();
        long groupId = data.getGroupId();
        Map extraParams = new LinkedHashMap<>();
        extraParams.put("impr_id", data.getImpressionId());
        // Both flags and the rank are the declared defaults. Only impr_id travels in the extra
        // params.
        api.showCommentWriteDialog(act, fragmentManager, itemId, groupId, null, "", false, false, -1, extraParams);
    }
}
