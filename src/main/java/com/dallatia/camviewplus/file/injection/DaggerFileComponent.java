/*
 * Holds a FileModule and a UtilComponent supplied through its Builder and uses them to fill the
 * injected fields of a RecordPlayActivity or a RecordPlayViewModel. Builder.build refuses to
 * create the component unless both have been set, so the inject methods read them without further
 * checks. Each inject call asks the module or the utility component afresh for every value and
 * hands it to the matching static setter on the members injector classes.
 */
package com.dallatia.camviewplus.file.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dallatia.camviewplus.file.RecordPlayActivity;
import com.dallatia.camviewplus.file.RecordPlayViewModel;
import com.dallatia.camviewplus.file.RecordPlayActivityMembersInjector;
import com.dallatia.camviewplus.file.RecordPlayViewModelMembersInjector;
import com.dallatia.camviewplus.utils.injection.UtilComponent;

import dagger.internal.Preconditions;

public final class DaggerFileComponent implements FileComponent {
    private FileModule fileModule;

    private UtilComponent utilComponent;

    private DaggerFileComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.fileModule = builder.fileModule;
        this.utilComponent = builder.utilComponent;
    }

    @Override
    public void injectRecordPlayActivity(RecordPlayActivity activity) {
        injectRecordPlayActivity2(activity);
    }

    @CanIgnoreReturnValue
    private RecordPlayActivity injectRecordPlayActivity2(RecordPlayActivity instance) {
        // The activity gets its view model from fileModule through RecordPlayViewModelFactory.
        // Filling that view model's own fields is left to injectRecordPlayViewModel.
        RecordPlayActivityMembersInjector.injectViewModel(instance, RecordPlayViewModelFactory.proxyProvideRecordPlayViewModel(fileModule));
        return instance;
    }

    @Override
    public void injectRecordPlayViewModel(RecordPlayViewModel viewModel) {
        injectRecordPlayViewModel2(viewModel);
    }

    @CanIgnoreReturnValue
    private RecordPlayViewModel injectRecordPlayViewModel2(RecordPlayViewModel instance) {
        RecordPlayViewModelMembersInjector.injectVideoViewModel(instance, VideoViewModelFactory.proxyProvideVideoViewModel(fileModule));
        RecordPlayViewModelMembersInjector.injectFilePath(instance, FilePathFactory.proxyProvideFilePath(fileModule));
        // A null snapshot helper from utilComponent raises an exception with this message instead
        // of being stored.
        RecordPlayViewModelMembersInjector.injectMSnapShotUtil(instance, Preconditions.checkNotNull(utilComponent.provideSnapShotUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private FileModule fileModule;
        private UtilComponent utilComponent;

        private Builder() {

        }

        public Builder fileModule(FileModule fileModule) {
            // Setters reject null at once, so a missing value can only come from never calling the
            // setter, which build reports.
            this.fileModule = Preconditions.checkNotNull(fileModule);
            return this;
        }

        public Builder utilComponent(UtilComponent utilComponent) {
            this.utilComponent = Preconditions.checkNotNull(utilComponent);
            return this;
        }

        public FileComponent build() {
            if (fileModule == null) {
                // The message names the missing piece by its canonical class name.
                throw new IllegalStateException(FileModule.class.getCanonicalName() + " must be set");
            }
            if (utilComponent == null) {
                throw new IllegalStateException(UtilComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFileComponent(this);
        }
    }
}
