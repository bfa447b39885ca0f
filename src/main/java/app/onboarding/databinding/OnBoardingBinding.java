/*
 * Binds an onboarding sign-in screen to a SignInViewModel. It collects the layout's views into
 * fields, watches twelve observables on the view model, and turns their values into visibility,
 * text and image updates. It also routes thirteen click callbacks to view-model actions or to
 * activity navigation. setVariable (a new view model) and onFieldChange (an observable
 * notification) each OR a bit into dirtyFlags, and executeBindings then takes and clears those
 * bits under the lock and updates only the views whose bits are set. invalidateAll, called at the
 * end of construction, requests a first pass that also attaches every click listener.
 */
package app.onboarding.databinding;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelKt;

import com.joanzapata.iconify.widget.IconTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;

import androidx.databinding.ObservableField;
import app.calendar.ViewBindingHelper;
import callbacks.ClickHandler;
import callbacks.ClickListener;
import coroutines.CoroutineLauncher;
import helpers.OnBoardingNavigation;
import helpers.TextBindingAdapter;
import images.BindingProvider;
import app.onboarding.ContinueCoroutine;
import app.onboarding.DismissCoroutine;
import app.onboarding.OnBoardingNavigator;
import app.onboarding.SignInViewModel;
import app.onboarding.SkipCoroutine;
import ui.StringReplacer;
import core.BaseViewModelHolder;
import com.velrobex.yunocalendar.R;

/**
 * Implements ClickHandler so that every ClickListener built in the constructor calls back into
 * handleClick with its own id. The listener fields hold ids 1 to 13, which match the cases of
 * handleClick.
 */
public final class OnBoardingBinding extends OnBoardingBindingBase implements ClickHandler {
    /**
     * Gets its image from the view model's phone value through BindingProvider.setRoundImageUrl
     * whenever bit 11, 12 or 13 is dirty.
     */
    public final RoundedImageView avatarImage;

    /**
     * Visible only while showError is true, and gone otherwise, including when there is no view
     * model.
     */
    public final RelativeLayout bannerLayout;

    /**
     * Clicking it fires callback 10, which starts LoginActivity with the registration extra.
     */
    public final Button actionButton;

    /**
     * Its visibility follows showSignUpPrompt together with scrollContainer. Clicking it fires
     * callback 13.
     */
    public final IconTextView closeIcon;

    /**
     * Taken from slot 0 of the bindings array; after construction only its tag is cleared.
     */
    public final FrameLayout frameContainer;

    /**
     * Visibility follows showForm.
     */
    public final RelativeLayout footerLayout;

    /**
     * Visibility follows showSignIn, so callback 1, which clears showSignIn, hides it on the next
     * pass.
     */
    public final LinearLayout linearContainer;

    /**
     * Visibility follows showLoading.
     */
    public final ProgressBar loadingProgress;

    /**
     * Clicking it fires callback 5, which acts only while showProgress is true.
     */
    public final TextView nextText;

    /**
     * Its text comes from promptMessage through TextBindingAdapter.setText, so a null message is
     * passed through as null.
     */
    public final TextView primaryText;

    /**
     * Visibility follows showProgress, which callback 5 clears.
     */
    public final RelativeLayout progressContainer;

    /**
     * Clicking it fires callback 4, which acts only while showError is true.
     */
    public final TextView skipText;

    /**
     * Shown exactly when titleText is hidden: it takes the inverse of showBanner. Clicking it
     * fires callback 9.
     */
    public final TextView subtitleText;

    /**
     * Visibility follows showSignUpPrompt.
     */
    public final NestedScrollView scrollContainer;

    /**
     * Clicking it fires callback 12, which calls openOnBoarding unconditionally.
     */
    public final TextView signInText;

    /**
     * Clicking it fires callback 11, which starts LoginActivity without extras.
     */
    public final TextView signUpText;

    /**
     * Visible only while showBanner is true. Clicking it fires callback 8, which opens the
     * verification code as a web address.
     */
    public final TextView titleText;

    // Bits 0-11 track the view model's observables, bit 12 the view model itself, bit 13 a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Callback 5. It is attached to nextText in the full-rebind pass.
     */
    public final ClickListener dismissListener;

    /**
     * Callback 13. It is attached to closeIcon.
     */
    public final ClickListener retryListener;

    /**
     * Callback 9. It is attached to subtitleText.
     */
    public final ClickListener nextListener;

