package com.dallatia.camviewplus.utils;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.util.Log;

import com.dallatia.camviewplus.utils.camera.CameraChannelInfo;

/**
 * Detect whether Bitmap has human faces
 */
public class FaceDetectionUtils {

    /**
     * Transform the coordinates of camera and actual display coordinates
     *
     * @param rectCamera Camera coordinates
     * @param facing Camera facing
     * @param rotation Camera rotation
     * @param width Actual screen width
     * @param height Actual screen height
     * @return Rectangle in screen coordinates
     */
    public static RectF cameraRectToScreenRect(Rect rectCamera, int facing, int rotation, int width, int height) {
        if (rectCamera == null)
            return null;

        Matrix matrix = new Matrix();

        // Front camera
        boolean mirror = false;
        if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            mirror = true;
        }

        if (mirror) {
            //X axis flip is equivalent to 180 degrees rotation in Y axis
            matrix.setScale(-1f, 1f);
        } else {
            matrix.setScale(1f, 1f);
        }

        //Viewfinder rotation angle
        matrix.postRotate(rotation);

        // Scale the 2000-unit camera range to the view size
        matrix.postScale(width / 2000f, height / 2000f);
        // Move the origin to the view center
        matrix.postTranslate(width / 2f, height / 2f);

        RectF rectFCoordinate = new RectF(0, 0, 0, 0);
        RectF rectFSource = new RectF();
        //Parameter order, output is made the first parameter, brought in the second parameter
        rectFSource.set(rectCamera);
        matrix.mapRect(rectFCoordinate, rectFSource);

        return rectFCoordinate;
    }

    /**
     *
     * @param width Width
     * @param center Center point coordinates
     * @return Square of the given side length around the center
     */
    public static RectF getRectF(float width, Point center) {
        RectF rectF = new RectF();
        if (center == null) {
            center = new Point(0, 0);
        }
        rectF.left = center.x - width / 2;
        rectF.top = center.y - width / 2;
        rectF.right = center.x + width / 2;
        rectF.bottom = center.y + width / 2;
        return rectF;
    }

    /**
     * Determine if it is a face
     *
     * @param mFaces    Face Collection
     * @param minEyeDis Minimum pupil distance between eyes
     * @return true if there is exactly one face with a large enough eye distance
     */
    public static boolean isAlbumFaceMatch(FaceDetector.Face[] mFaces, int minEyeDis) {
        if (mFaces == null || mFaces.length <= 0) {
            Log.e("FaceDetection", "@@@@ No face!");
            return false;
        }

        if (mFaces.length > 1) {
            Log.e("FaceDetection", "@@@@ More than one face!");
            return false;
        }

        FaceDetector.Face aFace = mFaces[0];
        if (aFace == null) {
            return false;
        }

        float eyeDis = aFace.eyesDistance();
        if (eyeDis < minEyeDis) {
            Log.e("FaceDetection", String.format("@@@@ EyesDistance is smaller than %d!", minEyeDis));
            return false;
        }

        return true;
    }

    /**
     * True only for a single face whose mapped rect lies inside the outer square and fully
     * encloses the inner square, which is 45% of the outer square's side. Both squares are
     * centered at (surfaceSize / 2, (surfaceTop + surfaceBottom) * 0.404).
     */
    public static boolean isCameraFaceMatch(Camera.Face[] faces,
                                            Camera camera,
                                            CameraChannelInfo channelInfo,
                                            int surfaceSize,
                                            int surfaceTop,
                                            int surfaceBottom){
        if(faces == null || channelInfo == null){
            return false;
        }
        if(!isHasFace(faces)){
            Log.e("FaceDetection", "@@@@ No face!");
            return false;
        }
        if(faces.length > 1){
            Log.e("FaceDetection", "@@@@ More than one face!");
            return false;
        }
        Rect rectCamera = faces[0].rect;
        if(rectCamera == null){
            return false;
        }
        RectF cameraRectToScreenRect = FaceDetectionUtils.cameraRectToScreenRect(rectCamera, channelInfo.getCameraInfo().facing,
                channelInfo.getCameraOrientation(), surfaceSize, surfaceBottom - surfaceTop);
        if(cameraRectToScreenRect == null){
            return false;
        }

        Point oval_center = new Point();
        oval_center.set(surfaceSize / 2, (int) ((surfaceTop + surfaceBottom) * 0.404f));
        // Example: with surfaceSize 1000, the outer square has a side of about 643 and the inner
        // square about 289.
        RectF ovalRectF = FaceDetectionUtils.getRectF(surfaceSize * 0.6430868f, oval_center);
        RectF ovalRectFInside = FaceDetectionUtils.getRectF(surfaceSize * 0.6430868f * 0.45f, oval_center);
        boolean isOutSideOvalRect = ovalRectF.contains(cameraRectToScreenRect);
        boolean isInsideOvalRect = cameraRectToScreenRect.contains(ovalRectFInside);
        return isOutSideOvalRect && isInsideOvalRect;
    }

    public static boolean isHasFace(Camera.Face[] faces){
        if(faces == null)
            return false;

        return faces.length > 0;

    }

}
