/*
 * Feeds the stored countdowns to the home view.
 */
package com.lorvovio.notabilitynote.view.page.main.home;

import android.content.Context;
import android.os.*;

import com.lorvovio.notabilitynote.data.*;

public class HomeFragmentPresenter implements HomeFragmentContract.Presenter {

    private final Context context;
    private HomeFragmentContract.View view;

    public HomeFragmentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void takeView(HomeFragmentContract.View view, Bundle args) {
        this.view = view;
    }

    @Override
    public void resumeView() {
        // Reloads from disk on each resume, so entries saved in another activity appear on return;
        // takeView must have run first or view is null.
        view.showData(DataStore.load(context, DataStore.JISHI));
    }
}
