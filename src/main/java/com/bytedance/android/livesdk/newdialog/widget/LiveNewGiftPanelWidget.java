/*
 * Shows gifts or props in a paged grid of 8 items per page and publishes paging and send events
 * through a shared GiftViewModel. Gift pages arrive through onGiftPagesLoaded, which filters them,
 * and props arrive through onSyncPropListSuccess. The view model's page type then chooses which
 * list is shown, with type 5 routed to the prop list. showGifts sets the page count, fills the
 * adapter, picks a selected item and a page to scroll to, and writes a GiftPageState that the page
 * indicator observes. The snap helper and scroll listeners turn scroll positions into page
 * selections, which reset animations and log page-show events.
 */
package com.bytedance.android.livesdk.newdialog.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.live.gift.R;
import com.bytedance.android.livesdk.gift.model.GiftPage;
import com.bytedance.android.livesdk.gift.model.Prop;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter;
import com.bytedance.android.livesdk.old.assets.GiftManager;
import com.bytedance.android.livesdk.old.dialog.widgets.GiftPanelListWidget;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.KVData;
import com.bytedance.ies.sdk.widgets.Widget;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnchorGiftAdapter;
import unnamed.BaseLiveItem;
import unnamed.DeprecatedStringUtils;
import unnamed.EventBuilder;
import unnamed.GiftConstants;
import unnamed.GiftInfo;
import unnamed.GiftPageState;
import unnamed.GiftSnapHelper;
import unnamed.GiftViewModel;
import unnamed.GuestGiftAdapter;
import unnamed.IndexedValueBase;
import unnamed.LiveLogFilterManager;
import unnamed.PropDialogRequest;
import unnamed.PropGiftItem;
import unnamed.RequestIdLogFilter;
import unnamed.RoomInfoWrapper;
import unnamed.TraceItem;
import unnamed.UserIdProvider;

public class LiveNewGiftPanelWidget extends Widget implements LiveNewAbsAdapter.Callback {
    public LiveNewAbsAdapter adapter;

    public boolean isAnchor;
    public boolean useAltAdapter;
    public List<BaseLiveItem> cachedGifts;
    public long targetPropId;
    public int pageCount;
    public GiftViewModel giftViewModel;
    public boolean hasClickedGift = false;
    public RecyclerView recyclerView;
    public ImageView emptyView;
    public Room room;
    public List<GiftPage> giftPages = new ArrayList<>();
    public List<Prop> propList = new ArrayList<>();
    public GiftConstants.UserRole userRole;
    public boolean hasRequestedPages = false;

    public int currentSnapPosition;

    public int currentPageIndex = 0;

    private void scrollToTop() {
        this.recyclerView.scrollToPosition(0);
    }

    private void scrollToIndex(final int position) {
        this.recyclerView.scrollToPosition(position);
    }

    /**
     * Does the same as scrollToIndex; it is used from the delayed scroll in the path where the
     * user has not yet clicked or scrolled.
     */
    private void scrollToIndexLater(final int position) {
        this.recyclerView.scrollToPosition(position);
    }

    /**
     * Clearing hasClickedGift makes the next showGifts choose its selection from the user id or
     * the first cached gift instead of keeping the old one. Animations are cancelled even when the
     * new value is null.
     */
    private void onPageTypeChanged(Integer it) {
        if (it != null) {
            hasClickedGift = false;
            if (it != 5) {
                showPagesOfType(this.giftPages, it);
            } else {
                showPropList(this.propList);
            }
        }
        adapter.cancelAnimations();
    }

    /**
     * Runs whenever the "cancel_all_animation" data-center key is put, which selectPage does on
     * every call.
     */
    private void onCancelAnimation(KVData kv) {
        this.adapter.cancelAnimations();
        this.adapter.resetAnimatedItems();
    }

    /**
     * Hooks both snap calculations, the settled view and the fling target, so that every snap
     * records its adapter position and selects the page that holds it.
     */
    class PageSnapHelper extends GiftSnapHelper {
        PageSnapHelper() {
        }

