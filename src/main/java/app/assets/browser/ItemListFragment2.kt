/*
 * Shows a titled list of label/value pairs in a RecyclerView. createBinding inflates and stores
 * the binding, which both the recyclerView getter and the title call in onActivityCreated rely on.
 * loadItems wraps each pair in a ListItem whose text is the pair's second value.
 */
package app.assets.browser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FragmentListBinding
import com.x.t.NativeStrings
import settings.labels.LabelPairs

class ItemListFragment2 : ContentFragment() {
  override val recyclerView: RecyclerView
    get() = binding.recyclerView

  /**
   * This is set only in createBinding, so reading recyclerView before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentListBinding

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): ViewDataBinding {
    binding = FragmentListBinding.inflate(inflater, container, false)
    return binding
  }

  /**
   * Items keep the order the pairs are built in, and each one goes through appendItem. When there
   * are no pairs, an empty list is returned.
   */
  override suspend fun loadItems(): ArrayList<ContentFragment.ListItem> {
    val items = ArrayList<ContentFragment.ListItem>()

    LabelPairs.buildLabelPairs(requireContext()).forEach {
      appendItem(items, ListItem(requireContext(), it.first, it.second))
    }

    return items
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    binding.setTitle(NativeStrings.decodeString(byteArrayOf(), 35))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  class ListItem(
    private val context: Context,
    val title3: String,
    val value: String
  ) : LoadingListItem(title3) {
    /**
     * The text is already known when the item is created, so loading just returns it without doing
     * any work.
     */
    override suspend fun loadText() = value
  }

  companion object {
    @JvmField
    val TAG = NativeStrings.decodeString(byteArrayOf(), 198)

    @JvmStatic
    fun newInstance() = ItemListFragment2().also {
      it.arguments = Bundle()
    }
  }
}
