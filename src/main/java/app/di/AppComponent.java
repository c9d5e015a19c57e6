/*
 * Builds an AppEnvironment from an AppModule. The Builder must receive a module before build,
 * which constructs AppComponentImpl. The constructor wraps each module factory in a provider once.
 * Each getter then just returns its provider's get().
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import java.util.Objects;

import app.core.AppStarter;
import app.core.ForegroundChecker;
import app.core.common.util.media.imageload.RequestManager;
import inject.api.callback;
import provision.support.Providers;

public final class AppComponent {
  private AppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppEnvironment build() {
      // Reached only when appModule was never called, since that setter rejects null itself.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(appModule);
    }

    public Builder appModule(AppModule appModule) {
      // requireNonNull throws NullPointerException right away, so a null module fails here rather
      // than at build.
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }
  }

  /**
   * Holds one provider per exposed type, all created from the same module during construction.
   */
  public static final class AppComponentImpl implements AppEnvironment {
    private final AppComponentImpl self = this;

    private callback<Application> applicationProvider;

    private callback<ForegroundChecker> appStatusProvider;

    private callback<AppStarter> trackerProvider;

    private callback<Context> contextProvider;

    private callback<Gson> gsonProvider;

    private callback<Handler> handlerProvider;

    private callback<HandlerThread> handlerThreadProvider;

    private callback<RequestManager> foregroundCheckerProvider;

    private AppComponentImpl(AppModule appModuleParam) {
      initialize(appModuleParam);
    }

    /**
     * Order matters: applicationProvider must be assigned before the last line, which passes it
     * into StyleConstants.create. Moving that line earlier would hand it a null provider.
     */
    private void initialize(final AppModule appModuleParam) {
      this.applicationProvider = Providers.wrap(AdData.create(appModuleParam));
      this.trackerProvider = Providers.wrap(AdError2.create(appModuleParam));
      this.contextProvider = Providers.wrap(ContentFragment.create(appModuleParam));
      this.handlerThreadProvider = Providers.wrap(CardStyle.create(appModuleParam));
      this.handlerProvider = Providers.wrap(BaseFragment.create(appModuleParam));
      this.appStatusProvider = Providers.wrap(ResultCallback.create(appModuleParam));
      this.gsonProvider = Providers.wrap(GsonFactory.create(appModuleParam));
      // This provider is the only one that depends on another provider rather than on the module
      // alone.
      this.foregroundCheckerProvider = Providers.wrap(StyleConstants.create(appModuleParam, applicationProvider));
    }

    @Override
    public AppStarter getTracker() {
      return trackerProvider.get();
    }

    @Override
    public void setTracker(AppStarter appInitializer) {

    }

    @Override
    public ForegroundChecker getAppStatus() {
      return appStatusProvider.get();
    }

    @Override
    public Context getContext() {
      return contextProvider.get();
    }

    @Override
    public Application getApplication() {
      return applicationProvider.get();
    }

    @Override
    public Gson getGson() {
      return gsonProvider.get();
    }

    @Override
    public RequestManager getForegroundChecker() {
      return foregroundCheckerProvider.get();
    }

    @Override
    public HandlerThread getHandlerThread() {
      return handlerThreadProvider.get();
    }

    @Override
    public Handler getHandler() {
      return handlerProvider.get();
    }
  }
}
