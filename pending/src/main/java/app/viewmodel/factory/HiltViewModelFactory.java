/*
 * Builds view models in one of two modes chosen by `factoryKind`. Kind 0 expects `delegate` to be
 * an `S4.d_2` holding dependencies. It creates a component per call, collects class-name-keyed
 * providers, and either calls a provider or hands assisted arguments to a creation callback from
 * the extras. Any other kind expects a `Context` and returns an `xf.d_2`. The single-argument `a`
 * throws in both modes, so creation must go through `b` with extras.
 */
package app.viewmodel.factory;

import E0.u_2;

import Jc.k;

import K2.c_2;

import K7.x_2;

import android.content.Context;

import androidx.lifecycle.T;
import androidx.lifecycle.V;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

import java.io.Closeable;

public final class HiltViewModelFactory implements d0_2 {
    public final Object delegate;
    public final int factoryKind;

    public HiltViewModelFactory(Object delegate, int factoryKind) {
        this.factoryKind = factoryKind;
        this.delegate = delegate;
    }

    @Override
    public final b0_2 a(Class modelClass) {
        // Both branches throw the same exception, whatever the kind.
        switch (factoryKind) {
            case 0: {
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            }
            default: {
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            }
        }
    }

    @Override
    public final b0_2 b(Class modelClass, c_2 extras) {
        switch (factoryKind) {
            case 0: {
                // A new drainer is made for each view model, and its drain method is later
                // registered on that view model as a closeable.
                MainThreadSetDrainer drainer = new MainThreadSetDrainer();
                S4.d_2 deps = (S4.d_2) (delegate);
                T handle = V.d(extras);
                deps.getClass();
                deps.getClass();
                deps.getClass();
                // A fresh component is built on every call from the two dependency fields and the
                // handle taken from the extras.
                k component = new k((Jc.i_2) (deps.b), (Jc.c_2) (deps.c), handle);
                ViewModelFactoryEntryPoint factoryEntryPoint =
                        (ViewModelFactoryEntryPoint) (sj.d_2.O(component, ViewModelFactoryEntryPoint.class));
                k impl = (k) (factoryEntryPoint);
                impl.getClass();
                // The expected size of 49 equals the number of `s` calls below.
                C0.c_2.q(49, "expectedSize");
                u_2 builder = new u_2(49);
                builder.s("jd.t", impl.b);
                builder.s("jd.c0", impl.c);
                builder.s("kd.j", impl.d);
                builder.s("nd.d", impl.e);
                builder.s("md.f", impl.f);
                builder.s("qd.g", impl.g);
                builder.s("sd.V", impl.h);
                builder.s("td.j", impl.i);
                builder.s("Ce.s", impl.j);
                builder.s("wd.q", impl.k);
                builder.s("xd.g", impl.l);
                builder.s("yd.p", impl.m);
                builder.s("Ee.t", impl.n);
                builder.s("Bd.g0", impl.o);
                builder.s("Cd.h", impl.p);
                builder.s("Nd.i", impl.q);
                builder.s("Qd.i", impl.r);
                builder.s("Od.i", impl.s);
                builder.s("Rd.h", impl.t);
                builder.s("com.velrobex.yunocalendar.revamp.ui.exhibition.k", impl.u);
                builder.s("Sd.k", impl.v);
                builder.s("Td.N", impl.w);
                builder.s("Ud.e", impl.x);
                builder.s("Vd.A", impl.y);
                builder.s("Xd.w", impl.z);
                builder.s("Wd.e0", impl.A);
                builder.s("ae.l", impl.B);
                builder.s("Zd.m", impl.C);
                builder.s("be.g", impl.D);
                builder.s("ce.X1", impl.E);
                builder.s("he.Z", impl.F);
                builder.s("je.e", impl.G);
                builder.s("ke.z", impl.H);
                builder.s("ke.b0", impl.I);
                builder.s("le.I", impl.J);
                builder.s("me.e", impl.K);
                builder.s("oe.k", impl.L);
                builder.s("pe.h", impl.M);
                builder.s("oe.x", impl.N);
                builder.s("qe.d", impl.O);
                builder.s("re.c", impl.P);
                builder.s("se.g", impl.Q);
                builder.s("te.m", impl.R);
                builder.s("ue.A", impl.S);
                builder.s("ye.o", impl.T);
                builder.s("ve.f", impl.U);
                builder.s("ze.m", impl.V);
                builder.s("Ae.k", impl.W);
                builder.s("od.f", impl.X);
                // The lookup uses the binary class name, so a class without an entry gives null
                // here.
                Ng.a_2 factory = (Ng.a_2) builder.j().get(modelClass.getName());
                x_2 key = DelegatingViewModelFactory.creationKey;
                // Null when the extras hold nothing under `creationKey`.
                bh.k creationCallback = (bh.k) extras.a.get(key);
                ViewModelFactoryEntryPoint creationArgsEntryPoint =
                        (ViewModelFactoryEntryPoint) (sj.d_2.O(component, ViewModelFactoryEntryPoint.class));
                creationArgsEntryPoint.getClass();
                Object creationArguments = G8.u_2.g.get(modelClass);
                b0_2 viewModel;
                // Four cases are handled. With no assisted arguments, a callback or a missing
                // provider throws; otherwise the provider builds the model. With assisted
                // arguments, a provider as well raises an `AssertionError` and a missing callback
                // throws; otherwise the callback receives the arguments.
                if (creationArguments == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (factory == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }

                    viewModel = (b0_2) (factory.get());
                } else {
                    if (factory != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (b0_2) creationCallback.invoke(creationArguments);
                }
                Closeable closeable = drainer::drainOnMainThread;
                viewModel.getClass();
                M2.c_2 viewModelImpl = viewModel.a;
                // When the view model's `a` is null, the closeable is not registered anywhere.
                if (viewModelImpl != null) {
                    // Already cleared view models close the resource right away
                    if (viewModelImpl.d) {
                        M2.c_2.a(closeable);
                    } else {
                        // The lock on `viewModelImpl.a` guards the list `c`, which holds resources
                        // to close later.
                        synchronized (viewModelImpl.a) {
                            viewModelImpl.c.add(closeable);
                        }
                    }
                }
                return viewModel;
            }
            default: {
                // The holder keeps the extras, and the service module is read from an entry point
                // looked up on the `Context` in `delegate`.
                s5.b_2 handleHolder = new s5.b_2(16, false);
                handleHolder.b = extras;
                Jc.i_2 serviceModule =
                        ((Jc.i_2) (xf.c_2) B7.g_2.R((Context) (delegate), xf.c_2.class)).b;
                Jc.c_2 retainedComponent = new Jc.c_2(serviceModule);
                return new xf.d_2(retainedComponent, handleHolder);
            }
        }
    }

    @Override
    public final b0_2 c(jh.c_2 modelClass, c_2 extras) {
        switch (factoryKind) {
            // Only a default branch exists, so every kind goes to the shared helper.
            default:
                return androidx.appcompat.view.menu.d_2.a(this, modelClass, extras);
        }
    }
}
