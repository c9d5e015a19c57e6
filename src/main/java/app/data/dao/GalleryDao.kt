package app.data.dao

import androidx.lifecycle.LiveData
import app.data.model.RecycledItem

/** Queries of the recycle bin table. */
interface GalleryDao {
    fun deleteById(id: Long)
    fun getAll(): List<RecycledItem>
    suspend fun deleteAll()
    fun observeAll(): LiveData<List<RecycledItem>>
    fun observeByName(name: String?): LiveData<List<RecycledItem>>
    fun insert(i: RecycledItem): Long
}
