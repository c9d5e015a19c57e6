package app.databinding.post;

import app.log.core.MediaItem;

import java.util.List;

/** State of the list widget: its items, a status code and a label. */
public final class ItemList {
    private List<MediaItem> items;
    private int status;
    private String label = "";

    public List<MediaItem> getItems() {
        return items;
    }

    public void updateItems(List<MediaItem> items) {
        this.items = items;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
