// Stand-in for the player kit's LayerHostMediaLayout: the view that hosts the layers over a video.
// It keeps its layers in z-index order, gives them a main container and a fore-play container and
// passes each event to the layers that support its type (the app's setup event, sent as a video view
// takes a new model, to all of them). Its player is that of the SimpleMediaView
// it stands in: the state inquirer is that view's, and the layers' commands (207 play, 208 pause,
// 209 seek, 213 volume, 214 replay, 217 speed, resolution) go to that view; 104 turns the video
// back from fullscreen through its VideoContext.
package com.ss.android.videoshop.mediaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.command.IVideoLayerCommand;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.event.IVideoLayerEvent;
import com.ss.android.videoshop.layer.ILayer;
import com.ss.android.videoshop.layer.ILayerHost;

import java.util.ArrayList;
import java.util.List;


import unnamed.ChangeResolutionCommand;
import unnamed.CommandEvent;
import unnamed.SetResolutionCMD;
import unnamed.VideoEventType;

public class LayerHostMediaLayout extends FrameLayout implements ILayerHost {
    private final List<ILayer> mLayers = new ArrayList<>();
    private final FrameLayout mLayerMainContainer;
    private final FrameLayout mLayerForePlayContainer;

    public LayerHostMediaLayout(Context context) {
        this(context, null);
    }

    public LayerHostMediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayerMainContainer = new FrameLayout(context);
        mLayerForePlayContainer = new FrameLayout(context);
        addView(mLayerMainContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mLayerForePlayContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addLayer(ILayer layer) {
        if (layer == null || mLayers.contains(layer)) {
            return;
        }
        int index = 0;
        while (index < mLayers.size() && mLayers.get(index).getZIndex() <= layer.getZIndex()) {
            index++;
        }
        mLayers.add(index, layer);
        layer.onRegister(this);
    }

    @Override
    public void removeLayer(ILayer layer) {
        if (mLayers.remove(layer)) {
            layer.onUnregister(this);
        }
    }

    public List<ILayer> getLayers() {
        return new ArrayList<>(mLayers);
    }

    @Override
    public ViewGroup getLayerMainContainer() {
        return mLayerMainContainer;
    }

    @Override
    public ViewGroup getLayerForePlayContainer() {
        return mLayerForePlayContainer;
    }

    @Override
    public VideoStateInquirer getVideoStateInquirer() {
        SimpleMediaView mediaView = mediaView();
        return mediaView == null ? null : mediaView.getVideoStateInquirer();
    }

    // Hands a command to the player behind this host; one it does not know (or without a player)
    // is reported as not handled.
    @Override
    public boolean execCommand(IVideoLayerCommand command) {
        SimpleMediaView mediaView = mediaView();
        if (mediaView == null || command == null) {
            return false;
        }
        if (command instanceof ChangeResolutionCommand) {
            mediaView.setResolution(((ChangeResolutionCommand) command).getResolution());
            return true;
        }
        if (command instanceof SetResolutionCMD) {
            mediaView.setResolution(((SetResolutionCMD) command).getResolution());
            return true;
        }
        if (!(command instanceof CommandEvent)) {
            return false;
        }
        Object params = ((CommandEvent) command).getParams();
        switch (((CommandEvent) command).getCommand()) {
            case 104:
                VideoContext.getVideoContext(getContext()).z();
                return true;
            case 207:
                mediaView.play();
                return true;
            case 208:
                mediaView.pause();
                return true;
            case 209:
                mediaView.seekTo(((Number) params).intValue());
                return true;
            case 213:
                mediaView.setVolume(((Number) params).floatValue());
                return true;
            case 214:
                mediaView.replay();
                return true;
            case 217:
                mediaView.setSpeed(((Number) params).floatValue());
                return true;
            default:
                return false;
        }
    }

    private SimpleMediaView mediaView() {
        return getParent() instanceof SimpleMediaView ? (SimpleMediaView) getParent() : null;
    }

    @Override
    public void notifyEvent(IVideoLayerEvent event) {
        if (event == null) {
            return;
        }
        // A copy, since a layer may remove itself while it handles the event.
        for (ILayer layer : new ArrayList<>(mLayers)) {
            List<Integer> types = layer.getSupportEvents();
            if (event.getType() == VideoEventType.setupEventType() || types != null && types.contains(event.getType())) {
                layer.onVideoEvent(event);
            }
        }
    }
}
