/*
 * Adapts comment entries into list rows in one of three layouts, and binds each row's data, rich
 * text and optional image. The adapter picks the layout from style and shareOut, and the view
 * holder picks the matching generated binding by the same rule, so the two checks must stay in
 * step. Click handlers given to the adapter are handed to every view holder. The holder serves as
 * the click listener for the comment text and forwards taps to the action listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bytedance.buzzvideo.comment.api.listener.CommentActionListener;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.comment.impl.contract.CommentContract;
import com.bytedance.buzzvideo.comment.impl.item.ICommentItem;
import com.bytedance.buzzvideo.comment.impl.listener.RichSpanClickListener;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.widget.AutoFoldTextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentMainItem extends ImpressionAwareAdapter<CommentMainItem.CommentItemData, CommentMainItem.CommentItemViewHolder> {
  public final int style;
  public final boolean shareOut;
  public final boolean compact;
  public Function1<? super Article, Unit> itemClickHandler;
  public View.OnClickListener moreClickListener;
  public CommentActionListener actionListener;
  public RichSpanClickListener richSpanListener;

  public CommentMainItem(
      CommentContract.Impression impression,
      int style,
      boolean shareOut,
      boolean compact,
      Function1<? super Article, Unit> itemClickHandler,
      View.OnClickListener moreClickListener,
      CommentActionListener actionListener,
      RichSpanClickListener richSpanListener) {
    // Style 0 always uses the original layout and ignores shareOut. Any other style, e.g. 1, uses
    // the share-out v2 layout when shareOut is true and the plain v2 layout otherwise.
    super(impression, style == 0
        ? R.layout.comment_list_main_item :
        shareOut ? R.layout.comment_list_main_item_v2_share_out : R.layout.comment_list_main_item_v2
    );
    this.style = style;
    this.shareOut = shareOut;
    this.compact = compact;
    this.itemClickHandler = itemClickHandler;
    this.moreClickListener = moreClickListener;
    this.actionListener = actionListener;
    this.richSpanListener = richSpanListener;
  }

  @Override
  public CommentItemViewHolder createViewHolder(View view) {
    return new CommentItemViewHolder(
        style, shareOut, compact, itemClickHandler, moreClickListener, actionListener, richSpanListener, view);
  }

  /**
   * Row data for one comment. The extra article supplies the primary and secondary text, which are
   * null when there is no article. Replies and the expanded flag are LiveData, so bound views
   * update when they change.
   */
  public static final class CommentItemData extends BaseCommentDataHolder {
    public final Article extra;
    public final String secondaryText;
    public final String primaryText;
    public final MutableLiveData<List<UserInfo2>> replies;
    public final MutableLiveData<Boolean> expanded;
    public boolean hasExtra;

    public CommentItemData(long id,
                           CommentBean bean,
                           List<UserInfo2> replies,
                           Article extra) {
      super(id, bean);
      this.extra = extra;
      this.replies = new MutableLiveData<List<UserInfo2>>(replies);
      this.primaryText = (extra != null ? extra.getPrimaryText() : null);
      this.secondaryText = (extra != null ? extra.getSecondaryText() : null);
      // Each row starts collapsed; hasExtra records whether an article was given, but as a mutable
      // field it can later differ from extra.
      this.expanded = new MutableLiveData<Boolean>(false);
      this.hasExtra = extra != null;
    }

    public final Article getExtra() {
      return extra;
    }

    public final String getSecondaryText() {
      return secondaryText;
    }

    public final String getPrimaryText() {
      return primaryText;
    }

    public final MutableLiveData<List<UserInfo2>> getReplies() {
      return replies;
    }

    public final boolean getHasExtra() {
      return hasExtra;
    }

    public final MutableLiveData<Boolean> getExpanded() {
      return expanded;
    }
  }

  public static final class CommentItemViewHolder extends BindableViewHolder<CommentItemData> implements View.OnClickListener {
    public final ViewDataBinding binding;
    public final int style;
    public final boolean compact;
    public final Function1<Article, Unit> itemClickHandler;
    public final View.OnClickListener moreClickListener;
    public final CommentActionListener actionListener;
    public final RichSpanClickListener richSpanListener;

    public CommentItemViewHolder(int style, boolean shareOut, boolean compact,
                                 Function1<? super Article, Unit> itemClickHandler,
                                 View.OnClickListener moreClickListener,
                                 CommentActionListener actionListener,
                                 RichSpanClickListener richSpanListener,
                                 View view) {
      super(view);
      this.style = style;
      this.compact = compact;
      // The handler accepts Article or a supertype, so treating it as taking Article holds for
      // every call this class makes.
      this.itemClickHandler = (Function1<Article, Unit>) itemClickHandler;
      this.moreClickListener = moreClickListener;
      this.actionListener = actionListener;
      this.richSpanListener = richSpanListener;
      // Binding type follows the same style and shareOut rule as the adapter's layout choice, so
      // each branch binds the layout the adapter inflated.
      if (style == 0) {
        CommentMainItemBinding binding = CommentMainItemBinding.bind(view);
        CommentAvatarBinder.setup(binding.includedBinding.avatarView, binding.includedBinding.userInfoView, style, compact);
        TextView textView = binding.includedBinding.commentTextTv;
        // A zero, fully transparent highlight color keeps taps on text spans from painting a
        // colored background.
        textView.setHighlightColor(0);
        binding.setListener(this);
        // Bindings need a lifecycle owner to observe LiveData; when the view tree has none, the
        // view's activity is used instead.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (owner == null) {
          owner = ViewUtilsKt.findActivity(view);
        }
        binding.setLifecycleOwner(owner);
        this.binding = binding;
      } else {
        if (shareOut) {
          CommentListItemBinding2 binding = CommentListItemBinding2.bind(view);
          CommentAvatarBinder.setup(binding.shadowBinding.commentAvatar, null, style, compact);
          TextView textView = binding.shadowBinding.commentContent;
          textView.setHighlightColor(0);
          binding.setStatsData(this);
          LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
          if (owner == null) {
            owner = ViewUtilsKt.findActivity(view);
          }
          binding.setLifecycleOwner(owner);
          this.binding = binding;
        } else {
          CommentListItemBinding binding = CommentListItemBinding.bind(view);
          CommentAvatarBinder.setup(binding.commentItem.avatarView, null, style, compact);
          TextView textView = binding.commentItem.contentTextView;
          textView.setHighlightColor(0);
          binding.setItemViewHolder(this);
          LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
          if (owner == null) {
            owner = ViewUtilsKt.findActivity(view);
          }
          binding.setLifecycleOwner(owner);
          this.binding = binding;
        }
      }
    }

    /**
     * At most one of the three instanceof checks matches, since the constructor stores a single
     * binding. Each branch sets the item and flushes pending bindings so views are current before
     * rich text is applied, then makes the holder the text's click listener. The main layout
     * leaves commentIv null, so only the two v2 layouts load a comment image.
     */
    @Override
    public void onBindData() {
      CommentMainItemBinding mainBinding =
          this.binding instanceof CommentMainItemBinding ? (CommentMainItemBinding) this.binding : null;
      if (mainBinding != null) {
        mainBinding.setCommentDetail(getItem());
        mainBinding.includedBinding.userInfoView.reset();
        mainBinding.executePendingBindings();
        ICommentItem.Companion helper = ICommentItem.Companion;
        AutoFoldTextView textView = mainBinding.includedBinding.commentTextTv;
        // The flag passed here is true for style 0 and false for the v2 styles.
        helper.bindRichText(textView, getItem().getCommentBean(), this.style <= 0, this.compact, this.richSpanListener);
        mainBinding.includedBinding.commentTextTv.setOnClickListener(this);
      }

      CommentListItemBinding listBinding =
          this.binding instanceof CommentListItemBinding ? (CommentListItemBinding) this.binding : null;
      ImageView commentIv;
      if (listBinding != null) {
        listBinding.setItemData(getItem());
        listBinding.executePendingBindings();
        commentIv = listBinding.commentItem.imageFlagView;
        ICommentItem.Companion helper = ICommentItem.Companion;
        AutoFoldTextView textView = listBinding.commentItem.contentTextView;
        helper.bindRichText(textView, getItem().getCommentBean(), this.style <= 0, this.compact, this.richSpanListener);
        listBinding.commentItem.contentTextView.setOnClickListener(this);
      } else {
        commentIv = null;
      }

      CommentListItemBinding2 shareOutBinding =
          this.binding instanceof CommentListItemBinding2 ? (CommentListItemBinding2) this.binding : null;
      if (shareOutBinding != null) {
        shareOutBinding.setUserData(getItem());
        shareOutBinding.executePendingBindings();
        commentIv = shareOutBinding.shadowBinding.commentImage;
        ICommentItem.Companion helper = ICommentItem.Companion;
        AutoFoldTextView textView = shareOutBinding.shadowBinding.commentContent;
        helper.bindRichText(textView, getItem().getCommentBean(), this.style <= 0, this.compact, this.richSpanListener);
        shareOutBinding.shadowBinding.commentContent.setOnClickListener(this);
      }

      // The image slot and the Glide request both use the item's visible size; e.g. a 300 by 200
      // item resizes the view to 300x200 and loads the image at that size.
      int imageWidth = this.getItem().getVisibleWidth();
      int imageHeight = this.getItem().getVisibleHeight();
      if (commentIv != null) {
        ViewGroup.LayoutParams layoutParams = commentIv.getLayoutParams();
        // Only ConstraintLayout parameters are resized; with other parameter types the view keeps
        // its size while the image still loads.
        ConstraintLayout.LayoutParams params = layoutParams instanceof ConstraintLayout.LayoutParams
            ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (params != null) {
          params.width = imageWidth;
          params.height = imageHeight;
          commentIv.setLayoutParams(params);
        }
        RequestBuilder<Drawable> builder = Glide.with(commentIv)
            .load(this.getItem().getCommentImageUrl())
            .override(imageWidth, imageHeight);
        // The thumbnail URL loads alongside the full image and shows until the full image arrives,
        // with the placeholder drawable shown before either.
        builder.thumbnail(Glide.with(this.itemView)
            .load(this.getItem().getCommentImageThumbUrl()));
        builder.placeholder(R.drawable.comment_img_placeholder_4dp);
        builder.into(commentIv);
      }
    }

    public final CommentActionListener getActionListener() {
      return actionListener;
    }

    public final boolean getCompact() {
      return compact;
    }

    public final View.OnClickListener getMoreClickListener() {
      return moreClickListener;
    }

    /**
     * Passes the row's article to the item click handler, which receives null when the row has no
     * article; nothing happens without a handler.
     */
    public final void notifyItemClick() {
      Function1<Article, Unit> function1 = itemClickHandler;
      if (function1 != null) {
        function1.invoke(getItem().getExtra());
      }
    }

    @Override
    public void onClick(View view) {
      // A click that isDoubleClick reports as a repeat is dropped; otherwise the comment bean goes
      // to the action listener if one is set.
      if (view != null && ViewUtilsKt.isDoubleClick(view)) {
        return;
      }
      if (actionListener != null) {
        actionListener.onClickItem(getItem().getCommentBean());
      }
    }
  }
}
