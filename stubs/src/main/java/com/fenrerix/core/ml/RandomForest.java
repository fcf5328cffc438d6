/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.ml;

/**
 * A trained random forest.
 */
public interface RandomForest {

    /**
     * @param features feature vector, in the order the forest was trained with
     * @return the forest's answer
     */
    float predict(float[] features);
}
