package com.fenrerix.beatunes.library;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Persisted key/value pair of the library database, such as "schema.version" or
 * "beaTunes.version" (table SETTING, columns KEY and VALUE).
 */
@Entity
public class Setting {

    /**
     * The key is the primary key, so there is one row per key.
     */
    @Id
    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
