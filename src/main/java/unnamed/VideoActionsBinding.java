/*
 * Data-binding class for a bar of video action views: two ObservableBoolean flags from the video
 * model drive the checked state of two buttons, and four click listeners bound to a VideoLayerMore
 * are set on four views. Setters and observable callbacks only set bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears the flags in one step and updates only the views
 * whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.common.widget.CheckableImageButton;

public class VideoActionsBinding extends VideoBottomBarBinding {

	/**
	 * No included layouts, so mapBindings gets null here.
	 */
	@Nullable
	public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps untagged view ids to slots 5 to 8 of the bindings array; slot 0 is the root and slots 1
	 * to 4 are tagged views.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	@NonNull
	public final ConstraintLayout rootLayout;
	// bit 0: favored, bit 1: disliked, bit 2: videoModel, bit 3: data, bit 4: rebind all
	public long dirtyFlags = -1L;
	public CommentClickListener commentListener;
	public FavoriteClickListener favoriteListener;
	public ShareClickListener shareListener;
	public DislikeClickListener dislikeListener;

	static {

		viewIdMap.put(R.id.videoLytLikeTv, 5);
		viewIdMap.put(R.id.videoLytDislikeTv, 6);
		viewIdMap.put(R.id.videoLytNotInterestedTv, 7);
		viewIdMap.put(R.id.videoReportTv, 8);
	}

	public VideoActionsBinding(@Nullable DataBindingComponent bindingComponent,
	                           @NonNull View root) {
		// 9 is the size of the bindings array, one slot per mapped view.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts,
		                                         viewIdMap));
	}

	public VideoActionsBinding(DataBindingComponent bindingComponent, View root,
	                           Object[] bindings) {

		// 2 is the number of observed local fields, ids 0 and 1, which updateRegistration and
		// onFieldChange use.
		super(bindingComponent, root, 2, (CheckableImageButton) bindings[2], (TextView) bindings[6], (CheckableImageButton) bindings[1], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[7], (ImageView) bindings[4], (TextView) bindings[8]);

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		likeButton.setTag(null);
		shareButton.setTag(null);
		commentIcon.setTag(null);
		moreIcon.setTag(null);
		setRootTag(root);

		// Sets only the rebind-all bit, so the first executeBindings fills every view.
		invalidateAll();
	}

	@Override
	public void setVideoModel(@Nullable VideoContract.IVideoModel videoModel) {
		this.mVideoModel = videoModel;
		// The lock guards dirtyFlags because changes may arrive while executeBindings reads and
		// clears them.
		synchronized (this) {
			dirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.videoModel);
		super.requestRebind();
	}

	@Override
	public void setData(@Nullable VideoLayerMore data) {
		this.mData = data;
		synchronized (this) {
			dirtyFlags |= 8;
		}
		notifyPropertyChanged(BR.data);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: bit 16 alone selects every branch, since each mask in
			// executeBindings includes 0x10.
			dirtyFlags = 16;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Ids 0 and 1 match the updateRegistration slots for the favored and disliked flags.
		switch (localFieldId) {
			case 0:
				return onFavoredChange((ObservableBoolean) object, fieldId);
			case 1:
				return onDislikedChange((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	public final boolean onFavoredChange(ObservableBoolean favored, int fieldId) {
		// Returning true tells the framework to schedule a rebind for the bit just set.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	public final boolean onDislikedChange(ObservableBoolean disliked, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Unknown variable ids return false and change nothing.
		boolean variableSet = true;
		if (BR.videoModel == variableId) {
			setVideoModel((VideoContract.IVideoModel) variable);
		} else if (BR.data == variableId) {
			setData((VideoLayerMore) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void executeBindings() {
		// Copying and clearing under one lock means changes made during this pass set fresh bits
		// and cause another pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		VideoContract.IVideoModel videoModel = this.mVideoModel;
		VideoLayerMore data = this.mData;
		boolean unionViewModelIsDisliked = false;
		DislikeClickListener dataOnDislikeClickAndroi = null;
		ObservableBoolean viewModelIsFavored = null;
		boolean unionViewModelIsFavored = false;
		FavoriteClickListener dataOnFirstActionClickAndroi = null;
		ShareClickListener dataOnMoreClickAndroi = null;
		CommentClickListener dataOnFavorClickAndroi = null;
		ObservableBoolean viewModelIsDisliked = null;

		// 0x17 is favored, disliked, videoModel or rebind-all.
		if ((dirtyFlags & 0x17L) != 0) {

			// 0x15 is favored, videoModel or rebind-all; e.g. a new model (4) refreshes both
			// flags.
			if ((dirtyFlags & 0x15L) != 0) {

				if (videoModel != null) {

					viewModelIsFavored = videoModel.isFavored();
				}
				// Registering, even with null, drops the observer on the old flag, so changes on a
				// replaced model no longer reach onFieldChange.
				updateRegistration(0, viewModelIsFavored);


				// A null model or flag leaves the checked value false.
				if (viewModelIsFavored != null) {

					unionViewModelIsFavored = viewModelIsFavored.get();
				}
			}

			if ((dirtyFlags & 0x16L) != 0) {

				if (videoModel != null) {

					viewModelIsDisliked = videoModel.isDisliked();
				}
				updateRegistration(1, viewModelIsDisliked);


				if (viewModelIsDisliked != null) {

					unionViewModelIsDisliked = viewModelIsDisliked.get();
				}
			}
		}

		// 0x18 is data or rebind-all; with null data the listener locals stay null, so the
		// assignments below clear every click handler.
		if ((dirtyFlags & 0x18L) != 0) {

			if (data != null) {

				// Each listener is created once and reused; bind just swaps the layer it forwards
				// to.
				if (dislikeListener == null) {
					dislikeListener = new DislikeClickListener();
				}
				dataOnDislikeClickAndroi = dislikeListener.bind(data);

				if (favoriteListener == null) {
					favoriteListener = new FavoriteClickListener();
				}
				dataOnFirstActionClickAndroi = favoriteListener.bind(data);

				if (shareListener == null) {
					shareListener = new ShareClickListener();
				}
				dataOnMoreClickAndroi = shareListener.bind(data);

				if (commentListener == null) {
					commentListener = new CommentClickListener();
				}
				dataOnFavorClickAndroi = commentListener.bind(data);
			}
		}
		if ((dirtyFlags & 0x16L) != 0) {

			// likeButton shows the disliked flag and shareButton the favored flag.
			likeButton.setChecked(unionViewModelIsDisliked);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			likeButton.setOnClickListener(dataOnDislikeClickAndroi);
			// Wiring per the code: likeButton gets the dislike listener, shareButton the comment
			// listener, commentIcon the favorite listener and moreIcon the share listener.
			shareButton.setOnClickListener(dataOnFavorClickAndroi);
			commentIcon.setOnClickListener(dataOnFirstActionClickAndroi);
			moreIcon.setOnClickListener(dataOnMoreClickAndroi);
		}
		if ((dirtyFlags & 0x15L) != 0) {

			shareButton.setChecked(unionViewModelIsFavored);
		}
	}

	/**
	 * Each listener forwards a click to one VideoLayerMore method; bind returns itself, or null
	 * when given null, so a view never gets a listener with no layer.
	 */
	public static class DislikeClickListener implements View.OnClickListener {
		public VideoLayerMore layer;

		@Override
		public void onClick(View view) {
			layer.onDislikeClick(view);
		}

		public DislikeClickListener bind(VideoLayerMore layer) {
			this.layer = layer;
			return (this.layer == null) ? null : this;
		}
	}

	public static class FavoriteClickListener implements View.OnClickListener {
		public VideoLayerMore layer;

		@Override
		public void onClick(View view) {
			layer.onFirstActionClick(view);
		}

		public FavoriteClickListener bind(VideoLayerMore layer) {
			this.layer = layer;
			return (this.layer == null) ? null : this;
		}
	}

	public static class ShareClickListener implements View.OnClickListener {
		public VideoLayerMore layer;

		@Override
		public void onClick(View view) {
			layer.onSecondActionClick(view);
		}

		public ShareClickListener bind(VideoLayerMore layer) {
			this.layer = layer;
			return (this.layer == null) ? null : this;
		}
	}

	public static class CommentClickListener implements View.OnClickListener {
		public VideoLayerMore layer;

		@Override
		public void onClick(View view) {
			layer.onFavorClick(view);
		}

		public CommentClickListener bind(VideoLayerMore layer) {
			this.layer = layer;
			return (this.layer == null) ? null : this;
		}
	}
}
