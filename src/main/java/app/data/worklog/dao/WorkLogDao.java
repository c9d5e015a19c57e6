/*
 * Declares the Room data access contract for work log rows: one insert, a newest-first list capped
 * by a row count, and the single newest row.
 */
package app.data.worklog.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface WorkLogDao {
    @Insert
    void insert(ListItem log);

    /**
     * The limit argument caps how many rows come back, newest id first.
     */
    @Query("SELECT  * FROM WorkLogEntity order by wid desc limit :limit")
    List<ListItem> getRecentLogs(int limit);

    @Query("select * from WorkLogEntity order by wid DESC limit 1")
    ListItem getLatest();
}
