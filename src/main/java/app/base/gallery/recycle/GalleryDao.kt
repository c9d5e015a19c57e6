package app.base.gallery.recycle

/** The recycle bin DAO that GalleryDatabase hands out. */
interface GalleryDao {
    interface EntityDao : app.data.dao.GalleryDao
}
