/*
 * Shows a mute control for a video, using a data-binding class for its layout and a boolean
 * LiveData mute state. Late-init video events update the state, and the click handler unmutes
 * playback and then notifies event 304. bindView must run before bindData, because bindData uses
 * the binding that bindView stores.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.buzzvideo.video.impl.layer.VideoLayerController;
import com.ss.android.videoshop.event.IVideoLayerEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VideoMuteLayer extends BaseVideoLayer<VideoContract.IVideoModel> {
    
    private VideoLayerMuteBinding binding;
    private final int muteLayoutId = R.layout.video_layer_mute;
    private final MutableLiveData<Boolean> muteState = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Filled once when the layer is built, so getSupportedEvents always returns this same list of
     * 105, 101, 104 and 102.
     */
    private List<Integer> supportedEvents = getSupportEvents();
    
    @Override
    public ArrayList<Integer> getSupportEvents() {
        return CollectionsKt.arrayListOf(new Integer[]{105, 101, 104, 102});
    }
    
    @Override
    public int getZIndex() {
        return LayerZIndex.muteLayer();
    }
    
    @Override
    public boolean handleLateInitVideoEvent(IVideoLayerEvent event) {
        Integer type = event != null ? event.getType() : null;
        // Types 105 and 104 take the else branch. Types 101 and 102 force the state to true. Null
        // or any other type leaves the state unchanged, and every case still reaches the super
        // call.
        if ((type == null || type.intValue() != 105) && (type == null || type.intValue() != 104)) {
            if (type != null && type.intValue() == 101 || type != null && type.intValue() == 102) {
                muteState.setValue(Boolean.TRUE);
            }
        } else {
            // Events 105 and 104 set the state from the current list type
            muteState.setValue(getModel().getListType() != ListType.LIST_TYPE_VIDEO_FEED);
        }
        return super.handleLateInitVideoEvent(event);
    }
    
    @Override
    public void bindData() {
        super.bindData();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(getView());
        // Falls back to the activity found from the view when no view-tree lifecycle owner is
        // attached.
        binding.setLifecycleOwner(owner == null ? ViewUtilsKt.findActivity(getView()) : owner);
        binding.setVideoModel(getModel());
    }
    
    @Override
    public List<Integer> getSupportedEvents() {
        return supportedEvents;
    }
    
    @Override
    public int getLayoutId() {
        return muteLayoutId;
    }
    
    @Override
    public View getView() {
        return super.getView();
    }
    
    @Override
    public void bindView(View value) {
        super.bindView(value);
        VideoLayerMuteBinding bound = VideoLayerMuteBinding.bind(getView());
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(value);
        bound.setLifecycleOwner(owner == null ? ViewUtilsKt.findActivity(value) : owner);
        // Gives the binding this layer as its controller model.
        bound.setControllerModel(this);
        binding = bound;
    }
    
    public final MutableLiveData<Boolean> getMuteState() {
        return muteState;
    }
    
    public final void onMuteClicked(View v) {
        // Always passes false, together with the current state inquirer and the model's event
        // parameters.
        VideoLayerController.Companion.setMuted(false, getVideoStateInquirer(), getModel().getEventParamsMap());
        notifyEvent(new NotifyEvent(304));
    }
    
    @Override
    public boolean isEnabled() {
        return true;
    }
}
