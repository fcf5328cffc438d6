/*
 * Builds AudioSong objects whose properties are read live from Swing editing controls, so an edit
 * shows up the next time a getter is called, with no copy step. Each factory wraps a
 * ModelInvocationHandler in a dynamic proxy, and the handler answers AudioSong calls by reading
 * the whole text of the matching Document. Numeric fields are parsed to int, and the compilation
 * flag comes from a ButtonModel or a JComboBox<Boolean>. The same handler listens to every
 * Document and compilation control and turns each edit into a PropertyChangeEvent. Those events
 * reach the listeners that callers add through the proxy's addPropertyChangeListener methods.
 */
package com.fenrerix.beatunes.songinfo;

import com.fenrerix.audiokern.AudioSong;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.swing.ButtonModel;
import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static factories and the handler; callers never get an instance, only AudioSong
 * proxies.
 */
public class ModelBasedSong {

    /**
     * Used only by PropertyChangeAdapter to report a failed read of a document's text.
     */
    private static final Logger logger = LoggerFactory.getLogger(ModelBasedSong.class);

    /**
     * ButtonModel variant: the combo-box slot is passed as null, so isCompilation and the
     * compilation events use compilationModel. The handler constructor adds a listener to each
     * Document, so none of them may be null.
     */
    public static AudioSong createModelBasedSong(final Object source,
                                                 final Document name,
                                                 final Document artist,
                                                 final Document albumArtist,
                                                 final Document album,
                                                 final Document composer,
                                                 final Document genre,
                                                 final Document trackNumber,
                                                 final Document trackCount,
                                                 final Document discNumber,
                                                 final Document discCount,
                                                 final Document movement,
                                                 final Document movementNumber,
                                                 final Document movementCount,
                                                 final Document work,
                                                 final Document year,
                                                 final ButtonModel compilationModel,
                                                 final Supplier<Integer> totalTimeSupplier) {
        // The proxy implements AudioSong alone; every call on it, including toString, equals and
        // hashCode, is routed to the handler.
        AudioSong song = (AudioSong) Proxy.newProxyInstance(
                AudioSong.class.getClassLoader(),
                new Class[]{AudioSong.class},
                new ModelInvocationHandler(source,
                        name,
                        artist,
                        albumArtist,
                        album,
                        composer,
                        genre,
                        trackNumber,
                        trackCount,
                        discNumber,
                        discCount,
                        movement,
                        movementNumber,
                        movementCount,
                        work,
                        year,
                        compilationModel,
                        null,
                        totalTimeSupplier));
        return song;
    }

    /**
     * JComboBox variant: the ButtonModel slot is passed as null, so the handler's null check on
     * compilationModel sends isCompilation to the combo box's selected item.
     */
    public static AudioSong createModelBasedSong(final Object source,
                                                 final Document name,
                                                 final Document artist,
                                                 final Document albumArtist,
                                                 final Document album,
                                                 final Document composer,
                                                 final Document genre,
                                                 final Document trackNumber,
                                                 final Document trackCount,
                                                 final Document discNumber,
                                                 final Document discCount,
                                                 final Document movement,
                                                 final Document movementNumber,
                                                 final Document movementCount,
                                                 final Document work,
                                                 final Document year,
                                                 final JComboBox<Boolean> compilationBox,
                                                 final Supplier<Integer> totalTimeSupplier) {
        AudioSong song = (AudioSong) Proxy.newProxyInstance(
                ModelBasedSong.class.getClassLoader(),
                new Class[]{AudioSong.class},
                new ModelInvocationHandler(source,
                        name,
                        artist,
                        albumArtist,
                        album,
                        composer,
                        genre,
                        trackNumber,
                        trackCount,
                        discNumber,
                        discCount,
                        movement,
                        movementNumber,
                        movementCount,
                        work,
                        year,
                        null,
                        compilationBox,
                        totalTimeSupplier));
        return song;
    }

    /**
     * Serves as both the proxy's method dispatcher and the bridge from document edits to property
     * change events, keeping no values of its own.
     */
    private static class ModelInvocationHandler implements InvocationHandler {
        /**
         * Blank or null text maps to 0, so an empty year or track field reads as 0. Surrounding
         * whitespace is ignored, and text that is not a valid int, such as "3a" or "99999999999",
         * also reads as 0.
         */
        private static final Function<String,Object> intParser = s -> {
            try {
                return s != null && !s.isBlank()? Integer.parseInt(s.strip()) : 0;
            } catch (final NumberFormatException e) {
                return 0;
            }
        };
        /**
         * Used for text-valued properties. It is typed Function<String,Object> like intParser, so
         * PropertyChangeAdapter can hold either converter; event values are String for text fields
         * and Integer for numeric ones.
         */
        private static final Function<String,Object> identityParser = s -> s;

        /**
         * Its source is the object passed to the factory, not the proxy, so that object is what
         * listeners see from getSource. It is shared by all adapters and both compilation
         * listeners.
         */
        private final PropertyChangeSupport propertyChangeSupport;

