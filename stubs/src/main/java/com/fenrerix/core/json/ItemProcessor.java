/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.json;

import java.util.Map;

/**
 * Handles one item of a library answer as soon as it is parsed.
 */
public interface ItemProcessor {

    /**
     * @param handler the handler that parses the answer
     * @param item the item, JSON objects as maps, arrays as lists, numbers as Long or Double
     * @throws ProcessingException to stop processing
     */
    void process(LibraryJSONContentHandler handler, Map<String, Object> item) throws ProcessingException;
}
