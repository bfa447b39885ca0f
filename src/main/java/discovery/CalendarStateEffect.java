/*
 * Handles a tap on one page of the featured carousel. invoke checks the page index stored at
 * construction, calls onBannerClick for page 0, and otherwise passes the matching featured item to
 * onFeaturedClick.
 */
package discovery;

import java.util.List;

import functions.ClickAction;
import functions.ClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A tap on a featured carousel page: page 0 is the fixed banner, page n the featured entry n - 1. */
public final class CalendarStateEffect extends Lambda implements Function0 {
    public final int page;
    public final ClickAction onBannerClick;
    public final ClickCallback onFeaturedClick;
    public final List items;

    public CalendarStateEffect(int page, ClickAction onBannerClick, ClickCallback onFeaturedClick, List items) {
        super(0);
        this.page = page;
        this.onBannerClick = onBannerClick;
        this.onFeaturedClick = onFeaturedClick;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        if (page == 0) {
            onBannerClick.invoke();
        } else {
            // The index is shifted by one because the banner takes page 0; for example, page 3
            // gives items.get(2).
            onFeaturedClick.invoke(items.get(page - 1));
        }
        return Unit.INSTANCE;
    }
}
