package com.fenrerix.audiokern.segments;

/*
 * Stand-in for the outside library com.fenrerix.audiokern (not available here), written from its callers.
 * The structure analysis here is a plain one on a self-similarity matrix of pitch-class profiles.
 */

import com.fenrerix.audiokern.audioprocessor.MonoAudioProcessor;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFileFormat;

/**
 * Structure analysis. The track is described by a pitch-class profile plus loudness every 0.5 s;
 * passages that repeat show as diagonal paths of high similarity in the self-similarity matrix (the
 * {@link Similarities}); boundaries are where the novelty along the main diagonal peaks, and segments
 * that sound alike get the same label (the {@link Segments}). Silence at start and end becomes
 * {@link Segment.Type#INITIAL_SILENCE} and {@link Segment.Type#AUDIO_END}; the most repeated label is
 * the refrain, the second the verse, and unrepeated first and last segments intro and outro.
 */
public class SimpleDiagonalPaths extends SegmentsAlgorithm {

    private static final int WINDOW = 4096;
    private static final float STEP_SECONDS = 0.5f;
    private static final int MIN_PATH_STEPS = 16;
    private static final int KERNEL = 8;
    private static final float SILENCE = 0.001f;

    @Override
    public SignalProcessor<AudioBuffer, Map<Object, Object>> createPipeline(final AudioFileFormat audioFileFormat) {
        return new MonoAudioProcessor<Map<Object, Object>>(null, 4) {
            @Override
            protected Map<Object, Object> compute(final float[] samples, final float sampleRate) {
                return analyze(samples, sampleRate);
            }
        };
    }

    static Map<Object, Object> analyze(final float[] samples, final float sampleRate) {
        final int hop = (int) (sampleRate * STEP_SECONDS);
        final int steps = (samples.length - WINDOW) / hop;
        final Map<Object, Object> result = new HashMap<>();
        if (steps < 2 * MIN_PATH_STEPS) return result;
        final long stepMillis = (long) (STEP_SECONDS * 1000);
        final float[][] features = new float[steps][];
        final float[] levels = new float[steps];
        final float binWidth = sampleRate / WINDOW;
        for (int s = 0; s < steps; s++) {
            final float[] spectrum = MonoAudioProcessor.magnitudes(samples, s * hop, WINDOW);
            final float[] feature = new float[13];
            for (int i = (int) (60 / binWidth) + 1; i < spectrum.length && i * binWidth < 4000; i++) {
                final double midi = 69 + 12 * Math.log(i * binWidth / 440.0) / Math.log(2);
                feature[(int) (((Math.round(midi) % 12) + 12) % 12)] += spectrum[i];
            }
            double sum = 0;
            for (int i = 0; i < hop && s * hop + i < samples.length; i++) sum += samples[s * hop + i] * samples[s * hop + i];
            levels[s] = (float) Math.sqrt(sum / hop);
            feature[12] = levels[s] * 12;
            normalize(feature);
            features[s] = feature;
        }
        // self-similarity
        final float[][] similarity = new float[steps][steps];
        for (int i = 0; i < steps; i++) {
            for (int j = i; j < steps; j++) {
                float dot = 0;
                for (int k = 0; k < features[i].length; k++) dot += features[i][k] * features[j][k];
                similarity[i][j] = dot;
                similarity[j][i] = dot;
            }
        }
        result.put(SimilaritiesAlgorithm.getAudioPumpId(), new SimilarityList(paths(similarity, stepMillis)));
        result.put(SegmentsAlgorithm.getAudioPumpId(), new SegmentList(segments(similarity, features, levels, stepMillis)));
        return result;
    }

    private static void normalize(final float[] v) {
        double norm = 0;
        for (final float f : v) norm += f * f;
        if (norm == 0) return;
        final float scale = (float) (1 / Math.sqrt(norm));
        for (int i = 0; i < v.length; i++) v[i] *= scale;
    }

