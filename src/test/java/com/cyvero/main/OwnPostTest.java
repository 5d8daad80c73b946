/*
 * Robolectric test of an owner's controls on a post. An account made by FeedTest.poster signs in,
 * and the post screen is opened by its route with a PostListBean passed as JSON under PostData.
 * The public-status view is tapped twice, and each state is checked on the server through
 * postState; the hidden state is also checked on the view's style. Delete asks first: the post
 * stays open until the dialog's confirm is tapped, after which the screen finishes and the server
 * marks the post deleted.
 */
package com.cyvero.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvero.Screens;
import com.cyvero.backend.Backend;
import com.cyvero.common.bean.main.bean.PostListBean;
import com.cyvero.common.config.AppData;
import com.cyvero.common.util.ARouterConfig;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.view.PublicStatusView;
import com.cyvero.login.views.activity.LoginActivity;
import com.cyvero.main.alone.HomeActivity;
import com.cyvero.main.views.activity.showVideoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * One's own post: shown through showVideoActivity's route, hidden, shown again and deleted after the confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnPostTest {

    @Test
    public void ownerHidesShowsAndAfterConfirmingDeletesItsPostOnTheServer() throws Exception {
        AppData.clearUserInfo();
        Backend backend = Screens.backend();
        String ownerId = FeedTest.poster("id-token-own-post", 1, "PT");
        LoginActivity login = Screens.signInWithGoogle(new Intent().putExtra("idToken", "id-token-own-post").putExtra("displayName", "U1"));
        Screens.waitFor("the sign-in", login::isFinishing);
        HomeActivity home = Screens.next(login, HomeActivity.class);

        JsonObject owner = backend.user(ownerId);
        PostListBean post = new PostListBean();
        // The post id is the owner's user id, which is also the key that postState is queried
        // with.
        post.setPostsId(ownerId);
        post.setVideoUrl(owner.get("certVideoUrl").getAsString());
        post.setVideoCoverUrl(owner.get("certVideoCoverUrl").getAsString());
        ARouter.getInstance().build("/main/oops/showVideoActivity").withString(ARouterConfig.PostData, GsonUtil.GsonString(post)).navigation(home);
        showVideoActivity show = Screens.next(home, showVideoActivity.class);

        PublicStatusView publicView = show.findViewById(R.id.public_view);
        publicView.performClick();
        // Hidden is compared as the PublicStatus enum's ordinal, so the server state and the view
        // style share that number.
        Screens.waitFor("the post hidden", () -> backend.postState(ownerId) == PublicStatusView.PublicStatus.PUBLIC_STATUS_HIDE.ordinal());
        Screens.waitFor("the hidden style", () -> publicView.getShowStyle() == PublicStatusView.PublicStatus.PUBLIC_STATUS_HIDE.ordinal());
        publicView.performClick();
        Screens.waitFor("the post shown", () -> backend.postState(ownerId) == Backend.POST_OPEN);

        show.findViewById(R.id.cl_del).performClick();
        Screens.idle();
        // Tapping delete alone changes nothing on the server; only the dialog's confirm does.
        assertEquals(Backend.POST_OPEN, backend.postState(ownerId));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.waitFor("the post deleted", show::isFinishing);
        assertEquals(Backend.POST_DELETED, backend.postState(ownerId));
    }
}
