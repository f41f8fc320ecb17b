package com.bytedance.android.live.broadcast;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.live.room.ILiveBroadcastEndFragment;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

/**
 * The anchor's end page: that the broadcast ended (or the ban's title, when a ban ended it), the
 * room's audience count, and the button that closes the page.
 */
public class LiveBroadcastEndFragment extends Fragment implements ILiveBroadcastEndFragment {
    public ILiveBroadcastFragment broadcastFragment;
    public Room room;
    public OnCloseListener closeListener;

    @Override
    public void setLiveBroadcastFragment(ILiveBroadcastFragment fragment) {
        this.broadcastFragment = fragment;
    }

    @Override
    public void setData(Activity activity, Room room, OnCloseListener closeListener, String source) {
        this.room = room;
        this.closeListener = closeListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ttlive_fragment_live_broadcast_end, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CharSequence bannedTitle = getArguments() != null ? getArguments().getCharSequence("live_end_banned_title") : null;
        TextView title = view.findViewById(R.id.live_end_title);
        title.setText(TextUtils.isEmpty(bannedTitle) ? getString(R.string.ttlive_live_broadcast_end) : bannedTitle);
        int audience = room != null ? room.getUserCount() : 0;
        TextView data = view.findViewById(R.id.live_end_data);
        data.setText(getResources().getQuantityString(R.plurals.ttlive_live_broadcast_end_audience, audience, audience));
        view.findViewById(R.id.close).setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClose();
            }
        });
    }
}