    /**
     * Runs of high similarity along the diagonals (lag of at least {@link #MIN_PATH_STEPS} steps).
     */
    private static List<Similarity> paths(final float[][] similarity, final long stepMillis) {
        final int n = similarity.length;
        double mean = 0;
        long count = 0;
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                mean += similarity[i][j];
                count++;
            }
        }
        mean /= Math.max(1, count);
        final double threshold = Math.max(0.9, mean + (1 - mean) * 0.6);
        final List<int[]> found = new ArrayList<>();
        for (int lag = MIN_PATH_STEPS; lag < n - MIN_PATH_STEPS; lag++) {
            int runStart = -1;
            for (int i = 0; i + lag <= n; i++) {
                final boolean high = i + lag < n && smoothed(similarity, i, lag) >= threshold;
                if (high && runStart < 0) runStart = i;
                if (!high && runStart >= 0) {
                    if (i - runStart >= MIN_PATH_STEPS) found.add(new int[]{runStart, lag, i - runStart});
                    runStart = -1;
                }
            }
        }
        // keep the longest of paths that overlap on neighbouring diagonals
        found.sort((a, b) -> b[2] - a[2]);
        final List<int[]> kept = new ArrayList<>();
        for (final int[] path : found) {
            boolean overlaps = false;
            for (final int[] k : kept) {
                if (Math.abs(k[1] - path[1]) <= 2 && path[0] < k[0] + k[2] && k[0] < path[0] + path[2]) {
                    overlaps = true;
                    break;
                }
            }
            if (!overlaps) kept.add(path);
            if (kept.size() == 50) break;
        }
        final List<Similarity> result = new ArrayList<>();
        for (final int[] path : kept) result.add(new Similarity(path[0] * stepMillis, (path[0] + path[1]) * stepMillis, path[2] * stepMillis));
        return result;
    }

    private static double smoothed(final float[][] similarity, final int i, final int lag) {
        double sum = 0;
        int count = 0;
        for (int k = -2; k <= 2; k++) {
            final int a = i + k;
            if (a >= 0 && a + lag < similarity.length) {
                sum += similarity[a][a + lag];
                count++;
            }
        }
        return sum / count;
    }

    private static List<Segment> segments(final float[][] similarity, final float[][] features, final float[] levels, final long stepMillis) {
        final int n = similarity.length;
        int first = 0;
        while (first < n && levels[first] < SILENCE) first++;
        int last = n - 1;
        while (last > first && levels[last] < SILENCE) last--;
        // novelty: checkerboard kernel along the main diagonal
        final double[] novelty = new double[n];
        for (int i = first + KERNEL; i <= last - KERNEL; i++) {
            double sum = 0;
            for (int a = -KERNEL; a < KERNEL; a++) {
                for (int b = -KERNEL; b < KERNEL; b++) {
                    final int sign = (a < 0) == (b < 0) ? 1 : -1;
                    sum += sign * similarity[i + a][i + b];
                }
            }
            novelty[i] = sum;
        }
        double mean = 0;
        for (final double v : novelty) mean += v / n;
        final List<Integer> boundaries = new ArrayList<>();
        boundaries.add(first);
        for (int i = first + KERNEL; i <= last - KERNEL; i++) {
            boolean peak = novelty[i] > mean;
            for (int k = i - KERNEL; k <= i + KERNEL && peak; k++) if (novelty[k] > novelty[i]) peak = false;
            if (peak && i - boundaries.get(boundaries.size() - 1) >= 2 * KERNEL) boundaries.add(i);
        }
        boundaries.add(last + 1);
        // label segments by their mean feature
        final int count = boundaries.size() - 1;
        final int[] labels = new int[count];
        final List<float[]> prototypes = new ArrayList<>();
        final Map<Integer, Integer> occurrences = new HashMap<>();
        for (int s = 0; s < count; s++) {
            final float[] m = new float[features[0].length];
            for (int i = boundaries.get(s); i < boundaries.get(s + 1); i++) {
                for (int k = 0; k < m.length; k++) m[k] += features[i][k];
            }
            normalize(m);
            int label = -1;
            for (int p = 0; p < prototypes.size() && label < 0; p++) {
                float dot = 0;
                for (int k = 0; k < m.length; k++) dot += m[k] * prototypes.get(p)[k];
                if (dot > 0.95f) label = p;
            }
            if (label < 0) {
                label = prototypes.size();
                prototypes.add(m);
            }
            labels[s] = label;
            occurrences.merge(label, 1, Integer::sum);
        }
        int refrain = -1;
        int verse = -1;
        for (final Map.Entry<Integer, Integer> e : occurrences.entrySet()) {
            if (e.getValue() < 2) continue;
            if (refrain < 0 || e.getValue() > occurrences.get(refrain)) {
                verse = refrain;
                refrain = e.getKey();
            } else if (verse < 0 || e.getValue() > occurrences.get(verse)) {
                verse = e.getKey();
            }
        }
        final List<Segment> result = new ArrayList<>();
        if (first > 0) result.add(new Segment("S", 0, first * stepMillis, Segment.Type.INITIAL_SILENCE));
        for (int s = 0; s < count; s++) {
            final Segment.Type type;
            if (labels[s] == refrain) type = Segment.Type.REFRAIN;
            else if (labels[s] == verse) type = Segment.Type.VERSE;
            else if (s == 0 && occurrences.get(labels[s]) == 1 && count > 1) type = Segment.Type.INTRO;
            else if (s == count - 1 && occurrences.get(labels[s]) == 1 && count > 1) type = Segment.Type.OUTRO;
            else type = Segment.Type.OTHER;
            final long start = boundaries.get(s) * stepMillis;
            result.add(new Segment(String.valueOf((char) ('A' + Math.min(labels[s], 25))), start, boundaries.get(s + 1) * stepMillis - start, type));
        }
        if (last < n - 1) result.add(new Segment("E", (last + 1) * stepMillis, (n - 1 - last) * stepMillis, Segment.Type.AUDIO_END));
        return result;
    }
}
