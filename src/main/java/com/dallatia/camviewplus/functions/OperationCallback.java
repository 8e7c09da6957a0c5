/*
 * Two outcomes, success or failure, each carrying the device concerned and the caller's flag.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Told how a device operation (push registration and the like) ended; msgFlag tells the caller's
 * operations apart.
 */
public interface OperationCallback {
    void operationSucceed(RSDevice rsDevice, int msgFlag);

    void operationFailed(RSDevice rsDevice, int msgFlag);
}
