package com.renrevex.android.dxbasex;

/**
 * A view model with a data repository; initRepo runs in the constructor, before the subclass's
 * own field initialisers.
 */
public abstract class BaseHttpViewModel extends BaseViewModel {
    public BaseRepo mRepo;

    public BaseHttpViewModel() {
        mRepo = initRepo();
    }

    /**
     * Its result becomes mRepo, and null leaves the view model without one.
     */
    public abstract BaseRepo initRepo();
}
