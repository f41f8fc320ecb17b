/*
 * Asks the room stat service which of the given rooms are alive and publishes a map from each room
 * id, as text, to its status. The query runs on an io thread and the map is built on the main
 * thread; onCleared disposes any request still pending.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.android.livesdk.live.api.RoomStatApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The room list's status view model, made by ViewModelFactory. A refresh asks check_alive about the
 * given rooms; every asked room the answer does not list is reported inactive.
 */
public class ViewModelImpl extends ViewModel {
    private final MutableLiveData<Map<String, RoomStatusInfo>> roomStatusMap = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<Map<String, RoomStatusInfo>> getRoomStatusMap() {
        return roomStatusMap;
    }

    public void refreshRoomStatus(List<Room> rooms) {
        // The ids are joined with commas, so rooms 11 and 22 give "11,22"; an empty list sends an
        // empty string and then publishes an empty map.
        StringBuilder ids = new StringBuilder();
        for (Room room : rooms) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(room.getId());
        }
        // Each request is added to disposables so onCleared can dispose it; an error publishes
        // nothing, so the last map stays.
        disposables.add(ServiceLocator.getInstance().getService(RoomStatApi.class)
                .checkRoom(ids.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Set<Long> alive = new HashSet<>();
                    // A null data list counts as no room alive, so every asked room is published
                    // as inactive.
                    if (response.data != null) {
                        for (CheckAliveResult result : response.data) {
                            alive.add(result.roomId);
                        }
                    }
                    Map<String, RoomStatusInfo> map = new HashMap<>();
                    for (Room room : rooms) {
                        map.put(String.valueOf(room.getId()), new RoomStatusInfo(alive.contains(room.getId())));
                    }
                    // Safe to call setValue here because the answer is observed on the main
                    // thread.
                    roomStatusMap.setValue(map);
                }, e -> {
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
