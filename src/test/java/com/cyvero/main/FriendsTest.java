package com.cyvero.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.FriendListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.backend();
        AppData.clearUserInfo();
    }

    /** Lays the list out and answers the row at the position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Signs the account up verified, makes the others its friends on the server (each asks, it accepts) and opens its Home. */
    private HomeActivity homeWithFriends(String account, String... friendIds) throws Exception {
        String userId = Screens.signUp(account, 1);
        backend.review(userId, true, null);
        for (String friendId : friendIds) {
            AtomicBoolean accepted = new AtomicBoolean();
            WebService.getInstance().acceptApply(backend.apply(friendId, userId), new WebService.CallBack() {
                @Override
                public void onSuccess(Object data, String msg, int code) {
                    accepted.set(true);
                }
            });
            Screens.waitFor("the friend", accepted::get);
        }
        LoginActivity again = Screens.signInWithGoogle(new Intent().putExtra("idToken", account).putExtra("displayName", "Amy"));
        Screens.waitFor("the sign-in", again::isFinishing);
        return Screens.next(again, HomeActivity.class);
    }

    @Test
    public void friendsStripShowsTheServersFriendsAndItsFirstCellOpensTheList() throws Exception {
        String bob = Screens.signUp("id-token-strip-bob", 2);
        HomeActivity home = homeWithFriends("id-token-strip-amy", bob);
        RecyclerView strip = home.findViewById(R.id.ry_friend_list);
        Screens.waitFor("the friends strip", () -> strip.getAdapter().getItemCount() == 2);

        assertEquals("U2", ((TextView) row(strip, 1).findViewById(R.id.tv_name)).getText().toString());
        row(strip, 0).performClick();
        FriendListActivity list = Screens.next(home, FriendListActivity.class);
        RecyclerView friends = list.findViewById(R.id.recyclerView);
        Screens.waitFor("the friends list", () -> friends.getAdapter().getItemCount() == 1);
        assertEquals("U2", ((TextView) row(friends, 0).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
