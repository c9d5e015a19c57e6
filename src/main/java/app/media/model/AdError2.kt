// The scan result that QueueSlot carries (id = bytes found, entryList = the entries): MenuGroup under the name QueueSlot imports.
package app.media.model

typealias AdError2 = MenuGroup
