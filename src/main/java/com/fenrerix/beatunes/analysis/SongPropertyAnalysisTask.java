/*
 * Analyzes one song property by taking the value that the parent AudioPumpAnalysisTask computed
 * under the analyzer's property name and writing it into the song through JavaBeans reflection on
 * AudioSong. The analyzer itself is kept only as a name key in the task's properties, with
 * "__jruby." or "__jython." prefixes for script-backed analyzers, and is resolved again lazily.
 * The resolved analyzer and both property descriptors are transient caches, cleared whenever the
 * analyzer changes. runBefore first asks skip(), then checks that the parent pump succeeded, then
 * writes the value and, where AudioSong has a matching "...Algorithm" property, the analyzer's
 * name.
 */
package com.fenrerix.beatunes.analysis;

import com.fenrerix.audiokern.AudioClip;
import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.SongPropertyAnalyzer;
import com.fenrerix.audiokern.fingerprint.TuneCortexFingerprint;
import com.fenrerix.beatunes.messages.Message;
import com.fenrerix.beatunes.songtable.SongTableColumn;
import com.fenrerix.jipes.SignalProcessor;
import com.fenrerix.jipes.audio.AudioBuffer;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Transient;
import javax.sound.sampled.AudioFileFormat;

import org.jruby.RubyObject;
import org.python.core.PyProxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
public class SongPropertyAnalysisTask extends AudioAnalysisTask {

    private static final Logger LOG = LoggerFactory.getLogger(SongPropertyAnalysisTask.class);
    /**
     * Introspected once per class load and shared by all instances; it holds the AudioSong bean
     * properties that both descriptor lookups search.
     */
    private static BeanInfo beanInfo;

    static {
        try {
            beanInfo = Introspector.getBeanInfo(AudioSong.class);
        } catch (IntrospectionException e) {
            LOG.error(e.toString(), e);
        }
    }

    private static final String SONG_PROPERTY_ANALYZER_KEY = "songPropertyAnalyzer";

    @Transient
    private transient SongPropertyAnalyzer songPropertyAnalyzer;

    @Transient
    private transient PropertyDescriptor propertyDescriptor;

    @Transient
    private transient PropertyDescriptor propertyAlgorithmDescriptor;

    /**
     * Not transient, unlike the caches; when true, skip() returns false for every song except
     * fingerprint songs that fail the bit-rate and sample-rate gate.
     */
    private boolean replaceExistingValue;

    /**
     * Set only by the varargs constructor and left null by the no-arg one; it supplies the choices
     * for the editor's combo box.
     */
    @Transient
    private transient SongPropertyAnalyzer[] possibleSongPropertyAnalyzers;

    /**
     * Leaves the analyzer key unset, so setSongPropertyAnalyzer must be called before anything
     * resolves the analyzer.
     */
    public SongPropertyAnalysisTask() {
        setProgressRelevant(false);
    }

    /**
     * The first analyzer becomes the default selection; a null or empty array is rejected.
     */
    public SongPropertyAnalysisTask(final SongPropertyAnalyzer... songPropertyAnalyzer) {
        super();
        if (songPropertyAnalyzer == null || songPropertyAnalyzer.length == 0)
            throw new IllegalArgumentException();
        this.possibleSongPropertyAnalyzers = songPropertyAnalyzer;
        setSongPropertyAnalyzer(songPropertyAnalyzer[0]);
        setProgressRelevant(false);
    }

    public String getPropertyName() {
        return getSongPropertyAnalyzer().getPropertyName();
    }

    @Override
    public String getName() {
        return getApplication().localize("Analyze_X", getLocalizedPropertyName());
    }

    @Override
    public String getDescription() {
        return getApplication().localize("Analyze_X_of_a_given_track_", getLocalizedPropertyName());
    }

