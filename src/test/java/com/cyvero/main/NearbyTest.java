/*
 * Robolectric tests of Home's Nearby sub-tab against the test backend from Screens: the radar
 * search, the permission request, the search filter, paging for members and non-members, the
 * screens a card opens, location requests without a fix, and the first-visit guide. Each test
 * places users on the backend with userAt or crowd(), fakes the device's GPS fix with deviceAt or
 * deviceWithoutFix, opens Home, and reaches the fragment's view through nearFragment. The fake
 * clock only moves when later() advances the main looper, so every delayed step of a search waits
 * for an explicit later call. The static crowd list is shared by all tests that call crowd(), and
 * setUp resets the signed-in user and the LocationUtil singleton before each test.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.adapter.ShowVideoAdapter;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.LocationUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.main.adapter.NearBodyAdapter;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.NearShowActivity;
import com.cyvero.main.views.activity.SubActivity;
import com.cyvero.main.views.activity.showVideoActivity;
import com.cyvero.main.views.fragment.NearFragment;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric supplies the shadows used below for permissions, the LocationManager and the main
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyTest {

    /** Twelve verified users with a video at one place, signed up once for the tests that page through them. */
    private static List<String> crowd;
    /**
     * Place of the shared crowd; tests that page through results put the device here so the twelve
     * crowd users are in range.
     */
    private static final double CROWD_LAT = -10, CROWD_LON = -60;

    /**
     * A fresh handle from Screens for each test, set in setUp.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
        // Without this reset the singleton built in an earlier test would still be used, together
        // with whatever location it had already read.
        ReflectionHelpers.setStaticField(LocationUtil.class, "instance", null); // a new process: it reads this test's device
    }

    /** Signs a user up, verified with a video, whom the server keeps at the place. */
    private String userAt(String account, int gender, double latitude, double longitude) throws Exception {
        // Changes the backend's record of the new user rather than anything on the device, then
        // approves the user's review so they count as verified.
        String userId = Screens.signUp(account, gender);
        JsonObject user = backend.user(userId);
        user.addProperty("latitude", latitude);
        user.addProperty("longitude", longitude);
        user.addProperty("certVideoUrl", "https://video.test/" + userId + ".mp4");
        backend.review(userId, true, null);
        return userId;
    }

    /**
     * Builds the crowd only on its first call and reuses it afterwards. Accounts run from crowd-0
     * to crowd-11, with genders alternating 0 and 1, all at CROWD_LON, and latitude rising 0.01
     * per user, so user 11 stands at -9.89. The list is stored only after all twelve sign-ups
     * succeed, so a failure part-way leaves crowd null.
     */
    private void crowd() throws Exception {
        if (crowd == null) {
            List<String> users = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                users.add(userAt("id-token-near-crowd-" + i, i % 2, CROWD_LAT + i * 0.01, CROWD_LON));
            }
            crowd = users;
        }
    }

    /**
     * Fakes the device's GPS fix. GPS is always turned on, but both location permissions are
     * granted only when allowed is true, so passing false makes the search ask for them. The fix
     * carries the current time.
     */
    private static void deviceAt(double latitude, double longitude, boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        if (allowed) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** A device that allows its location and has GPS on, but no fix yet. */
    private static LocationManager deviceWithoutFix() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return manager;
    }

    /** Home of a verified member, opened by signing in again. */
    private HomeActivity memberHome(String account) throws Exception {
        String userId = Screens.signUp(account, 0);
        backend.review(userId, true, null);
        backend.setMember(userId, true);
        LoginActivity again = Screens.signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "M"));
        Screens.waitFor("the sign-in", again::isFinishing);
        return Screens.next(again, HomeActivity.class);
    }

    /** Switches Home to the Nearby sub-tab and answers it, once the device location has come in. */
    private static NearFragment nearFragment(HomeActivity home) throws InterruptedException {
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.isAdded() ? tab.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (page instanceof NearFragment) {
                    ((ViewPager) tab.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
                    // Screens.idle then runs the main-thread work that the worker thread posted.
                    Thread.sleep(100); // the location is looked up on a worker thread
                    Screens.idle();
                    return (NearFragment) page;
                }
            }
        }
        throw new AssertionError("no Nearby tab");
    }

    private static View nearby(HomeActivity home) throws InterruptedException {
        return nearFragment(home).getView();
    }

    /**
     * Moves the paused main looper's clock forward and runs every task that falls due within that
     * time.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View near, int id) {
        return ((TextView) near.findViewById(id)).getText().toString();
    }

    /** Taps search and waits for the radar to show a count or offer a new search, and to stop. */
    private static void scan(View near) throws InterruptedException {
        near.findViewById(R.id.iv_search).performClick();
        later(2100);
        Screens.waitFor("the scan", () -> !text(near, R.id.tv_num).isEmpty()
                || near.findViewById(R.id.ll_search_result).getVisibility() == View.VISIBLE);
        later(1000); // the radar stops
    }

    /**
     * Adds up the item counts of the five radar rows. For example, two users in range give 2, and
     * an empty search gives 0.
     */
    private static int lampNames(View near) {
        int names = 0;
        for (int id : new int[]{R.id.rv_anim_one, R.id.rv_anim_two, R.id.rv_anim_three, R.id.rv_anim_four, R.id.rv_anim_five}) {
            names += ((RecyclerView) near.findViewById(id)).getAdapter().getItemCount();
        }
        return names;
    }

    /**
     * Blocks until the grid's adapter holds at least one item, because the results arrive
     * asynchronously.
     */
    private static RecyclerView grid(View near) throws InterruptedException {
        RecyclerView grid = near.findViewById(R.id.recyclerView);
        Screens.waitFor("the grid", () -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    /** A member scans the crowd's place and opens the grid with Look all. */
    private View memberGrid(HomeActivity home) throws Exception {
        View near = nearby(home);
        scan(near);
        near.findViewById(R.id.tv_look_all).performClick();
        later(100);
        return near;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a card that has not been laid out, so the
     * assertion names the missing position.
     */
    private static View card(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("card " + position + " is not shown", holder);
        return holder.itemView;
    }

    @Test
    public void scanUploadsTheDeviceLocationAndShowsHowManyAreFoundInRange() throws Exception {
        // Users a and b are within about 0.2 degrees of the device, while the third stands 30
        // degrees of longitude away. The count of 2 below therefore excludes it.
        userAt("id-token-near-a", 1, 10.01, 20.01);
        userAt("id-token-near-b", 0, 10.2, 20.0);
        userAt("id-token-near-far", 1, 10.0, 50.0);
        deviceAt(10.0, 20.0, true);
        View near = nearby(Screens.home("id-token-near-me", 0, 0));

        near.findViewById(R.id.iv_search).performClick();
        // Checked straight after the click, before the clock moves, while the radar animation is
        // still running.
        assertNotNull("the radar turns", near.findViewById(R.id.iv_rand_one).getAnimation());
        later(2100);
        Screens.waitFor("the scan", () -> !text(near, R.id.tv_num).isEmpty());
        JsonObject me = backend.userByAccount("id-token-near-me");
        assertEquals(10.0, me.get("latitude").getAsDouble(), 0.0001);
        assertEquals(20.0, me.get("longitude").getAsDouble(), 0.0001);
        // The count text carries a trailing space.
        assertEquals("2 ", text(near, R.id.tv_num));
        assertEquals(View.VISIBLE, near.findViewById(R.id.ll_lamp).getVisibility());
        assertEquals(2, lampNames(near));
    }

    @Test
    public void searchAsksForTheLocationPermissionAndNoOneFoundOffersToSearchAgain() throws Exception {
        // The fix is known, but no location permission has been granted yet.
        deviceAt(-30.0, 100.0, false);
        // Notifications are granted up front so that the last requested permission read below
        // comes from the search.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = Screens.home("id-token-near-ask", 0, 0);
        View near = nearby(home);

        near.findViewById(R.id.iv_search).performClick();
        Screens.waitFor("the permission request", () -> shadowOf(home).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).toString(), List.of(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Robolectric records permission requests but never answers them. The test therefore
        // grants them in the shadow and delivers an all-granted result to Home itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Screens.idle();
        later(2100);
        // No user stands at this place, so the search ends on the search-again row rather than on
        // a count.
        Screens.waitFor("the scan", () -> near.findViewById(R.id.ll_search_result).getVisibility() == View.VISIBLE);

        assertEquals("Reset&Search again", text(near, R.id.tv_search_notice));
        assertEquals(0, lampNames(near));
    }

    @Test
    public void filterChangesWhoIsFoundAndIsKeptForTheNextSearch() throws Exception {
        // The two users are about 0.7 and 1.4 miles north of the device, both well inside 100
        // miles, so only the gender filter can tell them apart.
        userAt("id-token-near-woman", 1, 40.01, -100.0);
        userAt("id-token-near-man", 0, 40.02, -100.0);
        deviceAt(40.0, -100.0, true);
        NearFragment nearby = nearFragment(Screens.home("id-token-near-filter", 0, 0));
        View near = nearby.getView();
        scan(near);
        assertEquals("2 ", text(near, R.id.tv_num));

        near.findViewById(R.id.tv_select_config).performClick();
        Screens.idle();
        // The filter dialog is found by its tag among the Nearby fragment's child fragments.
        android.app.Dialog config = ((DialogFragment) nearby.getChildFragmentManager().findFragmentByTag("SearchNearConfigFragment")).getDialog();
        config.findViewById(R.id.rl_gender_female).performClick();
        config.findViewById(R.id.ll_location_100).performClick();
        config.findViewById(R.id.tv_confirm).performClick();
        later(2100);
        // Confirming the filter starts a new search, which once again needs the 2100 ms delay.
        // Only the woman matches the female filter, so the count drops to 1.
        Screens.waitFor("the search again", () -> text(near, R.id.tv_num).equals("1 "));
        assertEquals("the rows hold this search's names only", 1, lampNames(near));

        // The label joins gender and distance with a full-width comma.
        assertEquals("female，Less than 100 miles", text(near, R.id.tv_select_config));
        // The chosen filter is stored as JSON under this key, which keeps it for the next search.
        RecommendPostBody saved = GsonUtil.GsonToBean(MVUtils.getString("KeyByNearSearch"), RecommendPostBody.class);
        assertEquals(1, saved.getGender().intValue());
        assertEquals(100, saved.getDistance().intValue());
    }

    @Test
    public void nonMemberIsStoppedAtTheFirstPageWhileAMemberPagesOn() throws Exception {
        crowd();
        deviceAt(CROWD_LAT, CROWD_LON, true);
        HomeActivity home = Screens.home("id-token-near-free", 0, 0);
        View near = nearby(home);
        scan(near);
        // For a non-member, Look all opens SubActivity and the grid's refresh layout stays
        // invisible.
        near.findViewById(R.id.tv_look_all).performClick();
        Screens.next(home, SubActivity.class);
        assertEquals(View.INVISIBLE, near.findViewById(R.id.refreshLayout_near).getVisibility());
        near.findViewById(R.id.iv_search).performClick(); // a second search: the first page only, and Get VIP
        later(2100);
        Screens.waitFor("the first page", () -> near.findViewById(R.id.ll_get_vip).getVisibility() == View.VISIBLE);
        // The crowd alone provides twelve users here, so the first page holds at least ten cards.
        assertTrue(grid(near).getAdapter().getItemCount() >= 10);
        // SmartRefreshLayout's autoLoadMore returns false when it does not start a load, so no
        // further page follows the first.
        assertFalse(((SmartRefreshLayout) near.findViewById(R.id.refreshLayout_near)).autoLoadMore());
        near.findViewById(R.id.ll_get_vip).performClick();
        Screens.next(home, SubActivity.class);

        // Signs the free user out, so the second half of the test runs as a new member.
        AppData.clearUserInfo();
        View member = memberGrid(memberHome("id-token-near-member"));
        assertEquals(View.VISIBLE, member.findViewById(R.id.refreshLayout_near).getVisibility());
        RecyclerView memberGrid = grid(member);
        int firstPage = memberGrid.getAdapter().getItemCount();
        card(memberGrid, 0);
        assertTrue(((SmartRefreshLayout) member.findViewById(R.id.refreshLayout_near)).autoLoadMore());
        // For a member, autoLoadMore starts a load, and the grid grows beyond the first page.
        Screens.waitFor("the next page", () -> memberGrid.getAdapter().getItemCount() > firstPage);
    }

    @Test
    public void cardOpensNearShowWithTheChosenUserFirstThenMore() throws Exception {
        crowd();
        deviceAt(CROWD_LAT, CROWD_LON, true);
        HomeActivity home = memberHome("id-token-near-show");
        RecyclerView grid = grid(memberGrid(home));
        List<NearBodyBean> found = ((NearBodyAdapter) grid.getAdapter()).getItems();
        // The search starts at position 1. If no crowd member's card follows, found.get throws
        // once the index runs past the end.
        int withVideo = 1; // a crowd member's card: users of other tests stand nearby too, without a video
        while (!crowd.contains(found.get(withVideo).getUserId())) {
            withVideo++;
        }
        NearBodyBean chosen = found.get(withVideo);
        grid.scrollToPosition(withVideo); // its card shown
        // Measuring and laying out the grid after the scroll creates the chosen card's view holder
        // at once, so card() can find it.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());

        card(grid, withVideo).performClick();
        NearShowActivity show = Screens.next(home, NearShowActivity.class);
        RecyclerView videos = show.findViewById(R.id.ry_video);
        // The chosen user is shown first, and the screen then loads other users after it.
        Screens.waitFor("more videos", () -> videos.getAdapter().getItemCount() > 1);
        List<NearBodyBean> shown = ((ShowVideoAdapter) videos.getAdapter()).getItems();
        assertEquals(chosen.getUserId(), shown.get(0).getUserId());
        for (NearBodyBean more : shown.subList(1, shown.size())) {
            assertNotEquals(chosen.getUserId(), more.getUserId());
        }
        assertTrue(((SmartRefreshLayout) show.findViewById(R.id.refreshLayout_video)).autoLoadMore());
        later(1000);
        Screens.settle(backend);
        // After one more page and the backend settling, each user ID still appears once.
        assertEquals("the next page adds no repeats", shown.size(), shown.stream().map(NearBodyBean::getUserId).distinct().count());
        show.findViewById(R.id.iv_report_near).performClick();
        // Blocking from the report dialog should remove the chosen user from the list without
        // leaving duplicates behind.
        Screens.dialog(show, "HomeControlDialog").getDialog().findViewById(R.id.rl_del_block).performClick();
        Screens.waitFor("the list without the blocked user", () -> !shown.isEmpty() && !chosen.getUserId().equals(shown.get(0).getUserId()));
        assertTrue(shown.stream().noneMatch(video -> video.getUserId().equals(chosen.getUserId())));
        assertEquals("no repeats", shown.size(), shown.stream().map(NearBodyBean::getUserId).distinct().count());
    }

    @Test
    public void cardsVideoPlaysInTheVideoScreen() throws Exception {
        crowd();
        deviceAt(CROWD_LAT, CROWD_LON, true);
        HomeActivity home = memberHome("id-token-near-video");
        RecyclerView grid = grid(memberGrid(home));
        // Position 0 is used directly, because card() needs only the first card, which the grid
        // has already laid out.
        NearBodyBean first = ((NearBodyAdapter) grid.getAdapter()).getItems().get(0);

        card(grid, 0).findViewById(R.id.iv_look_video).performClick();
        showVideoActivity video = Screens.next(home, showVideoActivity.class);
        // The video screen receives the card's data as a string extra, which must contain the
        // user's verification video URL.
        assertTrue(video.getIntent().getStringExtra("PostData").contains(first.getCertVideoUrl()));
        // A single child in the player container shows the player has been attached.
        assertEquals(1, ((ViewGroup) video.findViewById(R.id.player_container)).getChildCount());
    }

    @Test
    public void aLocationRequestThatGetsNoFixEndsAndTheNextSearchAsksAgain() throws Exception {
        LocationManager manager = deviceWithoutFix();
        View near = nearby(Screens.home("id-token-near-nofix", 0, 0));
        // Opening Nearby without a fix registers exactly one location listener.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
        // After 30 seconds of fake time the request has ended, and its listener has been removed.
        later(30_000);
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        near.findViewById(R.id.iv_search).performClick();
        // A new search registers a fresh listener, and only one of them.
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size());
    }

    @Test
    public void aSearchWithoutALocationOutlivesTheScreenTurning() throws Exception {
        deviceWithoutFix();
        HomeActivity home = Screens.home("id-token-near-turn", 0, 0);
        nearby(home).findViewById(R.id.iv_search).performClick();
        // Recreating Home while the search is still waiting for a location destroys the screen
        // that started it.
        home.recreate();
        // The test has no assertion, so it passes as long as nothing throws.
        later(2500); // the search's delayed steps find their screen gone
    }

    @Test
    public void guideShowsInTwoStepsOnTheFirstVisitOnly() throws Exception {
        deviceAt(0.0, 0.0, true);
        View near = nearby(Screens.home("id-token-near-guide", 0, 0));
        // On the first visit the guide opens at step 1, and tapping each step's bar moves it on.
        assertEquals(View.VISIBLE, near.findViewById(R.id.cl_step_1).getVisibility());
        near.findViewById(R.id.bar_step_1).performClick();
        assertEquals(View.GONE, near.findViewById(R.id.cl_step_1).getVisibility());
        assertEquals(View.VISIBLE, near.findViewById(R.id.cl_step_2).getVisibility());
        near.findViewById(R.id.bar_step_2).performClick();
        assertEquals(View.GONE, near.findViewById(R.id.cl_step_2).getVisibility());

        // A different account on the same app still skips the guide, so whether the guide has been
        // seen is not tied to the signed-in user.
        AppData.clearUserInfo();
        View again = nearby(Screens.home("id-token-near-guide-2", 0, 0));
        assertEquals(View.GONE, again.findViewById(R.id.cl_step_1).getVisibility());
    }
}
