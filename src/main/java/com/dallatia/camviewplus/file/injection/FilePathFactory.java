/*
 * Provides the file path held by a FileModule, either per instance through get() or through static
 * methods that take the module directly.
 */
package com.dallatia.camviewplus.file.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilePathFactory implements Factory<String> {

    private final FileModule fileModule;

    public FilePathFactory(FileModule fileModule) {
        this.fileModule = fileModule;
    }

    public static FilePathFactory create(FileModule fileModule) {
        return new FilePathFactory(fileModule);
    }

    public static String provideInstance(FileModule fileModule) {
        return proxyProvideFilePath(fileModule);
    }

    public static String proxyProvideFilePath(FileModule fileModule) {
        // A null path from the module throws with this message rather than being passed on; an
        // empty string passes.
        return Preconditions.checkNotNull(fileModule.provideFilePath(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideInstance(fileModule);
    }
}
