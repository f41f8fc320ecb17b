/*
 * Implements the application-facing engine on top of one provider-specific RtcEngineWrapper built
 * by RtcEngineFactory. Most public methods post an apply step to OnerThreadpool's worker and
 * return at once. Each apply step logs, reports through OnerReport, caches the setting in the
 * shared OnerEngineData and forwards it to mRtcEngine if one exists, so later engines can be
 * primed by the factory's before-join and after-join replay. mState (IDLE, CONFIGURE, IN_ROOM,
 * UPDATE_PROVIDER) decides how a provider assignment arriving through EventBus is handled. A
 * provider switch destroys the current wrapper, then creates, primes and joins a new one.
 */
package com.ss.video.rtc.oner.onerengineimpl;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.TextureView;

import com.ss.video.rtc.oner.OnerDefines;
import com.ss.video.rtc.oner.OnerEngine;
import com.ss.video.rtc.oner.audio.IOnerAudioFrameObserver;
import com.ss.video.rtc.oner.configure.ConfigParameters;
import com.ss.video.rtc.oner.data.AudioMixSettings;
import com.ss.video.rtc.oner.data.OnerEngineData;
import com.ss.video.rtc.oner.data.ProviderInfo;
import com.ss.video.rtc.oner.engine.RtcEngineFactory;
import com.ss.video.rtc.oner.engine.RtcEngineWrapper;
import com.ss.video.rtc.oner.engine.RtcProvider;
import com.ss.video.rtc.oner.engine.StateEnum;
import com.ss.video.rtc.oner.engine.TransCodingState;
import com.ss.video.rtc.oner.event.LogReportEvent;
import com.ss.video.rtc.oner.event.OnUpdateProviderEvent;
import com.ss.video.rtc.oner.event.OnerEventDispatcher;
import com.ss.video.rtc.oner.event.SdkErrorEvent;
import com.ss.video.rtc.oner.event.UpdateRtcProviderResultEvent;
import com.ss.video.rtc.oner.handler.OnerEngineHandler;
import com.ss.video.rtc.oner.handler.OnerEngineHandlerProxy;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandler;
import com.ss.video.rtc.oner.handler.OnerEngineInternalEventHandlerProxy;
import com.ss.video.rtc.oner.report.OnerOneClickHelpOption;
import com.ss.video.rtc.oner.report.OnerReport;
import com.ss.video.rtc.oner.report.OnerReportObserver;
import com.ss.video.rtc.oner.scene.cohost.LiveEventObserver;
import com.ss.video.rtc.oner.utils.AppUtils;
import com.ss.video.rtc.oner.utils.OnerContextManager;
import com.ss.video.rtc.oner.utils.OnerLogUtil;
import com.ss.video.rtc.oner.utils.OnerThreadpool;
import com.ss.video.rtc.oner.utils.RtcPhoneStateListener;
import com.ss.video.rtc.oner.video.IOnerVideoSink;
import com.ss.video.rtc.oner.video.OnerLiveTranscoding;
import com.ss.video.rtc.oner.video.OnerVideoCanvas;
import com.ss.video.rtc.oner.video.OnerVideoFrame;
import com.ss.video.rtc.oner.video.OnerVideoPreset;
import com.ss.video.rtc.oner.video.OnerVideoProfile;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import unnamed.RtcEngineReleaser;

/**
 * Worker tasks write most fields. A few methods (speakerphone query, external frame push and pull,
 * messages, render views, engine name) read mRtcEngine directly on the caller's thread, so they
 * see whatever wrapper the worker last stored.
 */
public class OnerEngineImpl extends OnerEngine {
    private final static String TAG = "OnerEngineImpl";

    private final static int GET_RTC_SERVICE_RETRY_TIMES = 10;

    /**
     * Static and public, so they are shared by every instance. createEngine reads both when it
     * configures a new wrapper, so a change affects only engines created after it.
     */
    public static boolean useExternalVideoRender = true;
    public static int externalVideoRenderType = 2;
    private static final String sAppID = "<APP_ID>";

    /**
     * Configured session identity, written by applyConfigureEngine or applyConfigureWithProvider.
     * isSameChannel compares mChannel, mUserId and mSubSdk with mProvider to decide whether a join
     * can go straight to the current engine.
     */
    public String mAppId;
    public String mToken;
    private String mChannel;
    private String mUserId;
    private String mSubSdk;
    /**
     * Holds -1 when the caller used an overload that takes no service level.
     */
    private int mServiceLevel = -1;
    /**
     * Stored by setApiServer and pushed into a wrapper by createEngine, but only when at least one
     * of the two is non-null.
     */
    private String mSignalingHost;
    private String[] mApiServers;

    public Context mContext;
    /**
     * Created by whichever init method the constructor posted, so it stays null until that worker
     * task runs. This is why many call sites null-check it before reporting errors.
     */
    public OnerEngineHandlerProxy mOnerEngineHandlerProxy;
    private OnerEngineInternalEventHandlerProxy mOnerEngineInternalEventHandlerProxy;
    /**
     * The active provider wrapper, or null before creation, after destroy and during a provider
     * switch. Every apply method guards on it and keeps the value in mOnerEngineData for replay.
     */
    public RtcEngineWrapper mRtcEngine = null;
    /**
     * Session state. Configure is accepted only from IDLE, joinChannel moves it to IN_ROOM, and
     * leave and destroy return it to IDLE. onGetRtcServiceSuccess branches on it.
     */
    public StateEnum mState = StateEnum.IDLE;
    /**
     * Shared settings holder taken from OnerEngineData.instance(). Apply methods write into it,
     * and RtcEngineFactory replays it onto each newly created wrapper.
     */
    public OnerEngineData mOnerEngineData = OnerEngineData.instance();
    private EGLContext mEglContext;
    private OnerReportObserver mOnerReportObserver;
    /**
     * Provider the current or next wrapper is built for. It starts as an empty Provider and is
     * replaced from service responses or configure parameters before createEngine reads its name,
     * app id and sign.
     */
    public Provider mProvider = new Provider();
    /**
     * Makes reportGetRtcService emit its state once per session. It is cleared on configure and
     * leave so the next session reports again.
     */
    private boolean mIsReportGetRtcServiceState = false;
    /**
     * Provider name to ProviderInfo (name and app id). Used to find sub engines that must be
     * released when an app id changes or the whole engine is destroyed.
     */
    private ConcurrentHashMap<String, ProviderInfo> mProviderInfoMap = new ConcurrentHashMap<>();
    /**
     * True for the two app-id constructors and false for the EGL-only one. When false,
     * isSameChannel always lets joinChannel use the existing engine.
     */
    private boolean mIsUseOnerSigning = true;
    /**
     * Created only by the app-id init paths. Its speaker settings are updated by the speakerphone
     * apply methods.
     */
    private RtcPhoneStateListener mPhoneStateListener;
    private boolean mUseGlobalAPIServer = false;

    /**
     * Kept as one field so the exact sink passed to OnerLogUtil.setLoggerSink at init is what
     * logging uses, and destroy can detach it by passing null.
     */
    private OnerLogUtil.LoggerSink mLoggerSink = this::forwardLoggerMessage;

    /**
     * Initialization runs later on the worker, so fields such as mContext and
     * mOnerEngineHandlerProxy are null until the posted initEngine task executes.
     */
    public OnerEngineImpl(Context context, OnerEngineHandler onerEngineHandler, EGLContext eglContext) {
        OnerThreadpool.postToWorker(() -> initEngine(context, eglContext, onerEngineHandler));
    }

    /**
     * Init path without an app id. The handler proxy gets an empty app id, no phone state listener
     * is attached, and Oner signing is turned off.
     */
    private void initEngine(Context context, EGLContext eglContext, OnerEngineHandler onerEngineHandler) {
        this.mContext = context;
        this.mEglContext = eglContext;
        OnerContextManager.instance().setContext(context);

        mOnerEngineHandlerProxy = new OnerEngineHandlerProxy("", onerEngineHandler);
        mOnerReportObserver = new OnerReportObserver();
        mOnerEngineHandlerProxy.setOnerReportObserver(mOnerReportObserver);

        AppUtils.synIsDebug(context.getApplicationContext());
        OnerLogUtil.setLoggerSink(mLoggerSink);
        OnerEventDispatcher.register(this);
        OnerReport.init();
        // With signing off, isSameChannel returns true, so applyJoinChannel joins directly on any
        // existing engine without comparing provider room and user.
        mIsUseOnerSigning = false;
    }

    /**
     * Same deferred pattern as the other constructors. The app id is applied on the worker by
     * initWithAppId.
     */
    public OnerEngineImpl(Context context, String appID, OnerEngineHandler onerEngineHandler) {
        OnerThreadpool.postToWorker(() -> initWithAppId(context, appID, onerEngineHandler));
    }

    public OnerEngineImpl(Context context, String appId, OnerEngineHandler onerEngineHandler, EGLContext eglContext) {
        OnerThreadpool.postToWorker(() -> initWithAppIdAndContext(context, appId, eglContext, onerEngineHandler));
    }

    /**
     * App-id init path. It turns signing on, creates the handler proxy with the app id, and defers
     * phone listener setup to RtcPhoneStateListener.register.
     */
    private void initWithAppId(Context context, String appId, OnerEngineHandler onerEngineHandler) {
        this.mContext = context;
        OnerContextManager.instance().setContext(context);
        this.mAppId = appId;
        mIsUseOnerSigning = true;

        mOnerEngineHandlerProxy = new OnerEngineHandlerProxy(appId, onerEngineHandler);
        mOnerReportObserver = new OnerReportObserver();
        mOnerEngineHandlerProxy.setOnerReportObserver(mOnerReportObserver);

        AppUtils.synIsDebug(context.getApplicationContext());
        OnerLogUtil.setLoggerSink(mLoggerSink);
        // The listener is attached through the lambda passed to register rather than directly
        // here.
        RtcPhoneStateListener.register(() -> attachPhoneStateListener(context));
        OnerEventDispatcher.register(this);
        OnerReport.init();
    }

