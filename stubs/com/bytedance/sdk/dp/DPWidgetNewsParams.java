// Stands in for Pangle content (DP) SDK's news widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    IDPNewsListener listener;

    public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) { return this; }

    public DPWidgetNewsParams listener(IDPNewsListener listener) { this.listener = listener; return this; }
}
