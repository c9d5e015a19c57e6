package app.animation

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.view.View
import android.view.ViewGroup
import app.binder.device.DisplayUtils
import app.codec.Base64Decoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.x.t.NativeStrings

/**
 * 动画浮层工具 —— 把 Lottie 动画浮层叠加到给定 View 上方.
 *
 * 使用:
 *   val overlay = AnimationOverlay()  // 或 AnimationOverlay(customAssets, customAnim, true)
 *   val view = overlay.showOver(activity.window.decorView, button)
 *   // 需要提前移除时: overlay.removeFromParent(view)
 */
class AnimationOverlay(
	var imageFolder: String = Base64Decoder.decode(byteArrayOf(), 3),
	var animationFile: String = Base64Decoder.decode(byteArrayOf(), 174),
	private val repeat: Boolean = true
) {
	private var rawResId = 0

	// 特定的资源目录与动画文件组合改用内置 raw 动画
	init {
		if (imageFolder== Base64Decoder.decode(byteArrayOf(), 126) &&  animationFile== NativeStrings.decode(byteArrayOf(), 182)){
			rawResId = R.raw.xwm
		}
	}

	constructor(rawResId: Int):this(){
		this.rawResId = rawResId
	}




	/**
	 * 将动画浮层显示在指定 View 上方.
	 *
	 * @param container  根容器 (任何 ViewGroup)
	 * @param anchor     需要定位的目标 View (单个)
	 * @param offsetX    水平偏移 (px, 正数向右)
	 * @param offsetY    垂直偏移 (px, 正数向下)
	 * @param sizeDp     浮层宽高 (dp), 默认 60dp
	 * @return 返回创建的 LottieAnimationView, 可用于后续操作 (如 removeFromParent)
	 */
	fun showOver(
		container: ViewGroup,
		anchor: View,
		offsetX: Int = 0,
		offsetY: Int = 0,
		sizeDp: Float = 60f
	): View {
		val containerLoc = IntArray(2)
		val anchorLoc = IntArray(2)
		container.getLocationInWindow(containerLoc)
		anchor.getLocationInWindow(anchorLoc)

		val ctx = container.context
		val animView =  createView(ctx)

		val sizePx = DisplayUtils.dpToPx(sizeDp)

		val defX = anchorLoc[0] - containerLoc[0] + anchor.width / 2 + offsetX
		val defY = anchorLoc[1] - containerLoc[1] + (anchor.height - sizePx) / 2 + offsetY


		animView.x = defX.toFloat()
		animView.y = defY.toFloat()

		container.addView(animView, ViewGroup.LayoutParams(sizePx, sizePx))
		return animView
	}

	// The usage page's call form: the anchor as targetView, offsets by name; pid names the overlay's kind (one kind here).
	fun showOver(container: ViewGroup, targetView: View, pid: Long, horizontalOffset: Int, verticalOffset: Float): View =
		showOver(container, targetView, horizontalOffset, verticalOffset.toInt())

	private fun createView(context: Context) :View{
		val animView = LottieAnimationView(context)
		if (rawResId == 0){
			animView.imageAssetsFolder = imageFolder
			animView.setAnimation(animationFile)
		}else{
			animView.setAnimation(rawResId)
		}
		if (repeat) animView.repeatCount = LottieDrawable.INFINITE
		animView.playAnimation()
		return animView
	}

	/** 安全移除浮层(自动判断父容器类型) */
	fun removeFromParent(view: View?) {
		val parent = view?.parent ?: return
		if (parent is ViewGroup && view != null) {
			parent.removeView(view)
		}
	}
}