    /**
     * Builds the listener with this engine and subscribes it to call-state changes. The listener
     * reference is kept so unregisterPhoneStateListener can later pass LISTEN_NONE for the same
     * object.
     */
    private void attachPhoneStateListener(Context context) {
        mPhoneStateListener = new RtcPhoneStateListener(context, this);
        TelephonyManager tpm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getSystemService can return null for the telephony service. In that case no subscription
        // is made, but mPhoneStateListener is still set.
        if (tpm != null) {
            tpm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Like initWithAppId but also stores the EGL context for createEngine. It does not assign
     * mIsUseOnerSigning, so the field keeps its initial true.
     */
    private void initWithAppIdAndContext(Context context, String appId, EGLContext eglContext, OnerEngineHandler onerEngineHandler) {
        this.mContext = context;
        OnerContextManager.instance().setContext(context);
        this.mAppId = appId;
        this.mEglContext = eglContext;

        mOnerEngineHandlerProxy = new OnerEngineHandlerProxy(appId, onerEngineHandler);
        mOnerReportObserver = new OnerReportObserver();
        mOnerEngineHandlerProxy.setOnerReportObserver(mOnerReportObserver);

        AppUtils.synIsDebug(context.getApplicationContext());
        OnerLogUtil.setLoggerSink(mLoggerSink);
        RtcPhoneStateListener.register(() -> registerPhoneStateListener(context));
        OnerEventDispatcher.register(this);
        OnerReport.init();
    }

    /**
     * Performs the same steps as attachPhoneStateListener for the app-id plus EGL constructor.
     */
    private void registerPhoneStateListener(Context context) {
        mPhoneStateListener = new RtcPhoneStateListener(context, this);
        TelephonyManager tpm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tpm != null) {
            tpm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Full teardown. Unlike destroyEngine, it also releases every sub engine recorded in
     * mProviderInfoMap and clears the global API server flag.
     */
    public void doDestroy() {
        OnerThreadpool.postToWorker(this::destroyAllEngines);
    }


    @Override
    public String getSdkVersion() {
        // Runs on the caller's thread. It reports the call and returns the fixed version string
        // that buildSignalingReport also sends.
        OnerReport.sdkOnerAPICall(0, "", "getSdkVersion");
        return "3.12.8381-mt";
    }

    @Override
    public void setUseTestEnvironment(boolean isUseTestEnvironment) {
        // The flag is stored in mOnerEngineData even without an engine, and createEngine passes it
        // to every new wrapper.
        OnerThreadpool.postToWorker(() -> applyUseTestEnvironment(isUseTestEnvironment));
    }

    @Override
    public void setForceGlobalAPIServer(boolean useGlobalAPIServer) {
    }

    /**
     * Posts releaseEngine, which destroys only the current wrapper and leaves mProviderInfoMap
     * untouched.
     */
    public void destroyEngine() {
        OnerThreadpool.postToWorker(() -> releaseEngine());
    }

    @Override
    public void setEngineInternalEventHandler(OnerEngineInternalEventHandler onerEngineInternalEventHandler) {
        OnerThreadpool.postToWorker(() -> applyEngineInternalEventHandler(onerEngineInternalEventHandler));
    }

    @Override
    public int setupLocalVideo(OnerVideoCanvas videoCanvas) {
        // A null canvas is rejected synchronously with -1 and is never posted, so
        // applySetupLocalVideo can call toString on it.
        if (videoCanvas == null){
            OnerReport.sdkOnerAPICall(-1, "input videoCanvas is null", "setupLocalVideo");
            return -1;
        }
        OnerThreadpool.postToWorker(() -> applySetupLocalVideo(videoCanvas));
        return 0;
    }

    @Override
    public void setVideoEncoderMode(boolean isSingle) {
    }

    @Override
    public void enableLocalAudio(boolean enable) {
        OnerThreadpool.postToWorker(() -> applyEnableLocalAudio(enable));
    }

    /**
     * The 0 returned by this and the similar int-returning setters means only that the task was
     * posted. Failures inside the apply step are not reflected in the result.
     */
    @Override
    public int setChannelProfile(OnerDefines.ChannelProfile channelProfile) {
        OnerThreadpool.postToWorker(() -> applyChannelProfile(channelProfile));
        return 0;
    }

    @Override
    public void disableAudio() {
        OnerThreadpool.postToWorker(() -> applyDisableAudio());
    }

    @Override
    public int setClientRole(OnerDefines.ClientRole clientRole) {
        OnerThreadpool.postToWorker(() -> applyClientRole(clientRole));
        return 0;
    }

    @Override
    public void enableAudio() {
        OnerThreadpool.postToWorker(() -> applyEnableAudio());
    }

    @Override
    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        OnerThreadpool.postToWorker(() -> applyDefaultAudioRouteToSpeakerphone(defaultToSpeaker));
        return 0;
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        OnerReport.sdkOnerAPICall(0, "", "isSpeakerphoneEnabled");
        // Returns false whenever no wrapper exists, without consulting
        // mOnerEngineData.enableSpeakerphone.
        return mRtcEngine == null ? false : mRtcEngine.isSpeakerphoneEnabled();
    }

    @Override
    public int setEnableSpeakerphone(boolean enabled) {
        OnerThreadpool.postToWorker(() -> applyEnableSpeakerphone(enabled));
        return 0;
    }

    @Override
    public void setDefaultMuteAllRemoteAudioStreams(boolean mute) {
        OnerThreadpool.postToWorker(() -> applyDefaultMuteAllRemoteAudio(mute));
    }

    @Override
    public int setDefaultMuteAllRemoteVideoStreams(boolean mute) {
        OnerThreadpool.postToWorker(() -> applyDefaultMuteAllRemoteVideo(mute));
        return 0;
    }

    @Override
    public void muteAllRemoteAudioStreams(boolean muted) {
        OnerThreadpool.postToWorker(() -> applyMuteAllRemoteAudio(muted));
    }

    @Override
    public int setupRemoteVideo(OnerVideoCanvas videoCanvas) {
        // Same synchronous null rejection as setupLocalVideo, which protects
        // applySetupRemoteVideo's toString call.
        if (videoCanvas == null){
            OnerReport.sdkOnerAPICall(-1, "input videoCanvas is null", "setupRemoteVideo");
            return -1;
        }
        OnerThreadpool.postToWorker(() -> applySetupRemoteVideo(videoCanvas));
        return 0;
    }

    @Override
    public int enableLocalVideo(boolean enable) {
        OnerThreadpool.postToWorker(() -> applyEnableLocalVideo(enable));
        return 0;
    }

    @Override
    public void startPreview() {
        OnerThreadpool.postToWorker(() -> applyStartPreview());
    }

    @Override
    public int joinChannel(String optionalInfo) {
        OnerThreadpool.postToWorker(() -> applyJoinChannel(optionalInfo));
        return 0;
    }

    /**
     * Runs on the worker. A join made when no matching engine exists only records intent: state
     * becomes IN_ROOM and optionalInfo is cached, and the actual join happens when
     * onGetRtcServiceSuccess later receives a provider in the IN_ROOM state.
     */
    private void applyJoinChannel(String optionalInfo) {
        OnerLogUtil.i(TAG, String.format("join channel optionalInfo:%s", optionalInfo));
        long startTime = System.currentTimeMillis();
        OnerReport.setJoinRoomStartTime(startTime);
        OnerReport.sdkOnerAPICall(0
                , String.format("{token:%s,channelName:%s,userId:%s}"
                        , mToken
                        , mChannel
                        , mUserId)
                , "joinChannel");
        // A second join without leaving is refused and reported with joinRoom(-1) plus a failed
        // sub-engine state. The optionalInfo from the first join is kept.
        if (mState == StateEnum.IN_ROOM) {
            OnerReport.joinRoom(-1);
            OnerLogUtil.i(TAG, "join channel when state is IN_ROOM");
            reportSubEngineCreateState("error", "join channel when state is IN_ROOM");
            return;
        }
        OnerReport.joinRoom(0);
        mState = StateEnum.IN_ROOM;
        // Cached because joinChannelWithProvider and onGetRtcServiceSuccess join later engines
        // with this same optionalInfo.
        mOnerEngineData.optionalInfo = optionalInfo;
        if (mOnerEngineHandlerProxy != null) {
            // The start time is recorded before any join call, so the handler can measure from the
            // moment the request began.
            mOnerEngineHandlerProxy.setJoinChannelTime(startTime);
        }
        // Joins immediately only when an engine exists and its provider room, user and name still
        // match the configuration. Otherwise the join waits for a provider response.
        if (mRtcEngine != null && isSameChannel()) {
            mRtcEngine.joinChannel(mProvider.token, mProvider.roomId, mOnerEngineData.optionalInfo, mProvider.userId, mProvider.traceId);
        }
    }

    @Override
    public void leaveChannel() {
        OnerThreadpool.postToWorker(() -> applyLeaveChannel());
    }

    /**
     * Leaves but keeps the wrapper. The next configure and provider response can reuse it if the
     * provider name matches, or destroy it otherwise.
     */
    private void applyLeaveChannel() {
        OnerLogUtil.i(TAG, "oner engine leave channel");
        OnerReport.sdkOnerAPICall(0, "", "leaveChannel");
        mState = StateEnum.IDLE;
        if (mRtcEngine != null) {
            mRtcEngine.leaveChannel();
        }
        mIsReportGetRtcServiceState = false;
        // Resets the shared settings holder and the report observer, clears the session id, and
        // drops the global API server flag so a new configuration starts fresh.
        mOnerEngineData.reset();
        mOnerReportObserver.reset();
        OnerReport.setSessionId("");
        mUseGlobalAPIServer = false;
    }


    @Override
    public void stopPreview() {
        OnerThreadpool.postToWorker(() -> applyStopPreview());
    }


    @Override
    public void enableVideo() {
        OnerThreadpool.postToWorker(() -> applyEnableVideo());
    }

    @Override
    public void disableVideo() {
        OnerThreadpool.postToWorker(() -> applyDisableVideo());
    }

    @Override
    public int muteLocalVideoStream(boolean muted) {
        OnerThreadpool.postToWorker(() -> applyMuteLocalVideo(muted));
        return 0;
    }

    @Override
    public void muteLocalAudioStream(boolean muted) {
        OnerThreadpool.postToWorker(() -> applyMuteLocalAudio(muted));
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        OnerThreadpool.postToWorker(() -> applyMuteAllRemoteVideo(muted));
        return 0;
    }

    @Override
    public int setRemoteDefaultVideoStreamType(int type) {
        OnerThreadpool.postToWorker(() -> applyRemoteDefaultVideoStreamType(type));
        return 0;
    }

    @Override
    public int muteRemoteVideoStream(String uid, boolean muted) {
        OnerThreadpool.postToWorker(() -> applyMuteRemoteVideo(uid, muted));
        return 0;
    }

    @Override
    public void muteRemoteAudioStream(String uid, boolean muted) {
        OnerThreadpool.postToWorker(() -> applyMuteRemoteAudio(uid, muted));
    }

    @Override
    public int switchCamera() {
        OnerThreadpool.postToWorker(this::applySwitchCamera);
        return 0;
    }


    @Override
    public int setVideoResolution(int width, int height, int frameRate, int bitrate) {
        OnerThreadpool.postToWorker(() -> applyVideoResolution(width, height, frameRate, bitrate));
        return 0;
    }

    @Override
    public void setVideoLowStreamResolution(int width, int height, int frameRate, int bitrate) {
        OnerThreadpool.postToWorker(() -> applyVideoLowStreamResolution(width, height, frameRate, bitrate));
    }

    @Override
    public int setVideoProfile(OnerVideoProfile.VideoProfile videoProfile, boolean swapWidthAndHeight) {
        OnerThreadpool.postToWorker(() -> applyVideoProfile(videoProfile, swapWidthAndHeight));
        return 0;
    }

    @Override
    public int setLocalRenderMode(OnerDefines.RenderMode renderMode) {
        OnerThreadpool.postToWorker(() -> {
            OnerLogUtil.i(TAG, String.format("set local render mode mode:%s", renderMode == null ? "null" : renderMode.toString()));
            OnerReport.sdkOnerAPICall(0, String.format("{RenderMode:%s}", renderMode.name()), "setLocalRenderMode");
        });
        return 0;
    }

    @Override
    public int setRemoteRenderMode(String uid, OnerDefines.RenderMode renderMode) {
        OnerThreadpool.postToWorker(() -> {
            OnerLogUtil.i(TAG, String.format("set remote render mode uid:%s mode:%s", uid, renderMode == null ? "null" : renderMode.toString()));
            OnerReport.sdkOnerAPICall(0, String.format("{uid:%s,renderMode:%s}", uid, renderMode.name()), "setRemoteRenderMode");
        });
        return 0;
    }

    @Override
    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode, boolean needRender) {
        OnerThreadpool.postToWorker(() -> applyExternalVideoSource(enable, useTexture, pushMode, needRender));
    }

    @Override
    public void setExternalAudioSource(boolean enable, int sampleRate, int channels) {
        OnerThreadpool.postToWorker(() -> applyExternalAudioSource(enable, sampleRate, channels));
    }

    @Override
    public int setLocalVideoMirrorMode(OnerDefines.MirrorMode mode) {
        OnerThreadpool.postToWorker(() -> applyLocalVideoMirrorMode(mode));
        return 0;
    }

    /**
     * Reads mRtcEngine once into a local, so the null check and the push use the same wrapper even
     * if the worker swaps the field meanwhile. Returns false when there is no engine or no frame.
     */
    @Override
    public boolean pushExternalVideoFrame(OnerVideoFrame videoFrame) {
        RtcEngineWrapper engine = mRtcEngine;
        if (engine != null && videoFrame != null) {
            return engine.pushExternalVideoFrame(videoFrame);
        }
        return false;
    }

    @Override
    public int registerAudioFrameObserver(IOnerAudioFrameObserver observer) {
        OnerThreadpool.postToWorker(() -> applyRegisterAudioFrameObserver(observer));
        return 0;
    }


    @Override
    public int pullPlaybackAudioFrame(byte[] data, int lengthInByte) {
        // Synchronous. Without an engine it returns -1 and leaves data untouched.
        if (mRtcEngine != null) {
            return mRtcEngine.pullPlaybackAudioFrame(data, lengthInByte);
        }
        return -1;
    }

    @Override
    public void setExternalAudioSink(boolean enable, int sampleRate, int channels) {
        OnerThreadpool.postToWorker(() -> applyExternalAudioSink(enable, sampleRate, channels));
    }

    @Override
    public int pushExternalAudioFrame(byte[] data, long timestamp, int length) {
        // Synchronous pass-through that returns -1 when no wrapper exists. The frame is not
        // buffered for a later engine.
        if (mRtcEngine != null) {
            return mRtcEngine.pushExternalAudioFrame(data, timestamp, length);
        }
        return -1;
    }

    @Override
    public void setLogFile(String filePath) {
        OnerThreadpool.postToWorker(() -> applyLogFile(filePath));
    }

    @Override
    public void setLogFilter(OnerDefines.LogFilter filter) {
        OnerThreadpool.postToWorker(() -> applyLogFilter(filter));
    }

    @Override
    public boolean setMixedAudioFrameParameters(int samplesPerSec, int channels) {
        // Returns true as soon as the task is posted, whatever the engine later does with the
        // parameters.
        OnerThreadpool.postToWorker(() -> applyMixedAudioFrameParameters(samplesPerSec, channels));
        return true;
    }

    /**
     * Logs and reports the message text and sends on the caller's thread. Returns the wrapper's
     * value, or -1L when no engine exists.
     */
    @Override
    public long sendMessage(String uid, String message) {
        OnerLogUtil.i(TAG, "send message : " + message + " to user: " + uid);
        OnerReport.sdkOnerAPICall(0, "send message : " + message + " to user: " + uid, "sendMessage");
        if (mRtcEngine != null) {
            return mRtcEngine.sendMessage(uid, message);
        }
        return -1L;
    }
    @Override
    public void sendCustomMessage(String customMsg) {
        OnerLogUtil.i(TAG, "send message : " + customMsg);
        OnerReport.sdkOnerAPICall(0, "send message : " + customMsg, "sendCustomMessage");
        if (mRtcEngine != null) {
            mRtcEngine.sendCustomMessage(customMsg);
        }
    }


    /**
     * Stores the mix format as AudioMixSettings so a wrapper created later can be given the same
     * sample rate and channel count.
     */
    private void applyMixedAudioFrameParameters(int samplesPerSec, int channels) {
        OnerLogUtil.i(TAG, "setMixedAudioFrameParameters");
        OnerReport.sdkOnerAPICall(0, "samplesPerSec:" + samplesPerSec + " channels:" + channels, "setMixedAudioFrameParameters");
        mOnerEngineData.audioMixSettings = new AudioMixSettings(samplesPerSec, channels);
        if (mRtcEngine != null) {
            mRtcEngine.setMixedAudioFrameParameters(samplesPerSec, channels);
        }
    }

    @Override
    public int setParameters(String parameters) {
        OnerThreadpool.postToWorker(()-> applySetParameters(parameters));
        return 0;
    }

    @Override
    public int setMediaServerAddr(String addr) {
        OnerThreadpool.postToWorker(() -> applyMediaServerAddr(addr));
        // The result reflects whether an engine existed when the call was made, not whether the
        // posted task succeeded. The address is cached either way.
        return (mRtcEngine != null) ? 0 : -1;
    }

    @Override
    public int enableAudioVolumeIndication(int interval, int smooth) {
        OnerThreadpool.postToWorker(()-> applyAudioVolumeIndication(interval, smooth));
        return 0;
    }

    @Override
    public void enableAutoSubscribe(boolean enable) {
        OnerThreadpool.postToWorker(() -> applyEnableAutoSubscribe(enable));
    }

    @Override
    public void enableLiveTranscoding(OnerLiveTranscoding transcoding) {
        OnerThreadpool.postToWorker(() -> applyEnableLiveTranscoding(transcoding));
    }

    @Override
    public void disableLiveTranscoding() {
        OnerThreadpool.postToWorker(() -> applyDisableLiveTranscoding());
    }

    @Override
    public void setVideoCompositingLayout(OnerLiveTranscoding transcoding) {
        OnerThreadpool.postToWorker(() -> applyVideoCompositingLayout(transcoding));
    }

    @Override
    public int setLocalPublishFallbackOption(int option) {
        OnerThreadpool.postToWorker(()-> applyPublishFallbackOption(option));
        return 0;
    }

    @Override
    public int setRemoteSubscribeFallbackOption(int option) {
        OnerThreadpool.postToWorker(() -> applySubscribeFallbackOption(option));
        return 0;
    }

    @Override
    public int enableInEarMonitoring(boolean enabled) {
        OnerThreadpool.postToWorker(() -> applyEnableInEarMonitoring(enabled));
        return 0;
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        OnerThreadpool.postToWorker(()-> applyPlaybackSignalVolume(volume));
        return 0;
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        OnerThreadpool.postToWorker(()-> applyRecordingSignalVolume(volume));
        return 0;
    }

    @Override
    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        OnerThreadpool.postToWorker(()-> applyStartAudioMixing(filePath, loopback, replace, cycle));
        return 0;
    }

