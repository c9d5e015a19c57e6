/*
 * Long-click callback for a list item that returns a boolean to the caller.
 */
package app.binder.listener;

import app.list.adapter.ListItemHolder;

import android.view.View;

public interface ItemLongClickHandler {
  boolean onItemLongClick(ListItemHolder holder, View view, int position);
}
