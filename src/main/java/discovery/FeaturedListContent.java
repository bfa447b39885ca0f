/*
 * Supplies item content for two discovery lists as one four-argument composable lambda: kind 0
 * draws a featured pager page and kind 1 a festive-day list entry. The pager keeps page 0 for a
 * fixed banner image and maps page p to items[p - 1], so it has one more page than there are
 * items. The day list has one slot past the items for a view-all entry. Both kinds skip a pass
 * only when their changed flags allow it.
 */
package discovery;

import kotlin.Unit;

import app.calendar.data2.CalendarUiUtils;

import functions.ClickAction;
import functions.ClickCallback;
import functions.Function4;

import com.velrobex.yunocalendar.revamp.data.model.FestDayItem;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;

import de.DiscoverComposables;

import java.util.List;

import internal.Lambda;

import modifier.ModBuilder;
import modifier.Mod;

import icons.ListSerializer;

import runtime.Composer;

import images.AsyncImageKt;

import measure.ContentScales;
import com.velrobex.yunocalendar.R;

public final class FeaturedListContent
extends Lambda
implements Function4 {
    // 0: featured pager page, 1: festive day list item
    public final int kind;
    public final List items;
    public final ClickAction onFeaturedClick;
    public final ClickCallback onDayClick;

    /**
     * Parameter order picks the kind: ClickAction before ClickCallback gives kind 0, the pager
     * page.
     */
    public FeaturedListContent(List list, ClickAction clickAction, ClickCallback clickCallback) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.onFeaturedClick = clickAction;
        this.onDayClick = clickCallback;
    }

    /**
     * ClickCallback before ClickAction gives kind 1, the day list item.
     */
    public FeaturedListContent(List list, ClickCallback clickCallback, ClickAction clickAction) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.onDayClick = clickCallback;
        this.onFeaturedClick = clickAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    int page = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // If the index bits are unset, 32 or 16 is added depending on whether the
                    // index changed, and the result masked with 0x2d1 must equal 144 to skip. For
                    // example changed 128 with the same page gives 128 | 16 = 144, a skip; with a
                    // new page it gives 160, masked to 128, so the page is redrawn.
                    if ((((changed & 0x70) == 0 ? changed | (composer.changed(page) ? 32 : 16) : changed) & 0x2d1) == 144
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List items = this.items;
                        // The click handler gets the page number before the decrement below,
                        // together with both callbacks and the items.
                        Mod imageModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(ModBuilder.Default,
                                1.0F), 2.3333333F), false, null, new CalendarStateEffect(page, onFeaturedClick, onDayClick, items), 7);
                        String imageUrl;
                        // Page 0 is a fixed banner; the featured items start at page 1
                        if (page == 0) {
                            imageUrl = "https://images.example/dashboard_uploads/202109/20210928/1632805269_1244429584.jpg";
                        } else {
                            // Converts the page to an item index: page 3 reads items.get(2), and
                            // the last page, items.size(), reads the last item.
                            page--;
                            imageUrl = ((FeaturedDiscovery) items.get(page)).getImageUrl();
                        }
                        AsyncImageKt.AsyncImage(imageUrl, null, imageModifier, null, null, null, ContentScales.Crop, 0.0F, null, 0, composer, 1572912, 952);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if ((((changed & 0x70) == 0 ? changed | (composer.changed(index) ? 32 : 16) : changed) & 0x2d1) == 144
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        List items = this.items;
                        // Indices 0 to size - 1 show a day and index size shows the view-all
                        // entry; with 3 days, index 3 is view-all.
                        if (index < items.size()) {
                            // Distinct replace-group keys keep the two branches' slots apart when
                            // an index switches between a day and the view-all entry.
                            composer.startReplaceGroup(-169861499);
                            DiscoverComposables.DayItem((FestDayItem) items.get(index), onDayClick, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-169754673);
                            // The view-all entry receives onFeaturedClick, the same action that
                            // kind 0 pages pass to their click handler.
                            DiscoverComposables.EmptyMessage(com.google.common.util.concurrent.o_2.P(R.string.discover_view_all, composer), ListSerializer.getDefault(),
                                    CalendarUiUtils.resolveColor(R.color.discover_view_all, composer), onFeaturedClick, composer, 0);
                            composer.endGroup(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
