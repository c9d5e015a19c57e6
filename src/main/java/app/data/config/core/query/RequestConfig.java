/*
 * Holds an immutable set of six request flags, created only through the nested builder. Callers
 * chain disable calls and setVerbose on a builder, then build() copies the builder's current
 * values into a new config. Later changes to the builder do not affect configs already built.
 */
package app.data.config.core.query;

public final class RequestConfig {
    private final boolean verbose;
    private final boolean cacheEnabled;
    private final boolean retryOnFail;
    private final boolean followRedirects;
    private final boolean secure;
    private final boolean keepAlive;

    /**
     * Reads the builder's private fields directly, which the nesting allows. No reference to the
     * builder is kept.
     */
    private RequestConfig(RequestConfigBuilder builder) {
        this.verbose = builder.verbose;
        this.cacheEnabled = builder.cacheEnabled;
        this.retryOnFail = builder.retryOnFail;
        this.followRedirects = builder.followRedirects;
        this.secure = builder.secure;
        this.keepAlive = builder.keepAlive;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public boolean isRetryOnFail() {
        return retryOnFail;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public boolean isSecure() {
        return secure;
    }

    /**
     * Starts with verbose off and the other five flags on. Each disable method switches one flag
     * off and nothing here switches it back on, while setVerbose can set either value. Every
     * setter returns the same builder so calls can chain.
     */
    public static final class RequestConfigBuilder {
        private boolean verbose = false;
        private boolean cacheEnabled = true;
        private boolean retryOnFail = true;
        private boolean followRedirects = true;
        private boolean secure = true;
        private boolean keepAlive = true;

        /**
         * Changes nothing and returns this builder, so it only serves as a link in a call chain.
         */
        public RequestConfigBuilder configure() {
            return this;
        }

        public RequestConfigBuilder disableKeepAlive() {
            keepAlive = false;
            return this;
        }

        public RequestConfigBuilder disableSecure() {
            secure = false;
            return this;
        }

        public RequestConfigBuilder disableCache() {
            cacheEnabled = false;
            return this;
        }

        public RequestConfigBuilder disableRetry() {
            retryOnFail = false;
            return this;
        }

        public RequestConfigBuilder disableRedirects() {
            followRedirects = false;
            return this;
        }

        public RequestConfigBuilder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }
    }
}
