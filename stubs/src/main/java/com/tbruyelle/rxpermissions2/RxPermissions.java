package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Callable;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for RxPermissions 2 (not served): asks for runtime permissions through a headless
 * {@link RxPermissionsFragment} added to the activity (or the fragment's child fragments) and answers as an
 * Observable of {@link Permission}.
 */
public class RxPermissions {
    static final String TAG = RxPermissions.class.getName();

    private final Callable<FragmentManager> fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity::getSupportFragmentManager;
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment::getChildFragmentManager;
    }

    /**
     * For each item of the upstream, asks for the permissions (on the main thread; the granted ones are not asked
     * again) and emits one {@link Permission} combining the answers.
     */
    public <T> ObservableTransformer<T, Permission> ensureEachCombined(String... permissions) {
        // With no permissions this emits nothing; RxPermissions throws IllegalArgumentException
        // when given none.
        return trigger -> trigger
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(ignored -> fragment().request(permissions).toList().toObservable())
                .filter(answers -> !answers.isEmpty())
                .map(Permission::new);
    }

    private RxPermissionsFragment fragment() throws Exception {
        FragmentManager fm = fragmentManager.call();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
