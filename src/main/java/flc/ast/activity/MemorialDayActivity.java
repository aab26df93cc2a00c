/*
 * Lists saved memorial days from MemorialStore and opens EditMemorialActivity to add one (request
 * 100) or to edit or delete a tapped one (request 200). The bean and position to edit go to the
 * editor through its static fields, not through the intent. When the editor returns RESULT_OK, the
 * list is reloaded from the store. For a delete, the row is removed instead and the remaining list
 * is saved back. In both cases this screen sets RESULT_OK for its own caller.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MemorialDayAdapter;
import flc.ast.bean.MemorialBean;
import flc.ast.databinding.ActivityMemorialDayBinding;
import flc.ast.util.MemorialStore;

import java.util.List;

import stark.common.basic.utils.StatusBarUtils;

public class MemorialDayActivity extends BaseAc<ActivityMemorialDayBinding> {

    private MemorialDayAdapter mMemorialDayAdapter;
    /**
     * Position of the last tapped row; a delete result removes this row, so it must match the item
     * that was sent to the editor.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_memorial_day;
    }

    @Override
    public void initView() {
        tmpPos = 0;
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.add.setOnClickListener(this);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mMemorialDayAdapter = new MemorialDayAdapter();
        mDataBinding.list.setAdapter(mMemorialDayAdapter);
        mMemorialDayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<MemorialBean> memorialList = MemorialStore.getMemorialList();
        mMemorialDayAdapter.setList(memorialList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // Clearing and then reloading from the store picks up whatever the editor saved
                // there.
                mMemorialDayAdapter.getData().clear();
                mMemorialDayAdapter.setList(MemorialStore.getMemorialList());
                ToastUtils.showShort(R.string.add_success);
                setResult(RESULT_OK, new Intent());
            } else if (requestCode == 200) {
                // Request 200 reads the delete flag from the returned intent, and the flag
                // defaults to false when it is absent.
                boolean isDel = data.getBooleanExtra("key_delete_diary", false);
                if (isDel) {
                    mMemorialDayAdapter.removeAt(tmpPos);
                    ToastUtils.showShort(R.string.delete_success);
                    // The store is rewritten from the adapter's remaining rows, so the removal
                    // persists.
                    MemorialStore.saveMemorialList(mMemorialDayAdapter.getData());
                } else {
                    // Not a delete, so the edited entry is read back from the store.
                    mMemorialDayAdapter.getData().clear();
                    mMemorialDayAdapter.setList(MemorialStore.getMemorialList());
                    ToastUtils.showShort(R.string.modify_success);
                }
                setResult(RESULT_OK, new Intent());
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivMemorialDayBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivMemorialDayAdd) {
            // Resets the static edit fields to null and -1 before an add, so no bean or position
            // from an earlier edit is left behind.
            EditMemorialActivity.editMemorialBean = null;
            EditMemorialActivity.editMemorialPos = -1;
            startActivityForResult(new Intent(mContext, EditMemorialActivity.class), 100);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // tmpPos, editMemorialBean and editMemorialPos all refer to this same tapped row.
        tmpPos = position;
        EditMemorialActivity.editMemorialBean = mMemorialDayAdapter.getItem(position);
        EditMemorialActivity.editMemorialPos = position;
        startActivityForResult(new Intent(mContext, EditMemorialActivity.class), 200);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#FEFAFC")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
