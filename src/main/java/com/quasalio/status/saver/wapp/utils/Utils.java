/*
 * Builds, without showing, an alert dialog with a message and two buttons that share one click
 * listener. The listener must tell the buttons apart by the which argument it receives.
 */
package com.quasalio.status.saver.wapp.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class Utils {

    public static AlertDialog createAlertDialog(Context context, String message, String positive, String negative,
                                                DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, listener)
                .create();
    }
}
