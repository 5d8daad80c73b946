/*
 * getInstance builds one shared instance on first use, reading the base address from the app's
 * resources. Its Retrofit client converts replies with the app's Gson and returns RxJava
 * Observables. getImgTitle and getSearchData each create one request and pass it to call, which
 * subscribes at once. Unlike WebService, it sends no token header and makes no code check: any
 * parsed reply counts as success.
 */
package com.cyvero.common.sever;

import com.cyvero.common.R;
import com.cyvero.common.base.BaseApplication;
import com.cyvero.common.bean.base.WebBaseExtModel;
import com.cyvero.common.util.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The GIF search API of the chat's GIF picker (categories with their search terms, and search results), at the
 * address of the gif_api_url setting. Results reach the CallBack on the main thread, then onFinished.
 */
public class WebExtService {

    private static WebExtService instance;

    private final Api api;

    /**
     * Paths are relative, so gif_api_url must end with "/" for Retrofit to accept it as a base
     * URL.
     */
    interface Api {
        @GET("categories")
        Observable<WebBaseExtModel> categories();

        @GET("search")
        Observable<WebBaseExtModel> search(@Query("q") String query, @Query("limit") int limit);
    }

    public static synchronized WebExtService getInstance() {
        if (instance == null) {
            instance = new WebExtService(BaseApplication.getContext().getString(R.string.gif_api_url));
        }
        return instance;
    }

    private WebExtService(String baseUrl) {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public abstract static class CallBack {
        public abstract void onSuccess(Object model, String msg, int code);

        public void onErr(Throwable e) {
        }

        public void onFinished() {
        }
    }

    /**
     * Replies go to onSuccess as an untyped WebBaseExtModel, with the fixed message "success" and
     * code WebService.SUCCESS. Failures, including HTTP errors, go to onErr. onFinished follows
     * either way.
     */
    private static void call(Observable<WebBaseExtModel> answer, CallBack callBack) {
        answer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    callBack.onSuccess(model, "success", WebService.SUCCESS);
                    callBack.onFinished();
                }, e -> {
                    callBack.onErr(e);
                    callBack.onFinished();
                });
    }

    public void getImgTitle(CallBack callBack) {
        call(api.categories(), callBack);
    }

    /**
     * For example, ("cat", 20) requests search?q=cat&limit=20.
     */
    public void getSearchData(String search, int limit, CallBack callBack) {
        call(api.search(search, limit), callBack);
    }
}
