/*
 * Holds app-wide constants and small static helpers: event codes, keys for stored preferences,
 * gender and verification codes, file paths under internal storage, web links and tag names.
 * Several static fields are built when the class loads from BaseApplication.getContext(), so that
 * context must be usable before AppConfig is first touched. The per-user key getters and
 * canIntoHome read AppData.getUserInfo() on each call. DebugTest keeps a debug flag through
 * MVUtils, and TagConfig reports effect points to OpenInstall with a count of 1.
 */
package com.cyvero.common.config;

import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.util.CommonUtils;
import com.cyvero.common.util.MVUtils;
import com.fm.openinstall.OpenInstall;

public class AppConfig {

    public static boolean IS_JUMP_OTHER;


    public static final String TAG = "oops >>> ";

    public static final String defaultLocale = "";
    public static final String locale = "locale";
    public static final String isFirstRun = "isFirstRun";
    public static final String googleAdId = "googleAdId";

    public static String VcShotFile;

    /**
     * Integer codes for events passed around the app; they are not in numeric order (101 comes
     * last), so a new code should avoid 101–114, 201–202 and 60010–60011 to stay distinct.
     */
    public static class EventState {

        public static final int ImConnectSuccess = 102;  //连接IM成功
        public static final int Event_Money_Change = 103;  //充值
        public static final int SUB_CHANGE = 104;  //订阅改变
        public static final int AUTH_START_UPLOAD = 105;  //实名认证开始上传
        public static final int AUTH_START_CHANGE = 106;  //实名认证改变
        public static final int MSG_UPDATE_PERSON = 107;  //更新聊天信息
        public static final int CHECK_LOOK_NUM = 108;  //更新小视频观看数量
        public static final int MSG_POST_NTF = 109;  //更新朋友圈信息
        public static final int CHECK_LOOK_NUM_VIEW = 110;  //更新小视频观看数量VIEW
        public static final int HOME_VIDEO_PAUSE = 111;
        public static final int HOME_VIDEO_START = 112;
        public static final int USER_ADD_APPLY = 113;  //添加好友申请操作
        public static final int USER_INFO_DISMISS = 114;


        //call
        public static final int CALL_HANGUP = 201;  //挂断
        public static final int CALL_NEED_SCORE = 202;  //执行评价

        //更新dialog
        public static final int UPDATE_FORCE = 60010;  //强制更新
        public static final int UPDATE_LATER = 60011;  //以后再说

        public static final int Event_FriendNumChange = 101;

    }


    /**
     * These reuse 101 and 102, the same numbers as two EventState codes, so they must not be mixed
     * with event codes.
     */
    public static final int showStyleOne = 101;
    public static final int showStyleTwo = 102;


    /**
     * videoHome and videoNear are values, while type and userId are the keys they are stored
     * under.
     */
    public static class BundleData {

        public static final int videoHome = 0;
        public static final int videoNear = 1;

        public static final String type = "type";
        public static final String userId = "userId";


    }


    /**
     * Built once at class load with no trailing slash, unlike recordVideo and the other paths
     * below, so callers must add the separator themselves.
     */
    public static final String giftRootPath = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/gift";


    public static class IM {

        public static final int INPUT_TYPE_KEY_BOARD = 0;

        public static final int INPUT_TYPE_VOICE = 1;

    }

    public static class UserConfig {

        public static final String KeyToken = "token";
        public static final String KeyRyToken = "RyToken";

        public static final String qiNiuToken = "qiNiuToken";

        public static final String ChatList = "ChatList";

        public static final int SexMan = 0;
        public static final int SexWoman = 1;
        public static final int SexUnKnow = 2;

        public static final String KeyUserId = "userId";

        public static final String KeyUserInfo = "KeyUserInfo";

        public static final String userInfoState = "userInfoState";

        public static final String KeyBySearch = "KeyBySearch";
        public static final String KeyByNearSearch = "KeyByNearSearch";

        public static final String KeyUrl = "KeyUrl";
        /**
         * Appends the current user's id, so each user gets a separate key; a user id of 42 gives
         * "KeyUserApply42".
         */
        public static String getKeyUserApply() {
            return "KeyUserApply" + AppData.getUserInfo().getUserId();
        }

        public static final int UserInfoStateReg = 0;
        public static final int UserInfoStateLogin = 1;

        public static final String authentication = "authentication";
        /**
         * Verification status codes run 1 to 4; canIntoHome compares only against AUTH_SUCCESS.
         */
        public static final int AUTH_NOT = 1;
        public static final int AUTHING = 2;
        public static final int AUTH_NOT_PASS = 3;
        public static final int AUTH_SUCCESS = 4;

        public static final String GiftList = "GiftList";

        public static final String CountryCodeList = "CountryCodeList";
        public static final String CountryCodeTansList = "CountryCodeTansList";

        /**
         * These keys are not final, so reassigning one at runtime changes where later reads and
         * writes go.
         */
        public static String KeyTransState = "KeyTransState";
        public static String KeyTransCountry = "KeyTransCountry";
        public static String KeyTransCode = "KeyTransCode";
        public static String KeyExtend = "KeyExtend";
        public static String KeyOpenCall = "KeyOpenCall";
        public static String KeyVcNeedDiamonds = "KeyVcNeedDiamonds";

