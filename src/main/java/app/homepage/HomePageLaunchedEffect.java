/*
 * Runs once as the coroutine body of HomePageContent's launched effect. It logs, starts the
 * ViewModel's SetTrueFlagSuspend work on the ViewModel scope with the background dispatcher, and
 * sets the shared Boolean state to true so the home page does not launch the effect again. The
 * body never suspends and finishes within a single invokeSuspend call.
 */
package app.homepage;

import concurrency.BuildersKt;
import concurrency.Dispatchers;

import kotlin.Unit;

import runtime.MutableStateHolder;

import androidx.lifecycle.ViewModelKt;

import callbacks.CallbackWrapper;

import functions.ClickCallback;
import functions.Function2;

import app.ui.actions.HomeViewModel;
import app.ui.actions.SetTrueFlagSuspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.ContinuationImpl;
import logging.AppLogger;
import helpers.ResultKt;

public final class HomePageLaunchedEffect extends ContinuationImpl implements Function2 {
    public final HomeViewModel viewModel;
    public final ClickCallback onLoaded;
    public final MutableStateHolder loadingState;

    public HomePageLaunchedEffect(HomeViewModel viewModel, ClickCallback onLoaded, MutableStateHolder loadingState, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.onLoaded = onLoaded;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured fields into a new instance tied to the given continuation, so each
        // run has its own state.
        return new HomePageLaunchedEffect(this.viewModel, this.onLoaded, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the given scope and continuation and runs it immediately with
        // Unit as the resume value.
        return ((HomePageLaunchedEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        AppLogger.log("HomePage LaunchedEffect");
        new CallbackWrapper(13, this.onLoaded);
        HomeViewModel homeViewModel = this.viewModel;
        homeViewModel.getClass();
        homeViewModel.getClass();
        // The launched job is not awaited, so this body returns before that work finishes; the
        // trailing 2 is passed to launch as given.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.background, null, new SetTrueFlagSuspend(homeViewModel, null), 2);
        Boolean bool = Boolean.TRUE;
        // Writing true here is what keeps HomePageContent from launching this effect on later
        // compositions.
        this.loadingState.setValue(bool);
        return Unit.INSTANCE;
    }
}
