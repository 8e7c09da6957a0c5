package app.scan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;

import com.king.camera.scan.AnalyzeResult;

public interface ScanCallback<T> {

    /**
     * The outcome is reported through callback, by onSuccess or onFailure, not as a return value;
     * onFailure may receive null.
     */
    void analyze(@NonNull ImageProxy imageProxy, @NonNull ScanResultCallback<T> callback);

    /**
     * Interface to get scan result callback
     */
    interface ScanResultCallback<T> {

        /**
         * If successfully get result info {@link AnalyzeResult}
         *
         * @param result {@link AnalyzeResult} instance.
         */
        void onSuccess(@NonNull AnalyzeResult<T> result);

        /**
         * If failure to get result info {@link AnalyzeResult}
         *
         * @param e Exception
         */
        void onFailure(@Nullable Exception e);

    }
}
