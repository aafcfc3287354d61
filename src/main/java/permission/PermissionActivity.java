/*
 * Base activity that owns the result launcher and the pending-permission state. The launcher is
 * registered once, at construction, with activityResultHolder as its callback, so every launch
 * result goes through that holder.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Base of BaseActivity: holds the launcher for screens opened for a result (the all-files access
 * settings screen) and the state of a pending runtime permission request.
 */
public abstract class PermissionActivity extends AppCompatActivity {

    public final ActivityResultHolder activityResultHolder = new ActivityResultHolder();
    public PermissionRequestCallback permissionCallback;
    // BaseActivity.onRequestPermissionsResult runs its pending callbacks for 111 and 112.
    public final int permissionRequestCode = 111;

    public PermissionActivity() {
        // AndroidX requires registerForActivityResult before the activity is started, and the
        // constructor is early enough.
        activityResultHolder.launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), activityResultHolder);
    }

    /**
     * Every given permission must be granted: the first denied one ends the check, and an empty
     * list returns true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