    /**
     * Prefers the localized header text of the song-table column for this property, but only when
     * that header is a String; otherwise it localizes the raw property name.
     */
    private String getLocalizedPropertyName() {
        SongTableColumn column;
        if ((column = SongTableColumn.get(getPropertyName())) != null && column.getFirstHeaderValue() instanceof String)
            return getApplication().localize((String) column.getFirstHeaderValue());
        // fallback
        return getApplication().localize(getPropertyName());
    }

    public boolean isReplaceExistingValue() {
        return replaceExistingValue;
    }

    public void setReplaceExistingValue(boolean replaceExistingValue) {
        this.replaceExistingValue = replaceExistingValue;
    }

    @Override
    public SignalProcessor<AudioBuffer, ?> createPipeline(final AudioFileFormat audioFileFormat) {
        final SongPropertyAnalyzer songPropertyAnalyzer;
        // Returns null when no analyzer can be resolved from the stored key.
        if ((songPropertyAnalyzer = getSongPropertyAnalyzer()) == null) return null;
        return songPropertyAnalyzer.createPipeline();
    }

    @Override
    public AudioClip getRequiredClip(final AudioFileFormat audioFileFormat) {
        final SongPropertyAnalyzer songPropertyAnalyzer;
        // The second call reads the same cached field that the null check just tested.
        if ((songPropertyAnalyzer = getSongPropertyAnalyzer()) == null) return null;
        return getSongPropertyAnalyzer().getRequiredClip(audioFileFormat);
    }

    @Override
    public void runBefore(final Task task) throws AnalysisException {
        // A skipped task leaves the song untouched and posts no message.
        if (skip()) {
            if (LOG.isDebugEnabled()) LOG.debug("SongPropertyAnalysisTask with " + getSongPropertyAnalyzer() + " was skipped.");
            return;
        }
        try {
            final Task parent;
            // Pump results are read from the parent, so only an AudioPumpAnalysisTask parent can
            // supply a value; other parent types are only logged.
            if ((parent = getParent()) instanceof AudioPumpAnalysisTask) {
                final AudioPumpAnalysisTask pumpTask = (AudioPumpAnalysisTask)parent;
                // A failed pump returns silently, leaving the existing value in place.
                if (!pumpTask.hasSucceeded()) {
                    if (LOG.isDebugEnabled()) LOG.debug("Pump for  " + getSong() + " failed.");
                    return;
                }
                // The value is written before the algorithm name, so an exception thrown while
                // writing the name still leaves the new value in the song.
                setProperty(calculatePropertyValue());
                setPropertyAlgorithm(getSongPropertyAnalyzer().getName());
                // The value has already been set on the song object; a read-only file only adds a
                // warning that it may not have been saved.
                if (!getSong().canWrite()) getMessagePanel().addMessage(new Message(getApplication().localize("The_file_of_track_is_read_only_The_new_X_value_may_not_have_been_saved_permanently", getSong().getName(), getLocalizedPropertyName())));
            } else {
                LOG.error("Parent is not an AudioPumpAnalysisTask: " + parent.getClass().getName());
            }
        } catch (Exception e) {
            LOG.error(e.toString(), e);
            getMessagePanel().addMessage(new Message(getApplication().localize("Failed_to_analyze_X_of_track_Y", getLocalizedPropertyName(), getSong().getName()) + " " + e.toString()));
        }
    }

    /**
     * Looks up the pump result keyed by the analyzer's property name; a null or Float NaN result
     * is only logged and is still returned, so runBefore writes it as it is.
     */
    protected Object calculatePropertyValue() {
        final AudioPumpAnalysisTask parent = (AudioPumpAnalysisTask)getParent();
        final Object result;
        if ((result = parent.getPumpResult(getSongPropertyAnalyzer().getPropertyName())) == null) {
            // result should not be null...
            LOG.warn("Pump result was null. Analyzer: " + songPropertyAnalyzer);
        } else if (result instanceof Float && ((Float)result).isNaN()) {
            LOG.warn("Pump result was NaN. Analyzer: " + songPropertyAnalyzer);
        } else {
            if (LOG.isDebugEnabled()) LOG.debug("Result for " + getPropertyName() + ": " + result);
        }
        return result;
    }

