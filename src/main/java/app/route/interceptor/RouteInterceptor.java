/*
 * A route interceptor provider: a named check that can be switched on or off, plus callbacks named
 * after lifecycle steps.
 */
package app.route.interceptor;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RouteInterceptor extends IProvider {

    /**
     * 执行拦截逻辑
     */
    boolean intercept();

    String getRouteName();

    boolean isEnabled();

    public void onStart();

    public void onResume();

    public void onDestroy() ;

    public void onCreate() ;
}
