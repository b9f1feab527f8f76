package com.lorvovio.notabilitynote.view.page.main.note;

import com.lorvovio.notabilitynote.data.entity.*;
import com.lorvovio.notabilitynote.view.page.*;

import java.util.*;

public interface NoteFragmentContract {

    interface View {
        void showData(List<Biji> list);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Removes the stored note with the same id, then refreshes the list.
         */
        void delete(Biji biji);
    }
}
