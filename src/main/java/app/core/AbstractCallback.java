/*
 * Abstract Callback2 whose subclasses also expose a typed value through getValue.
 */
package app.core;

public abstract class AbstractCallback<T> implements Callback2 {

    public abstract T getValue();

    @Override
    public abstract void onSuccess(Object args);
    @Override
    public abstract void onError(Object throwable);
}
