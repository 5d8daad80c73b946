/*
 * Robolectric tests that drive HomeActivity against the Backend handed out by Screens. Each test
 * seeds posters whose approved verification video becomes a feed post, then opens Home as a new
 * viewer. It checks the feed adapter's cards, the player views, the stored look count in MVUtils
 * and the backend's user records. setUp clears the stored user so each test signs in anew. Server
 * answers and player attaches are asynchronous, so every check that depends on them goes through
 * Screens.waitFor.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.adapter.ShowHomeVideoAdapter;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.bean.main.bean.NearBodyBean;
import com.cyvero.common.bean.main.body.EditVideoBody;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.view.CommonDialog;
import com.cyvero.main.alone.HomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The Home "Active" feed: other users' verification videos a page at a time, the filter, the free views.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
    }

    /** A user of the gender (0 man, 1 woman) and country whose approved verification video is its post; its id. */
    static String poster(String account, int gender, String countryCode) throws Exception {
        String userId = Screens.signUp(account, gender);
        EditInfoBody profile = new EditInfoBody();
        profile.setGender(gender);
        profile.setCountryCode(countryCode);
        Screens.call(callBack -> WebService.getInstance().editInfo(profile, callBack));
        EditVideoBody video = new EditVideoBody();
        video.setCertVideoUrl("video/" + account + ".mp4");
        video.setCertVideoCoverUrl("cover/" + account + ".jpg");
        Screens.call(callBack -> WebService.getInstance().postAuthVideo(video, callBack));
        Screens.backend().review(userId, true, null);
        return userId;
    }

    /**
     * Read from the adapter rather than the views, so off-screen cards count too.
     */
    private static List<NearBodyBean> cards(HomeActivity home) {
        RecyclerView feed = home.findViewById(R.id.ry_video);
        return ((ShowHomeVideoAdapter) feed.getAdapter()).getItems();
    }

    private static Set<String> userIds(HomeActivity home) {
        // A set collapses duplicate users, which the page-two size check relies on.
        return cards(home).stream().map(NearBodyBean::getUserId).collect(Collectors.toSet());
    }

    @Test
    public void feedShowsTheServersPostsPlaysTheFirstAndLoadsTheNextPage() throws Exception {
        // The bound is inclusive, giving RECOMMEND_BATCH + 1 posters. With a batch of 10, eleven
        // posters fill the first page and leave one for the next.
        for (int i = 0; i <= Backend.RECOMMEND_BATCH; i++) {
            poster("id-token-feed-poster-" + i, i % 2, "FR");
        }
        HomeActivity home = Screens.home("id-token-feed-viewer", 0, 0);
        Screens.waitFor("the first page", () -> !cards(home).isEmpty());
        assertEquals(Backend.RECOMMEND_BATCH, cards(home).size());
        RecyclerView feed = home.findViewById(R.id.ry_video);
        ViewGroup player = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.player_container);
        // One child in the first card's container means its player was attached.
        assertEquals(1, player.getChildCount());

        for (NearBodyBean card : cards(home)) {
            assertEquals(backend.user(card.getUserId()).get("certVideoUrl").getAsString(), card.getCertVideoUrl());
        }
        // The first card playing counts as one look.
        assertEquals(1, MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0));

        feed.smoothScrollToPosition(1);
        Screens.waitFor("the second card playing", () -> {
            // Advances the main looper's clock so the smooth scroll can progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder second = feed.findViewHolderForAdapterPosition(1);
            return second != null && ((ViewGroup) second.itemView.findViewById(R.id.player_container)).getChildCount() == 1;
        });
        // Starting the second card removed the first card's player and brought the count to two.
        assertEquals(0, player.getChildCount());
        assertEquals(2, MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0));

        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout_video);
        assertTrue(refresh.autoLoadMore());
        Screens.waitFor("the next page", () -> cards(home).size() > Backend.RECOMMEND_BATCH);
        // Equal list and set sizes mean the loaded page repeated no user.
        assertEquals(cards(home).size(), userIds(home).size());

        assertTrue(refresh.autoRefresh());
        // A refresh replaces the list with a single batch instead of appending.
        Screens.waitFor("the first page again", () -> cards(home).size() == Backend.RECOMMEND_BATCH);
    }

    @Test
    public void filterOnGenderAndCountryNarrowsWhatTheServerReturnsAndIsSaved() throws Exception {
        // The three posters differ in gender or country, so a female filter in country IS matches
        // exactly one.
        String woman = poster("id-token-filter-woman", 1, "IS");
        poster("id-token-filter-man", 0, "IS");
        poster("id-token-filter-abroad", 1, "NO");
        HomeActivity home = Screens.home("id-token-filter-viewer", 0, 0);
        Screens.waitFor("the feed", () -> !cards(home).isEmpty());

        home.findViewById(R.id.iv_search_config).performClick();
        DialogFragment filter = Screens.dialog(home, "searchConfigFragment");
        filter.getDialog().findViewById(R.id.rl_gender_female).performClick();
        filter.getDialog().findViewById(R.id.rl_country).performClick();
        Screens.idle();
        Dialog countries = ((DialogFragment) filter.getChildFragmentManager().findFragmentByTag("CountryChoiceDialog")).getDialog();
        ((EditText) countries.findViewById(R.id.ed_search)).setText("icel");
        Screens.idle();
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        // The dialog's list gets a hand-made measure and layout so that getChildAt(0) returns a
        // row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        filter.getDialog().findViewById(R.id.tv_confirm).performClick();

        Screens.waitFor("the filtered feed", () -> userIds(home).equals(Set.of(woman)));
        // The confirmed filter is saved as RecommendPostBody JSON under KeyBySearch.
        RecommendPostBody saved = GsonUtil.GsonToBean(MVUtils.getString("KeyBySearch"), RecommendPostBody.class);
        assertEquals(Integer.valueOf(1), saved.getGender());
        assertEquals("IS", saved.getCountryCode());
    }

    @Test
    public void pastTheFreeViewsTheFeedLocksAndPayingUnlocksItOrOpensTheTopUpPrompt() throws Exception {
        poster("id-token-lock-poster", 1, "DE");
        String userId = Screens.signUp("id-token-lock-viewer", 0);
        // the viewer has watched all its free videos but one
        MVUtils.put(AppConfig.UserConfig.getKeyLookNum(), AppConfig.UserConfig.MaxLookNum - 1);
        // The 100 here is the balance the backend reports for this user below.
        HomeActivity home = Screens.home("id-token-lock-viewer", 0, userId, 100);
        View lock = home.findViewById(R.id.layout_need_pay);
        RecyclerView feed = home.findViewById(R.id.ry_video);
        // The first play brings the count to MaxLookNum, after which the test expects the lock and
        // a feed that cannot scroll.
        Screens.waitFor("the lock", () -> lock.getVisibility() == View.VISIBLE);
        assertFalse(feed.getLayoutManager().canScrollVertically());
        ViewPager pages = home.findViewById(R.id.viewPager);
        pages.setCurrentItem(1); // Nearby: no lock over it
        assertEquals(View.GONE, lock.getVisibility());
        // Returning to the feed page must bring the lock back.
        pages.setCurrentItem(0);
        Screens.waitFor("the lock again", () -> lock.getVisibility() == View.VISIBLE);

        lock.performClick();
        Screens.waitFor("the top-up prompt", () -> ShadowDialog.getLatestDialog() instanceof CommonDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Not enough diamonds", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        // With too few diamonds, the server balance and the lock both stay as they were.
        assertEquals(100, backend.user(userId).get("balance").getAsInt());
        assertEquals(View.VISIBLE, lock.getVisibility());

        // The balance is raised on the server before the second tap, so that tap can succeed.
        backend.setBalance(userId, 1000);
        prompt.findViewById(R.id.tv_cancel).performClick();
        lock.performClick();
        Screens.waitFor("the unlock", () -> lock.getVisibility() == View.GONE);
        assertTrue(feed.getLayoutManager().canScrollVertically());
        // 1000 before and 700 after means the unlock costs 300; the cached balance in AppData must
        // match the server's.
        assertEquals(700, backend.user(userId).get("balance").getAsInt());
        assertEquals(700, AppData.getUserBalance());
    }

    @Test
    public void eachAccountHasItsOwnFreeViews() throws Exception {
        poster("id-token-views-poster", 1, "PT");
        Screens.home("id-token-views-first", 0, 0);
        Screens.waitFor("the first account's view", () -> MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0) == 1);

        // getKeyLookNum is called afresh after the account changes, so the second account is
        // expected to start its own count from zero.
        AppData.clearUserInfo();
        Screens.home("id-token-views-second", 0, 0);
        Screens.waitFor("the second account's view", () -> MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0) > 0);
        // Screens.settle runs before the final read, so a second increment would show up as 2.
        Screens.settle(backend);
        assertEquals(1, MVUtils.getInt(AppConfig.UserConfig.getKeyLookNum(), 0));
    }

    @Test
    public void aCardsFriendAndSayHiChargeItsProfileCardOpensAndBlockingItsUserReloadsTheFeedWithoutThem() throws Exception {
        poster("id-token-card-poster", 1, "IT");
        // The viewer starts with 1000 diamonds, so each charge shows as a drop in the server
        // balance.
        HomeActivity home = Screens.home("id-token-card-viewer", 0, 1000);
        String userId = backend.userByAccount("id-token-card-viewer").get("userId").getAsString();
        Screens.waitFor("the feed", () -> !cards(home).isEmpty());
        RecyclerView feed = home.findViewById(R.id.ry_video);
        View card = feed.findViewHolderForAdapterPosition(0).itemView;
        String other = cards(home).get(0).getUserId();

        card.findViewById(R.id.friend_view).performClick();
        // The friend button takes 100 (1000 to 900); the hi then takes 20 (900 to 880).
        Screens.waitFor("the friend request", () -> backend.user(userId).get("balance").getAsInt() == 900);
        card.findViewById(R.id.post_like_view).performClick();
        Screens.waitFor("the hi", () -> backend.user(userId).get("balance").getAsInt() == 880);

        card.findViewById(R.id.iv_head).performClick();
        Screens.idle();
        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile.isShowing());
        // The profile dialog fills in asynchronously; its name must end up equal to the card's
        // nickname.
        Screens.waitFor("the profile card", () -> cards(home).get(0).getNickName()
                .equals(((TextView) profile.findViewById(R.id.tv_name)).getText().toString()));
        profile.dismiss();

        home.findViewById(R.id.iv_report).performClick();
        // Blocking from the report sheet reloads the feed, and the blocked user's id must vanish
        // from it.
        Screens.dialog(home, "HomeControlDialog").getDialog().findViewById(R.id.rl_del_block).performClick();
        Screens.waitFor("the feed without the blocked user", () -> !userIds(home).contains(other));
    }
}
