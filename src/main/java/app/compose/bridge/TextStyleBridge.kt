@file:JvmName("TextStyleBridge")

package app.compose.bridge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

// Java-callable forms of TextStyle members that javac can't call: the synthetic default-argument
// constructor and copy-p1EtxEg$default. Bit n of mask set means argument n takes its default:
// the constructor's default for create, the style's own value for copy.

private fun <T> pick(mask: Int, bit: Int, given: T, default: T): T = if (mask and (1 shl bit) != 0) default else given

/** new TextStyle(color, fontSize, …, textMotion, mask, marker) */
@JvmName("create")
fun create(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign,
    textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?,
    mask: Int, marker: Any?,
): TextStyle = TextStyle(
    pick(mask, 0, color, Color.Unspecified), pick(mask, 1, fontSize, TextUnit.Unspecified),
    pick(mask, 2, fontWeight, null), pick(mask, 3, fontStyle, null), pick(mask, 4, fontSynthesis, null),
    pick(mask, 5, fontFamily, null), pick(mask, 6, fontFeatureSettings, null),
    pick(mask, 7, letterSpacing, TextUnit.Unspecified), pick(mask, 8, baselineShift, null),
    pick(mask, 9, textGeometricTransform, null), pick(mask, 10, localeList, null),
    pick(mask, 11, background, Color.Unspecified), pick(mask, 12, textDecoration, null), pick(mask, 13, shadow, null),
    pick(mask, 14, drawStyle, null), pick(mask, 15, textAlign, TextAlign.Unspecified),
    pick(mask, 16, textDirection, TextDirection.Unspecified), pick(mask, 17, lineHeight, TextUnit.Unspecified),
    pick(mask, 18, textIndent, null), pick(mask, 19, platformStyle, null), pick(mask, 20, lineHeightStyle, null),
    pick(mask, 21, lineBreak, LineBreak.Unspecified), pick(mask, 22, hyphens, Hyphens.Unspecified),
    pick(mask, 23, textMotion, null),
)

/** TextStyle.copy-p1EtxEg$default(style, color, fontSize, …, textMotion, mask, marker) */
@JvmName("copy")
fun copy(
    style: TextStyle,
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: TextAlign,
    textDirection: TextDirection, lineHeight: TextUnit, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak, hyphens: Hyphens, textMotion: TextMotion?,
    mask: Int, marker: Any?,
): TextStyle = style.copy(
    pick(mask, 0, color, style.color), pick(mask, 1, fontSize, style.fontSize),
    pick(mask, 2, fontWeight, style.fontWeight), pick(mask, 3, fontStyle, style.fontStyle),
    pick(mask, 4, fontSynthesis, style.fontSynthesis), pick(mask, 5, fontFamily, style.fontFamily),
    pick(mask, 6, fontFeatureSettings, style.fontFeatureSettings), pick(mask, 7, letterSpacing, style.letterSpacing),
    pick(mask, 8, baselineShift, style.baselineShift), pick(mask, 9, textGeometricTransform, style.textGeometricTransform),
    pick(mask, 10, localeList, style.localeList), pick(mask, 11, background, style.background),
    pick(mask, 12, textDecoration, style.textDecoration), pick(mask, 13, shadow, style.shadow),
    pick(mask, 14, drawStyle, style.drawStyle), pick(mask, 15, textAlign, style.textAlign),
    pick(mask, 16, textDirection, style.textDirection), pick(mask, 17, lineHeight, style.lineHeight),
    pick(mask, 18, textIndent, style.textIndent), pick(mask, 19, platformStyle, style.platformStyle),
    pick(mask, 20, lineHeightStyle, style.lineHeightStyle), pick(mask, 21, lineBreak, style.lineBreak),
    pick(mask, 22, hyphens, style.hyphens), pick(mask, 23, textMotion, style.textMotion),
)

/** TextStyle.getColor-0d7_KjU(): the style's colour as the packed long the JVM holds. */
@JvmName("getColor")
fun getColor(style: TextStyle): Color = style.color
