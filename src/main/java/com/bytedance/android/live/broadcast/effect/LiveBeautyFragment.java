/*
 * Shows three seek bars for skin smoothing, big eyes and face lift, each mapping a 0 to 100
 * progress onto a 0.0 to 1.0 score kept in LivePluginProperties. While a bar moves,
 * onProgressChanged passes the scaled score to the callback. Only when the touch ends does
 * onStopTrackingTouch store it and, if a room is current, report the save with that room's id.
 * initValue loads the stored scores into the bars when the view is created and again on every
 * resume.
 */
package com.bytedance.android.live.broadcast.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.sharedpref.LivePluginProperties;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import unnamed.LifecycleStateFragment;
import unnamed.LiveFilterHelper;
import unnamed.ServiceLocator2;

public class LiveBeautyFragment extends LifecycleStateFragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Set only by newInstance and never put in the arguments bundle, so it can be null; each use
     * checks for that.
     */
    public LiveBeautyCallback callback;

    public SeekBar beautySeekBar;

    public SeekBar bigEyesSeekBar;

    public SeekBar liftSeekBar;

    public static LiveBeautyFragment newInstance(LiveBeautyCallback liveBeautyCallback, boolean landscape) {
        Bundle bundle = new Bundle();
        LiveBeautyFragment liveBeautyFragment = new LiveBeautyFragment();
        liveBeautyFragment.setArguments(bundle);

        liveBeautyFragment.callback = liveBeautyCallback;
        return liveBeautyFragment;
    }

    /**
     * Must run before initValue, which writes to these bars. All three share this fragment as
     * listener, so the callbacks tell them apart by view id.
     */
    public final void initSeekBar(View view) {
        beautySeekBar = view.findViewById(R.id.beauty_seek_bar);
        bigEyesSeekBar = view.findViewById(R.id.big_eyes_seek_bar);
        liftSeekBar = view.findViewById(R.id.lift_seek_bar);

        beautySeekBar.setOnSeekBarChangeListener(this);
        bigEyesSeekBar.setOnSeekBarChangeListener(this);
        liftSeekBar.setOnSeekBarChangeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.ttlive_fragment_filter_layout, container, false);
        initSeekBar(view);
        initValue();
        return view;
    }

    public final void initValue() {
        // Scores are stored as fractions, so a stored 0.35 becomes progress 35; the cast
        // truncates, so 0.359 also gives 35.
        final int beautyValue = (int) (LivePluginProperties.BEAUTY_SKIN_PARAM.getValue() * 100);
        beautySeekBar.setProgress(beautyValue);

        final int bigEyesValue = (int) (LivePluginProperties.BIG_EYES_PARAM.getValue() * 100);
        bigEyesSeekBar.setProgress(bigEyesValue);

        final int faceLiftValue = (int) (LivePluginProperties.FACE_LIFT_PARAM.getValue() * 100);
        liftSeekBar.setProgress(faceLiftValue);
    }

    /**
     * fromUser is not checked, so progress set by initValue also reaches the callback. Progress 42
     * becomes a score of 0.42.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        final int id = seekBar.getId();
        if (id == R.id.beauty_seek_bar) {
            if (callback != null) {
                callback.onBeautySkinChange(progress / 100f);
            }
        } else if (id == R.id.big_eyes_seek_bar) {
            if (callback != null) {
                callback.onBigEyesChange(progress / 100f);
            }
        } else if (id == R.id.lift_seek_bar) {
            if (callback != null) {
                callback.onFaceLiftChange(progress / 100f);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored scores on every resume, which overwrites any bar position that was
        // not saved.
        initValue();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Stores a score only once a drag ends, so the positions onProgressChanged sees in between
        // are never written.
        final int id = seekBar.getId();
        // update beauty score
        if (id == R.id.beauty_seek_bar) {
            LivePluginProperties.BEAUTY_SKIN_PARAM.setValue(seekBar.getProgress() / 100f);
        } else if (id == R.id.big_eyes_seek_bar) {
            LivePluginProperties.BIG_EYES_PARAM.setValue(seekBar.getProgress() / 100f);
        } else if (id == R.id.lift_seek_bar) {
            LivePluginProperties.FACE_LIFT_PARAM.setValue(seekBar.getProgress() / 100f);
        }
        // With no current room the values are still stored, but no save is reported.
        Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
        if (room != null) {
            LiveFilterHelper.onBeautyParamsSaved(room.getId());
        }
    }

    /**
     * Receives each score in the 0.0 to 1.0 range while the matching bar moves.
     */
    public interface LiveBeautyCallback {
        void onBeautySkinChange(float score);

        void onBigEyesChange(float score);

        void onFaceLiftChange(float score);
    }
}
