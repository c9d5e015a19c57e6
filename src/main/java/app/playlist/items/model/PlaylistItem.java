// One tool of the tool grid: its type, title, icon, use count and selection.
package app.playlist.items.model;

public class PlaylistItem {
    private final int type;
    private final String title;
    private final int icon;
    private int count;
    private long timestamp;
    private boolean selected;

    public PlaylistItem(int type, String title, int icon) {
        this.type = type;
        this.title = title;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
