/*
 * Handles two kinds of click-related work for the main activity, chosen by kind. Kind 0 receives a
 * MoreInfo item and a language code. It logs the press under the English title, then opens the
 * item's link in a way chosen by its type. When the type is null, it instead shows a no-link
 * message built from the title that matches the language. Any other kind is a composable that
 * draws a 48-sized warning icon whose description comes from a string resource.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;

import helper.CalendarSyncHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import icons.CalendarUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import message.MessageText;
import message.MessageSource;
import util.SyncStore;
import com.velrobex.yunocalendar.R;

public final class MoreInfoClickHandler extends Lambda implements Function2 {
    public final int kind;
    public final Main2Activity activity;

    public MoreInfoClickHandler(Main2Activity activity, int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Main2Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                MoreInfo info = (MoreInfo) first;
                String languageCode = (String) second;
                Intrinsics.checkNotNullParameter(info, "moreInfo");
                Intrinsics.checkNotNullParameter(languageCode, "languageCode");
                String titleMs;
                // The prefix match is case-sensitive and only "ms", "zh" and "fr" are recognised.
                // A code such as "MS" or "de" falls back to the English title.
                if (StringsKt.startsWith(languageCode, "ms", false)) {
                    titleMs = info.getTitleMs();
                } else if (StringsKt.startsWith(languageCode, "zh", false)) {
                    titleMs = info.getTitleZh();
                } else if (StringsKt.startsWith(languageCode, "fr", false)) {
                    titleMs = info.getTitleFr();
                } else {
                    titleMs = info.getTitleEn();
                }
                String titleEn = info.getTitleEn();
                Intrinsics.checkNotNullExpressionValue(titleEn, "getTitleEn(...)");
                activity.getClass();
                CalendarSyncHelper.logEvent(activity, "More Info Pressed", titleEn);
                // A non-null type that matches none of the five known values opens nothing and
                // shows no message.
                if (info.getType() != null) {
                    if (Intrinsics.areEqual(info.getType(), "pdf")) {
                        // The link is URL-encoded and placed in an embedded document-viewer
                        // address, which is then opened by a VIEW intent.
                        String pdfUrl = SyncStore.concat("https://docs.google.com/gview?embedded=true&url=", Uri.encode(info.getLink()));
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(pdfUrl));
                        activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(info.getType(), "resourceId")) {
                        String link = info.getLink();
                        // Here the link holds the name of a drawable. getIdentifier returns 0 when
                        // no drawable has that name, and that 0 is still sent as "imageResId".
                        int identifier = activity.getResources().getIdentifier(link, "drawable", activity.getPackageName());
                        int initialIndex = FullScreenImageActivity.INITIAL_INDEX;
                        Intent intent = new Intent(activity, FullScreenImageActivity.class);
                        intent.putExtra("imageResId", identifier);
                        activity.startActivity(intent);
                    } else if (Intrinsics.areEqual(info.getType(), "imageUrl")) {
                        FullScreenImageActivity.start(activity, info.getLink());
                    } else if (Intrinsics.areEqual(info.getType(), "web")) {
                        web.WebLauncher launcher = new web.WebLauncher(activity, null);
                        String link = info.getLink();
                        Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
                        launcher.launch(link);
                    } else if (Intrinsics.areEqual(info.getType(), "webExternal")) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(info.getLink()));
                        activity.startActivity(intent);
                    }
                } else {
                    // Only this branch uses the localized title. It throws if the title chosen for
                    // the language is null.
                    Intrinsics.checkNotNull(titleMs);
                    MessageText message = new MessageText(titleMs);
                    Object[] args = new Object[0];
                    activity.showMessage(message, new MessageSource(R.string.more_info_no_link, args));
                }
                return unit;
            default:
                // With any kind other than 0, the two arguments are a Composer and change flags
                // instead of a MoreInfo and a language code.
                Composer composer = (Composer) first;
                // Skip recomposition when the inputs are unchanged
                if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon gets size 48, a description from a string resource, the default
                    // tint, and fixed changed and default masks.
                    Modifier modifier = androidx.compose.foundation.layout.SizeKt.size(Modifier.Companion, 48);
                    androidx.compose.material3.IconKt.Icon(CalendarUiHelpers.getWarningAmberIcon(), activity.getString(R.string.more_info_warning), modifier, 0L, composer, 384, 8);
                }
                return unit;
        }
    }
}
