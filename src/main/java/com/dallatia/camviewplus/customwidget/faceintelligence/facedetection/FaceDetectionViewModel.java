/*
 * Holds the camera state for FaceDetectionView, and its public methods take a View so the layout
 * can bind them as click handlers. startPreview() opens the front camera on the given surface and
 * starts face detection, with every result written to faceMatch. The change-camera, torch and
 * photo handlers act only while the camera is open and previewing. Taking a photo also requires
 * the latest detection result to show a face, and the captured bytes go to the registered
 * FaceDetectionCallBack. ViewStatus holds the observables the layout binds to, such as the torch
 * button state.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.data.RXHandler;
import com.dallatia.camviewplus.utils.camera.CameraChannelInfo;
import com.dallatia.camviewplus.utils.FaceDetectionUtils;

import java.io.IOException;

public class FaceDetectionViewModel {

    private static final String TAG = "FaceDetectionViewModel";

    private final Context mContext;
    private final RXHandler rxHandler;
    public final CameraChannelInfo mCameraManager;
    public final ViewStatus viewStatus;

    /**
     * The last surface size given to startPreview, which is also passed on as the manual framing
     * size.
     */
    private int viewWidth;
    private int viewHeight;
    private int toolbarHeight;
    /**
     * Overwritten by every face detection callback and cleared on a camera switch. onPhoto checks
     * it before taking a picture.
     */
    private boolean faceMatch;
    private FaceDetectionView.FaceDetectionCallBack faceDetectionCall;

    private boolean hasFace = false;

    public FaceDetectionViewModel(Context mContext, RXHandler rxHandler) {
        this.mContext = mContext;
        this.rxHandler = rxHandler;
        mCameraManager = new CameraChannelInfo(mContext);
        viewStatus = new ViewStatus();
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    /**
     * Switches front to back, back to front, and any other facing to back, reopening on the holder
     * kept by the camera wrapper. If openDriver throws, the camera stays closed, and a later
     * startPreview() reopens it because startPreview only works on a closed camera.
     */
    public void onChangeFace(View v) {
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing()) {
            try {
                // The old camera's detection result no longer applies, so photos stay blocked
                // until the new camera reports a face.
                setFaceMatch(false);

                // The torch flag is cleared so the bound light button shows off for the newly
                // opened camera.
                viewStatus.obserLightSelected.set(false);
                hasFace = false;

                int mCameraFacing = mCameraManager.getCameraInfo().facing;
                mCameraManager.stopPreview();
                mCameraManager.closeDriver();
                if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
                } else if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_FRONT);
                } else {
                    mCameraManager.openDriver(mCameraManager.getmHolder(), Camera.CameraInfo.CAMERA_FACING_BACK);
                }

                mCameraManager.startPreview();
                // Detection restarts with the same listener, so faceMatch tracks the new camera.
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Has no effect on the front camera. The observable is flipped first and then the torch is set
     * to the same value, so the button state and the hardware match.
     */
    public void onLight(View v) {
        if (mCameraManager != null && mCameraManager.isOpen() && mCameraManager.isPreviewing()) {
            int mCameraFacing = mCameraManager.getCameraInfo().facing;
            if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return;
            }

            viewStatus.obserLightSelected.set(!viewStatus.obserLightSelected.get());
            mCameraManager.setTorch(viewStatus.obserLightSelected.get());
        }
    }

    /**
     * A picture is taken only when the camera is open, previewing and faceMatch is true; otherwise
     * a short toast is shown.
     */
    public void onPhoto(View v) {

        if (mCameraManager != null && mCameraManager.isOpen()
                && mCameraManager.isPreviewing()
                && faceMatch) {
            mCameraManager.takePicture(
                    new Camera.ShutterCallback() {
                        @Override
                        public void onShutter() {

                        }
                    },
                    new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // The preview is stopped before the bytes are handed on, so the frame
                            // stays frozen while the callback handles the picture.
                            if (mCameraManager != null) {
                                mCameraManager.stopPreview();
                            }
                            if (faceDetectionCall != null) {
                                faceDetectionCall.takePictureCallback(data, mCameraManager);
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(R.string.FACE_FACES_ADD_FACEINVALID);
        }

    }

    /**
     * Stops the preview before closing the camera driver.
     */
    public void releaseCamera() {
        if (mCameraManager != null) {
            mCameraManager.stopPreview();
            mCameraManager.closeDriver();
        }
    }

    public void setFaceDetectionCallBack(FaceDetectionView.FaceDetectionCallBack faceDetectionCall) {
        this.faceDetectionCall = faceDetectionCall;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    public void setHasFace(boolean hasFace) {
        this.hasFace = hasFace;
    }

    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
    }

    /**
     * Does nothing if the camera is already open, so repeated openCamera() calls do not reopen it.
     * It always opens the front camera, and the framing size is set before opening.
     */
    public void startPreview(SurfaceHolder holder,int width,int height) {
        if (mCameraManager != null && !mCameraManager.isOpen()) {
            try {
                viewWidth = width;
                viewHeight = height;
                mCameraManager.setManualFramingRect(viewWidth, viewHeight);
                mCameraManager.openDriver(holder, Camera.CameraInfo.CAMERA_FACING_FRONT);
                mCameraManager.startPreview();
                mCameraManager.startFaceDetection(faceDetectionListener);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each callback replaces faceMatch with whether FaceDetectionUtils found a face in this batch,
     * so a batch reporting no face blocks onPhoto until a face is detected again.
     */
    Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
        @Override
        public void onFaceDetection(Camera.Face[] faces, Camera camera) {
            final boolean isHasFace = FaceDetectionUtils.isHasFace(faces);
            setFaceMatch(isHasFace);
        }

    };

    /**
     * Observable fields bound by the layout. The notice starts hidden with empty text.
     */
    public static class ViewStatus {

        // 灯光选择，true：开，false：不开
        public final ObservableBoolean obserLightSelected = new ObservableBoolean(false);

        public final ObservableInt obserNoticeVisibility = new ObservableInt(View.GONE);
        public final ObservableField<String> obserNoticeText = new ObservableField<>("");

    }

}
