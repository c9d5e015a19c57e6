/*
 * Provides ARouter navigation helpers. Each helper builds a Postcard through NavigatorProvider for
 * a path and puts one string extra under a decoded key. Some helpers then run a caller block on
 * the Postcard. Each helper finally navigates with the given context. The remaining helpers only
 * fix the path and forward the caller's value.
 */
package app.clicks

import android.content.Context
import app.codec.Base64Decoder
import app.filterWords.routing.NavigatorProvider
import com.alibaba.android.arouter.facade.Postcard
import com.x.t.NativeStrings

/*
 * 路由导航工具 - 路由导航的统一入口
 * Route navigation helpers - Unified entry point for route navigation
 */

/**
 * ARouter路由跳转
 * ARouter Route Navigation
 */
fun navigateWithString(context: Context, path: String, value: String) {
    // The extra key is decoded on every call. The callback variant below decodes its key with a
    // different argument.
    NavigatorProvider.getInstance()
        .build(path)
        .withString(Base64Decoder.decodeString(byteArrayOf(), 84), value)
        .navigation(context)
}
fun navigateToPage(context: Context, page: String) {
    // Forwards page as the extra value to a fixed decoded path.
    navigateWithString(context, Base64Decoder.decodeString(byteArrayOf(), 78), page)
}
fun navigateWithStringAndCallback(
    context: Context,
    path: String,
    value: String,
    block: Postcard.() -> Unit
) {
    // The block runs after the extra is set and before navigation, so it can add extras or
    // overwrite this one.
    NavigatorProvider.getInstance()
        .build(path)
        .withString(Base64Decoder.decodeString(byteArrayOf(), 255), value)
        .apply(block)
        .navigation(context)
}
fun navigateWithValue(context: Context, value: String) {
    navigateWithString(context, Base64Decoder.decodeString(byteArrayOf(), 194), value)
}

/**
 * 带回调的ARouter路由跳转
 * ARouter Route Navigation with Callback
 */
fun navigateToPageWithCallback(
    context: Context,
    page: String,
    block: Postcard.() -> Unit
) {
    // Passes the same path argument as navigateWithCallback, so the two calls behave identically.
    navigateWithStringAndCallback(context, NativeStrings.decodeString(byteArrayOf(), 95), page, block)
}
fun navigateToActivity(context: Context, page: String) {
    navigateWithString(context, NativeStrings.decodeString(byteArrayOf(), 185), page)
}

fun navigateWithValueAndCallback(
    context: Context,
    value: String,
    block: Postcard.() -> Unit
) {
    // Same as navigateWithValue's path pattern, but the block is applied before navigating.
    navigateWithStringAndCallback(context, Base64Decoder.decodeString(byteArrayOf(), 32), value, block)
}

/**
 * 带回调的页面跳转
 * Page Navigation with Callback
 */
fun navigateWithCallback(
    context: Context,
    page: String,
    block: Postcard.() -> Unit
) {
    navigateWithStringAndCallback(context, NativeStrings.decodeString(byteArrayOf(), 95), page, block)
}