    @Override
    public boolean skip() {
        // Fingerprints need at least 192 kbps at exactly 44100 Hz; a 128 kbps song or a 48000 Hz
        // song is skipped even when replaceExistingValue is set.
        if ("fingerprint".equals(getPropertyName())) {
            if (getSong().getBitRate() < 192 || getSong().getSampleRate() != 44100) {
                return true;
            }
        }
        // A failed read is logged and leaves value null, which counts as missing, so the song is
        // then analyzed.
        Object value = null;
        try {
            value = getProperty();
        } catch (Exception e) {
            LOG.error(e.toString(), e);
        }
        if (replaceExistingValue) return false;
        if (value == null) return false;
        // Stored fingerprints below version 2 are treated as missing; version 1 returns false
        // (analyze), while version 2 or higher falls through.
        if (value instanceof byte[] && "fingerprint".equals(getPropertyName())) {
            final byte[] fingerprint = (byte[])value;
            final int version = TuneCortexFingerprint.getVersion(fingerprint);
            if (version < 2) return false;
        }
        // A stored numeric zero such as 0 or 0.0f counts as missing; a stored NaN does not equal
        // 0f and so counts as present and is skipped.
        if (value instanceof Number && ((Number)value).floatValue() == 0f) return false;
        return true;
    }

    @Override
    public TaskEditor<? extends Task> createEditor() {
        return new SongPropertyAnalysisTaskEditor(getPossibleSongPropertyAnalyzers());
    }

    /**
     * The transient caches are not set here, so the copy resolves its analyzer and descriptors
     * lazily on first use.
     */
    @Override
    public Task createDeepCopy() {
        final SongPropertyAnalysisTask result = (SongPropertyAnalysisTask)super.createDeepCopy();
        result.replaceExistingValue = this.replaceExistingValue;
        return result;
    }

    /**
     * Derives the key: RubyObject gives "__jruby." plus the metaclass name, PyProxy gives
     * "__jython." plus the Python type name, and anything else gives the Java class name. A null
     * analyzer throws NullPointerException.
     */
    public void setSongPropertyAnalyzer(final SongPropertyAnalyzer songPropertyAnalyzer) {
        if (songPropertyAnalyzer instanceof RubyObject)
            setProperty(SONG_PROPERTY_ANALYZER_KEY, "__jruby." + ((RubyObject)songPropertyAnalyzer).getMetaClass().getName());
        else if (songPropertyAnalyzer instanceof PyProxy)
            setProperty(SONG_PROPERTY_ANALYZER_KEY, "__jython." + ((PyProxy)songPropertyAnalyzer)._getPyInstance().getType().getName());
        else setProperty(SONG_PROPERTY_ANALYZER_KEY, songPropertyAnalyzer.getClass().getName());
        // Clearing all three caches forces the next lookup to re-resolve the analyzer and the
        // descriptors for its possibly different property.
        this.songPropertyAnalyzer = null;
        this.propertyDescriptor = null;
        this.propertyAlgorithmDescriptor = null;
    }

