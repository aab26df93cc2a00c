/*
 * Chat tab screen: it inflates fragment_chat, hands its container layout to
 * EventStatProxy.statEvent5, and wires the search image and confirm view to this fragment as click
 * listener. Confirm opens ChatActivity only after statEvent4 reports success, and search opens
 * ChatSearchActivity.
 */
package flc.ast.fragment;

import android.view.View;

import com.jsjnr.auebc.R;

import flc.ast.activity.ChatActivity;
import flc.ast.activity.ChatSearchActivity;
import flc.ast.databinding.FragmentChatBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;

public class ChatFragment extends BaseNoModelFragment<FragmentChatBinding>
{
    @Override
    public int onCreate() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.containerLayout);
        mDataBinding.searchImage.setOnClickListener(this);
        mDataBinding.confirmLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The confirm launch is gated: ChatActivity starts only when statEvent4 calls onStatOKCb.
        // Every other id is passed on to the base class.
        if (view.getId() == R.id.llChatConfirm) {
            EventStatProxy.getInstance().statEvent4(getActivity(), new IEventStat.IStatEventCallback() {
                @Override
                public void onStatOKCb() {
                    startActivity(ChatActivity.class);
                }
            });
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only the search id is handled here; any other id does nothing.
        if (view.getId() == R.id.ivChatSearch) {
            startActivity(ChatSearchActivity.class);
        }
    }
}
