package app.data.local.dao

/** The recycle bin DAO type of GalleryDatabase_Impl. */
interface GalleryDao : app.base.gallery.recycle.GalleryDao.EntityDao
