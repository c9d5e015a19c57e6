package app.calendar.picker;

import app.ads.data.AdError2;

import kotlin.jvm.functions.Function1;

public final class ErrorListenerAdapter implements AdError2 {
    public final Function1 callback;

    public ErrorListenerAdapter(Function1 function1) {
        this.callback = function1;
    }
}
