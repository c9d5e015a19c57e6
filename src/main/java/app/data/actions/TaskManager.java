/** The recycle bin's keeper: its repository over GalleryDatabase's DAO. */
package app.data.actions;

import app.data.dao.GalleryDao;
import app.data.model.RecycledItem;
import com.lanbetec.data.GalleryDatabase;
import java.util.List;

public class TaskManager {
    public static final TaskManager instance = new TaskManager();
    public static final Repository repository = new Repository();

    public static TaskManager getInstance() {
        return instance;
    }

    public Repository repository() {
        return repository;
    }

    public static class Repository {
        private GalleryDao dao() {
            return GalleryDatabase.Companion.getInstance().galleryDao();
        }

        public List<RecycledItem> getItems() {
            return dao().getAll();
        }

        public long insert(RecycledItem item) {
            return dao().insert(item);
        }

        public void deleteItem(RecycledItem item) {
            dao().deleteById(item.getRecordId());
        }
    }
}
