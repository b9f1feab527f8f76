/*
 * Shows each note as its title over its last-saved time, formatted as year-month-day hours:minutes
 * in local time, while clicks go to the Callback handed to ListAdapter.
 */
package com.lorvovio.notabilitynote.view.adapter;

import android.content.Context;
import android.text.format.*;
import android.widget.*;

import com.lorvovio.notabilitynote.data.entity.*;

public class BijiAdapter extends ListAdapter<Biji> {

    public interface Callback extends ListAdapter.Callback<Biji> {
    }

    public BijiAdapter(Context context, Callback callback) {
        super(callback);
    }

    @Override
    protected void bind(Biji obj, TextView text1, TextView text2) {
        text1.setText(obj.title);
        text2.setText(DateFormat.format("yyyy-MM-dd HH:mm", obj.time));
    }
}
