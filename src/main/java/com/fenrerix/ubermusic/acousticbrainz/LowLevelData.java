/*
 * Flattens the "lowlevel" object of a parsed JSON document into maps from dotted paths to double
 * values, such as "lowlevel.barkbands.mean.3". The constructor keeps the nested sub-map, and every
 * public method starts from flatMap, which walks maps and lists recursively and appends map keys
 * and list indices to the path. The reduced views drop every path that contains one of the
 * excluded substrings, and the list views split that reduced map into matching value and key
 * lists. The instrumentation view picks a fixed set of paths in a fixed order, and nothing is
 * cached, so each call re-flattens the whole sub-map.
 */
package com.fenrerix.ubermusic.acousticbrainz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONObject;

public class LowLevelData {

    /**
     * These are substrings, not whole segments: flatMapReduced drops any path that contains one
     * anywhere. So "lowlevel.spectral_rms.dmean2" goes (it holds both "dmean" and "dmean2"), and
     * so does "lowlevel.mfcc.cov.0.1", while "lowlevel.hfc.mean" stays because "mean" alone is not
     * listed. A feature name that happens to contain one of these runs of letters, such as "max",
     * is dropped too.
     */
    private Set<String> excludes = new HashSet<>(Arrays.asList("dmean", "dmean2", "dvar", "dvar2", "min", "max", "cov"));

    /**
     * The raw nested "lowlevel" object as found in the document; flattened views are rebuilt from
     * it on every call rather than stored.
     */
    private final Map<String, ?> data;

    public LowLevelData(JSONObject document) {
        // Expects "lowlevel" to hold a JSON object. If the key is absent, data is left null and
        // the first flatMap call fails on values.size().
        data = (Map<String, ?>)document.get("lowlevel");
    }

    /**
     * Every path starts with "lowlevel." and every value is a Double produced by doubleValue();
     * for {"hfc": {"mean": 2}} the result is "lowlevel.hfc.mean" -> 2.0. Top-level order follows
     * the iteration order of the source map.
     */
    public Map<String, Number> flatMap() {
        return flatten("lowlevel", data);
    }

    /**
     * Returns exactly the keys of INSTRUMENTATION_MODEL_KEYS, in that array's order, whatever the
     * document holds. A path missing from the flattened data is still present with a null value,
     * so the result always has the same width and order.
     */
    public Map<String, Number> getInstrumentationModelEntries() {
        final Map<String, Number> res = new LinkedHashMap<>();
        final Map<String, Number> flatMap = flatMap();
        Arrays.asList(INSTRUMENTATION_MODEL_KEYS).forEach(key -> res.put(key, flatMap.get(key)));
        return res;
    }


    /**
     * Keeps flatMap's order and only removes entries, so surviving paths keep their relative
     * positions and their values are the same Double objects.
     */
    public Map<String, Number> flatMapReduced() {
        final Map<String, Number> res = new LinkedHashMap<>();
        // noneMatch tests every exclude pattern against the full path with contains, so a single
        // hit anywhere removes the entry.
        flatMap().entrySet().stream()
                .filter(e -> excludes.stream().noneMatch(ex -> e.getKey().contains(ex)))
                .forEach(e -> res.put(e.getKey(), e.getValue()));
        return res;
    }

    /**
     * Values only, in the reduced map's order. Each call rebuilds the reduced map from the same
     * data, so position i here lines up with position i from flatListReducedKeys.
     */
    public List<Number> flatListReduced() {
        return new ArrayList<>(flatMapReduced().values());
    }

    /**
     * Paths matching flatListReduced, giving the name of each value by index.
     */
    public List<String> flatListReducedKeys() {
        return new ArrayList<>(flatMapReduced().keySet());
    }

