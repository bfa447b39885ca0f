/*
 * SettingsUiState that wraps a non-null SettingsUiData and delegates equality, hashing and text to
 * it, so two success states are equal exactly when their data is equal.
 */
package settings.screen;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSuccessState implements SettingsUiState {
    public final SettingsUiData settingsUiData;

    public SettingsSuccessState(SettingsUiData settingsUiData) {
        // Throws at construction if the data is null, which lets hashCode call
        // settingsUiData.hashCode without a null check.
        Intrinsics.checkNotNullParameter(settingsUiData, "settingsUiData");
        this.settingsUiData = settingsUiData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSuccessState)) {
            return false;
        }
        SettingsSuccessState other2 = (SettingsSuccessState) other;
        // Intrinsics.areEqual is null-safe, though the constructor check already keeps both sides
        // non-null.
        SettingsUiData otherSettingsUiData = other2.settingsUiData;
        return Intrinsics.areEqual(this.settingsUiData, otherSettingsUiData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.settingsUiData.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Success(settingsUiData=" + this.settingsUiData + ")";
    }
}
