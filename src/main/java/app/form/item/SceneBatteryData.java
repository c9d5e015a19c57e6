/*
 * Holds one battery record, a level and a timestamp keyed by a generated id, which Room maps to a
 * table and the DAO implementation fills through the setters.
 */
package app.form.item;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public final class SceneBatteryData {
    /**
     * The id is boxed so it can stay null until the database assigns one on insert; the DAO binds
     * that null as SQL NULL.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer sceneId;

    @ColumnInfo(name = "level")
    private int level;
    @ColumnInfo(name = "time")
    private long time;

    public final void setTime(long time) {
        this.time = time;
    }
    public final void setLevel(int level) {
        this.level = level;
    }

    public final long getTime() {
        return this.time;
    }

    public final Integer getSceneId() {
        return this.sceneId;
    }

    public final void setSceneId(Integer sceneId) {
        this.sceneId = sceneId;
    }

    public final int getLevel() {
        return this.level;
    }
}