    /**
     * Tries two routes. First it instantiates the key as a class through the plugin class loader,
     * which creates a fresh instance; a script key fails here and is logged. Then it scans the
     * registered implementations, comparing each one's key built the same way as in
     * setSongPropertyAnalyzer, and returns the registered instance. It returns null if neither
     * route matches. A hit is cached until setSongPropertyAnalyzer clears it.
     */
    public SongPropertyAnalyzer getSongPropertyAnalyzer() {
        if (songPropertyAnalyzer == null) {
            // we have to find one
            final String key = getProperty(SONG_PROPERTY_ANALYZER_KEY);
            try {
                songPropertyAnalyzer = (SongPropertyAnalyzer) Class.forName(key, true, getApplication().getPluginManager().getPluginClassLoader()).newInstance();
            } catch (Exception e) {
                LOG.error(e.toString(), e);
            }
            if (songPropertyAnalyzer == null) {
                final List<SongPropertyAnalyzer> allAnalyzers = getApplication().getPluginManager().getImplementations(SongPropertyAnalyzer.class);
                // we couldn't instantiate the name recorded in the task with reflection - try
                // to find an implementation with the same name
                for (SongPropertyAnalyzer analyzer : allAnalyzers) {
                    if (analyzer instanceof RubyObject) {
                        if (("__jruby."+((RubyObject)analyzer).getMetaClass().getName()).equals(key)) {
                            songPropertyAnalyzer = analyzer;
                            break;
                        }
                    } else if (analyzer instanceof PyProxy) {
                        if (("__jython."+((PyProxy)analyzer)._getPyInstance().getType().getName()).equals(key)) {
                            songPropertyAnalyzer = analyzer;
                            break;
                        }
                    } else {
                        if (analyzer.getClass().getName().equals(key)) {
                            songPropertyAnalyzer = analyzer;
                            break;
                        }
                    }
                }
            }
        }
        return songPropertyAnalyzer;
    }

    public SongPropertyAnalyzer[] getPossibleSongPropertyAnalyzers() {
        return possibleSongPropertyAnalyzers;
    }

    /**
     * Matches the AudioSong property whose name equals the analyzer's property name and which has
     * both a getter and a setter; for "foo" that means getFoo/isFoo and setFoo. A miss is not
     * cached, so the search repeats on the next call.
     */
    private PropertyDescriptor getPropertyDescriptor() {
        if (propertyDescriptor == null) {
            final SongPropertyAnalyzer analyzer = getSongPropertyAnalyzer();
            final String property = analyzer.getPropertyName();
            for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
                if (pd.getName().equals(property) && pd.getReadMethod() != null && pd.getWriteMethod() != null) {
                    propertyDescriptor = pd;
                    break;
                }
            }
        }
        return propertyDescriptor;
    }

    /**
     * Looks for the parent property's name plus "Algorithm", e.g. "foo" gives "fooAlgorithm"; if
     * none exists the result stays null and setPropertyAlgorithm does nothing.
     */
    private PropertyDescriptor getPropertyAlgorithmDescriptor() {
        if (propertyAlgorithmDescriptor == null) {
            final PropertyDescriptor parent = getPropertyDescriptor();
            for (PropertyDescriptor pd : beanInfo.getPropertyDescriptors()) {
                if (pd.getName().equals(parent.getName() + "Algorithm") && pd.getReadMethod() != null && pd.getWriteMethod() != null) {
                    propertyAlgorithmDescriptor = pd;
                    break;
                }
            }
        }
        return propertyAlgorithmDescriptor;
    }

    /**
     * Invokes the bean getter on the current song; skip() catches and logs any exception raised
     * here.
     */
    protected Object getProperty() throws InvocationTargetException, IllegalAccessException {
        return getPropertyDescriptor().getReadMethod().invoke(getSong());
    }

    protected void setProperty(Object value) throws InvocationTargetException, IllegalAccessException {
        getPropertyDescriptor().getWriteMethod().invoke(getSong(), value);
    }

    /**
     * The algorithm name is optional metadata, so a missing descriptor is silently ignored.
     */
    private void setPropertyAlgorithm(final String algorithmName) throws InvocationTargetException, IllegalAccessException {
        final PropertyDescriptor pd;
        if ((pd = getPropertyAlgorithmDescriptor()) == null) return;
        pd.getWriteMethod().invoke(getSong(), algorithmName);
    }

    /**
     * Resolving the analyzer touches the application and the plugin manager, which may throw, so
     * the string falls back to "unknown".
     */
    @Override
    public String toString() {
        try {
            return "SongPropertyAnalysisTask{" +
                    "songPropertyAnalyzer=" + getSongPropertyAnalyzer() +
                    '}';
        } catch (Exception ignore) {}
        return "SongPropertyAnalysisTask{" +
                "songPropertyAnalyzer=" + "unknown" +
                '}';
    }
}
