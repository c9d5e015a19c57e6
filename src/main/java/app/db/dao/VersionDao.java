/*
 * Room interface that looks up one row of versionDB by its version_name column.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.clean.db.entity.VersionRecord;

@Dao
public interface VersionDao {

	@Query("SELECT * FROM versionDB WHERE version_name = :name")
	VersionRecord findByVersionName(String name);

}
