/*
 * One Runnable class serving two separate jobs, chosen by kind: each constructor fixes kind and
 * fills the shared first, second, extra and flag fields, and run casts those fields back to the
 * types that constructor took. Kind 0 null-checks a SharedViews value and reads field c of two
 * androidx.fragment.app.l.b values. Kind 1 asks an optional FileProvider for a file and hands the
 * callback either a FileResult or an EmptyResult.
 */
package redact;

import androidx.fragment.app.Fragment;

import java.io.File;

public final class FragmentTransitionRunnable implements Runnable {
    public final Object extra;
    public final Object first;
    /**
     * 0 from the fragment constructor, 1 from the file constructor; run treats every non-zero
     * value as the file case.
     */
    public final int kind;
    /**
     * Read only in the file case, as the argument to FileProvider.getFile.
     */
    public final boolean flag;
    public final Object second;

    public FragmentTransitionRunnable(androidx.fragment.app.l.b first, androidx.fragment.app.l.b second, boolean flag, SharedViews lastInViews) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.extra = lastInViews;
    }

    @Override
    public final void run() {
        // Fields are loaded into locals and cast per branch, matching the argument order of
        // whichever constructor set kind.
        int kind = this.kind;
        final Object arg3 = this.extra;
        final Object arg2 = this.second;
        final Object arg1 = this.first;
        switch (kind) {
            case 0:
                androidx.fragment.app.l.b firstOut = (androidx.fragment.app.l.b) arg1;
                androidx.fragment.app.l.b lastIn = (androidx.fragment.app.l.b) arg2;
                SharedViews lastInViews = (SharedViews) arg3;
                Intrinsics.checkNotNullParameter("$lastInViews", lastInViews);
                Fragment inFragment = firstOut.c;
                Fragment outFragment = lastIn.c;
                TransitionSupport transitionSupport = FragmentTransitions.IMPL;
                Intrinsics.checkNotNullParameter("inFragment", inFragment);
                Intrinsics.checkNotNullParameter("outFragment", outFragment);
                return;
            default:
                final FileProvider sourceProvider = (FileProvider) arg1;
                final FileSettings settings = (FileSettings) arg2;
                final FileCallback callback = (FileCallback) arg3;
                Intrinsics.checkNotNullParameter("this$0", settings);
                Intrinsics.checkNotNullParameter("$callback", callback);

                File file = null;
                File sourceFile;
                // A null provider skips getFile entirely, leaving sourceFile null.
                if (sourceProvider == null) {
                    sourceFile = null;
                } else {
                    sourceFile = sourceProvider.getFile(this.flag);
                }

                // getFallbackFile is reached only when sourceFile is non-null, which also implies
                // sourceProvider is non-null.
                File fallbackFile = sourceFile != null ? sourceProvider.getFallbackFile(sourceFile) : file;

                // FileResult is built only when both a provider and a source file exist, copying
                // directory, fileName, maxAge and limit from settings; otherwise the callback gets
                // an EmptyResult, e.g. for a null provider or getFile returning null.
                callback.onResult(
                        sourceProvider != null && sourceFile != null
                                ? new FileResult(
                                        sourceFile, fallbackFile, settings.directory, settings.fileName,
                                        settings.maxAge, settings.limit
                                )
                                : new EmptyResult()
                );
                return;
        }
    }

    public FragmentTransitionRunnable(
            FileProvider provider, boolean flag, FileSettings settings,
            ParamBuilder callback
    ) {
        // This constructor takes a ParamBuilder, while run casts extra to FileCallback, so the
        // object passed here must be both.
        kind = 1;
        this.first = provider;
        this.flag = flag;
        this.second = settings;
        this.extra = callback;
    }

}
