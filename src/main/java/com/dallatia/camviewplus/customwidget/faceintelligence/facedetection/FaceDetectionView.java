/*
 * Shows a camera preview on a SurfaceView with a layout bound to its own FaceDetectionViewModel,
 * which does the camera work. initCamera() registers the view as the surface's holder callback, so
 * surface creation, change and destruction update isAvailable and are forwarded to an optional
 * CameraStatueCallback. The expected order is initCamera(), waiting for the surface to be created,
 * openCamera() to start the preview at the surface's current size, and releaseCamera() to close
 * the camera and stop listening for surface events. Face and capture results go from the view
 * model to a FaceDetectionCallBack set through this view.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback.CameraStatueCallback;
import com.dallatia.camviewplus.databinding.LayoutFacedetectionviewBinding;
import com.dallatia.camviewplus.utils.camera.CameraChannelInfo;

public class FaceDetectionView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "FaceDetectionView";
    private LayoutFacedetectionviewBinding binding;
    /**
     * Created with a null RXHandler, and bound to the layout so that its click handlers and
     * ViewStatus observables drive the controls.
     */
    private FaceDetectionViewModel mFaceDetectionViewModel;
    private CameraStatueCallback cameraStatueCallback;
    private int toolbarHeight;
    /**
     * True between surfaceCreated and surfaceDestroyed; it tells callers whether openCamera() has
     * a surface to draw on.
     */
    private boolean isAvailable;

    public FaceDetectionView(Context context) {
        this(context, null);
    }

    public FaceDetectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_facedetectionview, this, true);
        mFaceDetectionViewModel = new FaceDetectionViewModel(context, null);
        binding.setViewModel(mFaceDetectionViewModel);
    }

    public CameraStatueCallback getCameraStatueCallback() {
        return cameraStatueCallback;
    }

    public FaceDetectionViewModel getmFaceDetectionViewModel() {
        return mFaceDetectionViewModel;
    }

    /**
     * Must run before the surface is created, or the initial surfaceCreated event is missed and
     * isAvailable stays false.
     */
    public void initCamera(CameraStatueCallback statueCallback) {
        setCameraStatueCallback(statueCallback);
        binding.surfaceView.getHolder().addCallback(this);
        binding.surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void openCamera() {
        // Passes the surface's current size. Before layout both values are 0, and they are used as
        // the framing size.
        mFaceDetectionViewModel.startPreview(binding.surfaceView.getHolder(),binding.surfaceView.getWidth(),binding.surfaceView.getHeight());
    }

    /**
     * After the callback is removed, surface events no longer update isAvailable, so it keeps its
     * last value until initCamera() registers the view again.
     */
    public void releaseCamera() {
        mFaceDetectionViewModel.releaseCamera();
        SurfaceHolder holder = binding.surfaceView.getHolder();
        if (holder != null) {
            holder.removeCallback(this);
        }
    }

    public void setCameraStatueCallback(CameraStatueCallback cameraStatueCallback) {
        this.cameraStatueCallback = cameraStatueCallback;
    }

    public void setFaceDetectionCallBack(FaceDetectionCallBack faceDetectionCallBack) {
        mFaceDetectionViewModel.setFaceDetectionCallBack(faceDetectionCallBack);
    }

    /**
     * The value is stored here and also forwarded to the view model.
     */
    public void setToolbarHeight(int toolbarHeight) {
        this.toolbarHeight = toolbarHeight;
        this.mFaceDetectionViewModel.setToolbarHeight(toolbarHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewChanged();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isAvailable = true;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewCreated();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isAvailable = false;
        if (cameraStatueCallback != null) {
            cameraStatueCallback.cameraViewDestroyed();
        }
    }

    /**
     * Implemented by the screen hosting this view. The view model calls takePictureCallback after
     * a capture, passing the captured picture bytes and its camera wrapper.
     */
    public interface FaceDetectionCallBack {
        void faceDetectionCallBack(Camera.Face[] faces, Camera camera, CameraChannelInfo mCameraManager, int faceWidth, int faceHeight, int rotation);

        void faceMatchCallBack(Camera.Face[] faceArray, CameraChannelInfo mCameraManager, boolean faceMatch);

        void takePictureCallback(byte[] data, CameraChannelInfo mCameraManager);
    }

}