    @Override
    public int stopAudioMixing() {
        OnerThreadpool.postToWorker(()-> applyStopAudioMixing());
        return 0;
    }

    @Override
    public void enableSendDualStream(boolean enable) {
        OnerThreadpool.postToWorker(()-> applyEnableSendDualStream(enable));
    }

    @Override
    public void enableRecvDualStream(boolean enable) {
        OnerThreadpool.postToWorker(()-> applyEnableRecvDualStream(enable));
    }

    @Override
    public int setRemoteVideoStream(String uid, int type) {
        OnerThreadpool.postToWorker(() -> applyRemoteVideoStream(uid, type));
        return 0;
    }

    /**
     * With no engine this falls back to a plain SurfaceView, so the view type string has no effect
     * until a provider wrapper exists.
     */
    @Override
    public SurfaceView createRenderView(Context context, String byteViewType) {
        OnerLogUtil.i(TAG, String.format("create render view context:%s rendType:%s", context == null ? "null":context.toString(), byteViewType));
        OnerReport.sdkOnerAPICall(0, String.format("{rendType:%s}", byteViewType), "createRenderView");
        if (mRtcEngine != null) {
            return mRtcEngine.createSurfaceView(context, byteViewType);
        }
        return new SurfaceView(context);
    }

    /**
     * Always returns a new TextureView without consulting the wrapper.
     */
    @Override
    public TextureView createTextureRenderView(Context context) {
        OnerLogUtil.i(TAG, String.format("create texture render view context:%s", context == null ? "null" : context.toString()));
        OnerReport.sdkOnerAPICall(0, "", "createTextureRenderView");
        return new TextureView(context);
    }

    @Override
    public int setupLocalVideoRender(IOnerVideoSink renderSink, String uid) {
        OnerThreadpool.postToWorker(() -> applySetupLocalVideoRender(renderSink, uid));
        return 0;
    }

    @Override
    public int setupRemoteVideoRender(IOnerVideoSink renderSink, String uid) {
        OnerThreadpool.postToWorker(() -> applySetupRemoteVideoRender(uid, renderSink));
        return 0;
    }

    @Override
    public String getEngineName() {
        if (mRtcEngine != null) {
            return mRtcEngine.getName();
        }
        // Empty string when no provider engine exists.
        return "";
    }

