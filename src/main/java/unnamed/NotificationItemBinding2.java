/*
 * Binds a notification list row to a media item and a click handler through Android data binding.
 * Setters and the observed status record change bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. The item's ObservableInt status is registered as local field 0,
 * so its changes arrive through onFieldChange and redraw the background and status icon. Three
 * click listeners route through _internalCallbackOnClick by source id to whatever handler is
 * current.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.profile.impl.ui.notification.widget.NotificationAvatarView;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class NotificationItemBinding2 extends ItemBindingBase2
    implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final FrameLayout avatarFrame;
  @NonNull
  public final NotificationAvatarView avatarView;
  @NonNull
  public final ImageView badgeImage;
  @NonNull
  public final ShimmerVipBadgeView vipBadge;
  @NonNull
  public final ImageView verifiedIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ShapeableImageView coverImage;
  @Nullable
  public final android.view.View.OnClickListener avatarClickListener;
  @Nullable
  public final android.view.View.OnClickListener badgeClickListener;
  @Nullable
  public final android.view.View.OnClickListener rootClickListener;
  /**
   * Bit 0x1 is status, 0x2 item, 0x4 handler and 0x8 a full rebind. Higher bits 0x10 to 0x200 are
   * only set on a local copy inside executeBindings to mark which branch was taken. The field
   * starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x8.
   */
  public long dirtyFlags = -1L;

  public NotificationItemBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root layout and fills a 10-slot array of views, which the other
    // constructor unpacks by index.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public NotificationItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observable local fields (status only). Slot 7 goes to the base class,
    // which holds it as descriptionText.
    super(bindingComponent, root, 1
        , (EmojiAppCompatTextView) bindings[7]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag used to find each view is cleared once the view is held in a field.
    this.rootLayout.setTag(null);
    this.statusIcon = (ImageView) bindings[1];
    this.statusIcon.setTag(null);
    this.avatarFrame = (FrameLayout) bindings[2];
    this.avatarFrame.setTag(null);
    this.avatarView = (NotificationAvatarView) bindings[3];
    this.avatarView.setTag(null);
    this.badgeImage = (ImageView) bindings[4];
    this.badgeImage.setTag(null);
    this.vipBadge = (ShimmerVipBadgeView) bindings[5];
    this.vipBadge.setTag(null);
    this.verifiedIcon = (ImageView) bindings[6];
    this.verifiedIcon.setTag(null);
    this.titleText = (TextView) bindings[8];
    this.titleText.setTag(null);
    this.coverImage = (ShapeableImageView) bindings[9];
    this.coverImage.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    // Ids 1, 2 and 3 are the source ids _internalCallbackOnClick switches on. The listeners are
    // built once and attached to views only in executeBindings, under bit 0x8.
    this.avatarClickListener = new OnClickListener(this, 2);
    this.badgeClickListener = new OnClickListener(this, 3);
    this.rootClickListener = new OnClickListener(this, 1);
    // This must run after every field is assigned, since it schedules executeBindings, which reads
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x8 alone forces every branch in executeBindings, because masks
      // 0xb and 0xa both include it.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts as pending, including a handler-only 0x4 that executeBindings does no view
      // work for.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for unknown ids so the caller knows the variable does not belong to this
    // layout.
    if (BR.item == variableId) {
      setItem((NotificationMediaItemDelegate.NotificationMediaItem) variable);
    } else if (BR.handler == variableId) {
      setHandler((NotificationMediaItemDelegate.NotificationMediaViewHolder) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable NotificationMediaItemDelegate.NotificationMediaItem item) {
    this.mItem = item;
    synchronized (this) {
      // Bit 0x2 drives all item-derived views and also the status re-registration, since both
      // masks 0xb and 0xa contain it.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable NotificationMediaItemDelegate.NotificationMediaViewHolder handler) {
    this.mHandler = handler;
    synchronized (this) {
      // The handler bit starts no view work; clicks read this.mHandler when they fire, so a new
      // handler takes effect at once.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the status registered in executeBindings; other ids are ignored.
        return onStatusChange((ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onStatusChange(ObservableInt status, int fieldId) {
    // Only a whole-object change (BR._all) is handled, which is what ObservableInt.set notifies.
    // Other field ids return false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and zeroing the bits under the lock means a setter firing during binding sets fresh
      // bits and gets another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    NotificationMediaItemDelegate.NotificationMediaItem item = this.mItem;
    boolean hasContent;
    boolean hasIcon;
    boolean noContent;
    boolean hasSubText;
    int colorCardBg;
    int statusIconVisibility;
    String subText;
    Spanned content;
    String title;
    List<String> imageUrls;
    String authType;
    Drawable icon;
    Drawable thumbnail;
    // 0xb means status, item or full rebind. Handler-only passes (0x4) skip this block and leave
    // every value at its default.
    if ((dirtyFlags & 0xbL) != 0L) {
      // 0xa means item or full rebind. A status-only change leaves the item values null here, but
      // they are not pushed to views, because the view block below also tests 0xa.
      long itemFlags = dirtyFlags & 0xaL;
      if (itemFlags != 0L) {
        if (item != null) {
          title = item.getTitle();
          imageUrls = item.getImageUrls();
          authType = item.getAuthType();
          icon = item.getIcon();
          subText = item.getSubText();
          content = item.getContent();
          thumbnail = item.getThumbnail();
          hasContent = item.getHasContent();
        } else {
          subText = null;
          content = null;
          title = null;
          imageUrls = null;
          authType = null;
          icon = null;
          thumbnail = null;
          hasContent = false;
        }
        hasIcon = icon != null;
        noContent = !hasContent;
        if (itemFlags != 0L) {
          if (noContent) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        // A null subText counts as present and an empty string as absent: null gives true, ""
        // gives false, and any other text gives true.
        hasSubText = !(subText != null ? subText.equals("") : false);
      } else {
        hasSubText = false;
        subText = null;
        content = null;
        title = null;
        imageUrls = null;
        authType = null;
        icon = null;
        thumbnail = null;
        hasContent = false;
        hasIcon = false;
        noContent = false;
      }
      ObservableInt status;
      if (item != null) {
        status = item.getStatus();
      } else {
        status = null;
      }
      // Re-registering on every pass moves the listener when the item or its status object
      // changes; a null item unregisters field 0.
      updateRegistration(0, status);
      // Any status other than 2 uses the N100_5 background and shows the status icon.
      boolean statusNotTwo = (status != null ? status.get() : 0) != 2;
      if ((dirtyFlags & 0xbL) != 0L) {
        if (statusNotTwo) {
          // These bits only mark the chosen branch in the local copy; nothing later reads them.
          dirtyFlags |= 0x20L | 0x80L;
        } else {
          dirtyFlags |= 0x10L | 0x40L;
        }
      }
      colorCardBg = ViewDataBinding.getColorFromResource(this.rootLayout,
          statusNotTwo ? R.color.N100_5 : R.color.white);
      // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
      // the status changes.
      statusIconVisibility = statusNotTwo ? View.VISIBLE : View.INVISIBLE;
    } else {
      statusIconVisibility = 0;
      hasSubText = false;
      colorCardBg = 0;
      thumbnail = null;
      imageUrls = null;
      authType = null;
      icon = null;
      hasContent = false;
      hasIcon = false;
      noContent = false;
      title = null;
      subText = null;
      content = null;
    }
    long itemDirtyFlags = 0xaL & dirtyFlags;
    // Example: item dirty, hasContent false and a thumbnail set means 0x200 was set above, so
    // showThumbnail is true. With hasContent true it is false whatever the thumbnail is.
    boolean showThumbnail = itemDirtyFlags != 0L && noContent
        ? (0x200L & dirtyFlags) != 0L ? thumbnail != null : false
        : false;
    if ((0xbL & dirtyFlags) != 0L) {
      ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(colorCardBg));
      this.statusIcon.setVisibility(statusIconVisibility);
    }
    // Listeners are attached only on full rebinds. Later handler changes need no reattach, because
    // clicks read mHandler when they fire.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.rootLayout.setOnClickListener(rootClickListener);
      this.avatarFrame.setOnClickListener(avatarClickListener);
      // badgeClickListener (source 3) is attached to the description text, not to badgeImage.
      this.descriptionText.setOnClickListener(badgeClickListener);
    }
    if (itemDirtyFlags != 0L) {
      // The avatars show when the item has content, and the thumbnail below shows only when it has
      // none.
      this.avatarView.setVisibility(VisibilityUtils.toVisibility(hasContent));
      this.avatarView.setAvatars(imageUrls);
      this.badgeImage.setVisibility(VisibilityUtils.toVisibility(showThumbnail));
      this.badgeImage.setImageDrawable(thumbnail);
      this.vipBadge.setUserAuthType(authType);
      this.verifiedIcon.setVisibility(VisibilityUtils.toVisibility(hasIcon));
      this.verifiedIcon.setImageDrawable(icon);
      TextViewBindingAdapter.setText(this.titleText, title);
      this.coverImage.setVisibility(VisibilityUtils.toVisibility(hasSubText));
      // subText is passed as the image source for coverImage; all the other arguments are fixed.
      ViewUtilsKt.loadImage(this.coverImage, subText, null, null, false, false, true, null, 0, 0.0F,
          false, false, null, 0, 0, null, null);
      TextViewBindingAdapter.setText(descriptionText, content);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    boolean handlerNotNull = false;
    NotificationMediaItemDelegate.NotificationMediaViewHolder handler = null;

    switch (sourceId) {
      case 2: {
        handler = this.mHandler;
        handlerNotNull = handler != null;
        if (handlerNotNull) {
          handler.openNotificationTarget();
        }
        break;
      }
      case 3: {
        handler = this.mHandler;
        handlerNotNull = handler != null;
        if (handlerNotNull) {
          handler.openNotification();
        }
        break;
      }
      case 1: {
        handler = this.mHandler;
        handlerNotNull = handler != null;
        if (handlerNotNull) {
          handler.openNotification();
        }
        break;
      }
    }
  }
}
