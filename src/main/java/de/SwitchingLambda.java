/*
 * Wraps a zero-argument ClickAction and, depending on caseIndex, either runs it for its side
 * effect and returns Unit or returns what it produced. Index 1 allows a null action, and index 3
 * checks that the produced File has the preferences_pb extension. Index 7 copies an Iterable
 * result into a list. Indexes 16, 17, 18, 20 and 22 cast the result to f0_2, while 19 and 23
 * return it unchanged. Every other index, including any above 24, runs the action and returns
 * Unit.
 */
package de;

import androidx.lifecycle.f0_2;

import collections.CollectionsKt;

import kotlin.Unit;

import functions.ClickAction;

import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;

import ui.StringUtils;

import java.io.File;

public final class SwitchingLambda extends Lambda implements bh.a_2 {

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        switch (i) {
            case 0:
            {
                // Every case except 1 calls the action without a null check, so a null action
                // fails with NullPointerException there.
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1:
            {
                ClickAction click1 = this.action;
                // The only case that tolerates a null action: nothing runs, and Unit is still
                // returned.
                if (click1 != null) {
                    click1.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3:
            {
                // The produced file must carry the Preferences file extension
                File file = (File) this.action.invoke();
                Intrinsics.checkNotNullParameter(file, "<this>");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Compares the text after the last dot. For example, settings.preferences_pb
                // passes and the file is returned, while settings.json yields json and throws an
                // IllegalStateException naming the file.
                String extension = StringUtils.afterLast('.', name, "");
                if (!Intrinsics.areEqual(extension, "preferences_pb")) {
                    String message = "File extension for file: " + file + " does not match required extension for Preferences file: " + "preferences_pb";
                    throw new IllegalStateException(message.toString());
                }
                return file;
            }
            case 4:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7:
            {
                // Returns a new list built from the Iterable result, not the Iterable itself; a
                // result that is not Iterable fails the cast.
                return CollectionsKt.toList((Iterable) this.action.invoke());
            }
            case 8:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16:
            {
                // Cases 16, 17, 18, 20 and 22 cast the result to f0_2, so a result of another type
                // fails with ClassCastException here rather than later.
                return (f0_2) this.action.invoke();
            }
            case 17:
            {
                return (f0_2) this.action.invoke();
            }
            case 18:
            {
                return (f0_2) this.action.invoke();
            }
            case 19:
            {
                // Returned without a cast; case 23 does the same.
                return this.action.invoke();
            }
            case 20:
            {
                return (f0_2) this.action.invoke();
            }
            case 21:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22:
            {
                return (f0_2) this.action.invoke();
            }
            case 23:
            {
                return this.action.invoke();
            }
            case 24:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default:
            {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
    /**
     * caseIndex is fixed at construction, so a given instance always takes the same branch.
     */
    public SwitchingLambda(int caseIndex, ClickAction action) {
        super(0);
        this.caseIndex = caseIndex;
        this.action = action;
    }
    public final int caseIndex;
    public final ClickAction action;
}
