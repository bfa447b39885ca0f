package settings;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the almanac localisation files (app.localisation.LocalisationFile): an asset text file (getFilePath())
 * with one term a line, its fields separated by tabs: the term, its texts by column, then its secondary texts
 * (descriptions) by column, languageCount columns after. A term, column or text that is missing answers the term.
 * The file is read once, on the first look-up (loaded tells whether it was).
 */
public abstract class SettingsUiData {
    public final int languageCount;
    public boolean loaded;
    private final Map<String, String[]> rows = new HashMap<>();

    protected SettingsUiData(int languageCount, boolean loaded) {
        this.languageCount = languageCount;
        this.loaded = loaded;
    }

    public abstract String getFilePath();

    public abstract String getFileName();

    public String getText(Context context, int column, String str) {
        return field(context, column, str);
    }

    public String getSecondaryText(Context context, int column, String str) {
        return field(context, column + languageCount, str);
    }

    private synchronized String field(Context context, int column, String term) {
        if (!loaded) {
            read(context);
            loaded = true;
        }
        String[] fields = rows.get(term);
        if (fields == null || column < 0 || column >= fields.length || fields[column].isEmpty()) {
            return term;
        }
        return fields[column];
    }

    private void read(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(getFilePath()), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.split("\t", -1);
                if (!fields[0].isEmpty()) {
                    rows.put(fields[0], fields);
                }
            }
        } catch (IOException e) {
            android.util.Log.w("Localisation", "No localisation file " + getFilePath(), e);
        }
    }
}