        /**
         * Kept so getters can reread the text on each call; nothing is cached.
         */
        private final Document name;
        private final Document artist;
        private final Document albumArtist;
        private final Document album;
        private final Document composer;
        private final Document genre;
        private final Document trackNumber;
        private final Document trackCount;
        private final Document discNumber;
        private final Document discCount;
        private final Document movement;
        private final Document movementNumber;
        private final Document movementCount;
        private final Document work;
        private final Document year;
        private final ButtonModel compilationModel;
        /**
         * Of this field and compilationModel, each factory passes exactly one as non-null.
         */
        private final JComboBox<Boolean> compilationBox;
        /**
         * Called anew on every getTotalTime, so the value follows whatever state the supplier
         * reads.
         */
        private final Supplier<Integer> totalTimeSupplier;

        public ModelInvocationHandler(final Object source,
                                      final Document name,
                                      final Document artist,
                                      final Document albumArtist,
                                      final Document album,
                                      final Document composer,
                                      final Document genre,
                                      final Document trackNumber,
                                      final Document trackCount,
                                      final Document discNumber,
                                      final Document discCount,
                                      final Document movement,
                                      final Document movementNumber,
                                      final Document movementCount,
                                      final Document work,
                                      final Document year,
                                      final ButtonModel compilationModel,
                                      final JComboBox<Boolean> compilationBox,
                                      final Supplier<Integer> totalTimeSupplier) {
            this.propertyChangeSupport = new PropertyChangeSupport(source);
            this.name = name;
            // Each Document gets its own adapter whose name matches the getter, so listeners
            // registered for "name" hear edits to the name field. Numeric fields use intParser, so
            // typing "1" then "2" into trackNumber fires the value 1 and then 12.
            this.name.addDocumentListener(new PropertyChangeAdapter("name"));
            this.artist = artist;
            this.artist.addDocumentListener(new PropertyChangeAdapter("artist"));
            this.albumArtist = albumArtist;
            this.albumArtist.addDocumentListener(new PropertyChangeAdapter("albumArtist"));
            this.album = album;
            this.album.addDocumentListener(new PropertyChangeAdapter("album"));
            this.composer = composer;
            this.composer.addDocumentListener(new PropertyChangeAdapter("composer"));
            this.genre = genre;
            this.genre.addDocumentListener(new PropertyChangeAdapter("genre"));
            this.trackNumber = trackNumber;
            this.trackNumber.addDocumentListener(new PropertyChangeAdapter("trackNumber", intParser));
            this.trackCount = trackCount;
            this.trackCount.addDocumentListener(new PropertyChangeAdapter("trackCount", intParser));
            this.discNumber = discNumber;
            this.discNumber.addDocumentListener(new PropertyChangeAdapter("discNumber", intParser));
            this.discCount = discCount;
            this.discCount.addDocumentListener(new PropertyChangeAdapter("discCount", intParser));
            this.movement = movement;
            this.movement.addDocumentListener(new PropertyChangeAdapter("movement"));
            this.movementNumber = movementNumber;
            this.movementNumber.addDocumentListener(new PropertyChangeAdapter("movementNumber", intParser));
            this.movementCount = movementCount;
            this.movementCount.addDocumentListener(new PropertyChangeAdapter("movementCount", intParser));
            this.work = work;
            this.work.addDocumentListener(new PropertyChangeAdapter("work"));
            this.year = year;
            this.year.addDocumentListener(new PropertyChangeAdapter("year", intParser));
            this.compilationModel = compilationModel;
            if (compilationModel != null) {
                // The old value is not tracked; it is taken as the negation of the current
                // selection. Because old and new always differ, PropertyChangeSupport fires on
                // every ChangeEvent. For example, if the model is selected, the event carries
                // false to true.
                this.compilationModel.addChangeListener(e -> propertyChangeSupport.firePropertyChange("compilation", !compilationModel.isSelected(), compilationModel.isSelected()));
            }
            this.compilationBox = compilationBox;
            if (compilationBox != null) {
                // Same scheme as the ButtonModel: the new value is the selected Boolean and the
                // old value is its negation, fired on each action event from the box.
                this.compilationBox.addActionListener(e -> propertyChangeSupport.firePropertyChange("compilation", !(Boolean) compilationBox.getSelectedItem(), compilationBox.getSelectedItem()));
            }
            this.totalTimeSupplier = totalTimeSupplier;
        }

