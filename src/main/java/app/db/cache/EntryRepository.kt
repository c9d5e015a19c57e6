/*
 * Reads cleanup records through a database DAO and passes every result list through one shared
 * post-processing step before returning it. Each public query maps to exactly one DAO query.
 * normalizeEntries then rewrites filePath and rootPath on the returned records and hands back the
 * same list object.
 */
package app.db.cache

import app.ads.config2.StringDecoder
import app.clean.db.entity.CleanRecord
import app.db.dao.CleanDao
import com.lanbetec.data.JunkDatabase
import com.x.t.NativeStrings

class EntryRepository {
    /**
     * The DAO is looked up on the first query rather than at construction, and later queries reuse
     * that same DAO.
     */
    private val daoLazy = lazy { JunkDatabase.instance.junkDbDao() }

    private val dao: CleanDao
        get() = daoLazy.value

    fun loadAll(): List<CleanRecord>? {
        return normalizeEntries(dao.findAll())
    }

    fun loadPage(packageNames: List<String>, junkType: Int): List<CleanRecord>? {
        return normalizeEntries(dao.findByJunkTypeAndPkgNamesIn(packageNames, junkType))
    }

    fun findByNames(packageNames: List<String>): List<CleanRecord>? {
        return normalizeEntries(dao.findByPkgNames(packageNames))
    }

    fun findByTags(packageNames: List<String>): List<CleanRecord>? {
        return normalizeEntries(dao.findByPkgNamesExcluded(packageNames))
    }

    fun findPage(packageNames: List<String>, junkType: Int): List<CleanRecord>? {
        return normalizeEntries(dao.findByJunkTypeExcludingPkgNames(packageNames, junkType))
    }

    // Decodes the stored path fields of each record in place.
    private fun normalizeEntries(list: List<CleanRecord>?): List<CleanRecord>? {
        // A null DAO result is returned as null, and an empty list passes through unchanged.
        if (list != null) {
            for (record in list) {
                val filePathValue: String? = record.filePath
                val rootPathValue: String? = record.rootPath
                // Null or empty paths are skipped, so they keep their stored value instead of
                // being decoded.
                if (!filePathValue.isNullOrEmpty()) {
                    // After decoding, every occurrence of a substring obtained from NativeStrings
                    // is removed from the path.
                    record.filePath = StringDecoder.decode(filePathValue)
                        .replace(NativeStrings.decodeString(byteArrayOf(), 10), "")
                }
                if (!rootPathValue.isNullOrEmpty()) {
                    record.rootPath = StringDecoder.decode(rootPathValue)
                        .replace(NativeStrings.decodeString(byteArrayOf(), 19), "")
                }
            }
        }
        return list
    }
}
