// List row state holding one item.
package app.forecast.mapper;

public abstract class ItemHolder<T> {
    private T item;

    public ItemHolder(T item) {
        this.item = item;
    }

    public final T getItem() {
        return this.item;
    }

    public final void setItem(T item) {
        this.item = item;
    }
}
