// An ad source's init agent: applies the source's config once, then reports whether it took.
package app.flow.handler;

import ad.api.ResponseParser;

public abstract class Step {
    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    public boolean enabled;

    public abstract void apply(ResponseParser config, Listener listener);
}
