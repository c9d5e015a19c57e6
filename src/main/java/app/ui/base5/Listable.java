/*
 * Declares an empty marker interface that types can implement.
 */
package app.ui.base5;

public interface Listable {
}
