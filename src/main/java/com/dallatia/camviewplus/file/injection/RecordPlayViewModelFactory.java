/*
 * Supplies RecordPlayViewModel to Dagger by asking FileModule for it. The static helpers let
 * callers build the factory or get a view model without an instance, and get() goes the same way
 * on each call. The module is called every time, with no caching in this factory, and a null
 * result is turned into an exception.
 */
package com.dallatia.camviewplus.file.injection;

import com.dallatia.camviewplus.file.RecordPlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordPlayViewModelFactory implements Factory<RecordPlayViewModel> {

    private final FileModule fileModule;

    public RecordPlayViewModelFactory(FileModule fileModule) {
        this.fileModule = fileModule;
    }

    /**
     * Same as the constructor, offered as a static entry point.
     */
    public static RecordPlayViewModelFactory create(FileModule fileModule) {
        return new RecordPlayViewModelFactory(fileModule);
    }

    public static RecordPlayViewModel provideInstance(FileModule fileModule) {
        return proxyProvideRecordPlayViewModel(fileModule);
    }

    public static RecordPlayViewModel proxyProvideRecordPlayViewModel(FileModule fileModule) {
        // A null from the module throws with this message instead of handing null to the injection
        // target.
        return Preconditions.checkNotNull(fileModule.provideRecordPlayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecordPlayViewModel get() {
        return provideInstance(fileModule);
    }
}
