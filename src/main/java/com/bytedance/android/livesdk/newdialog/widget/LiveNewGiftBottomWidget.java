/*
 * Bottom bar of the gift dialog. It shows the wallet diamond balance, a horizontal list of
 * gift-page tabs, and either the recharge/no-coin entries or a 'more' entry, depending on the view
 * model's state value. onCreate sets up the views, the tab list, the tabs and the wallet, in that
 * order. setViewModel has to come before onCreate: without a model, initViews returns before
 * attaching click listeners, and the tab adapter receives null. The balance is read from the
 * wallet service at once and re-read on every wallet emission. Recharge clicks put a flag into the
 * DataCenter, and 'more' posts a request on the view model.
 */
package com.bytedance.android.livesdk.newdialog.widget;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.live.gift.R;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.live.wallet.IWalletService;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.gift.model.GiftPage;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.ies.sdk.widgets.LiveWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DesignSystemSettings;
import unnamed.FeatureGate;
import unnamed.FontConfigurator;
import unnamed.FontWeights;
import unnamed.GiftViewModel;
import unnamed.AppLogger;
import unnamed.LabelCount;
import unnamed.PropDialogRequest;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator2;

public class LiveNewGiftBottomWidget extends LiveWidget implements LiveNewGIftTabAdapter.IView {
    public GiftViewModel viewModel;
    public TextView balanceView;
    public View noCoinBlock;
    public View rechargeBlock;
    public View moreBlock;
    public LiveNewGIftTabAdapter tabAdapter;
    public RecyclerView tabList;
    /**
     * Pages from setGiftPages. updateTabs turns the ones with display set into tabs.
     */
    public List<GiftPage> giftPages;
    /**
     * Link for the 'more' block. When it is null, postMoreClick does nothing.
     */
    public String moreLink;
    /**
     * Last balance passed to setDiamonds. It decides between the recharge block and the no-coin
     * block.
     */
    public long diamonds = 0;

    private void scrollTabTo(int index) {
        tabList.scrollToPosition(index);
    }

    private void onNoCoinBlockClick(View view) {
        showRechargeDialog();
    }

    private void onRechargeBlockClick(View view) {
        showRechargeDialog();
    }

    private void onMoreClick(View view) {
        postMoreClick();
    }

    /**
     * The emitted value is ignored. refreshDiamonds reads the balance again from the wallet
     * center.
     */
    private void onDiamondsChanged(Long value) throws Exception {
        refreshDiamonds();
    }

    private void onWalletError(Throwable error) throws Exception {
        AppLogger.error("live_new_gift_bottom_widget", error);
    }


    /**
     * Under 1000 the number is plain. From 1000 to 9999 a comma follows the first digit (4321 ->
     * 4,321). From 10000 to 999949 it is thousands with one decimal (12345 -> 12.3K), and from
     * 999950 it is millions (999950 -> 1.0M). The 999950 bound is where %.1f of count/1000 would
     * round up to 1000.0. The decimal separator follows the default locale.
     */
    @SuppressLint("SensitiveApi")
    public final String formatCount(long count) {
        if (count >= 10000 && count < 999950) {
            return String.format(Locale.getDefault(), "%.1f", count / 1000.0) + "K";
        } else if (count >= 999950) {
            return String.format(Locale.getDefault(), "%.1f", count / 1000000.0) + "M";
        } else if (count >= 1000){
            return new StringBuffer(String.valueOf(count)).insert(1,',').toString();
        }
        return String.valueOf(count);
    }

