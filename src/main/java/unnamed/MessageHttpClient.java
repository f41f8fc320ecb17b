/*
 * Polls the server for a room's messages on a single background thread. start replaces any running
 * poller with a fresh one-thread executor whose task calls fetch. fetch reads roomId, cursor,
 * dispatchTypes, isAnchor and userId, and moves cursor forward after each successful answer. init
 * should come before start, since it sets the room and rewinds the cursor to 0. stop ends polling
 * and interrupts a fetch that is still running.
 */
package unnamed;

import android.content.Context;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.google.gson.JsonObject;
import com.ss.ugc.live.sdk.message.interfaces.IMessageClient;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Pulls a room's messages from the live server, one request a second, each from the cursor the
 * last answer gave (its extra.now); the messages of each answer go to the manager's listener.
 */
public class MessageHttpClient implements IMessageClient {

    public interface MessageApi {
        @GET("/webcast/im/fetch/")
        @ApiHost(ApiHost.Type.ROOM)
        Call<ExtraBaseModel<List<JsonObject>>> fetch(@Query("room_id") long roomId, @Query("cursor") long cursor,
                                                    @Query("dispatch_types") String dispatchTypes, @Query("is_anchor") boolean isAnchor,
                                                    @Query("user_id") long userId);
    }

    public static final long FETCH_INTERVAL_MS = 1000;

    public final boolean isAnchor;
    public final long userId;
    public long roomId;
    public String dispatchTypes = "";
    public long cursor;
    public ScheduledExecutorService executor;

    public MessageHttpClient(boolean isAnchor, long userId) {
        this.isAnchor = isAnchor;
        this.userId = userId;
    }

    public void init(long roomId, Context context) {
        this.roomId = roomId;
        this.cursor = 0;
    }

    public void setDispatchTypes(String dispatchTypes) {
        this.dispatchTypes = dispatchTypes;
    }

    @Override
    public synchronized void start(Listener listener) {
        // Stopping first keeps at most one poller per client, so calling start twice does not
        // double the requests.
        stop();
        executor = Executors.newSingleThreadScheduledExecutor();
        // The first fetch runs at once. After that, the delay counts from the end of each fetch,
        // so a fetch that takes 300 ms puts the next start 1300 ms after it began.
        executor.scheduleWithFixedDelay(() -> fetch(listener), 0, FETCH_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    private void fetch(Listener listener) {
        try {
            ExtraBaseModel<List<JsonObject>> answer = ServiceLocator.getInstance().getService(MessageApi.class)
                    .fetch(roomId, cursor, dispatchTypes, isAnchor, userId).execute().body();
            // A failed answer leaves the cursor where it was, so the next fetch asks for the same
            // range again.
            if (answer == null || answer.statusCode != 0) {
                return;
            }
            if (answer.extra != null) {
                cursor = answer.extra.now;
            }
            if (answer.data != null && !answer.data.isEmpty()) {
                listener.onMessages(answer.data);
            }
        } catch (Exception e) {
            // A failed fetch is tried again at the next interval from the same cursor.
        }
    }

    @Override
    public synchronized void stop() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
