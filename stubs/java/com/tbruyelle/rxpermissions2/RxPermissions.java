/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: the members
 * this app calls, written from its callers.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions as an Observable: permissions already held are answered at once, the others
 * are asked for through a headless fragment whose result answers them.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** For each item upstream, asks for the permissions and emits whether all of them were granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        // An empty permission list asks nothing and emits true for each item here, where the
        // library throws IllegalArgumentException.
        return upstream -> upstream.flatMap(item -> requestEach(permissions).all(permission -> permission.granted).toObservable());
    }

    /** One Permission per name, in order of answer. */
    public Observable<Permission> requestEach(final String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                missing.add(name);
            }
        }
        if (!missing.isEmpty()) {
            answers.add(fragment().request(missing.toArray(new String[0])));
        }
        return Observable.concat(answers);
    }

    private PermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Asks the system and turns its answer into Permissions. */
    public static class PermissionsFragment extends Fragment {
        private final PublishSubject<Permission> answers = PublishSubject.create();

        Observable<Permission> request(String[] permissions) {
            requestPermissions(permissions, 42);
            return answers.take(permissions.length);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                answers.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
        }
    }
}
