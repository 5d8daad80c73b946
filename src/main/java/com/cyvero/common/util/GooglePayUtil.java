/*
 * Wraps the Play Billing client in a singleton that sells six one-time diamond packs and three
 * subscription tiers. initBillingClient builds the client and fills the two product-id lists; once
 * connected, it caches ProductDetails for both catalogues. buyGood and subGood pick a cached item,
 * store its id in shared fields, set isSubState and launch the billing flow. Results reach
 * purchasesUpdatedListener, which passes each Purchase to handlePurchase: subscriptions are
 * acknowledged and sent to oderCheckSub, while diamond packs are consumed, recorded through
 * AppData and sent to oderCheck. The callbacks read whatever ids and mode the most recent buyGood,
 * subGood or restoreSub call left in the fields.
 */
package com.cyvero.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyvero.common.base.BaseActivity;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.base.EventBusBean;
import com.cyvero.common.bean.base.WebBaseModel;
import com.cyvero.common.bean.main.bean.OderBean;
import com.cyvero.common.bean.main.body.MoneyBagBean;
import com.cyvero.common.bean.main.body.OderCheckBody;
import com.cyvero.common.config.AppConfig;
import com.cyvero.common.config.AppData;
import com.cyvero.common.sever.WebService;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GooglePayUtil {
    private static final String TAG = "GooglePay";

    /**
     * Created lazily by getInstance with the application context, so the instance does not hold on
     * to an Activity.
     */
    private static GooglePayUtil instance;

    public static GooglePayUtil getInstance() {
        if (instance == null) {
            instance = new GooglePayUtil(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * Null until initBillingClient runs; both query methods return early while it is null.
     */
    private BillingClient mBillingClient;
    /**
     * Diamond-pack details from the last non-empty queryProductDetailsAsync reply. buyGood indexes
     * into this list, and getLocalProduct and getLocalPrice loop over it.
     */
    private List<ProductDetails> productDetailsList;
    /**
     * Subscription details from the last non-empty queryProductSubAsync reply; subGood searches
     * this list.
     */
    private List<ProductDetails> productSubDetailsList;
    /**
     * Query parameters for the six INAPP ids; initProductList replaces this list each time it
     * runs.
     */
    private ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
    private ArrayList<QueryProductDetailsParams.Product> productSubList = new ArrayList<>();
    /**
     * Id of the diamond pack chosen by the last buyGood. The consume callback and uploadToSever
     * read it after the flow ends, not when it starts.
     */
    private String localProductId;
    /**
     * Id chosen by the last subGood. While it is still null, uploadSubToSever sends the purchase's
     * order id in its place.
     */
    private String localSubProductId;
    /**
     * Selects the branch in handlePurchase: true acknowledges and sends to the subscription check,
     * false consumes and sends to the diamond check.
     */
    private boolean isSubState = false;
    private final Context mContext;
    /**
     * Order id of the last successfully consumed diamond purchase, set in the consume callback.
     */
    private String LocalOrderNo;

    public GooglePayUtil(Context context) {
        mContext = context;
    }

    /**
     * Creates the client only once, with pending purchases enabled and updates routed to
     * purchasesUpdatedListener. Every call rebuilds the product lists and calls startConnection
     * again. When the result is OK, both catalogues are queried through getInstance(), not through
     * this object. An object made with the public constructor therefore fills the singleton's
     * caches, not its own.
     */
    public void initBillingClient() {
        if (mBillingClient == null) {
            mBillingClient = BillingClient.newBuilder(mContext).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        }
        initProductList();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    KLog.d(TAG, "连接GooglePay成功");

                    // A null listener means nobody is told when details arrive; callers read
                    // getProductDetailsList or getProductSubDetailsList later.
                    GooglePayUtil.getInstance().queryProductDetailsAsync(null);

                    GooglePayUtil.getInstance().queryProductSubAsync(null);
                } else {
                    KLog.d(TAG, "连接GooglePay失败");
                }
            }

            // A disconnect is only logged. Nothing here reconnects, so another initBillingClient
            // call is needed to start a new connection.
            @Override
            public void onBillingServiceDisconnected() {
                KLog.d(TAG, "GooglePay连接断开");
            }
        });
    }

    /**
     * Both lists are replaced with new ones instead of appended to, so repeated calls never add
     * duplicate products. The six diamond ids are added as INAPP and the three premium ids as
     * SUBS.
     */
    private void initProductList() {
        productList = new ArrayList<>();
        QueryProductDetailsParams.Product One = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("diamonds001")
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(One);

        QueryProductDetailsParams.Product Two = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("diamonds002")
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(Two);

        QueryProductDetailsParams.Product three = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("diamonds003")
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(three);

        QueryProductDetailsParams.Product four = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("diamonds004")
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(four);

        QueryProductDetailsParams.Product five = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("diamonds005")
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(five);

        QueryProductDetailsParams.Product six = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("diamonds006")
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        productList.add(six);

        productSubList = new ArrayList<>();
        QueryProductDetailsParams.Product week = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_week")
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        productSubList.add(week);

        QueryProductDetailsParams.Product month = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_month")
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        productSubList.add(month);

        QueryProductDetailsParams.Product yearly = QueryProductDetailsParams.Product.newBuilder()
                .setProductId("premium_yearly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        productSubList.add(yearly);
    }

    /**
     * Receives the outcome of every launchBillingFlow. OK with a non-null list sends each purchase
     * to handlePurchase. ITEM_ALREADY_OWNED loads the owned INAPP purchases and processes each of
     * them, so an earlier unconsumed pack gets consumed and uploaded now. Any other code, such as
     * a cancel, only has its code read.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            KLog.d(TAG, "初始化BillingClient成功");
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                // Only INAPP purchases are queried here. Each result still goes through
                // handlePurchase, whose branch depends on isSubState rather than on the purchase's
                // own type.
                QueryPurchasesParams queryPurchasesParams =
                        QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build();
                mBillingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        KLog.d(TAG, "你已经调单");
                        if (purchases != null) {
                            for (Purchase purchase : purchases) {
                                handlePurchase(purchase);
                            }
                        }
                    }
                });
            } else {
                billingResult.getResponseCode();
            }
        }
    };


    /**
     * Null is ignored. With isSubState true the purchase is acknowledged if needed and then
     * uploaded; with it false the purchase is consumed and uploaded only after the consume
     * succeeds.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase == null) return;
        if (isSubState) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {


                // Acknowledgement runs before the upload without waiting, and its result is not
                // checked (see acknowledgePurchaseResponseListener).
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
                // Each tier sends its own purchase tag; a null or unknown id sends none.
                if (localSubProductId != null) {
                    switch (localSubProductId) {
                        case "premium_month":
                            AppConfig.TagConfig.tagNormal("purchased01");
                            break;
                        case "premium_week":
                            AppConfig.TagConfig.tagNormal("purchased02");
                            break;
                        case "premium_yearly":
                            AppConfig.TagConfig.tagNormal("purchased03");
                            break;
                        default:
                            break;
                    }
                }
                uploadSubToSever(purchase);

            } else {
                // States other than PURCHASED, such as pending, get the same acknowledge and
                // upload; only the purchase tags are skipped.
                if (!purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                }
                uploadSubToSever(purchase);
            }
        } else {

            // Consuming lets the same pack be bought again. The local record and server report run
            // only inside the OK branch of the consume callback, so a failed consume sends nothing
            // to the server.
            ConsumeParams consumeParams =
                    ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            ConsumeResponseListener listener = (billingResult, purchaseToken) -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    OderBean oderBean = new OderBean();

                    // Money becomes "-" + currency code + StringUtil.forMateRate(formatted price).
                    // For a currency code "USD", it is "-USD" followed by whatever forMateRate
                    // returns for the formatted price. Diamonds come from getLocalPrice. Both
                    // fields stay unset when no cached detail matches localProductId.
                    ProductDetails productDetails = getLocalProduct();
                    if (productDetails != null) {
                        oderBean.setMoney("-" + productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode() + StringUtil.forMateRate(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()));
                        oderBean.setDiamond(getLocalPrice(localProductId));
                    }

                    oderBean.setPayTime(TimeUtils.getFormTime(System.currentTimeMillis()));
                    oderBean.setOderId(purchase.getOrderId());
                    // The record is stored with success false before the server check. On server
                    // success, uploadToSever passes this same order id to AppData.setPayState.
                    oderBean.setSuccess(false);
                    oderBean.setProductId(localProductId);
                    oderBean.setToken(purchaseToken);

                    AppData.addPayData(oderBean);
                    LocalOrderNo = purchase.getOrderId();
                    // The token handed to the consume callback is the one sent to the server.
                    uploadToSever(purchaseToken, purchase.getOrderId());
                }
            };

            mBillingClient.consumeAsync(consumeParams, listener);
        }
    }

    /**
     * Acknowledges a single token and returns silently if the client is missing or not connected;
     * the result goes to the shared acknowledge listener.
     */
    void acknowledgedPurchase(String purchaseToken) {
        if (mBillingClient == null || !mBillingClient.isReady()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        mBillingClient.acknowledgePurchase(params, acknowledgePurchaseResponseListener);
    }

    /**
     * Linear search of productDetailsList by localProductId. It returns null when nothing matches,
     * including when localProductId is null, because equals(null) is false.
     */
    private ProductDetails getLocalProduct() {
        for (ProductDetails details : productDetailsList) {
            if (details.getProductId().equals(localProductId)) {
                return details;
            }
        }
        return null;
    }

    /**
     * Maps diamonds001–006 to ConfigUtil indexes 0–5; for example, "diamonds003" gives
     * getDiamondNum(2) as a string. The id test sits inside the loop, so an empty
     * productDetailsList returns "", as do a null or unknown id.
     */
    private String getLocalPrice(String productId) {
        if (productId == null) return "";
        for (ProductDetails details : productDetailsList) {
            if (productId.equals("diamonds001")) {
                return String.valueOf(ConfigUtil.getInstance().getDiamondNum(0));
            } else if (productId.equals("diamonds002")) {
                return String.valueOf(ConfigUtil.getInstance().getDiamondNum(1));
            } else if (productId.equals("diamonds003")) {
                return String.valueOf(ConfigUtil.getInstance().getDiamondNum(2));
            } else if (productId.equals("diamonds004")) {
                return String.valueOf(ConfigUtil.getInstance().getDiamondNum(3));
            } else if (productId.equals("diamonds005")) {
                return String.valueOf(ConfigUtil.getInstance().getDiamondNum(4));
            } else if (productId.equals("diamonds006")) {
                return String.valueOf(ConfigUtil.getInstance().getDiamondNum(5));
            }
        }
        return "";
    }

    /**
     * Only reads the response code, so a failed acknowledgement changes no state here.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = billingResult -> {
        billingResult.getResponseCode();
    };


    /**
     * Shows loading on the current BaseActivity while it is alive, then sends the chosen tier and
     * the purchase token to oderCheckSub. On success it marks the user as a member, posts
     * SUB_CHANGE and notifies the listener. It then replaces the loading with a completion dialog
     * whose dismissal finishes the top activity and may open HomeActivity.
     */
    public void uploadSubToSever(Purchase purchase) {
        if (purchase == null) return;
        BaseActivity currentActivity = (BaseActivity) ActivityManager.getInstance().currentActivity();
        try {
            if (currentActivity != null && currentActivity.isAlive()) {
                currentActivity.showLoading();
            }
        } catch (Exception ignored) {

        }

        OderCheckBody body = new OderCheckBody();
        // Falls back to the order id when no tier was chosen in this session, as can happen after
        // restoreSub.
        body.setProductId(localSubProductId == null ? purchase.getOrderId() : localSubProductId);
        body.setPurchaseToken(purchase.getPurchaseToken());
        WebService.getInstance().oderCheckSub(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {

                AppData.getUserInfo().setMember(true);

                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.SUB_CHANGE));
                if (moneyResponseListener != null) {
                    moneyResponseListener.onSubSuccess();
                }


                BaseActivity activity = (BaseActivity) ActivityManager.getInstance().currentActivity();
                try {

                    if (activity != null && activity.isAlive()) {
                        activity.hideLoading();
                        activity.showCompleteLoading(dialog -> {
                            BaseActivity topActivity = (BaseActivity) ActivityManager.getInstance().currentActivity();
                            if (topActivity != null && topActivity.isAlive()) {
                                topActivity.finish();
                            }

                            // Navigates only when no HomeActivity has been created and the user
                            // config allows entering home. It uses the application context because
                            // the top activity may just have been finished.
                            if (!ActivityManager.getInstance().isCreateActivity("HomeActivity") && AppConfig.UserConfig.canIntoHome()) {
                                ARouter.getInstance().build("/main/oops/HomeActivity").addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation(BaseApplication.getContext());
                            }

                        });

                    }
                } catch (Exception ignored) {


                }

            }

            @Override
            public void onFinished() {
                super.onFinished();

                try {
                    // Hides loading on the activity captured when the upload started, which may
                    // not be the one that showed the completion dialog.
                    if (currentActivity != null && currentActivity.isAlive()) {
                        currentActivity.hideLoading();
                    }
                } catch (Exception ignored) {

                }

            }
        });

    }

    /**
     * Skips a null token and sends an empty product id when none is set. On success it tags the
     * pack, stores the returned balance, posts Event_Money_Change, notifies the listener and
     * records the order id through AppData.setPayState. On failure it only notifies the listener;
     * the local OderBean keeps success false.
     */
    public void uploadToSever(String purchaseToken, String orderNo) {
        if (purchaseToken == null) return;
        OderCheckBody body = new OderCheckBody();
        body.setProductId(localProductId == null ? "" : localProductId);
        body.setPurchaseToken(purchaseToken);
        WebService.getInstance().oderCheck(body, new WebService.CallBack() {
            @Override
            public void onSuccess(Object model, String msg, int code) {
                // localProductId is read when the reply arrives, so a buyGood made while the
                // request is in flight changes which tag is sent.
                switch (localProductId) {
                    case "diamonds001":
                        AppConfig.TagConfig.tagNormal("Diamonds01");
                        break;
                    case "diamonds002":
                        AppConfig.TagConfig.tagNormal("Diamonds02");
                        break;
                    case "diamonds003":
                        AppConfig.TagConfig.tagNormal("Diamonds03");
                        break;
                    case "diamonds004":
                        AppConfig.TagConfig.tagNormal("Diamonds04");
                        break;
                    case "diamonds005":
                        AppConfig.TagConfig.tagNormal("Diamonds05");
                        break;
                    case "diamonds006":
                        AppConfig.TagConfig.tagNormal("Diamonds06");
                        break;
                }
                // The reply model is expected to be a MoneyBagBean carrying the new balance.
                MoneyBagBean moneyBagBean = (MoneyBagBean) model;

                AppData.setUserBalance(moneyBagBean.getBalance());
                EventBus.getDefault().post(new EventBusBean(AppConfig.EventState.Event_Money_Change));

                if (moneyResponseListener != null) {
                    moneyResponseListener.onMoneyChange();
                }
                AppData.setPayState(orderNo);

            }

            @Override
            public void onFailed(WebBaseModel model) {
                super.onFailed(model);

                if (moneyResponseListener != null) {
                    moneyResponseListener.onPurchaseFailed();
                }


            }
        });
    }

    /**
     * getProductList returns null when the list is empty, after rebuilding it, so that call does
     * not query and the next call finds the rebuilt list. Exceptions while building or sending the
     * query are swallowed.
     */
    public void queryProductDetailsAsync(OnProductDetailsResponseListener responseListener) {
        if (getProductList() == null) {
            return;
        }
        if (mBillingClient == null) {
            return;
        }
        try {
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(productList)
                            .build();
            mBillingClient.queryProductDetailsAsync(
                    queryProductDetailsParams,
                    new ProductDetailsResponseListener() {
                        @Override
                        public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                            // An empty or failed reply keeps the previously cached list, and the
                            // listener is not called.
                            if (productDetailsList != null && productDetailsList.size() > 0) {
                                GooglePayUtil.this.productDetailsList = productDetailsList;
                                if (responseListener != null) {
                                    responseListener.onProductBack(GooglePayUtil.this.productDetailsList);
                                }
                            }
                            KLog.d(TAG, "查询返回");
                        }
                    }
            );
        } catch (Exception ignored) {

        }


    }

    /**
     * Returns the list when it is non-empty. Otherwise it refills both lists but still returns
     * null, so the caller skips this round.
     */
    private ArrayList<QueryProductDetailsParams.Product> getProductSubList() {
        if (productSubList != null && productSubList.size() > 0) {
            return productSubList;
        } else {
            initProductList();
        }
        return null;
    }

    /**
     * Same rule as getProductSubList: when the list is empty it rebuilds it but returns null this
     * time.
     */
    private ArrayList<QueryProductDetailsParams.Product> getProductList() {
        if (productList != null && productList.size() > 0) {
            return productList;
        } else {
            initProductList();
        }
        return null;
    }

    /**
     * Same flow as queryProductDetailsAsync but for the subscription ids. A non-empty reply
     * replaces productSubDetailsList and is passed to the listener.
     */
    public void queryProductSubAsync(OnProductDetailsResponseListener responseListener) {
        if (getProductSubList() == null) {
            return;
        }
        if (mBillingClient == null) {
            return;
        }
        try {
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productSubList).build();
            mBillingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                    // An empty or failed reply keeps the earlier subscription details.
                    if (productDetailsList != null && productDetailsList.size() > 0) {
                        GooglePayUtil.this.productSubDetailsList = productDetailsList;
                        if (responseListener != null) {
                            responseListener.onProductBack(GooglePayUtil.this.productSubDetailsList);
                        }
                    }
                    KLog.d(TAG, "查询返回");
                }
            });
        } catch (Exception ignored) {

        }


    }


    /**
     * Switches to consumable mode before any check, so even a call that returns early sets
     * isSubState to false. buyID is an index into the cached list as Play returned it; for
     * example, 2 with six cached details buys the third entry. The call returns if details are not
     * loaded yet or the index is past the end.
     */
    public void buyGood(Activity mActivity, int buyID) {
        isSubState = false;
        if (productDetailsList == null) {
            return;
        }

        if (productDetailsList.size() <= buyID) return;

        ProductDetails productDetails1 = productDetailsList.get(buyID);

        // Stored before the flow starts because the purchase and consume callbacks only know the
        // pack through this field.
        localProductId = productDetails1.getProductId();

        // A one-item list holding the chosen pack's details.
        ImmutableList productDetailsParamsList =
                ImmutableList.from(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails1)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();


        mBillingClient.launchBillingFlow(mActivity, billingFlowParams);

    }

    /**
     * Switches to subscription mode and picks the detail whose id contains subProductId. The loop
     * keeps the last match, so "premium" would select whichever premium tier comes last in the
     * list, while "week" selects premium_week. It returns when details are not loaded, the id is
     * null or nothing matches.
     */
    public void subGood(BaseActivity mActivity, String subProductId) {
        isSubState = true;

        if (productSubDetailsList == null) {
            return;
        }
        if (subProductId == null) return;

        ProductDetails productDetails1 = null;
        for (int i = 0; i < productSubDetailsList.size(); i++) {
            if (productSubDetailsList.get(i).getProductId().contains(subProductId)) {
                productDetails1 = productSubDetailsList.get(i);
            }
        }

        if (productDetails1 == null) return;

        localSubProductId = productDetails1.getProductId();

        if (localSubProductId != null) {
            switch (localSubProductId) {
                case "premium_month":
                    AppConfig.TagConfig.tagNormal("createorder01");
                    break;
                case "premium_week":
                    AppConfig.TagConfig.tagNormal("createorder02");
                    break;
                case "premium_yearly":
                    AppConfig.TagConfig.tagNormal("createorder03");
                    break;
            }
        }


        // Uses the first subscription offer's token, or an empty string when the detail has no
        // offers.
        String offerToken = "";
        if (productDetails1.getSubscriptionOfferDetails() != null) {
            offerToken = productDetails1.getSubscriptionOfferDetails().get(0).getOfferToken();
        }
        // 初始化BillingFlowParams对象，设置产品详情参数和offerToken参数


        ImmutableList productDetailsParamsList =
                ImmutableList.from(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(productDetails1).setOfferToken(offerToken)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();


        mBillingClient.launchBillingFlow(mActivity, billingFlowParams);
    }

    /**
     * Switches to subscription mode and loads owned SUBS purchases, then sends only the one with
     * the latest purchase time to handlePurchase. An empty list leaves purchase null, which
     * handlePurchase ignores. The upload uses localSubProductId from any earlier subGood, or else
     * the order id.
     */
    public void restoreSub(BaseActivity mActivity) {
        isSubState = true;
        QueryPurchasesParams queryPurchasesParams =
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();
        mBillingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                KLog.d(TAG, "你已经调单");
                if (purchases != null) {
                    Purchase purchase = null;
                    long maxPurchaseTime = 0;
                    for (int i = 0; i < purchases.size(); i++) {
                        if (purchases.get(i).getPurchaseTime() > maxPurchaseTime) {
                            purchase = purchases.get(i);
                            maxPurchaseTime = purchases.get(i).getPurchaseTime();
                        }
                    }
                    handlePurchase(purchase);
                    KLog.d(TAG, "重新签单");
                }
            }
        });
    }

    public void addSubListener() {
    }


    /**
     * Null until the first non-empty diamond query reply.
     */
    public List<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    /**
     * Null until the first non-empty subscription query reply.
     */
    public List<ProductDetails> getProductSubDetailsList() {
        return productSubDetailsList;
    }

    /**
     * Holds one listener at a time; setting a new one replaces the previous.
     */
    public void setMoneyResponseListener(MoneyResponseListener moneyResponseListener) {
        this.moneyResponseListener = moneyResponseListener;
    }

    /**
     * Called from the server-check callbacks in uploadToSever and uploadSubToSever.
     */
    private MoneyResponseListener moneyResponseListener;

    /**
     * Replaces the cache that buyGood indexes and getLocalProduct searches.
     */
    public void setProductDetailsList(List<ProductDetails> productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    /**
     * Receives the new, non-empty details list after a query succeeds.
     */
    public interface OnProductDetailsResponseListener {
        void onProductBack(List<ProductDetails> detailsList);
    }

    /**
     * onMoneyChange runs after a diamond check succeeds and the balance is stored,
     * onPurchaseFailed after a diamond check fails, and onSubSuccess after a subscription check
     * succeeds.
     */
    public interface MoneyResponseListener {
        void onMoneyChange();

        void onPurchaseFailed();

        void onSubSuccess();
    }
}