    /**
     * Validates on the caller's thread and posts only valid input, so an error is delivered
     * through the handler proxy and -1 is returned without any state change.
     */
    private int configureEngineInternal(String token, String channel, String userId, String subSdk, int serviceLevel) {
        // For example, a 65-character channel is rejected with error 1211 and -1, while a
        // 64-character channel passes.
        if (channel.length() > 64) {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.onError(1211);
            }
            return -1;
        }
        // A null subSdk skips this check, which is what the overloads without a provider pass. Any
        // non-null name must pass RtcProvider.isValidProvider or error 1208 is raised.
        if (subSdk != null && !RtcProvider.isValidProvider(subSdk)) {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.onError(1208);
            }
            return -1;
        }

        OnerThreadpool.postToWorker(() -> applyConfigureEngine(token, channel, userId, serviceLevel, subSdk));
        return 0;
    }

    /**
     * Worker step of configureEngine. It records the session identity and report ids but creates
     * no engine; engine creation waits for a provider response handled by onGetRtcServiceSuccess.
     */
    private void applyConfigureEngine(String token, String channel, String userId, int serviceLevel, String subSdk) {
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{token:%s, channel:%s, useId:%s, serviceLevel:%d}", token, channel, userId, serviceLevel), "configureEngine");

        // Configure is allowed only from IDLE. Calling it again before leaveChannel is dropped
        // with a warning, even though the caller already received 0.
        if (mState != StateEnum.IDLE) {
            OnerLogUtil.w(TAG, "configure only allowed in IDLE state");
            return;
        }

        mState = StateEnum.CONFIGURE;
        this.mToken = token;
        this.mChannel = channel;
        this.mUserId = userId;
        this.mSubSdk = subSdk;
        this.mServiceLevel = serviceLevel;

        OnerReport.setUserId(userId);
        OnerReport.setRoomId(channel);
        OnerReport.setOnerAppId(mAppId);
        OnerReport.setOnerUserId(userId);
        OnerReport.setOnerRoomId(channel);
        OnerReport.setRtcAppId(mAppId);
        // Cleared so the first provider response of this session is reported again.
        mIsReportGetRtcServiceState = false;
        if (mOnerEngineHandlerProxy != null) {
            // Success is signaled once the state and identity are stored, before any provider
            // engine exists.
            mOnerEngineHandlerProxy.onConfigureEngineSuccess();
        }
    }

    @Override
    public int configureEngine(String token, String channel, String userId, int serviceLevel) {
        // The three public overloads all route through configureEngineInternal. Missing arguments
        // become null for subSdk and -1 for serviceLevel.
        return configureEngineInternal(token, channel, userId, null, serviceLevel);
    }

    @Override
    public int configureEngine(String token, String channel, String userId) {
        return configureEngineInternal(token, channel, userId, null, -1);
    }

    @Override
    public int configureEngine(String token, String channel, String userId, String subSdk) {
        return configureEngineInternal(token, channel, userId, subSdk, -1);
    }

    /**
     * Configures directly from caller-supplied provider credentials instead of waiting for a
     * provider response, and optionally replaces the handler and live observer. Returns 0 as soon
     * as the task is posted.
     */
    public int configureEngineWithProviderSDKParameters(ConfigParameters parameters, OnerEngineHandler onerEngineHandler, LiveEventObserver liveEventObserver){
        OnerThreadpool.postToWorker(() -> applyConfigureWithProvider(parameters, onerEngineHandler, liveEventObserver));
        return 0;
    }

    /**
     * Worker step. It tears down any current engine first, then validates, records provider
     * details, applies environment and server settings, and creates and primes a new engine.
     * Unlike applyConfigureEngine, it does not require the IDLE state.
     */
    private void applyConfigureWithProvider(ConfigParameters parameters, OnerEngineHandler onerEngineHandler, LiveEventObserver liveEventObserver){
        if (parameters==null){
            mOnerEngineHandlerProxy.onError(1212);
            return;
        }
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{token:%s, channel:%s, useId:%s, serviceLevel:%d}",
                parameters.providerToken, parameters.providerChannel, parameters.providerUserId, -1), "configureEngineWithProviderSDKParameters");

        // Teardown happens before validation, so an invalid parameter set still leaves mRtcEngine
        // null.
        if (mRtcEngine!=null){

            // Only a wrapper whose name equals the single provider name tested here is destroyed
            // with true; every other provider gets false.
            if (mRtcEngine.getName().equals("agora")){
                mRtcEngine.destroy(true);
            }else{
                mRtcEngine.destroy(false);
            }
            // If the requested provider is already recorded with a different app id, its sub
            // engine is released and the entry removed. The put further down then stores the new
            // app id.
            if (mProviderInfoMap!=null && parameters.providerAppId!=null){
                if (parameters.subSdk!=null && mProviderInfoMap.containsKey(parameters.subSdk)){ // already exists some provider
                    ProviderInfo info = mProviderInfoMap.get(parameters.subSdk);
                    if (!info.appId.equals(parameters.providerAppId)){ // and if its appID changes,then replace the old appID
                        OnerLogUtil.i(TAG, String.format("provider: %s appID change %s to %s",info.providerName, info.appId, parameters.providerAppId));
                        OnerEngineImpl.destroySubEngine(info.providerName); // release engine and remove key-value from mProviderInfoMap
                        mProviderInfoMap.remove(parameters.subSdk);
                    }
                }
            }
            mRtcEngine = null;
        }

        // Channel and user id are required, and the channel must be at most 64 characters. For
        // example, a null user id or a 65-character channel raises error 1211.
        if (parameters.providerChannel==null || parameters.providerUserId==null || (parameters.providerChannel!=null && parameters.providerChannel.length()>64)){
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.onError(1211);
            }
            return;
        }

        // Unlike configureEngineInternal, a null subSdk is not exempted here; it goes straight to
        // isValidProvider.
        if (!RtcProvider.isValidProvider(parameters.subSdk)) {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.onError(1208);
            }
            return;
        }

        // A non-null handler or observer replaces the one held by the existing proxy, so callbacks
        // from the new engine reach them.
        if (onerEngineHandler != null) {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.setHandler(onerEngineHandler);
            }
        }

        if (liveEventObserver != null) {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.setLiveEventObserver(liveEventObserver);
            }
        }

        // A missing provider app id raises 1209, the same code createEngine raises when wrapper
        // creation fails.
        if (parameters.providerAppId==null){
            mOnerEngineHandlerProxy.onError(1209);
            return;
        }

        // Recorded before creation so destroyAllEngines and later app-id checks know this
        // provider's sub engine exists.
        mProviderInfoMap.put(parameters.subSdk, new ProviderInfo(parameters.subSdk, parameters.providerAppId));

        mState = StateEnum.CONFIGURE;
        mToken = parameters.providerToken;
        mChannel = parameters.providerChannel;
        mUserId = parameters.providerUserId;
        mSubSdk = parameters.subSdk;
        mAppId = parameters.providerAppId;
        mServiceLevel = -1;
        mState = StateEnum.CONFIGURE;
        // mProvider must be filled before createEngine, which reads its name, app id and sign.
        mProvider.appId = parameters.providerAppId;
        mProvider.userId = parameters.providerUserId;
        mProvider.name = parameters.subSdk;
        mProvider.token = parameters.providerToken;
        mProvider.sign = parameters.providerSign;
        mProvider.roomId = parameters.providerChannel;
        mProvider.traceId = parameters.traceId;
        mProvider.enableInteractIntIdMode = parameters.enableInteractIntIdMode;

        OnerReport.setUserId(parameters.providerUserId);
        OnerReport.setRoomId(parameters.providerChannel);
        OnerReport.setOnerAppId(mAppId);
        OnerReport.setOnerUserId(parameters.providerUserId);
        OnerReport.setOnerRoomId(parameters.providerChannel);
        OnerReport.setRtcAppId(mAppId);
        OnerReport.setOnerProvider(mSubSdk);
        // Called directly rather than through setUseTestEnvironment because this already runs on
        // the worker. The flag must be in mOnerEngineData before createEngine reads it.
        if (parameters.useTestEnvironment) {
            applyUseTestEnvironment(true);
        }

        if (parameters.useGlobalServer) {
            mUseGlobalAPIServer= true;
        }

        // Stored before createEngine so the new wrapper receives the API and signaling hosts.
        if (parameters.apiHost!=null || parameters.signalHost!=null) {
            setApiServer(parameters.apiHost, parameters.signalHost);
        }

        createEngine();

        // Replays cached settings onto the new wrapper. The join itself is left to
        // applyJoinChannel, whose isSameChannel check will see the provider set above.
        RtcEngineFactory.setEngineBeforeJoinChannel(mRtcEngine, this.mOnerEngineData);

    }

    /**
     * Builds and configures a wrapper for mProvider.name. Settings that affect creation are
     * applied before create(), and the event handler and int id mode after it. Returns create()'s
     * result, or false when the factory knows no such provider.
     */
    public boolean createEngine(){
        mRtcEngine = RtcEngineFactory.createEngine(mProvider.name);
        // Only a factory failure resets the state to IDLE. When create() returns false, the
        // wrapper stays in mRtcEngine and mState is unchanged.
        if (mRtcEngine == null) {
            mState = StateEnum.IDLE;
            return false;
        }

        mRtcEngine.setEnvMode(OnerEngine.envMode);
        if (mApiServers != null || mSignalingHost != null) {
            mRtcEngine.setApiServerHost(mApiServers, mSignalingHost);
        }
        mRtcEngine.setForceGlobalAPIServer(mUseGlobalAPIServer);
        // mProvider should be updated before the following line! This line needs rtc provider name.
        mOnerReportObserver.setProvider(mProvider.name);
        // The device id is read from the singleton each time, so a value set after this engine was
        // created reaches only later engines.
        if (OnerEngineData.instance().deviceId != null) {
            mRtcEngine.setDeviceId(OnerEngineData.instance().deviceId);
        }
        // Uses the static render flags shared by all instances, as they stand at creation time.
        mRtcEngine.setExternalVideoRender(useExternalVideoRender, externalVideoRenderType);
        // Each cached external-source setting is passed only if an earlier apply step stored it;
        // otherwise the wrapper keeps its own default.
        if (mOnerEngineData.externalVideoSource != null) {
            mRtcEngine.setExternalVideoSource(mOnerEngineData.externalVideoSource.enable, mOnerEngineData.externalVideoSource.useTexture, mOnerEngineData.externalVideoSource.pushMode, mOnerEngineData.externalVideoSource.needRender);
        }
        if (mOnerEngineData.logLevel != null) {
            mRtcEngine.setLoggerMessageLevel(mOnerEngineData.logLevel);
        }
        if (mOnerEngineData.externalAudioSource != null) {
            mRtcEngine.enableExternalAudioDevice(mOnerEngineData.externalAudioSource.enable);
        }

        mRtcEngine.setUseTestEnvironment(mOnerEngineData.isUseTestEnvironment);

        // create() receives the handler proxy, not the application's handler, so the proxy can
        // record stages and report before forwarding.
        boolean isCreate = mRtcEngine.create(
                mProvider.appId,
                mProvider.sign,
                mContext,
                mOnerEngineHandlerProxy,
                mEglContext);
        // A failed create raises 1209 but execution continues, so the handler, int id mode and
        // version report below are still applied to the wrapper.
        if (!isCreate) {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.onError(1209);
            }
        }
        // The internal event handler proxy may still be null here. applyEngineInternalEventHandler
        // also forwards to an existing engine, so either order ends with the engine holding it.
        mRtcEngine.setByteEngineInternalEventHandler(mOnerEngineInternalEventHandlerProxy);
        mRtcEngine.setEnableInteractIntIdMode(mProvider.enableInteractIntIdMode);
        OnerReport.setOnerProviderSdkVersion(mRtcEngine.getProviderSdkVersion());
        return isCreate;
    }

    /**
     * Worker step of doDestroy. It destroys the current wrapper, releases every other recorded sub
     * engine, detaches the phone listener and logger, and unregisters from the event dispatcher.
     */
    private void destroyAllEngines() {
        OnerLogUtil.i(TAG, "engine destroy");
        OnerReport.sdkOnerAPICall(0, "", "destroy");

        mState = StateEnum.IDLE;

        if (mRtcEngine != null) {
            mRtcEngine.destroy(true);
            mRtcEngine = null;
        }

        // The current provider's entry is removed first because its wrapper was just destroyed;
        // only the remaining providers are released through destroySubEngine.
        if (mSubSdk != null && mProviderInfoMap.containsKey(mSubSdk)) {
            mProviderInfoMap.remove(mSubSdk);
        }

        // Iterating a ConcurrentHashMap key set is weakly consistent, so it does not throw even if
        // another thread changes the map during the loop.
        for (String providerName : mProviderInfoMap.keySet()) {
            destroySubEngine(providerName);
        }
        mProviderInfoMap.clear();

        // Must run before mContext is cleared, because unregisterPhoneStateListener needs the
        // context to reach TelephonyManager.
        unregisterPhoneStateListener();

        mContext = null;
        mAppId = null;
        mUseGlobalAPIServer = false;
        OnerLogUtil.setLoggerSink(null);
        OnerEventDispatcher.unregister(this);
        OnerReport.setSessionId("");
        OnerReport.setOnerProvider("unset");
    }

    /**
     * Worker step of destroyEngine. It matches destroyAllEngines except that sub engines in
     * mProviderInfoMap and the global API flag are left as they are.
     */
    private void releaseEngine() {
        OnerLogUtil.i(TAG, "engine destroy");
        OnerReport.sdkOnerAPICall(0, "", "destroy");

        mState = StateEnum.IDLE;

        if (mRtcEngine != null) {
            mRtcEngine.destroy(true);
            mRtcEngine = null;
        }

        unregisterPhoneStateListener();

        mContext = null;
        mAppId = null;
        OnerLogUtil.setLoggerSink(null);
        OnerEventDispatcher.unregister(this);
        OnerReport.setSessionId("");
        OnerReport.setOnerProvider("unset");
    }

    private void unregisterPhoneStateListener() {
        // Skipped when either the listener or the context is missing, which is the case after a
        // destroy or on the EGL-only init path.
        if (mPhoneStateListener != null && mContext != null) {
            TelephonyManager tpm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tpm != null) {
                tpm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            mPhoneStateListener = null;
        }
    }

    /**
     * Releases a provider's sub engine by name through RtcEngineReleaser. Only the three names in
     * the cases are recognized; any other name is logged as an error. A null name throws
     * NullPointerException from the string switch.
     */
    public static void destroySubEngine(String providerName) {
        switch (providerName) {
            case "byte":
                RtcEngineReleaser.releaseEngine("byte");
                break;
            case "zego":
                RtcEngineReleaser.releaseEngine("zego");
                break;
            case "agora":
                RtcEngineReleaser.releaseEngine("agora");
                break;
            default:
                OnerLogUtil.e(TAG, "destroySubEngine provider type error provider:" + providerName);
        }
    }

    /**
     * Subscribed through EventBus. The handler call is moved to the worker so errors reach the
     * proxy in order with the other posted tasks.
     */
    @Subscribe
    public void onRtcErrorEvent(SdkErrorEvent event) {
        OnerThreadpool.postToWorker(() -> applyRtcError(event));
    }

    @Subscribe
    public void onUpdateRtcProvider(final OnUpdateProviderEvent evt) {
        // A null event is ignored before anything is posted.
        if (null == evt) {
            return;
        }
        OnerThreadpool.postToWorker(() -> handleUpdateProviderEvent(evt));
    }

    @Subscribe
    public void onUpdateRtcProviderSuccess(final UpdateRtcProviderResultEvent event) {
        OnerThreadpool.postToWorker(() -> handleUpdateProviderResult(event));
    }

    /**
     * Unlike the other subscribers, this forwards on the thread that posted the event, which with
     * EventBus's default thread mode is the poster's thread.
     */
    @Subscribe
    public void onLogReportEvent(LogReportEvent event) {
        if (mOnerEngineHandlerProxy != null) {
            mOnerEngineHandlerProxy.onLogReport(event.type, event.log);
        }
    }

    @Override
    public void oneClickForHelpWithMessage(final OnerOneClickHelpOption option) {
        // A null option is ignored without reporting.
        if (option == null) {
            return;
        }

        OnerThreadpool.postToWorker(() ->  buildSignalingReport(option));
    }

    /**
     * Stores the hosts for createEngine to apply. It has no effect on an engine that already
     * exists.
     */
    private int setApiServer(String[] servers, String host) {
        OnerReport.sdkOnerAPICall(0,"{apiServers：" + (servers == null ? "" : Arrays.toString(servers)) + "}", "setApiServer");
        mApiServers = servers;
        mSignalingHost = host;
        return 0;
    }

    /**
     * Collects session, user and device details into a JSON object on the worker. Any
     * JSONException logs a warning and abandons the report.
     */
    private void buildSignalingReport(OnerOneClickHelpOption option) {
        final JSONObject eventData = new JSONObject();
        try {
            eventData.put("appID", mAppId);
            eventData.put("roomID", mChannel);
            // mProvider starts non-null, so the provider's user id is used whenever mProvider has
            // not been set to null. The configured user id is written separately as rtcUserID.
            if (null != mProvider) {
                eventData.put("userID", mProvider.userId);
            } else {
                eventData.put("userID", mUserId);
            }
            eventData.put("rtcUserID", mUserId);
            // Seconds rather than milliseconds; for example, 12,345 ms becomes 12.
            eventData.put("ts", System.currentTimeMillis() / 1000);
            eventData.put("comments", option.getComments());
            eventData.put("type", option.getType().getValue());
            if (option.getExtraInfo() != null) {
                eventData.put("extraInfo", option.getExtraInfo().toString());
            }
            eventData.put("deviceType", "android");
            eventData.put("deviceApi", String.valueOf(Build.VERSION.SDK_INT));
            eventData.put("cpuType", Build.CPU_ABI);
            eventData.put("deviceModel", Build.MODEL);
            eventData.put("sdkVersion", "3.12.8381-mt");
            eventData.put("deviceId", OnerEngineData.instance().deviceId);
        } catch (JSONException e) {
            OnerLogUtil.w(TAG, "faild to build signaling report");
            return;
        }

    }

    /**
     * Switches to newProvider. It releases the current engine and registers a destroy-completion
     * callback that builds and joins the new one. isReport controls whether switch stages are
     * signaled to the handler. mRtcEngine must be non-null on entry, since it is used without a
     * check.
     */
    private void updateRtcProvider(final Provider newProvider, boolean isReport) {
        // Names are the only comparison, so a provider with the same name but different room or
        // token is ignored here.
        if (newProvider.name.equals(mProvider.name)) {
            OnerLogUtil.i(TAG, "Update rtc provider while the same");
            return;
        }

        OnerReport.onerUpdateRtcProviderReport(0, "Start : switch from " + mProvider.name + " to " + newProvider.name);

        if (mOnerEngineHandlerProxy != null && isReport) {
            mOnerEngineHandlerProxy.setRtcStage(OnerEngineHandlerProxy.UpdateRtcStage.RELEASE_ORIGINAL_ENGINE);
            mOnerEngineHandlerProxy.onRtcProviderSwitchStart();
        }

        // Remote users are marked offline regardless of isReport, because the old engine's room
        // membership ends with this switch.
        if (mOnerEngineHandlerProxy != null) {
            mOnerEngineHandlerProxy.makeAllUsersOffline();
        }

        // Assigned before destroy so provider-dependent reporting already sees the new provider;
        // joinChannelWithProvider assigns it again.
        mProvider = newProvider;

        // Registered before leave and destroy so the completion callback cannot be missed; it is
        // what eventually creates and joins the new engine.
        mRtcEngine.setOnDestroyCompletedCallback(()-> joinWithProviderAsync(newProvider));

        // The new engine is created without the global API server flag unless a later configure
        // sets it again.
        mUseGlobalAPIServer = false;
        mRtcEngine.leaveChannel();
        mRtcEngine.destroy(true);
        // Until the destroy callback runs, mRtcEngine is null, so apply steps posted meanwhile
        // only update mOnerEngineData and are replayed onto the new engine.
        mRtcEngine = null;

        OnerReport.setOnerProvider(mProvider.name);

        if (mOnerEngineHandlerProxy != null && isReport) {
            mOnerEngineHandlerProxy.setRtcStage(OnerEngineHandlerProxy.UpdateRtcStage.JOIN_NEW_ENGINE);
        }
    }

    /**
     * The destroy callback hops back to the worker, so engine creation and the join run on the
     * same worker as the apply methods.
     */
    private void joinWithProviderAsync(Provider mNewProvider){
        OnerThreadpool.postToWorker(() -> joinChannelWithProvider(mNewProvider));
    }

    /**
     * Creates the new wrapper, replays cached settings, joins with the provider's credentials and
     * the cached optionalInfo, then replays post-join settings. If createEngine fails, nothing is
     * joined.
     */
    private void joinChannelWithProvider(Provider mNewProvider) {
        mProvider = mNewProvider;

        if (!createEngine()) {
            return;
        }

        RtcEngineFactory.setEngineBeforeJoinChannel(mRtcEngine, this.mOnerEngineData);
        if (mOnerEngineHandlerProxy != null) {
            // Reset to the new join so the handler's timing covers this engine, not the original
            // join.
            mOnerEngineHandlerProxy.setJoinChannelTime(System.currentTimeMillis());
        }
        this.mRtcEngine.joinChannel(mNewProvider.token, mNewProvider.roomId, this.mOnerEngineData.optionalInfo, mNewProvider.userId, mNewProvider.traceId);

        // set params after join room
        RtcEngineFactory.setEngineAfterJoinChannel(mRtcEngine, this.mOnerEngineData);
    }

    /**
     * Decides whether the current provider still matches the configured session. A missing channel
     * or user gives false, and the provider name is compared only when a sub SDK was configured.
     */
    private boolean isSameChannel() {
        if (!mIsUseOnerSigning) {
            return true;
        }
        if (mProvider != null && mChannel != null && mUserId != null) {
            // For example, with channel r1, user u1 and an empty sub SDK, a provider at room r1
            // and user u1 matches whatever its name. With sub SDK set, the names must match too.
            if (!TextUtils.isEmpty(mSubSdk)) {
                return mProvider.roomId.equals(mChannel) && mProvider.userId.equals(mUserId) && mProvider.name.equals(mSubSdk);
            } else {
                return mProvider.roomId.equals(mChannel) && mProvider.userId.equals(mUserId);
            }
        }
        return false;
    }

    /**
     * Treats a non-UPDATE provider event as a service response, copying provider, app id, room,
     * user, token and sign into a GetRtcServiceResponse.
     */
    private void httpProviderResponseHandler(OnUpdateProviderEvent event) {
        OnerLogUtil.d(TAG, "handle http rtc response");
        GetRtcServiceResponse response = new GetRtcServiceResponse();
        response.provider = event.provider;
        response.appID = event.appId;
        response.roomID = event.roomId;
        response.userID = event.userId;
        response.token = event.token;
        response.sign = event.sign;
        onGetRtcServiceSuccess(response);
    }

    /**
     * Applies a provider assignment according to mState: ignored when IDLE, prepares an engine
     * when CONFIGURE, creates or switches and then joins when IN_ROOM, and switches with stage
     * reporting when UPDATE_PROVIDER.
     */
    private void onGetRtcServiceSuccess(final GetRtcServiceResponse response) {
        OnerLogUtil.i(TAG, "get rtc service success in state:" + mState + ", event:" + response);
        // Runs before the state check, so even a response ignored in IDLE counts as the session's
        // one reported service fetch.
        reportGetRtcService();
        if (mState == StateEnum.IDLE) {
            OnerLogUtil.i(TAG, "get rtc service success but state is IDLE");
            return;
        } else if (mState == StateEnum.CONFIGURE) {
            OnerLogUtil.i(TAG, "get rtc service success state is CONFIGURE");
            if (mRtcEngine != null) {
                // A response for the provider already running keeps the existing wrapper, even if
                // its credentials differ.
                if (mProvider.name.equals(response.provider)) {
                    OnerLogUtil.i(TAG, "get rtc service success . No need to update engine");
                    reportSubEngineCreateState("success", "get rtc service success . No need to update engine");
                    return;
                } else {
                    // Provider differs: the replacement is created only after destruction
                    // completes, through postRtcServiceResponse, so two wrappers are never built
                    // at once from this path.
                    mRtcEngine.setOnDestroyCompletedCallback(() -> postRtcServiceResponse(response));
                    mRtcEngine.destroy(true);
                    mRtcEngine = null;
                }
            } else {
                 // No engine yet: build one for the response's provider right away.
                 OnerLogUtil.i(TAG, "Create engine " + response.provider);
                mProvider = Provider.from(response);
                OnerReport.setOnerProvider(mProvider.name);
                if (!createEngine()) {
                    return;
                }
                reportSubEngineCreateState("success", "get rtc service success, create engine");
                RtcEngineFactory.setEngineBeforeJoinChannel(mRtcEngine, this.mOnerEngineData);
            }
        } else if (mState == StateEnum.IN_ROOM) {
            // The join requested earlier by applyJoinChannel is carried out here once the provider
            // is known. An engine is created first if none exists.
            OnerLogUtil.i(TAG, "get rtc service success is IN_ROOM ");
            if (mRtcEngine == null) {
                OnerLogUtil.i(TAG, "Create engine " + response.provider);

                mProvider = Provider.from(response);
                OnerReport.setOnerProvider(mProvider.name);

                if (!createEngine()) {
                    return;
                }
                reportSubEngineCreateState("success", "get rtc service success, create engine");
                RtcEngineFactory.setEngineBeforeJoinChannel(mRtcEngine, this.mOnerEngineData);
            }

            // Same provider: refresh room, user and token from the response, then join. Post-join
            // settings are replayed after the join call.
            if (mProvider.name.equals(response.provider)) {
                mProvider.roomId = response.roomID;
                mProvider.userId = response.userID;
                mProvider.token = response.token;
                mRtcEngine.joinChannel(mProvider.token, mProvider.roomId, this.mOnerEngineData.optionalInfo, mProvider.userId, mProvider.traceId);
                RtcEngineFactory.setEngineAfterJoinChannel(mRtcEngine, this.mOnerEngineData);
            } else {
                // Different provider while in the room: switch engines without stage reporting;
                // joinChannelWithProvider joins once the old engine is destroyed.
                OnerLogUtil.i(TAG, "Update engine " + response.provider);
                updateRtcProvider(Provider.from(response), false);
            }
        } else if (mState == StateEnum.UPDATE_PROVIDER) {
            // An explicit update state triggers a switch that reports stages to the handler.
            updateRtcProvider(Provider.from(response), true);
        }
    }

    /**
     * Reports the join_getRTCService state at most once until mIsReportGetRtcServiceState is
     * cleared again.
     */
    private void reportGetRtcService() {
        if (!mIsReportGetRtcServiceState) {
            mIsReportGetRtcServiceState = true;
            OnerReport.reportState("join_getRTCService", "success", "");
        }
    }

    private void reportSubEngineCreateState(String state, String errMsg) {
        OnerReport.reportState("join_subEngine", state, errMsg);
    }

    /**
     * Destroy-completion callback for the CONFIGURE branch. It hops back to the worker before
     * touching engine state.
     */
    private void postRtcServiceResponse(final GetRtcServiceResponse response) {
        OnerThreadpool.postToWorker(() -> applyRtcServiceResponse(response));
    }

    /**
     * Completes a CONFIGURE-state provider change by creating and priming the new engine. No join
     * is made, since applyJoinChannel has not run yet.
     */
    private void applyRtcServiceResponse(final GetRtcServiceResponse response) {
        mProvider = Provider.from(response);
        OnerReport.setOnerProvider(mProvider.name);
        if (!createEngine()) {
            return;
        }
        reportSubEngineCreateState("success", "get rtc service success, update engine");
        RtcEngineFactory.setEngineBeforeJoinChannel(mRtcEngine, mOnerEngineData);
    }

    /**
     * UPDATE events switch providers with stage reporting. Every other event type is treated as a
     * service response.
     */
    private void handleUpdateProviderEvent(OnUpdateProviderEvent evt) {
        if (evt.type.equals(OnUpdateProviderEvent.Type.UPDATE)) {
            updateRtcProvider(Provider.from(evt), true);
        } else {
            httpProviderResponseHandler(evt);
        }
    }

    /**
     * Reports code 0 for result 0 and code 1 for any other result. The state leaves
     * UPDATE_PROVIDER for IN_ROOM in both cases.
     */
    private void handleUpdateProviderResult(UpdateRtcProviderResultEvent event) {
        if (event.result == 0) {
            OnerReport.onerUpdateRtcProviderReport(0, "Success");
        } else {
            OnerReport.onerUpdateRtcProviderReport(1,"Error");
        }
        if (mState == StateEnum.UPDATE_PROVIDER) {
            mState = StateEnum.IN_ROOM;
        }
    }

    /**
     * Exceptions thrown by the handler are swallowed so a failing callback never propagates back
     * into the logger that called the sink.
     */
    private void forwardLoggerMessage(OnerDefines.OnerRtcLogLevel level, String message, Throwable throwable) {
        try {
            if (mOnerEngineHandlerProxy != null) {
                mOnerEngineHandlerProxy.onLoggerMessage(level, message, throwable);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Forwards only the numeric error; a null proxy drops the event.
     */
    private void applyRtcError(SdkErrorEvent event) {
        if (null != mOnerEngineHandlerProxy) {
            mOnerEngineHandlerProxy.onError(event.error);
        }
    }
    /**
     * Wraps the handler in a new proxy and keeps it for createEngine, so engines created later
     * also receive it.
     */
    private void applyEngineInternalEventHandler(OnerEngineInternalEventHandler onerEngineInternalEventHandler) {
        OnerLogUtil.i(TAG, String.format("set engine internal event handler"));
        OnerReport.sdkOnerAPICall(0, "", "setEngineInternalEventHandler");
        mOnerEngineInternalEventHandlerProxy = new OnerEngineInternalEventHandlerProxy(onerEngineInternalEventHandler);

        if (mRtcEngine != null) {
            mRtcEngine.setByteEngineInternalEventHandler(mOnerEngineInternalEventHandlerProxy);
        }
    }

    private void applyChannelProfile(OnerDefines.ChannelProfile channelProfile) {
        OnerLogUtil.i(TAG, String.format("set channel profile:%s", channelProfile));

        OnerReport.sdkOnerAPICall(0
                , String.format("{channelProfile:%s}", channelProfile.name())
                , "setChannelProfile");

        // Cached for replay and also passed to the report observer, so reports carry the profile
        // even before an engine exists.
        mOnerEngineData.channelProfile = channelProfile;

        mOnerReportObserver.setChannelProfile(channelProfile);

        if (mRtcEngine != null) {
            mRtcEngine.setChannelProfile(channelProfile);
        }
    }

    /**
     * The role is recorded in the report observer and mOnerEngineData before forwarding, so a
     * later engine inherits it through replay.
     */
    private void applyClientRole(OnerDefines.ClientRole clientRole) {
        OnerLogUtil.i(TAG, String.format("set client role %s",clientRole));

        OnerReport.sdkOnerAPICall(0
                , String.format("{clientRole:%s}", clientRole.name())
                , "setClientRole");

        mOnerReportObserver.setClientRole(clientRole);

        mOnerEngineData.clientRole = clientRole;

        if ( mRtcEngine != null) {
            mRtcEngine.setClientRole(clientRole);
        }
    }

    /**
     * disableAudio and enableAudio share one cached flag, so the last call wins when the settings
     * are replayed.
     */
    private void applyDisableAudio() {
        OnerLogUtil.i(TAG, "disableAudio");
        OnerReport.sdkOnerAPICall(0
                , ""
                , "disableAudio");
        mOnerReportObserver.enableAudio(false);
        mOnerEngineData.enableAudio = false;
        if ( mRtcEngine != null) {
            mRtcEngine.enableAudio(false);
        }
    }

    private void applyEnableAudio() {
        OnerLogUtil.i(TAG, "enableAudio");
        OnerReport.sdkOnerAPICall(0
                , ""
                , "enableAudio");

        mOnerReportObserver.enableAudio(true);

        mOnerEngineData.enableAudio = true;

        if (mRtcEngine != null) {
            mRtcEngine.enableAudio(true);
        }
    }

    /**
     * Besides caching and forwarding, the route is also given to the phone state listener, whose
     * copy is kept in step with mOnerEngineData.
     */
    private void applyDefaultAudioRouteToSpeakerphone(boolean routeToSpeakerphone) {
        OnerLogUtil.i(TAG, String.format("setDefaultAudioRoutetoSpeakerphone routeToSpeakerphone:%b", routeToSpeakerphone));
        OnerReport.sdkOnerAPICall(0, String.format("{routeToSpeakerphone:%b}", routeToSpeakerphone), "setDefaultAudioRoutetoSpeakerphone");

        mOnerEngineData.routeToSpeakerphone = routeToSpeakerphone;

        if (mPhoneStateListener != null) {
            mPhoneStateListener.setDefaultRouter2Speaker(routeToSpeakerphone);
        }

        if (mRtcEngine != null) {
            mRtcEngine.setDefaultAudioRouteToSpeakerphone(routeToSpeakerphone);
        }
    }

    /**
     * Mirrors the speakerphone flag into the phone state listener as well as the engine, as with
     * the default route.
     */
    private void applyEnableSpeakerphone(boolean enable) {
        OnerLogUtil.i(TAG, String.format("setEnableSpeakerphone enable:%b", enable));
        OnerReport.sdkOnerAPICall(0, String.format("{enable:%b}", enable), "setEnableSpeakerphone");

        mOnerEngineData.enableSpeakerphone = enable;

        if (mPhoneStateListener != null) {
            mPhoneStateListener.setSpeakerphoneOn(enable);
        }

        if (mRtcEngine != null) {
            mRtcEngine.setEnableSpeakerphone(enable);
        }
    }

    /**
     * Only the default for streams is stored here; per-user mutes are not cached anywhere.
     */
    private void applyDefaultMuteAllRemoteAudio(boolean defaultMuteAllRemoteAudio) {
        OnerLogUtil.i(TAG, String.format("setDefaultMuteAllRemoteAudioStreams muted:%b", defaultMuteAllRemoteAudio));
        OnerReport.sdkOnerAPICall(0, String.format("{mute:%b}", defaultMuteAllRemoteAudio), "setDefaultMuteAllRemoteAudioStreams");
        mOnerEngineData.defaultMuteAllRemoteAudio = defaultMuteAllRemoteAudio;

        if (mRtcEngine != null) {
            mRtcEngine.setDefaultMuteAllRemoteAudioStreams(defaultMuteAllRemoteAudio);
        }
    }

    private void applyDefaultMuteAllRemoteVideo(boolean defaultMuteAllRemoteVideo) {
        OnerLogUtil.i(TAG, String.format("setDefaultMuteAllRemoteVideoStreams mute:%b", defaultMuteAllRemoteVideo));
        OnerReport.sdkOnerAPICall(0, String.format("{mute:%b}", defaultMuteAllRemoteVideo), "setDefaultMuteAllRemoteVideoStreams");
        mOnerEngineData.defaultMuteAllRemoteVideo = defaultMuteAllRemoteVideo;
        if (mRtcEngine != null) {
            mRtcEngine.setDefaultMuteAllRemoteVideoStreams(defaultMuteAllRemoteVideo);
        }
    }

    private void applyMuteAllRemoteAudio(boolean muteAllRemoteAudio) {
        OnerLogUtil.i(TAG, String.format("mute all remote audio streams mute:%b", muteAllRemoteAudio));
        OnerReport.sdkOnerAPICall(0, String.format("{mute:%b}", muteAllRemoteAudio), "muteAllRemoteAudioStreams");
        mOnerEngineData.muteAllRemoteAudio = muteAllRemoteAudio;
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteAudioStreams(muteAllRemoteAudio);
        }
    }

    /**
     * Updates the report observer, the cache and the engine in that order; the same pattern is
     * used by the other local enable and mute steps.
     */
    private void applyEnableLocalAudio(boolean enable) {
        OnerLogUtil.i(TAG, String.format("enable local audio enableLocalVideo:%b", enable));
        OnerReport.sdkOnerAPICall(0, String.format("{enable:%b}", enable), "enableLocalAudio");
        mOnerReportObserver.enableLocalAudio(enable);
        mOnerEngineData.enableLocalAudio = enable;

        if (mRtcEngine != null) {
            mRtcEngine.enableLocalAudio(enable);
        }
    }

    private void applyEnableLocalVideo(boolean enable) {
        OnerLogUtil.i(TAG, String.format("enableLocalVideo enable:%b", enable));
        OnerReport.sdkOnerAPICall(0, String.format("{enable:%b}", enable), "enableLocalVideo");
        mOnerReportObserver.enableLocalVideo(enable);
        mOnerEngineData.enableLocalVideo = enable;

        if (mRtcEngine != null) {
            mRtcEngine.enableLocalVideo(enable);
        }
    }

    private void applyEnableVideo() {
        OnerLogUtil.i(TAG, "enableVideo");
        OnerReport.sdkOnerAPICall(0, "", "enableVideo");
        mOnerReportObserver.enableVideo(true);
        mOnerEngineData.enableVideo = true;

        if (mRtcEngine != null) {
            mRtcEngine.enableVideo(true);
        }
    }

    private void applyDisableVideo() {
        OnerLogUtil.i(TAG, "disableVideo");
        OnerReport.sdkOnerAPICall(0, "", "disableVideo");
        mOnerReportObserver.enableVideo(false);
        mOnerEngineData.enableVideo = false;

        if (mRtcEngine != null) {
            mRtcEngine.enableVideo(false);
        }
    }

    private void applyMuteLocalVideo(boolean muted) {
        OnerLogUtil.i(TAG, String.format("muteLocalVideoStream muted:%b", muted));
        OnerReport.sdkOnerAPICall(0, String.format("{mute:%b}", muted), "muteLocalVideoStream");
        mOnerReportObserver.muteLocalVideoStream(muted);
        mOnerEngineData.muteLocalVideo = muted;
        if (mRtcEngine != null) {
            mRtcEngine.muteLocalVideoStream(muted);
        }
    }

    private void applyMuteLocalAudio(boolean muted) {
        OnerLogUtil.i(TAG, String.format("mute local audio stream mute:%b", muted));
        OnerReport.sdkOnerAPICall(0, String.format("{mute:%b}", muted), "muteLocalAudioStream");
        mOnerReportObserver.muteLocalAudioStream(muted);
        mOnerEngineData.muteLocalAudio = muted;
        if (mRtcEngine != null) {
            mRtcEngine.muteLocalAudioStream(muted);
        }
    }

    private void applyMuteAllRemoteVideo(boolean muteAllRemoteVideo) {
        OnerLogUtil.i(TAG, String.format("muteAllRemoteVideoStreams mute:%b", muteAllRemoteVideo));
        OnerReport.sdkOnerAPICall(0, String.format("{mute:%b}", muteAllRemoteVideo), "muteAllRemoteVideoStreams");
        mOnerEngineData.muteAllRemoteVideo = muteAllRemoteVideo;
        if (mRtcEngine != null) {
            mRtcEngine.muteAllRemoteVideoStreams(muteAllRemoteVideo);
        }
    }

    /**
     * The type is an unvalidated int passed straight through and cached for replay.
     */
    private void applyRemoteDefaultVideoStreamType(int type) {
        OnerLogUtil.i(TAG, String.format(Locale.getDefault(), String.format(Locale.getDefault(),"setRemoteDefaultVideoStreamType type:%d", type)));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(),"{type:%d}", type), "setRemoteDefaultVideoStreamType");
        mOnerEngineData.remoteDefaultVideoStreamType = type;
        if (mRtcEngine != null) {
            mRtcEngine.setRemoteDefaultVideoStreamType(type);
        }
    }

    /**
     * Per-user mutes are not stored in mOnerEngineData, so a mute made before an engine exists or
     * before a provider switch is not reapplied.
     */
    private void applyMuteRemoteVideo(String uid, boolean muted) {
        OnerLogUtil.i(TAG, String.format("muteRemoteVideoStream uid:%s muted:%b", uid, muted));
        OnerReport.sdkOnerAPICall(0, String.format("{uid:%s, mute:%b}", uid, muted), "muteRemoteVideoStream");
        if (mRtcEngine != null) {
            mRtcEngine.muteRemoteVideoStream(uid, muted);
        }
    }

    private void applyMuteRemoteAudio(String uid, boolean muted) {
        OnerLogUtil.i(TAG, String.format("mute remote audio stream uid:%s muted:%b", uid, muted));
        OnerReport.sdkOnerAPICall(0, String.format("{uid:%s,muted:%b}", uid, muted), "muteRemoteAudioStream");
        if (mRtcEngine != null) {
            mRtcEngine.muteRemoteAudioStream(uid, muted);
        }
    }

    /**
     * Nothing is cached. Without an engine the request is reported with -1 and dropped.
     */
    private void applySwitchCamera() {
        if (mRtcEngine != null) {
            OnerReport.sdkOnerAPICall(0, "switch camera", "switchCamera");
            mRtcEngine.switchCamera();
        } else {
            OnerReport.sdkOnerAPICall(-1, "{engine not created}", "switchCamera");
        }
    }

    /**
     * Stored as an OnerVideoPreset, which replaces any preset set earlier by applyVideoProfile,
     * since both write videoPreset.
     */
    private void applyVideoResolution(int width, int height, int frameRate, int bitrate) {
        OnerLogUtil.i(TAG, String.format(Locale.getDefault(), "set video resolution, width:%d, height:%d, frameRate:%d, bitrate:%d",
                width, height, frameRate, bitrate));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{width:%d, height:%d, frameRate:%d, bitrate:%d}",
                width, height, frameRate, bitrate), "setVideoResolution");
        mOnerEngineData.videoPreset = new OnerVideoPreset(width, height, frameRate, bitrate);
        if (mRtcEngine != null) {
            mRtcEngine.setVideoResolution(width, height, frameRate, bitrate);
        }
    }

    /**
     * Converts the profile to a preset through OnerVideoProfile and sends that preset's width,
     * height, fps and bandwidth through setVideoResolution.
     */
    private void applyVideoProfile(OnerVideoProfile.VideoProfile videoProfile, boolean swapWidthAndHeight) {
        OnerLogUtil.i(TAG, String.format("set video profile:%s swapWidthAndHeight:%b", videoProfile, swapWidthAndHeight));
        OnerReport.sdkOnerAPICall(0, String.format("{videolProfile:%s,swapWH:%b}", videoProfile.name(), swapWidthAndHeight), "setVideoProfile");
        mOnerEngineData.videoPreset = OnerVideoProfile.getVideoOnerVideoPresetById(videoProfile);
        if (mRtcEngine != null) {
            mRtcEngine.setVideoResolution(mOnerEngineData.videoPreset.getWidth(), mOnerEngineData.videoPreset.getHeight(),
                    mOnerEngineData.videoPreset.getFps(), mOnerEngineData.videoPreset.getBandwidth());
        }
    };

    /**
     * The mode is cached before the engine check, so a call reported with -1 for a missing engine
     * is still replayed onto a later engine.
     */
    private void applyLocalVideoMirrorMode(OnerDefines.MirrorMode mode) {
        mOnerEngineData.mirrorMode = mode;
        if (mRtcEngine != null) {
            OnerReport.sdkOnerAPICall(0, String.format("{MirrorMode:%s}", mode.name()), "setLocalVideoMirrorMode");
            mRtcEngine.setLocalVideoMirrorMode(mode);
        } else {
            OnerReport.sdkOnerAPICall(-1, "engine not created", "setLocalVideoMirrorMode");
        }
    }

    /**
     * createEngine reads this cached object and passes its four flags before create(), so the
     * source choice is in place when the wrapper starts.
     */
    private void applyExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode, boolean needRender) {
        OnerLogUtil.i(TAG, String.format("setExternalVideoSource enable:%b useTexture:%b pushMode:%b needRender:%b", enable, useTexture, pushMode, needRender));
        OnerReport.sdkOnerAPICall(0, String.format("{enable:%b,useTexture:%b,pushMode:%b,needRender:%b}", enable, useTexture, pushMode, needRender), "setExternalVideoSource");
        mOnerEngineData.externalVideoSource = new OnerEngineData.ExternalVideoSource(enable, useTexture, pushMode, needRender);
        if (mRtcEngine != null) {
            mRtcEngine.setExternalVideoSource(enable, useTexture, pushMode, needRender);
        }
    }

    /**
     * createEngine passes only the enable flag from this cache, through enableExternalAudioDevice.
     */
    private void applyExternalAudioSource(boolean enable, int sampleRate, int channels) {
        OnerLogUtil.i(TAG, String.format("setExternalAudioSource enable:%b sampleRate:%d channels:%d", enable, sampleRate, channels));
        OnerReport.sdkOnerAPICall(0, String.format("{enable:%b,sampleRate:%d,channels:%d}", enable, sampleRate, channels), "setExternalAudioSource");

        mOnerEngineData.externalAudioSource = new OnerEngineData.ExternalAudioSource(enable, sampleRate, channels);
        if (mRtcEngine != null) {
            mRtcEngine.setExternalAudioSource(enable, sampleRate, channels);
        }
    }

    private void applyExternalAudioSink(boolean enable, int sampleRate, int channels) {
        OnerLogUtil.i(TAG, String.format("setExternalAudioSink enable:%b sampleRate:%d channels:%d", enable, sampleRate, channels));
        OnerReport.sdkOnerAPICall(0, String.format("{enable:%b,sampleRate:%d,channels:%d}", enable, sampleRate, channels), "setExternalAudioSink");

        mOnerEngineData.externalAudioSink = new OnerEngineData.ExternalAudioSink(enable, sampleRate, channels);
        if (mRtcEngine != null) {
            mRtcEngine.setExternalAudioSink(enable, sampleRate, channels);
        }
    }

    /**
     * A null observer is accepted and cached, and the report shows null instead of a hash code.
     */
    private void applyRegisterAudioFrameObserver(IOnerAudioFrameObserver observer) {
        OnerLogUtil.i(TAG, "registerAudioFrameObserver");
        OnerReport.sdkOnerAPICall(0, "observer:" + (observer == null ? "null" : (observer.hashCode() + "")), "registerAudioFrameObserver");
        mOnerEngineData.audioFrameObserver = observer;
        if (mRtcEngine != null) {
            mRtcEngine.registerAudioFrameObserver(observer);
        }
    }


    private void applyEnableAutoSubscribe(boolean enable) {
        OnerLogUtil.i(TAG, String.format("enableAutoSubscribe enable:%b", enable));
        OnerReport.sdkOnerAPICall(0, String.format("{enabled:%b}", enable), "enableAutoSubscribe");
    }

    /**
     * The raw string is cached as a whole, so a later call replaces earlier parameters in the
     * replay data.
     */
    private void applySetParameters(String param) {
        OnerLogUtil.i(TAG, "setParameters : " +  param);
        OnerReport.sdkOnerAPICall(0, String.format("{parameters:%s}", param), "setParameters");
        mOnerEngineData.parameters = param;
        if (mRtcEngine != null) {
            mRtcEngine.setParameters(param);
        }
    }

    /**
     * Redirects this layer's own logging directory before caching and forwarding the path to the
     * engine.
     */
    private void applyLogFile(String filePath) {
        OnerLogUtil.setLogDir(filePath);
        OnerReport.sdkOnerAPICall(0, String.format("{logFile:%s}", filePath), "setLogFile");
        mOnerEngineData.logFile = filePath;
        if (mRtcEngine != null) {
            mRtcEngine.setLogFile(filePath);
        }
    }

    private void applyLogFilter(OnerDefines.LogFilter filter) {
        OnerReport.sdkOnerAPICall(0, String.format("{logFilter:%s}", filter.name()), "setLogFilter");
        mOnerEngineData.logFilter = filter;
        if (mRtcEngine != null) {
            mRtcEngine.setLogFilter(filter);
        }
    }

    /**
     * Cached so later engines receive the address; setMediaServerAddr's synchronous result does
     * not depend on this step.
     */
    private void applyMediaServerAddr(String mediaServerAddr) {
        OnerLogUtil.i(TAG, "set media server address : " + mediaServerAddr);
        OnerReport.sdkOnerAPICall(0, "set media server address : " + mediaServerAddr, "setMediaServerAddr");
        mOnerEngineData.mediaServerAddr = mediaServerAddr;
        if (mRtcEngine != null) {
            mRtcEngine.setMediaServerAddr(mediaServerAddr);
        }
    }

    private void applyAudioVolumeIndication(int interval, int smooth) {
        OnerLogUtil.i(TAG, String.format("enableAudioVolumeIndication interval:%d smooth:%d", interval, smooth));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{interval:%d,smooth:%d}", interval, smooth), "enableAudioVolumeIndication");
        mOnerEngineData.volumeIndication = new OnerEngineData.VolumeIndication(interval, smooth);
        if (mRtcEngine != null) {
            mRtcEngine.enableAudioVolumeIndication(interval, smooth);
        }
    }

    /**
     * The transcoding config is cached only when TransCodingState accepts the move to ENABLE. The
     * engine is called either way.
     */
    private void applyEnableLiveTranscoding(final OnerLiveTranscoding transcoding) {
        OnerLogUtil.i(TAG, String.format("enableLiveTranscoding transcoding:%s", transcoding.toString()));
        OnerReport.sdkOnerAPICall(0, String.format("{OnerLiveTranscoding:%s}", transcoding.toString()), "enableLiveTranscoding");
        if (mOnerEngineData.transCodingState.updateTransCodingState(TransCodingState.State.ENABLE)) {
            mOnerEngineData.onerLiveTranscoding = transcoding;
        }
        if (mRtcEngine != null) {
            mRtcEngine.enableLiveTranscoding(transcoding);
        }
    }

    /**
     * As with enabling, the layout is cached only if the state accepts UPDATE_LAYOUT, but it is
     * always forwarded.
     */
    private void applyVideoCompositingLayout(final OnerLiveTranscoding transcoding) {
        OnerLogUtil.i(TAG, String.format("setVideoCompositingLayout  transcoding:%s", transcoding.toString()));
        OnerReport.sdkOnerAPICall(0, "transcoding:" + transcoding.toString(), "setVideoCompositingLayout");
        if (mOnerEngineData.transCodingState.updateTransCodingState(TransCodingState.State.UPDATE_LAYOUT)) {
            mOnerEngineData.onerLiveTranscoding = transcoding;
        }
        if (mRtcEngine != null) {
            mRtcEngine.setVideoCompositingLayout(transcoding);
        }
    }

    /**
     * Only the transcoding state is set back to IDLE; the last cached OnerLiveTranscoding object
     * is left in place.
     */
    private void applyDisableLiveTranscoding() {
        OnerLogUtil.i(TAG, String.format("disableLiveTranscoding "));
        OnerReport.sdkOnerAPICall(0, "", "disableLiveTranscoding");

        mOnerEngineData.transCodingState.updateTransCodingState(TransCodingState.State.IDLE);

        if (mRtcEngine != null) {
            mRtcEngine.disableLiveTranscoding();
        }
    }

    /**
     * The preview flag is cached, so a later engine can be started in preview through replay.
     */
    private void applyStartPreview() {
        OnerLogUtil.i(TAG, "startPreview");
        OnerReport.sdkOnerAPICall(0, "", "startPreview");
        mOnerEngineData.startPreview = true;
        if (mRtcEngine != null) {
            mRtcEngine.startPreview();
        }
    }

    private void applyStopPreview() {
        OnerLogUtil.i(TAG, "stopPreview");
        OnerReport.sdkOnerAPICall(0, "", "stopPreview");

        mOnerEngineData.startPreview = false;

        if (mRtcEngine != null) {
            mRtcEngine.stopPreview();
        }
    }

    /**
     * Cached for replay like the other audio toggles.
     */
    private void applyEnableInEarMonitoring(boolean enabled) {
        OnerLogUtil.i(TAG, String.format("enableInEarMonitoring enabled:%b", enabled));
        OnerReport.sdkOnerAPICall(0, String.format("{enabled:%b}", enabled), "enableInEarMonitoring");

        mOnerEngineData.enableInEarMonitoring = enabled;
        if (mRtcEngine != null) {
            mRtcEngine.enableInEarMonitoring(enabled);
        }
    }

    /**
     * Stored in the publicFallbackOption field of the settings holder.
     */
    private void applyPublishFallbackOption(int option) {
        OnerLogUtil.i(TAG, "set publish fallback option: " + option);
        OnerReport.sdkOnerAPICall(0, "{option: " + option + "}", "setLocalPublishFallbackOption");
        mOnerEngineData.publicFallbackOption = option;
        if (mRtcEngine != null) {
            mRtcEngine.setLocalPublishFallbackOption(option);
        }
    }

    private  void applySubscribeFallbackOption(int option) {
        OnerLogUtil.i(TAG, "set subscribe fallback option: " + option);
        OnerReport.sdkOnerAPICall(0, "{option: " + option + "}", "setRemoteSubscribeFallbackOption");
        mOnerEngineData.subscribeFallbackOption = option;
        if (mRtcEngine != null) {
            mRtcEngine.setRemoteSubscribeFallbackOption(option);
        }
    }

    /**
     * Called from setUseTestEnvironment's task and directly from applyConfigureWithProvider, both
     * of which run on the worker.
     */
    private void applyUseTestEnvironment(boolean isTestEnvironment) {
        OnerLogUtil.i(TAG, "setUseTestEnvironment  isTestEnvironment:" + isTestEnvironment);
        OnerReport.sdkOnerAPICall(0, "isTestEnvironment:" + isTestEnvironment, "setUseTestEnvironment");
        mOnerEngineData.isUseTestEnvironment = isTestEnvironment;

        if (mRtcEngine != null) {
            mRtcEngine.setUseTestEnvironment(isTestEnvironment);
        }
    }

    /**
     * Kept separately from the main preset, so a main resolution change does not overwrite the low
     * stream settings.
     */
    private void applyVideoLowStreamResolution(int width, int height, int frameRate, int bitrate) {
        OnerLogUtil.i(TAG, String.format(Locale.getDefault(), String.format(Locale.getDefault(),
                "setVideoLowStreamResolution  width:%d, height:%d, frameRate:%d, bitrate:%d", width, height, frameRate, bitrate)));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{width:%d,height:%d,frameRate:%d,bitrate:%d}",
                width, height, frameRate, bitrate), "setVideoLowStreamResolution");
        mOnerEngineData.videoLowStreamVideoPreset = new OnerVideoPreset(width, height, frameRate, bitrate);
        if (mRtcEngine != null) {
            mRtcEngine.setVideoLowStreamResolution(width, height, frameRate, bitrate);
        }
    }

    /**
     * Volume changes are not cached, so a new engine after a provider switch starts with its own
     * volume.
     */
    private void applyPlaybackSignalVolume(int volume) {
        OnerLogUtil.i(TAG, "adjustPlaybackSignalVolume");
        OnerReport.sdkOnerAPICall(0, "{volume:" + volume + "}", "adjustPlaybackSignalVolume");
        if (mRtcEngine != null) {
            mRtcEngine.adjustPlaybackSignalVolume(volume);
        }
    }

    private void applyRecordingSignalVolume(int volume) {
        OnerLogUtil.i(TAG, "adjustRecordingSignalVolume");
        OnerReport.sdkOnerAPICall(0, "{volume:" + volume + "}", "adjustRecordingSignalVolume");
        if (mRtcEngine != null) {
            mRtcEngine.adjustRecordingSignalVolume(volume);
        }
    }

    /**
     * Mixing is started only on a current engine. Nothing is stored, so a call made without an
     * engine is lost.
     */
    private void applyStartAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        OnerLogUtil.i(TAG, "startAudioMixing");
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{file:%s, lookback:%b, replace:%b, cycle:%d}", filePath, loopback, replace, cycle), "startAudioMixing");
        if (mRtcEngine != null) {
            mRtcEngine.startAudioMixing(filePath, loopback, replace, cycle);
        }
    }

    private void applyStopAudioMixing() {
        OnerLogUtil.i(TAG, "stopAudioMixing");
        OnerReport.sdkOnerAPICall(0, "", "stopAudioMixing");
        if (mRtcEngine != null) {
            mRtcEngine.stopAudioMixing();
        }
    }

    /**
     * Cached so dual-stream sending is restored on later engines; the receive side is kept in a
     * separate flag.
     */
    private void applyEnableSendDualStream(boolean enable) {
        OnerLogUtil.i(TAG, String.format(Locale.getDefault(), String.format(Locale.getDefault(),
                "{enable:%b}", enable)));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{enable:%b}", enable), "enableSendDualStream");
        mOnerEngineData.enableSendDualStream = enable;

        if (mRtcEngine != null) {
            mRtcEngine.enableSendDualStream(enable);
        }
    }

    private void applyEnableRecvDualStream(boolean enable) {
        OnerLogUtil.i(TAG, String.format(Locale.getDefault(), String.format(Locale.getDefault(),
                "{enable:%b}", enable)));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{enable:%b}", enable), "enableRecvDualStream");
        mOnerEngineData.enableRecvDualStream = enable;

        if (mRtcEngine != null) {
            mRtcEngine.enableRecvDualStream(enable);
        }
    }

    /**
     * Per-user stream choices are forwarded only and are not kept for replay.
     */
    private void applyRemoteVideoStream(String uid, int type) {
        OnerLogUtil.i(TAG, String.format(Locale.getDefault(), String.format(Locale.getDefault(),
                "setRemoteVideoStream, uid:%s , type:%d", uid, type)));
        OnerReport.sdkOnerAPICall(0, String.format(Locale.getDefault(), "{uid:%s,type:%d}", uid, type), "setRemoteVideoStream");

        if (mRtcEngine != null) {
            mRtcEngine.setRemoteVideoStream(uid, type);
        }
    }

    /**
     * The canvas is cached so a later engine can attach local video through the before-join
     * replay.
     */
    private void applySetupLocalVideo(OnerVideoCanvas videoCanvas) {
        OnerLogUtil.i(TAG, String.format("setup local video videoCanvas:%s", videoCanvas == null ? "null" : videoCanvas.toString()));
        OnerReport.sdkOnerAPICall(0, String.format("{videoCanvas:%s}", videoCanvas.toString()), "setupLocalVideo");

        mOnerEngineData.localVideoCanvas = videoCanvas;

        if (mRtcEngine != null) {
            mRtcEngine.setupLocalVideo(videoCanvas);
        }
    }

    /**
     * Remote canvases are not cached, so they must be set again after an engine is created or
     * replaced.
     */
    private void applySetupRemoteVideo(OnerVideoCanvas videoCanvas) {
        OnerLogUtil.i(TAG, String.format("setup remote video videoCanvas:%s", videoCanvas == null ? "null" : videoCanvas.toString()));
        OnerReport.sdkOnerAPICall(0, String.format("{videoCanvas:%s}", videoCanvas.toString()), "setupRemoteVideo");
        if (mRtcEngine != null) {
            mRtcEngine.setupRemoteVideo(videoCanvas);
        }
    }

    /**
     * Both the sink and its uid are cached, letting a later engine restore the local render
     * target.
     */
    private void applySetupLocalVideoRender(IOnerVideoSink renderSink, String uid) {
        OnerLogUtil.i(TAG, "setup local video video sink");
        OnerReport.sdkOnerAPICall(0, "", "setupLocalVideoRender");

        mOnerEngineData.localVideoSink = renderSink;
        mOnerEngineData.localVideoSinkUid = uid;

        if (mRtcEngine != null) {
            mRtcEngine.setupLocalVideoRender(renderSink, uid);
        }
    }

    /**
     * Remote sinks are only forwarded to the current engine and are not kept in mOnerEngineData.
     */
    private void applySetupRemoteVideoRender(String uid, IOnerVideoSink renderSink) {
        OnerLogUtil.i(TAG, "setup local video video sink");
        OnerReport.sdkOnerAPICall(0, "uid:" + uid, "setupRemoteVideoRender");
        if (mRtcEngine != null) {
            mRtcEngine.setupRemoteVideoRender(renderSink, uid);
        }
    }
}
