/*
 * Decides what happens when a video view's scroll visibility changes. For items whose model has
 * one of two immersive list types, the base handling is deferred: the change is stored as a
 * Runnable on the enclosing RecyclerView, replacing any earlier one, and run once the list's
 * scroll idles. For other items, a view leaving visibility while v() is false reports play-over to
 * VideoWatchTracker, and everything else goes straight to the base class.
 */
package unnamed;

import kotlin.Unit;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.mediaview.SimpleMediaView;

import kotlin.jvm.functions.Function0;

public final class ScrollVisibilityListener extends ScrollListenerBase {
    /**
     * Cached enclosing list; looked up only while null, then reused for later changes.
     */
    public RecyclerView recyclerView;

    @Override
    public void onScrollVisibilityChange(final SimpleMediaView view, final boolean
            isVideoVisible) {
        VideoPlayParams playEntity;
        Object entityTag;
        // The tag is read only when both the view and its play entity exist; either missing, or a
        // tag that is not an IVideoModel, leaves videoModel null and takes the first branch.
        if (view != null && (playEntity = view.getPlayEntity()) != null) {
            entityTag = playEntity.getTag();
        } else {
            entityTag = null;
        }
        VideoContract.IVideoModel videoModel =
                entityTag instanceof VideoContract.IVideoModel ? (VideoContract.IVideoModel) entityTag : null;
        // By precedence this is null || (neither listed type), so only a model of one of the two
        // immersive list types reaches the deferred branch.
        if (videoModel == null || videoModel.getListType() != ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN &&
                videoModel.getListType() != ListType.LIST_TYPE_VIDEO_541_IMMERSIVE) {
            VideoPlayParams playEntity2;
            if (view != null) {
                playEntity2 = view.getPlayEntity();
            } else {
                playEntity2 = null;
            }
            // A non-null playEntity2 implies a non-null view, so v() is only called on a real
            // view; a visible view or v() true falls through to the base handling.
            if (playEntity2 != null && !isVideoVisible && !view.v()) {
                VideoWatchTracker.INSTANCE.reportPlayOver(playEntity2, VideoContext.P(ViewUtilsKt.findActivity(view)), false, playEntity2.getTag() instanceof VideoContract.IGifModel);
            } else {
                super.onScrollVisibilityChange(view, isVideoVisible);
            }
        } else {
            RecyclerView listView = this.recyclerView;
            if (listView == null) {
                ViewGroup ancestor;
                // A null view leaves ancestor null; a view that is itself a RecyclerView is used
                // directly.
                if (view != null && !((Object) view instanceof RecyclerView)) {
                    // Walk up the parents to the enclosing RecyclerView
                    ViewParent parent = view.getParent();
                    ancestor = parent instanceof ViewGroup ? (ViewGroup) parent : null;

                    // Stops at the first RecyclerView ancestor or at the top of the hierarchy, so
                    // the cast below sees either a RecyclerView or null.
                    while (true) {
                        if (ancestor == null) {
                            break;
                        }
                        if (ancestor instanceof RecyclerView) {
                            break;
                        }
                        ViewParent next = ancestor.getParent();
                        ancestor = next instanceof ViewGroup ? (ViewGroup) next : null;
                    }
                } else {
                    ancestor = view;
                }
                listView = (RecyclerView) ancestor;
            }

            this.recyclerView = listView;
            if (listView != null) {
                Object oldTag = listView.getTag();
                // Removes the previously stored Runnable from the list's queue in case it was
                // posted there.
                listView.removeCallbacks(oldTag instanceof Runnable ? (Runnable) oldTag : null);
            }
            // The pending visibility change is kept as the list's tag until scrolling stops
            ViewGroup tagHolder = this.recyclerView;
            if (tagHolder != null) {
                // Overwrites the tag, so when several changes arrive before the list idles only
                // the latest one is kept.
                tagHolder.setTag((Runnable) (()->super.onScrollVisibilityChange( view,  isVideoVisible)));
            }

            RecyclerView idleTarget = this.recyclerView;
            if (idleTarget != null) {
                    ViewExtensionsKt2Kt.whenListScrollIdled(idleTarget, false, (Function0)(new Function0() {
                        @Override
                        public Object invoke() {
                            // Reads the tag at call time instead of capturing a Runnable, so it
                            // runs whichever change was stored last; a tag that is not a Runnable
                            // does nothing.
                            this.runTagRunnable();
                            return Unit.INSTANCE;
                        }

                        private final void runTagRunnable() {
                            ViewGroup list = ScrollVisibilityListener.this.recyclerView;
                            Object tag = list != null ? list.getTag() : null;
                            Runnable it = (Runnable)(tag instanceof Runnable ? tag : null);
                            if (it != null) {
                                it.run();
                            }
                        }
                    }));
            }
        }
    }
}
