/*
 * Click callback for a list item, given its holder, the clicked view and position.
 */
package app.binder.listener;

import app.list.adapter.ListItemHolder;

import android.view.View;

public interface ItemClickListener {
  void onItemClick(ListItemHolder holder, View view, int position);
}
