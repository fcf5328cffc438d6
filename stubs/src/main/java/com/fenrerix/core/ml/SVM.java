/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.ml;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A support vector classifier in the text formats of LIBSVM: a C-SVC model file
 * (svm_type, kernel_type, gamma, coef0, degree, nr_class, rho, label, nr_sv, SV) and, optionally,
 * the feature range file of svm-scale, with which features are scaled before prediction.
 */
public class SVM {

    private String kernel = "rbf";
    private double gamma;
    private double coef0;
    private int degree = 3;
    private int classCount;
    private double[] rho;
    private int[] labels;
    private int[] svCounts;
    private double[][] coefficients;
    private final List<Map<Integer, Double>> supportVectors = new ArrayList<>();
    private double lower = -1;
    private double upper = 1;
    private final Map<Integer, double[]> ranges = new HashMap<>();

    /**
     * @param model URL of the model file
     * @param range URL of the svm-scale range file, or <code>null</code> for unscaled features
     * @throws IOException if the model is missing or can't be read
     */
    public SVM(final URL model, final URL range) throws IOException {
        if (model == null) throw new FileNotFoundException("SVM model not found.");
        try {
            readModel(model);
            if (range != null) readRange(range);
        } catch (RuntimeException e) {
            throw new IOException("Bad SVM model " + model + ": " + e, e);
        }
    }

    private void readModel(final URL model) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(model.openStream(), StandardCharsets.US_ASCII))) {
            String line;
            while ((line = reader.readLine()) != null) {
                final String[] p = line.trim().split("\\s+");
                switch (p[0]) {
                    case "kernel_type": kernel = p[1]; break;
                    case "gamma": gamma = Double.parseDouble(p[1]); break;
                    case "coef0": coef0 = Double.parseDouble(p[1]); break;
                    case "degree": degree = Integer.parseInt(p[1]); break;
                    case "nr_class": classCount = Integer.parseInt(p[1]); break;
                    case "rho": rho = doubles(p); break;
                    case "label": labels = ints(p); break;
                    case "nr_sv": svCounts = ints(p); break;
                    case "SV": readSupportVectors(reader); return;
                    default: // svm_type, total_sv, probA, probB: not needed
                }
            }
        }
        throw new IOException("No support vectors in " + model);
    }

    private void readSupportVectors(final BufferedReader reader) throws IOException {
        final List<double[]> coefs = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.isBlank()) continue;
            final String[] p = line.trim().split("\\s+");
            final double[] c = new double[classCount - 1];
            for (int i = 0; i < c.length; i++) c[i] = Double.parseDouble(p[i]);
            coefs.add(c);
            final Map<Integer, Double> sv = new HashMap<>();
            for (int i = c.length; i < p.length; i++) {
                final int colon = p[i].indexOf(':');
                sv.put(Integer.parseInt(p[i].substring(0, colon)), Double.parseDouble(p[i].substring(colon + 1)));
            }
            supportVectors.add(sv);
        }
        coefficients = new double[classCount - 1][coefs.size()];
        for (int j = 0; j < coefs.size(); j++) {
            for (int i = 0; i < classCount - 1; i++) coefficients[i][j] = coefs.get(j)[i];
        }
    }

    private void readRange(final URL range) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(range.openStream(), StandardCharsets.US_ASCII))) {
            String line = reader.readLine();
            if (line == null || !line.trim().equals("x")) return;
            final String[] bounds = reader.readLine().trim().split("\\s+");
            lower = Double.parseDouble(bounds[0]);
            upper = Double.parseDouble(bounds[1]);
            while ((line = reader.readLine()) != null) {
                final String[] p = line.trim().split("\\s+");
                if (p.length == 3) ranges.put(Integer.parseInt(p[0]), new double[]{Double.parseDouble(p[1]), Double.parseDouble(p[2])});
            }
        }
    }

    /**
     * @param features features; feature i is LIBSVM index i + 1
     * @return the label of the predicted class
     */
    public float predict(final float[] features) {
        final double[] x = new double[features.length + 1];
        for (int i = 0; i < features.length; i++) x[i + 1] = scale(i + 1, features[i]);
        final double[] k = new double[supportVectors.size()];
        for (int i = 0; i < k.length; i++) k[i] = kernel(x, supportVectors.get(i));
        final int[] start = new int[classCount];
        for (int i = 1; i < classCount; i++) start[i] = start[i - 1] + svCounts[i - 1];
        final int[] votes = new int[classCount];
        int p = 0;
        for (int i = 0; i < classCount; i++) {
            for (int j = i + 1; j < classCount; j++) {
                double sum = 0;
                for (int n = 0; n < svCounts[i]; n++) sum += coefficients[j - 1][start[i] + n] * k[start[i] + n];
                for (int n = 0; n < svCounts[j]; n++) sum += coefficients[i][start[j] + n] * k[start[j] + n];
                sum -= rho[p++];
                votes[sum > 0 ? i : j]++;
            }
        }
        int best = 0;
        for (int i = 1; i < classCount; i++) if (votes[i] > votes[best]) best = i;
        return labels[best];
    }

    private double scale(final int index, final double value) {
        final double[] r = ranges.get(index);
        if (r == null || r[0] == r[1]) return value;
        if (value <= r[0]) return lower;
        if (value >= r[1]) return upper;
        return lower + (upper - lower) * (value - r[0]) / (r[1] - r[0]);
    }

    private double kernel(final double[] x, final Map<Integer, Double> sv) {
        switch (kernel) {
            case "linear":
                return dot(x, sv);
            case "polynomial":
                return Math.pow(gamma * dot(x, sv) + coef0, degree);
            case "sigmoid":
                return Math.tanh(gamma * dot(x, sv) + coef0);
            default:
                double sum = 0;
                for (int i = 1; i < x.length; i++) {
                    final double d = x[i] - sv.getOrDefault(i, 0d);
                    sum += d * d;
                }
                for (final Map.Entry<Integer, Double> e : sv.entrySet()) {
                    if (e.getKey() >= x.length) sum += e.getValue() * e.getValue();
                }
                return Math.exp(-gamma * sum);
        }
    }

    private static double dot(final double[] x, final Map<Integer, Double> sv) {
        double sum = 0;
        for (final Map.Entry<Integer, Double> e : sv.entrySet()) {
            if (e.getKey() < x.length) sum += x[e.getKey()] * e.getValue();
        }
        return sum;
    }

    private static double[] doubles(final String[] p) {
        final double[] d = new double[p.length - 1];
        for (int i = 1; i < p.length; i++) d[i - 1] = Double.parseDouble(p[i]);
        return d;
    }

    private static int[] ints(final String[] p) {
        final int[] d = new int[p.length - 1];
        for (int i = 1; i < p.length; i++) d[i - 1] = Integer.parseInt(p[i]);
        return d;
    }
}
