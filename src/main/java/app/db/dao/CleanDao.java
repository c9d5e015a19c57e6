/*
 * Room data-access interface whose queries read rows of the CleanDB table into CleanRecord
 * objects, filtering by junk type, file type, package name, app name or row id. Room supplies the
 * implementation; every method except findById returns a list of matching rows, while findById
 * returns one record.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.clean.db.entity.CleanRecord;

import java.util.List;

@Dao
public interface CleanDao {

	@Query("SELECT * FROM CleanDB WHERE junk_type = :cate")
	List<CleanRecord> findByJunkType(int cate);

	@Query("SELECT * FROM CleanDB WHERE junk_type = :cate AND file_type = :type")
	List<CleanRecord> findByJunkTypeAndFileType(int cate, int type);

	@Query("SELECT * FROM CleanDB WHERE pkg_name IN (:names)")
	List<CleanRecord> findByPkgNames(List<String> names);

	/**
	 * In SQL, NOT IN never matches a row whose pkg_name is NULL, so such rows are left out of this
	 * result.
	 */
	@Query("SELECT * FROM CleanDB WHERE pkg_name NOT IN (:names) ")
	List<CleanRecord> findByPkgNamesExcluded(List<String> names);

	@Query("SELECT * FROM CleanDB WHERE app_name = :appName")
	List<CleanRecord> findByAppName(String appName);

	/**
	 * The parameters come in the opposite order from the SQL: the name list first, then cate. Room
	 * binds them by name.
	 */
	@Query("SELECT * FROM CleanDB WHERE junk_type = :cate AND pkg_name IN (:names)")
	List<CleanRecord> findByJunkTypeAndPkgNamesIn(List<String> names, int cate);

	@Query("SELECT * FROM CleanDB WHERE junk_type = :cate AND pkg_name NOT IN (:names)")
	List<CleanRecord> findByJunkTypeExcludingPkgNames(List<String> names, int cate);

	@Query("SELECT * FROM CleanDB WHERE file_type = :type")
	List<CleanRecord> findByFileType(int type);

	@Query("SELECT * FROM CleanDB WHERE _id = :id")
	CleanRecord findById(long id);

	@Query("SELECT * FROM CleanDB WHERE pkg_name = :packageName")
	List<CleanRecord> findByPkgName(String packageName);

	@Query("SELECT * FROM CleanDB WHERE app_name IN (:names)")
	List<CleanRecord> findByAppNames(List<String> names);

	@Query("SELECT * FROM CleanDB")
	List<CleanRecord> findAll();
}
