/*
 * Runs a camera preview before a broadcast starts. On view creation it reads the launching intent
 * for a landscape request and builds the stream at a matching video size. It then loads a video
 * widget that forwards each captured frame to that stream, places a separate start-live fragment
 * in the activity and registers to hear when live starts. Filter changes arrive from a dialog
 * click, a callback from the start-live fragment, or a horizontal fling on the root layout; when
 * the helpers exist, each selects a filter and then asks for the filter name to be shown.
 * Lifecycle callbacks pause, resume and release the stream, and starting live releases it and
 * finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.broadcast.api.IBroadcastService;
import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.broadcast.effect.LiveFilterManager;
import com.bytedance.android.live.broadcast.effect.adapter.LiveFilterAdapter;
import com.bytedance.android.live.broadcast.effect.model.FilterModel;
import com.bytedance.android.live.broadcast.stream.capture.IFrameListener;
import com.bytedance.android.live.broadcast.widget.VideoWidget2;
import com.bytedance.android.live.livepullstream.api.IPullStreamService;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdk.widget.GestureDetectLayout;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveFragment;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveManager;
import com.bytedance.ies.sdk.datachannel.DataChannelProvider;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.ies.sdk.widgets.WidgetManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.microedition.khronos.egl.EGLContext;

public class StartLivePreviewFragment extends LifecycleStateFragment implements IStartLiveManager.IStartLiveListener, DataChannelProvider, ILiveBroadcastFragment.FaceDetectHintView {



    /**
     * Created in initWidgets and returned by provideDataChannel; the filter click listener reads
     * event parameters from it, so it is null until initWidgets has run.
     */
    public DataChannel dataChannel;

    /**
     * Built in initWidgets around liveStream, so initLiveStream must run first; liveStream is set
     * to null again in onDestroy and onStartLive.
     */
    public VideoWidget2 videoWidget;
    public ILiveStream liveStream;

    /**
     * Both helpers come from the video widget after it is loaded and may be null, so every caller
     * checks them first.
     */
    public LiveFilterHelper filterHelper;
    public LiveBeautyHelper beautyHelper;

    public BeautyDialog beautyDialog;
    public GestureDetectLayout gestureLayout;
    public GestureDetector gestureDetector;
    public IStartLiveFragment startLiveFragment;
    /**
     * Set by onResume when the start-live fragment does not exist yet, so initStartLiveFragment
     * shows it as soon as it is created.
     */
    public boolean pendingShow = false;

    public View filterStyleView;
    public TextView filterStyleText;
    public int screenWidth;
    /**
     * Each set is built on first use in showFilterStyleText and then reused. showAnimation is
     * built with showRTL true and plays when isLeft is true; hideAnimation covers the other
     * direction.
     */
    public AnimationSet showAnimation, hideAnimation;

    public Disposable disposable;

    /**
     * Static, so the size is shared by every instance. It defaults to portrait 720x1280, and
     * initLiveStream swaps it to 1280x720 for a landscape intent.
     */
    public static int previewHeight = 1280;
    public static int previewWidth = 720;

    /**
     * Supplied by the start-live fragment through liveParamsListener and fed by
     * faceDetectHintView.
     */
    public ILiveParamsListener.ILiveFaceDetectListener faceDetectListener;

    /**
     * While this is null, composer node calls from the start-live fragment are dropped.
     */
    public ComposerHelper composerHelper;

    /**
     * Handed to the video widget in initWidgets, so every frame it reports reaches the stream with
     * its texture, size, rotation and timestamp unchanged.
     */
    public IFrameListener frameListener = new IFrameListener() {
        @Override
        public void onFrameAvailable(EGLContext context, int texture, int width, int height, int rotate, long timeStamp) {
            liveStream.updateFrame(context, texture, width, height, rotate, timeStamp);
        }
    };

    /**
     * Passed to each BeautyDialog, so a pick in the dialog selects the filter through the widget's
     * helpers, reports events and posts to the bus.
     */
    public LiveFilterAdapter.OnItemClickListener filterItemClickListener = new LiveFilterAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int index) {
            if (videoWidget != null) {
                LiveFilterHelper filterHelper = videoWidget.getLiveFilterHelper();
                if (filterHelper == null) {
                    AppLogger.error("StartLivePreviewFragment", "filterHelper is null!");
                    return;
                }
                // Read before selectFilter so the old and new indexes can be compared; a lower new
                // index makes the name slide in from the left side.
                int currentIndex = filterHelper.getCurrentFilterIndex();
                float degree = LiveFilterHelper.getBeautyLimitPercent(LiveFilterManager.getInstance().getFilterModels(), index);
                LiveBeautyHelper beautyHelper = videoWidget.getLiveBeautyHelper();
                // Caps the beauty level for the chosen filter. With a maxLevel of 1 and a limit
                // percent of 80, a level of 0.9 exceeds 0.8 and is reset to 0.8, while a level of
                // 0.5 is kept.
                if (beautyHelper.getBeautyLevel() > LiveSettingKeys.LIVE_BEAUTY_PARAM.getValue().config.maxLevel * degree / 100) {
                    beautyHelper.setBeautyLevel(degree / 100);
                }
                filterHelper.selectFilter(index);
                videoWidget.showFilterStyleText(index < currentIndex);
            }
            //统计filterId前 判断一下index是不是超过了列表长度
            String filterId = "";
            List<FilterModel> filterModels = LiveFilterManager.getInstance().getFilterModels();
            // An out-of-range index leaves filterId empty, which skips both analytics events
            // below.
            if (index < filterModels.size()) {
                filterId = filterModels.get(index).getFilterId();
            }
            // Blank ids and the id "0" send neither event.
            if (!DeprecatedStringUtils.isBlankText(filterId) && !(filterId.equals("0"))) {
                EventBuilder builder = EventBuilder.Companion.create("live_take_filter_select");
                builder.addTypedParam(dataChannel.getValue(EventParamChannel.class));
                builder.setEventType("click");
                builder.setActionType("click");
                builder.setEventBelong("live_take");
                builder.putString("filter_id", filterId);
                builder.sendAsync();
                EventBuilder newEvent = EventFactory.INSTANCE.create("ttlive_click_change_filter");
                newEvent.setEventPage("broadcast");
                newEvent.putString("select_filter_id",filterId);
                newEvent.putInt("select_filter_position",index);
                newEvent.report();
            }
            // Posted on every click, even when the widget is null or no event was sent.
            EventBus2.getDefault().post(new ValueHolder3(3));
        }
    };

    public ILiveParamsListener liveParamsListener = new ILiveParamsListener() {

        // Zero means no switch has happened yet, so the first request always goes through.
        public long lastCameraSwitchTime;

        @Override
        public void onViewCreated() {

        }

        @Override
        public void onReverseCamera(int switchCameraType) {
            long now = SystemClock.elapsedRealtime();
            // Debounces switches to one per 1500 ms of elapsed real time. After a switch at 10000
            // ms, a tap at 11000 is ignored and one at 11500 switches again.
            if ( lastCameraSwitchTime == 0 || now >= lastCameraSwitchTime + 1500) {
                lastCameraSwitchTime = now;
                videoWidget.switchCamera();
            }
        }

        @Override
        public void onCloseButtonClick() {
            // Releases the composer manager before the activity finishes.
            LiveInternalServiceImpl.getInstance().composerManager().release();
            getActivity().finish();
        }

        @Override
        public void closeCamera() {

        }

        @Override
        public void openCamera() {

        }

        @Override
        public void onBigEyesChange(float val) {
            if (beautyHelper != null) {
                beautyHelper.setBigEyes(val);
            }
        }

        @Override
        public void onFaceLiftChange(float val) {
            if (beautyHelper != null) {
                beautyHelper.setFaceLift(val);
            }
        }

        @Override
        public void onBeautySkinChange(float val) {
            if (beautyHelper != null) {
                beautyHelper.setBeautySkin(val);
            }
        }

        @Override
        public void onStickerViewShow(String tabName) {

        }

        @Override
        public void onStickerViewDismiss(String tabName) {

        }

        @Override
        public void onStickerChosen(LinkSticker linkSticker, String tabName) {

        }

        @Override
        public void onStickerCancel(LinkSticker linkSticker, String tabName) {

        }

        // Returns 0 whether or not a helper was there to take the nodes.
        @Override
        public int setComposerNodes(String[] nodes) {
            if(composerHelper != null) {
                composerHelper.setComposerNodes(nodes);
            }
            return 0;
        }

        @Override
        public int setComposerNodesWithTag(String[] nodes, String[] tags) {
            if(composerHelper != null) {
                composerHelper.setComposerNodesWithTag(nodes, tags);
            }
            return 0;
        }


        @Override
        public int animateImageToPreview(String imageUrl, String imageUri) {
            return 0;
        }

        @Override
        public void setFaceDetectListener(ILiveFaceDetectListener listener) {
            faceDetectListener = listener;
        }

        @Override
        public void openFilterDialog(DialogInterface.OnDismissListener onDismissListener) {
            // Builds a new dialog on each call and shows it in this fragment's child fragment
            // manager.
            beautyDialog = BeautyDialog.newInstance(filterItemClickListener, videoWidget, new BeautyParams("0", "0", "live_take_detail"));
            beautyDialog.setOnDismissListener(onDismissListener);
            beautyDialog.show(getChildFragmentManager(), "beautyDialogTag");
        }

        @Override
        public void filterItemClick(int currentIndex) {

            // If either helper is null, the whole click is ignored. Unlike the dialog path, this
            // path uses this fragment's own name banner rather than the widget's.
            if (beautyHelper != null && filterHelper != null) {
                int lastIndex = filterHelper.getCurrentFilterIndex();
                float degree = LiveFilterHelper.getBeautyLimitPercent(LiveFilterManager.getInstance().getFilterModels(), currentIndex);
                if (beautyHelper.getBeautyLevel() > LiveSettingKeys.LIVE_BEAUTY_PARAM.getValue().config.maxLevel * degree / 100) {
                    beautyHelper.setBeautyLevel(degree / 100);
                }
                filterHelper.selectFilter(currentIndex);
                boolean isCurrentFrist = currentIndex < lastIndex;
                showFilterStyleText(isCurrentFrist);
            }
        }
    };

    /**
     * The detector is assigned in initGestureDetector before this listener is attached to the
     * layout.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            gestureDetector.onTouchEvent(event);//这里返回false，如果fling事件触发不了，再来研究onTouch的返回
            return false;
        }
    };

    public static StartLivePreviewFragment newInstance() {
        return new StartLivePreviewFragment();
    }

    /**
     * Called by the video widget, which registers this fragment in initWidgets; with no listener
     * set, the result is dropped.
     */
    @Override
    public void faceDetectHintView(boolean show) {
        if (faceDetectListener != null) {
            faceDetectListener.onResult(show);
        }
    }

    /**
     * A fling counts only when it covers more than 200 px horizontally and moves faster than 100
     * px/s horizontally. A rightward drag of 250 px at 500 px/s selects the previous filter and
     * plays the left-side banner; a leftward one selects the next filter.
     */
    public final class FlingListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The start event can be null when the gesture began outside the detector's view of
            // events.
            if (e1 == null || e2 == null) {
                return false;
            }
            float x = e2.getX() - e1.getX();
            if (Math.abs(x) > 200f && Math.abs(velocityX) > 100f) {
                boolean isRight = x > 0f;
                if (filterHelper != null) {
                    if (isRight) {
                        filterHelper.selectPreviousFilter();
                    } else {
                        filterHelper.selectNextFilter();
                    }
                    showFilterStyleText(isRight);
                }
                // The fling is consumed even when filterHelper is null, although no filter changes
                // then.
                return true;
            }
            return false;
        }
    }

    /**
     * Builds the slide-and-fade banner for the filter name. xTranslation is the gap from the
     * text's edge to the screen edge when the text is centred: a 1080 px screen and 280 px text
     * give (1080-280)/2 = 400. The width is read once, when the set is first built, and the cached
     * set keeps that width for later names.
     */
    public final AnimationSet createFilterAnimation(boolean showRTL) {
        int textWidth = filterStyleText.getWidth();
        int xTranslation = (screenWidth - textWidth) / 2;

        // false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);

        // 出现
        AlphaAnimation appear = new AlphaAnimation(0, 1);
        appear.setInterpolator(new LinearOutSlowInInterpolator());
        appear.setDuration(300);
        // From 0 to 300 ms the text fades in and slides from plus or minus xTranslation to plus or
        // minus 50 px. showRTL picks the negative, left-hand start.
        TranslateAnimation comeIn = new TranslateAnimation(showRTL ? -xTranslation : xTranslation, showRTL ? -50 : 50, 0, 0);
        comeIn.setInterpolator(new LinearOutSlowInInterpolator());
        comeIn.setDuration(300);
        // 偏移
        TranslateAnimation offset = new TranslateAnimation(showRTL ? -50 : 50, showRTL ? 50 : -50, 0, 0);
        offset.setInterpolator(new LinearInterpolator());
        offset.setStartOffset(300);
        offset.setDuration(200);
        // 消失
        AlphaAnimation disappear = new AlphaAnimation(1, 0);
        disappear.setStartOffset(500);
        disappear.setInterpolator(new FastOutSlowInInterpolator());
        disappear.setDuration(300);
        TranslateAnimation comeOut = new TranslateAnimation(showRTL ? 50 : -50, showRTL ? xTranslation : -xTranslation, 0, 0);
        comeOut.setStartOffset(500);
        comeOut.setInterpolator(new FastOutSlowInInterpolator());
        comeOut.setDuration(300);

        //参数依次是：渐变出现、从左滑出、偏移、渐变消失、滑出
        animationSet.addAnimation(appear);
        animationSet.addAnimation(comeIn);
        animationSet.addAnimation(offset);
        animationSet.addAnimation(disappear);
        animationSet.addAnimation(comeOut);

        // Shows the view only while the set plays. INVISIBLE hides the banner between plays but
        // keeps its layout space.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                filterStyleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterStyleView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ttlive_activity_start_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Each step relies on the one before it. The layout views must exist before the gesture
        // detector attaches, and the stream must exist before the widget that wraps it.
        super.onViewCreated(view, savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                if (DeprecatedStringUtils.isSameText(intent.getStringExtra("orientation"), "landscape")) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        }

        initViews();
        initLiveStream();
        initWidgets();
        initGestureDetector();
    }

    public final void initViews() {
        // Captured once; createFilterAnimation uses it for the slide distance.
        screenWidth = ScreenUtils.getScreenWidth();

        filterStyleView = getView().findViewById(R.id.filter_style);
        gestureLayout = getView().findViewById(R.id.parent_view);
        filterStyleText = getView().findViewById(R.id.filter_style_text);
    }

    /**
     * The data center and data channel are both scoped to this fragment's view model store. The
     * filter and beauty helpers are read only after the widget is loaded into the preview
     * container.
     */
    public final void initWidgets() {
//        Here we create a widget manager and set base data center for all the widgets which are loaded by it.
        DataCenter dataCenter = DataCenter.create(ViewModelProviders.of(this), this);
        dataChannel = DataChannel.Companion.getInstance(ViewModelProviders.of(this), this);
        WidgetManager widgetManager = WidgetManager.of(this, getView())
                .setDataCenter(dataCenter);

        videoWidget = new VideoWidget2(frameListener, null, liveStream);

        widgetManager.load(R.id.preview_view_container, videoWidget, false);
        filterHelper = videoWidget.getLiveFilterHelper();
        beautyHelper = videoWidget.getLiveBeautyHelper();

        initStartLiveFragment(); //前面其它都先初始化了，才初始化的startLiveFragment
        // The cast requires the created start-live fragment to implement FilterToastView, or a
        // ClassCastException is thrown here.
        videoWidget.setFilterToastView((ILiveBroadcastFragment.FilterToastView) startLiveFragment);
        videoWidget.setFaceDetectHintView(this);

    }

    /**
     * Creates the overlay through the broadcast service and wires its parameter callbacks to this
     * fragment. It then places the overlay in the activity's fragment manager rather than the
     * child one.
     */
    public final void initStartLiveFragment() {
        startLiveFragment = ServiceLocator2.getService(IBroadcastService.class).createStartLiveFragment(null);
        startLiveFragment.setLiveParamsListener(liveParamsListener);

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_container, startLiveFragment.getFragment());
        // Allows the commit even after the activity's state has been saved, accepting that the
        // transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
        // Registers for onStartLive; onDestroy removes the same registration.
        ServiceLocator2.getService(IBroadcastService.class).startLiveManager().registerStartLiveListener(this);
        if (pendingShow) {
            startLiveFragment.onShowStartLiveFragment();
        }
    }

    public final void initLiveStream() {
        // An ENCODE_MODE of 0 maps to encode type 2, and any other value maps to 1.
        int encodeType = LivePluginProperties.ENCODE_MODE.getValue().intValue() == 0 ? 2 : 1;

        EffectResourceManager modelConfig = EffectResourceManager.INST;
        modelConfig.getModelFilePath();

        // Without an activity, the static size keeps whatever value a previous instance left.
        Activity activity = StartLivePreviewFragment.this.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null && DeprecatedStringUtils.isSameText(intent.getStringExtra("orientation"), "landscape")) {
                StartLivePreviewFragment.previewWidth = 1280;
                StartLivePreviewFragment.previewHeight = 720;
            } else {
                StartLivePreviewFragment.previewWidth = 720;
                StartLivePreviewFragment.previewHeight = 1280;
            }
        }

        StreamConfig streamConfig = new StreamConfig.Builder(getContext())
                .setProjectKey(ServiceLocator2.getService(IPullStreamService.class).getProjectKey())
                .setStreamStateListener(new StreamStateListener())
                .setCameraListener(new CameraListener())
                .setMonitorReporter(new MonitorReporterImpl())
                .setEncodeType(encodeType)
                .setModelFilePath(modelConfig.getModelFilePath())
                .setResourceFinder(modelConfig.getResourceFinder(getContext()))
                .setVideoSize(previewWidth, previewHeight)
                .setBufferCount(5)
                .build();
        liveStream = new LiveStreamImpl(streamConfig);
    }

    public final void initGestureDetector() {
        // Must be assigned before touchListener is attached, because onTouch calls it directly.
        gestureDetector = new GestureDetector(getActivity(), new FlingListener());
        gestureLayout.addOnTouchListener(touchListener);
    }

    @Override
    public void onPause() {
        // Hides the overlay and pauses the stream before the superclass call.
        if (startLiveFragment != null) {
            startLiveFragment.onHideStartLiveFragment();
        }
        if (liveStream != null) {
            liveStream.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The stream resumes after the superclass call. If the overlay does not exist yet,
        // pendingShow defers showing it to initStartLiveFragment.
        super.onResume();
        if (liveStream != null) {
            liveStream.resume();
        }
        if (startLiveFragment == null) {
            pendingShow = true;
        } else {
            startLiveFragment.onShowStartLiveFragment();
        }

    }

    @Override
    public void onDestroy() {
        if (filterHelper != null) {
            filterHelper.release();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The null check covers the case where onStartLive has already released the stream.
        if (liveStream != null) {
            liveStream.release();
            liveStream = null;
        }
        // Removes the registration made in initStartLiveFragment.
        ServiceLocator2.getService(IBroadcastService.class).startLiveManager().removeStartLiveListener(this);
        super.onDestroy();
    }

    @Override
    public void onStartLive() {
        if (filterHelper != null) {
            filterHelper.release();
        }
        if (liveStream != null) {
            // Pauses and then releases the stream, and clears the field so onDestroy does not
            // release it again.
            liveStream.pause();
            liveStream.release();
            liveStream = null;
        }
        getActivity().finish();
    }

    @Override
    public DataChannel provideDataChannel() {
        return dataChannel;
    }

    /**
     * Shows nothing when there is no helper or the current filter name is empty.
     */
    public void showFilterStyleText(boolean isLeft) {
        String filterName = "";
        if(filterHelper != null) {
            filterName = filterHelper.getCurrentFilterName();
        }
        if (TextUtils.isEmpty(filterName)) {
            return;
        }
        filterStyleText.setText(filterName);
        // When isLeft is true, the set built with showRTL true plays; otherwise the other set
        // plays.
        if (isLeft) {
            if (showAnimation == null) {
                showAnimation = createFilterAnimation(true);
            } else {
                // Clearing a reused set that is still running makes it restart from its first
                // frame.
                filterStyleView.clearAnimation();
            }
            filterStyleView.startAnimation(showAnimation);
        } else {
            if (hideAnimation == null) {
                hideAnimation = createFilterAnimation(false);
            } else {
                filterStyleView.clearAnimation();
            }
            filterStyleView.startAnimation(hideAnimation);
        }
    }
}
