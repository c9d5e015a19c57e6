/*
 * Declares the Room data-access contract for battery records: inserting, deleting, clearing, and
 * reading them either all at once or before a time cutoff.
 */
package app.form.item;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SceneBatteryDao {
    /**
     * Insert list of battery data into db
     * @param players data list
     */
    @Insert
    void insert(SceneBatteryData... players);

    @Delete
    void delete(SceneBatteryData... logs);

    @Query("DELETE FROM scenesbatterydata")
    void deleteAll();

    /**
     * The comparison is strict: with maxTime 1000, a row timed 999 is returned and a row timed
     * exactly 1000 is not.
     */
    @Query("SELECT * FROM scenesbatterydata WHERE time < :maxTime")
    List<SceneBatteryData> findOlderThan(long maxTime);

    @Query("SELECT * FROM scenesbatterydata")
    List<SceneBatteryData> getAll();
}
