/*
 * Wraps an AlbumFile as a picker row by copying its path once in the constructor, so later changes
 * to the file do not reach the row; the check state starts false.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.faceintelligence.data.AlbumFile;

/**
 * One album picture in the face picker: its path (shown as the thumbnail) and whether it is
 * checked.
 */
public class AlbumFileItemViewModel {
    public final ObservableField<String> obserThumbPath = new ObservableField<>();
    public final ObservableBoolean obserCheck = new ObservableBoolean(false);

    public AlbumFileItemViewModel(AlbumFile albumFile, int itemType) {
        obserThumbPath.set(albumFile.getPath());
    }
}
