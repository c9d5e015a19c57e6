/*
 * Callback for an action on a list item, given its holder, view and position.
 */
package app.binder.listener;

import app.list.adapter.ListItemHolder;

import android.view.View;

public interface ItemActionListener {
  void onItemAction(ListItemHolder holder, View view, int position);
}
