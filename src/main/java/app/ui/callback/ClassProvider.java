package app.ui.callback;

public interface ClassProvider {
    /**
     * 返回目标类型。
     *
     * @return 目标类型
     */
    Class<?> getTargetClass();
}
