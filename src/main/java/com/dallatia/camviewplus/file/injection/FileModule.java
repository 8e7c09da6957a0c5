/*
 * Supplies the video view model and file path given to its constructor, returning the same stored
 * objects on every call. It also supplies a RecordPlayViewModel.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FileModule {

    RecordPlayVideoViewViewModel videoViewModel;
    String filePath;

    public FileModule(RecordPlayVideoViewViewModel videoViewModel, String filePath) {
        this.videoViewModel = videoViewModel;
        this.filePath = filePath;
    }

    @Provides
    public RecordPlayVideoViewViewModel provideVideoViewModel() {
        return videoViewModel;
    }

    @Provides
    public String provideFilePath() {
        return filePath;
    }

    @Provides
    public RecordPlayViewModel provideRecordPlayViewModel() {
        // Unlike the other two providers, this builds a new instance on each call instead of
        // returning a stored one.
        return new RecordPlayViewModel();
    }


}
