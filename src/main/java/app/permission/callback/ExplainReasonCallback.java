/*
 * Callback contract that receives a PermissionX ExplainScope together with the list of denied
 * permissions.
 */
package app.permission.callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallback {

    void explainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList);

}