        /**
         * These stay null until assigned.
         */
        public static String locationToken; //七牛token
        public static String locationImToken;
        public static String locationChannel;

        public static String RecordFist = "RecordFist";
        public static String KeySign = "KeySign";
        public static String KeyAd = "KeyAd";
        public static String KeyGuide = "KeyGuide";
        public static String KeyVCNotice = "KeyVCNotice";
        /**
         * Per-user key, built the same way as getKeyUserApply.
         */
        public static String getKeyLookNum() {
            return "KeyLookNum" + AppData.getUserInfo().getUserId();
        }

        public static String getKeyClearDay() {
            return "KeyClearDay" + AppData.getUserInfo().getUserId();
        }
        // debug builds use smaller limits
        public static int MaxLookNum = CommonUtils.isAppDebug() ? 9 : 99;
        /**
         * Evaluated once at class load: 3 shows and 1 preload in debug builds, 19 and 9 otherwise;
         * MaxLookNum above is not final, so it can change at runtime while these cannot.
         */
        public static final int ADShowNum = CommonUtils.isAppDebug() ? 3 : 19;

        public static final int ADPreLoadNum = CommonUtils.isAppDebug() ? 1 : 9;

        public static boolean isNeedChangeUnit = true;

        public static int urlUpdateTime = 60000;
        public static final String KeyChatHistory = "KeyChatHistory";

        /**
         * A man passes with AUTH_SUCCESS or membership; any other gender, including SexUnKnow,
         * needs AUTH_SUCCESS. Example: a man with status 2 who is a member gets true, while a
         * woman with status 2 gets false.
         */
        public static boolean canIntoHome() {

            if (AppData.getUserInfo().getGender() == SexMan) {
                if (AppData.getUserInfo().getAuthentication() == UserConfig.AUTH_SUCCESS || AppData.getUserInfo().isMember()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (AppData.getUserInfo().getAuthentication() == UserConfig.AUTH_SUCCESS) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        /**
         * Case-sensitive exact match, so "us" or null returns false. The isNeedChangeUnit flag is
         * not consulted here.
         */
        public static boolean isChangeUnit(String countryCode) {

            if (countryCode == null) {
                return false;
            }

            return countryCode.equals("GB") || countryCode.equals("US");

        }

        /**
         * Unknown gender (2) is treated as "all"; each of these helpers compares against a single
         * code, so isMan(0) is true and isMan(2) is false.
         */
        public static boolean isAll(int gender) {
            return SexUnKnow == gender;
        }

        public static boolean isMan(int gender) {
            return SexMan == gender;
        }

        public static boolean isWoMan(int gender) {
            return SexWoman == gender;
        }

    }

    public static class DebugTest {


        /**
         * Always returns false, whatever flag has been stored through setDebugModel.
         */
        public static boolean isDebug() {
            return false;
        }

        public static final String RELEASE_OR_DEBUG = "RELEASE_OR_DEBUG";/**true debug模式 false  release*/

        /**
         * Reads the boolean stored under RELEASE_OR_DEBUG and returns false when nothing is
         * stored. setDebugModel writes the same key, so a later read returns what was set.
         */
        public static boolean isDebugModel() {
            return MVUtils.getBoolean(RELEASE_OR_DEBUG, false);
        }

        public static void setDebugModel(boolean isDebug) {
            MVUtils.put(RELEASE_OR_DEBUG, isDebug);
        }
    }


    public static final class WebPath {
        public static final String ServicePathUrl = "http://app.example/#terms";//服务条款
        public static final String PrivacyPathUrl = "http://app.example/#privacy-policy";//隐私条款
        public static final String SnapchatPathUrl = "https://www.snapchat.com/add/";

    }



    public static String im_sever_id = "10003"; //IM对方信息

    public static String deviceid = "";


    /**
     * These are the starting page number and page size, and they can be reassigned.
     */
    public static int initPage = 1;
    public static int pageNum = 10;

    /**
     * These paths end with "/" so a file name can be appended directly; editShot is the files
     * directory itself.
     */
    public static String recordVideo = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/recordVideo/";
    public static String editVideo = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/editVideo/";

    public static String editImage = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/editImage/";

    public static String editShot = BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/";


    public static class TagConfig {
        public static final String TAG_DownLoad = "Downloadapp";
        public static final String TAG_SIGN = "hinumber";
        public static final String TAG_watchAD = "watchad";
        public static final String TAG_FEMALE = "female";
        public static final String TAG_MALE = "male";

        /**
         * Only SexWoman maps to the female tag; SexMan, SexUnKnow and any other value report male.
         * Each call reports a count of 1.
         */
        public static void tagSex(int sex) {
            String sexTag = (sex == UserConfig.SexWoman) ? TAG_FEMALE  : TAG_MALE;
            OpenInstall.reportEffectPoint(sexTag, 1L);
        }

        public static void tagNormal(String tag) {
            OpenInstall.reportEffectPoint(tag, 1L);
        }

    }


}
