/*
 * The key-value input and output of requests, kept as an unmodifiable copy.
 */
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/* Stand-in for androidx.work.Data (WorkManager is served only as an AAR): the key-value input of a work request. */
public final class Data {
    public static final Data EMPTY = new Data(Collections.emptyMap());

    private final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            values.put(key, value);
            return this;
        }

        public Builder putAll(Map<String, ?> entries) {
            values.putAll(entries);
            return this;
        }

        public Builder putAll(Data data) {
            values.putAll(data.getKeyValueMap());
            return this;
        }

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        /**
         * WorkManager's build refuses data over 10240 serialized bytes and its putAll refuses
         * unsupported value types; this one takes anything.
         */
        public Data build() {
            return new Data(values);
        }
    }
}
