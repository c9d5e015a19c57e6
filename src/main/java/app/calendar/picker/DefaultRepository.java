package app.calendar.picker;

import app.ads.data.AdData;

public final class DefaultRepository implements AdData {
    public static final DefaultRepository instance = new DefaultRepository();
}
