package app.calendar;

import android.content.Context;
import android.content.res.Configuration;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;

/** Helpers of the app's data files (gzipped JSON shipped in the assets, or downloaded into the files directory) and of the Compose screens. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** Whether the system is in night mode (the default of the themes' darkTheme flag). */
    public static boolean isDarkTheme(Z.p_2 composer) {
        composer.e0(-1202960214);
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        boolean dark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        composer.s(false);
        return dark;
    }

    /** Whether a data file of that name is shipped in the assets or was downloaded. */
    public static boolean fileExists(Context context, String name) {
        if (new File(context.getFilesDir(), name).exists()) return true;
        try (InputStream ignored = context.getAssets().open(name)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String gunzipToString(byte[] bytes) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] readAssetBytes(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] readFileBytes(Context context, String name) {
        try {
            return Files.readAllBytes(new File(context.getFilesDir(), name).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A year's calendar data file: the downloaded copy when there is one, else the shipped asset. */
    public static byte[] readCalendarData(Context context, String name) {
        return new File(context.getFilesDir(), name).exists() ? readFileBytes(context, name) : readAssetBytes(context, name);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    // widget_discovery
    /** dimensionResource: a dimension resource in dp. */
    public static float dpToPx(int dimenRes, Z.p_2 composer) {
        Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getDimension(dimenRes) / context.getResources().getDisplayMetrics().density;
    }

    // settings
    /** Whether version [a] is above [b], part by part ("2.10" > "2.9"); a missing or non-numeric part counts as 0. */
    public static boolean isVersionGreater(String a, String b) {
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            long l = i < left.length ? versionPart(left[i]) : 0;
            long r = i < right.length ? versionPart(right[i]) : 0;
            if (l != r) return l > r;
        }
        return false;
    }

    private static long versionPart(String part) {
        try {
            return Long.parseLong(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // subscription: the subscription screen of the route "subscriptions" (ComposableVariantContent variant 2)
    public static void SubscriptionPlanRoute(boolean isEmbedded, kotlin.jvm.functions.Function0 onBackClick, Oe.a_2 options,
            subscription.SubscriptionViewModel viewModel, app.ui.actions.BaseScreenHost screenHost, Z.p_2 composer,
            int changed, int defaults) {
        subscription.SubscriptionPlanScreenKt.SubscriptionPlanRoute(isEmbedded, onBackClick, options, viewModel, screenHost,
                composer, changed, defaults);
    }
}
