/*
 * Keeps one mutable list of strings shared through the companion object.
 */
package app.registry

class StringRegistry {
  companion object {

    /**
     * Starts empty and is reached as StringRegistry.allStrings without an instance.
     */
    val allStrings = arrayListOf<String>()
  }
}
