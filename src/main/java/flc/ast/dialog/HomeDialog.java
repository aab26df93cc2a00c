/*
 * Top-right popup menu for the home screen. Add opens EditMemorialActivity for a new memorial and
 * waits for a result, and upload opens TimeAlbumActivity. Both are started through the fragment
 * held by the listener, so with no listener set a tap only dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.jsjnr.auebc.R;

import flc.ast.activity.EditMemorialActivity;
import flc.ast.activity.TimeAlbumActivity;
import flc.ast.databinding.DialogHomeBinding;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.base.BaseSmartDialog;

public class HomeDialog extends BaseSmartDialog<DialogHomeBinding> implements View.OnClickListener {

    /**
     * Empty marker type. onClick casts it to HomeFragment.HomeFragmentListener to reach its
     * fragment field, so any other implementation fails that cast.
     */
    public interface HomeListener {
    }

    private HomeListener listener;

    public HomeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.RIGHT;
    }

    @Override
    public void initView(View view) {
        // onClick matches these two views by the ids tvMoreAdd and tvMoreUpload.
        mDataBinding.uploadText.setOnClickListener(this);
        mDataBinding.addText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMoreAdd) {
            // The editor is started for a result under request code 300, with the fragment's
            // mContext used to build the Intent.
            dismiss();
            if (listener != null) {
                // start a new memorial rather than editing an existing one
                EditMemorialActivity.editMemorialBean = null;
                EditMemorialActivity.editMemorialPos = -1;
                ((HomeFragment.HomeFragmentListener) listener).fragment.startActivityForResult(new Intent(((HomeFragment.HomeFragmentListener) listener).fragment.mContext, EditMemorialActivity.class), 300);
            }
        } else if (id == R.id.tvMoreUpload) {
            // The album screen is started without a result request.
            dismiss();
            if (listener != null) {
                ((HomeFragment.HomeFragmentListener) listener).fragment.startActivity(TimeAlbumActivity.class);
            }
        }
    }

    public void setListener(HomeListener listener) {
        this.listener = listener;
    }
}
