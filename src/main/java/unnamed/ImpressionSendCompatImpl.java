/*
 * Implements the app-log impression send hooks as no-ops: saving to the database, session start
 * and sending stored impressions all return immediately without any effect.
 */
package unnamed;

import com.bytedance.article.common.impression.v2.BDImpressionManager;
import com.bytedance.common.applog.api.IAppImpressionSendCompat;

public final class ImpressionSendCompatImpl implements IAppImpressionSendCompat {

    @Override
    public void saveImpressionDataToDB(BDImpressionManager impressionManager) {
    }

    @Override
    public void onNewImpressionSessionStart(long sessionId) {
    }


    @Override
    public void sendImpressionInDb(long sessionId) {
    }
}