        /**
         * Compares the called Method against each AudioSong method in turn, looked up by
         * reflection on every call, and the first match decides the result. Getters read the
         * controls directly, the two addPropertyChangeListener overloads register with
         * propertyChangeSupport, and Object methods are handled last.
         */
        @Override
        public Object invoke(final Object proxy, final Method method, final Object[] args) throws Throwable {
            // props
            if (method.equals(AudioSong.class.getMethod("getArtist"))) {
                // getText(0, getLength()) returns the document's entire text, so an empty field
                // reads as "" rather than null.
                return artist.getText(0, artist.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getAlbum"))) {
                return album.getText(0, album.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getAlbumArtist"))) {
                return albumArtist.getText(0, albumArtist.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getName"))) {
                return name.getText(0, name.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getComposer"))) {
                return composer.getText(0, composer.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getGenre"))) {
                return genre.getText(0, genre.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getTrackCount"))) {
                // Numeric getters run the full text through intParser, so "" reads as 0 and " 12 "
                // reads as 12.
                return intParser.apply(trackCount.getText(0, trackCount.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("getTrackNumber"))) {
                return intParser.apply(trackNumber.getText(0, trackNumber.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("getDiscCount"))) {
                return intParser.apply(discCount.getText(0, discCount.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("getDiscNumber"))) {
                return intParser.apply(discNumber.getText(0, discNumber.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("getMovement"))) {
                return movement.getText(0, movement.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getMovementCount"))) {
                return intParser.apply(movementCount.getText(0, movementCount.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("getMovementNumber"))) {
                return intParser.apply(movementNumber.getText(0, movementNumber.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("getWork"))) {
                return work.getText(0, work.getLength());
            }
            if (method.equals(AudioSong.class.getMethod("getYear"))) {
                return intParser.apply(year.getText(0, year.getLength()));
            }
            if (method.equals(AudioSong.class.getMethod("isCompilation"))) {
                // Uses the ButtonModel when one was given, otherwise the combo box's selected
                // item, matching whichever control the factory received.
                return compilationModel != null? Boolean.valueOf(compilationModel.isSelected()) : compilationBox.getSelectedItem();
            }
            if (method.equals(AudioSong.class.getMethod("getTotalTime"))) {
                // Not backed by a document, so no property change event is ever fired for total
                // time.
                return totalTimeSupplier.get();
            }
            if (method.equals(AudioSong.class.getMethod("getAlbumIds"))) {
                // The three id getters each return an immutable empty set; a song built here
                // carries no ids.
                return Collections.emptySet();
            }
            if (method.equals(AudioSong.class.getMethod("getTrackIds"))) {
                return Collections.emptySet();
            }
            if (method.equals(AudioSong.class.getMethod("getArtistIds"))) {
                return Collections.emptySet();
            }
            // methods
            if (method.equals(AudioSong.class.getMethod("addPropertyChangeListener", PropertyChangeListener.class))) {
                // The listener receives events for every property, from all document adapters and
                // the compilation control.
                propertyChangeSupport.addPropertyChangeListener((PropertyChangeListener) args[0]);
                return null;
            }
            if (method.equals(AudioSong.class.getMethod("addPropertyChangeListener", String.class, PropertyChangeListener.class))) {
                // This listener receives only events whose name matches args[0], for example
                // "year" for edits to the year document.
                propertyChangeSupport.addPropertyChangeListener((String) args[0], (PropertyChangeListener) args[1]);
                return null;
            }
            // Object methods reach invoke through the proxy. toString, equals and hashCode are
            // answered; equals and hashCode use the proxy's identity.
            if (method.equals(Object.class.getMethod("equals", Object.class))) {
                return proxy == args[0];
            }
            if (method.equals(Object.class.getMethod("hashCode"))) {
                return System.identityHashCode(proxy);
            }
            if (method.equals(Object.class.getMethod("toString"))) {
                // Builds the text from the two documents at call time; name "Song A" with artist
                // "Artist B" gives "Song A by Artist B".
                return name.getText(0, name.getLength()) + " by " + artist.getText(0, artist.getLength());
            }

            // Any method not matched above, such as a setter, does nothing and returns null.
            return null;
        }

        /**
         * Connects one Document to one property name: each edit rereads the full text, converts it
         * and fires the result as the new value.
         */
        private class PropertyChangeAdapter implements DocumentListener {
            private final String propertyName;
            private final Function<String,Object> converter;

            /**
             * Text-valued properties use the identity converter, so events carry the raw document
             * text.
             */
            public PropertyChangeAdapter(final String propertyName) {
                this(propertyName, identityParser);
            }

            public PropertyChangeAdapter(final String propertyName, final Function<String,Object> converter) {
                this.propertyName = propertyName;
                this.converter = converter;
            }

            @Override
            public void insertUpdate(final DocumentEvent e) {
                // Insertions, removals and attribute changes all go through updateProperty, so a
                // listener cannot tell the edit kinds apart; each gets the resulting full value.
                updateProperty(e);
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                updateProperty(e);
            }

            @Override
            public void changedUpdate(final DocumentEvent e) {
                updateProperty(e);
            }

            private void updateProperty(final DocumentEvent e) {
                try {
                    final var doc = e.getDocument();
                    // The old value is always null, so PropertyChangeSupport never suppresses the
                    // event even when the converted value is unchanged. An attribute-only change
                    // therefore still fires the current text.
                    propertyChangeSupport.firePropertyChange(propertyName, null, converter.apply(doc.getText(0, doc.getLength())));
                } catch (BadLocationException ex) {
                    // The exception is logged and swallowed, so listeners miss that one event but
                    // the edit in the document goes ahead.
                    logger.error(ex.toString(), ex);
                }
            }
        }
    }
}
