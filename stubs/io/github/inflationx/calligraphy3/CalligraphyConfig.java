package io.github.inflationx.calligraphy3;

/* Stand-in for Calligraphy's CalligraphyConfig (served only as an AAR): the default font and its attribute. */
public final class CalligraphyConfig {
    public final String fontPath;
    public final int fontAttrId;

    CalligraphyConfig(String fontPath, int fontAttrId) {
        this.fontPath = fontPath;
        this.fontAttrId = fontAttrId;
    }

    public static final class Builder {
        private String fontPath;
        /**
         * Stays 0 unless set here; Calligraphy's builder defaults it to its fontPath attribute.
         */
        private int fontAttrId;

        public Builder setDefaultFontPath(String path) {
            fontPath = path;
            return this;
        }

        public Builder setFontAttrId(int attrId) {
            fontAttrId = attrId;
            return this;
        }

        public CalligraphyConfig build() {
            return new CalligraphyConfig(fontPath, fontAttrId);
        }
    }
}
