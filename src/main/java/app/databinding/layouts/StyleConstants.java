/*
 * Holder that cannot be instantiated; its nested ResourceIds class exposes one int resource id,
 * assigned in a static initializer.
 */
package app.databinding.layouts;

public class StyleConstants {
  private StyleConstants() {
  }

  public static final class ResourceIds {
    public static final int resourceId;

    static {
      resourceId = 2131298711;
    }

    private ResourceIds() {
    }
  }
}
