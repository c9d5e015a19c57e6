package app.calendar.picker;

import app.ads.data.AdCallback;

import kotlin.jvm.functions.Function1;

public final class ListenerAdapter implements AdCallback {
    public final Function1 callback;

    public ListenerAdapter(Function1 function1) {
        this.callback = function1;
    }
}
