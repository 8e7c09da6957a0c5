/*
 * Groups one query, read, switch and save method for each AI function, plus binding to a channel
 * and a reset. Each function has a query returning a String, a boolean getter and setter for
 * whether it is on, and a save that reports success as a boolean. The channel all of these act on
 * is supplied through setRsChannel. Nothing here fixes the order of the calls or the thread they
 * run on.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * The AI functions of a channel the live view's face/AI toolbar switches (face detection, person
 * and vehicle, perimeter and line crossing, objects left, people counting, heat map): query the
 * channel's settings, read and change whether each is on, save them.
 */
public interface FaceIntelligenceInterface {
    void clear();

    boolean getCCEnable();

    boolean getFaceEnable();

    boolean getHeatMapEnable();

    boolean getHumanVehicleEnable();

    boolean getLCDEnable();

    boolean getPIDEnable();

    boolean getSODEnable();

    boolean isNeedCheckRule();

    /**
     * The returned String is untyped here; each implementation decides what it holds, and callers
     * must read it accordingly.
     */
    String queryCC();

    String queryFaceInfo();

    String queryHeatMap();

    String queryHumanVehicle();

    String queryLCD();

    String queryPID();

    String querySOD();

    boolean saveCC();

    boolean saveFaceInfo();

    boolean saveHeatMap();

    boolean saveHumanVehicle();

    boolean saveLCD();

    boolean savePID();

    boolean saveSOD();

    void setCCEnable(boolean switchChecked);

    void setFaceEnable(boolean switchChecked);

    void setHeatMapEnable(boolean switchChecked);

    void setHumanVehicleEnable(boolean switchChecked);

    void setLCDEnable(boolean switchChecked);

    void setPIDEnable(boolean switchChecked);

    void setRsChannel(RSChannel aRsChannel);

    void setSODEnable(boolean switchChecked);
}