    /**
     * Walks one JSON object level: each key extends the prefix with a dot, numbers become leaves,
     * lists go to the list overload, and nested objects recurse here. The LinkedHashMap keeps the
     * order in which this level's entries and their children are reached.
     */
    private Map<String, Number> flatten(String prefix, Map<String, ?> values) {
        final Map<String, Number> map = new LinkedHashMap<>(values.size());
        for (String key : values.keySet()) {
            final Object value = values.get(key);
            // Numbers are widened to double whatever their boxed type, so an integer count like 3
            // is stored as 3.0.
            if (value instanceof Number) {
                map.put(prefix + '.' + key, ((Number)value).doubleValue());
            } else if (value instanceof List<?>) {
                map.putAll(flatten(prefix + '.' + key, (List<?>)value));
            } else if (value instanceof Map<?, ?>) {
                map.putAll(flatten(prefix + '.' + key, (Map<String, ?>)value));
            } else {
                // Any other value, including a JSON string, boolean or null, aborts the whole
                // flattening with a RuntimeException that has no message; no partial map is
                // returned.
                throw new RuntimeException();
            }
        }
        return map;
    }

    /**
     * Decides the list's shape from its first element only: a number means a flat vector, and a
     * list means a matrix whose rows are flattened in turn.
     */
    private Map<String, Double> flatten(String prefix, List<?> values) {
        // An empty list has no first element, so iterator().next() throws NoSuchElementException
        // here.
        final Object firstValue = values.iterator().next();
        if (firstValue instanceof Number) {
            return flattenValueList(prefix, (List<Double>)values);
        } else if (firstValue instanceof List<?>) {
            // Nested rows are gathered in a HashMap, so the order of paths like ".0.1" and ".1.0"
            // in the result does not follow the row and column indices, though it is the same each
            // time for the same data.
            final Map<String, Double> map = new HashMap<>();
            for (int i=0; i<values.size(); i++) {
                // Each row index becomes one more path segment; for [[1, 2], [3, 4]] under
                // "lowlevel.mfcc.cov" the paths run from "lowlevel.mfcc.cov.0.0" to
                // "lowlevel.mfcc.cov.1.1", four leaves in all. Deeper nesting recurses the same
                // way.
                map.putAll(flatten(prefix + '.' + i, (List<?>) values.get(i)));
            }
            return map;
        }
        // A list that starts with a string, object, boolean or null is not flattened and ends the
        // walk with a RuntimeException.
        throw new RuntimeException();
    }

    /**
     * Leaf step for a vector: each element's index is appended to the prefix. The list is treated
     * as numbers on the evidence of its first element only.
     */
    private Map<String, Double> flattenValueList(String prefix, List<Double> values) {
        final Map<String, Double> map = new LinkedHashMap<>();
        for (int i=0; i<values.size(); i++) {
            final Number value = values.get(i);
            // Null elements are skipped, but the index still advances, so [1.0, null, 3.0] under
            // "p" yields "p.0" and "p.2" and no "p.1".
            if (value != null) map.put(prefix + '.' + i, value.doubleValue());
        }
        return map;
    }

