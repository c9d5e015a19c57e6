/*
 * Runs a retention screen that, once its activity exists, loads a Lottie animation, sets its frame
 * from a stored percentage, starts a close-button timer tied to the view lifecycle and requests a
 * card ad into a container. After a posted delay, the icon view gets a full-screen popup: one
 * click shows it and disables the icon, and another click dismisses it. Any dismissal re-enables
 * the icon 200 ms later. The popup's close control dismisses it and opens a confirmation dialog
 * whose positive button turns the retention setting off, navigates and finishes the activity
 * without a transition.
 */
package app.ui.lottie

import android.content.DialogInterface
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.net.config.AdManager
import app.net.config.card.Resource
import app.ads.view.AdViewBinder
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.core.ActivityHandle
import app.core.BaseFragment
import app.core.navigation.ActivityNavigator
import app.events.EventLogger
import app.flags.provider.CardStyleBinding
import app.bridge.FacebookBridge
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.observeLifecycle
import app.lottie.LottieLoadObservable
import app.lottie.LottieRequest
import app.percent.ZPercent
import app.strings.StringDecoder
import app.time.clock.TimeViewModel
import app.timer.CloseTimer
import app.ui.popup.AdOpenType
import app.ui.settings.RetentionSettings
import com.x.t.StringDecoder2
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Retention screen: a countdown close button, a percentage animation and a card ad.
 * The icon toggles a popup whose close button asks for confirmation before leaving.
 */
class CardStyle : BaseFragment<CardStyleBinding>(){

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; being
     * lazy, it is first built at the setViewModel call.
     */
    private val timeModel: TimeViewModel by lazy { ViewModelProvider(requireActivity()).get(TimeViewModel::class.java) }
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?) = DataBindingUtil.inflate<CardStyleBinding>(inflater, R.layout.h0, container, false)

    override fun initData() {
        super.initData()
        LottieLoadObservable(LottieRequest(R.raw.pol))
            .compose(lifecycleTransformer())
            .subscribeBy(onNext = { binding.lottie.setComposition(it) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.text = StringDecoder2.decodeString(byteArrayOf(), 157)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLogger.discardEvent(Base64Decoder.decodeString(byteArrayOf(), 37))
        // post defers showPopup until after onActivityCreated returns, so the popup is built on a
        // later main-thread pass.
        binding.gameAwakened.apply { post { showPopup(this) } }
        binding.setViewModel(timeModel)
        updatePercent()

        // The timer starts when the view lifecycle reaches created, and its animator is cancelled
        // on destroy so it stops with the view.
        val timeView: CloseTimer  = CloseTimer().apply { duration = 2800 }
        observeLifecycle(viewLifecycleOwner.lifecycle, object : LifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) { timeView.start(binding.closeButton) }
            override fun onDestroy(owner: LifecycleOwner) { timeView.animator?.cancel() }
        })
        loadCardAd()
    }


    companion object {



        /**
         * Does nothing itself; the AlertDialog button still closes the dialog.
         */
        private fun onCancelClicked(di: DialogInterface, i: Int) {


        }



        /**
         * The setting is cleared before navigating. If the activity is not an ActivityHandle, only
         * the setting change and navigation happen. overridePendingTransition(0, 0) suppresses the
         * exit animation.
         */
        private fun onConfirmed(style: CardStyle, di: DialogInterface, i: Int) {
            RetentionSettings.setEnabled(false)
            ActivityNavigator.navigate(style, Base64Decoder.decodeString(byteArrayOf(), 205))
            (style.activity as? ActivityHandle)?.apply { finish(); overridePendingTransition(0, 0) }
        }

        /**
         * The icon stays disabled while the popup shows and is re-enabled only through the popup's
         * onDismiss callback.
         */
        private fun onIconClicked(popup: AdOpenType, view: ImageView, it: View) {
            if (!popup.isShowing) {
                Logger.notice(StringDecoder2.decodeString(byteArrayOf(), 207),StringDecoder.iconShowEvent())
                popup.show(view, 2, 0)
                view.isEnabled = false
            } else {
                Logger.notice(StringDecoder2.decodeString(byteArrayOf(), 35),StringDecoder.iconHideEvent())
                popup.dismiss()
            }
        }

        /**
         * Dismissing first fires onDismiss, which schedules the icon's re-enable, then the
         * confirmation dialog appears.
         */
        private fun bindPopupClose(self: CardStyle, contentView: View, popup: AdOpenType) {
            contentView.findViewById<View>(R.id.byk).setOnClickListener{
                Logger.notice(StringDecoder2.decodeString(byteArrayOf(), 241), StringDecoder.popupCloseClickEvent())
                popup.dismiss()
                self.showConfirmDialog()
            }
        }
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 185)
        @JvmStatic
        fun create(): CardStyle =  CardStyle()
    }

    /**
     * Waits 200 ms before re-enabling the icon.
     */
    private fun animateIn(view: ImageView){
        Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 193),StringDecoder.popupDismissEvent())
        view.postDelayed({ enableView(view) }, 200)
    }

    private fun  enableView(view: View){view.isEnabled = true }


    private fun showConfirmDialog() {
        AlertDialog.Builder(requireContext(), R.style.g48)
            .setTitle(Base64Decoder.decodeString(byteArrayOf(), 111))
            .setMessage(StringDecoder2.decodeString(byteArrayOf(), 56))
            .setPositiveButton(StringDecoder2.decodeString(byteArrayOf(), 164)  ) { di, i ->  onConfirmed(this, di, i)}
            .setNegativeButton(Base64Decoder.decodeString(byteArrayOf(), 141)) { di, i -> onCancelClicked(di, i) }
            .show()
    }

    private fun showPopup(iconView: ImageView) {
        // The posted call can run after the fragment detaches; without this check requireContext
        // would throw.
        if (context == null) return
        // Not cancelable, so it closes only through the close control or an icon click.
        val popup = AdOpenType.builder().setCancelable(false)
            .setLayout(requireContext(), R.layout.vei)
            .setFullScreen(true)
            .onCreated { contentView, window -> bindPopupClose(this, contentView, window) }
            .onDismiss { animateIn(iconView) }
            .build()
        iconView.setOnClickListener { onIconClicked(popup, iconView,it) }
    }

    /**
     * Integer math maps the percentage onto frames 1 to 58. For example, 50 gives 50*58/100 = 29,
     * and 1 gives 58/100 = 0, which max raises to 1. A value of 0 or below leaves both views as
     * the layout set them.
     */
    private fun updatePercent() {
        val pct = ZPercent.value()
        if (pct > 0) {
            binding.percentText.apply { text = "$pct%" ; visibility = View.VISIBLE }
            binding.lottie.apply { frame = kotlin.math.max(pct * 58 / 100, 1); visibility = View.VISIBLE }
        }
    }


    /**
     * The ad renders into binding.container, and each load state is passed to handleState.
     */
    private fun loadCardAd() {
        AdManager.getInstance().loadAd(
            StringDecoder.cardAdKey(), AdViewBinder.bind(binding.container),
            this, CardAdParams()) { state -> handleState(state) }
    }

    /**
     * SUCCESS only logs. FINISHED logs and, if the activity is a FacebookBridge, sets its
     * foreground flag to false. Other statuses are ignored.
     */
    private fun handleState(state: Resource<*>) { when (state.status) {
        Resource.SUCCESS ->{EventLogger.discardEvent(StringDecoder.adSuccessEvent())}
        Resource.FINISHED -> { EventLogger.discardEvent(Base64Decoder.decodeString(byteArrayOf(), 39))
                            (activity as? FacebookBridge)?.setForeground(false); } else -> {} } }


}
