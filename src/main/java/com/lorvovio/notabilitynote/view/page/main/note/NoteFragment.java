/*
 * Lists Biji records, showing a placeholder and hiding the delete label when there are none. A tap
 * opens BijiActivity with the record, and a long press asks for confirmation before the presenter
 * deletes it. initView wires the adapter and its callbacks before takeView, so the presenter's
 * first showData call finds the adapter ready. The add button needs calendar permissions and the
 * event manager's callback before BijiActivity starts without a record. The lifecycle methods
 * forward to the presenter in mirrored order around the super calls.
 */
package com.lorvovio.notabilitynote.view.page.main.note;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbibi.module_common.utils.PermissionManager;
import com.lorvovio.notabilitynote.R;
import com.lorvovio.notabilitynote.data.entity.Biji;
import com.lorvovio.notabilitynote.util.FontManager;
import com.lorvovio.notabilitynote.view.adapter.BijiAdapter;
import com.lorvovio.notabilitynote.view.page.BaseFragment;
import com.lorvovio.notabilitynote.view.page.biji.BijiActivity;

import java.util.List;

public class NoteFragment extends BaseFragment implements NoteFragmentContract.View {

    private static final String TAG = "NoteFragment";

    @BindView(R.id.container)
    FrameLayout container;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.layout_placeholder)
    ConstraintLayout layout_placeholder;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_top)
    TextView tv_top;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Assigned only in initView; the delete callback, the lifecycle forwards and the result
     * forward all use it.
     */
    private NoteFragmentContract.Presenter presenter;
    private BijiAdapter adapter;

    @Override
    protected int onSetLayoutId() {
        return R.layout.fragment_si;
    }

    @Override
    protected void initView() {

        presenter = new NoteFragmentPresenter(getActivity());
        // requireContext throws IllegalStateException when the fragment is detached, whereas the
        // getActivity calls elsewhere would return null instead.
        adapter = new BijiAdapter(requireContext(), new BijiAdapter.Callback() {
            @Override
            public void onSelect(int position, Biji obj) {
                Intent intent = new Intent(requireContext(),BijiActivity.class);
                // The record goes in the "biji" extra, so BijiActivity can tell an edit from the
                // add path, which sends no extra.
                intent.putExtra("biji",obj);
                startActivity(intent);
            }

            @Override
            public void onLongSelect(int position, Biji obj) {
                // Only the positive button deletes, and it dismisses first. The list on screen
                // changes only if the presenter later calls showData again. The negative button
                // just dismisses.
                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle("警告")
                        .setMessage("是否确定删除")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                presenter.delete(obj);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                // getWindow is read after show so that the window is set up when the centered
                // gravity is applied.
                dialog.show();
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
        });

        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        FontManager.getInstance().setTextViewFontTypeWithAssets(getContext().getAssets(),tv_title, "fonts/FZZDHJW.TTF");
        FontManager.getInstance().setTextViewFontTypeWithAssets(getContext().getAssets(),tv_top, "fonts/FZZDHJW.TTF");


        presenter.takeView(this, getArguments());

        VTBEventMgr.getInstance().statEventBanner(getActivity(), container );
    }

    @Override
    public void onDestroyView() {
        // Released before super so the presenter stops before the views are unbound.
        presenter.dropView();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("basecore", "NoteFragment");

        // Resumes the presenter after the debug log but before the tab statistics call, and after
        // super.onResume.
        presenter.resumeView();

        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onPause() {
        presenter.pauseView();
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base handling, so the presenter can react to results from activities
        // started here.
        presenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void showData(List<Biji> list) {
        // Rows are replaced before the visibility toggle. A null list would throw a
        // NullPointerException at size() or isEmpty().
        adapter.setData(list);
        Log.d(TAG, "showData size:"+list.size());

        // The delete label is shown only when there is at least one record; INVISIBLE keeps its
        // space in the layout.
        if(list.isEmpty()){
            layout_placeholder.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.INVISIBLE);
        }else {
            layout_placeholder.setVisibility(View.INVISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {

        // Both calendar permissions must be granted. Denial does nothing, and BijiActivity opens
        // with no "biji" extra only after the event manager calls eventFinish.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean suc) {
                if (suc) {
                    VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                        @Override
                        public void eventFinish() {
                            startActivity(new Intent(getActivity(),BijiActivity.class));
                        }
                    });
                }
            }
        }, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
    }
}
