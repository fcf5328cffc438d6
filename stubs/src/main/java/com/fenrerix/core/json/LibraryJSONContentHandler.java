/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.json;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.simple.parser.ContentHandler;
import org.json.simple.parser.ParseException;

/**
 * Streams a library answer of the online database through json-simple's SAX-style parser:
 * <pre>{"id": &lt;remote library id&gt;, "items": [ {...}, {...} ]}</pre>
 * Each object of the top-level "items" array is handed to the {@link ItemProcessor}s as soon as
 * it is complete, so large answers are not held in memory. Other top-level keys are ignored.
 */
public class LibraryJSONContentHandler implements ContentHandler {

    private final List<ItemProcessor> itemProcessors = new CopyOnWriteArrayList<>();
    private final Deque<Object> stack = new ArrayDeque<>();
    private final Deque<String> keys = new ArrayDeque<>();
    private Long remoteLibraryId;
    private String topLevelKey;
    private int itemCount;

    public void addItemProcessor(final ItemProcessor itemProcessor) {
        itemProcessors.add(itemProcessor);
    }

    public void removeItemProcessor(final ItemProcessor itemProcessor) {
        itemProcessors.remove(itemProcessor);
    }

    /**
     * @return the library id the server gave, after parsing; <code>null</code> if there was none
     */
    public Long getRemoteLibraryId() {
        return remoteLibraryId;
    }

    /**
     * @return number of items processed so far
     */
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void startJSON() {
        stack.clear();
        keys.clear();
        itemCount = 0;
    }

    @Override
    public void endJSON() {
    }

    @Override
    public boolean startObject() {
        stack.push(new LinkedHashMap<String, Object>());
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean endObject() {
        final Map<String, Object> object = (Map<String, Object>) stack.pop();
        // depth: top-level object, "items" array, item
        if (stack.size() == 2 && "items".equals(topLevelKey) && stack.peek() instanceof List) {
            itemCount++;
            for (final ItemProcessor processor : itemProcessors) processor.process(this, object);
            return true;
        }
        add(object);
        return true;
    }

    @Override
    public boolean startObjectEntry(final String key) {
        if (stack.size() == 1) topLevelKey = key;
        keys.push(key);
        return true;
    }

    @Override
    public boolean endObjectEntry() {
        keys.pop();
        return true;
    }

    @Override
    public boolean startArray() {
        stack.push(new ArrayList<Object>());
        return true;
    }

    @Override
    public boolean endArray() {
        final Object array = stack.pop();
        // the items are not kept
        if (!(stack.size() == 1 && "items".equals(topLevelKey))) add(array);
        return true;
    }

    @Override
    public boolean primitive(final Object value) throws ParseException, IOException {
        if (stack.size() == 1 && ("id".equals(topLevelKey)) && value instanceof Number) {
            remoteLibraryId = ((Number) value).longValue();
        }
        add(value);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void add(final Object value) {
        final Object parent = stack.peek();
        if (parent instanceof Map) ((Map<String, Object>) parent).put(keys.peek(), value);
        else if (parent instanceof List) ((List<Object>) parent).add(value);
    }
}
