package com.fenrerix.beatunes;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.songtable.renderer.BeaTunesListCellRenderer;

import java.awt.Component;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * Combo box of media kinds. Songs with video get only the kinds that require video, songs without
 * video only the others.
 */
public class MediaKindComboBox extends JComboBox {

    /**
     * Null until the first setVideoKinds call, so the constructor's call with false always builds
     * a model.
     */
    private Boolean videoKinds;

    public MediaKindComboBox() {
        setVideoKinds(false);
        setRenderer(new MediaKindListCellRenderer());
    }

    /**
     * Limits the choice to media kinds for songs with or without video.
     *
     * @param videoKinds true, if the song has video
     */
    public void setVideoKinds(final boolean videoKinds) {
        // The null check comes first because the comparison unboxes the field. An unchanged value
        // keeps the model and its selection.
        if (this.videoKinds == null || this.videoKinds != videoKinds) {
            this.videoKinds = videoKinds;
            final DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (final AudioSong.MediaKind mediaKind : AudioSong.MediaKind.values()) {
                // Each kind falls into exactly one of the two lists, depending on whether it
                // requires video.
                if (mediaKind.isRequiresVideo() == videoKinds) model.addElement(mediaKind);
            }
            // A new model replaces the selection: adding the first element to an empty
            // DefaultComboBoxModel selects it, so the first matching kind is selected.
            setModel(model);
        }
    }

    /**
     * Shows the localized name of a media kind.
     */
    private static class MediaKindListCellRenderer extends DefaultListCellRenderer implements BeaTunesListCellRenderer {

        private BeaTunes application;

        @Override
        public void setApplication(final BeaTunes application) {
            this.application = application;
        }

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            // Null shows as empty text; without an application the kind's plain toString is shown.
            final String text = value == null ? "" : application == null ? value.toString() : application.localize(value.toString());
            return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
        }
    }
}
