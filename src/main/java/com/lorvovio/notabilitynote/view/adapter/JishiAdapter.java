/*
 * Shows each countdown as its title over its day plus the count of whole days between today and
 * that day.
 */
package com.lorvovio.notabilitynote.view.adapter;

import android.content.Context;
import android.widget.*;

import com.lorvovio.notabilitynote.data.entity.*;

import java.time.*;
import java.time.temporal.*;

public class JishiAdapter extends ListAdapter<Jishi> {

    public interface Callback extends ListAdapter.Callback<Jishi> {
    }

    public JishiAdapter(Context context, Callback callback) {
        super(callback);
    }

    @Override
    protected void bind(Jishi obj, TextView text1, TextView text2) {
        // The count is positive for future days: a day two days ahead gives 2 and the text "
        // 还有2天", and two days back gives -2, shown negated as "  已过2天".
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(obj.day));
        text1.setText(obj.title);
        text2.setText(obj.day + (days < 0 ? "  已过" + -days : "  还有" + days) + "天");
    }
}
