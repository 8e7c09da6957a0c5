/*
 * Provides the RecordPlayVideoViewViewModel held by a FileModule. Both get() on an instance and
 * the static provideInstance end in proxyProvideVideoViewModel, which the component calls
 * directly.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewModelFactory implements Factory<RecordPlayVideoViewViewModel> {
    private final FileModule fileModule;

    public VideoViewModelFactory(FileModule fileModule) {
        this.fileModule = fileModule;
    }

    public static VideoViewModelFactory create(FileModule fileModule) {
        return new VideoViewModelFactory(fileModule);
    }

    public static RecordPlayVideoViewViewModel provideInstance(FileModule fileModule) {
        return proxyProvideVideoViewModel(fileModule);
    }

    public static RecordPlayVideoViewViewModel proxyProvideVideoViewModel(FileModule fileModule) {
        // Each call reads the module again and returns the object it stores, the same one each
        // time; a null value throws with this message.
        return Preconditions.checkNotNull(fileModule.provideVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecordPlayVideoViewViewModel get() {
        return provideInstance(fileModule);
    }
}
