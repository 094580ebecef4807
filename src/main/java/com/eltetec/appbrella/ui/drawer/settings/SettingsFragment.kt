/*
 * Shows the stored notification status as a switch and stores each later change through the
 * presenter, which also arms or cancels the daily alarm. The presenter is injected in onAttach and
 * disposed in onDestroyView.
 */
package com.eltetec.appbrella.ui.drawer.settings

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.SwitchCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eltetec.appbrella.R
import com.eltetec.appbrella.di.module.FragmentModule
import com.eltetec.appbrella.ui.drawer.DrawerActivity
import com.eltetec.appbrella.util.helper.AlarmHelper
import javax.inject.Inject

/**
 * The daily notification, on or off.
 */
class SettingsFragment : Fragment() {

    @Inject
    lateinit var mPresenter: SettingsPresenter

    /**
     * Injection runs here, before onViewCreated reads mPresenter.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        (activity as DrawerActivity).activityComponent.plus(FragmentModule(this)).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val switch: SwitchCompat = view.findViewById(R.id.sw_notification)
        // The presenter passes an empty error callback, so a failed read leaves the switch as laid
        // out and with no listener, and toggling it then stores nothing.
        mPresenter.getNotificationStatus { status ->
            switch.isChecked = status
            // Listens only once the stored status shows, so showing it stores nothing.
            switch.setOnCheckedChangeListener { _, isChecked ->
                mPresenter.setNotificationStatus(isChecked, AlarmHelper(view.context))
            }
        }
    }

    override fun onDestroyView() {
        mPresenter.dispose()
        super.onDestroyView()
    }
}
