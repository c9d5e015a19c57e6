/*
 * A process-wide entry point that forwards each query unchanged to a single EntryRepository and
 * returns its list, which may be null.
 */
package app.db.cache

import app.clean.db.entity.CleanRecord

class EntryStore {
    /**
     * Because the store is a singleton, this one repository, and its lazily resolved DAO, is
     * shared by all callers.
     */
    private val repository = EntryRepository()

    fun loadPage(packageNames: List<String>, junkType: Int): List<CleanRecord>? {
        return repository.loadPage(packageNames, junkType)
    }

    fun loadAll(): List<CleanRecord>? {
        return repository.loadAll()
    }

    fun findPage(packageNames: List<String>, junkType: Int): List<CleanRecord>? {
        return repository.findPage(packageNames, junkType)
    }

    fun findByNames(packageNames: List<String>): List<CleanRecord>? {
        return repository.findByNames(packageNames)
    }

    fun findByTags(packageNames: List<String>): List<CleanRecord>? {
        return repository.findByTags(packageNames)
    }

    companion object {
        /**
         * Created on first access, and the default synchronized lazy mode gives concurrent callers
         * the same instance.
         */
        val instance: EntryStore by lazy { EntryStore() }
    }
}
