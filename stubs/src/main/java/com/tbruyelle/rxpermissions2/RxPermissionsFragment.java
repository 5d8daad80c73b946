package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

/**
 * Stand-in for RxPermissions 2 (not served): the invisible fragment that asks the system for the permissions not yet
 * granted and hands each answer from {@link #onRequestPermissionsResult} to the one waiting for it.
 */
public class RxPermissionsFragment extends Fragment {
    private static final int REQUEST_CODE = 42;

    /** Permissions asked and not yet answered. */
    private final Map<String, ReplaySubject<Permission>> pending = new HashMap<>();

    /** On the main thread: the answers, in the order asked; a permission already asked waits for that answer. */
    Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            ReplaySubject<Permission> answer = pending.get(permission);
            if (answer == null) {
                answer = ReplaySubject.create();
                pending.put(permission, answer);
                toAsk.add(permission);
            }
            answers.add(answer);
        }
        if (!toAsk.isEmpty()) requestPermissions(toAsk.toArray(new String[0]), REQUEST_CODE);
        return Observable.concat(answers);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) return;
        // An empty answer refuses every pending permission here; RxPermissions loops over none,
        // leaving them unanswered.
        if (permissions.length == 0) { // the request was interrupted: everything asked stays refused
            for (String permission : new ArrayList<>(pending.keySet())) answer(permission, false);
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            answer(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void answer(String permission, boolean granted) {
        ReplaySubject<Permission> answer = pending.remove(permission);
        if (answer == null) return;
        answer.onNext(new Permission(permission, granted, !granted && shouldShowRequestPermissionRationale(permission)));
        answer.onComplete();
    }
}
