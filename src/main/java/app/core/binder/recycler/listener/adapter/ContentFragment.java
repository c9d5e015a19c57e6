/*
 * Abstract base that binds ResultCallback's holder type to ItemHolder for the same item type and
 * passes the layout id up.
 */
package app.core.binder.recycler.listener.adapter;

import app.core.binder.recycler.listener.holder.ItemHolder;

public abstract class ContentFragment< T> extends ResultCallback<T, ItemHolder<T>> {
  public ContentFragment(final int layoutId) {
    super(layoutId);
  }
}
