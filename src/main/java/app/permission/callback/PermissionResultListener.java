/*
 * Listener that receives an all-granted flag and the lists of granted and denied permissions.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionResultListener {
    void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
}
