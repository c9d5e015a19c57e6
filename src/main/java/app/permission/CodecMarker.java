/*
 * Declares an empty marker interface with no members.
 */
package app.permission;

public interface CodecMarker {}
