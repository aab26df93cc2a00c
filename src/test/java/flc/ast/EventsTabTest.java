/*
 * Tests the events tab under Robolectric: switching between the banner pager and the list,
 * filtering through the type popup, marking events done or undone from either view, and adding an
 * event with a picked cover. Each test starts from freshApp, opens the tab and begins with ten
 * events, whose names come from the punch_string array. Done flags are read back from
 * EventManager's collect list, which the banner, the list and the filter all change. From the
 * asserts, filter position 0 shows all events, 1 those not done and 2 those done.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jsjnr.auebc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import flc.ast.activity.AddDiaryEventActivity;
import flc.ast.activity.SelectPhotoActivity;
import flc.ast.bean.EventBean;
import flc.ast.fragment.PunchFragment;
import flc.ast.manager.EventManager;

@RunWith(RobolectricTestRunner.class)
public class EventsTabTest {

    private HomeActivity home;
    private PunchFragment punch;

    @Before
    public void startApp() {
        freshApp("", "event");
        home = startHome();
        punch = openTab(home, R.string.tab_event, PunchFragment.class);
        idle();
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that calls rxOnThisThread.
        resetRx();
    }

    @Test
    public void bannerAndListSwitchAndAnEmptyViewRefusesToSwitch() {
        View banner = punch.mDataBinding.bannerViewPager;
        RecyclerView list = punch.mDataBinding.rvEvent;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // The counter reads current page over total, zero-padded: the first of ten events gives
        // "01/10".
        assertEquals("01/10", punch.mDataBinding.tvPage.getText().toString());
        assertEquals(name(0), bannerTitle());

        punch.mDataBinding.ivList.performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(10, list.getAdapter().getItemCount());
        punch.mDataBinding.ivBanner.performClick();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        pickType(2); // done: none yet
        punch.mDataBinding.ivList.performClick();
        // With the done filter empty, asking for the list shows a toast and hides both views
        // instead of switching.
        assertEquals(home.getString(R.string.plase_add_event), toast());
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void filterShowsAllOrNotDoneOrDone() {
        // The label has room below the status bar's padding.
        layout(punch.getView());
        TextView label = punch.mDataBinding.tvType;
        // The label's height minus its top and bottom padding must hold at least one line of text,
        // so the text is not clipped.
        assertTrue(label.getHeight() - label.getTotalPaddingTop() - label.getTotalPaddingBottom() >= label.getLineHeight());

        punch.mDataBinding.ivList.performClick();
        RecyclerView list = punch.mDataBinding.rvEvent;
        layout(list);
        list.getChildAt(2).performClick(); // the third event is done
        idle();
        pickType(1);
        assertEquals("未完成", punch.mDataBinding.tvType.getText().toString());
        // One of the ten is done, leaving 9 not done; the done filter below then holds just 1.
        assertEquals(9, list.getAdapter().getItemCount());
        pickType(2);
        assertEquals(1, list.getAdapter().getItemCount());
        layout(list);
        // List titles are numbered from 1, so the only done event, the third default name, shows
        // as "1." followed by that name.
        assertEquals("1." + name(2), ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        pickType(0);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void bannerShownAfterAListFilterPagesTheFilteredEvents() {
        punch.mDataBinding.ivList.performClick();
        layout(punch.mDataBinding.rvEvent);
        punch.mDataBinding.rvEvent.getChildAt(2).performClick();
        idle();
        pickType(2);
        punch.mDataBinding.ivBanner.performClick();
        idle();
        // The banner pages only the filtered events, so one done event gives "01/01" and its done
        // icon is selected.
        assertEquals("01/01", punch.mDataBinding.tvPage.getText().toString());
        assertEquals(name(2), bannerTitle());
        assertTrue(punch.mDataBinding.ivDone.isSelected());
    }

    @Test
    public void eventIsMarkedDoneAndUndoneFromTheBannerAndTheList() {
        // The banner's second page: its counter, then its done button.
        ViewPager2 pager = (ViewPager2) punch.mDataBinding.bannerViewPager.getChildAt(0);
        // Switching without a smooth scroll moves the page at once, so the counter is current for
        // the next assert.
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        assertEquals("02/10", punch.mDataBinding.tvPage.getText().toString());
        // Each tap on the done button flips both the icon and the stored flag of the event on the
        // current page, index 1 here.
        punch.mDataBinding.flDone.performClick();
        assertTrue(punch.mDataBinding.ivDone.isSelected());
        assertTrue(stored().get(1).isSelected());
        punch.mDataBinding.flDone.performClick();
        assertFalse(punch.mDataBinding.ivDone.isSelected());
        assertFalse(stored().get(1).isSelected());

        punch.mDataBinding.ivList.performClick();
        RecyclerView list = punch.mDataBinding.rvEvent;
        layout(list);
        list.getChildAt(0).performClick();
        idle();
        assertTrue(stored().get(0).isSelected());
        // Laid out again so the tapped row is rebound with its new done state.
        layout(list);
        assertTrue(list.getChildAt(0).findViewById(R.id.ivDone).isSelected());
        list.getChildAt(0).performClick();
        idle();
        assertFalse(stored().get(0).isSelected());
        // Marking and unmarking change flags only; no event is added or removed.
        assertEquals(10, stored().size());
    }

    @Test
    public void markingUnderAFilterChangesThatEventAloneAndKeepsTheFilter() {
        punch.mDataBinding.ivList.performClick();
        RecyclerView list = punch.mDataBinding.rvEvent;
        layout(list);
        list.getChildAt(0).performClick(); // the first event is done
        idle();
        pickType(1);
        assertEquals(View.GONE, punch.mDataBinding.flDone.getVisibility()); // done belongs to the banner
        layout(list);
        // Under the not-done filter the first row is now the second event, so the tap must change
        // stored index 1, not index 0.
        list.getChildAt(0).performClick(); // the second event is done
        idle();
        assertEquals(10, stored().size());
        assertTrue(stored().get(1).isSelected());
        assertEquals("未完成", punch.mDataBinding.tvType.getText().toString());
        // Two of ten are done, leaving 8, and the filter label stays the same after the change.
        assertEquals(8, list.getAdapter().getItemCount());

        punch.mDataBinding.ivBanner.performClick(); // the eight not done, from the third event
        // The banner opens on the first not-done event, the third one, so index 2 becomes done
        // while index 3 stays untouched.
        punch.mDataBinding.flDone.performClick();
        assertEquals(10, stored().size());
        assertTrue(stored().get(0).isSelected());
        assertTrue(stored().get(2).isSelected());
        assertFalse(stored().get(3).isSelected());
    }

    @Test
    public void addedEventIsCheckedThenShowsInTheList() throws IOException {
        String pic = picture("p.png");
        media(pic, null, null);
        rxOnThisThread();

        punch.mDataBinding.ivAdd.performClick();
        Intent start = shadowOf(home).getNextStartedActivity();
        assertEquals(AddDiaryEventActivity.class.getName(), start.getComponent().getClassName());
        AddDiaryEventActivity add = Robolectric.buildActivity(AddDiaryEventActivity.class, start).setup().get();
        // Saving checks title, then content, then cover, and each missing field stops the save
        // with its own toast.
        save(add);
        assertEquals(add.getString(R.string.plase_input_title), toast());
        add.mDataBinding.etTitle.setText("一起看海");
        save(add);
        assertEquals(add.getString(R.string.plase_input_content), toast());
        add.mDataBinding.etContent.setText("夏天");
        save(add);
        assertEquals(add.getString(R.string.plase_select_cover), toast());

        tap(add.mDataBinding.ivAddCover);
        // The cover is chosen through a screen started for a result, so its intent is taken from
        // the started-for-result record.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(SelectPhotoActivity.class.getName(), pick.getComponent().getClassName());
        SelectPhotoActivity photos = Robolectric.buildActivity(SelectPhotoActivity.class, pick).setup().get();
        idle();
        layout(photos.mDataBinding.rvList);
        photos.mDataBinding.rvList.getChildAt(0).performClick();
        tap(photos.mDataBinding.selectTv);
        // The photo screen's own result intent, after picking the first photo, is fed back to the
        // add screen.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(photos).getResultIntent());
        save(add);
        idle();

        // The new event is appended to the ten defaults, giving 11.
        assertEquals(11, stored().size());
        punch.mDataBinding.ivList.performClick();
        layout(punch.mDataBinding.rvEvent);
        // As the eleventh entry it sits at index 10 and is numbered "11.".
        assertEquals("11.一起看海", ((TextView) punch.mDataBinding.rvEvent.getChildAt(10).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(pic, stored().get(10).getImgPath());
    }

    private String bannerTitle() {
        // The banner's first child is a ViewPager2, whose own first child is its inner
        // RecyclerView; the layout call makes the current page's holder exist before it is looked
        // up.
        ViewPager2 pager = (ViewPager2) punch.mDataBinding.bannerViewPager.getChildAt(0);
        layout(punch.mDataBinding.bannerViewPager);
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        return ((TextView) page.findViewById(R.id.type_text)).getText().toString();
    }

    /** The n-th default event. */
    private String name(int n) {
        return home.getResources().getStringArray(R.array.punch_string)[n];
    }

    private static void save(AddDiaryEventActivity add) {
        tap(add.mDataBinding.dvTvRightNow);
    }

    private static List<EventBean> stored() {
        return EventManager.getInstance().getCollectList();
    }

    private void pickType(int position) {
        punch.mDataBinding.tvType.performClick();
        idle();
        // The type menu is a popup window, so it is found through the application shadow, not the
        // activity's views.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView types = popup.findViewById(R.id.rvEventType);
        layout(types);
        // The position picks the filter row: 0, 1 or 2 as used by the tests.
        types.getChildAt(position).performClick();
        idle();
    }

    private static void layout(View v) {
        // A fixed 480 by 800 exact measure gives every list and label a real size, so rows and
        // line heights can be checked.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }
}
