/*
 * Collects a nickname and a birthday for each of two partners, one after the other, and stores
 * them in MemorialStore's preferences. initData selects the man first. The first confirm saves
 * that partner, switches the selection to the other one, clears the fields, locks both buttons and
 * sets hasResult. The second confirm saves the second partner and, once both nicknames are stored,
 * records which partner came second and opens SetDateActivity. Back during the second step undoes
 * the switch rather than leaving.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInfoBinding;
import flc.ast.dialog.SelectDateDialog;
import flc.ast.util.MemorialStore;

import java.util.Date;

public class InfoActivity extends BaseAc<ActivityInfoBinding> {

    /**
     * 3 marks the man and 4 the woman; the value selects the preference keys that confirm writes
     * to.
     */
    private int sexType;
    /**
     * True while the second partner is being entered.
     */
    private boolean hasResult;

    @Override
    public int onCreate() {
        return R.layout.activity_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        hasResult = false;
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.manButton.setOnClickListener(this);
        mDataBinding.womanButton.setOnClickListener(this);
        mDataBinding.birthdayText.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.nicknameInput.addTextChangedListener(new TextWatcher() {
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
                int editStart = mDataBinding.nicknameInput.getSelectionStart();
                int editEnd = mDataBinding.nicknameInput.getSelectionEnd();
                // Caps the nickname at six characters by cutting the text just before the cursor.
                // The setText then re-runs this watcher with six characters, which stops there.
                if (previousText.length() > 6) {
                    s.delete(editStart - 1, editEnd);
                    mDataBinding.nicknameInput.setText(s);
                    mDataBinding.nicknameInput.setSelection(6);
                    ToastUtils.showShort(getString(R.string.nickname_max_tips, 6));
                }
            }
        });
    }

    /**
     * Clears both choices so that the caller can mark just one.
     */
    private void initControl() {
        mDataBinding.manButton.setSelected(false);
        mDataBinding.womanButton.setSelected(false);
        mDataBinding.manCheck.setVisibility(View.INVISIBLE);
        mDataBinding.womanCheck.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        // Starts with the man selected, so sexType is 3 unless the user picks the woman.
        mDataBinding.manButton.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivInfoBack:
                // finish() does not end this method, so the restore steps below run in both cases.
                if (!hasResult) {
                    finish();
                }
                // Return to the partner entered first and restore that partner's saved data
                switch (sexType) {
                    case 3:
                        mDataBinding.nicknameInput.setText(MemorialStore.getWomanNickname());
                        mDataBinding.birthdayText.setText(MemorialStore.spUtils.getString("key_woman_birthday", ""));
                        mDataBinding.womanButton.performClick();
                        break;
                    case 4:
                        mDataBinding.nicknameInput.setText(MemorialStore.getManNickname());
                        mDataBinding.birthdayText.setText(MemorialStore.spUtils.getString("key_man_birthday", ""));
                        mDataBinding.manButton.performClick();
                        break;
                }
                // Back to the first step: both buttons are usable again and the first title is
                // shown.
                hasResult = false;
                mDataBinding.manButton.setEnabled(true);
                mDataBinding.womanButton.setEnabled(true);
                mDataBinding.titleText.setText(R.string.info_title);
                break;
            case R.id.ivInfoMan:
                sexType = 3;
                initControl();
                mDataBinding.manButton.setSelected(true);
                mDataBinding.manCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.ivInfoWoman:
                sexType = 4;
                initControl();
                mDataBinding.womanButton.setSelected(true);
                mDataBinding.womanCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.tvInfoSelectBirthday:
                SelectDateDialog selectDateDialog = new SelectDateDialog(mContext);
                selectDateDialog.setListener(new SelectDateDialog.SelectDateListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The birthday is kept as this formatted text, not as a Date.
                        String dateStr = TimeUtils.date2String(date, "yyyy年MM月dd日");
                        mDataBinding.birthdayText.setText(dateStr);
                    }
                });
                selectDateDialog.setType(5);
                selectDateDialog.show();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivInfoConfirm) {
            String nicknameStr = mDataBinding.nicknameInput.getText().toString();
            if (TextUtils.isEmpty(nicknameStr)) {
                ToastUtils.showShort(R.string.et_nickname_tips);
                return;
            }
            String birthdayStr = mDataBinding.birthdayText.getText().toString();
            if (TextUtils.isEmpty(birthdayStr)) {
                ToastUtils.showShort(R.string.select_birthday_tips);
                return;
            }
            // Saves under the selected partner's keys; saving the same partner again overwrites
            // them.
            switch (sexType) {
                case 3: {
                    SPUtils sp = MemorialStore.spUtils;
                    sp.put("key_man_nickname", nicknameStr);
                    sp.put("key_man_birthday", birthdayStr);
                    break;
                }
                case 4: {
                    SPUtils sp = MemorialStore.spUtils;
                    sp.put("key_woman_nickname", nicknameStr);
                    sp.put("key_woman_birthday", birthdayStr);
                    break;
                }
            }

            // This passes only on the second confirm, once both nicknames are present. It stores
            // the second partner's sexType, for example 4 when the man went first; this screen is
            // not finished here.
            if (!TextUtils.isEmpty(MemorialStore.getManNickname()) &&
                    !TextUtils.isEmpty(MemorialStore.getWomanNickname()) &&
                    hasResult) {
                MemorialStore.spUtils.put("key_result_sex", sexType);
                startActivity(SetDateActivity.class);
                return;
            }

            // On the first confirm, the other partner is selected so that the next save goes to
            // that partner's keys.
            switch (sexType) {
                case 3:
                    mDataBinding.womanButton.performClick();
                    break;
                case 4:
                    mDataBinding.manButton.performClick();
                    break;
            }

            hasResult = true;
            mDataBinding.nicknameInput.setText("");
            mDataBinding.birthdayText.setText("");
            mDataBinding.birthdayText.setHint(R.string.select_birthday_tips);
            mDataBinding.titleText.setText(R.string.info_title2);
            // Locks the choice so that the second step stays with the other partner.
            mDataBinding.manButton.setEnabled(false);
            mDataBinding.womanButton.setEnabled(false);
        }
    }

}
