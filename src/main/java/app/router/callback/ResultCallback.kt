/*
 * Context and View extensions that navigate through Router2 with the logging callbacks, plus
 * helpers for showing a view and throttling clicks.
 */
package app.router.callback

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.torch.rx.ViewClickObservable
import app.router.Router2
import java.util.concurrent.TimeUnit

/**
 *
 * DRouter路由实现父fragment
 *
 */

/**
 * 添加需要加载的子fragment路由地址
 */
fun Context.openFatherFragment(fragmentPath: String) {
    val postcard = Router2.forUri("/father/ui")
    // The child fragment path is passed in the extras under router_key.
    postcard.extras.putString("router_key", fragmentPath)
    postcard.navigate(this, FragmentRouteLogCallback)
    
}

/**
 * 显示view
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

/**
 * 点击延时器，再次点击时间为500ms
 */
@SuppressLint("CheckResult")
fun View.setOnThrottledClickListener(listener: (View) -> Unit) {
    // throttleFirst lets the first click through and drops others within 500 ms of it: taps at 0,
    // 200 and 600 ms fire at 0 and 600.
    ViewClickObservable(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
        listener(this)
    }
}
/**
 * DRouter路由实现Activity的打开
 *
 */

fun Context.startActivity(path: String) {
    val postCard = Router2.forUri(path)
    postCard.navigate(this, ActivityRouteLogCallback)
}
