/*
 * An ARouter provider holding history and bookmark lists, a title, a URL and a settable user
 * agent, and a page count that can be read directly or observed as LiveData.
 */
package app.internal.settings;

import app.core.AppStarter;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

public interface ConfigProvider extends IProvider {
    List<String> getHistory();

    void clearHistory();

    String getTitle();
    String getUrl();

    boolean isEnabled();

    String getUserAgent();

    void setUserAgent(String str);

    /**
     * The observable form of the page count; observers are notified when it changes.
     */
    LiveData<Integer> getPageCountLiveData();

    int getPageCount();

    void setCallback(AppStarter callback);

    void refresh();

    List<String> getBookmarks();
}
