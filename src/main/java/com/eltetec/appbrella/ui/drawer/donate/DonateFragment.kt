/*
 * Injects itself in onAttach through the host's ActivityComponent, so it must be hosted by
 * DrawerActivity. The BillingClient it receives is the one ActivityModule keeps, and that client's
 * purchase listener is the activity, which hands results back to onPurchasesUpdated here.
 * onViewCreated shows a loading dialog, asks the presenter for donations and builds one row per
 * product. onDestroyView disposes the presenter's work and dismisses the dialog.
 */
package com.eltetec.appbrella.ui.drawer.donate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.eltetec.appbrella.R
import com.eltetec.appbrella.di.module.FragmentModule
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import com.eltetec.appbrella.util.LoadingMessageUtil
import com.eltetec.appbrella.util.factory.DialogFactory
import com.eltetec.appbrella.util.mapper.PurchaseMapper
import javax.inject.Inject

/**
 * Lists the donation products; a tap starts the purchase, and a completed one is consumed and
 * thanked for.
 */
class DonateFragment : Fragment(), PurchasesUpdatedListener {

    @Inject
    lateinit var mPresenter: DonatePresenter

    @Inject
    lateinit var mBillingClient: BillingClient

    private var mLoadingDialog: Dialog? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        (activity as DrawerActivity).activityComponent.plus(FragmentModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_donate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: LinearLayout = view.findViewById(R.id.ll_donations)
        // The dialog is kept in a field so onDestroyView can dismiss it if the view goes away
        // before the list arrives.
        mLoadingDialog = DialogFactory.createLoadingDialog(view.context, LoadingMessageUtil.getRandomLoadingMessage(view.context)).apply { show() }
        mPresenter.getDonations({ donations ->
            mLoadingDialog?.dismiss()
            // Rows are added to ll_donations in the order the list gives; an empty list leaves the
            // screen blank once the dialog closes.
            donations.forEach { donation ->
                val item = layoutInflater.inflate(R.layout.item_donation, list, false)
                item.findViewById<TextView>(R.id.tv_title).text = donation.title
                item.findViewById<TextView>(R.id.tv_description).text = donation.description
                item.findViewById<TextView>(R.id.tv_price).text = donation.price
                // Each row's listener captures its own sku, and the purchase outcome arrives later
                // through onPurchasesUpdated, not from this call.
                item.setOnClickListener {
                    mBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                            .setSku(donation.sku)
                            .setType(BillingClient.SkuType.INAPP)
                            .build())
                }
                list.addView(item)
            }
        }, {
            mLoadingDialog?.dismiss()
            showError()
        })
    }

    override fun onDestroyView() {
        mPresenter.dispose()
        mLoadingDialog?.dismiss()
        super.onDestroyView()
    }

    /** A cancelled or failed purchase consumes nothing. */
    override fun onPurchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        if (responseCode != BillingClient.BillingResponse.OK) return
        // Each mapped purchase is consumed separately, so an update carrying two purchases
        // produces two consume calls and two thank-you toasts.
        PurchaseMapper.toPurchaseProducts(purchases).forEach {
            mPresenter.consumeDonation(it, {
                Toast.makeText(context, R.string.donate_thanks, Toast.LENGTH_LONG).show()
            }, { showError() })
        }
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so showError
     * has to run while it is attached.
     */
    private fun showError() =
            DialogFactory.createSimpleOkErrorDialog(requireContext(), getString(R.string.app_name), getString(R.string.error_generic)).show()
}
