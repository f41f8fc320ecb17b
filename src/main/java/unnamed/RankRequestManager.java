package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bytedance.android.livesdk.rank.impl.api.RankApi;

/**
 * Asks the live server for rank lists; each answer (or failure) comes back to the asker's handler
 * as a message.
 */
public class RankRequestManager {
    /** The message a period rank list (or its failure) comes back in. */
    public static final int MSG_PERIOD_RANK = 31;
    /** The message the room's audience rank info (or its failure) comes back in. */
    public static final int MSG_RANK_LIST_INFO = 37;

    private static final RankRequestManager INSTANCE = new RankRequestManager();

    public static RankRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The rank list of the type around the anchor, as message 31: the server's reply, or the
     * exception.
     */
    public void requestRankList(Handler handler, long anchorId, int rankType, long roomId) {
        ServiceLocator.getInstance().getService(RankApi.class)
                .getRankList(anchorId, roomId, rankType)
                .compose(RxUtils.createSubject())
                .subscribe(response -> Message.obtain(handler, MSG_PERIOD_RANK, response).sendToTarget(),
                        error -> Message.obtain(handler, MSG_PERIOD_RANK, error instanceof Exception ? error : new Exception(error)).sendToTarget());
    }

    /**
     * The room's audience rank as the rank list dialog reads it (its help page's link), as message
     * 37: the server's reply, or the exception.
     */
    public void requestRankList(Handler handler, long roomId, long anchorId) {
        ServiceLocator.getInstance().getService(RankApi.class)
                .getRankListInfo(anchorId, roomId)
                .compose(RxUtils.createSubject())
                .subscribe(response -> Message.obtain(handler, MSG_RANK_LIST_INFO, response).sendToTarget(),
                        error -> Message.obtain(handler, MSG_RANK_LIST_INFO, error instanceof Exception ? error : new Exception(error)).sendToTarget());
    }
}
