/*
 * Holds one log file's name in a bindable field for a list row; it is Serializable so instances
 * can travel in Bundles, and getFileName reduces a path to its last segment.
 */
package com.dallatia.camviewplus.about;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.FileUtils;

import java.io.Serializable;

public class LogItemModel implements Serializable{
    public final ObservableField<String> fileName = new ObservableField<>();

    public LogItemModel(String fileName) {
        this.fileName.set(fileName);
    }

    public static String getFileName(String filePath) {
        return FileUtils.getFileName(filePath);
    }

}
