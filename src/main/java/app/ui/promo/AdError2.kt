/*
 * Shows a promotional screen whose title, icon, header, button text and optional description come
 * from an activity-scoped view model, and anchors an overlay on the action button once that button
 * has a layout. Clicking the action button or the description reports a result code through a
 * one-shot callback set by create, then sends an event map made of the view model's params plus
 * one extra entry. The action button also dismisses the view model's state. The overlay view kept
 * in actionView is removed again when the view is destroyed.
 */
package app.ui.promo

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.app.strings.StringDecoder
import app.assets.cache.PluginManager
import app.cache.Transmitter
import app.core.BaseFragment
import app.core.events.EventNames
import app.ui.overlay.anim.LottieOverlay
import app.flags.provider.binding.BackgroundRunner
import app.media.model.IndexedCallback as ResultCallback
import app.ui.splash.ads.FragmentViewModel
import com.x.t.NativeStrings

class AdError2 : BaseFragment<BackgroundRunner>() {

    /**
     * Set only by create, and cleared by complete after its first call, so later clicks report
     * nothing through it.
     */
    private var awakenPending: ResultCallback<Fragment, Boolean, Int>? = null
    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares the instance with
     * anything else in the same activity that asks for this class.
     */
    private val viewModel by lazy{
        ViewModelProvider(requireActivity())[FragmentViewModel::class.java]
    }

    /**
     * Lazy, so onDestroyView creates it if bindContent never did.
     */
    private val adOpenType by lazy{
        LottieOverlay(R.raw.nt2,true,this)
    }
    /**
     * Stays null when the fragment was not visible at attach time; on destroy it is handed to
     * removeFromParent either way.
     */
    private var actionView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = BackgroundRunner.inflate(inflater, container,false)

    override fun initViews() {
        super.initViews()
        bindContent()
        bindListeners()
    }

    /*
      Fills the title, icon, header, button and description from the view model.
      Mode 17 appends a coloured percentage to the title, mode 23 uses a styled title.
      Once the action button is laid out, the overlay is attached to it.
    */
        private fun bindContent(){
        // Only modes 17 and 23 get spans; any other mode shows the promo text unstyled.
        when(viewModel.state().promo().mode()){
            17->applyPercent(viewModel.state().promo().text())
            23->applyStyled(viewModel.state().promo().text())
            else->binding.titleView.text=viewModel.state().promo().text()}

        binding.iconView.setImageResource(viewModel.state().iconRes())

        binding.headerView.text = viewModel.state().promo().title()

        binding.actionButton.text = viewModel.state().promo().buttonText()

        viewModel.state().promo().description().apply{
            // isEmpty is true for both null and an empty string, and in that case the description
            // view is hidden.
            if(TextUtils.isEmpty(this)){
                binding.gameAwakened.visibility= View.GONE
            }else{
                binding.gameAwakened.visibility= View.VISIBLE

                binding.gameAwakened.text=this

            }

        }
        binding.actionButton.run {
            // The button's bounds are not final before layout, so attaching waits for the next
            // layout pass.
            if(!ViewCompat.isLaidOut(this) || isLayoutRequested){
                addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so it runs once; without this, every later layout would
                        // attach another overlay.
                        view.removeOnLayoutChangeListener(this)
                        // The fragment can become hidden between the layout request and the layout
                        // itself.
                        if(this@AdError2.isVisible){
                            this@AdError2.actionView = adOpenType.attachToGroup(binding.rootLayout,binding.actionButton,0,0,130.0f)}
                    }})
            }else{
                if(isVisible){
                    actionView = adOpenType.attachToGroup(binding.rootLayout,this,0,0,130.0f)
                }
            }
        }
    }

        private fun applyPercent(text: CharSequence) {
        // For text "Win" and a percent of 40 this gives "Win40%", and the span below runs from
        // index 3 to 6, covering "40%".
        val finalText=text.toString() + PluginManager.percent() +'%'
        val spannable = SpannableString(finalText)
        val color = ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(),51)))
        spannable.setSpan(color,text.length,finalText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleView.text = spannable
    }

        private fun applyStyled(text: CharSequence) {
        val startText = StringDecoder.decode(byteArrayOf(),15)
        val endText = Base64Decoder.appendDecoded(byteArrayOf(),106,StringBuilder().append(text))
        val spannable = SpannableString(Base64Decoder.concat(startText,endText))
        // Colours characters 1 and 2 of the combined string.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(),41))),1,3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Starts where startText ends and covers text.length + 1 characters.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor(NativeStrings.decode(byteArrayOf(),103))),startText.length,startText.length+1+text.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.titleView.text =spannable
    }

    private fun bindListeners(){
        // Reports code 1 first, then dismisses the state, then sends the event.
        binding.actionButton.setOnClickListener{
            complete(1)
            dismissPrompt()
            Transmitter.sendMap(EventNames.promoEvent(), viewModel.params().toMutableMap().apply {
                put(NativeStrings.decode(byteArrayOf(),26),NativeStrings.decode(byteArrayOf(),163))
            })
        }
        // Reports code 2 and sends an event, but leaves the view model state untouched.
        binding.gameAwakened.setOnClickListener{
            complete(2)
            noop()
            Transmitter.sendMap(EventNames.promoEvent(), viewModel.params().toMutableMap().apply {
                put(NativeStrings.decode(byteArrayOf(),181),StringDecoder.decode(byteArrayOf(),240))
            })
        }
    }

    /**
     * Passes this fragment, true and r, then clears the callback, so a second call does nothing.
     */
    fun complete(r: Int){
        awakenPending?.invoke(this,true,r)
        awakenPending = null
    }

    private fun noop(){}
    private fun dismissPrompt(){
        viewModel.state().dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adOpenType.removeFromParent(actionView)
    }
    companion object Builder {
        @JvmField
        val actionRow = StringDecoder.decode(byteArrayOf(),37)
        /**
         * Stores the callback on the new instance before it is added anywhere.
         */
        fun create(cb: ResultCallback<Fragment, Boolean, Int>)= AdError2().also {
            it.awakenPending = cb
        }
    }

}
