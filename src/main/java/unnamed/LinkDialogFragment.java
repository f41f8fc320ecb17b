/*
 * Hosts a full-screen dialog whose content area shows a stack of LinkPage child fragments, with a
 * shared header (title, left and right button slots) that follows the top page. LinkDialogParams
 * builds the fragment with a mode, and onViewCreated turns that mode into the first page via
 * showInitialFragment. Every page push or pop goes through runWhenResumed, so requests made before
 * onResume are queued and replayed in order. fragmentStack mirrors the child back stack:
 * swapFragment pushes or pops both together, updateHeight resizes or animates the container to the
 * top page's height, and the back-stack listener refreshes the header through fillContent.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.liveinteract.R;
import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.LinkAutoMatchModel;
import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.live.uikit.rtl.AutoRTLImageView;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class LinkDialogFragment extends BaseDialogFragment2 implements LinkDialogContract.View {

    private static final int MODE_DEFAULT = 0;
    private static final int MODE_INVITE = 1;
    private static final int MODE_AUTO_MATCH = 2;
    private static final int MODE_SETTING = 6;

    private static final String BACKSTACK_TAG = "link_dialog";
    private static final String KEY_LINK_DIALOG_ABOUT_TO_DISMISS = "cmd_link_dialog_about_to_dismiss";

    public LinkDialogContract.Presenter presenter;
    public TextView titleView;

    public ViewGroup rightView;
    public ViewGroup leftView;

    public DataCenter dataCenter;
    public ViewGroup container;
    public LifecycleOwner lifecycleOwner;

    /**
     * Pages in push order; the top element is the visible page and drives the header, height and
     * back handling.
     */
    public Stack<LinkPage> fragmentStack = new Stack<>();
    /**
     * Fragment actions requested while not resumed, replayed in insertion order by onResume.
     */
    public List<Runnable> pendingActions = new ArrayList<>();

    /**
     * Gates dismissal from outside taps and from back on the last page; goToFragment sets it false
     * for PkInviteFragment, and popTopFragment resets it to true.
     */
    public boolean dismissible = true;
    public View leftButton;

    public int mode = MODE_DEFAULT;

    public LinkDialogParams params;
    public View rootView;
    public ValueAnimator heightAnimator;

    private void onCancelled(DialogInterface dialog) {
        hideKeyboard();
    }

    private void onOutsideClicked(View view) {
        if (dismissible) {
            dismiss();
        }
    }

    private void onBackStackChanged() {
        fillContent(getTopFragment());
    }

    private void onBackButtonClicked(View view) {
        popTopFragment();
    }

    /**
     * Builder that carries the inputs for the first page; the fragment keeps a reference to this
     * same instance, not a copy.
     */
    public static final class LinkDialogParams {
        private boolean enabled;

        private DataCenter dataCenter;
        private LifecycleOwner lifecycleOwner;
        private LinkGuest guest;
        private ActivityTimeRange pkInfo;
        private BaseApiException roomInfo;
        private LinkAutoMatchModel matchModel;
        private String inviteText;

        public LinkDialogFragment buildDefault() {
            return createFragment(MODE_DEFAULT);
        }

        /**
         * guest is set after createFragment, which still works because the fragment holds this
         * params object and reads guest only later, in showInitialFragment.
         */
        public LinkDialogFragment buildInvite(LinkGuest guest) {
            LinkDialogFragment fragment = createFragment(MODE_INVITE);
            this.guest = guest;
            inviteText = AnchorSession.getInstance().inviteContent;
            return fragment;
        }

        public LinkDialogFragment buildAutoMatch(LinkAutoMatchModel matchModel) {
            this.matchModel = matchModel;
            return createFragment(MODE_AUTO_MATCH);
        }

        public LinkDialogFragment buildSettings(boolean isAutoMatchEnabled) {
            this.enabled = isAutoMatchEnabled;
            return createFragment(MODE_SETTING);
        }

        public final LinkDialogFragment createFragment(int mode) {
            LinkDialogFragment fragment = new LinkDialogFragment();
            fragment.params = this;
            fragment.lifecycleOwner = lifecycleOwner;
            fragment.dataCenter = dataCenter;
            fragment.mode = mode;
            return fragment;
        }

        public LinkDialogParams(DataCenter dataCenter, LifecycleOwner lifecycleOwner) {
            this.dataCenter = dataCenter;
            this.lifecycleOwner = lifecycleOwner;
        }
    }

    public static LinkDialogParams createParams(DataCenter dataCenter, LifecycleOwner lifecycleOwner) {
        return new LinkDialogParams(dataCenter, lifecycleOwner);
    }

    /**
     * The tag check runs when the action executes, not when it is requested, so two queued
     * requests for pages with the same tag push only one.
     */
    private void showFragmentIfChanged(LinkPage fragment) {
        if (fragmentStack.isEmpty() || !fragmentStack.peek().getPageTag().equals(fragment.getPageTag())) {
            showFragment(fragment);
        }
    }

    /**
     * Replace the container contents with the given fragment
     *
     * @param fragment the fragment to show or null for popping
     */
    public final void showFragment(LinkPage fragment) {
        // Both callers reach this from inside a runWhenResumed action, so when resumed the swap
        // happens immediately rather than being queued again.
        runWhenResumed(() -> swapFragment(fragment));
    }

    /**
     * Pop the top currentFragment in the stack
     */
    private void popFragmentNow() {
        showFragment(null);
    }

    /**
     * Replace the container contents with the given fragment
     *
     * @param fragment the fragment to show or null for popping
     */
    private void swapFragment(LinkPage fragment) {
        // The keyboard is hidden before each swap so a focused field on the outgoing page does not
        // leave the IME open over the next page.
        hideKeyboard();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Slide animations are set only when a page is already shown, so the first page appears
        // without sliding in.
        if (!fragmentStack.empty()) {
            ft.setCustomAnimations(R.anim.ttlive_fragment_slide_enter, R.anim.ttlive_fragment_slide_exit, R.anim.ttlive_fragment_slide_enter, R.anim.ttlive_fragment_slide_exit);
        }
        if (fragment != null) {
            ft.add(R.id.fragment_container, fragment);
            ft.addToBackStack(BACKSTACK_TAG);
            // updateHeight runs before the push, while fragmentStack still holds the previous
            // pages; for the first page the stack is empty, so the height is set without
            // animation.
            updateHeight(fragment);
            fragmentStack.add(fragment);
        } else {
            // The removal of whatever fragment now occupies the container goes into this
            // transaction alongside the back-stack pop.
            fm.popBackStack();
            Fragment prevFragment = fm.findFragmentById(R.id.fragment_container);
            if (prevFragment != null) {
                ft.remove(prevFragment);
            }
            // Stack.pop throws EmptyStackException on an empty stack; popTopFragment checks for
            // emptiness before queueing this.
            fragmentStack.pop();
            // Called after the pop, so the null argument resolves to the new top page and the
            // container animates to its height.
            updateHeight(null);
        }
        // Unlike commit, commitAllowingStateLoss does not throw if the host state was already
        // saved; the change may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * A null argument means use the current top page. Example: first page of 300 dp is pushed on
     * an empty stack and gets its pixel height at once; a second page of 200 dp then animates from
     * the current layout height to dpToPx(200) over 300 ms.
     */
    public final void updateHeight(LinkPage fragment) {
        if (fragment == null) {
            if (fragmentStack.isEmpty()) {
                return;
            }
            fragment = fragmentStack.peek();
            if (fragment == null) {
                return;
            }
        }
        final int height = fragment.getHeightDp();
        final int pixelHeight = ScreenUtils.dpToPx(height);
        final ViewGroup.LayoutParams lp = container.getLayoutParams();
        if (fragmentStack.empty()) {
            lp.height = pixelHeight;
            container.setLayoutParams(lp);
        } else {
            int oldHeight = lp.height;
            // Listeners are removed before cancelling so the old animation stops writing into the
            // shared layout params and cannot fight the new one.
            if (heightAnimator != null) {
                heightAnimator.removeAllUpdateListeners();
                heightAnimator.removeAllListeners();
                heightAnimator.cancel();
            }
            heightAnimator = ValueAnimator.ofInt(oldHeight, pixelHeight);
            heightAnimator.addUpdateListener(animation -> {
                lp.height = (Integer) animation.getAnimatedValue();
                container.setLayoutParams(lp);
            });
            heightAnimator.setDuration(300L).start();
        }
        // Applies the height directly in the first-page case; in the animated case it reapplies
        // the starting value until the first update arrives.
        container.setLayoutParams(lp);
    }

    /**
     * Triggered from onBackStackChanged with the top page; it does nothing if the dialog is gone
     * or the page's view is not valid yet.
     */
    public final void fillContent(LinkPage currentFragment) {
        if (getDialog() == null) {
            return;
        }
        if (currentFragment == null) {
            return;
        }
        if (!currentFragment.isViewValid()) {
            return;
        }
        titleView.setText(currentFragment.getTitle());

        // Both slots are emptied first so a button view reused across pages, such as the cached
        // back button, is detached before it is added again.
        leftView.removeAllViews();
        rightView.removeAllViews();

        View leftView = currentFragment.getLeftButtonView();
        if (leftView != null) {
            this.leftView.addView(leftView);
        }
        View rightView = currentFragment.getRightButtonView();
        if (rightView != null) {
            this.rightView.addView(rightView);
        }
    }

    @Override
    public void dismiss() {
        // The key is written into the shared DataCenter before the base dismissal runs.
        dataCenter.put(KEY_LINK_DIALOG_ABOUT_TO_DISMISS, LockHolder.LOCK);
        super.dismiss();
    }

    @Override
    public Room getCurrentRoom() {
        // Falls back to an empty Room so callers never receive null.
        Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (room == null) {
            room = new Room();
        }
        return room;
    }

    @Override
    public View getDefaultLeftButtonView() {
        // Created once and cached; tapping it pops the top page through popTopFragment.
        if (leftButton == null) {
            AutoRTLImageView iv = new AutoRTLImageView(getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ScreenUtils.dpToPx(24.0F), ScreenUtils.dpToPx(24.0F));
            iv.setLayoutParams(lp);
            iv.setImageDrawable(ScreenUtils.getDrawable2(R.drawable.ttlive_ic_btn_back));
            iv.setOnClickListener(this::onBackButtonClicked);
            leftButton = iv;
        }
        return leftButton;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    public void goToFragment(LinkPage fragment) {
        if (getDialog() == null) {
            return;
        }
        if (fragment == null) {
            return;
        }

        // PkInviteFragment makes the dialog non-dismissible by outside taps and by back on the
        // last page; any other page makes it dismissible again.
        if (fragment instanceof PkInviteFragment) {
            dismissible = false;
        } else {
            dismissible = true;
        }
        runWhenResumed(() -> showFragmentIfChanged(fragment));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is made full-screen with a transparent background so the layout's outside
        // view fills the area around the content and receives taps.
        final Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public boolean onBackPressed() {
        // A page with a left button handles back by clicking it, typically popping itself. With no
        // left button, back is consumed on the last page (dismissing only if allowed); with more
        // pages it returns false.
        if (!fragmentStack.isEmpty()) {
            if (fragmentStack.peek().getLeftButtonView() != null) {
                fragmentStack.peek().getLeftButtonView().performClick();
                return true;
            } else if (fragmentStack.size() == 1) {
                if (dismissible) {
                    dismiss();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ttlive_live_interact_dialog);
        presenter = new LinkDialogPresenter();
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Cancelling by back or by touching outside the dialog window hides the keyboard first.
        dialog.setOnCancelListener(this::onCancelled);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The outside view's click listener handles taps around the content, subject to
        // dismissible.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.ttlive_fragment_interact_dialog, container, false);
        titleView = rootView.findViewById(R.id.tv_title);
        leftView = rootView.findViewById(R.id.layout_left_view);
        rightView = rootView.findViewById(R.id.layout_right_view);
        this.container = rootView.findViewById(R.id.fragment_container);
        rootView.findViewById(R.id.outside).setOnClickListener(this::onOutsideClicked);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in onCreate and detached here, so it spans the fragment's full
        // lifetime rather than its view's.
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        if (leftView != null) {
            leftView.removeAllViews();
        }
        if (rightView != null) {
            rightView.removeAllViews();
        }
        super.onDestroyView();
        if (heightAnimator != null) {
            heightAnimator.cancel();
        }
        // Clearing the stack lets onViewCreated show the initial page again if the view is
        // recreated.
        fragmentStack.removeAllElements();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!CollectionUtils3.isNullOrEmpty(pendingActions)) {
            // Each queued action runs now; nested runWhenResumed calls run immediately because the
            // fragment is resumed, so ordering is kept. Example: mode 5 queues two pushes, and the
            // second compares against PkFragment, which the first has already pushed.
            for (Runnable r : pendingActions) {
                r.run();
            }
        }
        // Cleared after replay so actions do not run again on the next resume.
        pendingActions.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getChildFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);
        // Only an empty stack gets the initial page, so a view recreated with pages still tracked
        // is not reseeded.
        if (fragmentStack.empty()) {
            showInitialFragment();
        }
        LivePluginProperties.PK_TITLE.setValue(getString(R.string.ttlive_live_interact_title_pk));
    }

    public final void showInitialFragment() {
        switch (mode) {
            case MODE_DEFAULT:
                goToFragment(LinkWelcomeFragment.newInstance(this, dataCenter));
                break;
            case MODE_INVITE:
                // An invite page is shown only when interactMode is 0 and a guest was supplied;
                // otherwise no page is pushed.
                if (AnchorSession.getInstance().interactMode == 0) {
                    // An empty invite text is replaced with the default string resource at show
                    // time.
                    if (TextUtils.isEmpty(params.inviteText)) {
                        params.inviteText = getString(R.string.ttlive_live_interact_pk_invite);
                    }
                    if (params.guest != null) {
                        goToFragment(PkInviteFragment.newInstance(this, params.guest, dataCenter));
                    }
                }
                break;
            case MODE_AUTO_MATCH:
                goToFragment(SeatInviteFragment.newInstance(this, params.matchModel, 3, dataCenter));
                break;
            case 3:
                goToFragment(SeatInviteFragment.newInstance(this, params.matchModel, 2, dataCenter));
                break;
            case 4:
                goToFragment(PkFragment.newInstance(this, dataCenter, params.roomInfo, params.pkInfo));
                break;
            case 5:
                goToFragment(PkFragment.newInstance(this, dataCenter, params.roomInfo, params.pkInfo));
                // Two pages are pushed in sequence, so SeatInviteFragment sits above PkFragment
                // and back returns to it.
                goToFragment(SeatInviteFragment.newEmptyInstance(this, dataCenter));
                break;
            case MODE_SETTING:
                goToFragment(LinkAutoMatchFragment.newInstance(this, 2, dataCenter, params.enabled));
                break;
            default:
                break;
        }
    }

    public final void hideKeyboard() {
        final Dialog dialog = getDialog();
        Context context = getContext();
        if (dialog == null || context == null) {
            return;
        }
        // Hides the IME only if a view in the dialog holds focus and the input method manager
        // reports itself active.
        View v = getDialog().getCurrentFocus();
        if (v == null) {
            return;
        }
        InputMethodManager inputMan = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMan == null || !inputMan.isActive()) {
            return;
        }
        inputMan.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void popTopFragment() {
        if (getDialog() == null) {
            return;
        }
        if (fragmentStack.isEmpty()) {
            return;
        }

        // Popping always restores dismissibility, including when leaving a PkInviteFragment.
        dismissible = true;
        runWhenResumed(this::popFragmentNow);
    }

    /**
     * Run the action immediately only when the fragments are resumed, otherwise queue it until onResume
     *
     * @param action an action which manipulates fragments
     */
    public final void runWhenResumed(Runnable action) {
        // Fragment transactions are applied only while resumed; otherwise the action waits for
        // onResume.
        if (isResumed()) {
            action.run();
        } else {
            pendingActions.add(action);
        }
    }

    @Nullable
    public final LinkPage getTopFragment() {
        return fragmentStack.empty() ? null : fragmentStack.peek();
    }
}
