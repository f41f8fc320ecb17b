/*
 * Keeps a live room list in step with room status reported through a view model. The constructor
 * observes the view model's status map, and each map update removes rooms marked inactive from the
 * adapter. Each update then rearms a three-minute timer on a main-thread handler. When the timer
 * fires, it gathers rooms around the pager's current item and asks the view model to refresh their
 * status. The adapter and pager come in through setters, and onDestory cancels any pending
 * refresh.
 */
package com.bytedance.android.livesdk.liveroom;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.bytedance.android.livesdk.widget.LiveVerticalViewPager;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils3;
import unnamed.HostOwner;
import unnamed.RoomListBase;
import unnamed.RoomStatusInfo;
import io.reactivex.Observable;
import unnamed.ViewModelFactory;
import unnamed.ViewModelImpl;

/**
 * 直播间列表移除无效房间，定时刷新
 */
public class RoomStatusController implements ISubController {
    public ViewModelImpl viewModel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    //定时刷新
    public final Runnable periodicRefreshTask = new Runnable() {
        @Override
        public void run() {
            if(roomAdapter == null) {
                return;
            }

            final List<Room> refreshRooms = new ArrayList<>(100);
            List<Room> rooms = roomAdapter.getRoomList();

            // Works on a copy, a snapshot of the adapter's list taken when the task runs.
            final List<Room> liveRooms = new ArrayList<>(rooms);

            if(!CollectionUtils3.isNullOrEmpty(liveRooms)) {
                try {
                    int current;
                    if(roomAdapter.size() <= 0) {
                        current = -1;
                    } else {
                        // The modulo maps the pager position into the adapter size; for example,
                        // pager item 205 with an adapter of size 100 gives current 5.
                        current = viewPager.getCurrentItem() % roomAdapter.size();
                    }
                    // 当前房间前后各取一段，不含当前房间
                    if(current >= 0 && current < liveRooms.size()) {
                        // Before current, up to 50 rooms are taken; after it, the end bound is
                        // exclusive, so at most 49. For example, current 5 in 200 rooms yields
                        // indices 0 to 4 and 6 to 54.
                        refreshRooms.addAll(liveRooms.subList(Math.max(0, current - 50), current));
                        refreshRooms.addAll(liveRooms.subList(current + 1, Math.min(liveRooms.size(), current + 50)));
                    } else {
                        // With no usable current index, every room in the snapshot is refreshed.
                        refreshRooms.addAll(liveRooms);
                    }
                } catch (Throwable ignore) {
                }
            }

            // This runs even when refreshRooms stayed empty, as with an empty list or a caught
            // error.
            viewModel.refreshRoomStatus(refreshRooms);
        }
    };
    //管理 List<Room> getRoomList 数据
    public RoomListBase roomAdapter;
    public LiveVerticalViewPager viewPager;

    public RoomStatusController(HostOwner lifecycleOwner) {
        viewModel = ViewModelProviders.of(lifecycleOwner, new ViewModelFactory()).get(ViewModelImpl.class);
        // The observer is tied to the owner's lifecycle, so updates reach onRoomStatusChanged only
        // while that owner is active.
        viewModel.getRoomStatusMap().observe(lifecycleOwner, map -> onRoomStatusChanged(map));
    }

    @Override
    public void init() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestory() {
        cancelRefresh();
    }

    //是否移除无效房间、定时刷新
    @SuppressLint("CheckResult")
    public final void onRoomStatusChanged(Map<String, RoomStatusInfo> map) {
        if(roomAdapter == null || roomAdapter.getRoomList() == null) {
            return;
        }

        // Iterates a copy so removals through the adapter do not disturb this iteration.
        Observable.fromIterable(new ArrayList<>(roomAdapter.getRoomList()))
                .filter(room -> {
                    String id = String.valueOf(room.getId());
                    // A room is removed only when the map has an entry for its id and that entry
                    // is not active; rooms missing from the map are kept.
                    return map.containsKey(id) && !map.get(id).isActive;
                })
                .subscribe(room -> removeRoom(room), e -> {
                });

        // Every status update rearms the timer, so the next refresh comes three minutes after the
        // latest update.
        scheduleRefresh();
    }

    //移除无效房间
    private void removeRoom(Room room) throws Exception {
        roomAdapter.removeRoomById(room.getId());
    }

    //定时3分钟刷新
    public void scheduleRefresh() {
        // Removing first keeps at most one refresh pending.
        cancelRefresh();
        handler.postDelayed(periodicRefreshTask, 180000L);
    }

    public final void cancelRefresh() {
        handler.removeCallbacks(periodicRefreshTask);
    }

    public void setRoomAdapter(RoomListBase roomAdapter) {
        this.roomAdapter = roomAdapter;
    }

    public void setViewPager(LiveVerticalViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
