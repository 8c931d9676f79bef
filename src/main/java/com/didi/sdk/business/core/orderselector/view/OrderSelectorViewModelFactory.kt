/*
 * Looks up an order tab type in a lazily built map of creators and asks the matching creator for a
 * view model scoped to the given store owner; only HH_SELECTOR has an entry, so other tabs get
 * null.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {
    fun getViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        val creator = factories[tabType]
        // Repeated calls with the same owner reuse the view model already held in that owner's
        // store.
        return creator?.create(owner)
    }

    private val factories: Map<OrderTabType, InstantOrderListCreator> by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to InstantOrderListCreator()
        )
    }

    interface ViewModelCreator {
        fun create(owner: ViewModelStoreOwner): OrderSelectorActivity.ViewModelHolder?
    }

    private class InstantOrderListCreator : ViewModelCreator {
        /**
         * Narrowing the return type compiles only because InstantOrderListViewModel is a
         * ViewModelHolder subtype.
         */
        override fun create(owner: ViewModelStoreOwner): InstantOrderListViewModel {
            return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
        }
    }
}
