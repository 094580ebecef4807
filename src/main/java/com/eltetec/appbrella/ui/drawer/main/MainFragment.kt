/*
 * Shows today's precipitation percentage once location access is granted. onViewCreated either
 * starts the request at once or asks for permission, and onRequestPermissionsResult then starts it
 * or shows the error. showPrecipitation puts up a loading dialog and asks the presenter. An answer
 * fills both texts and fades between the umbrella images. mLoadingDialog is the state shared by
 * the request callbacks and onDestroyView, which disposes the presenter and dismisses the dialog.
 */
package com.eltetec.appbrella.ui.drawer.main

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.eltetec.appbrella.R
import com.eltetec.appbrella.di.module.FragmentModule
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import com.eltetec.appbrella.util.AnimateUtil
import com.eltetec.appbrella.util.LoadingMessageUtil
import com.eltetec.appbrella.util.factory.DialogFactory
import com.eltetec.appbrella.util.helper.PrecipitationHelper
import javax.inject.Inject

/**
 * Today's chance of rain where the phone is.
 */
class MainFragment : Fragment() {

    @Inject
    lateinit var mPresenter: MainPresenter

    private var mLoadingDialog: Dialog? = null

    override fun onAttach(context: Context?) {
        // Injection runs on attach, before onViewCreated uses mPresenter. The cast requires the
        // host activity to be a DrawerActivity.
        super.onAttach(context)
        (activity as DrawerActivity).activityComponent.plus(FragmentModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_main, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One permission is enough: with only coarse location granted, any returns true and the
        // request starts.
        if (LOCATION_PERMISSIONS.any { ContextCompat.checkSelfPermission(view.context, it) == PackageManager.PERMISSION_GRANTED }) {
            showPrecipitation(view)
        } else {
            requestPermissions(LOCATION_PERMISSIONS, REQUEST_LOCATION)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A result that arrives after the view is gone does nothing.
        val view = view ?: return
        // Any single grant counts, matching the check in onViewCreated. The request code is not
        // read, and an empty result array, as Android delivers when the request is interrupted,
        // shows the error.
        if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) showPrecipitation(view) else showError()
    }

    override fun onDestroyView() {
        mPresenter.dispose()
        mLoadingDialog?.dismiss()
        super.onDestroyView()
    }

    private fun showPrecipitation(view: View) {
        val context = view.context
        // The dialog is kept in mLoadingDialog so that both callbacks and onDestroyView can
        // dismiss it.
        mLoadingDialog = DialogFactory.createLoadingDialog(context, LoadingMessageUtil.getRandomLoadingMessage(context)).apply { show() }
        mPresenter.getPrecipitationPercentage({ percentage ->
            mLoadingDialog?.dismiss()
            view.findViewById<TextView>(R.id.tv_percentage).text = getString(R.string.percentage, percentage)
            view.findViewById<TextView>(R.id.tv_message).text = PrecipitationHelper.getPrecipitationMessage(context, percentage)
            // The open umbrella from the medium band on.
            AnimateUtil.animateFadeInFadeOut(view.findViewById<ImageView>(R.id.iv_umbrella_open),
                    view.findViewById<ImageView>(R.id.iv_umbrella_closed), percentage >= 36)
        }, {
            mLoadingDialog?.dismiss()
            showError()
        })
    }

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    private fun showError() =
            DialogFactory.createSimpleOkErrorDialog(requireContext(), getString(R.string.app_name), getString(R.string.error_generic)).show()

    companion object {
        private const val REQUEST_LOCATION = 1
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
