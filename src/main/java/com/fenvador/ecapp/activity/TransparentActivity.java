/*
 * Shows an alert built from the intent's "title" and "content" extras, with a single button
 * labelled confirm_text; this activity hosts the dialog and is passed to both listeners.
 */
package com.fenvador.ecapp.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.fenvador.appv2.R;

import unnamed.ConfirmClickListener;
import unnamed.DismissListener;

/**
 *  透明的activity
 *  透過此activity 開啟alert dialog
 */
public class TransparentActivity extends Activity
{

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        String title = "";
        String content = "";
        try
        {
            // getStringExtra returns null for a missing key, which replaces the empty defaults;
            // the defaults are kept only if reading the extras throws.
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNegativeButton(R.string.confirm_text, new ConfirmClickListener(this));
        builder.setOnDismissListener(new DismissListener(this));
        builder.create().show();
    }
}
