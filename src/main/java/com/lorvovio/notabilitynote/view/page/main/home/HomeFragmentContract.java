/*
 * Contract between the countdown home screen and its presenter; the presenter adds no calls beyond
 * BasePresenter.
 */
package com.lorvovio.notabilitynote.view.page.main.home;

import com.lorvovio.notabilitynote.data.entity.*;
import com.lorvovio.notabilitynote.view.page.*;

import java.util.*;

public interface HomeFragmentContract {

    interface View {
        void showTop(String title, String end, long endMillis);

        void showData(List<Jishi> list);
    }

    interface Presenter extends BasePresenter<View> {
    }
}
