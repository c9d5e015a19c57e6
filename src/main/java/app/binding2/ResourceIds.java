package app.binding2;

public final class ResourceIds {
    public static final int themeStyle = 2131820960;

    private ResourceIds() {
    }
}
