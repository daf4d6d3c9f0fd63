/*
 * Concrete binding for the login screen that wires three click targets to onClick2 and shows or
 * hides the agreement row from the view model's loading flag. Setters and observable changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits,
 * then applies only the parts they select. onClick2 reads the presenter's activity at click time
 * and branches on its type field; each branch calls the repository or view model and observes the
 * result with the activity as lifecycle owner.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.CycleInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.data.repo.login.BooleanSuccessCallback;
import app.data.repo.login.ErrorCallback;
import app.data.repo.login.LoginNavigateCallback;
import app.data.repo.login.LoginRepo;
import app.data.repo.login.LoginSuccessCallback;
import app.data.repo.login.PhoneLoginCallback;
import app.data.repo.login.RefreshOnTrueCallback;
import app.data.repo.login.RespDataCallback;
import app.data.repo.login.SetPasswordCallback;
import app.data.repo.login.UserInfoLoginCallback;
import app.me.MeFragment;
import app.ui.binding.click.BindingClickListener;

import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;
import com.renrevex.android.dxlampphone.ui.login.LoginViewModel;
import com.renrevex.android.dxlampphone.view.CountdownView;
import com.renrevex.android.dxlampphone.R;

import java.util.regex.Pattern;

import okhttp3.RequestBody;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class LoginBinding extends AbstractLoginBinding implements BindingClickListener.ClickAction {

    /**
     * Gives id-only views slots 5 to 12 of the bindings array; slots 0 to 4 hold the root and the
     * four views this class binds.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.actionView, 5);
        viewIdMap.put(R.id.hintView, 6);
        viewIdMap.put(R.id.verificationCodeInput, 7);
        viewIdMap.put(R.id.checkbox, 8);
        viewIdMap.put(R.id.loginFooter, 9);
        viewIdMap.put(R.id.formContainer, 10);
        viewIdMap.put(R.id.loginPasswordInput, 11);
        viewIdMap.put(R.id.phoneNumberInput, 12);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 means the loading value changed, 0x2 a presenter was set, 0x4 a view model was
     * set, and 0x8 a full rebind. Starting at -1 sets every bit before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots is the highest index used, 12, plus one; mapBindings fills them from the
        // root's view tree before the private constructor casts each one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which is used for
        // viewModel.loading.
        super(bindingComponent, root, 1,
            (androidx.appcompat.widget.AppCompatButton) bindings[3],
            (android.widget.CheckBox) bindings[8],
            (CountdownView) bindings[2],
            (com.noober.background.view.BLEditText) bindings[12],
            (com.noober.background.view.BLEditText) bindings[7],
            (com.noober.background.view.BLEditText) bindings[11],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[9],
            (com.noober.background.view.BLRelativeLayout) bindings[10],
            (android.widget.LinearLayout) bindings[1]
        );
        this.loginButton.setTag(null);
        this.countdownView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        this.agreementLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.binding.click.BindingClickListener(this, 2);
        mCallback3 = new app.ui.binding.click.BindingClickListener(this, 1);
        mCallback2 = new app.ui.binding.click.BindingClickListener(this, 3);
        // This must come after the listeners are created, so the first pass, run under flag 0x8,
        // has non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced by 0x8, which passes
                // both masks in executeBindings and redoes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 24 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this layout lacks that variable.
        if (3 == variableId) {
            setPresenter((LoginActivity.BindingHandler) variable);
        }
        else if (24 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(LoginActivity.BindingHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 lies outside both masks in executeBindings, so a new presenter changes no view;
            // clicks read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 0x4 is nonzero, so the next pass re-reads the loading observable from
            // the new view model and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0 marks the value dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;
        LoginViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning a changed loading value, a new view model or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // This runs even when the view model is null, so registering null drops any observer
            // left on an earlier view model's field.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Click listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            CommonBindingAdapter.onClick(this.loginButton, mCallback1);
            CommonBindingAdapter.onClick(this.countdownView, mCallback3);
            CommonBindingAdapter.onClick(this.tipText, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The agreement row is visible exactly while loading is true; with no view model the
            // value stays false and the row is hidden.
            CommonBindingAdapter.visible(this.agreementLayout, viewModelLoadingGet);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mPresenter at click time and ignores the click while it is null.
        switch(sourceId) {
            case 2: {
                LoginActivity.BindingHandler presenter = mPresenter;
                if (presenter != null) {
                    LoginActivity activity = presenter.activity;
                    int mode = activity.type;
                    // Values other than -1, 0, 1 and 2 match no branch, so the login button then
                    // does nothing.
                    if (mode == -1) {
                        // phone number step
                        String phone = ((AbstractLoginBinding) activity.bindingView).phoneEdit.getText().toString().trim();
                        // The input must fully match 11 characters beginning with 1. For example,
                        // 13812345678 passes, while 12812345678 fails on its second digit.
                        if (!Pattern.compile("^[1][3,4,5,6,7,8,9][0-9]{9}$").matcher(phone).matches()) {
                            ToastUtils.show(R.string.phone_format_error);
                        } else if (!((AbstractLoginBinding) presenter.activity.bindingView).agreeCheckBox.isChecked()) {
                            // shake the agreement row until the user accepts it
                            ((AbstractLoginBinding) presenter.activity.bindingView).agreementLayout.animate().translationX(20.0F)
                                    .setInterpolator(new CycleInterpolator(2.0F)).setDuration(400L).start();
                            // CycleInterpolator(2) moves the row through two back-and-forth swings
                            // of 20 pixels within the 400 ms and ends where it started, before a
                            // fixed prompt is shown.
                            ToastUtils.show("\u8bf7\u9605\u8bfb\u5e76\u52fe\u9009\u534f\u8bae");
                        } else {
                            // The request runs through io2main with an ErrorCallback writing into
                            // result. The observer, tied to the activity's lifecycle, is handed
                            // the trimmed phone along with the presenter.
                            LoginRepo repo = (LoginRepo) ((LoginViewModel) presenter.activity.viewModel).mRepo;
                            MutableLiveData result = new MutableLiveData<>();
                            repo.io2main(HttpRequest.getDxhLampApi().phoneLogin(phone), new ErrorCallback(repo, result));
                            result.observe(presenter.activity, new PhoneLoginCallback(presenter, phone));
                        }
                    } else if (mode == 0) {
                        // verification code step
                        String code = ((AbstractLoginBinding) activity.bindingView).codeEdit.getText().toString().trim();
                        // The code is trimmed before this check, so input of only whitespace
                        // counts as empty.
                        if (StringUtils.isEmpty(code)) {
                            ToastUtils.show(R.string.login_code_empty);
                        } else if (StringUtils.isNotEmpty(presenter.activity.fromPage)) {
                            // With a non-empty fromPage, only the MeFragment class name, compared
                            // ignoring case, triggers a request; any other page makes the click do
                            // nothing.
                            if (presenter.activity.fromPage.equalsIgnoreCase(MeFragment.class.getName())) {
                                // This verifies the code against the stored mobile number rather
                                // than a typed one, and LoginSuccessCallback observes the boolean
                                // result.
                                LoginRepo repo = (LoginRepo) ((LoginViewModel) presenter.activity.viewModel).mRepo;
                                MutableLiveData result = new MutableLiveData<>();
                                repo.io2main(HttpRequest.getDxhLampApi()
                                        .verificationPhoneCode(DxStore.getMobile(), code), new BooleanSuccessCallback(result));
                                result.observe(presenter.activity, new LoginSuccessCallback(presenter));
                            }
                        } else {
                            // Without a fromPage, the code goes to confirmLogin with the
                            // activity's phone and login type 3.
                            LoginActivity loginActivity = presenter.activity;
                            ((LoginViewModel) loginActivity.viewModel).confirmLogin(loginActivity.phone, code, 3)
                                    .observe(presenter.activity, new UserInfoLoginCallback(presenter));
                        }
                    } else if (mode == 1) {
                        // password login step
                        String password = ((AbstractLoginBinding) activity.bindingView).inputEdit.getText().toString();
                        // Unlike the phone and code, the password is not trimmed, so spaces around
                        // it count.
                        if (StringUtils.isNotEmpty(password)) {
                            // This sends md5(phone + md5(password)) with login type 2; for
                            // example, phone P and password W give md5 of P followed by md5(W).
                            LoginActivity loginActivity = presenter.activity;
                            ((LoginViewModel) loginActivity.viewModel)
                                    .confirmLogin(loginActivity.phone, StringUtils.md5(presenter.activity.phone + StringUtils.md5(password)), 2)
                                    .observe(presenter.activity, new LoginNavigateCallback(presenter));
                        } else {
                            presenter.activity.toast("\u8bf7\u8f93\u5165\u767b\u5f55\u5bc6\u7801");
                        }
                    } else if (mode == 2) {
                        // set password step
                        String password = ((AbstractLoginBinding) activity.bindingView).inputEdit.getText().toString();
                        // At least six characters are required: a five-character entry reaches the
                        // else branch and a six-character one is sent.
                        if (!StringUtils.isEmpty(password) && password.length() >= 6) {
                            LoginViewModel viewModel = (LoginViewModel) presenter.activity.viewModel;
                            // Only the hash of the new password is sent, as a request body with no
                            // media type, or null if the hash is empty; the other two editInfo
                            // arguments stay null.
                            String encodedPassword = StringUtils.md5(password);
                            LoginRepo repo = (LoginRepo) viewModel.mRepo;
                            RequestBody body = !TextUtils.isEmpty(encodedPassword) ? RequestBody.create(null, encodedPassword) : null;
                            MutableLiveData result = new MutableLiveData<>();
                            repo.io2main(HttpRequest.getDxhLampApi().editInfo(null, body, null),
                                    new RespDataCallback(result));
                            // SetPasswordCallback receives the plain password, not its hash.
                            result.observe(presenter.activity, new SetPasswordCallback(presenter, password));
                        } else {
                            presenter.activity.toast("\u5bc6\u7801\u957f\u5ea6\u5c0f\u4e8e6\u4f4d");
                        }
                    }
                }
                break;
            }
            case 1: {
                LoginActivity.BindingHandler presenter = mPresenter;
                if (presenter != null) {
                    LoginActivity activity = presenter.activity;
                    LoginViewModel viewModel = (LoginViewModel) activity.viewModel;
                    // The code is sent to the activity's phone when it is set, otherwise to the
                    // stored mobile number; RefreshOnTrueCallback observes the boolean result.
                    String phone = StringUtils.isNotEmpty(activity.phone) ? presenter.activity.phone : DxStore.getMobile();
                    LoginRepo repo = (LoginRepo) viewModel.mRepo;
                    MutableLiveData result = new MutableLiveData<>();
                    repo.io2main(HttpRequest.getDxhLampApi().sendPhoneVerifyCode(phone), new BooleanSuccessCallback(result));
                    result.observe(presenter.activity, new RefreshOnTrueCallback(presenter));
                }
                break;
            }
            case 3: {
                LoginActivity.BindingHandler presenter = mPresenter;
                if (presenter != null) {
                    // toggle between code login and password login
                    LoginActivity activity = presenter.activity;
                    int mode = activity.type;
                    // Only 0 and 1 swap. From -1 or 2 the click leaves type unchanged and
                    // updateView is not called.
                    if (mode != 0) {
                        if (mode == 1) {
                            activity.type = 0;
                            // updateView runs after type is written, so it reads the new mode.
                            activity.updateView();
                        }
                    } else {
                        activity.type = 1;
                        activity.updateView();
                    }
                }
                break;
            }
        }
    }
}
