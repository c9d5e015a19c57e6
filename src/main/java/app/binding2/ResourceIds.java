package app.binding2;

public final class ResourceIds {
    public static final int themeStyle = 2131820960;

    private ResourceIds() {
    }

    // The text of a string resource.
    public static String resolveString(android.content.Context context, int id) {
        return context.getString(id);
    }
}
