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
import java.util.List;

/**
 * A regression forest: the mean of its trees' answers. The model is a text file with one tree
 * per line; each tree is a list of nodes separated by ";", node 0 being the root. An inner node is
 * "featureIndex,threshold,leftNode,rightNode" (left if feature &lt;= threshold), a leaf is
 * "value".
 */
public class RandomForestRegressor implements RandomForest {

    private final List<float[][]> trees = new ArrayList<>();

    /**
     * @param model URL of the model
     * @throws IOException if it is missing or can't be read
     */
    public RandomForestRegressor(final URL model) throws IOException {
        if (model == null) throw new FileNotFoundException("Random forest model not found.");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(model.openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) continue;
                final String[] nodeTexts = line.trim().split(";");
                final float[][] nodes = new float[nodeTexts.length][];
                for (int i = 0; i < nodeTexts.length; i++) {
                    final String[] parts = nodeTexts[i].trim().split(",");
                    nodes[i] = new float[parts.length];
                    for (int j = 0; j < parts.length; j++) nodes[i][j] = Float.parseFloat(parts[j].trim());
                }
                trees.add(nodes);
            }
        } catch (NumberFormatException e) {
            throw new IOException("Bad random forest model " + model + ": " + e, e);
        }
        if (trees.isEmpty()) throw new IOException("Empty random forest model " + model);
    }

    @Override
    public float predict(final float[] features) {
        float sum = 0;
        for (final float[][] tree : trees) {
            float[] node = tree[0];
            while (node.length == 4) {
                node = tree[(int) (features[(int) node[0]] <= node[1] ? node[2] : node[3])];
            }
            sum += node[0];
        }
        return sum / trees.size();
    }
}
