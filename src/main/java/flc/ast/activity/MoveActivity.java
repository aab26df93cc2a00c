/*
 * Offers the files in the app's internal appTimeAlbum folder, except the one at the static
 * movePath, for the user to choose. The candidates appear in a two-column grid, or an empty-state
 * view is shown when none remain. Tapping one returns its path with RESULT_OK and closes the
 * screen.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TimeAlbumAdapter;
import flc.ast.bean.TimeAlbumBean;
import flc.ast.databinding.ActivityMoveBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MoveActivity extends BaseAc<ActivityMoveBinding> {

    /**
     * Must be set by the caller before this screen starts; initData calls equals on it, so a null
     * value would throw.
     */
    public static String movePath;
    private TimeAlbumAdapter mTimeAlbumAdapter;
    private List<TimeAlbumBean> mTimeAlbumBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_move;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mTimeAlbumBeanList = new ArrayList<>();
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTimeAlbumAdapter = new TimeAlbumAdapter();
        mTimeAlbumAdapter.selectMode = 1;
        mDataBinding.list.setAdapter(mTimeAlbumAdapter);
        mTimeAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<File> imgFile = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appTimeAlbum");
        for (int i = 0; i < imgFile.size(); i++) {
            // Stepping i back after a removal rechecks the shifted index. With files a, b and c
            // and movePath b, c moves to index 1 and is still tested.
            if (movePath.equals(imgFile.get(i).getPath())) {
                imgFile.remove(i);
                i--;
            }
        }
        // An empty folder, or one holding only the excluded file, shows the empty-state view.
        if (imgFile.size() == 0) {
            mDataBinding.noData.setVisibility(View.VISIBLE);
            mDataBinding.list.setVisibility(View.GONE);
        } else {
            mDataBinding.noData.setVisibility(View.GONE);
            mDataBinding.list.setVisibility(View.VISIBLE);
            for (File file : imgFile) {
                mTimeAlbumBeanList.add(new TimeAlbumBean(file.getPath()));
            }
            mTimeAlbumAdapter.setList(mTimeAlbumBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMoveBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TimeAlbumBean timeAlbumBean = mTimeAlbumAdapter.getItem(position);
        Intent intent = new Intent();
        // The chosen file's path goes back in the result intent under key_move_path.
        intent.putExtra("key_move_path", timeAlbumBean.getAlbumFilePath());
        setResult(RESULT_OK, intent);
        finish();
    }
}
