/*
 * Stores, updates and deletes feed items in the local stream table without blocking the caller,
 * since each write runs later on the IO dispatcher. Delete and insert build the row key from four
 * values: the current user id, the category id as text, the optional sub-category and the extra.
 * The same four values must be passed again to reach a row that was inserted. Update finds rows by
 * group id alone and rewrites only their stored JSON.
 */
package unnamed

import com.bytedance.buzzvideo.database.api.ArticleDataBase
import com.bytedance.common.bean.FeedBean
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch

fun deleteItems(groupId: Long, categoryId: Long, subCategory: Int?, extra: Long?) {
    // The executor runs the block on the IO dispatcher, so this function returns before the delete
    // happens and any error surfaces on that thread.
    ExecutorHolder2.ioDispatcher.asExecutor().execute {
        val database = ArticleDataBase.getDatabase().getStreamDao();
        val id = categoryId.toString()
        val userId = AppHolder.getInstance().userId
        val key = StreamEntity.companion.buildKey(userId, id, subCategory, extra)

        // Only rows whose key and group id both match are removed, so the same item stored under
        // another category, sub-category or user stays.
        database.deleteItemsByCategoryAndGroupId(
            key, groupId
        )
    }
}

fun FeedBean.insertInThisCategoryToDB(categoryId: Long, subCategory: Int?, extra: Long?) {
    ExecutorHolder2.ioDispatcher.asExecutor().execute {
        val database = ArticleDataBase.getDatabase().getStreamDao();
        val id = categoryId.toString()
        val userId = AppHolder.getInstance().userId
        val key = StreamEntity.companion.buildKey(userId, id, subCategory, extra)
        // The row holds the whole bean serialized with GSON under the built key, stamped with the
        // current time.
        database.insert(
            StreamEntity(
                groupId,
                0,
                Date(System.currentTimeMillis()),
                key,
                GSON.toJson(this@insertInThisCategoryToDB)
            )
        );

    }
}

fun FeedBean.updateDB() {
    // A fresh scope is made per call and never cancelled, so the launched update is not tied to
    // any caller's lifecycle.
    val scope = CoroutineScope(ExecutorHolder2.ioDispatcher)

    scope.launch {
        val database = ArticleDataBase.getDatabase().getStreamDao();
        val item = database.getItemByGroupId(groupId)
        // When no row has this group id nothing is written; this path never inserts a new row.
        item?.let {
            val json = GSON.toJson(this@updateDB);
            it.jsonStr = json
            database.update(it)
        };
    }

}
