/*
 * Calls may repeat: FaceIntelligenceViewModel can dismiss more than once for a single show.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/** Shows and hides the busy indicator while the intelligence data loads. */
public interface LoadInterface {
    void showLoading();

    void dismissLoading();
}
