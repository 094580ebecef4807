/*
 * Builds dialogs and returns them unshown, so callers must call show themselves. One kind is a
 * loading dialog showing the inflated layout_loading view with a message. The other is a plain
 * alert with a title, a message and an okay button.
 */
package com.eltetec.appbrella.util.factory

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eltetec.appbrella.R

object DialogFactory {

    /**
     * Resolves the string resource, then delegates to the String overload.
     */
    fun createLoadingDialog(context: Context, messageRes: Int): Dialog {
        return createLoadingDialog(context, context.getString(messageRes))
    }

    @SuppressLint("InflateParams")
    fun createLoadingDialog(context: Context, message: String): Dialog {

        // Inflated with a null parent, which the lint suppression above covers; the layout's root
        // must be a LinearLayout or this cast throws.
        val layoutLoading: LinearLayout = LayoutInflater.from(context).inflate(R.layout.layout_loading, null, false) as LinearLayout

        val tvMessage: AppCompatTextView = layoutLoading.findViewById(R.id.tv_message)
        tvMessage.text = message

        val dialog = Dialog(context)
        // Back presses and outside taps can't close it, so the caller must dismiss it.
        dialog.setCancelable(false)
        dialog.setContentView(layoutLoading)
        return dialog
    }

    fun createSimpleOkErrorDialog(context: Context, title: String, message: String): Dialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.okay, null)
            .create()
}
