// Written as data binding generates it: the binding variable ids of the module (only the all-fields id).
package app.constants.features;

public class BR {
    public static final int __all = 0;
}
