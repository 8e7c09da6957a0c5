/*
 * Drives one android.hardware.Camera for a preview surface. openDriver must run first;
 * startPreview, face detection, torch and pictures then act on the opened camera, and stopPreview
 * and closeDriver undo them. The previewing flag keeps starts and stops from running twice.
 */
package com.dallatia.camviewplus.utils.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * The phone camera the face capture screen previews (FaceDetectionView): opens the front or back
 * camera onto a surface, runs its preview and face detection, switches the torch and takes the
 * picture of the face to add.
 */
@SuppressWarnings("deprecation")
public class CameraChannelInfo {

    private final Context context;
    private Camera camera;
    /**
     * Reused for each query; after openDriver it describes the opened camera, which the
     * orientation math reads.
     */
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    private SurfaceHolder mHolder;
    private boolean previewing;
    private Rect framingRect;

    public CameraChannelInfo(Context context) {
        this.context = context;
    }

    public boolean isOpen() {
        return camera != null;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public Camera.CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public SurfaceHolder getmHolder() {
        return mHolder;
    }

    /** The size of the preview area the face must be framed in. */
    public void setManualFramingRect(int width, int height) {
        framingRect = new Rect(0, 0, width, height);
    }

    /**
     * Opens the first camera facing the given way (Camera.CameraInfo.CAMERA_FACING_*), or the
     * first camera when none does, and shows it on the holder.
     */
    public void openDriver(SurfaceHolder holder, int facing) throws IOException {
        // No camera at all ends in an IOException, as a failed open does.
        int count = Camera.getNumberOfCameras();
        if (count <= 0) {
            throw new IOException("No camera");
        }
        // Stays 0 if no camera faces the asked way, so camera 0 is the fallback.
        int id = 0;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                id = i;
                break;
            }
        }
        // Refilled because after a failed search the loop leaves the last camera's info behind.
        Camera.getCameraInfo(id, cameraInfo);
        Camera opened = Camera.open(id);
        if (opened == null) {
            throw new IOException("Camera " + id + " could not be opened");
        }
        camera = opened;
        mHolder = holder;
        camera.setDisplayOrientation(getCameraOrientation());
        camera.setPreviewDisplay(holder);
    }

    /** How far the camera's picture must be turned to stand upright on the screen. */
    public int getCameraOrientation() {
        // Stays 0 when there is no WindowManager or the screen is at ROTATION_0.
        int degrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera, mirrored: sensor 270 with screen 90 gives (360 - 0) % 360 = 0.
            return (360 - (cameraInfo.orientation + degrees) % 360) % 360;
        }
        // Back camera: sensor 90 with screen 270 gives (90 - 270 + 360) % 360 = 180; the added 360
        // keeps it non-negative.
        return (cameraInfo.orientation - degrees + 360) % 360;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Detection is stopped while the preview still runs, then the preview itself.
            camera.stopFaceDetection();
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            // Reset so a reopened camera starts as not previewing.
            previewing = false;
        }
    }

    /** Starts the camera's own face detection where it has one. */
    public void startFaceDetection(Camera.FaceDetectionListener listener) {
        // A maximum of 0 faces means no built-in detector, and then no listener is set; call it
        // after startPreview.
        if (camera != null && camera.getParameters().getMaxNumDetectedFaces() > 0) {
            camera.setFaceDetectionListener(listener);
            camera.startFaceDetection();
        }
    }

    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Camera takes whole Parameters objects, so the set is read, one mode changed, and written
        // back.
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            // The raw-data callback is null, so only the shutter and JPEG callbacks run.
            camera.takePicture(shutter, null, jpeg);
        }
    }
}
