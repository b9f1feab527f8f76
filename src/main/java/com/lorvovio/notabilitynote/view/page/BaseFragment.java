/*
 * Fragment base that inflates the subclass's layout, binds its ButterKnife fields and only then
 * calls initView, so initView can use the bound views; the binding is released when the view is
 * destroyed.
 */
package com.lorvovio.notabilitynote.view.page;

import android.os.*;
import android.view.*;

import androidx.fragment.app.*;

import butterknife.*;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int onSetLayoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(onSetLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
