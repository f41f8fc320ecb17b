/*
 * Binds the wallet screen's views to two variables, a wallet view model and its owning fragment,
 * and redraws only what changed. The setters and the LiveData change callbacks OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes and
 * clears those bits and recomputes each group of views whose mask overlaps them. It subscribes to
 * two LiveData from the view model: balance data in slot 0 and the charge item list in slot 1.
 * Three fixed click listeners carry ids that _internalCallbackOnClick turns into calls on the
 * fragment.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public class ProfileWalletBinding extends ProfileWalletBindingBase implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no bound expressions to their slots in the 22-entry array
     * that mapBindings fills; slots 13 to 21 are filled this way.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each of the three listeners forwards to _internalCallbackOnClick with its own id: 1 for this
     * one (back press), 2 for recharge (bill page) and 3 for follow (withdraw).
     */
    @Nullable
    public final View.OnClickListener avatarClickListener;
    @Nullable
    public final View.OnClickListener followClickListener;
    // Dirty bits: 1 wallet data, 2 charge items, 4 wallet state, 8 view model, 16 full rebind.
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView followButton;
    @Nullable
    public final View.OnClickListener rechargeClickListener;
    /**
     * Created on the first bind that has a fragment, then reused and only pointed at the current
     * fragment.
     */
    public ViewModelClickListener clickListener;

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        WalletFragment walletFragment;
        boolean z = false;
        // Ids come from the listeners built in the constructor. Each case does nothing while no
        // fragment is set, and unknown ids are ignored.
        switch (i) {
            case 2: {
                walletFragment = this.mViewModel;
                boolean z2 = walletFragment != null ? true : false;
                if (z2) {
                    walletFragment.openBillPage();
                }
                return;
            }
            case 1: {
                walletFragment = this.mViewModel;
                boolean z3 = walletFragment != null ? true : false;
                if (z3) {
                    // getActivity returns null when the fragment is not attached, and the back
                    // press is then skipped.
                    FragmentActivity fragmentActivity = walletFragment.getActivity();
                    boolean z4 = fragmentActivity != null ? true : false;
                    if (z4) {
                        fragmentActivity.onBackPressed();
                    }
                }
                return;
            }
            case 3: {
                walletFragment = this.mViewModel;
                if (walletFragment != null) {
                    z = true;
                }
                if (z) {
                    walletFragment.onWithdrawClick();
                }
                return;
            }
        }
    }


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileWalletTitleLyt, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.profileWalletLyt, 15);
        sViewsWithIds.put(R.id.profileWalletMyTv, 16);
        sViewsWithIds.put(R.id.profileWalletDivider, 17);
        sViewsWithIds.put(R.id.profileWalletRechargeTv, 18);
        sViewsWithIds.put(R.id.profileWalletRevenueBg, 19);
        sViewsWithIds.put(R.id.profileWalletRevenueSubtitleTv, 20);
        sViewsWithIds.put(R.id.profileWalletPrivacyDivider, 21);
    }

    public ProfileWalletBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 22 is the total number of slots. Views are gathered into an array whose indexes the
        // other constructor relies on.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    @Override
    public void setWalletState(@Nullable WalletFragment.WalletViewModel walletViewModel) {
        this.mWalletState = walletViewModel;
        synchronized (this) {
            // Bit 4 is part of the masks of both LiveData sections, so a new view model swaps both
            // subscriptions and refreshes their views.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.walletState);
        super.requestRebind();
    }

    public ProfileWalletBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the number of local observable slots; slots 0 and 1 are the ones passed to
        // updateLiveDataRegistration for the two LiveData. Views not held in this class go to the
        // base class by slot index.
        super(dataBindingComponent, view, 2, (RecyclerView) objArr[4], (TextView) objArr[3], (View) objArr[17], (ConstraintLayout) objArr[15], (TextView) objArr[16], (View) objArr[21], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[5], (TextView) objArr[18], (View) objArr[19], (TextView) objArr[8], (RelativeLayout) objArr[7], (TextView) objArr[20], (TextView) objArr[6], (FrameLayout) objArr[13], (SwipeRefreshLayout) objArr[14], (FrameLayout) objArr[12]);
        // -1 sets every bit; the invalidateAll call at the end narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Bound views are matched to their slots through tags in the inflated layout; once a view
        // is held, its tag is cleared.
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) objArr[1];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) objArr[2];
        this.titleText.setTag(null);
        this.followButton = (TextView) objArr[9];
        this.followButton.setTag(null);
        this.chargeItemList.setTag(null);
        this.diamondCountText.setTag(null);
        this.firstLinkView.setTag(null);
        this.secondLinkView.setTag(null);
        this.thirdLinkView.setTag(null);
        this.moneyText.setTag(null);
        this.firstLiveGiftView.setTag(null);
        this.secondLiveGiftView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(view);
        // The listeners are built once here and attached only during a full rebind, so they stay
        // in place across variable changes.
        this.rechargeClickListener = new OnClickListener(this, 2);
        this.avatarClickListener = new OnClickListener(this, 1);
        this.followClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        // Returns false for variable ids this layout does not have, so callers can tell it is not
        // supported. A value of the wrong type throws ClassCastException at the cast.
        if (BR.walletState == i) {
            setWalletState((WalletFragment.WalletViewModel) obj);
        } else if (BR.viewModel == i) {
            setViewModel((WalletFragment) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is part of every mask executeBindings tests, so this bit
            // alone makes every section run.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // The slot numbers match the ids passed to updateLiveDataRegistration. The result tells
        // whether a rebind is needed.
        switch (i) {
            default: {
                z = false;
                break;
            }
            case 1: {
                z = onRechargeListChanged((MutableLiveData<List<ChargeItem>>) obj, i2);
                break;
            }
            case 0: {
                z = onBalanceChanged((MutableLiveData<WalletDataBean>) obj, i2);
            }
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable WalletFragment walletFragment) {
        this.mViewModel = walletFragment;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onBalanceChanged(MutableLiveData<WalletDataBean> mutableLiveData, int i) {
        boolean z = true;
        // LiveData changes arrive as BR._all. Any other id is reported as false and schedules
        // nothing.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else {
            z = false;
        }
        return z;
    }

    public final boolean onRechargeListChanged(MutableLiveData<List<ChargeItem>> mutableLiveData, int i) {
        boolean z = true;
        // Same rule as the balance handler, but marks bit 2 for the charge item list.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void executeBindings() {
        long j;
        // The bits are taken and cleared under the lock, so a change that arrives during a pass
        // sets new bits and requests another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WalletFragment.WalletViewModel walletViewModel = this.mWalletState;
        WalletFragment walletFragment = this.mViewModel;
        String str;
        boolean z;
        List<ChargeItem> registryList;
        String diamondCount;
        boolean showLiveGift;
        int followVisibility;
        // 23 is bits 1, 2, 4 and 16: every bit that affects either LiveData section.
        if ((23 & j) != 0) {
            // 21 is bits 1, 4 and 16: the balance data changed, a new view model was set, or a
            // full rebind was asked for.
            if ((j & 21) != 0) {
                LiveData<WalletDataBean> walletDataLiveData = walletViewModel != null ? walletViewModel.getWalletDataLiveData() : null;
                // Points slot 0 at the current view model's LiveData, so changes from an earlier
                // view model no longer reach this binding. With no view model, the slot is given
                // null.
                updateLiveDataRegistration(0, walletDataLiveData);
                WalletDataBean walletDataBean = walletDataLiveData != null ? walletDataLiveData.getValue() : null;
                // When there is no balance value yet, the empty view is shown.
                z = walletDataBean == null;
                WalletBean walletBean = walletDataBean != null ? walletDataBean.getWalletBean() : null;
                Boolean bool;
                Boolean bool2;
                String withdrawalMoneyText;
                if (walletBean != null) {
                    diamondCount = walletBean.getDiamondCount();
                    withdrawalMoneyText = walletBean.getWithdrawalMoneyText();
                    bool = walletBean.getCanWithdraw();
                    bool2 = walletBean.getShowLiveGift();
                } else {
                    withdrawalMoneyText = null;
                    bool2 = null;
                    diamondCount = null;
                    bool = null;
                }
                // For example, a withdrawal text of 12.50 becomes "$ 12.50".
                str = "$ " + withdrawalMoneyText;
                // safeUnbox turns a null Boolean into false, so with no wallet data the follow
                // button and the live gift views are hidden.
                boolean canWithdraw = ViewDataBinding.safeUnbox(bool);
                showLiveGift = ViewDataBinding.safeUnbox(bool2);
                if ((j & 21) != 0) {
                    j |= canWithdraw ? 1024 : 512;
                }
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                followVisibility = canWithdraw ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Reached when only bit 2 is set. These values go unused because the writes that
                // take them test the same mask 21.
                showLiveGift = false;
                str = null;
                z = false;
                diamondCount = null;
                followVisibility = 0;
            }
            // 22 is bits 2, 4 and 16.
            if ((j & 22) != 0) {
                LiveData<List<ChargeItem>> chargeItemsLiveData = walletViewModel != null ? walletViewModel.getChargeItemsLiveData() : null;
                updateLiveDataRegistration(1, chargeItemsLiveData);
                registryList = chargeItemsLiveData != null ? chargeItemsLiveData.getValue() : null;
            } else {
                registryList = null;
            }
        } else {
            // Reached when only bit 8 is set; the writes driven by LiveData further down are
            // skipped too.
            registryList = null;
            followVisibility = 0;
            diamondCount = null;
            str = null;
            z = false;
            showLiveGift = false;
        }
        WalletItemAdapter pagerAdapter;
        ViewModelClickListener viewModelClickListener;
        // 24 is bits 8 and 16. With no fragment, both the adapter and the listener stay null,
        // which clears them from the views.
        if ((j & 24) != 0 && walletFragment != null) {
            pagerAdapter = walletFragment.getWalletAdapter();
            ViewModelClickListener viewModelClickListener2 = this.clickListener;
            if (viewModelClickListener2 == null) {
                viewModelClickListener2 = new ViewModelClickListener();
                this.clickListener = viewModelClickListener2;
            }
            // Returns this same listener, now pointing at walletFragment, which is non-null here.
            viewModelClickListener = viewModelClickListener2.updateViewModel(walletFragment);
        } else {
            viewModelClickListener = null;
            pagerAdapter = null;
        }
        Drawable drawable;
        ColorStateList colorStateList;
        // The brand colour is read only during a full rebind, so a change to it shows only after
        // invalidateAll.
        if ((j & 16) != 0) {
            boolean useNewBrandColor = ProgressBarTinter.INSTANCE.useNewBrandColor();
            if ((j & 16) != 0) {
                j = useNewBrandColor ? j | 64 | 256 : j | 32 | 128;
            }
            // The text colour and the background both come from the follow button's context and
            // are chosen by the same brand flag.
            colorStateList = AppCompatResources.getColorStateList(this.followButton.getContext(), useNewBrandColor ? R.color.buzz_follow_button_text_ds_sel : R.color.buzz_follow_button_text_sel);
            drawable = useNewBrandColor ? AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.buzz_button_ds_bg_sel) : AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.buzz_button_bg_sel);
        } else {
            colorStateList = null;
            drawable = null;
        }
        if ((j & 16) != 0) {
            // The fixed listeners look up the fragment when clicked, so attaching them once per
            // full rebind is enough.
            this.avatarImage.setOnClickListener(this.avatarClickListener);
            this.titleText.setOnClickListener(this.rechargeClickListener);
            this.followButton.setOnClickListener(this.followClickListener);
            ViewBindingAdapter.setBackground(this.followButton, drawable);
            this.followButton.setTextColor(colorStateList);
        }
        if ((j & 21) != 0) {
            // The title and both live gift views follow showLiveGift, while the follow button
            // follows whether a withdrawal is allowed.
            this.titleText.setVisibility(VisibilityUtils.toVisibility(showLiveGift));
            this.followButton.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.diamondCountText, diamondCount);
            TextViewBindingAdapter.setText(this.moneyText, str);
            this.firstLiveGiftView.setVisibility(VisibilityUtils.toVisibility(showLiveGift));
            this.secondLiveGiftView.setVisibility(VisibilityUtils.toVisibility(showLiveGift));
            this.emptyView.setVisibility(VisibilityUtils.toVisibility(z));
        }
        if ((j & 24) != 0) {
            this.chargeItemList.setAdapter(pagerAdapter);
            // The three link views share one listener, which passes the tapped view on to the
            // fragment.
            this.firstLinkView.setOnClickListener(viewModelClickListener);
            this.secondLinkView.setOnClickListener(viewModelClickListener);
            this.thirdLinkView.setOnClickListener(viewModelClickListener);
        }
        if ((j & 22) != 0) {
            // Runs under mask 22. When no list is available, a null list is passed on as it is.
            BindingAdapters.setListData(this.chargeItemList, registryList);
        }
    }

    /**
     * One instance is reused across rebinds. updateViewModel returns null for a null fragment, so
     * views then get no listener at all rather than one with nothing to call.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        public WalletFragment viewModel;

        public ViewModelClickListener updateViewModel(WalletFragment walletFragment) {
            this.viewModel = walletFragment;
            return walletFragment == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // viewModel is set before this listener is ever attached, because it is attached only
            // when updateViewModel has returned it.
            this.viewModel.onPrivacyLinkClick(view);
        }
    }
}
