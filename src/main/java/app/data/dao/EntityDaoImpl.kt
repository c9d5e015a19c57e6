package app.data.dao

import androidx.room.RoomDatabase
import app.data.local.dao.GalleryDao

/** The recycle bin DAO of GalleryDatabase_Impl, served by the Room DAO code in AdOpenType. */
class EntityDaoImpl(db: RoomDatabase) : GalleryDao, app.data.dao.GalleryDao by AdOpenType(db) {
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = AdOpenType.getRequiredConverters()
    }
}
