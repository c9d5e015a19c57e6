/*
 * Shows how many items the shared SearchViewModel holds and makes an underlined, throttled link
 * that navigates while handing over those items as a parcelable list. The ViewModel comes from the
 * activity's store, so this fragment shares one item list with any other fragment that uses the
 * same activity and factory. A LiveData observer tied to the view lifecycle keeps the count label
 * current.
 */
package app.history.ui

import android.graphics.Paint
import android.os.Parcelable
import android.tools.power.R
import app.clicks.RouteNavigator
import app.clicks.onThrottledClick
import app.codec.Base64Decoder
import app.ui.base2.BaseBindingFragment
import app.ui.binding.SummaryBinding
import androidx.lifecycle.ViewModelProvider
import com.x.t.NativeStrings

class SummaryFragment : BaseBindingFragment<SummaryBinding, SearchViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_summary

    override fun createViewModel(): SearchViewModel {
        // Using requireActivity() as the owner lets the ViewModel outlive this fragment's view.
        return ViewModelProvider(requireActivity(), SearchViewModelFactory())[SearchViewModel::class.java]
    }

    override fun initViews() {
    }

    override fun initData() {
        binding.AdOpenType.text =  NativeStrings.decode(byteArrayOf(), 54)
        // Replaces all paint flags with just the underline flag
        (binding.AdOpenType.paint).flags = (Paint.UNDERLINE_TEXT_FLAG)
        binding.AdOpenType.onThrottledClick {
            RouteNavigator.navigateWithCallback(requireContext (), Base64Decoder.decode(byteArrayOf(), 182)){
                val data = viewModel.getItemList().value
                // If the current value is null or not an ArrayList, the callback returns early
                // without adding the list.
                if(data !is ArrayList<*>) return@navigateWithCallback
                @Suppress("UNCHECKED_CAST")
                withParcelableArrayList(Base64Decoder.decode(byteArrayOf(), 29), data as ArrayList<out Parcelable>)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getItemList().observe(viewLifecycleOwner) {
            showItemCount(it)
        }
    }

    private fun showItemCount(data: List<*>?) {
        // A null list is shown as a count of 0.
        binding.filterWords.text = NativeStrings.decode(byteArrayOf(), 40) + (data?.size ?: 0) + Base64Decoder.decode(byteArrayOf(), 223)
    }

    override fun clearViews() {
    }




}
