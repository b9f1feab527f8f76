/*
 * Presenter lifecycle in which takeView must attach the view first, while the other hooks default
 * to doing nothing.
 */
package com.lorvovio.notabilitynote.view.page;

import android.content.*;
import android.os.*;

public interface BasePresenter<V> {
    void takeView(V view, Bundle args);

    default void dropView() {
    }

    default void resumeView() {
    }

    default void pauseView() {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
