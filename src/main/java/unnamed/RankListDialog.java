/*
 * A rank list dialog with two pages, real-time and history, shown in a ViewPager under a pair of
 * tab titles and a help icon. newInstance fills the fields directly. onCreate picks a bottom or
 * right-side style and dismisses if no room was given. onCreateView builds both pages, wires the
 * tabs, pager and help icon, and asks RankRequestManager for the rank list; the reply comes back
 * through weakHandler to handleMsg, which keeps the help URL. onActivityCreated then sizes the
 * window and, when asked, opens on the history page.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.live.core.widget.LiveTextView;
import com.bytedance.android.livesdk.browser.factory.IWebViewManager;
import com.bytedance.android.livesdk.config.LiveConfigSettingKeys;
import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.ss.android.ad.splash.utils.WeakHandler;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.Date;

/**
 * Implements WeakHandler.IHandler so that the rank request sent from onCreateView is answered
 * through handleMsg on the weakHandler created with this dialog.
 */
public class RankListDialog extends BaseDialogFragment2 implements WeakHandler.IHandler {
    public DataCenter dataCenter;
    public Room room;
    /**
     * Both flags go unchanged to each page made by RankFragmentFactory.
     */
    public boolean isCurrentUser;
    public boolean isAnchor;
    /**
     * Chooses the dialog style in onCreate and the window placement in onActivityCreated.
     */
    public boolean isPortrait;
    /**
     * Written only by handleMsg, so it stays null until a rank response arrives; the help icon
     * reads it on each click.
     */
    public String helpUrl;

    public WeakHandler weakHandler = new WeakHandler(this);
    /**
     * The value "history" opens the second page; any other value keeps the real-time page. It must
     * not be null, because onActivityCreated calls equals on it.
     */
    public String initialTab;
    public ViewPager viewPager;
    /**
     * Index 0 is the real-time page and index 1 is the history page, matching the pager positions
     * used by the tab clicks and by onPageSelected.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public LiveTextView rankTitle;
    public LiveTextView historyTitle;
    public ImageView helpIcon;
    public View liveIndicator;
    public View historyIndicator;
    /**
     * Set to this dialog in onCreateView, so the help dialog's dismiss listener can remove it from
     * the fragment manager.
     */
    public BaseDialogFragment2 host;

    /**
     * Throws IllegalArgumentException for a null room. center must be non-null because it is read
     * here. isPortrait defaults to true when the data center has no "data_is_portrait" value.
     */
    public static RankListDialog newInstance(Room room, DataCenter center, boolean isCurrentUser, boolean isAnchor, String initialTab) {
        if (room == null) {
            throw new IllegalArgumentException("room is null");
        } else {
            RankListDialog dialog = new RankListDialog();
            dialog.isCurrentUser = isCurrentUser;
            dialog.isAnchor = isAnchor;
            dialog.room = room;
            dialog.dataCenter = center;
            center.get("data_is_anchor", Boolean.FALSE).booleanValue();

            dialog.isPortrait = center.get("data_is_portrait", true);
            LiveConfigSettingKeys.LIVE_ONLINE_RANKLIST_FOLLOW.getValue().booleanValue();
            dialog.initialTab = initialTab;
            return dialog;
        }
    }

