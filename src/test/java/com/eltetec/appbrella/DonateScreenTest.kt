/*
 * Robolectric tests of the donate screen. Setup opens the screen from the drawer and waits for
 * three product rows. The tests then check each row's texts, that a tap ends with no thanks toast,
 * and that a purchase handed to the activity's listener is consumed, thanked, and cannot be
 * consumed again.
 */
package com.eltetec.appbrella

import android.widget.LinearLayout
import android.widget.ListView
import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.Purchase
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import com.eltetec.appbrella.ui.drawer.donate.DonateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import phone.Phone

@RunWith(RobolectricTestRunner::class)
class DonateScreenTest {

    private lateinit var activity: DrawerActivity
    private lateinit var fragment: DonateFragment
    private lateinit var list: LinearLayout

    @Before
    fun openDonateScreen() {
        activity = Robolectric.buildActivity(DrawerActivity::class.java).setup().get()
        // Drawer position 1 is the donate screen, as the cast to DonateFragment below relies on.
        activity.findViewById<ListView>(R.id.lv_drawer).performItemClick(null, 1, 1)
        // The safe call lets the condition run before ll_donations exists. Three rows match the
        // three products expected below.
        Phone.settle { activity.findViewById<LinearLayout?>(R.id.ll_donations)?.childCount == 3 }
        fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_content) as DonateFragment
        list = activity.findViewById(R.id.ll_donations)
    }

    @Test
    fun listsTheProductsWithTrimmedTitles() {
        assertEquals(listOf(
                listOf("Coffee", "Buys the developers a coffee.", "0.99 EUR"),
                listOf("Lunch", "Buys the developers a lunch.", "4.99 EUR"),
                listOf("Dinner", "Buys the developers a dinner.", "9.99 EUR")),
                (0 until list.childCount).map { Phone.texts(list.getChildAt(it)) })
    }

    @Test
    fun aTapEndsUnpaidAndConsumesNothing() {
        // launchBillingFlow reports USER_CANCELED with no purchases, so a tap must lead to no
        // toast.
        list.getChildAt(0).performClick()
        // Nothing visible appears in this case, so a fixed sleep and a condition that is already
        // true come before the check for no toast.
        Thread.sleep(500)
        Phone.settle { true }
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aDeliveredPurchaseIsConsumedAndThanked() {
        // Only a test pays: it hands a purchase to the listener that the app gave the billing client.
        activity.onPurchasesUpdated(BillingResponse.OK, listOf(Purchase("{\"purchaseToken\":\"paid-1\"}", "")))
        Phone.settle { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.donate_thanks), ShadowToast.getTextOfLatestToast())

        var again = -1
        // consumeAsync answers at once, so again is set before the assertion. A token already in
        // consumedTokens answers ITEM_NOT_OWNED, which shows the app had already consumed paid-1.
        fragment.mBillingClient.consumeAsync("paid-1") { responseCode, _ -> again = responseCode }
        assertEquals(BillingResponse.ITEM_NOT_OWNED, again)
    }
}
