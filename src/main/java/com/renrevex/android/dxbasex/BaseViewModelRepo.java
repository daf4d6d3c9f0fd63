package com.renrevex.android.dxbasex;

/**
 * A view model whose repository is the class named by its type argument, built with the
 * repository's no-argument constructor.
 */
public class BaseViewModelRepo<R extends BaseRepo> extends BaseViewModel {
    public R mRepo;

    @SuppressWarnings("unchecked")
    public BaseViewModelRepo() {
        // Null when no type argument extends BaseRepo. newInstance then fails, and the failure is
        // wrapped below.
        Class<R> repoClass = (Class<R>) TypeArguments.find(getClass(), BaseRepo.class);
        try {
            // Needs a public no-argument constructor, which leaves the repo's activity null.
            mRepo = repoClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
