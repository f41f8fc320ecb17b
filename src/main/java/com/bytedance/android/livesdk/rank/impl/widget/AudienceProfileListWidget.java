package com.bytedance.android.livesdk.rank.impl.widget;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.rank.impl.api.RankApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.LiveRecyclableWidget;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

import unnamed.AudienceRankAdapter;
import unnamed.ExtraBaseModel;
import unnamed.RankData;
import unnamed.RankItem3;
import unnamed.ServiceLocator;

/**
 * The avatars of the room's top viewers at the top of the room, in rank order, from the live
 * server's audience rank of the room; each avatar opens the viewer's profile.
 */
public class AudienceProfileListWidget extends LiveRecyclableWidget {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private RecyclerView listView;

    @Override
    public int getLayoutId() {
        return R.layout.ttlive_widget_audience_profile_list;
    }

    @Override
    public void onInit(@Nullable Object[] args) {
        listView = findViewById(R.id.audience_profile_recycler);
        listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void onLoad(@Nullable Object[] args) {
        Room room = dataCenter.get("data_room", null);
        if (room == null) {
            return;
        }
        boolean isAnchor = dataCenter.get("data_is_anchor", false);
        // Rank and contribution on (with contribution alone, off rank and anchor mode, the adapter hides every row).
        adapter.register(RankItem3.class, new AudienceRankAdapter(room, dataCenter, true, true, isAnchor));
        listView.setAdapter(adapter);
        ServiceLocator.getInstance().getService(RankApi.class).getOnlineAudienceRank(room.getOwnerUserId(), room.getId())
                .enqueue(new Callback<ExtraBaseModel<RankData>>() {
                    @Override
                    public void onResponse(Call<ExtraBaseModel<RankData>> call, SsResponse<ExtraBaseModel<RankData>> response) {
                        ExtraBaseModel<RankData> body = response.body();
                        RankData data = body != null ? body.data : null;
                        if (data != null && data.getItems() != null) {
                            mainHandler.post(() -> showRanks(data));
                        }
                    }

                    @Override
                    public void onFailure(Call<ExtraBaseModel<RankData>> call, Throwable t) {
                    }
                });
    }

    private void showRanks(RankData data) {
        if (!isViewValid()) {
            return;
        }
        adapter.setItems(new ArrayList<>(data.getItems()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUnload() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
