/*
 * Turns touches on a video layer into playback gestures and publishes their state as LiveData for
 * the bound layout. The layer's handleVideoEvent tracks a gesture lock, clears the active gesture
 * on some events, and reports how long playback ran and whether a seek happened in between.
 * TouchController handles each touch: taps and double taps go to TapListener through a shared
 * GestureDetector. Drags become horizontal seeking, left-edge brightness or right-edge volume
 * changes, and all of these share per-gesture state that is reset on each down. The result of a
 * drag is committed or reported on up or cancel.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.mediaview.SimpleMediaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All touch handling goes through a View.OnTouchListener set in onLayerInit, which is why the
 * accessibility lint warning about performClick is suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
public final class VideoGestureLayer extends BaseVideoLayer<VideoContract.IVideoModel> {
   /**
    * Set by bindView; onLayerInit reads it, so bindView must run before onLayerInit.
    */
   public VideoLayerGestureBinding viewBinding;
   public final int layoutResId;
   /**
    * Created lazily on the first unlocked touch in TouchController.onTouch, then reused for every
    * later gesture.
    */
   public GestureDetector gestureDetector;
   /**
    * Set by the gesture-disable event and cleared by the gesture-enable event; while true, onTouch
    * returns false and event 301 is consumed.
    */
   public boolean gestureLocked;
   public final VideoGestureLayer.TapListener tapListener;
   /**
    * Set by commitFastMove and sent with the next play-duration report, after which
    * reportPlayDuration resets it.
    */
   public boolean fastForwarded;
   /**
    * Wall-clock start time in milliseconds, set on event 107; zero means no report is pending.
    */
   public long playStartTime;
   /**
    * Null means no drag gesture is active; the touch move handling sets it and clearGestureType
    * resets it.
    */
   public final MutableLiveData<VideoGestureLayer.GestureType> gestureType;
   public final MutableLiveData<Boolean> fastMoveForward;
   public final MutableLiveData<Float> volumeRatio;
   public final MutableLiveData<Integer> volumePercent;
   public final MutableLiveData<Float> brightnessRatio;
   public final MutableLiveData<Integer> brightnessPercent;
   /**
    * A MediatorLiveData, built in the constructor, that recomputes from the gesture type and both
    * percentages.
    */
   public final MutableLiveData<Drawable> iconDrawable;
   public List<Integer> interceptEvents;

   public final MutableLiveData<VideoGestureLayer.GestureType> getGestureType() {
      return this.gestureType;
   }

   public final MutableLiveData<Float> getBrightnessRatio() {
      return this.brightnessRatio;
   }

   public final MutableLiveData<Integer> getBrightnessPercent() {
      return this.brightnessPercent;
   }

   public final MutableLiveData<Boolean> getFastMoveForward() {
      return this.fastMoveForward;
   }

   public final MutableLiveData<Float> getVolumeRatio() {
      return this.volumeRatio;
   }

   public final MutableLiveData<Drawable> getIconDrawable() {
      return this.iconDrawable;
   }

   public final MutableLiveData<Integer> getVolumePercent() {
      return this.volumePercent;
   }

   public final void clearGestureType() {
      this.gestureType.setValue(null);
   }

   /**
    * The playStartTime guard makes a second report a no-op until event 107 sets a new start time.
    * For example, if playback started at 10000 and this runs at 25000, 15000 ms is reported and
    * both fields are reset.
    */
   public final void reportPlayDuration() {
      if (this.playStartTime > 0L) {
         VideoEventReporter.Companion.getInstance().reportVideoStall(this.getModel().getEventParamsMap(), System.currentTimeMillis() - this.playStartTime, this.fastForwarded);
         this.playStartTime = 0L;
         this.fastForwarded = false;
      }
   }

   @Override
   public ArrayList<Integer> getSupportEvents() {
      // Every event type that handleVideoEvent branches on is in this list, alongside 208, the
      // additional event and 104.
      return CollectionsKt.arrayListOf(new Integer[]{208, 102, 101, 300, VideoEventType.additionalEvent(), 301, VideoEventType.gestureDisableEvent(), VideoEventType.gestureEnableEvent(), 104, 113, 116, 109, 107});
   }

   @Override
   public int getZIndex() {
      return LayerZIndex.gestureLayerIndex();
   }

   @Override
   public boolean handleVideoEvent(IVideoLayerEvent event) {
      // Event 301 ends here with true while gestures are locked, without reaching super. Every
      // other branch falls through to super.handleVideoEvent.
      int type = event.getType();
      if (type == 301) {
         if (this.gestureLocked) {
            return true;
         }
      } else if (type == VideoEventType.gestureDisableEvent()) {
         this.gestureLocked = true;
      } else if (type == VideoEventType.gestureEnableEvent()) {
         this.gestureLocked = false;
      } else if (type == 102) {
         this.clearGestureType();
      } else if (type == 101) {
         this.reportPlayDuration();
         this.clearGestureType();
      } else if (type == 300) {
         // Event 300 keeps the current gesture only in full screen; with no inquirer the gesture
         // is cleared.
         VideoStateInquirer inquirer = this.getVideoStateInquirer();
         if (inquirer == null || !inquirer.isFullScreen()) {
            this.clearGestureType();
         }
      } else if (type == 107) {
         // Only event 107 starts a play-duration measurement; events 101, 109, 113 and 116 end it.
         this.playStartTime = System.currentTimeMillis();
      } else if (type == 109) {
         this.reportPlayDuration();
      } else if (type == 116 || type == 113) {
         this.reportPlayDuration();
      }

      return super.handleVideoEvent(event);
   }

   @Override
   public void onLayerInit() {
      super.onLayerInit();
      // Relies on bindView having already stored viewBinding.
      VideoLayerGestureBinding binding = this.viewBinding;
      binding.setModel(this.getModel());
      this.getLayerView().setOnTouchListener(new TouchController());
      Context context = this.getContext();
      Activity activity = ContextExtKt.findActivity(context);
      Window window;
      WindowManager.LayoutParams attributes;
      float screenBrightness;
      // Every link in the activity-window-attributes chain may be null, and any null falls back to
      // -1.
      if (activity != null && (window = activity.getWindow()) != null && (attributes = window.getAttributes()) != null) {
         screenBrightness = attributes.screenBrightness;
      } else {
         // -1 means the window follows the system brightness
         screenBrightness = -1.0F;
      }

      MutableLiveData<Integer> percentData = this.brightnessPercent;
      Integer percent;

      // Both branches produce a 0–100 percent. The system setting is on a 0–255 scale, so 128
      // becomes 128 * 100 / 255 ≈ 50.2, truncated to 50. A window value of 0.8 becomes 80. Any
      // exception while reading falls back to 50.
      try {
         int value;
         if (screenBrightness == -1.0F) {
            Context settingsContext = this.getContext();
            value = androidx.core.math.MathUtils.clamp((int) (Settings.System.getInt(settingsContext.getContentResolver(), "screen_brightness", 125) * 100 / 255.0F), 0, 100);
         } else {
            value = androidx.core.math.MathUtils.clamp((int) (screenBrightness * 100), 0, 100);
         }
         percent = value;
      } catch (Exception e) {
         percent = 50;
      }

      percentData.setValue(percent);
   }

   @Override
   public List<Integer> getInterceptEvents() {
      return this.interceptEvents;
   }

   @Override
   public int getLayoutId() {
      return this.layoutResId;
   }

   @Override
   public View getLayerView() {
      return super.getLayerView();
   }

   @Override
   public void bindView(View value) {
      super.bindView(value);
      VideoLayerGestureBinding binding = VideoLayerGestureBinding.bind(this.getLayerView());
      // Prefers the view tree's LifecycleOwner and falls back to the activity found from the view.
      LifecycleOwner owner = ViewTreeLifecycleOwner.get(value);
      if (owner == null) {
         owner = ViewUtilsKt.findActivity(value);
      }

      binding.setLifecycleOwner(owner);
      binding.setLayer(this);
      // Starts the fast-move icon on the backward drawable before any gesture has set a direction.
      binding.fastMoveIcon.setImageResource(R.drawable.video_fast_backward_ic_v1);
      binding.shadowLabel.setDrawShadow(true);
      this.viewBinding = binding;
   }

   @Override
   public boolean shouldHandleTouch() {
      return true;
   }

   /**
    * The three percentage and ratio values start at fixed defaults: volume and brightness ratios
    * at 1, both percents at 0, and the fast-move direction at false.
    */
   public VideoGestureLayer() {
      this.layoutResId = R.layout.video_layer_gesture;
      this.tapListener = new VideoGestureLayer.TapListener();
      this.gestureType = new MutableLiveData<>();
      this.fastMoveForward = new MutableLiveData<>(Boolean.FALSE);
      Float one = Float.valueOf(1.0F);
      this.volumeRatio = new MutableLiveData<>(one);
      Integer zero = Integer.valueOf(0);
      this.volumePercent = new MutableLiveData<>(zero);
      this.brightnessRatio = new MutableLiveData<>(one);
      this.brightnessPercent = new MutableLiveData<>(zero);
      // Each observer wraps the same updateAction, so a change to the gesture type, volume percent
      // or brightness percent triggers the same icon update. As a MediatorLiveData, it only
      // listens to these sources while it has an active observer.
      MediatorLiveData<Drawable> iconData = new MediatorLiveData<>();
      IconUpdateAction updateAction = new IconUpdateAction(iconData, this);
      iconData.addSource(this.gestureType, new TypeObserver<>(updateAction));
      iconData.addSource(this.volumePercent, new VolumeObserver<>(updateAction));
      iconData.addSource(this.brightnessPercent, new BrightnessObserver<>(updateAction));
      this.iconDrawable = iconData;
      // Only event 104 is intercepted; it is also in getSupportEvents.
      this.interceptEvents = ArrayUtilsKt.singletonList(104);
   }

   /**
    * Handles tap gestures from the GestureDetector that onTouch feeds.
    */
   public final class TapListener extends GestureDetector.SimpleOnGestureListener {
      @Override
      public boolean onDoubleTap(MotionEvent e) {
         VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
         // A completed video is left alone and the event is not consumed.
         if (inquirer != null && inquirer.isVideoPlayCompleted()) {
            return false;
         }

         VideoStateInquirer pauseInquirer = VideoGestureLayer.this.getVideoStateInquirer();
         Boolean paused;
         if (pauseInquirer != null) {
            paused = pauseInquirer.isPaused();
         } else {
            paused = null;
         }

         // With no inquirer, paused stays null, so nothing is sent, yet the tap still counts as
         // handled. Otherwise the pause state is reported with resumed as its negation, and
         // command 207 is sent if the video is paused or 208 if it is playing.
         if (paused != null) {
            VideoGestureLayer.this.getModel().isDoubleTapingVideoLayer().setValue(Boolean.TRUE);
            VideoEventReporter reporter = VideoEventReporter.Companion.getInstance();
            VideoContract.IVideoModel model = VideoGestureLayer.this.getModel();
            boolean resumed = !paused;
            VideoStateInquirer screenInquirer = VideoGestureLayer.this.getVideoStateInquirer();
            reporter.reportVideoPause(model, resumed, screenInquirer != null && screenInquirer.isFullScreen(), true);
            VideoGestureLayer.this.execCommand(new CommandEvent(paused.booleanValue() ? 207 : 208));
         }

         return true;
      }

      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
         if (VideoGestureLayer.this.getModel().getListType() == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN) {
            if (Objects.equals(VideoGestureLayer.this.getModel().isImmersiveFullVideoOverLayerShowing().getValue(), Boolean.TRUE)) {
               return true;
            }

            VideoContract.IView<?> view = VideoGestureLayer.this.getVideoView();
            if (view != null) {
               SimpleMediaView video = view.getVideo();
               if (video != null && video.t()) {
                  return true;
               }
            }
         }

         VideoGestureLayer.this.notifyEvent(new NotifyEvent(304));
         return true;
      }
   }

   public final class TouchController implements View.OnTouchListener {
      /**
       * Reference point of the current drag. It is set on down and moved to the latest point after
       * each move event that has a gesture type, so the dx and dy seen later are per-event deltas.
       */
      public int downX;
      public int downY;
      /**
       * Pixel sizes from density-independent values: moves that start within 20dp of the top or
       * bottom are ignored, and 100dp from the left or right edge selects brightness or volume.
       * Vertical travel is divided by 140dp or 200dp to get the brightness or volume change.
       */
      public final int fastMoveEdge = DensityUtils.dpToPx(20.0F);
      public final int edgeZone = DensityUtils.dpToPx(100.0F);
      public final int brightnessRange = DensityUtils.dpToPx(140.0F);
      public final int volumeRange = DensityUtils.dpToPx(200.0F);
      /**
       * True once the detector has handled an event in this touch sequence; later events in the
       * sequence go only to the detector until the next down.
       */
      public boolean gestureConsumed;
      public boolean horizontalMove;
      public boolean inRecyclerView;
      /**
       * Last fast-move target used for direction tracking; -1 means no fast move has happened yet
       * in this gesture.
       */
      public int lastFastTarget = -1;
      /**
       * Volume ratio at touch down; it is compared with volumeStart on up to report whether the
       * volume rose.
       */
      public float startVolume;
      public boolean volumeChanged;
      public boolean brightnessChanged;
      public boolean moved;
      public int maxVolume;
      public int position;
      /**
       * Zero until the first touch, when it is read from ViewConfiguration together with
       * inRecyclerView.
       */
      public int touchSlop;
      /**
       * Running volume ratio in 0–1 that adjustVolume moves with each vertical step.
       */
      public float volumeStart;

      public final void checkEdgeTouch(int x) {
         // Only in the immersive list type, a down within edgeZone of the left edge or of
         // getVolumeMax() stops the parent from intercepting, so an edge swipe is not taken over
         // by scrolling.
         if (VideoGestureLayer.this.getModel().getListType() == ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN && (x < this.edgeZone || x > this.getVolumeMax() - this.edgeZone)) {
            this.requestDisallowIntercept(true);
         }
      }

      /**
       * Returns a screen width in pixels, used as the right-hand boundary for the volume zone; in
       * full screen it is the value MathUtils.limit gives for the width and height.
       */
      public final int getVolumeMax() {
         VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
         int width;
         if (inquirer != null && inquirer.isFullScreen()) {
            BaseVideoLayer.ScreenSize size = BaseVideoLayer.screenSize;
            width = MathUtils.INSTANCE.limit(size.getWidth(), size.getHeight());
         } else {
            width = BaseVideoLayer.screenSize.getWidth();
         }

         return width;
      }

      public final void initGestureState() {
         VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
         // Captures the playback position at touch down as the base for fast-move targets; with no
         // inquirer the previous position is kept.
         this.position = inquirer != null ? inquirer.getCurrentPosition() : this.position;
         VideoStateInquirer volumeInquirer = VideoGestureLayer.this.getVideoStateInquirer();
         // Falls back to a maximum volume of 1 and a current volume of 1 when there is no
         // inquirer.
         this.maxVolume = volumeInquirer != null ? (int) volumeInquirer.getMaxVolume() : 1;
         VideoStateInquirer currentInquirer = VideoGestureLayer.this.getVideoStateInquirer();
         this.startVolume = this.volumeStart = (currentInquirer != null ? currentInquirer.getVolume() : 1.0F) / MathUtils.INSTANCE.limit(this.maxVolume, 1);
         // Publishes the starting volume as a truncated percent so the indicator begins at the
         // current level.
         VideoGestureLayer.this.getVolumePercent().setValue((int) (this.volumeStart * 100));
      }

      public final void requestDisallowIntercept(boolean disallow) {
         VideoGestureLayer.this.getLayerView().getParent().requestDisallowInterceptTouchEvent(disallow);
      }

      /**
       * Returns true when the layer view is itself a RecyclerView or has one among its ancestors.
       * A null view, or a chain of parents that ends without one, gives false.
       */
      public final boolean isInRecyclerView() {
         View view = VideoGestureLayer.this.getLayerView();
         if (!(view instanceof RecyclerView)) {
            ViewParent parent;
            if (view != null) {
               parent = view.getParent();
            } else {
               parent = null;
            }

            ViewGroup group = (ViewGroup) (!(parent instanceof ViewGroup) ? null : parent);
            view = group;

            // walk up the parents until a RecyclerView is found
            while (true) {
               if (view == null) {
                  view = null;
                  break;
               }

               if (view instanceof RecyclerView) {
                  break;
               }

               // Steps to the next ViewGroup ancestor; a parent that is not a ViewGroup ends the
               // walk as not found.
               ViewParent nextParent = group.getParent();
               if (!(nextParent instanceof ViewGroup)) {
                  nextParent = null;
               }

               group = (ViewGroup) nextParent;
               view = group;
            }
         }

         return view != null;
      }

      /**
       * Gestures are allowed only once the video has played and is neither released nor completed.
       * A missing inquirer for the played check counts as invalid.
       */
      public final boolean isPlaybackInvalid() {
         VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
         boolean invalid = true;
         if (inquirer != null && inquirer.isPlayed()) {
            VideoStateInquirer releaseInquirer = VideoGestureLayer.this.getVideoStateInquirer();
            if (releaseInquirer == null || !releaseInquirer.isReleased()) {
               VideoStateInquirer completeInquirer = VideoGestureLayer.this.getVideoStateInquirer();
               if (completeInquirer == null || !completeInquirer.isVideoPlayCompleted()) {
                  invalid = false;
               }
            }
         }

         return invalid;
      }

      /**
       * Subtracting deltaRatio makes an upward drag, with negative dy, brighten the screen. The
       * result is clamped to 0.01–1, so it never goes fully dark.
       */
      public final void adjustBrightness(float deltaRatio) {
         Context context = VideoGestureLayer.this.getContext();
         Activity activity = ContextExtKt.findActivity(context);
         if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
               WindowManager.LayoutParams attributes = window.getAttributes();
               if (attributes != null) {
                  float screenBrightness = attributes.screenBrightness;
                  // A window that follows the system setting has no own value, so the 0–255 system
                  // brightness is converted to 0–1 as the starting point.
                  if (screenBrightness == -1.0F) {
                     Context settingsContext = VideoGestureLayer.this.getContext();
                     screenBrightness = Settings.System.getInt(settingsContext.getContentResolver(), "screen_brightness", 125) / 255.0F * 1.0F;
                  }

                  float brightness = androidx.core.math.MathUtils.clamp(screenBrightness - deltaRatio, 0.01F, 1.0F);
                  Context windowContext = VideoGestureLayer.this.getContext();
                  Activity windowActivity = ContextExtKt.findActivity(windowContext);
                  if (windowActivity != null) {
                     Window targetWindow = windowActivity.getWindow();
                     if (targetWindow != null) {
                        // Writes the new level into the window attributes and reapplies them; this
                        // overrides only this window, not the system setting.
                        attributes.screenBrightness = brightness;
                        targetWindow.setAttributes(attributes);
                     }
                  }

                  // Percent truncates, so a brightness of 0.456 publishes 45. The ratio drops to
                  // 0.5 only when the percent is zero or less.
                  int percent = (int) (brightness * 100);
                  VideoGestureLayer.this.getBrightnessPercent().setValue(percent);
                  VideoGestureLayer.this.getBrightnessRatio().setValue(percent <= 0 ? Float.valueOf(0.5F) : Float.valueOf(1.0F));
                  VideoGestureLayer.this.notifyEvent(new NotifyEvent(VideoEventType.gestureEnableEvent()));
               }
            }
         }
      }

      public final void adjustVolume(float deltaRatio) {
         // A zero step returns early, so nothing is published and command 213 is not sent.
         if (deltaRatio == 0.0F) {
            return;
         }

         // Example: with volumeStart 0.5, a 100px upward step, a volumeRange of 600px and
         // maxVolume 15, deltaRatio is about -0.167. The new ratio is about 0.667, the level is
         // (int) 10.0 = 10, and the percent is 10 * 100 / 15 = 66. The percent comes from the
         // integer level, so it moves in steps of the device's volume levels.
         float volume = this.volumeStart = androidx.core.math.MathUtils.clamp(this.volumeStart - deltaRatio, 0.0F, 1.0F);
         int max = this.maxVolume;
         int level = androidx.core.math.MathUtils.clamp((int) (volume * max), 0, max);
         int percent = level * 100 / this.maxVolume;
         VideoGestureLayer.this.getVolumePercent().setValue(percent);
         VideoGestureLayer.this.getVolumeRatio().setValue(percent <= 0 ? 0.5F : 1.0F);
         // Command 213 carries the integer level, not the ratio.
         VideoGestureLayer.this.execCommand(new CommandEvent(213, Integer.valueOf(level)));
         VideoGestureLayer.this.notifyEvent(new NotifyEvent(VideoEventType.gestureEnableEvent()));
      }

      /**
       * Each pixel of horizontal travel moves the target by 100 units of the inquirer's position,
       * clamped to 0 and the duration. For example, dx = 30 from 12000 gives 15000.
       */
      public final void updateFastMove(int deltaRatio) {
         VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
         if (inquirer != null) {
            int target = this.position += deltaRatio * 100;
            int duration = inquirer.getDuration();
            boolean forward = false;
            int clamped = this.position = androidx.core.math.MathUtils.clamp(target, 0, duration);
            int last = this.lastFastTarget;
            // On the first step of a gesture, the direction is set by comparing the target with
            // the current playback position.
            if (last == -1) {
               VideoGestureLayer.this.getFastMoveForward().setValue(this.position > inquirer.getCurrentPosition());
               this.lastFastTarget = this.position;
            } else {
               if (clamped > last) {
                  forward = true;
               }

               // A small move against the current direction leaves lastFastTarget where it is, so
               // reverse travel builds up from that anchor. With a 60000 duration, the flip
               // happens once the target is 600 or more behind it.
               if (Objects.equals(forward, VideoGestureLayer.this.getFastMoveForward().getValue())) {
                  this.lastFastTarget = this.position;
               } else if (Math.abs(this.position - this.lastFastTarget) * 1.0F / inquirer.getDuration() >= 0.01) {
                  // the direction only flips after moving at least 1% of the duration
                  VideoGestureLayer.this.getFastMoveForward().setValue(forward);
                  this.lastFastTarget = this.position;
               }
            }

            // Publishes the clamped target on every step; commitFastMove later reads this value.
            VideoGestureLayer.this.getModel().getVideoFastTargetPositionInMs().setValue(this.position);
         }
      }

      public final void commitFastMove() {
         // Resetting first makes the next gesture re-derive its direction from the playback
         // position.
         this.lastFastTarget = -1;
         Integer value = VideoGestureLayer.this.getModel().getVideoFastTargetPositionInMs().getValue();
         // Without a published target nothing is reported or sought. Otherwise the seek is
         // reported with the last shown direction, and command 209 is sent with the target as a
         // long.
         if (value != null) {
            long targetPosition = Long.valueOf(value.intValue()).longValue();
            VideoEventReporter reporter = VideoEventReporter.Companion.getInstance();
            Map<String, Object> eventParamsMap = VideoGestureLayer.this.getModel().getEventParamsMap();
            VideoEventReporter.SeekType seekType = VideoEventReporter.SeekType.SCREEN;
            boolean forward = VideoGestureLayer.this.getFastMoveForward().getValue();
            VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
            reporter.reportVideoSeek(eventParamsMap, seekType, forward, inquirer != null && inquirer.isFullScreen());
            // Marks the running play-duration measurement as having included a seek.
            VideoGestureLayer.this.fastForwarded = true;
            VideoGestureLayer.this.execCommand(new CommandEvent(209, Long.valueOf(targetPosition)));
         }
      }

      @Override
      public boolean onTouch(View view, MotionEvent event) {
         // A locked layer returns false for every touch, so the events pass to other views.
         if (!VideoGestureLayer.this.gestureLocked) {
            ListType listType = VideoGestureLayer.this.getModel().getListType();
            ListType immersiveType = ListType.LIST_TYPE_VIDEO_617_IMMERSIVE_FULLSCREEN;
            // Outside the immersive list type, touches on a completed video are not handled.
            if (listType != immersiveType) {
               VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
               if (inquirer != null && inquirer.isVideoPlayCompleted()) {
                  return false;
               }
            }

            GestureDetector detector = VideoGestureLayer.this.gestureDetector;
            // Passing the main handler makes the detector's delayed callbacks, such as single-tap
            // confirmation, run on the main thread.
            VideoGestureLayer.this.gestureDetector = detector == null ? new GestureDetector(VideoGestureLayer.this.getContext(), VideoGestureLayer.this.tapListener, GestureUtils.INSTANCE.mainHandler()) : detector;
            if (this.touchSlop <= 0) {
               ViewConfiguration configuration = ViewConfiguration.get(VideoGestureLayer.this.getContext());
               this.touchSlop = configuration.getScaledTouchSlop();
               this.inRecyclerView = this.isInRecyclerView();
            }

            // Masking with 0xff takes the action without the pointer index; 0 is ACTION_DOWN,
            // which starts a new sequence and clears gestureConsumed.
            if ((event.getAction() & 0xff) == 0) {
               VideoGestureLayer.this.setTouchActive(true);
               this.gestureConsumed = false;
            }

            // After the detector has handled an event, the rest of the sequence is only fed to it
            // and still reported as handled, so no drag logic runs.
            if (this.gestureConsumed) {
               GestureDetector consumingDetector = VideoGestureLayer.this.gestureDetector;
               if (consumingDetector != null) {
                  consumingDetector.onTouchEvent(event);
               }
               return true;
            }

            GestureDetector tapDetector = VideoGestureLayer.this.gestureDetector;
            boolean copied;
            if (tapDetector != null && tapDetector.onTouchEvent(event)) {
               // a tap was recognized: finish the scroll handling with a cancel copy of the event
               this.gestureConsumed = true;
               // The copy set to ACTION_CANCEL (3) runs through the up/cancel path, ending any
               // drag, and is recycled at the end.
               event = MotionEvent.obtain(event);
               event.setAction(3);
               copied = true;
            } else {
               copied = false;
            }

            int action = event.getAction() & 0xff;
            handled: {
               // Actions here are 0 down, 1 up, 2 move and 3 cancel; up and cancel both fall
               // through to the cleanup path.
               if (action != 0) {
                  if (action != 1) {
                     if (action == 2) {
                        // Moves are not handled before playback has started, after release or
                        // after completion.
                        if (this.isPlaybackInvalid()) {
                           return false;
                        }

                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
                        boolean atEdge;
                        // Outside half screen, a gesture whose down point lies within fastMoveEdge
                        // of the top or bottom of the layer ignores its moves.
                        if (inquirer != null && !inquirer.isHalfScreen()) {
                           int startY = this.downY;
                           int edge = this.fastMoveEdge;
                           atEdge = startY <= edge || startY + edge > VideoGestureLayer.this.getLayerView().getHeight();
                        } else {
                           atEdge = false;
                        }

                        if (!atEdge) {
                           int dx = x - this.downX;
                           int dy = y - this.downY;
                           boolean moving = this.moved;
                           // Until the slop is crossed, downX and downY stay at the down point, so
                           // dx and dy build up from there. On crossing, the axis is fixed for the
                           // whole gesture and the slop is taken off each delta. For example, with
                           // a slop of 24, dx 30 becomes 6 and dy -10 becomes 14.
                           if (!moving && (Math.abs(dx) > this.touchSlop || Math.abs(dy) > this.touchSlop)) {
                              this.moved = true;
                              this.horizontalMove = Math.abs(dx) > Math.abs(dy);
                              int slop = this.touchSlop;
                              if (dx > 0) {
                                 dx -= slop;
                              } else {
                                 dx += slop;
                              }

                              int verticalSlop = this.touchSlop;
                              if (dy > 0) {
                                 dy -= verticalSlop;
                              } else {
                                 dy += verticalSlop;
                              }

                              moving = true;
                           }

                           if (moving) {
                              MutableLiveData<GestureType> typeData = VideoGestureLayer.this.getGestureType();
                              GestureType type;
                              if (this.horizontalMove) {
                                 type = GestureType.VIDEO_FAST_MOVE;
                              } else {
                                 // A vertical drag inside a RecyclerView, outside the immersive
                                 // type, returns false so the list can scroll.
                                 if (this.inRecyclerView && VideoGestureLayer.this.getModel().getListType() != immersiveType) {
                                    return false;
                                 }

                                 // Vertical gestures need an inquirer and not half screen;
                                 // otherwise the type becomes null and nothing is adjusted.
                                 if (VideoGestureLayer.this.getVideoStateInquirer() != null) {
                                    VideoStateInquirer screenInquirer = VideoGestureLayer.this.getVideoStateInquirer();
                                    if (screenInquirer == null || !screenInquirer.isHalfScreen()) {
                                       // left edge controls brightness, right edge controls volume
                                       int startX = this.downX;
                                       if (startX < this.edgeZone) {
                                          type = GestureType.SCREEN_BRIGHTNESS;
                                       } else {
                                          // A vertical drag that starts between the two edge zones
                                          // is not handled.
                                          if (startX <= this.getVolumeMax() - this.edgeZone) {
                                             return false;
                                          }
                                          type = GestureType.MEDIA_VOLUME;
                                       }
                                    } else {
                                       type = null;
                                    }
                                 } else {
                                    type = null;
                                 }
                              }

                              // The type is reassigned on every move, so the icon and the
                              // indicators follow the current gesture.
                              typeData.setValue(type);
                              GestureType current = VideoGestureLayer.this.getGestureType().getValue();
                              if (current != null) {
                                 switch (current) {
                                    case MEDIA_VOLUME:
                                       this.volumeChanged = true;
                                       // Dividing the vertical step by volumeRange gives the ratio
                                       // change; adjustVolume subtracts it, so dragging up raises
                                       // the volume.
                                       this.adjustVolume(dy * 1.0F / this.volumeRange);
                                       break;
                                    case SCREEN_BRIGHTNESS:
                                       this.brightnessChanged = true;
                                       this.adjustBrightness(dy * 1.0F / this.brightnessRange);
                                       break;
                                    case VIDEO_FAST_MOVE:
                                       // While seeking, the parent is kept from intercepting so a
                                       // list cannot steal the horizontal drag.
                                       this.updateFastMove(dx);
                                       this.requestDisallowIntercept(true);
                                       break;
                                    default:
                                       break;
                                 }
                              }
                           }
                        }

                        // Moving the reference point only while a gesture is active makes each
                        // later delta relative to the previous event, and gestureMoveEvent is
                        // notified for each such step.
                        if (VideoGestureLayer.this.getGestureType().getValue() != null) {
                           this.downX = x;
                           this.downY = y;
                           VideoGestureLayer.this.notifyEvent(new NotifyEvent(VideoEventType.gestureMoveEvent()));
                        }
                        break handled;
                     }

                     if (action != 3) {
                        break handled;
                     }
                  }

                  // up or cancel
                  VideoGestureLayer.this.setTouchActive(false);
                  // Lets the parent intercept again for the next touch sequence.
                  this.requestDisallowIntercept(false);
                  // Only a horizontal drag past the slop commits a seek.
                  if (this.moved && this.horizontalMove) {
                     this.commitFastMove();
                  }

                  // brightnessChanged and volumeChanged are cleared only on down, so each report
                  // refers to the gesture that is ending.
                  if (this.moved && this.brightnessChanged) {
                     VideoEventReporter reporter = VideoEventReporter.Companion.getInstance();
                     Map<String, Object> eventParamsMap = VideoGestureLayer.this.getModel().getEventParamsMap();
                     VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
                     reporter.reportVideoLight(eventParamsMap, "fullscreen_navigation", inquirer != null && inquirer.isFullScreen());
                  }

                  if (this.moved && this.volumeChanged) {
                     VideoEventReporter reporter = VideoEventReporter.Companion.getInstance();
                     Map<String, Object> eventParamsMap = VideoGestureLayer.this.getModel().getEventParamsMap();
                     // Compares the final ratio with the ratio at touch down to report whether the
                     // volume went up.
                     boolean raised = this.volumeStart > this.startVolume;
                     VideoStateInquirer inquirer = VideoGestureLayer.this.getVideoStateInquirer();
                     reporter.reportVideoVolume(eventParamsMap, true, raised, "fullscreen_navigation", inquirer != null && inquirer.isFullScreen());
                  }

                  // Clearing the type on every up or cancel ends the gesture state for the layout.
                  VideoGestureLayer.this.clearGestureType();
               } else {
                  // Down resets all per-gesture flags and the reference point before
                  // initGestureState reads the fresh playback and volume values.
                  this.downX = (int) event.getX();
                  this.downY = (int) event.getY();
                  // Reset before initGestureState, which sets both volumeStart and startVolume
                  // from the current volume.
                  this.volumeStart = 0.0F;
                  this.moved = false;
                  this.horizontalMove = false;
                  this.volumeChanged = false;
                  this.brightnessChanged = false;
                  this.initGestureState();
                  // Called after the reference point is set, since it uses downX to decide whether
                  // the parent may intercept.
                  this.checkEdgeTouch(this.downX);
               }
            }

            // Only the cancel copy made in this method is recycled; the original event is left
            // alone.
            if (copied) {
               event.recycle();
            }

            return true;
         }

         return false;
      }
   }

   /**
    * Kinds of drag gesture, stored in gestureType; null means no gesture.
    */
   public enum GestureType {
      VIDEO_FAST_MOVE,
      MEDIA_VOLUME,
      SCREEN_BRIGHTNESS;
   }
}
