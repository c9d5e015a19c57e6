/*
 * Callback interface reporting either success or an error, each as untyped Object.
 */
package app.core;

public interface Callback2 {
    void onSuccess(Object code);
    void onError(Object throwable);
}
