/*
 * Binds one notification row of nine views to a FollowItemData and a FollowItemViewHolder handler
 * through a bit mask of dirty flags. Setters, invalidateAll and the three observed fields
 * (following, self and status) each set a bit and request a rebind. executeBindings then takes and
 * clears the mask under the lock and updates only the views whose bits are set. Row and
 * follow-button clicks go through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, while avatar clicks go through a cached FollowClickListener. The
 * shared state is the dirtyFlags field, guarded by synchronizing on the binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.profile.impl.ui.notification.widget.NotificationAvatarView;

import java.util.List;

public class NotificationItemBinding extends FollowItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final NotificationAvatarView avatarView;
    @NonNull
    public final ImageView authIcon;
    @NonNull
    public final ShimmerVipBadgeView vipBadge;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final EmojiAppCompatTextView nameText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final BuzzFollowButton followButton;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    /**
     * Created on the first bind that has a handler, then reused; later binds only swap its
     * handler.
     */
    public FollowClickListener followClickListener;
    /**
     * Bits 1, 2 and 4 mark the following, self and status observables, 8 the view data, 16 the
     * handler and 32 a full invalidate; higher bits only record which branch executeBindings took.
     * The field starts at -1, every bit set, until the constructor's invalidateAll sets it to 32.
     */
    public long dirtyFlags = -1L;

    public NotificationItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Looks up 9 views; the other constructor casts indexes 0 to 8 of the result to the view
        // fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    public NotificationItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0, 1 and 2 used in
        // executeBindings.
        super(component, view, 3);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag((String)null);
        this.iconView = (ImageView)bindings[1];
        this.iconView.setTag((String)null);
        this.avatarView = (NotificationAvatarView)bindings[2];
        this.avatarView.setTag((String)null);
        this.authIcon = (ImageView)bindings[3];
        this.authIcon.setTag((String)null);
        this.vipBadge = (ShimmerVipBadgeView)bindings[4];
        this.vipBadge.setTag((String)null);
        this.verifiedIcon = (ImageView)bindings[5];
        this.verifiedIcon.setTag((String)null);
        this.nameText = (EmojiAppCompatTextView)bindings[6];
        this.nameText.setTag((String)null);
        this.descText = (TextView)bindings[7];
        this.descText.setTag((String)null);
        this.followButton = (BuzzFollowButton)bindings[8];
        this.followButton.setTag((String)null);
        this.setRootTag(view);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick: 1 for the row, 2 for the
        // follow button.
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        // Sets bit 32, so the first executeBindings fills every view.
        this.invalidateAll();
    }

    @Override
    public void setViewData(@Nullable FollowNotificationDelegate.FollowItemData viewData) {
        this.viewData = viewData;
        synchronized(this) {
            // Bit 8 reruns every section that reads viewData: the text, the icons, the follow
            // state, the self state and the status.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FollowNotificationDelegate.FollowItemData viewData = this.viewData;
        FollowNotificationDelegate.FollowItemViewHolder handler = this.handler;
        boolean hasNames;
        boolean hasIcon;
        boolean noNames;
        boolean following;
        String followText;
        boolean notSelf;
        int backgroundColor;
        int iconVisibility;
        String description;
        List<String> names;
        String authLabel;
        Drawable iconDrawable;
        Spanned content;
        Drawable verifiedDrawable;
        // 0x2f covers every input except the handler (bit 16), so a handler-only change skips all
        // data reads and leaves these locals at their defaults.
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x28 is view data (8) or full invalidate (32); the plain values below are read only
            // in that case.
            long dataFlags = dirtyFlags & 0x28L;
            if (dataFlags != 0L) {
                if (viewData != null) {
                    description = viewData.getDescription();
                    names = viewData.getNames();
                    authLabel = viewData.getAuthLabel();
                    iconDrawable = viewData.getBadgeIcon();
                    content = viewData.getContent();
                    verifiedDrawable = viewData.getVerifiedIcon();
                    hasNames = viewData.getHasNames();
                } else {
                    description = null;
                    names = null;
                    authLabel = null;
                    iconDrawable = null;
                    content = null;
                    verifiedDrawable = null;
                    hasNames = false;
                }
                // hasIcon follows the badge drawable, which later drives verifiedIcon.
                hasIcon = iconDrawable != null;
                noNames = !hasNames;
                if (dataFlags != 0L) {
                    // Bit 0x2000 marks the no-names case that showAuthIcon checks further down;
                    // 0x1000 marks the other case.
                    if (noNames) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                description = null;
                names = null;
                authLabel = null;
                iconDrawable = null;
                content = null;
                verifiedDrawable = null;
                hasNames = false;
                hasIcon = false;
                noNames = false;
            }
            // 0x29 adds the following observable's bit 1, so toggling following refreshes the
            // button without touching the rest of the row.
            long followFlags = dirtyFlags & 0x29L;
            if (followFlags != 0L) {
                ObservableBoolean followingState;
                if (viewData != null) {
                    followingState = viewData.isFollowing();
                } else {
                    followingState = null;
                }
                // Registering under slot 0 makes later changes of this ObservableBoolean reach
                // onFieldChange as local field 0.
                this.updateRegistration(0, followingState);
                if (followingState != null) {
                    following = followingState.get();
                } else {
                    following = false;
                }
                if (followFlags != 0L) {
                    dirtyFlags |= following ? 512L : 256L;
                }
                // A null observable counts as not following, which gives the subscribe_follow
                // text.
                followText = this.followButton.getResources().getString(following ? R.string.subscribe_following : R.string.subscribe_follow);
            } else {
                followText = null;
                following = false;
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean selfState;
                if (viewData != null) {
                    selfState = viewData.isSelf();
                } else {
                    selfState = null;
                }
                this.updateRegistration(1, selfState);
                // With no self observable the row is treated as someone else's, so notSelf is true
                // and the follow button shows.
                notSelf = !(selfState != null ? selfState.get() : false);
            } else {
                notSelf = false;
            }
            long statusFlags = dirtyFlags & 0x2cL;
            if (statusFlags != 0L) {
                ObservableInt status;
                if (viewData != null) {
                    status = viewData.getStatus();
                } else {
                    status = null;
                }
                // Slot 2 links this ObservableInt to onStatusChanged. A null status reads as 0,
                // which is not 2, so it takes the N100_5 background with the icon visible.
                this.updateRegistration(2, status);
                // status 2 shows a white background and hides the icon
                boolean unread = (status != null ? status.get() : 0) != 2;
                if (statusFlags != 0L) {
                    if (unread) {
                        dirtyFlags |= 0x80L | 2048L;
                    } else {
                        dirtyFlags |= 0x40L | 1024L;
                    }
                }
                backgroundColor = unread ? ViewDataBinding.getColorFromResource(this.root, R.color.N100_5)
                        : ViewDataBinding.getColorFromResource(this.root, R.color.white);
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the hidden icon still keeps its
                // space in the layout.
                iconVisibility = unread ? 0 : 4;
            } else {
                iconVisibility = 0;
                backgroundColor = 0;
            }
        } else {
            iconVisibility = 0;
            followText = null;
            notSelf = false;
            backgroundColor = 0;
            names = null;
            authLabel = null;
            iconDrawable = null;
            following = false;
            description = null;
            hasNames = false;
            hasIcon = false;
            noNames = false;
            content = null;
            verifiedDrawable = null;
        }
        // 0x30 is the handler (16) or a full invalidate (32).
        long listenerFlags = dirtyFlags & 0x30L;
        FollowClickListener avatarClickListener;
        // With a null handler the avatar gets a null listener, which removes any earlier one.
        if (listenerFlags != 0L && handler != null) {
            FollowClickListener listener = this.followClickListener;
            if (listener == null) {
                listener = new FollowClickListener();
                this.followClickListener = listener;
            }
            // withHandler returns the same cached listener, so a rebind does not allocate a new
            // one.
            avatarClickListener = listener.withHandler(handler);
        } else {
            avatarClickListener = null;
        }
        // Traced through the branches below, the auth icon shows only when view data was rebound,
        // the row has no names and a verified drawable exists; a row with names always hides it.
        boolean showAuthIcon = (dirtyFlags & 0x2000L) != 0L && verifiedDrawable != null;
        long dataFlags = dirtyFlags & 0x28L;
        if (dataFlags != 0L) {
            if (!noNames) {
                showAuthIcon = false;
            }
        } else {
            showAuthIcon = false;
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(backgroundColor));
            this.iconView.setVisibility(iconVisibility);
        }
        // Bit 32 alone sets the row and follow-button listeners, so they are attached on a full
        // invalidate and data changes never clear them.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.root.setOnClickListener(this.clickListener1);
            this.followButton.setOnClickListener(this.clickListener2);
        }
        if (listenerFlags != 0L) {
            this.avatarView.setOnClickListener(avatarClickListener);
        }
        if (dataFlags != 0L) {
            // The avatar strip shows only when there are names, and the badge icon only when its
            // drawable is non-null; both visibilities go through VisibilityUtils.toVisibility.
            this.avatarView.setVisibility(VisibilityUtils.toVisibility(hasNames));
            this.avatarView.setAvatars(names);
            this.authIcon.setVisibility(VisibilityUtils.toVisibility(showAuthIcon));
            this.authIcon.setImageDrawable(verifiedDrawable);
            this.vipBadge.setUserAuthType(authLabel);
            this.verifiedIcon.setVisibility(VisibilityUtils.toVisibility(hasIcon));
            this.verifiedIcon.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.nameText, content);
            TextViewBindingAdapter.setText(this.descText, description);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            // The checked state and the label both come from following, so the button's state and
            // text stay in step.
            this.followButton.setChecked(following);
            TextViewBindingAdapter.setText(this.followButton, followText);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            // The button's visibility comes from notSelf, so isSelf decides whether the follow
            // button is offered on the user's own row.
            this.followButton.setVisibility(VisibilityUtils.toVisibility(notSelf));
        }
    }

    @Override
    public void setHandler(@Nullable FollowNotificationDelegate.FollowItemViewHolder handler) {
        this.handler = handler;
        synchronized(this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or observable change and the next executeBindings, which
            // zeroes the mask.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 32 lies inside every mask executeBindings tests, so the
            // other bits would add nothing.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch(localFieldId) {
            case 0:
                changed = this.onFollowingChanged((ObservableBoolean)object, fieldId);
                break;
            case 1:
                changed = this.onSelfChanged((ObservableBoolean)object, fieldId);
                break;
            case 2:
                changed = this.onStatusChanged((ObservableInt)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    public final boolean onFollowingChanged(ObservableBoolean following, int fieldId) {
        boolean changed = false;
        // Only a whole-object change notice (BR._all) marks the field dirty; a notice for a
        // specific field id is ignored. The same rule holds in onSelfChanged and onStatusChanged.
        if(fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;

                changed = true;
            }
        }

        return changed;
    }

    public final boolean onSelfChanged(ObservableBoolean self, int fieldId) {
        boolean changed = false;
        if(fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;

                changed = true;
            }
        }

        return changed;
    }

    public final boolean onStatusChanged(ObservableInt status, int fieldId) {
        boolean changed = false;
        if(fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;

                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean canFollow = false;
        FollowNotificationDelegate.FollowItemViewHolder viewHolder;
        boolean canOpen;
        switch(sourceId) {
            case 1:
                viewHolder = this.handler;
                if(viewHolder != null) {
                    canOpen = true;
                } else {
                    canOpen = false;
                }

                if(canOpen) {
                    viewHolder.openUri();
                }
                break;
            case 2:
                viewHolder = this.handler;
                if(viewHolder != null) {
                    canFollow = true;
                }

                if(canFollow) {
                    viewHolder.onFollowClick();
                }
            default:
                break;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(BR.viewData == variableId) {
            this.setViewData((FollowNotificationDelegate.FollowItemData)variable);
        } else if(BR.handler == variableId) {
            this.setHandler((FollowNotificationDelegate.FollowItemViewHolder)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Avatar click listener shared across rebinds; it forwards each click to the handler's
     * reportProfileClick.
     */
    public static class FollowClickListener implements View.OnClickListener {
        public FollowNotificationDelegate.FollowItemViewHolder handler;

        public FollowClickListener withHandler(FollowNotificationDelegate.FollowItemViewHolder handler) {
            this.handler = handler;
            FollowClickListener result;
            // A null handler yields null, so the caller gets no listener to set instead of this
            // one.
            if(handler == null) {
                result = null;
            } else {
                result = this;
            }

            return result;
        }

        @Override
        public void onClick(View view) {
            this.handler.reportProfileClick(view);
        }
    }
}
