package inject.api;

/** A provider of one value (javax.inject.Provider's role). */
public interface callback<T> {
    T get();
}
