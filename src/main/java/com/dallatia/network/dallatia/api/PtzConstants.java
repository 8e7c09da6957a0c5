/*
 * Holds the command name strings placed in PTZ control requests and the numeric bounds for speed
 * and step values. The command names are compared against what the device expects, so each string
 * must stay exactly as written. Nothing here validates input; callers clamp values to the limits
 * themselves.
 */
package com.dallatia.network.dallatia.api;

/**
 * PTZ (Pan-Tilt-Zoom) command constants.
 */
public class PtzConstants {

    /**
     * All PTZ command names as defined by the API.
     */
    public interface PtzCommandNames {
        /**
         * Cruise, tour and pattern commands come as Start/Stop pairs under separate names rather
         * than one name with a flag.
         */
        String lineScanCruiseStart = "Ptz_LineScan_CruiseStart";
        String lineScanCruiseStop = "Ptz_LineScan_CruiseStop";
        String btnDefault = "Ptz_Btn_Default";
        String zoomPosition = "Ptz_Zoom_Position";
        String focusPosition = "Ptz_Focus_Position";
        String zoomMove = "Ptz_Zoom_Move";
        String focusMove = "Ptz_Focus_Move";
        String btnAutoFocus = "Ptz_Btn_AutoFocus";
        String areaFocus = "Ptz_AreaFocus";
        String btnRefresh = "Ptz_Btn_Refresh";
        String calibrationSetting = "Ptz_CalibRationSetting";
        String tourStart = "Ptz_Tour_Start";
        String tourStop = "Ptz_Tour_Stop";
        String patternCruiseStart = "Ptz_Pattern_CruiseStart";
        String patternCruiseStop = "Ptz_Pattern_CruiseStop";
        String patternRecordStart = "Ptz_Pattern_RecordStart";
        String patternRecordStop = "Ptz_Pattern_RecordStop";
        String netOsd = "Ptz_Net_Osd";
        String position3d = "Ptz_3Dposition";
        String light = "Ptz_Light";
        String rain = "Ptz_Rain";
        String calcpadNumSetting = "Ptz_CalcpadNumSetting";
        String cmdNewSceneCalib = "Ptz_Cmd_NewSceneCalib";
        String cmdDefCruiseStart = "Ptz_Cmd_DefCruise_Start";
        String cmdDefCruiseStop = "Ptz_Cmd_DefCruise_Stop";
        String watchPointAdd = "Ptz_WatchPoint_Add";
        /**
         * The eight direction commands (up, down, left, right and the four diagonals) are
         * interleaved with unrelated names here; order in this interface carries no meaning.
         */
        String cmdUp = "Ptz_Cmd_Up";
        String privacyMode = "Ptz_Privacy_Mode";
        String cmdDown = "Ptz_Cmd_Down";
        String traceMode = "Ptz_Trace_Mode";
        String cmdLeft = "Ptz_Cmd_Left";
        String presetPointChangeName = "Ptz_PresetPoint_ChangeName";
        String cmdRight = "Ptz_Cmd_Right";
        /**
         * Unlike every other entry, start and stop carry no Ptz_ prefix.
         */
        String start = "Start";
        String cmdUpLeft = "Ptz_Cmd_UpLeft";
        String stop = "Stop";
        String cmdUpRight = "Ptz_Cmd_UpRight";
        String cmdDownLeft = "Ptz_Cmd_DownLeft";
        String cmdDownRight = "Ptz_Cmd_DownRight";
        String cmdZoomAdd = "Ptz_Cmd_ZoomAdd";
        String cmdZoomMinus = "Ptz_Cmd_ZoomMinus";
        String cmdFocusAdd = "Ptz_Cmd_FocusAdd";
        String cmdFocusMinus = "Ptz_Cmd_FocusMinus";
        String cmdIrisAdd = "Ptz_Cmd_IrisAdd";
        String cmdIrisMinus = "Ptz_Cmd_IrisMinus";
        String cmdCircleCenter = "Ptz_Cmd_CircleCenter";
        String cmdCruise = "Ptz_Cmd_Cruise";
        String changeCruiseTime = "Ptz_Change_CruiseTime";
        String cmdAddPreset = "Ptz_Cmd_AddPreset";
        String cmdClearPreset = "Ptz_Cmd_ClearPreset";
        String cmdCallPreset = "Ptz_Cmd_CallPreset";
        String cmdAuxiliaryOpen = "Ptz_Cmd_AuxiliartOpen";
        String cmdAuxiliaryClose = "Ptz_Cmd_AuxiliartClose";
        String cmdLockFocus = "Ptz_Cmd_LockFocus";
        String lineScanStartPoint = "Ptz_LineScan_StartPoint";
        String lineScanEndPoint = "Ptz_LineScan_EndPoint";
        String cmdLineScanSetSpeed = "Ptz_Cmd_LineScanSetSpeed";
    }

    /**
     * PTZ speed limits.
     */
    public interface PtzLimits {
        /**
         * Speed and value ranges share the same bounds, 1 to 50, but are separate constants so
         * either can change alone.
         */
        int minSpeed = 1;
        int maxSpeed = 50;
        int minValue = 1;
        int maxValue = 50;
        /**
         * 15 lies inside the 1..50 value range, so it needs no clamping when used as a starting
         * value.
         */
        int defaultValue = 15;
    }
}