    /**
     * Horizontal list. The adapter receives the view model and this widget as its IView.
     */
    public final void initTabList() {
        tabList = findViewById(R.id.new_tab_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        tabList.setLayoutManager(layoutManager);
        tabAdapter = new LiveNewGIftTabAdapter();
        tabAdapter.setViewModel(viewModel);
        tabAdapter.setView(this);
        tabList.setAdapter(tabAdapter);
    }

    /**
     * Rebuilds the tabs from the displayed pages, keeping each page's name and type. A selected
     * index above 0 is captured now and scrolled to in a task posted 20 ms later. With one tab or
     * none, the list is hidden.
     */
    public final void updateTabs() {
        if (giftPages == null) return;
        List<LabelCount> tabs = new ArrayList<>(8);
        for (GiftPage page : giftPages) {
            if (!page.display) continue;
            LabelCount tab = new LabelCount();
            tab.name = page.pageName;
            tab.type = page.pageType;
            tabs.add(tab);
        }
        tabAdapter.setTabs(tabs);
        int selectedIndex = tabAdapter.getSelectedIndex();
        if (selectedIndex > 0) {
            tabList.postDelayed(() -> {
                scrollTabTo(selectedIndex);
            }, 20);
        }
        if (tabs.size() <= 1) {
            tabList.setVisibility(View.GONE);
        } else {
            tabList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the blocks from the state value: 1 applies the recharge rules, and 5 shows 'more' only
     * when a link is set and hides recharge. Without a model or state value, it returns before
     * click listeners, typefaces, RTL arrows and design-system colors are applied.
     */
    public final void initViews() {
        balanceView = findViewById(R.id.balance);
        noCoinBlock = findViewById(R.id.no_coin_block);
        rechargeBlock = findViewById(R.id.recharge_block);
        moreBlock = findViewById(R.id.more_props_block);
        if (viewModel == null) return;
        if (viewModel.getStateLiveData() == null) return;
        if (viewModel.getStateLiveData().getValue() == null) return;
        if (viewModel.getStateLiveData().getValue().intValue() == 1) {
            updateRechargeVisibility();
        } else if (viewModel.getStateLiveData().getValue().intValue() == 5) {
            if (moreLink != null) {
                moreBlock.setVisibility(View.VISIBLE);
            } else {
                moreBlock.setVisibility(View.GONE);
            }
            rechargeBlock.setVisibility(View.GONE);
        }

        noCoinBlock.setOnClickListener(this::onNoCoinBlockClick);
        rechargeBlock.setOnClickListener(this::onRechargeBlockClick);
        moreBlock.setOnClickListener(this::onMoreClick);
        LiveTextView rechargeTV = findViewById(R.id.recharge_tv);
        LiveTextView collectTV = findViewById(R.id.collect_tv);
        rechargeTV.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightMedium));
        collectTV.setTypeface(FontConfigurator.getInstance().getTypeface(FontWeights.weightMedium));

        ImageView rechargeRightArrow = findViewById(R.id.arrow_right_1);
        ImageView collectRightArrow = findViewById(R.id.arrow_right_2);
        ImageView noCoinRightArrow = findViewById(R.id.arrow_right_3);

        // In right-to-left layouts, all three arrows get the RTL arrow background.
        if (ScreenUtils.isRtl()) {
            rechargeRightArrow.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_rtl_arrow));
            collectRightArrow.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_rtl_arrow));
            noCoinRightArrow.setBackground(ScreenUtils.getDrawable2(R.drawable.ttlive_icon_rtl_arrow));
        }

        // Design-system styling: a shared balance background for the three blocks, N100_90 text,
        // and an N100_60 tint on the arrows.
        if (DesignSystemSettings.enabled) {
            Resources resources = context.getResources();
            int bgRes = R.drawable.ttlive_bg_gift_new_bottom_bar_balance_ds;
            int textColor = resources.getColor(R.color.ttlive_N100_90);
            int arrowTextColor = resources.getColor(R.color.ttlive_N100_60);
            ColorStateList colorStateList = ColorStateList.valueOf(arrowTextColor);
            moreBlock.setBackgroundResource(bgRes);
            collectTV.setTextColor(textColor);
            ViewCompat.setBackgroundTintList(rechargeRightArrow, colorStateList);
            noCoinBlock.setBackgroundResource(bgRes);
            rechargeTV.setTextColor(textColor);
            ViewCompat.setBackgroundTintList(collectRightArrow, colorStateList);
            rechargeBlock.setBackgroundResource(bgRes);
            balanceView.setTextColor(textColor);
            ViewCompat.setBackgroundTintList(noCoinRightArrow, colorStateList);
        }
    }

    /**
     * Shows the current balance immediately, then subscribes with autoDispose so the subscription
     * is bound to the widget. Errors go to onWalletError, which only logs them.
     */
    public final void bindWallet() {
        setDiamonds(ServiceLocator2.get(IWalletService.class).walletCenter().getAvailableDiamonds());
        ServiceLocator2.get(IWalletService.class).walletCenter().observeWallet()
                .as(autoDispose())
                .subscribe(this::onDiamondsChanged, this::onWalletError);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_gift_bottom_bar;
    }

    /**
     * Order matters here. updateTabs needs the adapter created by initTabList, and bindWallet
     * writes to balanceView, which initViews looks up.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        initTabList();
        updateTabs();
        bindWallet();
    }

    /**
     * Posted with postValue, so observers receive it on the main thread and see only the latest of
     * several quick posts.
     */
    public final void postMoreClick() {
        if (moreLink == null) return;
        PropDialogRequest request = new PropDialogRequest(moreLink, "click_more_button");
        viewModel.getMoreClickLiveData().postValue(request);
    }

    /**
     * Ignores wallet emissions that arrive while the widget's view is not valid.
     */
    public final void refreshDiamonds() {
        if (!isViewValid()) {
            return;
        }
        setDiamonds(ServiceLocator2.get(IWalletService.class).walletCenter().getAvailableDiamonds());
    }

    /**
     * With true, it hides 'more' and applies the recharge rules. With false, it hides both
     * recharge blocks and shows 'more' if a link is set.
     */
    @Override
    public void showRecharge(boolean show) {
        if (show) {
            moreBlock.setVisibility(View.GONE);
            updateRechargeVisibility();
        } else {
            rechargeBlock.setVisibility(View.GONE);
            noCoinBlock.setVisibility(View.GONE);
            if (moreLink != null) {
                moreBlock.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Does nothing unless the recharge-dialog gate is on. Otherwise it puts "click" under
     * show_recharge_dialog in the DataCenter.
     */
    public final void showRechargeDialog() {
        if (!FeatureGate.getInstance().isEnabled(FeatureGate.DialogType.RECHARGE_DIALOG)) {
            return;
        }
        dataCenter.put("show_recharge_dialog", "click");
    }

    /**
     * Logged-out users see 0 whatever the balance. The stored value still updates and drives the
     * choice between recharge and no-coin.
     */
    public final void setDiamonds(long diamonds) {
        balanceView.setText(String.valueOf(ServiceLocator2.get(IUserService.class).user().isLogin() ? formatCount(diamonds) : 0));
        this.diamonds = diamonds;
        updateRechargeVisibility();
    }

    public void setGiftPages(List<GiftPage> pages) {
        giftPages = pages;
        updateTabs();
    }

    public void setViewModel(GiftViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 'more' is shown only when a link is given and the state is 5 or unknown (no model, state or
     * value). Any other state hides it. The link is stored after the visibility update.
     */
    public void setMoreLink(String moreLink) {
        if (moreLink != null) {
            if (viewModel != null && viewModel.getStateLiveData() != null
                    && viewModel.getStateLiveData().getValue() != null
                    && viewModel.getStateLiveData().getValue().intValue() != 5) {
                moreBlock.setVisibility(View.GONE);
            } else {
                moreBlock.setVisibility(View.VISIBLE);
            }
        } else {
            moreBlock.setVisibility(View.GONE);
        }
        this.moreLink = moreLink;
    }

    /**
     * Leaves the blocks untouched in state 5, or when settings hide the bottom bar or the charge
     * icon. Otherwise a positive balance shows recharge, and zero or a negative balance shows
     * no-coin.
     */
    public final void updateRechargeVisibility() {
        if (viewModel != null && viewModel.getStateLiveData() != null
                && viewModel.getStateLiveData().getValue() != null
                && viewModel.getStateLiveData().getValue().intValue() == 5) {
            return;
        }
        if (GiftManager.inst().hideBottomBar() ||
                LiveSettingKeys.HIDE_CHARGE_ICON_FOR_USER.getValue()) {
            return;
        }

        if (diamonds > 0) {
            noCoinBlock.setVisibility(View.GONE);
            rechargeBlock.setVisibility(View.VISIBLE);
        } else {
            noCoinBlock.setVisibility(View.VISIBLE);
            rechargeBlock.setVisibility(View.GONE);
        }
    }
}
