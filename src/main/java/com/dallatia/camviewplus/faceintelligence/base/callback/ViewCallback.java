/*
 * Callback a view implements to receive a title, a next-step title and a finish request carrying
 * an Intent.
 */
package com.dallatia.camviewplus.faceintelligence.base.callback;

import android.content.Intent;

import com.dallatia.camviewplus.base.BaseCallback;

public interface ViewCallback extends BaseCallback {
    void updateTitle(String title);
    void updateTitleNext(String titleNext);
    void finished(Intent intent);
}
