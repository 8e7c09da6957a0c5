/*
 * A listener contract only: it enforces no state or call order, so each implementer decides what
 * every notification triggers.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.cameracallback;

/** Told when the face-detection camera preview surface is created, changed or destroyed. */
public interface CameraStatueCallback {

    void cameraViewCreated();

    void cameraViewChanged();

    void cameraViewDestroyed();
}
