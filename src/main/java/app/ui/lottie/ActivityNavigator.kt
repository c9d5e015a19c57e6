package app.ui.lottie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.model.AdData
import app.ads.view.AdViewBinder
import app.flags.provider.AdViewBinding

class ActivityNavigator : AdViewBinder() {
    private lateinit var binding: AdViewBinding

    override fun getRoot(context: Context, parent: ViewGroup, adData: AdData): View {
        binding = AdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val iconView: ImageView
        get() = binding.iconView

    override val logoView: ImageView
        get() = binding.logoView

    override val titleView: TextView
        get() = binding.titleView

    override val descView: TextView
        get() = binding.descView

    override val actionButtonView: TextView
        get() = binding.actionButton

    override val closeView: View
        get() = binding.closeView

    override val mediaContainer: ViewGroup
        get() = binding.mediaContainer
}
