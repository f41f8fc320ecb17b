/*
 * Room data access for impression_new: reads rows for a single session, inserts batches, and
 * deletes rows for sessions up to a given id.
 */
package com.bytedance.article.common.impressionimpl.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import unnamed.ImpressionEntity;

/**
 * Room DAO
 */
@Dao
public interface ImpressionRoomDao {

    /**
     * Returns only rows whose session_id equals the argument, so rows with a NULL session_id are
     * never returned.
     */
    @Query("SELECT _id, key_name, list_type, session_id, impression, extra " +
            "FROM impression_new WHERE session_id = :sessionId")
    List<ImpressionEntity> queryBySessionId(Long sessionId);

    /**
     * A row whose _id already exists is overwritten, not rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrReplace(List<ImpressionEntity> entities);

    /**
     * Deletes the given session and every lower id: for 5, sessions 3, 4 and 5 all go. Rows with a
     * NULL session_id never match.
     */
    @Query("DELETE FROM impression_new WHERE session_id <= :sessionId")
    void deleteBySessionId(Long sessionId);
}
