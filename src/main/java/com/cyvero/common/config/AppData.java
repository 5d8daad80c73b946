/*
 * Process-wide static store of the logged-in user's session data, backed by MVUtils key-value
 * storage under keys from AppConfig.UserConfig. Readers such as getUserInfo, getCountryList and
 * getGiftList fill a static field from storage only while that field is empty, and setters write
 * the field and storage together. getQiNiuToken reuses the stored token until 120 seconds have
 * passed since qiNiuUpdateTime and otherwise fetches a new one from WebService before calling
 * back. URL history, the conversation list and per-conversation messages are kept as JSON arrays,
 * newest first, and each change reads the whole array, edits it and writes it back. Pay orders
 * live in an in-memory list saved under "oder" plus the user id, so initPayDataList must run after
 * the user is known.
 */
package com.cyvero.common.config;

import android.text.TextUtils;

import com.cyvero.common.bean.base.ChatMsgBean;
import com.cyvero.common.bean.common.ChatMessage;
import com.cyvero.common.bean.common.CountryCodeBean;
import com.cyvero.common.bean.common.MineUserInfo;
import com.cyvero.common.bean.common.UrlBean;
import com.cyvero.common.bean.login.bean.QiNiuTokenBean;
import com.cyvero.common.bean.main.bean.OderBean;
import com.cyvero.common.config.AppConfig.UserConfig;
import com.cyvero.common.sever.WebService;
import com.cyvero.common.util.CPResourceUtil;
import com.cyvero.common.util.GsonUtil;
import com.cyvero.common.util.KLog;
import com.cyvero.common.util.MVUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AppData {

    private static int authentication;

    private static String qiNiuToken;
    /**
     * Refresh reference set by setQiNiuToken; it is 0 until then, which forces the first
     * getQiNiuToken call to fetch.
     */
    private static long qiNiuUpdateTime;
    private static long qiNiuTime = 0;

    private static String regVideoContent;
    private static String regMailbox;
    private static String regNickName;
    private static String regPortrait;
    private static String regVideoPath;
    /**
     * Starts as an empty MineUserInfo and no method here sets it to null, so the methods below
     * dereference it without checks. An empty object has no user id, which makes getUserInfo try
     * storage.
     */
    private static MineUserInfo userInfo = new MineUserInfo();
    private static long userBalance;
    private static String giftList = "";
    private static int openIdSource = 2;
    private static String openId = "test1234567";
    private static int userInfoState;
    private static long updateTime = 120 * 1000;  //120s执行一次
    public static String chatId;//会话ID


    /**
     * Reloads from storage whenever the cached user has no id. A stored string of 5 characters or
     * fewer is ignored, and a null parse result is replaced by an empty MineUserInfo, so the
     * result is never null. Example: with nothing stored, an empty object comes back and the next
     * call tries storage again.
     */
    public static MineUserInfo getUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            String userInfoStr = MVUtils.getString(UserConfig.KeyUserInfo);
            if (userInfoStr != null && userInfoStr.length() > 5) {
                userInfo = GsonUtil.GsonToBean(userInfoStr, MineUserInfo.class);
            }

            if (userInfo == null) {
                userInfo = new MineUserInfo();
            }
        }
        return userInfo;
    }

    private static String countryList = "";
    private static String countryTansList = "";
    private static List<ChatMsgBean> chatMessageList = new ArrayList<>();

    /**
     * Reads storage only while the cached text is empty; if storage is empty too, every call reads
     * again. getCountryTansList and getGiftList follow the same pattern.
     */
    public static String getCountryList() {

        if (TextUtils.isEmpty(countryList)) {
            countryList = MVUtils.getString(UserConfig.CountryCodeList);
            return countryList;
        } else {
            return countryList;
        }

    }

    /**
     * Besides caching and persisting the JSON, this parses it into CPResourceUtil.codeBeanList.
     * Malformed JSON makes Gson throw, but only after the text has already been saved.
     */
    public static void setCountryList(String countryList) {
        AppData.countryList = countryList;
        MVUtils.put(UserConfig.CountryCodeList, countryList);

        Gson gson = GsonUtil.getGson();

        CPResourceUtil.codeBeanList = gson.fromJson(countryList, new TypeToken<List<CountryCodeBean>>() {
        }.getType());
    }

    /**
     * Crashlytics gets the user id only when no user with an id was held before, such as on the
     * first login in this process. userInfo is replaced before setAuthentication, so that call
     * saves the new object's JSON under KeyUserInfo.
     */
    public static void setUserInfo(MineUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        if (AppData.userInfo == null || AppData.userInfo.getUserId() == null) {
            FirebaseCrashlytics.getInstance().setUserId(userInfo.getUserId());
        }
        AppData.userInfo = userInfo;
        MVUtils.put(UserConfig.KeyToken, userInfo.getToken());
        MVUtils.put(UserConfig.KeyRyToken, userInfo.getRyToken());
        setAuthentication(userInfo.getAuthentication());
    }

    /**
     * The order differs from setUserInfo. setAuthentication runs first and updates and saves the
     * object still held; the new object then replaces it, and its JSON overwrites KeyUserInfo, so
     * storage ends with the new user. Crashlytics is not touched here.
     */
    public static void setMineUserInfo(MineUserInfo myUserInfo) {
        if (myUserInfo == null) {
            return;
        }
        MVUtils.put(UserConfig.KeyToken, myUserInfo.getToken());
        MVUtils.put(UserConfig.KeyRyToken, myUserInfo.getRyToken());
        setAuthentication(myUserInfo.getAuthentication());
        AppData.userInfo = myUserInfo;
        MVUtils.put(UserConfig.KeyUserInfo, GsonUtil.GsonString(myUserInfo));
    }

    /**
     * Stores the given time as the refresh reference; qiNiuTime is kept separately through
     * setQiNiuTime.
     */
    public static void setQiNiuToken(String qiNiuToken, long qiNiuTime) {
        AppData.qiNiuUpdateTime = qiNiuTime;
        MVUtils.put(UserConfig.qiNiuToken, qiNiuToken);
        AppData.qiNiuToken = qiNiuToken;
    }

    public interface OnKeyCallBack {
        void onKey(Object data);
    }

    /**
     * Refreshes when the stored token is empty, when no update time is set, or when more than
     * updateTime (120000 ms) has passed since qiNiuUpdateTime. Example: a token updated 90000 ms
     * ago goes straight to the callback, while one updated 150000 ms ago triggers a request. A
     * null callback returns before any work.
     */
    public static void getQiNiuToken(OnKeyCallBack callBack) {
        if (callBack == null) {
            return;
        }
        long sTime = System.currentTimeMillis();

        // Storage is re-read on each call and overwrites the cached field, so a token saved under
        // this key elsewhere is picked up.
        qiNiuToken = MVUtils.getString(UserConfig.qiNiuToken);
        if (TextUtils.isEmpty(qiNiuToken) || (sTime - qiNiuUpdateTime > updateTime || qiNiuUpdateTime == 0)) {
            WebService.getInstance().getQiNiuToken(new WebService.CallBack() {
                @Override
                public void onSuccess(Object data, String msg, int code) {

                    QiNiuTokenBean qiNiuTokenBean = (QiNiuTokenBean) data;
                    KLog.d(AppConfig.TAG, qiNiuTokenBean.getToken());
                    AppData.setQiNiuToken(qiNiuTokenBean.getToken(), qiNiuTokenBean.getTime());
                    AppData.setQiNiuTime(qiNiuTokenBean.getTime());
                    // setQiNiuToken above has already replaced the static field, so the caller
                    // receives the fresh token.
                    callBack.onKey(qiNiuToken);
                }
            });
        } else {
            callBack.onKey(qiNiuToken);
        }
    }


    public static String getCountryTansList() {

        if (TextUtils.isEmpty(countryTansList)) {
            countryTansList = MVUtils.getString(UserConfig.CountryCodeTansList);
            return countryTansList;
        } else {
            return countryTansList;
        }

    }

    public static void setCountryTansList(String countryTansList) {
        AppData.countryTansList = countryTansList;
        MVUtils.put(UserConfig.CountryCodeTansList, countryTansList);
    }


    /**
     * Reads storage on every call rather than a cached field.
     */
    public static int getUserInfoState() {
        return MVUtils.getInt(UserConfig.userInfoState);
    }

    public static void setUserInfoState(int userInfoState) {
        AppData.userInfoState = userInfoState;
        MVUtils.put(UserConfig.userInfoState, userInfoState);
    }

    /**
     * Updates the field, its own storage key and the held userInfo, then re-saves the whole user
     * JSON, so the stored user and the authentication key stay in step.
     */
    public static void setAuthentication(int authentication) {
        AppData.authentication = authentication;
        MVUtils.put(UserConfig.authentication, authentication);
        AppData.userInfo.setAuthentication(authentication);
        MVUtils.put(UserConfig.KeyUserInfo, GsonUtil.GsonString(AppData.userInfo));
    }


    /**
     * Falls back to AUTH_NOT (1) when nothing is stored.
     */
    public static int getAuthentication() {
        return MVUtils.getInt(UserConfig.authentication, UserConfig.AUTH_NOT);
    }

    /**
     * The token keys are blanked first. setMineUserInfo then stores an empty user and writes that
     * user's tokens again, the state returns to UserInfoStateReg, and four registration fields are
     * cleared.
     */
    public static void clearUserInfo() {
        MVUtils.put(UserConfig.KeyToken, "");
        MVUtils.put(UserConfig.KeyRyToken, "");
        AppData.setMineUserInfo(new MineUserInfo());
        AppData.setUserInfoState(UserConfig.UserInfoStateReg);
        AppData.setRegNickName(null);
        AppData.setRegVideoPath(null);
        AppData.setRegMailbox(null);
        AppData.setRegPortrait(null);
    }

    /**
     * Security.addProvider appends the provider at the lowest priority, and it returns -1 without
     * change if a provider with that name is already installed, so repeated calls leave a single
     * BouncyCastle provider.
     */
    public static void initBouncyCastle() {
        Security.addProvider(new BouncyCastleProvider());
    }

    private static List<OderBean> oderList = new ArrayList<>();


    /**
     * The newest order goes first. The whole list is saved under "oder" plus the held user's id,
     * read from the field directly without getUserInfo's reload.
     */
    public static void addPayData(OderBean oderBean) {
        if (oderList == null) return;
        oderList.add(0, oderBean);
        MVUtils.put("oder" + userInfo.getUserId(), GsonUtil.GsonString(oderList));
    }

    private static List<UrlBean> urlList = new ArrayList<>();


    /**
     * Returns a new empty list when nothing is stored for that user.
     */
    public static List<UrlBean> getUrlHistory(String userId) {

        String strJson = MVUtils.getString(UserConfig.KeyUrl + userId);
        List<UrlBean> urlListCache = new ArrayList<>();
        if (strJson != null && strJson.length() > 0) {
            urlListCache = GsonUtil.jsonToList(strJson, UrlBean.class);
        } else {
            urlListCache = new ArrayList<>();
        }
        return urlListCache;
    }

    /**
     * The loop doesn't stop at a match, so when a link appears more than once the last one, the
     * oldest in newest-first order, is returned. Null entries are skipped.
     */
    public static UrlBean getUrlData(String userId, String url) {

        if (userId == null) return null;
        List<UrlBean> urlListCache = new ArrayList<>();
        String strJson = MVUtils.getString(UserConfig.KeyUrl + userId);
        if (strJson != null && strJson.length() > 0) {
            urlListCache = GsonUtil.jsonToList(strJson, UrlBean.class);
        } else {
            urlListCache = new ArrayList<>();
        }

        if (urlListCache.size() <= 0) return null;

        UrlBean urlBeanCache = null;

        for (UrlBean urlBean : urlListCache) {

            if (urlBean == null) continue;

            if (urlBean.getLink().equals(url)) urlBeanCache = urlBean;
        }

        return urlBeanCache;

    }

    /**
     * Stamps the current time, drops any earlier entry with the same link and inserts this one at
     * the front. Examples: adding B to stored links [A, B, C] gives [B, A, C], and adding D to [A,
     * B, C] gives [D, A, B, C]. The list is never capped.
     */
    public static void addUrlData(UrlBean urlBean, String userId) {

        if (userId == null) return;
        if (urlBean == null) return;

        String strJson = MVUtils.getString(UserConfig.KeyUrl + userId);
        List<UrlBean> urlListCache = new ArrayList<>();

        if (strJson != null && strJson.length() > 0) {
            urlListCache = GsonUtil.jsonToList(strJson, UrlBean.class);
        } else {
            urlListCache = new ArrayList<>();
        }


        boolean isExit = false;
        int index = -1;

        for (int j = 0; j < urlListCache.size(); j++) {
            // When duplicates exist, index ends on the last match, so only that entry is removed.
            if (Objects.equals(urlListCache.get(j).getLink(), urlBean.getLink())) {
                isExit = true;
                index = j;
            }
        }

        urlBean.setCreateTime(System.currentTimeMillis());

        if (isExit) {  //已存在
            if (index < urlListCache.size()) {
                urlListCache.remove(index);
            }
            urlListCache.add(0, urlBean);
            MVUtils.put(UserConfig.KeyUrl + userId, new Gson().toJson(urlListCache));
        } else {
            urlListCache.add(0, urlBean);
            MVUtils.put(UserConfig.KeyUrl + userId, new Gson().toJson(urlListCache));
        }


    }


    /**
     * Every order with a matching id is marked successful, and the list is saved after each match;
     * an unknown id changes nothing.
     */
    public static void setPayState(String orderId) {
        if (oderList == null) return;
        for (int i = 0; i < oderList.size(); i++) {
            if (Objects.equals(oderList.get(i).getOderId(), orderId)) {
                OderBean oderBean = oderList.get(i);
                oderBean.setSuccess(true);
                oderList.set(i, oderBean);
                MVUtils.put("oder" + userInfo.getUserId(), GsonUtil.GsonString(oderList));
            }
        }
    }

    /**
     * Parses first and checks after, then replaces the in-memory list only when storage held text,
     * so with nothing stored any orders already in memory are kept. The key uses userInfo's id, so
     * the user must be loaded first.
     */
    public static void initPayDataList() {
        if (oderList == null) return;
        String strJson = MVUtils.getString("oder" + userInfo.getUserId());
        Gson gson = new Gson();
        List<OderBean> list = gson.fromJson(strJson, new TypeToken<List<OderBean>>() {
        }.getType());

        if (strJson != null && strJson.length() > 0) {
            oderList = list;
        }

    }

    public static String getGiftList() {
        if (TextUtils.isEmpty(giftList)) {
            giftList = MVUtils.getString(UserConfig.GiftList);
            return giftList;
        } else {
            return giftList;
        }
    }

    public static void setGiftList(String giftList) {
        AppData.giftList = giftList;
        MVUtils.put(UserConfig.GiftList, giftList);
    }

    /**
     * Messages for one conversation, keyed by KeyChatHistory plus the id. An empty or missing
     * value, such as after delChatHistory, gives an empty list.
     */
    public static List<ChatMessage> getChatHistory(String userId) {
        List<ChatMessage> chatMessage;
        chatMessage = new ArrayList<>();
        List<ChatMessage> oData;
        String strJson = MVUtils.getString(UserConfig.KeyChatHistory + userId);
        if (strJson != null && strJson.length() > 0) {
            oData = GsonUtil.jsonToList(strJson, ChatMessage.class);
            chatMessage = oData;
        }
        return chatMessage;
    }

    /**
     * Rebuilds the shared chatMessageList cache from storage on each call and returns that same
     * list object.
     */
    public static List<ChatMsgBean> getChatListHistory() {
        String strJson = MVUtils.getString(UserConfig.ChatList);
        if (strJson != null && strJson.length() > 0) {
            chatMessageList = GsonUtil.jsonToList(strJson, ChatMsgBean.class);
        } else {
            chatMessageList = new ArrayList<>();
        }
        return chatMessageList;
    }


    /**
     * Also refreshes the cache, then returns the first entry whose chat id equals userId, or null
     * if none matches.
     */
    public static ChatMsgBean getChatListHistory(String userId) {
        if (userId == null) return null;
        String strJson = MVUtils.getString(UserConfig.ChatList);
        if (strJson != null && strJson.length() > 0) {
            chatMessageList = GsonUtil.jsonToList(strJson, ChatMsgBean.class);
        } else {
            chatMessageList = new ArrayList<>();
        }


        for (int i = 0; i < chatMessageList.size(); i++) {
            if (Objects.equals(chatMessageList.get(i).getChatId(), userId)) {
                return chatMessageList.get(i);
            }
        }

        return null;
    }


    /**
     * Earlier entries for this chat id are removed before the bean is put first, so the stored
     * list is ordered by most recent save. The cache only gets the bean prepended;
     * getChatListHistory rebuilds it from storage.
     */
    public static void saveChatHistory(ChatMsgBean chatMsgBean) {
        List<ChatMsgBean> chatMessage;
        chatMessage = new ArrayList<>();
        String strJson = MVUtils.getString(UserConfig.ChatList);
        if (strJson != null && strJson.length() > 0) {
            List<ChatMsgBean> oData = GsonUtil.jsonToList(strJson, ChatMsgBean.class);
            chatMessage = oData;
        }

        for (int i = 0; i < chatMessage.size(); i++) {
            if (Objects.equals(chatMessage.get(i).getChatId(), chatMsgBean.getChatId())) {
                chatMessage.remove(i);
            }
        }

        chatMessage.add(0, chatMsgBean);
        MVUtils.put(UserConfig.ChatList, new Gson().toJson(chatMessage));

        chatMessageList.add(0, chatMsgBean);
    }


    /**
     * Prepends with no limit or duplicate check, so the stored array grows with every message.
     */
    public static void saveChatHistory(String userId, ChatMessage chatMessage) {
        List<ChatMessage> oData;
        List<ChatMessage> chatMessageList;
        chatMessageList = new ArrayList<>();
        String strJson = MVUtils.getString(UserConfig.KeyChatHistory + userId);
        if (strJson != null && strJson.length() > 0) {
            oData = GsonUtil.jsonToList(strJson, ChatMessage.class);
            chatMessageList = oData;
        } else {
            chatMessageList = new ArrayList<>();
        }
        chatMessageList.add(0, chatMessage);
        MVUtils.put(UserConfig.KeyChatHistory + userId, new Gson().toJson(chatMessageList));
    }


    /**
     * Removes the first stored entry with this chat id. Only if one was found does it purge every
     * matching cache entry and blank that conversation's message history.
     */
    public static void delChatHistory(String targetId) {
        List<ChatMsgBean> chatMessage;
        chatMessage = new ArrayList<>();
        String strJson = MVUtils.getString(UserConfig.ChatList);
        if (strJson != null && strJson.length() > 0) {
            List<ChatMsgBean> oData = GsonUtil.jsonToList(strJson, ChatMsgBean.class);
            chatMessage = oData;
        }
        int index = 0;
        boolean isExit = false;
        for (int i = 0; i < chatMessage.size(); i++) {
            if (Objects.equals(chatMessage.get(i).getChatId(), targetId)) {
                isExit = true;
                index = i;
                break;
            }
        }

        if (isExit && index < chatMessage.size()) {
            chatMessage.remove(index);
            MVUtils.put(UserConfig.ChatList, new Gson().toJson(chatMessage));
            // Walks backwards so that removing an element doesn't shift the ones still to be
            // checked.
            for (int i = chatMessageList.size() - 1; i >= 0; i--) {
                if (Objects.equals(chatMessageList.get(i).getChatId(), targetId)) {
                    chatMessageList.remove(i);
                }
            }

            MVUtils.put(UserConfig.KeyChatHistory + targetId, "");
        }

    }

    public static String getChatId() {
        return chatId;
    }

    public static List<OderBean> getOderList() {
        return oderList;
    }

    public static String getOpenId() {
        return openId;
    }

    public static int getOpenIdSource() {
        return openIdSource;
    }

    public static long getQiNiuTime() {
        return qiNiuTime;
    }

    public static String getRegMailbox() {
        return regMailbox;
    }

    public static String getRegNickName() {
        return regNickName;
    }

    public static String getRegPortrait() {
        return regPortrait;
    }

    public static String getRegVideoContent() {
        return regVideoContent;
    }

    public static String getRegVideoPath() {
        return regVideoPath;
    }

    public static long getUserBalance() {
        return userBalance;
    }

    public static void setChatId(String str) {
        chatId = str;
    }

    public static void setOpenId(String openId) {
        AppData.openId = openId;
    }

    public static void setOpenIdSource(int openIdSource) {
        AppData.openIdSource = openIdSource;
    }

    public static void setQiNiuTime(long qiNiuTime) {
        AppData.qiNiuTime = qiNiuTime;
    }

    public static void setRegMailbox(String regMailbox) {
        AppData.regMailbox = regMailbox;
    }

    public static void setRegNickName(String regNickName) {
        AppData.regNickName = regNickName;
    }

    public static void setRegPortrait(String regPortrait) {
        AppData.regPortrait = regPortrait;
    }

    public static void setRegVideoContent(String regVideoContent) {
        AppData.regVideoContent = regVideoContent;
    }

    public static void setRegVideoPath(String regVideoPath) {
        AppData.regVideoPath = regVideoPath;
    }

    public static void setUserBalance(long userBalance) {
        AppData.userBalance = userBalance;
    }

}
