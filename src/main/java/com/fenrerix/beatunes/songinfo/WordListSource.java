/*
 * Keeps one shared instance per song property name that supplies the distinct values the media
 * library holds for that property, cached in memory and in a UTF-8 text file with one value per
 * line, in a directory named after the library's ID. getInstance creates instances lazily, starts
 * a 30-second timer that drops strong references to lists older than the soft-refresh time, and
 * registers a listener that discards all instances when the library descriptor changes. get
 * reloads from the library when the list is stale or its soft reference was cleared, and rewrites
 * the file. load and reload warm up or rebuild every instance through Job.runLater.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.BeaTunesProperties;
import com.fenrerix.beatunes.Property;
import com.fenrerix.core.swing.Job;

import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WordListSource. Supplies the distinct values of a song property,
 * cached in memory and on disk.
 */
public class WordListSource implements Supplier<List<String>> {

    private static final Logger logger = LoggerFactory.getLogger(WordListSource.class);

    /**
     * Not final because get raises both limits to 15 and 20 minutes once a load takes over 10
     * seconds; they are static, so the change applies to every instance.
     */
    private static long SOFT_REFRESH_MILLIS = 2 * 60 * 1000; // keep a strong reference to the words for this long
    private static long STALE_MILLIS = 5 * 60 * 1000; // if the word list is older than this, load it again
    private final Property<?> property;
    private final BeaTunes beaTunes;
    /**
     * 0 means never loaded, which isStale and releaseIfOldish both treat as fresh.
     */
    private long lastLoadTime;
    private SoftReference<List<String>> cachedWords = new SoftReference<>(null);
    /**
     * Points to the same list as cachedWords and keeps it reachable until releaseIfOldish clears
     * it; after that only the soft reference holds it.
     */
    private List<String> strongWords;
    /**
     * Keyed by property name and guarded by the class monitor.
     */
    private static final Map<String, WordListSource> instances = new HashMap<>();

    private static final PropertyChangeListener libraryChangeListener = evt -> {
        // create a new set of WordListSources...
        synchronized (WordListSource.class) {
            // The next getInstance builds fresh instances whose cache files use the new
            // descriptor's ID.
            instances.clear();
        }
    };

    /**
     * A Swing timer fires on the event dispatch thread; it locks the class to coordinate with
     * getInstance.
     */
    private static final Timer staleCheckTimer = new Timer(30000, e -> {
        // this timer helps getting rid of stale entries so that we can give back some memory...
        synchronized (WordListSource.class) {
            instances.values().forEach(WordListSource::releaseIfOldish);
        }
    });

