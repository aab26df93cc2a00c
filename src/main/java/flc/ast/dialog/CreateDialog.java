/*
 * Input dialog that asks for an album name, used both to create an album and to rename one.
 * initView sets the title from currentType, wires the buttons and caps the input at eight
 * characters. On confirm, the name must be non-empty and must not match any entry under
 * appTimeAlbum in the app's internal files directory. Only then does the dialog close and pass the
 * name to onAlbumNamed.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;

import flc.ast.databinding.DialogCreateBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class CreateDialog extends BaseSmartDialog<DialogCreateBinding> implements View.OnClickListener {

    public interface CreateListener {
        void onAlbumNamed(String albumName);
    }

    private CreateListener listener;
    /**
     * Read only in initView to choose the title; a value other than 9 or 10 keeps the layout's
     * default title.
     */
    private int currentType;

    public CreateDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(CreateListener listener) {
        this.listener = listener;
    }

    public void setType(int currentType) {
        this.currentType = currentType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create;
    }

    @Override
    public void initView(View view) {
        // 9: create album, 10: rename album
        switch (currentType) {
            case 9:
                mDataBinding.titleText.setText(R.string.create_album_name);
                break;
            case 10:
                mDataBinding.titleText.setText(R.string.rename_album_name);
                break;
        }
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            //相册名称不超过8个字符
            private final int maxLen = 8;
            // Holds the text after each change, so afterTextChanged can measure it.
            public CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                lastText = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selectionStart = mDataBinding.contentEdit.getSelectionStart();
                int selectionEnd = mDataBinding.contentEdit.getSelectionEnd();
                // Example: with 8 characters and the cursor at the end, typing a ninth gives
                // selection 9..9, so delete(8, 9) removes the new character. The cursor is then
                // set to 8. The setText call runs the watcher again, but the length is then 8, so
                // it does not repeat.
                if (lastText.length() > maxLen) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    mDataBinding.contentEdit.setText(editable);
                    mDataBinding.contentEdit.setSelection(maxLen);
                    // The limit is formatted into the tip text.
                    ToastUtils.showShort(getContext().getString(R.string.nickname_max_tips, maxLen));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCreateCancel) {
            dismiss();
        } else if (id == R.id.tvCreateConfirm) {
            String albumName = mDataBinding.contentEdit.getText().toString();
            // An empty name shows a tip and leaves the dialog open for another try.
            if (TextUtils.isEmpty(albumName)) {
                ToastUtils.showShort(R.string.et_album_tips);
                return;
            }
            boolean isExist = false;
            // The match is by exact file name. In rename mode, entering the album's current name
            // is also rejected as already existing.
            List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + File.separator + "appTimeAlbum");
            for (File file : files) {
                if (albumName.equals(file.getName())) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                ToastUtils.showShort(R.string.album_exist_tips);
                return;
            }
            // Only a non-empty, unused name gets this far; the dialog closes before the callback.
            dismiss();
            if (listener != null) {
                listener.onAlbumNamed(albumName);
            }
        }
    }
}
