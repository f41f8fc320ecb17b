package unnamed

import com.bytedance.buzzvideo.database.api.ArticleDataBase
import com.bytedance.common.bean.FeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Writes opened articles into the watch history (VideoRecordEntity), which the history feed reads.
 */
object RecordDao {
    /**
     * Stores the bean as JSON under its group id, dated now; a later record of the same group
     * replaces the earlier one. Runs on the IO dispatcher.
     */
    fun insertRecord(feedBean: FeedBean) {
        CoroutineScope(ExecutorHolder2.ioDispatcher).launch {
            ArticleDataBase.getDatabase().getRecordDao()
                .insert(VideoRecord(feedBean.groupId, Date(), GsonUtils.getGson().toJson(feedBean)))
        }
    }
}
