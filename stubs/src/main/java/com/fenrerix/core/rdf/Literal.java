/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.rdf;

import java.util.Objects;

/**
 * A literal: text with an optional language tag or datatype IRI.
 */
public class Literal extends Value {

    private final String language;
    private final String datatype;

    public Literal(final String value, final String language) {
        this(value, language, null);
    }

    public Literal(final String value, final String language, final String datatype) {
        super(value);
        this.language = language;
        this.datatype = datatype;
    }

    /**
     * @return the language tag (e.g. "en"), or <code>null</code>
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @return the datatype IRI, or <code>null</code>
     */
    public String getDatatype() {
        return datatype;
    }

    @Override
    public boolean equals(final Object o) {
        return super.equals(o) && Objects.equals(language, ((Literal) o).language) && Objects.equals(datatype, ((Literal) o).datatype);
    }

    @Override
    public int hashCode() {
        return Objects.hash(get(), language, datatype);
    }

    @Override
    public String toString() {
        return "\"" + get() + "\"" + (language != null ? "@" + language : datatype != null ? "^^<" + datatype + ">" : "");
    }
}