    /**
     * Acts only on message 37; an Exception payload is dropped, and a response payload replaces
     * helpUrl with its data's help URL.
     */
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 37) {
            Object obj = msg.obj;
            if (msg.obj instanceof Exception) {
                return;
            }

            if (obj instanceof ExtraBaseModel) {
                ApiResponse3 response = (ApiResponse3) obj;
                if (helpUrl != ((RankResponseData) response.data).helpUrl) {
                    helpUrl = ((RankResponseData) response.data).helpUrl;
                }
            }
        }

    }

    /**
     * Sends a show event for the page at position. Blank enter values are sent as null, and
     * request_id comes from the Room log filter's map only when that filter is a
     * RequestIdLogFilter. For example, position 1 gives list_type "history_list"; only 0 gives
     * "real_time".
     */
    public final void reportRankShow(int position) {
        String enterFromMerge = !DeprecatedStringUtils.isBlankText(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge()) ? TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterFromMerge() : null;
        String enterMethod = !DeprecatedStringUtils.isBlankText(TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod()) ? TTLiveSDK.getLiveService().getLiveOntologyRecord().getEnterMethod() : null;
        String requestId = null;
        ILiveLogFilter filter = LiveLogFilterManager.getInstance().getFilter(Room.class);
        if (filter != null && filter instanceof RequestIdLogFilter) {
            RequestIdLogFilter rap = (RequestIdLogFilter) filter;
            if (rap.getMap().containsKey("request_id")) {
                requestId = (String) rap.getMap().get("request_id");
            }
        }

        String listType = position == 0 ? "real_time" : "history_list";
        EventBuilder.Companion.create("live_top_active_user_rank_show").withoutPrefix().putString("enter_from_merge", enterFromMerge).putString("enter_method", enterMethod).putString("anchor_id", String.valueOf(room.getOwnerUserId())).putString("room_id", String.valueOf(room.getId())).putString("request_id", requestId).putString("list_type", listType).putString("enter_type", "top_active_user_rank").sendAsync();
    }

    /**
     * The selected title gets colour N100_90 and the other gets N100_40. The help icon is tinted
     * like the real-time title, and only the history indicator shows.
     */
    public final void updateHistoryTab() {
        this.rankTitle.setTextColor(ScreenUtils.getColor2(R.color.ttlive_N100_40));
        ImageViewCompat.setImageTintList(this.helpIcon, ColorStateList.valueOf(ScreenUtils.getColor2(R.color.ttlive_N100_40)));
        this.historyTitle.setTextColor(ScreenUtils.getColor2(R.color.ttlive_N100_90));
        this.liveIndicator.setVisibility(View.GONE);
        this.historyIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of updateHistoryTab: the real-time title, help icon and indicator are emphasised.
     */
    public final void updateRealTimeTab() {
        this.rankTitle.setTextColor(ScreenUtils.getColor2(R.color.ttlive_N100_90));
        ImageViewCompat.setImageTintList(this.helpIcon, ColorStateList.valueOf(ScreenUtils.getColor2(R.color.ttlive_N100_90)));
        this.historyTitle.setTextColor(ScreenUtils.getColor2(R.color.ttlive_N100_40));
        this.liveIndicator.setVisibility(View.VISIBLE);
        this.historyIndicator.setVisibility(View.GONE);
    }

    /**
     * Runs after onCreateView, so viewPager and the titles already exist when the initial tab is
     * applied below.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attrParams;
            int DIMEN_440DP;
            // Portrait places a full-width sheet at the bottom. Otherwise the window sits at the
            // end edge, centred vertically, with width and height both set to the getDialogWidth
            // value.
            if (this.isPortrait) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                DIMEN_440DP = DimenUtils.getDialogWidth(this.getContext());
                window.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                window.setLayout(DIMEN_440DP, DIMEN_440DP);
            }

            attrParams = window.getAttributes();
            // A dim amount of zero leaves the content behind the dialog undimmed.
            attrParams.dimAmount = 0.0F;
            window.setAttributes(attrParams);
        }

        if (this.initialTab.equals("history")) {
            this.updateHistoryTab();
            this.viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style;
        // The style must be set here, in onCreate, before the dialog is created.
        if (this.isPortrait) {
            style = R.style.ttlive_CommonBottomDialog;
        } else {
            style = R.style.ttlive_CommonRightDialog;
        }

        this.setStyle(STYLE_NO_TITLE, style);
        // Made anew by the system (rotation, restore), the dialog has none of what newInstance
        // gave it, so it closes instead of showing.
        if (this.room == null) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog has no title bar, and tapping outside it cancels it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ttlive_fragment_rank_list, container, false);
        this.viewPager = view.findViewById(R.id.view_pager);
        long enterTimeStamp = (new Date(System.currentTimeMillis())).getTime();
        this.host = this;
        this.rankTitle = view.findViewById(R.id.live_rank_title);
        this.historyTitle = view.findViewById(R.id.history_rank_list);
        this.helpIcon = view.findViewById(R.id.live_help_online);
        this.liveIndicator = view.findViewById(R.id.live_indicator);
        this.historyIndicator = view.findViewById(R.id.history_indicator);
        // Gives the headers the real-time look before any page is selected.
        this.updateRealTimeTab();
        // The last argument is false for the real-time page and true for the history page; this
        // add order fixes them at indices 0 and 1.
        this.fragments.add(RankFragmentFactory.create(this.room, this.dataCenter, this.isCurrentUser, this.isAnchor, false));
        this.fragments.add(RankFragmentFactory.create(this.room, this.dataCenter, this.isCurrentUser, this.isAnchor, true));
        this.rankTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankListDialog.this.updateRealTimeTab();
                RankListDialog.this.viewPager.setCurrentItem(0);
            }
        });
        this.historyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RankListDialog.this.updateHistoryTab();
                RankListDialog.this.viewPager.setCurrentItem(1);
            }
        });
        this.helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens whatever helpUrl handleMsg last stored, so before the rank response
                // arrives this is null.
                IWebViewManager.Params params = BrowserParamsFactory.createUrlParams(RankListDialog.this.helpUrl);
                // A half-screen web page 450 high and as wide as the screen in dp. It has rounded
                // top corners of 8, a background of -1 (opaque white as an ARGB int), no title and
                // a close button.
                params.setCornerRadii(8, 8, 0, 0);
                params.setBackgroundColor(-1);
                params.setShowTitle(false);
                params.setHeight(450);
                params.setWidth((int) ScreenUtils.pxToDp(ScreenUtils.getScreenWidth()));
                params.setShowClose(true);
                params.setGravity(Gravity.BOTTOM);
                final DonationStickerDialogHelper helpDialog = ServiceLocator2.getService(IBrowserService.class).webViewManager().createHalfScreenWebViewDialog(params);
                // Keeps any arguments the browser service already set and only adds page_name.
                Bundle args = helpDialog.getArguments();
                if (args == null) {
                    args = new Bundle();
                }

                args.putString("page_name", "rank_list_help");
                helpDialog.setArguments(args);
                // closing the help page may also close the rank list
                helpDialog.setOnDismissListener(dialog -> {
                    // The rank dialog is removed unless the help page stored hide_ranklist as
                    // false; when the key is absent, the default true still removes it.
                    if (RankListDialog.this.getFragmentManager() != null && helpDialog.getArguments().getBoolean("hide_ranklist", true)) {
                        RankListDialog.this.getFragmentManager().beginTransaction().remove(RankListDialog.this.host).commit();
                    }

                });
                // With no context (the fragment is detached), the help page is created but never
                // shown.
                FragmentActivity context = (FragmentActivity) RankListDialog.this.getContext();
                if (context == null) {
                    return;
                }

                DonationStickerDialogHelper.show(context, helpDialog);
            }
        });
        // The adapter reads the same list, so the tabs, the click listeners and the pager all rely
        // on the index order set above.
        this.viewPager.setAdapter(new RankPagerAdapter(this.getChildFragmentManager(), this.fragments));
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    RankListDialog.this.updateRealTimeTab();
                    RankListDialog.this.reportRankShow(0);
                } else {
                    RankListDialog.this.updateHistoryTab();
                    RankListDialog.this.reportRankShow(1);
                }

            }
        });
        // The response goes to handleMsg through weakHandler, identified by room id and owner id.
        if (this.room != null) {
            RankRequestManager.getInstance().requestRankList(this.weakHandler, this.room.getId(), this.room.getOwnerUserId());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Emptying the list lets a recreated view add exactly two pages again instead of four.
        if (!this.fragments.isEmpty()) {
            this.fragments.clear();
        }

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Adds nothing to the parent's start handling; window setup happens in onActivityCreated.
        super.onStart();
    }
}
