package picker

import android.os.Bundle
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** A dialog with one number wheel from a minimum to a maximum value; OK hands the chosen value on. */
object PickerDialogHelper {

    @JvmStatic
    fun show(
        fragmentManager: FragmentManager,
        config: PickerDialogConfig,
        titleResId: Int,
        defaultValue: PickerValue,
        minValue: PickerValue,
        maxValue: PickerValue,
        onValueSelected: (PickerValue) -> Unit,
    ) {
        val fragment = ValuePickerFragment().apply {
            this.config = config
            this.titleResId = titleResId
            this.defaultValue = defaultValue.value
            this.minValue = minValue.value
            this.maxValue = maxValue.value
            this.onValueSelected = onValueSelected
        }
        fragmentManager.beginTransaction().add(fragment, "ValuePickerFragment").commit()
    }

    /** Shows the dialog for its activity. */
    class ValuePickerFragment : Fragment() {
        var config = PickerDialogConfig.create()
        var titleResId = 0
        var defaultValue = 0
        var minValue = 0
        var maxValue = 0
        var onValueSelected: (PickerValue) -> Unit = {}

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val activity = activity ?: return
            if (savedInstanceState != null) return // the dialog went with the activity; its callback with it
            val picker = NumberPicker(activity).apply {
                minValue = this@ValuePickerFragment.minValue
                maxValue = this@ValuePickerFragment.maxValue
                value = defaultValue.coerceIn(this@ValuePickerFragment.minValue, this@ValuePickerFragment.maxValue)
                wrapSelectorWheel = config.wrapSelectorWheel
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            AlertDialog.Builder(activity)
                .setTitle(activity.getString(titleResId))
                .setView(picker)
                .setCancelable(config.cancelable)
                .setPositiveButton(activity.getString(android.R.string.ok)) { _, _ -> onValueSelected(PickerValue(picker.value)) }
                .setNegativeButton(activity.getString(android.R.string.cancel), null)
                .setOnDismissListener {
                    if (isAdded) parentFragmentManager.beginTransaction().remove(this@ValuePickerFragment).commitAllowingStateLoss()
                }
                .show()
        }
    }
}
