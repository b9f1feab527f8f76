/*
 * Loads notes from DataStore into the view on each resume and reloads them after deleting one.
 */
package com.lorvovio.notabilitynote.view.page.main.note;

import android.content.Context;
import android.os.*;

import com.lorvovio.notabilitynote.data.*;
import com.lorvovio.notabilitynote.data.entity.*;

public class NoteFragmentPresenter implements NoteFragmentContract.Presenter {

    private final Context context;
    private NoteFragmentContract.View view;

    public NoteFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void takeView(NoteFragmentContract.View view, Bundle args) {
        this.view = view;
    }

    @Override
    public void resumeView() {
        view.showData(DataStore.load(context, DataStore.BIJI));
    }

    @Override
    public void delete(Biji biji) {
        // Deletion matches by id only, so an id not in the file leaves the list as it was.
        DataStore.delete(context, DataStore.BIJI, biji);
        resumeView();
    }
}
