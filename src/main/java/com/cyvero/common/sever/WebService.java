/*
 * One private post method does all the work. Each public method names an endpoint path, builds or
 * passes a body, and gives the class to parse the reply's data into, or null to pass it on
 * unparsed. getInstance creates the single instance lazily. Its OkHttp interceptor reads the token
 * on every request, so a token saved at login or cleared later applies without rebuilding the
 * client. The userId, applyId and type helpers build one-key map bodies, which report extends.
 * Callbacks are raw, so what onSuccess receives depends only on the dataType chosen here.
 */
package com.cyvero.common.sever;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.base.BasePageBody;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.bean.common.UserInfo;
import com.cyvero.common.bean.login.bean.QiNiuTokenBean;
import com.cyvero.common.bean.login.body.EditInfoBody;
import com.cyvero.common.bean.login.body.GiftBody;
import com.cyvero.common.bean.login.body.LoginBody;
import com.cyvero.common.bean.login.body.MsgBody;
import com.cyvero.common.bean.login.body.ScoreBody;
import com.cyvero.common.bean.main.bean.SignBean;
import com.cyvero.common.bean.main.body.AuthStateBean;
import com.cyvero.common.bean.main.body.EditVideoBody;
import com.cyvero.common.bean.main.body.FeedbackBody;
import com.cyvero.common.bean.main.body.GeoBody;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.OderCheckBody;
import com.cyvero.common.bean.main.body.RecommendPostBody;
import com.cyvero.common.bean.main.body.SendCallBean;
import com.cyvero.common.bean.main.body.SendGiftBean;
import com.cyvero.common.bean.main.body.TaskBean;
import com.cyvero.common.bean.main.body.TaskStateBean;
import com.cyvero.common.bean.main.bean.NearBodyListBean;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.MVUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The backend: one POST of a JSON body per call, answered with a WebBaseModel; the saved token goes along as the
 * "token" header. The server's address is the string resource server_url. Results reach the CallBack on the
 * main thread: onSuccess (code 200, with the data as the call's bean, or the raw JSON where callers read a list),
 * onFailed (any other code) or onErr (no answer), then onFinished.
 */
public class WebService {

    /**
     * The code in WebBaseModel that means success; WebExtService also reports it for every reply.
     */
    public static final int SUCCESS = 200;

    private static WebService instance;

    private final Api api;

    /**
     * encoded = true inserts the path as given, without escaping, so a value such as "user/list"
     * stays two segments. Paths are relative, so server_url needs a trailing "/".
     */
    interface Api {
        @POST("{path}")
        Observable<WebBaseModel> post(@Path(value = "path", encoded = true) String path, @Body Object body);
    }

    /**
     * synchronized so that two threads calling for the first time at once cannot build two
     * clients.
     */
    public static synchronized WebService getInstance() {
        if (instance == null) {
            instance = new WebService(BaseApplication.getContext().getString(R.string.server_url));
        }
        return instance;
    }

    /**
     * The interceptor is the client's only customization, so timeouts and all other settings are
     * OkHttp's defaults.
     */
    private WebService(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // newBuilder copies the outgoing request so the header can be added without
                    // changing the original.
                    Request.Builder request = chain.request().newBuilder();
                    // Read per request, not at construction, so the token saved at the moment of
                    // sending is the one used.
                    String token = MVUtils.getString(AppConfig.UserConfig.KeyToken);
                    // With no saved token, e.g. before the first login, the request goes out
                    // without the header.
                    if (token != null) {
                        request.header("token", token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Only onSuccess must be implemented. onFailed, onErr and onFinished default to no-ops, so
     * callers override just the outcomes they handle.
     */
    public abstract static class CallBack<T> {
        public abstract void onSuccess(T data, String msg, int code);

        public void onFailed(WebBaseModel model) {
        }

        public void onErr(Throwable e) {
        }

        public void onFinished() {
        }
    }

    @SuppressWarnings("unchecked")
    private void post(String path, Object body, Class<?> dataType, CallBack callBack) {
        // the body as it is now: callers may change it before the io thread sends it
        api.post(path, GsonUtil.getGson().toJsonTree(body == null ? new HashMap<>() : body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The transport succeeded here. Only code 200 counts as success; any other
                    // code, such as 0 or 500, goes to onFailed with the whole model.
                    if (model.getCode() == SUCCESS) {
                        // With a dataType, Gson parses the data into that class; for example,
                        // login yields a MineUserInfo. If parsing or onSuccess throws, RxJava
                        // sends the exception to the error consumer, so onErr and onFinished run
                        // instead.
                        Object data = dataType == null ? model.getData() : GsonUtil.getGson().fromJson(model.getData(), dataType);
                        callBack.onSuccess(data, model.getMsg(), model.getCode());
                    } else {
                        callBack.onFailed(model);
                    }
                    // Runs after both onSuccess and onFailed, so cleanup placed there runs for
                    // every reply.
                    callBack.onFinished();
                }, e -> {
                    // There was no usable reply: network failures, and non-2xx HTTP statuses as
                    // Retrofit reports them, arrive here as the Throwable.
                    callBack.onErr(e);
                    callBack.onFinished();
                });
    }

    /**
     * Returns a fresh mutable HashMap, so report can add keys to it.
     */
    private static Map<String, Object> userId(String userId) {
        Map<String, Object> body = new HashMap<>();
        body.put("userId", userId);
        return body;
    }

    /**
     * The body is {"applyId": id}, shared by acceptApply and refuseApply.
     */
    private static Map<String, Object> applyId(String applyId) {
        Map<String, Object> body = new HashMap<>();
        body.put("applyId", applyId);
        return body;
    }

    /**
     * For example, type(3) is sent as {"type":3}.
     */
    private static Map<String, Object> type(int type) {
        Map<String, Object> body = new HashMap<>();
        body.put("type", type);
        return body;
    }

    public void login(LoginBody body, CallBack callBack) {
        post("login", body, MineUserInfo.class, callBack);
    }

    public void editInfo(EditInfoBody body, CallBack callBack) {
        post("editInfo", body, MineUserInfo.class, callBack);
    }

    /**
     * A null body is sent as an empty JSON object, {}.
     */
    public void getUserInfoByMe(CallBack callBack) {
        post("getUserInfoByMe", null, MineUserInfo.class, callBack);
    }

    public void getUserInfo(String userId, CallBack callBack) {
        post("getUserInfo", userId(userId), UserInfo.class, callBack);
    }

    /**
     * With a null dataType, onSuccess receives the data as the model holds it.
     */
    public void deleteUser(CallBack callBack) {
        post("deleteUser", null, null, callBack);
    }

    public void getQiNiuToken(CallBack callBack) {
        post("getQiNiuToken", null, QiNiuTokenBean.class, callBack);
    }

    public void getMyAuthState(CallBack callBack) {
        post("getMyAuthState", null, AuthStateBean.class, callBack);
    }

    public void postAuthVideo(EditVideoBody body, CallBack callBack) {
        post("postAuthVideo", body, null, callBack);
    }

    public void feedback(FeedbackBody body, CallBack callBack) {
        post("feedback", body, null, callBack);
    }

    /**
     * List replies are left unparsed for the caller to read.
     */
    public void getRecommendPostsList(RecommendPostBody body, CallBack callBack) {
        post("getRecommendPostsList", body, null, callBack);
    }

    public void getRecommendPostsListInside(GeoBody body, CallBack callBack) {
        post("getRecommendPostsListInside", body, null, callBack);
    }

    public void getSelectedListInside(CallBack callBack) {
        post("getSelectedListInside", null, null, callBack);
    }

    /**
     * For example, ("p1", 2) sends {"postsId":"p1","state":2}.
     */
    public void modifyPostState(String postsId, int state, CallBack callBack) {
        Map<String, Object> body = new HashMap<>();
        body.put("postsId", postsId);
        body.put("state", state);
        post("modifyPostState", body, null, callBack);
    }

    public void updateGeo(GeoBody body, CallBack callBack) {
        post("updateGeo", body, null, callBack);
    }

    /**
     * The same GeoBody type is used by updateGeo and the inside list, but only this call parses
     * data, into NearBodyListBean.
     */
    public void getNearbyUserList(GeoBody body, CallBack callBack) {
        post("getNearbyUserList", body, NearBodyListBean.class, callBack);
    }

    public void getFriendList(BasePageBody body, CallBack callBack) {
        post("getFriendList", body, null, callBack);
    }

    /**
     * The reply data is parsed as MoneyBagBean, as for the snap-chat, say-hi, balance, order-check
     * and putTaskState calls.
     */
    public void addFriend(String userId, CallBack callBack) {
        post("addFriend", userId(userId), MoneyBagBean.class, callBack);
    }

    public void deleteFriend(String userId, CallBack callBack) {
        post("deleteFriend", userId(userId), null, callBack);
    }

    public void getApplyList(BasePageBody body, CallBack callBack) {
        post("getApplyList", body, null, callBack);
    }

    public void acceptApply(String applyId, CallBack callBack) {
        post("acceptApply", applyId(applyId), null, callBack);
    }

    public void refuseApply(String applyId, CallBack callBack) {
        post("refuseApply", applyId(applyId), null, callBack);
    }

    public void getBlockList(BasePageBody body, CallBack callBack) {
        post("getBlockList", body, null, callBack);
    }

    public void blockFriend(String userId, CallBack callBack) {
        post("blockFriend", userId(userId), null, callBack);
    }

    public void unBlockFriend(String userId, CallBack callBack) {
        post("unBlockFriend", userId(userId), null, callBack);
    }

    /** Reports a user: the text and the uploaded screenshots' keys joined by ";". */
    public void report(String userId, String content, String imgs, CallBack callBack) {
        // Starts from the userId map, so the body has three keys: userId, content and imgs.
        Map<String, Object> body = userId(userId);
        body.put("content", content);
        body.put("imgs", imgs);
        post("report", body, null, callBack);
    }

    public void checkSnapChat(String userId, CallBack callBack) {
        post("checkSnapChat", userId(userId), MoneyBagBean.class, callBack);
    }

    public void addSnapChat(String userId, CallBack callBack) {
        post("addSnapChat", userId(userId), MoneyBagBean.class, callBack);
    }

    public void sayHiMsg(String userId, CallBack callBack) {
        post("sayHiMsg", userId(userId), MoneyBagBean.class, callBack);
    }

    public void sendMsg(MsgBody body, CallBack callBack) {
        post("sendMsg", body, null, callBack);
    }

    public void sendPhoneCall(CallBack callBack) {
        // Sends no body; the reply is parsed into SendCallBean.
        post("sendPhoneCall", null, SendCallBean.class, callBack);
    }

    public void getGiftList(CallBack callBack) {
        post("getGiftList", null, null, callBack);
    }

    public void sendGift(GiftBody body, CallBack callBack) {
        // GiftBody is serialized as it stands when post is called, and the reply becomes a
        // SendGiftBean.
        post("sendGift", body, SendGiftBean.class, callBack);
    }

    public void getUserScore(ScoreBody body, CallBack callBack) {
        post("getUserScore", body, null, callBack);
    }

    public void getBalance(CallBack callBack) {
        post("getBalance", null, MoneyBagBean.class, callBack);
    }

    public void getDeductBalance(CallBack callBack) {
        post("getDeductBalance", null, MoneyBagBean.class, callBack);
    }

    public void oderCheck(OderCheckBody body, CallBack callBack) {
        post("oderCheck", body, MoneyBagBean.class, callBack);
    }

    public void oderCheckSub(OderCheckBody body, CallBack callBack) {
        post("oderCheckSub", body, null, callBack);
    }

    public void sign(CallBack callBack) {
        post("sign", null, SignBean.class, callBack);
    }

    public void updateAllTask(CallBack callBack) {
        post("updateAllTask", null, TaskStateBean.class, callBack);
    }

    public void putTask(int type, CallBack callBack) {
        // Sends the same {"type":n} body as putTaskState, but the reply is parsed as TaskBean
        // rather than MoneyBagBean.
        post("putTask", type(type), TaskBean.class, callBack);
    }

    public void putTaskState(int type, CallBack callBack) {
        post("putTaskState", type(type), MoneyBagBean.class, callBack);
    }
}
