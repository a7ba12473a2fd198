// Stand-in for TedPermission 2.x (gun0912.ted:tedpermission), which is not served here: checks the permissions
// with ContextCompat, asks for the missing ones through the activity (a headless fragment receives the answer)
// and tells the listener which were granted or denied.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TedPermission {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {

        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            Set<String> missing = new LinkedHashSet<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            FragmentActivity activity = activity(context);
            if (missing.isEmpty()) {
                listener.onPermissionGranted();
            } else if (activity == null) {
                listener.onPermissionDenied(new ArrayList<>(missing));
            } else {
                // In this stub, the request goes through a headless fragment and shows no
                // rationale or denied-message dialogs, unlike TedPermission, which opens its own
                // activity to ask.
                RequestFragment fragment = new RequestFragment();
                fragment.listener = listener;
                activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss();
                fragment.requestPermissions(missing.toArray(new String[0]), RequestFragment.REQUEST_CODE);
            }
        }

        private static FragmentActivity activity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof FragmentActivity) return (FragmentActivity) context;
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }

    /** Receives the answer to the request, then goes away. */
    public static final class RequestFragment extends Fragment {

        static final String TAG = "TedPermission";
        static final int REQUEST_CODE = 2000;

        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(permissions[i]);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A fragment made again by the activity has no listener: the caller is gone.
            if (listener == null) return;
            if (denied.isEmpty()) listener.onPermissionGranted();
            else listener.onPermissionDenied(denied);
        }
    }
}
