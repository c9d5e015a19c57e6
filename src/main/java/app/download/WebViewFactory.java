/*
 * An ARouter provider whose create call turns a string into a WebViewHelper.
 */
package app.download;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebViewFactory extends IProvider {

    WebViewHelper create(String str) throws Resources.NotFoundException ;
}
