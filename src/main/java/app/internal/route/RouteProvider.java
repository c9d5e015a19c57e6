/*
 * An ARouter provider giving a ClickCallback, three target Class objects and an isAllowed check,
 * plus setters for tracking, caching and log level.
 */
package app.internal.route;

import app.databinding.layouts.ClickCallback;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteProvider extends IProvider {
    ClickCallback getNavigator() ;

    Class<?> getHomeClass()   ;

    void setTracking(boolean v) ;

    void setCacheEnabled(boolean v) ;
    boolean isAllowed();
    Class<?> getSettingsClass();

    void setLogLevel(int value) ;

    Class<?> getDetailClass();

}
