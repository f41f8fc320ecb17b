package com.bytedance.android.live.broadcast;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;

import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.broadcast.preview.widget.PreviewReverseCameraWidget;
import com.bytedance.android.live.broadcast.preview.widget.PreviewStartLiveWidget;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveParamsListener;
import com.bytedance.android.livesdkapi.depend.model.broadcast.IStartLiveFragment;
import com.bytedance.ies.sdk.datachannel.DataChannelProvider;
import com.bytedance.ies.sdk.widgets.WidgetManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentsEnabledKey;
import unnamed.DataChannel;
import unnamed.DefaultFalseLiveData;
import unnamed.LifecycleStateFragment;
import unnamed.LiveCoverPicker;
import unnamed.LiveCoverPickerKey;
import unnamed.PlayDataSource;
import unnamed.PlayDataSourceKey;
import unnamed.ServiceLocator2;

/**
 * The start-live panel over the camera preview. Its buttons (the close button, the reverse-camera
 * tool widget) hand the broadcaster's choices to the preview through the live params listener; the filter names come to it as the preview swipes.
 * The start button (PreviewStartLiveWidget) makes the room of what its data channel holds: a video
 * live with comments on, and the cover the broadcaster picked (LiveCoverPicker over the cover views; the picker's
 * gallery and crop results come back through onActivityResult).
 */
public class StartLiveFragment extends LifecycleStateFragment implements IStartLiveFragment, ILiveBroadcastFragment.FilterToastView, DataChannelProvider {
    private ILiveParamsListener liveParamsListener;
    private DataChannel dataChannel;
    private int cameraType;
    private int liveFilterPos;
    private LiveCoverPicker coverPicker;

    public static StartLiveFragment newInstance(Bundle args) {
        StartLiveFragment fragment = new StartLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ttlive_fragment_start_live, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.close).setOnClickListener(v -> {
            if (liveParamsListener != null) {
                liveParamsListener.onCloseButtonClick();
            }
        });
        dataChannel = DataChannel.Companion.getInstance(ViewModelProviders.of(this), this);
        dataChannel.put(PlayDataSourceKey.class, PlayDataSource.VIDEO);
        dataChannel.put(CommentsEnabledKey.class, true);
        dataChannel.put(DefaultFalseLiveData.class, false);
        coverPicker = new LiveCoverPicker(view, this);
        dataChannel.put(LiveCoverPickerKey.class, coverPicker);
        WidgetManager.of(this, view).load(R.id.reverse_camera, new PreviewReverseCameraWidget(() -> liveParamsListener))
                .load(R.id.start_live_container, new PreviewStartLiveWidget(() -> {
                    IUser user = ServiceLocator2.getService(IUserService.class).user().getCurrentUser();
                    return user instanceof User ? (User) user : null;
                }));
        if (liveParamsListener != null) {
            liveParamsListener.onViewCreated();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (coverPicker != null) {
            coverPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public List<Pair<String, String>> getFilterName() {
        return new ArrayList<>();
    }

    @Override
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    @Override
    public int getCameraType() {
        return cameraType;
    }

    @Override
    public void setLiveParamsListener(ILiveParamsListener liveParamsListener) {
        this.liveParamsListener = liveParamsListener;
    }

    @Override
    public void setLiveFilterPos(int pos) {
        liveFilterPos = pos;
    }

    @Override
    public void onShowStartLiveFragment() {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideStartLiveFragment() {
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
    }

    @Override
    public DataChannel provideDataChannel() {
        return dataChannel;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getReshapePath() {
        return null;
    }

    @Override
    public String getBeautyPath() {
        return null;
    }

    @Override
    public void onCameraZoom(float expection) {
    }
}
