/*
 * Declares a final class with no members and no state.
 */
package app.constants.empty;

public final class EmptyHolder {

}