    private WordListSource(final Property<?> property, final BeaTunes beaTunes) {
        this.property = property;
        this.beaTunes = beaTunes;
        // try to snag values from disk cache
        try {
            final long startTime = System.currentTimeMillis();
            final List<String> words = readFromDiskCache();
            if (!words.isEmpty()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Loaded " + words.size() + " words for \"" + property + "\" from disk cache " +
                            "in " + (System.currentTimeMillis() - startTime) + "ms.");
                }
                this.strongWords = words;
                this.cachedWords = new SoftReference<>(words);
                // Using the file's modification time means a file written more than STALE_MILLIS
                // ago, say 6 minutes with the default 5, makes the instance stale at once, so the
                // next get reloads from the library.
                this.lastLoadTime = Files.getLastModifiedTime(getCacheFile()).toMillis();
            }
        } catch (final Exception e) {
            logger.error("Failed to read cached word list for property \"" + property + "\".", e);
        }
    }

    public static WordListSource getInstance(final String attributeName, final BeaTunes beaTunes) {
        return getInstance(Property.getInstance(attributeName), beaTunes);
    }

    /**
     * Stale instances are discarded before the lookup, so a stale entry is replaced by a fresh
     * instance that rereads the disk file.
     */
    public synchronized static WordListSource getInstance(final Property<?> property, final BeaTunes beaTunes) {
        if (!staleCheckTimer.isRunning()) {
            staleCheckTimer.setRepeats(true);
            staleCheckTimer.start();
        }
        // Removing first keeps repeated calls from registering the listener more than once.
        beaTunes.getMediaLibrary().removePropertyChangeListener("libraryDescriptor", libraryChangeListener);
        beaTunes.getMediaLibrary().addPropertyChangeListener("libraryDescriptor", libraryChangeListener);
        // remove stale entries
        instances.values().removeIf(WordListSource::isStale);
        // get a new or existing entry
        return instances.computeIfAbsent(property.getName(), k -> new WordListSource(property, beaTunes));
    }

    private void releaseIfOldish() {
        final long now = System.currentTimeMillis();
        final long age = now - this.lastLoadTime;
        // Example: with the default 2 minutes, a list loaded 3 minutes ago loses its strong
        // reference, but the soft one remains until the garbage collector clears it.
        final boolean oldish = lastLoadTime == 0? false:age > SOFT_REFRESH_MILLIS;
        if (oldish && strongWords!=null) {
            logger.debug("Words for \"" + property + "\" are oldish--clearing strong ref.");
            strongWords = null;
        }
    }

    public static void load() {
        final List<WordListSource> wordListSources = new ArrayList<>();
        // collect everything
        synchronized (WordListSource.class) {
            // The instances are copied under the lock so the loads run without holding it.
            wordListSources.addAll(instances.values());
        }
        // load sequentially
        if (!wordListSources.isEmpty()) {
            loadSequentially(wordListSources.iterator());
        }
    }

    /**
     * Each job schedules the next only after its get finishes, so loads run one at a time; next is
     * called unconditionally, which is why load passes only non-empty iterators.
     */
    private static void loadSequentially(final Iterator<WordListSource> wordListSourceIterator) {
        Job.runLater(() -> {
            final WordListSource source = wordListSourceIterator.next();
            try {
                source.get();
            } catch (final Exception e) {
                logger.error(e.toString(), e);
            }
            if (wordListSourceIterator.hasNext()) {
                loadSequentially(wordListSourceIterator);
            }
        });
    }

    public static void reload() {
        Job.runLater(() -> {
            final List<WordListSource> wordListSources = new ArrayList<>();
            // collect everything
            synchronized (WordListSource.class) {
                wordListSources.addAll(instances.values());
            }
            for (final WordListSource wordListSource : wordListSources) {
                // invalidate (remove from cache and delete cache file on disk)
                // and directly load again
                try {
                    // invalidate clears the soft reference, which get checks, so the following get
                    // reloads from the library and writes a new file.
                    wordListSource.invalidate();
                    wordListSource.get();
                } catch (final Exception e) {
                    logger.error(e.toString(), e);
                }
            }
        });
    }

    @Override
    public synchronized List<String> get() {
        List<String> words = cachedWords == null? null:cachedWords.get();
        // cachedWords can be null only through its own field assignments; invalidate replaces it
        // with an empty reference rather than null.
        if (isStale() || words == null) {
            final long startTime = System.currentTimeMillis();
            // reload
            if (logger.isDebugEnabled()) logger.debug("Loading words for \"" + property + "\".");
            words = beaTunes.getMediaLibrary().getSongPropertyValues(property.getFullyQualifiedName());
            try {
                // A failed write is only logged; the loaded list is still cached and returned.
                writeToDiskCache(words);
            } catch (IOException ex) {
                logger.error("Failed to write to cache.", ex);
            }
            this.strongWords = words;
            this.cachedWords = new SoftReference<>(words);
            this.lastLoadTime = System.currentTimeMillis();
            final long loadTime = System.currentTimeMillis() - startTime;
            if (loadTime > 10000) {
                logger.warn("Loaded " + words.size() + " words for \"" + property + "\" in " + loadTime + "ms. " +
                        "This is too long!");
                // back the refresh and stale times off so that we don't do it every 2 minutes again...
                SOFT_REFRESH_MILLIS = 15 * 60 * 1000;
                STALE_MILLIS = 20 * 60 * 1000;
            } else {
                if (logger.isDebugEnabled()) {
                    logger.debug("Loaded " + words.size() + " words for \"" + property + "\" " + "in " + loadTime + "ms.");
                }
            }
        }
        return words;
    }

    /**
     * A missing file gives an empty list, which the constructor treats as having no disk cache.
     */
    private List<String> readFromDiskCache() throws IOException {
        final Path cacheFile = getCacheFile();
        if (Files.notExists(cacheFile)) return Collections.emptyList();
        final List<String> words = new ArrayList<>();
        try (BufferedReader r = Files.newBufferedReader(cacheFile, StandardCharsets.UTF_8)) {
            String line;
            while ((line = r.readLine()) != null) {
                // Lines are stripped and blank ones skipped, matching writeToDiskCache, which
                // never writes null or blank values.
                line = line.strip();
                if (!line.isEmpty()) words.add(line);
            }
        }
        return words;
    }

    private void writeToDiskCache(final List<String> words) throws IOException {
        // newBufferedWriter with no options truncates an existing file, so the whole list is
        // rewritten each time.
        try (BufferedWriter w = Files.newBufferedWriter(getCacheFile(), StandardCharsets.UTF_8)) {
            for (String word : words) {
                if (word==null || word.isBlank()) continue;
                w.write(word);
                w.newLine();
            }
            w.flush();
        }
    }

    private Path getCacheFile() throws IOException {
        final Path cacheDir = BeaTunesProperties.getInstance().getCacheDirectory();
        // The file name uses the property's toString, not getName.
        final Path wordlistsDir = cacheDir.resolve("wordlists-" + beaTunes.getMediaLibrary().getLibraryDescriptor().getIdAsString() + File.separator + property + ".txt");
        // Creates the directory as a side effect, so even invalidate may create it.
        if (Files.notExists(wordlistsDir.getParent())) Files.createDirectories(wordlistsDir.getParent());
        return wordlistsDir;
    }


    private boolean isStale() {
        final long now = System.currentTimeMillis();
        final long age = now - this.lastLoadTime;
        final boolean stale = lastLoadTime == 0 ? false : age > STALE_MILLIS;
        if (stale && logger.isDebugEnabled()) {
            logger.debug("Words for \"" + property + "\" are stale: " + age / 1000/60 + "min");
        }
        return stale;
    }

    private void invalidate() {
        this.cachedWords = new SoftReference<>(null);
        try {
            Files.deleteIfExists(getCacheFile());
        } catch (IOException ex) {
            logger.error("Failed to delete cache file.", ex);
        }
    }

    /**
     * Does nothing when the soft list has been collected. Otherwise it appends in place to the
     * same list get returned, skipping empty strings and words already present: [a, b] plus ("b",
     * "", "c") gives [a, b, c] and rewrites the file.
     */
    public synchronized void add(final String... words) {
        final List<String> list = cachedWords.get();
        if (list != null) {
            final int size = list.size();
            Arrays.stream(words).filter(w -> !w.isEmpty()).filter(w -> !list.contains(w)).forEachOrdered(list::add);
            // only write, if at least one word was added
            if (size != list.size()) {
                try {
                    writeToDiskCache(list);
                } catch (IOException ex) {
                    logger.error("Failed to write to cache.", ex);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Size is -1 when the list has been collected.
        final List<String> list = cachedWords == null ? null : cachedWords.get();
        return "WordListSource{" +
                "fetched=" + new Date(this.lastLoadTime) +
                ", property='" + property.getName() + "'" +
                ", size=" + (list==null?-1:list.size()) +
                '}';
    }
}
