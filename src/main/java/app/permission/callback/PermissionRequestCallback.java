/*
 * Callback contract that receives an ExplainScope, the denied permissions and a flag telling
 * whether all were granted.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface PermissionRequestCallback {

    void onPermissionResult(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean grantedAll);
}