        @Override
        @Nullable
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            View snapView = super.findSnapView(layoutManager);
            if (snapView == null) {
                return null;
            }
            LiveNewGiftPanelWidget.this.currentSnapPosition = layoutManager.getPosition(snapView);
            LiveNewGiftPanelWidget.this.selectPage(LiveNewGiftPanelWidget.this.currentSnapPosition);
            return snapView;
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            // A negative target position is passed on unchanged; selectPage's range check drops
            // it.
            LiveNewGiftPanelWidget.this.currentSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            LiveNewGiftPanelWidget.this.selectPage(LiveNewGiftPanelWidget.this.currentSnapPosition);
            return LiveNewGiftPanelWidget.this.currentSnapPosition;
        }
    }

    class PageScrollListener extends RecyclerView.OnScrollListener {
        PageScrollListener() {
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // State 0 is RecyclerView's idle state, so the page is reselected only when dragging
            // or settling begins, using the last position the snap helper recorded.
            if (newState == 0) {
                return;
            }
            LiveNewGiftPanelWidget.this.selectPage(LiveNewGiftPanelWidget.this.currentSnapPosition);
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    public final void selectPage(int position) {
        // Putting this key fires onCancelAnimation on every call, even when the page has not
        // changed.
        this.dataCenter.put("cancel_all_animation", null);
        // Each page holds 8 items (2 rows of 4).
        int pagePos = position / 8;
        // Java division truncates toward zero, so -1 would give page 0; negative positions are
        // rejected before the page is used. Position 17 gives
        // page 2, which is valid only when pageCount is at least 3.
        if (position < 0 || pagePos >= this.pageCount) {
            return;
        }
        GiftPageState pageState = new GiftPageState();
        // The show event is logged only on an actual page change, but the state is still posted
        // every time so the indicator stays in step.
        if (this.currentPageIndex != pagePos) {
            reportGiftPageShow(pagePos);
            this.currentPageIndex = pagePos;
        }
        pageState.currentPage = pagePos;
        pageState.pageCount = this.pageCount;
        // setValue is a LiveData call, so it must run on the main thread.
        this.giftViewModel.getPageState().setValue(pageState);
    }

    /**
     * The 2 × 4 grid given to the snap helper matches the 8-items-per-page arithmetic used in
     * selectPage and showGifts.
     */
    public final void setupSnapHelper() {
        GiftSnapHelper helper = new PageSnapHelper();
        helper.setRowCount(2);
        helper.setColumnCount(4);
        helper.attachToRecyclerView(this.recyclerView);
        // This listener is added in addition to the one registered in setupRecyclerView, so both
        // run on each scroll state change.
        this.recyclerView.addOnScrollListener(new PageScrollListener());
    }

    public final void showGifts(List<BaseLiveItem> originalGiftItems) {
        if (originalGiftItems == null || this.adapter == null) {
            return;
        }
        if (originalGiftItems.size() > 0) {
            // This is ceiling division. For example, 9 items give (8 / 8) + 1 = 2 pages and 8
            // items give 1 page. The empty case is handled separately because (−1 / 8) + 1 would
            // give 1 in Java.
            this.pageCount = ((originalGiftItems.size() - 1) / 8) + 1;
        } else {
            this.pageCount = 0;
        }
        // The items are set before any getPositionById call, because those lookups search the new
        // list.
        this.adapter.setItems(originalGiftItems);
        this.adapter.notifyDataSetChanged();
        if (originalGiftItems.isEmpty()) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // After a click or scroll, the existing selection is kept if it is still in the list.
        if (this.hasClickedGift) {
            // The selected id is gone from the new list, so selection falls back to the first
            // cached gift and the list scrolls to the start. cachedGifts holds the last list built
            // by showPagesOfType; showPropList does not update it.
            if (this.adapter.getPositionById(this.adapter.getSelectedId()) == -1 && (this.cachedGifts != null && !this.cachedGifts.isEmpty())) {
                this.adapter.setSelectedId(this.cachedGifts.get(0).getId());
                this.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        LiveNewGiftPanelWidget.this.scrollToTop();
                    }
                }, 50L);
                return;
            }
            // Scroll to the last slot of the page that holds the selected item.
            int jumpGiftPosition = (this.adapter.getPositionById(this.adapter.getSelectedId()) / 8) * 8;
            this.recyclerView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LiveNewGiftPanelWidget.this.scrollToIndex(7 + jumpGiftPosition);
                }
            }, 50L);
            GiftPageState pageState = new GiftPageState();
            pageState.pageCount = this.pageCount;
            // The fallback branch above returns without posting any page state.
            pageState.currentPage = this.adapter.getPositionById(this.adapter.getSelectedId()) / 8;
            this.giftViewModel.getPageState().setValue(pageState);
            return;
        }
        // In this path the lookups search for an item whose id equals the id returned by
        // UserIdProvider.
        long userId = UserIdProvider.getUserId(this.context);
        // Page 0 is posted first. If a matching item is found below, the same object is changed
        // and posted again.
        GiftPageState pageState = new GiftPageState();
        pageState.currentPage = 0;
        pageState.pageCount = this.pageCount;
        this.giftViewModel.getPageState().setValue(pageState);
        if (this.adapter.getPositionById(userId) != -1) {
            final int jumpGiftPosition = (this.adapter.getPositionById(userId) / 8) * 8;
            this.recyclerView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LiveNewGiftPanelWidget.this.scrollToIndexLater(jumpGiftPosition + 7);
                }
            }, 50L);
            pageState.pageCount = this.pageCount;
            pageState.currentPage = this.adapter.getPositionById(userId) / 8;
            this.giftViewModel.getPageState().setValue(pageState);
        } else {
            this.recyclerView.scrollToPosition(0);
        }
        // The selection becomes the user-id item if present, otherwise the first cached gift. If
        // there is no cache, userId is selected even though no item has that id.
        if (this.adapter.getPositionById(userId) == -1 && (this.cachedGifts != null && !this.cachedGifts.isEmpty())) {
            this.adapter.setSelectedId(this.cachedGifts.get(0).getId());
        } else {
            this.adapter.setSelectedId(userId);
        }
    }

    /**
     * The room is needed by the adapters and by reportGiftPageShow, so onCreate runs this before
     * setupRecyclerView. If dataCenter is null, the fields keep their defaults.
     */
    public final void loadDataCenterValues() {
        if (this.dataCenter != null) {
            this.room = (Room) this.dataCenter.get("data_room", null);
            this.isAnchor = (Boolean) this.dataCenter.get("data_is_anchor", null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_new_gift_panel_list;
    }

    /**
     * onCreate calls this after setupRecyclerView, so the adapter exists when either callback
     * runs.
     */
    public final void observeData() {
        this.giftViewModel.getPageType().observe(this, it -> onPageTypeChanged(it));
        this.dataCenter.put("cancel_all_animation", null);
        this.dataCenter.observe("cancel_all_animation", kvData -> onCancelAnimation(kvData));
    }

    /**
     * Choosing the adapter depends on useAltAdapter, so setUseAltAdapter must be called before
     * onCreate.
     */
    public final void setupRecyclerView() {
        if (this.useAltAdapter) {
            this.adapter = new GuestGiftAdapter(this.context, this.room, this, true);
        } else {
            this.adapter = new AnchorGiftAdapter(this.context, this.room, this, false);
        }
        this.adapter.setDataCenter(this.dataCenter);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setCallback(this);
        // The initial selection comes from targetPropId, so setTargetPropId only takes effect if
        // called before onCreate.
        this.adapter.setSelectedId(this.targetPropId);
        GiftPanelListWidget.GiftSSGridLayoutManager gridLayoutManager = new GiftPanelListWidget.GiftSSGridLayoutManager(this.context, 2, 0, false);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.setHasFixedSize(true);
        // Caches 16 item views, which is two pages at 8 items per page.
        this.recyclerView.setItemViewCacheSize(16);
        this.recyclerView.setClipChildren(false);
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, idle included, marks the panel as clicked. The next
                // showGifts then keeps the current selection instead of resetting it.
                LiveNewGiftPanelWidget.this.hasClickedGift = true;
            }
        });
        setupSnapHelper();
    }

    public final void bindViews() {
        this.recyclerView = (RecyclerView) this.contentView.findViewById(R.id.gift_panel_list);
        // The empty view is looked up in containerView, not contentView. It stays visible until
        // showGifts receives a non-empty list.
        this.emptyView = (ImageView) this.containerView.findViewById(R.id.empty_list);
        this.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        loadDataCenterValues();
        setupRecyclerView();
        observeData();
        // Logs page 0 once at creation; later logs come only from page changes in selectPage.
        reportGiftPageShow(currentPageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.giftViewModel.getPageType().removeObservers(this);
    }

    /**
     * The props are stored even when not shown, so a later switch to page type 5 can display them
     * through onPageTypeChanged.
     */
    public void onSyncPropListSuccess(List<Prop> list) {
        this.propList.clear();
        this.propList.addAll(list);
        if (this.giftViewModel != null && this.giftViewModel.getPageType() != null && this.giftViewModel.getPageType().getValue() != null && this.giftViewModel != null && ((Integer) this.giftViewModel.getPageType().getValue()) == 5) {
            showPropList(list);
        }
    }

    public void onSyncPropListFailed() {
    }

    public void setUserRole(GiftConstants.UserRole userRole) {
        this.userRole = userRole;
    }

    public void setUseAltAdapter(boolean use) {
        this.useAltAdapter = use;
    }

    @Override // com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter.Callback
    public void openMorePropDialog(String rankType, String liveAnchorType) {
        PropDialogRequest request = new PropDialogRequest(rankType, liveAnchorType);
        this.giftViewModel.getPropDialogRequest().setValue(request);
    }

    @Override // com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter.Callback
    public void sendGift(BaseLiveItem item) {
        sendGiftInternal((IndexedValueBase) item);
    }

    public void setGiftViewModel(GiftViewModel viewModel) {
        this.giftViewModel = viewModel;
    }

    /**
     * Item type 2 maps to PROP; every other type maps to GIFT.
     */
    public final GiftConstants.ImageSourceType getGiftType(IndexedValueBase giftInfo) {
        GiftConstants.ImageSourceType sendGiftType = GiftConstants.ImageSourceType.GIFT;
        if (giftInfo.type == 2) {
            return GiftConstants.ImageSourceType.PROP;
        }
        return sendGiftType;
    }

    public final void sendGiftInternal(IndexedValueBase giftInfo) {
        if (giftInfo == null) {
            return;
        }
        // Each send carries a count of 1. postValue lets the callback fire from any thread.
        TraceItem traceItem = new TraceItem(getGiftType(giftInfo), giftInfo.getId(), 1, giftInfo.getPayload());
        this.giftViewModel.getSendGiftEvent().postValue(traceItem);
    }

    @Override // com.bytedance.android.livesdk.newdialog.giftpanellist.adatper.LiveNewAbsAdapter.Callback
    public void setHasCLicked(boolean clicked) {
        this.hasClickedGift = clicked;
    }

    /**
     * Blank entry fields are sent as null. The request id is read only when the Room log filter is
     * a RequestIdLogFilter whose map has that key. index is the zero-based page number.
     */
    public final void reportGiftPageShow(int index) {
        String enterFromMerge = !DeprecatedStringUtils.isBlankText(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge()) ? TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge() : null;
        String enterMethod = !DeprecatedStringUtils.isBlankText(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod()) ? TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod() : null;
        String requestId = null;
        ILiveLogFilter logFilter = LiveLogFilterManager.getInstance().getFilter(Room.class);
        if (logFilter != null && (logFilter instanceof RequestIdLogFilter)) {
            RequestIdLogFilter requestFilter = (RequestIdLogFilter) logFilter;
            if (requestFilter.getMap().containsKey("request_id")) {
                requestId = requestFilter.getMap().get("request_id");
            }
        }
        EventBuilder eventBuilder = EventBuilder.Companion.create("live_gift_page_show");
        eventBuilder.withoutPrefix();
        eventBuilder.putString("enter_from_merge", enterFromMerge);
        eventBuilder.putString("enter_method", enterMethod);
        eventBuilder.putString("anchor_id", String.valueOf(this.room.getOwnerUserId()));
        eventBuilder.putString("room_id", String.valueOf(this.room.getId()));
        eventBuilder.putString("request_id", requestId);
        eventBuilder.putString("position", this.dataCenter.get("cmd_show_gift_info", ""));
        eventBuilder.putString("gift_page", String.valueOf(index));
        eventBuilder.sendAsync();
    }

    /**
     * The filtering edits the gift lists of type-1 pages in place, and the filter used depends on
     * whether the user role is GUEST.
     */
    public void onGiftPagesLoaded(List<GiftPage> pages) {
        if (pages == null || pages.isEmpty()) {
            return;
        }
        this.giftPages.clear();
        this.giftPages.addAll(pages);
        for (GiftPage giftPage : this.giftPages) {
            if (giftPage.pageType == 1) {
                if (this.userRole == GiftConstants.UserRole.GUEST) {
                    GiftManager.filterInteractNotSupportGift(giftPage.gifts, this.isAnchor);
                } else {
                    GiftManager.filterNotSupportGift(giftPage.gifts, this.isAnchor);
                }
                GiftManager.filterNotDisplayedOnPanel(giftPage.gifts);
            }
        }
        // Only the first non-empty load displays anything. Later loads just replace giftPages,
        // which are shown on the next page-type change.
        if (this.hasRequestedPages) {
            return;
        }
        this.hasRequestedPages = true;
        // Nothing appears unless the view model's current page type is already 1.
        showPagesOfType(pages, 1);
    }

    public final void showPagesOfType(List<GiftPage> pages, Integer type) {
        // The lists are shown only when type equals the current page type. If several pages share
        // that type, each one calls showGifts and the last one stays on screen.
        if (this.giftViewModel != null && this.giftViewModel.getPageType() != null && this.giftViewModel.getPageType().getValue() != null && this.giftViewModel.getPageType().getValue().equals(type) && pages != null && !pages.isEmpty()) {
            for (GiftPage giftPage : pages) {
                if (giftPage.pageType == type) {
                    List<BaseLiveItem> items = new ArrayList<>();
                    for (GiftInfo giftInfo : giftPage.gifts) {
                        items.add(new RoomInfoWrapper(giftInfo));
                    }
                    // This list is the fallback source for the selection chosen in showGifts.
                    this.cachedGifts = items;
                    showGifts(items);
                }
            }
        }
    }

    public final void showPropList(List<Prop> list) {
        if (list == null) {
            return;
        }
        // Props are wrapped as PropGiftItem and, unlike gift pages, are not stored in cachedGifts.
        List<BaseLiveItem> items = new ArrayList<>();
        for (Prop prop : list) {
            items.add(new PropGiftItem(prop));
        }
        showGifts(items);
    }

    public void setTargetPropId(long propId) {
        this.targetPropId = propId;
    }
}
