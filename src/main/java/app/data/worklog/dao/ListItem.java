// One work-log row of the WorkLogEntity table (WorkLogDao): its id, title and note.
package app.data.worklog.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "WorkLogEntity")
public class ListItem {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "wid")
    private int id;
    private String title;
    private String note;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
