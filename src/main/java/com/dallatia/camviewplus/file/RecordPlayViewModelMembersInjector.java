/*
 * Fills the three injected fields of a RecordPlayViewModel: the video view model, the file path
 * string and the snapshot helper. injectMembers reads one value from each provider and hands it to
 * the matching static setter. The component can also call those setters directly with values it
 * obtains elsewhere, bypassing the providers.
 */
package com.dallatia.camviewplus.file;

import com.dallatia.camviewplus.utils.SnapShotUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPlayViewModelMembersInjector implements MembersInjector<RecordPlayViewModel> {
    private final Provider<RecordPlayVideoViewViewModel> videoViewModelProvider;
    private final Provider<String> filePathProvider;
    private final Provider<SnapShotUtil> snapShotUtilProvider;

    public RecordPlayViewModelMembersInjector(Provider<RecordPlayVideoViewViewModel> videoViewModelProvider, Provider<String> filePathProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        this.videoViewModelProvider = videoViewModelProvider;
        this.filePathProvider = filePathProvider;
        this.snapShotUtilProvider = snapShotUtilProvider;
    }

    public static MembersInjector<RecordPlayViewModel> create(Provider<RecordPlayVideoViewViewModel> videoViewModelProvider, Provider<String> filePathProvider, Provider<SnapShotUtil> snapShotUtilProvider) {
        return new RecordPlayViewModelMembersInjector(videoViewModelProvider, filePathProvider, snapShotUtilProvider);
    }

    @Override
    public void injectMembers(RecordPlayViewModel instance) {
        // Each provider is queried once per call, in this order, so a provider that throws leaves
        // the fields after it unset.
        injectVideoViewModel(instance, videoViewModelProvider.get());
        injectFilePath(instance, filePathProvider.get());
        injectMSnapShotUtil(instance, snapShotUtilProvider.get());
    }

    public static void injectVideoViewModel(RecordPlayViewModel instance, RecordPlayVideoViewViewModel videoViewModel) {
        instance.videoViewModel = videoViewModel;
    }

    /**
     * The path is stored unchecked; a null or empty string is kept as given.
     */
    public static void injectFilePath(RecordPlayViewModel instance, String filePath) {
        instance.filePath = filePath;
    }

    public static void injectMSnapShotUtil(RecordPlayViewModel instance, SnapShotUtil snapShotUtil) {
        instance.snapShotUtil = snapShotUtil;
    }
}
