/*
 * Supplies a comment list fragment with two listeners: one for taps on comment actions and one for
 * taps on rich text spans. Every handler first sets the fragment's startImpressionWhenCreate flag
 * to true through the static forwarding method. It then hands the work to the fragment, such as
 * replying, liking, sharing, opening images, reporting, deleting, or opening profile and detail
 * pages. Each listener is built on the first request and cached in a public field. Later calls
 * therefore return the same object, still bound to the fragment from the first call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract;
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.bean.RichContentBean;
import com.bytedance.common.util.FragmentExtKt;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class CommentListenerProvider implements CommentContract.ListenerProvider {
    /**
     * Cached action listener; null until the first getCommentActionListener call, and never
     * cleared in this class.
     */
    public CommentActionListener commentActionListener;
    /**
     * Cached span listener; null until the first getCommentRichSpanClickListener call, and never
     * cleared in this class.
     */
    public RichSpanClickListener richSpanClickListener;

    /**
     * Static entry point the anonymous listeners use to reach markStartImpressionWhenCreate on the
     * enclosing provider.
     */
    public static final void access$markStartImpressionWhenCreate(CommentListenerProvider provider,
            CommentListFragment fragment) {
        provider.markStartImpressionWhenCreate(fragment);
    }

    /**
     * Decided purely by concrete type: true for ProfileCommentListFragment and its subclasses, and
     * false for null because instanceof fails on null.
     */
    public final boolean isInProfile(CommentListFragment fragment) {
        return fragment instanceof ProfileCommentListFragment;
    }

    /**
     * Sets startImpressionWhenCreate to true unless it already is.
     */
    public final void markStartImpressionWhenCreate(CommentListFragment fragment) {
        Boolean value = fragment.getStartImpressionWhenCreate().getValue();
        Boolean trueValue = Boolean.TRUE;
        // Calling equals on TRUE copes with a null current value: null and false both lead to a
        // write, while an existing true skips the setValue call.
        if (!trueValue.equals(value)) {
            fragment.getStartImpressionWhenCreate().setValue(trueValue);
        }
    }

    @Override
    public CommentActionListener getCommentActionListener(final CommentListFragment fragment) {
        // The anonymous listener captures the fragment passed on this first call, so a later call
        // with a different fragment still receives the listener bound to the first one.
        if (commentActionListener == null) {
            commentActionListener = new CommentActionListener() {
                @Override
                public void onClickReply(CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    // Detail hosts open the write dialog directly, with no login check; other
                    // lists must pass the login check below before going to the detail page.
                    if (fragment instanceof CommentDetailHost) {
                        // Allow the user to reply in detail page
                        fragment.showCommentWriteDialog(fragment, comment);
                    } else {
                        // A failed login check ends the handler with nothing opened, though the
                        // flag has already been set above.
                        if (!LoginPermissionChecker.checkLogin(fragment.getContext())) {
                            return;
                        }
                        // Need to open comment detail page for it.
                        CommentBean bean = fragment.getViewModel().findComment(comment);
                        // Uses the view model's stored copy of the comment when one is found, else
                        // the clicked comment. The third argument is true only for zero replies:
                        // getReplyCount() of 0 passes true, 3 passes false. The last argument
                        // labels the source.
                        fragment.openCommentDetail(fragment,
                                bean != null ? bean : comment, comment.getReplyCount() == 0, 0L,
                                "comment_reply_icon");
                    }
                }

                @Override
                public void onClickLike(CommentBean comment) {
                    // Delegates with a null article so both like paths share one body.
                    onClickLike(comment, null);
                }

                @Override
                public void onClickLike(CommentBean comment, Article article) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    fragment.likeComment(fragment, comment, article);
                }

                @Override
                public void onClickShare(CommentBean comment, Article article) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    fragment.shareComment(fragment, comment, article, "comment_area_icon");
                }

                @Override
                public void onClickImage(View imageView, CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    fragment.go2LargeImagePage(fragment, imageView, comment);
                }

                @Override
                public void onClickReport(CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    fragment.reportComment(fragment, comment);
                }

                @Override
                public void onClickUserName(CommentBean comment) {
                    // Name and avatar taps follow the same rule: on profile lists no profile is
                    // opened, but the flag is still set first.
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    // Disabled in profile
                    if (!isInProfile(fragment)) {
                        fragment.go2Profile(fragment, comment);
                    }
                }

                @Override
                public void onClickAvatar(CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    // Disabled in profile
                    if (!isInProfile(fragment)) {
                        fragment.go2Profile(fragment, comment);
                    }
                }

                @Override
                public void onClickDelete(CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    fragment.deleteComment(fragment, comment);
                }

                @Override
                public void onClickItem(CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    // Same routing as the one-argument onClickReply, but without the login check
                    // and with the source label comment_cell.
                    if (fragment instanceof CommentDetailHost) {
                        // Allow the user to reply in detail page
                        fragment.showCommentWriteDialog(fragment, comment);
                    } else {
                        // Need to open comment detail page for it.
                        CommentBean bean = fragment.getViewModel().findComment(comment);
                        fragment.openCommentDetail(fragment,
                                bean != null ? bean : comment, comment.getReplyCount() == 0, 0L,
                                "comment_cell");
                    }
                }

                @Override
                public boolean onLongClick(CommentBean comment) {
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    // The fragment's return value becomes the long-click result.
                    return fragment.showCommentActionDialog(fragment, comment);
                }

                @Override
                public void onClickItem(CommentBean comment, Article article) {
                    // With no article outside a profile, this falls back to the one-argument
                    // onClickItem, which sets the flag itself. Otherwise it opens the article
                    // detail with false as the last argument, where the two-argument onClickReply
                    // passes true. On a profile list, a call without an article still reaches
                    // openArticleDetail with a null article.
                    if (article == null && !isInProfile(fragment)) {
                        onClickItem(comment);
                    } else {
                        CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                        fragment.openArticleDetail(fragment, comment,
                                article, false);
                    }
                }

                @Override
                public void onClickReply(CommentBean comment, Article article) {
                    // Mirrors the two-argument onClickItem; the early return keeps the article
                    // detail from also opening after the plain reply handler runs.
                    if (article == null && !isInProfile(fragment)) {
                        onClickReply(comment);
                        return;
                    }
                    CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                    // Allow the user to reply in detail page
                    fragment.openArticleDetail(fragment, comment, article, true);
                }
            };
        }
        return commentActionListener;
    }

    @Override
    public RichSpanClickListener getCommentRichSpanClickListener(final CommentListFragment fragment) {
        // Created once and reused for later calls
        if (richSpanClickListener == null) {
            richSpanClickListener = new RichSpanClickListener() {
                @Override
                public void onClickRichSpan(RichContentBean richContentBean) {
                    try {
                        CommentListenerProvider.access$markStartImpressionWhenCreate(CommentListenerProvider.this, fragment);
                        // Only spans whose type equals 1 are acted on; any other type only sets
                        // the flag.
                        if (richContentBean.getType() == 1) {
                            Context context = fragment.getContext();
                            // Without a context no profile page is started, and nothing is
                            // reported.
                            if (context != null) {
                                // The profile service is looked up through the service loader at
                                // each click, not cached.
                                ProfileApi api = ClaymoreServiceLoader.loadService(ProfileApi.class);
                                long userId = richContentBean.getMentionUserId();
                                // The source page label depends only on whether the fragment is a
                                // detail host.
                                String fromPage = fragment instanceof CommentDetailHost
                                        ? "comment_detail_page_list" : "detail_page_comment_list";
                                // Each event parameter is read by name from the fragment's intent.
                                // category_name is read first into its own variable and the others
                                // inline, then all are passed in the order the profile API takes
                                // them, followed by null and 0.
                                String categoryName = EventParamUtils.getEventParamString(
                                        FragmentExtKt.getFragmentIntent(fragment), "category_name");
                                api.startProfilePage(context, userId, fromPage,
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "view_tab"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "article_class"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "article_sub_class"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "group_id"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "item_id"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "impr_id"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "media_id"),
                                        EventParamUtils.getEventParamString(FragmentExtKt.getFragmentIntent(fragment), "enter_from"),
                                        categoryName, null, 0);
                            }
                        }
                    } catch (Throwable thrown) {
                        // Rethrows the caught throwable unchanged, checked or not, without
                        // wrapping it; the returned value is never used.
                        throw sneakyThrow(thrown);
                    }
                }

                // The type parameter lets a checked throwable leave without a throws clause; the
                // cast to T is erased at runtime, so the original object is thrown as is.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
        }
        // Same caching rule as the action listener: bound to the fragment from the first call.
        return richSpanClickListener;
    }

}