    /**
     * The 288 paths read by getInstrumentationModelEntries, in the order the result map keeps.
     * Indexed entries come from list flattening, so the barkbands paths expect 27 values per
     * statistic, erbbands 40, and mfcc.mean 13. A shorter vector in the document leaves the later
     * paths null.
     */
    private static final String[] INSTRUMENTATION_MODEL_KEYS = {
            "lowlevel.average_loudness",
            "lowlevel.barkbands.mean.0",
            "lowlevel.barkbands.mean.1",
            "lowlevel.barkbands.mean.2",
            "lowlevel.barkbands.mean.3",
            "lowlevel.barkbands.mean.4",
            "lowlevel.barkbands.mean.5",
            "lowlevel.barkbands.mean.6",
            "lowlevel.barkbands.mean.7",
            "lowlevel.barkbands.mean.8",
            "lowlevel.barkbands.mean.9",
            "lowlevel.barkbands.mean.10",
            "lowlevel.barkbands.mean.11",
            "lowlevel.barkbands.mean.12",
            "lowlevel.barkbands.mean.13",
            "lowlevel.barkbands.mean.14",
            "lowlevel.barkbands.mean.15",
            "lowlevel.barkbands.mean.16",
            "lowlevel.barkbands.mean.17",
            "lowlevel.barkbands.mean.18",
            "lowlevel.barkbands.mean.19",
            "lowlevel.barkbands.mean.20",
            "lowlevel.barkbands.mean.21",
            "lowlevel.barkbands.mean.22",
            "lowlevel.barkbands.mean.23",
            "lowlevel.barkbands.mean.24",
            "lowlevel.barkbands.mean.25",
            "lowlevel.barkbands.mean.26",
            "lowlevel.barkbands.median.0",
            "lowlevel.barkbands.median.1",
            "lowlevel.barkbands.median.2",
            "lowlevel.barkbands.median.3",
            "lowlevel.barkbands.median.4",
            "lowlevel.barkbands.median.5",
            "lowlevel.barkbands.median.6",
            "lowlevel.barkbands.median.7",
            "lowlevel.barkbands.median.8",
            "lowlevel.barkbands.median.9",
            "lowlevel.barkbands.median.10",
            "lowlevel.barkbands.median.11",
            "lowlevel.barkbands.median.12",
            "lowlevel.barkbands.median.13",
            "lowlevel.barkbands.median.14",
            "lowlevel.barkbands.median.15",
            "lowlevel.barkbands.median.16",
            "lowlevel.barkbands.median.17",
            "lowlevel.barkbands.median.18",
            "lowlevel.barkbands.median.19",
            "lowlevel.barkbands.median.20",
            "lowlevel.barkbands.median.21",
            "lowlevel.barkbands.median.22",
            "lowlevel.barkbands.median.23",
            "lowlevel.barkbands.median.24",
            "lowlevel.barkbands.median.25",
            "lowlevel.barkbands.median.26",
            "lowlevel.barkbands.var.0",
            "lowlevel.barkbands.var.1",
            "lowlevel.barkbands.var.2",
            "lowlevel.barkbands.var.3",
            "lowlevel.barkbands.var.4",
            "lowlevel.barkbands.var.5",
            "lowlevel.barkbands.var.6",
            "lowlevel.barkbands.var.7",
            "lowlevel.barkbands.var.8",
            "lowlevel.barkbands.var.9",
            "lowlevel.barkbands.var.10",
            "lowlevel.barkbands.var.11",
            "lowlevel.barkbands.var.12",
            "lowlevel.barkbands.var.13",
            "lowlevel.barkbands.var.14",
            "lowlevel.barkbands.var.15",
            "lowlevel.barkbands.var.16",
            "lowlevel.barkbands.var.17",
            "lowlevel.barkbands.var.18",
            "lowlevel.barkbands.var.19",
            "lowlevel.barkbands.var.20",
            "lowlevel.barkbands.var.21",
            "lowlevel.barkbands.var.22",
            "lowlevel.barkbands.var.23",
            "lowlevel.barkbands.var.24",
            "lowlevel.barkbands.var.25",
            "lowlevel.barkbands.var.26",
            "lowlevel.barkbands_crest.mean",
            "lowlevel.barkbands_crest.median",
            "lowlevel.barkbands_crest.var",
            "lowlevel.barkbands_flatness_db.mean",
            "lowlevel.barkbands_flatness_db.median",
            "lowlevel.barkbands_flatness_db.var",
            "lowlevel.barkbands_kurtosis.mean",
            "lowlevel.barkbands_kurtosis.median",
            "lowlevel.barkbands_kurtosis.var",
            "lowlevel.barkbands_skewness.mean",
            "lowlevel.barkbands_skewness.median",
            "lowlevel.barkbands_skewness.var",
            "lowlevel.barkbands_spread.mean",
            "lowlevel.barkbands_spread.median",
            "lowlevel.barkbands_spread.var",
            "lowlevel.dissonance.mean",
            "lowlevel.dissonance.median",
            "lowlevel.dissonance.var",
            "lowlevel.dynamic_complexity",
            "lowlevel.erbbands.mean.0",
            "lowlevel.erbbands.mean.1",
            "lowlevel.erbbands.mean.2",
            "lowlevel.erbbands.mean.3",
            "lowlevel.erbbands.mean.4",
            "lowlevel.erbbands.mean.5",
            "lowlevel.erbbands.mean.6",
            "lowlevel.erbbands.mean.7",
            "lowlevel.erbbands.mean.8",
            "lowlevel.erbbands.mean.9",
            "lowlevel.erbbands.mean.10",
            "lowlevel.erbbands.mean.11",
            "lowlevel.erbbands.mean.12",
            "lowlevel.erbbands.mean.13",
            "lowlevel.erbbands.mean.14",
            "lowlevel.erbbands.mean.15",
            "lowlevel.erbbands.mean.16",
            "lowlevel.erbbands.mean.17",
            "lowlevel.erbbands.mean.18",
            "lowlevel.erbbands.mean.19",
            "lowlevel.erbbands.mean.20",
            "lowlevel.erbbands.mean.21",
            "lowlevel.erbbands.mean.22",
            "lowlevel.erbbands.mean.23",
            "lowlevel.erbbands.mean.24",
            "lowlevel.erbbands.mean.25",
            "lowlevel.erbbands.mean.26",
            "lowlevel.erbbands.mean.27",
            "lowlevel.erbbands.mean.28",
            "lowlevel.erbbands.mean.29",
            "lowlevel.erbbands.mean.30",
            "lowlevel.erbbands.mean.31",
            "lowlevel.erbbands.mean.32",
            "lowlevel.erbbands.mean.33",
            "lowlevel.erbbands.mean.34",
            "lowlevel.erbbands.mean.35",
            "lowlevel.erbbands.mean.36",
            "lowlevel.erbbands.mean.37",
            "lowlevel.erbbands.mean.38",
            "lowlevel.erbbands.mean.39",
            "lowlevel.erbbands.median.0",
            "lowlevel.erbbands.median.1",
            "lowlevel.erbbands.median.2",
            "lowlevel.erbbands.median.3",
            "lowlevel.erbbands.median.4",
            "lowlevel.erbbands.median.5",
            "lowlevel.erbbands.median.6",
            "lowlevel.erbbands.median.7",
            "lowlevel.erbbands.median.8",
            "lowlevel.erbbands.median.9",
            "lowlevel.erbbands.median.10",
            "lowlevel.erbbands.median.11",
            "lowlevel.erbbands.median.12",
            "lowlevel.erbbands.median.13",
            "lowlevel.erbbands.median.14",
            "lowlevel.erbbands.median.15",
            "lowlevel.erbbands.median.16",
            "lowlevel.erbbands.median.17",
            "lowlevel.erbbands.median.18",
            "lowlevel.erbbands.median.19",
            "lowlevel.erbbands.median.20",
            "lowlevel.erbbands.median.21",
            "lowlevel.erbbands.median.22",
            "lowlevel.erbbands.median.23",
            "lowlevel.erbbands.median.24",
            "lowlevel.erbbands.median.25",
            "lowlevel.erbbands.median.26",
            "lowlevel.erbbands.median.27",
            "lowlevel.erbbands.median.28",
            "lowlevel.erbbands.median.29",
            "lowlevel.erbbands.median.30",
            "lowlevel.erbbands.median.31",
            "lowlevel.erbbands.median.32",
            "lowlevel.erbbands.median.33",
            "lowlevel.erbbands.median.34",
            "lowlevel.erbbands.median.35",
            "lowlevel.erbbands.median.36",
            "lowlevel.erbbands.median.37",
            "lowlevel.erbbands.median.38",
            "lowlevel.erbbands.median.39",
            "lowlevel.erbbands.var.0",
            "lowlevel.erbbands.var.1",
            "lowlevel.erbbands.var.2",
            "lowlevel.erbbands.var.3",
            "lowlevel.erbbands.var.4",
            "lowlevel.erbbands.var.5",
            "lowlevel.erbbands.var.6",
            "lowlevel.erbbands.var.7",
            "lowlevel.erbbands.var.8",
            "lowlevel.erbbands.var.9",
            "lowlevel.erbbands.var.10",
            "lowlevel.erbbands.var.11",
            "lowlevel.erbbands.var.12",
            "lowlevel.erbbands.var.13",
            "lowlevel.erbbands.var.14",
            "lowlevel.erbbands.var.15",
            "lowlevel.erbbands.var.16",
            "lowlevel.erbbands.var.17",
            "lowlevel.erbbands.var.18",
            "lowlevel.erbbands.var.19",
            "lowlevel.erbbands.var.20",
            "lowlevel.erbbands.var.21",
            "lowlevel.erbbands.var.22",
            "lowlevel.erbbands.var.23",
            "lowlevel.erbbands.var.24",
            "lowlevel.erbbands.var.25",
            "lowlevel.erbbands.var.26",
            "lowlevel.erbbands.var.27",
            "lowlevel.erbbands.var.28",
            "lowlevel.erbbands.var.29",
            "lowlevel.erbbands.var.30",
            "lowlevel.erbbands.var.31",
            "lowlevel.erbbands.var.32",
            "lowlevel.erbbands.var.33",
            "lowlevel.erbbands.var.34",
            "lowlevel.erbbands.var.35",
            "lowlevel.erbbands.var.36",
            "lowlevel.erbbands.var.37",
            "lowlevel.erbbands.var.38",
            "lowlevel.erbbands.var.39",
            "lowlevel.erbbands_crest.mean",
            "lowlevel.erbbands_crest.median",
            "lowlevel.erbbands_crest.var",
            "lowlevel.erbbands_flatness_db.mean",
            "lowlevel.erbbands_flatness_db.median",
            "lowlevel.erbbands_flatness_db.var",
            "lowlevel.erbbands_kurtosis.mean",
            "lowlevel.erbbands_kurtosis.median",
            "lowlevel.erbbands_kurtosis.var",
            "lowlevel.erbbands_skewness.mean",
            "lowlevel.erbbands_skewness.median",
            "lowlevel.erbbands_skewness.var",
            "lowlevel.erbbands_spread.mean",
            "lowlevel.erbbands_spread.median",
            "lowlevel.erbbands_spread.var",
            "lowlevel.hfc.mean",
            "lowlevel.hfc.median",
            "lowlevel.hfc.var",
            "lowlevel.mfcc.mean.0",
            "lowlevel.mfcc.mean.1",
            "lowlevel.mfcc.mean.2",
            "lowlevel.mfcc.mean.3",
            "lowlevel.mfcc.mean.4",
            "lowlevel.mfcc.mean.5",
            "lowlevel.mfcc.mean.6",
            "lowlevel.mfcc.mean.7",
            "lowlevel.mfcc.mean.8",
            "lowlevel.mfcc.mean.9",
            "lowlevel.mfcc.mean.10",
            "lowlevel.mfcc.mean.11",
            "lowlevel.mfcc.mean.12",
            "lowlevel.pitch_salience.mean",
            "lowlevel.pitch_salience.median",
            "lowlevel.pitch_salience.var",
            "lowlevel.spectral_centroid.mean",
            "lowlevel.spectral_centroid.median",
            "lowlevel.spectral_centroid.var",
            "lowlevel.spectral_complexity.mean",
            "lowlevel.spectral_complexity.median",
            "lowlevel.spectral_complexity.var",
            "lowlevel.spectral_entropy.mean",
            "lowlevel.spectral_entropy.median",
            "lowlevel.spectral_entropy.var",
            "lowlevel.spectral_flux.mean",
            "lowlevel.spectral_flux.median",
            "lowlevel.spectral_flux.var",
            "lowlevel.spectral_kurtosis.mean",
            "lowlevel.spectral_kurtosis.median",
            "lowlevel.spectral_kurtosis.var",
            "lowlevel.spectral_rms.mean",
            "lowlevel.spectral_rms.median",
            "lowlevel.spectral_rms.var",
            "lowlevel.spectral_rolloff.mean",
            "lowlevel.spectral_rolloff.median",
            "lowlevel.spectral_rolloff.var",
            "lowlevel.spectral_skewness.mean",
            "lowlevel.spectral_skewness.median",
            "lowlevel.spectral_skewness.var",
            "lowlevel.spectral_spread.mean",
            "lowlevel.spectral_spread.median",
            "lowlevel.spectral_spread.var",
            "lowlevel.spectral_strongpeak.mean",
            "lowlevel.spectral_strongpeak.median",
            "lowlevel.spectral_strongpeak.var",
            "lowlevel.zerocrossingrate.mean",
            "lowlevel.zerocrossingrate.median",
            "lowlevel.zerocrossingrate.var"
    };

}
