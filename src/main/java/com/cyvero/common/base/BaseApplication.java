/*
 * Process-wide start-up: it keeps itself in a static field so code without a Context can reach
 * one, records the screen size once, and initialises utilities, Firebase and the router. It
 * installs the default refresh header and footer views and reports every activity's create, resume
 * and destroy to ActivityManager, which tracks the open screens and the current one.
 */
package com.cyvero.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.cyvero.common.util.ActivityManager;
import com.cyvero.common.util.CommonUtils;
import com.cyvero.common.util.MVUtils;
import com.cyvero.common.view.AnimClassicsFooter;
import com.cyvero.common.view.AnimClassicsHeader;
import com.google.firebase.FirebaseApp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, and both static getters return it as is.
     */
    private static BaseApplication instance;

    /**
     * Read once at start and never updated, so they keep the first orientation's values after a
     * rotation.
     */
    public static int widthPixels;
    public static int heightPixels;

    public static Context getContext() {
        return instance;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CommonUtils.mContext = this;
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        heightPixels = getResources().getDisplayMetrics().heightPixels;
        MVUtils.init(this);
        FirebaseApp.initializeApp(this);
        initRouter();
        // Set before any layout is inflated, so every SmartRefreshLayout created afterwards uses
        // these header and footer classes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new AnimClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new AnimClassicsFooter(context));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                ActivityManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only resume changes the current activity; pausing does not clear it.
                ActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * ARouter finds its route tables by scanning the dex files, which a JVM host has not:
     * register the generated groups first, as ARouter's register plugin would, then init.
     */
    private void initRouter() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            // Both roots fill one map, so for a group name present in both, the app's table,
            // loaded second, wins.
            new ARouter$$Root$$arouterapi().loadInto(groups);
            new ARouter$$Root$$app().loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                // Each group class is instantiated by reflection through its public no-argument
                // constructor.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (Exception e) {
            // Any failure aborts start-up with IllegalStateException, and ARouter.init is then
            // never reached.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
