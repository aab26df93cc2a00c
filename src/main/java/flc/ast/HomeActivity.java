/*
 * Shows one of five fragments in a single container, and tapping a tab-bar child switches between
 * them. A tab's position among the bar's children is the index into pages, so the tabs must keep
 * that order. showPage hides the current page, shows or adds the chosen one, and moves the
 * selected state to its tab.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jsjnr.auebc.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.ChatFragment;
import flc.ast.fragment.DiaryFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.PunchFragment;

/**
 * The main screen: a bottom tab bar whose tabs show the pages, one at a time.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /** The pages, in the order of the tab bar's tabs. */
    private final Fragment[] pages = {new HomeFragment(), new DiaryFragment(), new CalendarFragment(), new PunchFragment(), new ChatFragment()};
    /**
     * -1 means no page is shown yet, so the first showPage has nothing to hide.
     */
    private int current = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        for (int i = 0; i < mDataBinding.tabBar.getChildCount(); i++) {
            mDataBinding.tabBar.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        if (pages.length > 0) {
            showPage(0);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // The tapped child's index picks the page; for example, index 3 shows PunchFragment.
        showPage(mDataBinding.tabBar.indexOfChild(v));
    }

    private void showPage(int index) {
        // Tapping the tab that is already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(pages[current]);
            mDataBinding.tabBar.getChildAt(current).setSelected(false);
        }
        // A page is added only once and after that only hidden or shown, so it keeps its state
        // between switches.
        if (pages[index].isAdded()) {
            transaction.show(pages[index]);
        } else {
            transaction.add(R.id.flHomeContainer, pages[index]);
        }
        transaction.commit();
        // The tab is marked at once, while the committed transaction runs later on the main
        // thread.
        mDataBinding.tabBar.getChildAt(index).setSelected(true);
        current = index;
    }
}
