/*
 * Tests that the selector tab's view model is scoped to its owner activity: two factory instances
 * return the same model for one activity, and another activity gets its own.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderSelectorViewModelFactoryTest {

    @Test
    fun selectorTabGetsOneViewModelPerOwner() {
        val factory = OrderSelectorViewModelFactory()
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = factory.getViewModel(OrderTabType.HH_SELECTOR, page)
        assertNotNull(model)
        // A new factory returns the same model, so the model is not kept in the factory instance.
        assertSame(model, OrderSelectorViewModelFactory().getViewModel(OrderTabType.HH_SELECTOR, page))
        assertNotSame(model, factory.getViewModel(OrderTabType.HH_SELECTOR, other))
    }
}
