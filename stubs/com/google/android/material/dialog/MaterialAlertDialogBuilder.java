package com.google.android.material.dialog;

import android.content.Context;

/* Stand-in for Material's MaterialAlertDialogBuilder (served only as an AAR): the framework's AlertDialog builder. */
public class MaterialAlertDialogBuilder extends android.app.AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
