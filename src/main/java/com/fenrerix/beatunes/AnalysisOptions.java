/*
 * Keeps the user's song analysis settings and turns them into an analysis task. Each field starts
 * from a value in the package's user preferences node, with a built-in default. Each setter
 * updates both the field and the stored preference, so an instance created later reads the changed
 * value. createTask reads the current settings, builds a DecodeAudio task and adds the enabled
 * analysis steps to it.
 */
package com.fenrerix.beatunes;

import com.fenrerix.audiokern.bpm.BPMRange;
import com.fenrerix.beatunes.analysis.ComputeColor;
import com.fenrerix.beatunes.analysis.DecodeAudio;
import com.fenrerix.beatunes.analysis.DetectSilence;
import com.fenrerix.beatunes.analysis.EstimateBPM;
import com.fenrerix.beatunes.analysis.Task;

import java.util.prefs.Preferences;

/**
 * Holds song analysis options.
 */
public class AnalysisOptions {

    /**
     * Static and shared by all instances, so every instance reads and writes the same stored keys.
     */
    private static final Preferences prefs = Preferences.userNodeForPackage(AnalysisOptions.class);

    /**
     * Defaults when nothing is stored: BPM, color and key computation on, silence detection off,
     * no replacing of existing values, quality 0.5, threshold 0, range MEDIUM.
     */
    private boolean computeBpm = prefs.getBoolean("analysisoptions.bpm.enabled", true);
    private boolean replaceExistingBpm = prefs.getBoolean("analysisoptions.bpm.replace", false);
    /**
     * The range is stored as its toString text and rebuilt through the BPMRange string
     * constructor.
     */
    private BPMRange bpmRange = new BPMRange(prefs.get("analysisoptions.bpm.range", BPMRange.MEDIUM.toString()));
    private float bpmQuality = prefs.getFloat("analysisoptions.bpm.quality", 0.5f);
    private boolean detectSilence = prefs.getBoolean("analysisoptions.silence.enabled", false);
    private boolean replaceExistingSilence = prefs.getBoolean("analysisoptions.silence.replace", false);
    private int silenceThreshold = prefs.getInt("analysisoptions.silence.threshold", 0);
    private boolean computeColor = prefs.getBoolean("analysisoptions.color.enabled", true);
    private boolean replaceExistingColor = prefs.getBoolean("analysisoptions.color.replace", false);
    private boolean computeKey = prefs.getBoolean("analysisoptions.key.enabled", true);

    public AnalysisOptions() {
    }

    public float getBpmQuality() {
        return bpmQuality;
    }

    /**
     * Setters write through to the preferences at once; the getters return the field without
     * reading the store again.
     */
    public void setBpmQuality(float bpmQuality) {
        this.bpmQuality = bpmQuality;
        prefs.putFloat("analysisoptions.bpm.quality", bpmQuality);
    }

    public boolean isComputeKey() {
        return computeKey;
    }

    public void setComputeKey(boolean computeKey) {
        this.computeKey = computeKey;
        prefs.putBoolean("analysisoptions.key.enabled", computeKey);
    }

    public boolean isReplaceExistingSilence() {
        return replaceExistingSilence;
    }

    public void setReplaceExistingSilence(boolean replaceExistingSilence) {
        this.replaceExistingSilence = replaceExistingSilence;
        prefs.putBoolean("analysisoptions.silence.replace", replaceExistingSilence);
    }

    public boolean isReplaceExistingColor() {
        return replaceExistingColor;
    }

    public void setReplaceExistingColor(boolean replaceExistingColor) {
        this.replaceExistingColor = replaceExistingColor;
        prefs.putBoolean("analysisoptions.color.replace", replaceExistingColor);
    }

    public boolean isComputeColor() {
        return computeColor;
    }

    public void setComputeColor(boolean computeColor) {
        this.computeColor = computeColor;
        prefs.putBoolean("analysisoptions.color.enabled", computeColor);
    }

    public boolean isDetectSilence() {
        return detectSilence;
    }

    public void setDetectSilence(boolean detectSilence) {
        this.detectSilence = detectSilence;
        prefs.putBoolean("analysisoptions.silence.enabled", detectSilence);
    }

    public int getSilenceThreshold() {
        return silenceThreshold;
    }

    public void setSilenceThreshold(int silenceThreshold) {
        this.silenceThreshold = silenceThreshold;
        prefs.putInt("analysisoptions.silence.threshold", silenceThreshold);
    }

    public BPMRange getBpmRange() {
        return bpmRange;
    }

    public void setBpmRange(BPMRange bpmRange) {
        this.bpmRange = bpmRange;
        prefs.put("analysisoptions.bpm.range", bpmRange.toString());
    }

    public boolean isComputeBPM() {
        return computeBpm;
    }

    public void setComputeBPM(boolean computeBPM) {
        this.computeBpm = computeBPM;
        prefs.putBoolean("analysisoptions.bpm.enabled", computeBPM);
    }

    public boolean isReplaceExistingBPM() {
        return replaceExistingBpm;
    }

    public void setReplaceExistingBPM(boolean replaceExistingBPM) {
        this.replaceExistingBpm = replaceExistingBPM;
        prefs.putBoolean("analysisoptions.bpm.replace", replaceExistingBPM);
    }

    /**
     * Decoding is always the root task, and the enabled steps are added to it in the order BPM,
     * color, silence. With only color enabled, the result is a DecodeAudio holding a single
     * ComputeColor.
     */
    public Task createTask() {
        // decode task
        final Task task = new DecodeAudio();
        if (isComputeBPM()) {
            final EstimateBPM estimateBPM = new EstimateBPM();
            estimateBPM.setBpmRange(getBpmRange());
            estimateBPM.setReplaceExistingBPM(isReplaceExistingBPM());
            estimateBPM.setBpmQuality(getBpmQuality());
            task.add(estimateBPM);
        }
        if (isComputeColor()) {
            final ComputeColor computeColor = new ComputeColor();
            computeColor.setReplaceExistingColor(isReplaceExistingColor());
            task.add(computeColor);
        }
        if (isDetectSilence()) {
            final DetectSilence detectSilence = new DetectSilence();
            detectSilence.setReplaceExistingSilence(isReplaceExistingSilence());
            detectSilence.setSilenceThreshold(getSilenceThreshold());
            task.add(detectSilence);
        }
        return task;
    }
}
