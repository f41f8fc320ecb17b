/*
 * Recomputes the gesture indicator icon from VideoGestureLayer's state and writes it into a
 * MediatorLiveData. It acts as a no-argument Kotlin lambda, so the three observers that
 * VideoGestureLayer registers can all call it when the gesture type, volume percent or brightness
 * percent changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.impl.R;

import kotlin.jvm.functions.Function0;

public final class IconUpdateAction extends Lambda implements Function0 {
   public final MediatorLiveData data;
   public final VideoGestureLayer layer;

   @Override
   public Object invoke() {
      this.updateIcon();
      return Unit.INSTANCE;
   }

   /**
    * Reads the gesture type and the matching percent fresh from the layer rather than taking an
    * observer's value, so the icon matches the current combination whichever source fired; for
    * VIDEO_FAST_MOVE or a null type the icon is left as it was.
    */
   public final void updateIcon() {
      VideoGestureLayer.GestureType type = this.layer.getGestureType().getValue();
      if (type != null) {
         switch (type) {
            case MEDIA_VOLUME: {
               MutableLiveData target = this.data;
               Integer percent = this.layer.getVolumePercent().getValue();
               int icon;
               // There are three icon tiers: 0 or below, 1 to 49, and 50 and up; for example 30
               // gives the weak icon and 50 the strong one.
               if (percent.intValue() <= 0) {
                  icon = R.drawable.video_volume_mute_ic;
               } else {
                  Integer current = this.layer.getVolumePercent().getValue();
                  icon = current.intValue() < 50 ? R.drawable.video_volume_weak_ic : R.drawable.video_volume_strong_ic;
               }

               target.setValue(ContextExtKt.getDrawableRes(icon));
               break;
            }
            case SCREEN_BRIGHTNESS: {
               MutableLiveData target = this.data;
               Integer percent = this.layer.getBrightnessPercent().getValue();
               int icon;
               if (percent.intValue() <= 0) {
                  icon = R.drawable.video_brightness_lowest_ic;
               } else {
                  Integer current = this.layer.getBrightnessPercent().getValue();
                  icon = current.intValue() < 50 ? R.drawable.video_brightness_weak_ic : R.drawable.video_brightness_strong_ic;
               }

               target.setValue(ContextExtKt.getDrawableRes(icon));
               break;
            }
            default:
               break;
         }
      }
   }

   public IconUpdateAction(MediatorLiveData data, VideoGestureLayer layer) {
      super(0);
      this.data = data;
      this.layer = layer;
   }
}
