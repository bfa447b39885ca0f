/*
 * Coroutine body that shows a dialog for the change key stored in the view model's message field.
 * Each of three known keys maps to a title and a message string resource, and the pair is passed
 * to the host's showMessageDialog. A null key, an unknown key or a missing host shows nothing, and
 * the key is left in place.
 */
package settings.screen;

import host.ComposeViewHost;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import message.MessageSource;
import com.velrobex.yunocalendar.R;

public final class ShowChangeMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public ShowChangeMessageAction(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowChangeMessageAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowChangeMessageAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        // Read when the coroutine runs, so the key set at that moment decides the dialog, not the
        // key set at creation.
        String str = this.viewModel.message;
        if (str != null) {
            // The hashCode tests narrow the choice and each branch confirms with equals, so a
            // different string with a matching hash shows nothing.
            int hashCode = str.hashCode();
            if (hashCode != -1593580441) {
                if (hashCode != -1520136130) {
                    if (hashCode == 1332210851 && str.equals("CHANGED_LANGUAGE")) {
                        ComposeViewHost composeViewHost = (ComposeViewHost) this.viewModel.screenHost;
                        // Each branch checks the host on its own, so with no host the key can
                        // match and still show nothing.
                        if (composeViewHost != null) {
                            MessageSource messageSource = new MessageSource(R.string.title_language);
                            MessageSource messageSource2 = new MessageSource(R.string.message_language_changed);
                            ((BaseComposeActivity) composeViewHost).showMessageDialog(messageSource, messageSource2);
                        }
                    }
                } else if (str.equals("CHANGED_THEME")) {
                    ComposeViewHost composeViewHost2 = (ComposeViewHost) this.viewModel.screenHost;
                    if (composeViewHost2 != null) {
                        MessageSource messageSource3 = new MessageSource(R.string.title_theme);
                        MessageSource messageSource4 = new MessageSource(R.string.message_theme_changed);
                        ((BaseComposeActivity) composeViewHost2).showMessageDialog(messageSource3, messageSource4);
                    }
                }
            } else if (str.equals("CALENDAR_DATA_UPDATED")) {
                ComposeViewHost composeViewHost3 = (ComposeViewHost) this.viewModel.screenHost;
                if (composeViewHost3 != null) {
                    MessageSource messageSource5 = new MessageSource(R.string.title_calendar_data_version);
                    MessageSource messageSource6 = new MessageSource(R.string.message_calendar_data_updated);
                    ((BaseComposeActivity) composeViewHost3).showMessageDialog(messageSource5, messageSource6);
                }
            }
        }
        // Returns Unit on every path, including no match. Message is not cleared, so running again
        // shows the same dialog again.
        return Unit.INSTANCE;
    }
}
