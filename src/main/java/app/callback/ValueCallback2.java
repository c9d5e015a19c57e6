package app.callback;

public interface ValueCallback2<T> {
    void accept(T value);
}
