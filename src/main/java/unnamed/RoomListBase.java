/*
 * Abstract room list that keeps a set of change listeners and leaves room lookup, selection and
 * removal to subclasses.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.feed.ILiveRoomList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class RoomListBase implements ILiveRoomList {
    /**
     * A HashSet, so adding the same listener twice keeps one entry and notification order is
     * unspecified.
     */
    public final Set<Listener> listeners = new HashSet<>();

    public abstract void selectRoom(int index);

    /**
     * Listeners must not add or remove listeners from onChange, since the HashSet iterator fails
     * fast on such changes.
     */
    public void notifyListeners() {
        for (final Listener listener : listeners) {
            listener.onChange();
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Returns a new empty list on every call, unrelated to getRoomList.
     */
    public List<Room> getRooms() {
        return new ArrayList<>();
    }

    public void clearListeners() {
        listeners.clear();
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public abstract @NonNull List<Room> getRoomList();

    @Override
    @Nullable
    public abstract Room getRoom(int index);

    public abstract void removeRoomById(long deletedRoomId);

    public abstract int size();
}
