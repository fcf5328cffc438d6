package com.fenrerix.audiokern;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 */

import java.io.Serializable;
import java.net.URL;
import java.util.Objects;

/**
 * An id of a generator, given by name.
 */
public class StandardAudioId implements AudioId, Serializable {

    private static final long serialVersionUID = 1L;

    private final String generatorName;
    private final String id;
    private final String generatorVersion;
    private URL generatorURL;

    public StandardAudioId(final String generatorName, final String id) {
        this(generatorName, id, null, null);
    }

    public StandardAudioId(final String generatorName, final String id, final String generatorVersion, final URL generatorURL) {
        this.generatorName = generatorName;
        this.id = id;
        this.generatorVersion = generatorVersion;
        this.generatorURL = generatorURL;
    }

    @Override
    public String getGeneratorName() {
        return generatorName;
    }

    @Override
    public URL getGeneratorURL() {
        return generatorURL;
    }

    @Override
    public void setGeneratorURL(final URL generatorURL) {
        this.generatorURL = generatorURL;
    }

    @Override
    public String getGeneratorVersion() {
        return generatorVersion;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof AudioId)) return false;
        final AudioId that = (AudioId) o;
        return Objects.equals(generatorName, that.getGeneratorName()) && Objects.equals(id, that.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(generatorName, id);
    }

    @Override
    public String toString() {
        return generatorName + ":" + id;
    }
}
