/*
 * Coroutine body that opens the help page in the user's language. It reads the language code from
 * the data manager, maps three Chinese codes to their site spellings, builds the address with
 * UrlBuilder and asks the screen host to open it. It completes without suspending.
 */
package settings.screen;

import host.ComposeViewHost;
import app.calendar.sync.AppDataManager;
import strings.UrlBuilder;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OpenFaqAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public OpenFaqAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenFaqAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenFaqAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        SettingsViewModel settingsViewModel = this.viewModel;
        // Codes other than the three Chinese ones pass through unchanged, so "en" yields an "en"
        // path segment.
        String v0 = ((AppDataManager) settingsViewModel.dataManager).getLanguageCode();
        // Chinese variants use different path segments on the website
        if (v0.equals("zh_cn")) {
            // Example: "zh_cn" becomes "zh", while "zh_tw" and "zh_hk" keep their region part and
            // only swap the underscore for a hyphen.
            v0 = "zh";
        } else if (v0.equals("zh_tw")) {
            v0 = "zh-tw";
        } else if (v0.equals("zh_hk")) {
            v0 = "zh-hk";
        }
        String buildUrl = UrlBuilder.buildUrl("https://app-site.example/", v0, "/faq");
        ComposeViewHost composeViewHost = (ComposeViewHost) settingsViewModel.screenHost;
        // With no host attached the address is still built, but nothing is opened. A host that is
        // not a BaseComposeActivity fails the cast.
        if (composeViewHost != null) {
            ((BaseComposeActivity) composeViewHost).openUrl(buildUrl);
        }
        return Unit.INSTANCE;
    }
}
