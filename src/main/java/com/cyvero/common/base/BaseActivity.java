package com.cyvero.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Every screen: layoutView() gives the content, then init, initData, initView, initEvent and initNetData run in turn.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected BaseActivity context;
    private boolean alive;
    private boolean running;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    protected abstract View layoutView();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initView();

    public void initEvent() {
    }

    public void initData() {
    }

    public void initNetData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        alive = true;
        setContentView(layoutView());
        init(savedInstanceState);
        initData();
        initView();
        initEvent();
        initNetData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        running = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        running = false;
    }

    @Override
    protected void onDestroy() {
        alive = false;
        super.onDestroy();
    }

    public boolean isAlive() {
        return alive && !isFinishing();
    }

    public boolean isRunning() {
        return running;
    }

    public void runUiThread(Runnable runnable) {
        uiHandler.post(runnable);
    }
}
