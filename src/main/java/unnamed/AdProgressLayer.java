/*
 * Shows or hides an ad's bottom progress view in response to player events, and feeds it the
 * layer's ad model through a data binding. setLayerView must run first, since it creates the
 * binding that handleVideoEvent later writes to. The binding observes LiveData through the view
 * tree's lifecycle owner or, when there is none, the hosting activity.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.ss.android.videoshop.event.IVideoLayerEvent;

import java.util.ArrayList;

public final class AdProgressLayer extends BaseVideoLayer<VideoContract.IAdVideoModel> {
  public VideoAdLayerBottomProgressBinding binding;
  public final int layoutId = R.layout.video_ad_layer_bottom_progress;

  @Override
  public int getZIndex() {
    return LayerZIndex.adBottomProgress();
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public ArrayList<Integer> getSupportEvents() {
    // Subscribes to the ad layer event plus raw types 104, 102 and 200; 200 has no branch below
    // and only reaches the base class.
    return CollectionsKt.arrayListOf(new Integer[]{VideoEventType.adLayerEventType(), 104, 102, 200});
  }

  @Override
  public boolean handleVideoEvent(IVideoLayerEvent event) {
    Integer type = event != null ? event.getType() : null;
    if (type != null && type == 104) {
      getLayerView().setVisibility(View.VISIBLE);
    } else if (type != null && type == VideoEventType.adLayerEventType()) {
      // The ad layer event pushes the current model into the binding and applies it at once, then
      // hides the view until a 104 event shows it.
      binding.setModel(getModel());
      binding.executePendingBindings();
      getLayerView().setVisibility(View.GONE);
    } else if (type != null && type == 102) {
      getLayerView().setVisibility(View.GONE);
    }
    return super.handleVideoEvent(event);
  }

  @Override
  public void setLayerView(View value) {
    super.setLayerView(value);
    VideoAdLayerBottomProgressBinding binding = VideoAdLayerBottomProgressBinding.bind(value);
    LifecycleOwner owner = ViewTreeLifecycleOwner.get(value);
    if (owner == null) {
      binding.setLifecycleOwner(ViewUtilsKt.findActivity(getLayerView()));
    } else {
      binding.setLifecycleOwner(owner);
    }
    binding.executePendingBindings();
    this.binding = binding;
  }

  @Override
  public View getLayerView() {
    return super.getLayerView();
  }
}
