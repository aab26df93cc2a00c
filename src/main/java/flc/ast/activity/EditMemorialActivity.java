/*
 * Creates a memorial of a title and a date, or edits the one in editMemorialBean, and saves the
 * memorial list from MemorialStore back whole with the change. initView fills the fields and caps
 * the title at ten characters, and the date comes from SelectDateDialog. Confirm writes storage
 * and returns a result whose "key_delete_diary" extra is false. The delete action writes nothing
 * and returns that extra as true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.bean.MemorialBean;
import flc.ast.databinding.ActivityEditMemorialBinding;
import flc.ast.dialog.SelectDateDialog;
import flc.ast.util.MemorialStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.StatusBarUtils;

public class EditMemorialActivity extends BaseAc<ActivityEditMemorialBinding> {

    /**
     * Set by the caller before launch; null means a new memorial. Like editMemorialPos, it is only
     * read here.
     */
    public static MemorialBean editMemorialBean;
    /**
     * Position 0 hides the delete action in initData, even when editing.
     */
    public static int editMemorialPos;
    /**
     * Assigned only from the edited memorial or in the date dialog callback.
     */
    private Date mCurrentDate;
    private List<MemorialBean> mMemorialBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_memorial;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);
        mMemorialBeanList = new ArrayList<>();
        if (editMemorialBean == null) {
            // A new memorial hides the delete action and shows the add heading.
            mDataBinding.titleText.setVisibility(View.GONE);
            mDataBinding.countText.setText(R.string.add_memorial_title);
        } else {
            mDataBinding.titleText.setVisibility(View.VISIBLE);
            mDataBinding.countText.setText(R.string.edit_memorial_title);
            mCurrentDate = editMemorialBean.getDate();
            mDataBinding.contentInput.setText(editMemorialBean.getTitle());
            String dateStr = TimeUtils.date2String(mCurrentDate, "yyyy年MM月dd日 E");
            mDataBinding.tipText.setText(dateStr);
        }
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.tipText.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.contentInput.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                previousText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editStart = mDataBinding.contentInput.getSelectionStart();
                int editEnd = mDataBinding.contentInput.getSelectionEnd();
                // Over ten characters, the text from just before the cursor to the selection end
                // is cut. For example, typing an 11th character at the end with the cursor at 11
                // deletes 10..11. The setText fires this watcher again, but the text is then ten
                // characters long, so it stops there.
                if (previousText.length() > 10) {
                    s.delete(editStart - 1, editEnd);
                    mDataBinding.contentInput.setText(s);
                    mDataBinding.contentInput.setSelection(10);
                    ToastUtils.showShort(getString(R.string.nickname_max_tips, 10));
                }
            }
        });
    }

    @Override
    public void initData() {
        List<MemorialBean> memorialList = MemorialStore.getMemorialList();
        if (memorialList != null && memorialList.size() != 0) {
            mMemorialBeanList.addAll(memorialList);
        }
        // Runs after initView, so it overrides the visibility set there.
        if (editMemorialPos == 0) {
            mDataBinding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivEditMemorialBack:
                finish();
                break;
            case R.id.tvEditMemorialDelete:
                Intent intent = new Intent();
                // Deletion is left to whoever reads the result; nothing is removed from storage
                // here.
                intent.putExtra("key_delete_diary", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tvEditMemorialDate:
                SelectDateDialog selectDateDialog = new SelectDateDialog(mContext);
                selectDateDialog.setListener(new SelectDateDialog.SelectDateListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        mCurrentDate = date;
                        String dateStr = TimeUtils.date2String(mCurrentDate, "yyyy年MM月dd日 E");
                        mDataBinding.tipText.setText(dateStr);
                    }
                });
                selectDateDialog.setType(5);
                selectDateDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivEditMemorialConfirm) {
            String contentStr = mDataBinding.contentInput.getText().toString();
            if (TextUtils.isEmpty(contentStr)) {
                ToastUtils.showShort(R.string.et_memorial_tips);
                return;
            }
            // The shown date text is checked because a new memorial gets a date only through the
            // dialog.
            String dateStr = mDataBinding.tipText.getText().toString();
            if (TextUtils.isEmpty(dateStr)) {
                ToastUtils.showShort(R.string.set_date_name);
                return;
            }
            // The stored item is matched by its old title and old date, and only the first match
            // is changed. With no match, the list is saved unchanged.
            if (editMemorialBean != null) {
                for (int i = 0; i < mMemorialBeanList.size(); i++) {
                    if (editMemorialBean.getTitle().equals(mMemorialBeanList.get(i).getTitle()) &&
                            editMemorialBean.getDate().equals(mMemorialBeanList.get(i).getDate())) {
                        mMemorialBeanList.get(i).setTitle(contentStr);
                        mMemorialBeanList.get(i).setDate(mCurrentDate);
                        break;
                    }
                }
            } else {
                mMemorialBeanList.add(new MemorialBean(contentStr, mCurrentDate));
            }
            MemorialStore.saveMemorialList(mMemorialBeanList);
            Intent intent = new Intent();
            // false tells the caller the entry was saved rather than deleted.
            intent.putExtra("key_delete_diary", false);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#FEFAFC")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
