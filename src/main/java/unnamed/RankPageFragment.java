package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.android.livesdk.rank.impl.R;
import com.bytedance.android.livesdk.rank.impl.api.RankApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.ies.sdk.widgets.DataCenter;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the room's top viewers' rank list, from the live server: in real time, the viewers
 * by what they gave in this room, each a row; in history, by what they gave the anchor in all its
 * rooms, the first three on the podium and the rest as rows.
 */
public class RankPageFragment extends Fragment {
    public Room room;
    public DataCenter dataCenter;
    public boolean isAnchor;
    public boolean isHistory;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ttlive_fragment_rank_page, container, false);
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        boolean isLandscape = !dataCenter.get("data_is_portrait", true);
        adapter.register(RankData.class, new HistoryRankAdapter(room, dataCenter, null, isLandscape, getActivity()));
        adapter.register(RankItem3.class, new AudienceRankItemBinder(room, dataCenter, null, false, false, getActivity()));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RankApi api = ServiceLocator.getInstance().getService(RankApi.class);
        Call<ExtraBaseModel<RankData>> call = isHistory
                ? api.getHistoryAudienceRank(room.getOwnerUserId(), room.getId())
                : api.getOnlineAudienceRank(room.getOwnerUserId(), room.getId());
        call.enqueue(new Callback<ExtraBaseModel<RankData>>() {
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
        if (getView() == null) {
            return;
        }
        List<Object> items = new ArrayList<>();
        List<RankItem3> ranks = data.getItems();
        if (isHistory && !ranks.isEmpty()) {
            // The podium takes the first three, the rows the rest.
            items.add(data);
            items.addAll(ranks.subList(Math.min(3, ranks.size()), ranks.size()));
        } else {
            items.addAll(ranks);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