    /**
     * Callback 8. It is attached to titleText.
     */
    public final ClickListener backListener;

    /**
     * Callback 2. It is attached to loginLayout.
     */
    public final ClickListener linkListener;

    /**
     * Callback 10. It is attached to actionButton.
     */
    public final ClickListener loginListener;

    /**
     * Callback 3. It is attached to skipLayout.
     */
    public final ClickListener signUpListener;

    /**
     * Callback 11. It is attached to signUpText.
     */
    public final ClickListener skipListener;

    /**
     * Callback 6. It is attached to imageContainer.
     */
    public final ClickListener signInListener;

    /**
     * Callback 4. It is attached to skipText.
     */
    public final ClickListener imageListener;

    /**
     * Callback 12. It is attached to signInText.
     */
    public final ClickListener doneListener;

    /**
     * Callback 7. It is attached to termsLayout.
     */
    public final ClickListener registerListener;

    /**
     * Callback 1. It is attached to nextContainer.
     */
    public final ClickListener avatarListener;

    /**
     * Maps view ids to slots 24 to 35 of the bindings array that the constructor fills. It is
     * filled once, when the class is loaded, and shared by every instance.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        // Keys are view ids, given as literals or as an R.id constant; values are array slots, not
        // ids.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362594, 24);
        viewIdToIndex.put(R.id.image_container, 25);
        viewIdToIndex.put(2131363071, 26);
        viewIdToIndex.put(2131363094, 27);
        viewIdToIndex.put(2131362600, 28);
        viewIdToIndex.put(2131362015, 29);
        viewIdToIndex.put(2131363084, 30);
        viewIdToIndex.put(2131362605, 31);
        viewIdToIndex.put(2131363078, 32);
        viewIdToIndex.put(2131362599, 33);
        viewIdToIndex.put(2131363079, 34);
        viewIdToIndex.put(2131362603, 35);
    }

    public OnBoardingBinding(View root) {
        // Requests a 36-slot bindings array for the root, with viewIdToIndex supplying the slots
        // of the ids listed in the static block.
        this(root, ViewBindingHelper.mapBindings(root, 36, null, viewIdToIndex));
    }

    private OnBoardingBinding(View root, Object[] bindings) {
        // The eight views passed up here belong to the base class. Their slots must line up with
        // the base constructor's parameter order, or the casts will fail or the wrong views will
        // be bound.
        super(null, root
            , (Button) bindings[2]
            , (FrameLayout) bindings[25]
            , (IconTextView) bindings[10]
            , (CardView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            );
        // Clears the tag of each bound view, including the base-class views, before the root tag
        // is set.
        this.nextContainer.setTag(null);
        this.imageContainer.setTag(null);
        this.termsLayout.setTag(null);
        // Each cast fixes a view type to a slot. A layout change that moves a view to another slot
        // makes the cast throw ClassCastException here.
        this.actionButton = (Button) bindings[19];
        this.actionButton.setTag(null);
        this.avatarImage = (RoundedImageView) bindings[12];
        this.avatarImage.setTag(null);
        this.bannerLayout = (RelativeLayout) bindings[5];
        this.bannerLayout.setTag(null);
        this.closeIcon = (IconTextView) bindings[22];
        this.closeIcon.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[9];
        this.footerLayout.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[23];
        this.loadingProgress.setTag(null);
        this.nextText = (TextView) bindings[8];
        this.nextText.setTag(null);
        this.primaryText = (TextView) bindings[18];
        this.primaryText.setTag(null);
        this.progressContainer = (RelativeLayout) bindings[7];
        this.progressContainer.setTag(null);
        this.skipText = (TextView) bindings[6];
        this.skipText.setTag(null);
        this.subtitleText = (TextView) bindings[16];
        this.subtitleText.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[17];
        this.scrollContainer.setTag(null);
        this.signInText = (TextView) bindings[21];
        this.signInText.setTag(null);
        this.signUpText = (TextView) bindings[20];
        this.signUpText.setTag(null);
        this.titleText = (TextView) bindings[15];
        this.titleText.setTag(null);
        this.passwordText.setTag(null);
        this.skipLayout.setTag(null);
        this.emailText.setTag(null);
        this.loginLayout.setTag(null);
        // Called after all views are assigned and before the listeners are built.
        setRootTag(root);
        // Each listener is built once and kept for the life of the binding, so rebinding never
        // allocates new listeners.
        this.dismissListener = new ClickListener(this, 5);
        this.retryListener = new ClickListener(this, 13);
        this.nextListener = new ClickListener(this, 1);
        this.backListener = new ClickListener(this, 9);
        this.linkListener = new ClickListener(this, 8);
        this.loginListener = new ClickListener(this, 2);
        this.signUpListener = new ClickListener(this, 10);
        this.skipListener = new ClickListener(this, 3);
        this.signInListener = new ClickListener(this, 11);
        this.imageListener = new ClickListener(this, 6);
        this.doneListener = new ClickListener(this, 4);
        this.registerListener = new ClickListener(this, 12);
        this.avatarListener = new ClickListener(this, 7);
        // Replaces the initial -1 with only the full-rebind bit and asks for a pass, so the first
        // executeBindings computes every section and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers use. Any set bit, including the
        // full-rebind bit, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 13 alone is enough, because every section's mask
            // includes 0x2000.
            dirtyFlags = 8192L;
        }
        // The rebind is requested outside the lock, after the bit is set.
        requestRebind();
    }

    /**
     * localFieldId is the registration index used by updateRegistration in executeBindings, 0 to
     * 11, one per observable. Each index marks bit 1 shifted left by that index, so index 4
     * (showError) sets 0x10.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Used only by case 11, which does inline what the helper methods do for the other
        // indices.
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                return onChangeBit0(fieldId);
            case 1 :
                return onChangeBit1(fieldId);
            case 2 :
                return onChangeBit2(fieldId);
            case 3 :
                return onChangeBit3(fieldId);
            case 4 :
                return onChangeBit4(fieldId);
            case 5 :
                return onChangeBit5(fieldId);
            case 6 :
                return onChangeBit6(fieldId);
            case 7 :
                return onChangeBit7(fieldId);
            case 8 :
                return onChangeBit8(fieldId);
            case 9 :
                return onChangeBit9(fieldId);
            case 10 :
                return onChangeBit10(fieldId);
            case 11 :
                // Only a notification with fieldId 0 marks the bit. Any other fieldId returns
                // false and leaves the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                        changed = true;
                    }
                }
                return changed;
        }
        // An index outside 0 to 11 has no observable and is ignored.
        return false;
    }
    /**
     * This helper and the ten after it share one pattern. On fieldId 0 they OR in their single bit
     * under the lock and return true; otherwise they return false.
     */
    public final boolean onChangeBit0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBit10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModelHolder variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The field is replaced before the flag is set. The next pass therefore reads the new
            // model and re-registers all twelve observables against it, or against null.
            this.viewModel = (SignInViewModel) variable;
            synchronized (this) {
                // Bit 12 appears in every section mask, so a new view model recomputes every view,
                // though it does not re-attach listeners.
                dirtyFlags |= 0x1000L;
            }
            notifyChange();
            requestRebind();
        }
        else {
            // Unknown ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the flags in one locked step. A notification that arrives
        // during the pass sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setVariable runs concurrently.
        SignInViewModel viewModel = this.viewModel;
        String viewModelPhone = null;
        // Sections that are not dirty assign 0 to their locals only to satisfy definite
        // assignment. Each value is used only under the same mask that computed it, so those zeros
        // never reach a view.
        int viewModelShowSignUpPromptVisibility;
        int viewModelShowBannerInverseVisibility;
        int viewModelShowBannerVisibility;
        int viewModelShowErrorVisibility;
        int viewModelShowLoadingVisibility;
        int viewModelShowFormVisibility;
        int viewModelShowSignInVisibility;
        int viewModelShowProgressVisibility;
        String viewModelPromptMessage;
        int viewModelShowTermsVisibility;
        String viewModelEmail;
        String viewModelPassword;

        // 0x3fff covers the twelve observable bits plus the view-model and full-rebind bits; with
        // none set, the pass skips all value lookups.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each section tests its own bit together with 0x3000, the view-model and full-rebind
            // bits. For example, after invalidateAll the flags are 0x2000, and 0x2000 & 0x3001 is
            // nonzero, so this section runs.
            long showSignUpPromptFlags = dirtyFlags & 0x3001L;
            if (showSignUpPromptFlags != 0L) {
                ObservableBoolean viewModelShowSignUpPrompt;
                if (viewModel != null) {
                    viewModelShowSignUpPrompt = viewModel.showSignUpPrompt;
                } else {
                    viewModelShowSignUpPrompt = null;
                }
                // Registers the current observable under index 0, or null when there is no view
                // model. That index is what onFieldChange later receives as localFieldId.
                updateRegistration(0, viewModelShowSignUpPrompt);
                boolean shown;
                // A missing view model or observable reads as false, so the dependent views become
                // GONE rather than keeping a stale state.
                if (viewModelShowSignUpPrompt != null) {
                    shown = viewModelShowSignUpPrompt.get();
                } else {
                    shown = false;
                }
                if (showSignUpPromptFlags != 0L) {
                    // Sets bits above bit 13 in the local copy only; the field was already cleared
                    // above.
                    dirtyFlags |= shown ? 2147483648L : 1073741824L;
                }
                if (!shown) {
                    viewModelShowSignUpPromptVisibility = View.GONE;
                } else {
                    viewModelShowSignUpPromptVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowSignUpPromptVisibility = 0;
            }
            long showTermsFlags = dirtyFlags & 0x3002L;
            if (showTermsFlags != 0L) {
                ObservableBoolean viewModelShowTerms;
                if (viewModel != null) {
                    viewModelShowTerms = viewModel.showTerms;
                } else {
                    viewModelShowTerms = null;
                }
                updateRegistration(1, viewModelShowTerms);
                boolean shown;
                if (viewModelShowTerms != null) {
                    shown = viewModelShowTerms.get();
                } else {
                    shown = false;
                }
                if (showTermsFlags != 0L) {
                    dirtyFlags |= shown ? 134217728L : 67108864L;
                }
                if (!shown) {
                    viewModelShowTermsVisibility = View.GONE;
                } else {
                    viewModelShowTermsVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowTermsVisibility = 0;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField<String> viewModelPromptMessageField;
                if (viewModel != null) {
                    viewModelPromptMessageField = viewModel.promptMessage;
                } else {
                    viewModelPromptMessageField = null;
                }
                updateRegistration(2, viewModelPromptMessageField);
                if (viewModelPromptMessageField != null) {
                    viewModelPromptMessage = viewModelPromptMessageField.get();
                } else {
                    viewModelPromptMessage = null;
                }
            } else {
                viewModelPromptMessage = null;
            }
            long showBannerFlags = dirtyFlags & 0x3008L;
            if (showBannerFlags != 0L) {
                ObservableBoolean viewModelShowBanner;
                if (viewModel != null) {
                    viewModelShowBanner = viewModel.showBanner;
                } else {
                    viewModelShowBanner = null;
                }
                updateRegistration(3, viewModelShowBanner);
                boolean shown;
                if (viewModelShowBanner != null) {
                    shown = viewModelShowBanner.get();
                } else {
                    shown = false;
                }
                if (showBannerFlags != 0L) {
                    dirtyFlags |= shown ? 41943040L : 20971520L;
                }
                // The two banner results are complementary. With showBanner true, titleText
                // becomes VISIBLE and subtitleText GONE; with false, the reverse.
                viewModelShowBannerInverseVisibility = shown ? View.GONE : View.VISIBLE;
                viewModelShowBannerVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowBannerVisibility = 0;
                viewModelShowBannerInverseVisibility = 0;
            }
            long showErrorFlags = dirtyFlags & 0x3010L;
            if (showErrorFlags != 0L) {
                ObservableBoolean viewModelShowError;
                if (viewModel != null) {
                    viewModelShowError = viewModel.showError;
                } else {
                    viewModelShowError = null;
                }
                updateRegistration(4, viewModelShowError);
                boolean shown;
                if (viewModelShowError != null) {
                    shown = viewModelShowError.get();
                } else {
                    shown = false;
                }
                if (showErrorFlags != 0L) {
                    dirtyFlags |= shown ? 2097152L : 1048576L;
                }
                if (!shown) {
                    viewModelShowErrorVisibility = View.GONE;
                } else {
                    viewModelShowErrorVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowErrorVisibility = 0;
            }
            long showLoadingFlags = dirtyFlags & 0x3020L;
            if (showLoadingFlags != 0L) {
                ObservableBoolean viewModelShowLoading;
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.showLoading;
                } else {
                    viewModelShowLoading = null;
                }
                updateRegistration(5, viewModelShowLoading);
                boolean shown;
                if (viewModelShowLoading != null) {
                    shown = viewModelShowLoading.get();
                } else {
                    shown = false;
                }
                if (showLoadingFlags != 0L) {
                    dirtyFlags |= shown ? 524288L : 262144L;
                }
                if (!shown) {
                    viewModelShowLoadingVisibility = View.GONE;
                } else {
                    viewModelShowLoadingVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowLoadingVisibility = 0;
            }
            long showFormFlags = dirtyFlags & 0x3040L;
            if (showFormFlags != 0L) {
                ObservableBoolean viewModelShowForm;
                if (viewModel != null) {
                    viewModelShowForm = viewModel.showForm;
                } else {
                    viewModelShowForm = null;
                }
                updateRegistration(6, viewModelShowForm);
                boolean shown;
                if (viewModelShowForm != null) {
                    shown = viewModelShowForm.get();
                } else {
                    shown = false;
                }
                if (showFormFlags != 0L) {
                    dirtyFlags |= shown ? 131072L : 65536L;
                }
                if (!shown) {
                    viewModelShowFormVisibility = View.GONE;
                } else {
                    viewModelShowFormVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowFormVisibility = 0;
            }
            long showSignInFlags = dirtyFlags & 0x3080L;
            if (showSignInFlags != 0L) {
                ObservableBoolean viewModelShowSignIn;
                if (viewModel != null) {
                    viewModelShowSignIn = viewModel.showSignIn;
                } else {
                    viewModelShowSignIn = null;
                }
                updateRegistration(7, viewModelShowSignIn);
                boolean shown;
                if (viewModelShowSignIn != null) {
                    shown = viewModelShowSignIn.get();
                } else {
                    shown = false;
                }
                if (showSignInFlags != 0L) {
                    dirtyFlags |= shown ? 32768L : 16384L;
                }
                if (!shown) {
                    viewModelShowSignInVisibility = View.GONE;
                } else {
                    viewModelShowSignInVisibility = View.VISIBLE;
                }
            } else {
                viewModelShowSignInVisibility = 0;
            }
            long showProgressFlags = dirtyFlags & 0x3100L;
            if (showProgressFlags != 0L) {
                ObservableBoolean viewModelShowProgress;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.showProgress;
                } else {
                    viewModelShowProgress = null;
                }
                updateRegistration(8, viewModelShowProgress);
                boolean shown;
                if (viewModelShowProgress != null) {
                    shown = viewModelShowProgress.get();
                } else {
                    shown = false;
                }
                if (showProgressFlags != 0L) {
                    dirtyFlags |= shown ? 536870912L : 268435456L;
                }
                // Same mapping as the other booleans: true gives VISIBLE and false, or a missing
                // observable, gives GONE.
                viewModelShowProgressVisibility = shown ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowProgressVisibility = 0;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField<String> viewModelEmailField;
                if (viewModel != null) {
                    viewModelEmailField = viewModel.email;
                } else {
                    viewModelEmailField = null;
                }
                updateRegistration(9, viewModelEmailField);
                if (viewModelEmailField != null) {
                    viewModelEmail = viewModelEmailField.get();
                } else {
                    viewModelEmail = null;
                }
            } else {
                viewModelEmail = null;
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField<String> viewModelPasswordField;
                if (viewModel != null) {
                    viewModelPasswordField = viewModel.password;
                } else {
                    viewModelPasswordField = null;
                }
                updateRegistration(10, viewModelPasswordField);
                if (viewModelPasswordField != null) {
                    viewModelPassword = viewModelPasswordField.get();
                } else {
                    viewModelPassword = null;
                }
            } else {
                viewModelPassword = null;
            }
            // The phone value feeds the avatar image, not a text view.
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField<String> viewModelPhoneField;
                if (viewModel != null) {
                    viewModelPhoneField = viewModel.phone;
                } else {
                    viewModelPhoneField = null;
                }
                updateRegistration(11, viewModelPhoneField);
                if (viewModelPhoneField != null) {
                    // With a null field, viewModelPhone keeps the null it was declared with, and
                    // setRoundImageUrl then receives null.
                    viewModelPhone = viewModelPhoneField.get();
                }
            }
        } else {
            // Reached only when no relevant bit is set. No setter below runs in that case, so
            // these values are never applied.
            viewModelPhone = null;
            viewModelPromptMessage = null;
            viewModelPassword = null;
            viewModelEmail = null;
            viewModelShowProgressVisibility = 0;
            viewModelShowSignUpPromptVisibility = 0;
            viewModelShowTermsVisibility = 0;
            viewModelShowLoadingVisibility = 0;
            viewModelShowBannerVisibility = 0;
            viewModelShowBannerInverseVisibility = 0;
            viewModelShowErrorVisibility = 0;
            viewModelShowFormVisibility = 0;
            viewModelShowSignInVisibility = 0;
        }
        // Listeners are attached only on a full rebind. A view-model swap does not need them
        // re-attached, because handleClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.nextContainer.setOnClickListener(nextListener);
            this.imageContainer.setOnClickListener(imageListener);
            // termsLayout gets the avatar callback, 7, and titleText gets callback 8. Each
            // listener's id, not its field name, decides which case runs.
            this.termsLayout.setOnClickListener(avatarListener);
            this.titleText.setOnClickListener(linkListener);
            this.subtitleText.setOnClickListener(backListener);
            this.actionButton.setOnClickListener(signUpListener);
            this.signUpText.setOnClickListener(signInListener);
            this.signInText.setOnClickListener(registerListener);
            this.closeIcon.setOnClickListener(retryListener);
            this.skipText.setOnClickListener(doneListener);
            this.nextText.setOnClickListener(dismissListener);
            this.skipLayout.setOnClickListener(skipListener);
            this.loginLayout.setOnClickListener(loginListener);
        }
        // Every setter below sits behind the same mask as the section that produced its value, so
        // a view changes only when its source or the view model changed.
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.termsLayout.setVisibility(viewModelShowTermsVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            this.linearContainer.setVisibility(viewModelShowSignInVisibility);
        }
        // The avatar image is reloaded only when phone, the view model or a full rebind is dirty,
        // not on every pass.
        if ((dirtyFlags & 0x3800L) != 0L) {
            BindingProvider.setRoundImageUrl(this.avatarImage, viewModelPhone);
        }
        // Both banner views update together from one observable, so they cannot disagree.
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.titleText.setVisibility(viewModelShowBannerVisibility);
            this.subtitleText.setVisibility(viewModelShowBannerInverseVisibility);
        }
        // One boolean drives both views, so scrollContainer and closeIcon are always shown or
        // hidden together.
        if ((dirtyFlags & 0x3001L) != 0L) {
            this.scrollContainer.setVisibility(viewModelShowSignUpPromptVisibility);
            this.closeIcon.setVisibility(viewModelShowSignUpPromptVisibility);
        }
        // Null text from a missing view model is handed straight to the adapter.
        if ((dirtyFlags & 0x3004L) != 0L) {
            TextBindingAdapter.setText(this.primaryText, viewModelPromptMessage);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            this.loadingProgress.setVisibility(viewModelShowLoadingVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.bannerLayout.setVisibility(viewModelShowErrorVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.progressContainer.setVisibility(viewModelShowProgressVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.footerLayout.setVisibility(viewModelShowFormVisibility);
        }
        // passwordText and emailText are base-class views, filled from the password and email
        // observables.
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextBindingAdapter.setText(this.passwordText, viewModelPassword);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextBindingAdapter.setText(this.emailText, viewModelEmail);
        }
    }

    @Override
    public final void handleClick(int callbackId) {
        // shared by the image and link callbacks
        String link = "";
        // Each case reads this.viewModel itself and does nothing when it is null. Cases that
        // navigate also need the view model's view to be non-null, and cast it to
        // OnBoardingActivity, which throws if the view is some other navigator.
        switch (callbackId) {
            // Clears showSignIn first, which hides linearContainer on the next pass, then launches
            // DismissCoroutine in the view model's scope.
            case 1: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.showSignIn.set(false);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DismissCoroutine(viewModel, null), 3);
                }
                break;
            }
            case 2: {
                // Typed as the base holder because only its view is needed.
                BaseViewModelHolder holder = this.viewModel;
                if (holder != null) {
                    OnBoardingNavigator navigator = (OnBoardingNavigator) holder.view;
                    if (navigator != null) {
                        OnBoardingNavigation.login((OnBoardingActivity) navigator);
                    }
                }
                break;
            }
            case 3: {
                BaseViewModelHolder holder = this.viewModel;
                if (holder != null) {
                    OnBoardingNavigator navigator = (OnBoardingNavigator) holder.view;
                    if (navigator != null) {
                        OnBoardingNavigation.skip((OnBoardingActivity) navigator);
                    }
                }
                break;
            }
            // Acts only while showError is true. Clearing it first hides bannerLayout and makes
            // further taps no-ops until the flag is set again, so ContinueCoroutine is not
            // launched twice from repeated taps.
            case 4: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableBoolean viewModelShowError = viewModel.showError;
                    if (viewModelShowError.get()) {
                        viewModelShowError.set(false);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ContinueCoroutine(viewModel, null), 3);
                    }
                }
                break;
            }
            // Guarded like case 4, but on showProgress: it hides progressContainer and launches
            // SkipCoroutine once per true state.
            case 5: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ObservableBoolean viewModelShowProgress = viewModel.showProgress;
                    if (viewModelShowProgress.get()) {
                        viewModelShowProgress.set(false);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SkipCoroutine(viewModel, null), 3);
                    }
                }
                break;
            }
            // openOnBoarding runs only when maybeShowSignUpPrompt returns false. Case 9 behaves
            // the same way.
            case 6: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.maybeShowSignUpPrompt()) {
                    viewModel.openOnBoarding();
                }
                break;
            }
            case 7: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    OnBoardingNavigator navigator = (OnBoardingNavigator) viewModel.view;
                    if (navigator != null) {
                        // Reads the same phone value that feeds avatarImage. A null or empty value
                        // leaves link empty, and nothing opens.
                        String viewModelPhone = viewModel.phone.get();
                        if (viewModelPhone != null) {
                            link = viewModelPhone;
                        }
                        OnBoardingActivity activity = (OnBoardingActivity) navigator;
                        if (!TextUtils.isEmpty(link)) {
                            FullScreenImageActivity.start(activity, link);
                        }
                    }
                }
                break;
            }
            case 8: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    OnBoardingNavigator navigator = (OnBoardingNavigator) viewModel.view;
                    if (navigator != null) {
                        // A null code leaves link empty, which leads to finishActivity below
                        // instead of a browser launch.
                        String viewModelVerificationCode = viewModel.verificationCode.get();
                        if (viewModelVerificationCode != null) {
                            link = viewModelVerificationCode;
                        }
                        OnBoardingActivity activity = (OnBoardingActivity) navigator;
                        if (!TextUtils.isEmpty(link)) {
                            String webLink = !StringReplacer.startsWith(link, "http://", false) && !StringReplacer.startsWith(link, "https://", false)
                                    ? "http://".concat(link) : link;
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webLink)));
                            // Leaves the case right after the launch, so finishActivity below runs
                            // only when the code was empty.
                            break;
                        }
                        activity.finishActivity();
                    }
                }
                break;
            }
            case 9: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null && !viewModel.maybeShowSignUpPrompt()) {
                    viewModel.openOnBoarding();
                }
                break;
            }
            case 10: {
                BaseViewModelHolder holder = this.viewModel;
                if (holder != null) {
                    OnBoardingNavigator navigator = (OnBoardingNavigator) holder.view;
                    if (navigator != null) {
                        // The activity is cast from the navigator and used as a ComponentActivity,
                        // so it must be an OnBoardingActivity.
                        ComponentActivity activity = (OnBoardingActivity) navigator;
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // The extra is the only difference from case 11; both cases use request
                        // code 5571, so a result cannot be told apart by request code alone.
                        intent.putExtra("isRegistrationFromOnBoarding", true);
                        activity.startActivityForResult(intent, 5571);
                    }
                }
                break;
            }
            case 11: {
                BaseViewModelHolder holder = this.viewModel;
                if (holder != null) {
                    OnBoardingNavigator navigator = (OnBoardingNavigator) holder.view;
                    if (navigator != null) {
                        ComponentActivity activity = (OnBoardingActivity) navigator;
                        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 5571);
                    }
                }
                break;
            }
            case 12: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Calls openOnBoarding without the maybeShowSignUpPrompt check that cases 6
                    // and 9 make. Case 13 behaves the same way.
                    viewModel.openOnBoarding();
                }
                break;
            }
            case 13: {
                SignInViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openOnBoarding();
                }
                break;
            }
            // Ids outside 1 to 13 are ignored.
            default:
                break;
        }
    }
}
