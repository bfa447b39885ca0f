package app.holiday

import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel

/** A choice in the holiday screen's pickers (ClickAction 7-8), by its index: [kind] 3 the region, 2 the month. */
class RegionCallback(private val viewModel: HolidayViewModel, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            3 -> viewModel.chosenRegion.value = viewModel.regions.value[index]
            2 -> viewModel.month.value = index
            else -> throw IllegalStateException("RegionCallback kind $kind")
        }
    }
}
