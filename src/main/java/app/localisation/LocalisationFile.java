/*
 * Describes one of twenty-one localisation text assets by a type code. The code picks the asset
 * path and its base name, and decides which column the inherited text lookups read. getText and
 * getSecondaryText delegate to SettingsUiData with either the given column or the next one,
 * depending on the type. Codes outside 0 to 20 use the zodiac file like type 20 and read the given
 * column in both lookups, whereas type 20 shifts its secondary text by one.
 */
package app.localisation;

import settings.SettingsUiData;

import android.content.Context;

/**
 * Holds nothing but the final type code, so two instances with the same code behave identically.
 */
public final class LocalisationFile extends SettingsUiData {
    /**
     * Type code from 0 to 20; all four methods switch on it independently, so a new type needs a
     * case in each switch.
     */
    public final int type;

    public LocalisationFile(int type) {
        // The values 8 and false are passed to SettingsUiData as given.
        super(8, false);
        this.type = type;
    }

    @Override // settings.SettingsUiData
    public String getText(Context context, int column, String str) {
        switch (this.type) {
            case 0:
                return super.getText(context, column, str);
            case 1:
                return super.getText(context, column, str);
            case 2:
                return super.getText(context, column + 1, str);
            case 3:
                return super.getText(context, column + 1, str);
            case 4:
                return super.getText(context, column, str);
            case 5:
                return super.getText(context, column, str);
            case 6:
                return super.getText(context, column + 1, str);
            case 7:
                return super.getText(context, column + 1, str);
            case 8:
                return super.getText(context, column, str);
            case 9:
                return super.getText(context, column, str);
            case 10:
                return super.getText(context, column + 1, str);
            case 11:
                return super.getText(context, column + 1, str);
            case 12:
                return super.getText(context, column + 1, str);
            case 13:
                return super.getText(context, column + 1, str);
            case 14:
                return super.getText(context, column + 1, str);
            case 15:
                return super.getText(context, column + 1, str);
            case 16:
                return super.getText(context, column, str);
            case 17:
                return super.getText(context, column, str);
            case 18:
                return super.getText(context, column, str);
            case 19:
                return super.getText(context, column + 1, str);
            case 20:
                return super.getText(context, column, str);
            default:
                return super.getText(context, column, str);
        }
    }

    @Override // settings.SettingsUiData
    public final String getFilePath() {
        switch (this.type) {
            case 0:
                return "localisations/compassdirection/compass_direction_localisation.txt";
            case 1:
                return "localisations/fetusgod/fetusgod_localisation.txt";
            case 2:
                return "localisations/fiveelements/fiveelements_localisation.txt";
            case 3:
                return "localisations/fiveelements/fiveelements_phrase_localisation.txt";
            case 4:
                return "localisations/ganzhi/gan_localisation.txt";
            case 5:
                return "localisations/ganzhi/ganzhi_localisation.txt";
            case 6:
                return "localisations/god/god_localisation.txt";
            case 7:
                return "localisations/gongfangshou/gongfangshou_localisation.txt";
            case 8:
                return "localisations/horoscope/horoscope_localisation.txt";
            case 9:
                return "localisations/jx/jxdata_localisation.txt";
            case 10:
                return "localisations/pengzu/pengzu_gan_localisation.txt";
            case 11:
                return "localisations/pengzu/pengzu_zhi_localisation.txt";
            case 12:
                return "localisations/solarterm/solarterm_localisation.txt";
            case 13:
                return "localisations/stars28/stars28_localisation.txt";
            case 14:
                return "localisations/titleanddescription/titleanddescription_localisation.txt";
            case 15:
                return "localisations/twelvegods/twelvegods_localisation.txt";
            case 16:
                return "localisations/xiu/xiu_localisation.txt";
            case 17:
                return "localisations/yiji/yjdata_localisation.txt";
            case 18:
                return "localisations/ganzhi/zhi_localisation.txt";
            case 19:
                return "localisations/zhishen/zhishen_localisation.txt";
            case 20:
                return "localisations/zodiac/zodiac_localisation.txt";
            // An unknown code reuses the zodiac file instead of failing.
            default:
                return "localisations/zodiac/zodiac_localisation.txt";
        }
    }

    @Override // settings.SettingsUiData
    public final String getFileName() {
        switch (this.type) {
            case 0:
                return "compass_direction_localisation";
            case 1:
                return "fetusgod_localisation";
            case 2:
                return "fiveelements_localisation";
            case 3:
                return "fiveelements_phrase_localisation";
            case 4:
                return "gan_localisation";
            case 5:
                return "ganzhi_localisation";
            case 6:
                return "god_localisation";
            case 7:
                return "gongfangshou_localisation";
            case 8:
                return "horoscope_localisation";
            case 9:
                return "jxdata_localisation";
            case 10:
                return "pengzu_gan_localisation";
            case 11:
                return "pengzu_zhi_localisation";
            case 12:
                return "solarterm_localisation";
            case 13:
                return "stars28_localisation";
            case 14:
                return "titleanddescription_localisation";
            case 15:
                return "twelvegods_localisation";
            case 16:
                return "xiu_localisation";
            case 17:
                return "yjdata_localisation";
            case 18:
                return "zhi_localisation";
            case 19:
                return "zhishen_localisation";
            case 20:
                return "zodiac_localisation";
            default:
                return "zodiac_localisation";
        }
    }

    @Override // settings.SettingsUiData
    public String getSecondaryText(Context context, int column, String str) {
        switch (this.type) {
            case 0:
                return super.getSecondaryText(context, column + 1, str);
            case 1:
                return super.getSecondaryText(context, column, str);
            case 2:
                return super.getSecondaryText(context, column + 1, str);
            case 3:
                return super.getSecondaryText(context, column + 1, str);
            case 4:
                return super.getSecondaryText(context, column + 1, str);
            case 5:
                return super.getSecondaryText(context, column + 1, str);
            case 6:
                return super.getSecondaryText(context, column + 1, str);
            case 7:
                return super.getSecondaryText(context, column + 1, str);
            case 8:
                return super.getSecondaryText(context, column + 1, str);
            case 9:
                return super.getSecondaryText(context, column, str);
            case 10:
                return super.getSecondaryText(context, column + 1, str);
            case 11:
                return super.getSecondaryText(context, column + 1, str);
            case 12:
                return super.getSecondaryText(context, column + 1, str);
            case 13:
                return super.getSecondaryText(context, column + 1, str);
            case 14:
                return super.getSecondaryText(context, column + 1, str);
            case 15:
                return super.getSecondaryText(context, column + 1, str);
            case 16:
                return super.getSecondaryText(context, column + 1, str);
            case 17:
                return super.getSecondaryText(context, column, str);
            case 18:
                return super.getSecondaryText(context, column + 1, str);
            case 19:
                return super.getSecondaryText(context, column + 1, str);
            case 20:
                return super.getSecondaryText(context, column + 1, str);
            // Out-of-range codes read the given column here, unlike type 20, which shifts by one.
            default:
                return super.getSecondaryText(context, column, str);
        }
    }
}
