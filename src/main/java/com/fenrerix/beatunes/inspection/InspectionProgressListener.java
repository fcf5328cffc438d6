/*
 * Callback contract through which an inspection reports each inspector's progress percentage,
 * optionally with a text description.
 */
package com.fenrerix.beatunes.inspection;

/**
 * Listens for inspection progress.
 */
public interface InspectionProgressListener {
    void progress(Inspector inspector, String description, float percentage);
    void progress(Inspector inspector, float percentage);
}
