/*
 * Shows the library's popular tags as a wrapping panel of toggle buttons that stays in step with a
 * tag text field. init fetches up to 500 tags, builds one button per tag in alphabetical order
 * with a font picked by the tag's group, and records each button in a map keyed by name. Clicking
 * a button adds or removes its tag in the text field, and a document listener on that field
 * re-selects each button whose tag the text contains, so typing and clicking drive the same state.
 * The listener reads the collection and map that init creates, and the button handlers read the
 * field, so both setApplication and setTagsTextField must have run before the user interacts.
 */
package com.fenrerix.beatunes.tag;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.library.Tag;
import com.fenrerix.beatunes.library.TagCollection;
import com.fenrerix.beatunes.library.Tags;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.Scrollable;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TagCloud extends JPanel implements Scrollable {

    private static final Logger logger = LoggerFactory.getLogger(TagCloud.class);

    private BeaTunes application;

    private TagCollection tagCollection;

    /**
     * Keyed by the exact tag name. It is replaced on each fresh fetch, so it only ever holds the
     * buttons currently in the panel.
     */
    private Map<String, AbstractButton> tagButtons;

    /**
     * Stays null until setTagsTextField is called, and the button handlers dereference it without
     * a check.
     */
    JTextField tagsTextField;

    public TagCloud() {
        // This is only a starting width. TagLayout wraps to the preferred width, and init and
        // setTags replace this size with the computed one.
        setPreferredSize(new Dimension(400, -1));
        setLayout(new TagLayout());
        setOpaque(false);
    }

    public void setApplication(BeaTunes application) {
        this.application = application;
        init();
    }

    public void init() {
        // Rebuilds only when nothing has been fetched yet or the cached collection reports itself
        // old; otherwise the existing buttons are kept.
        if (tagCollection == null || tagCollection.isOld()) {
            if (logger.isDebugEnabled()) logger.debug("Getting TagCollection");
            tagCollection = application.getiTunesMusicLibrary().getPopularTagCollection(500);
            tagButtons = new HashMap<String, AbstractButton>();

            // Five sizes, smallest to largest, indexed by tag.getGroup(5), so that index must lie
            // in 0..4 or the lookup throws. For example, a 13pt base font gives 11.5, 12.25, 13,
            // 13 bold and 13.5 bold.
            final Font[] fonts = new Font[5];
            fonts[0] = getFont().deriveFont(getFont().getSize2D() - 1.5f);
            fonts[1] = getFont().deriveFont(getFont().getSize2D() - .75f);
            fonts[2] = getFont();
            fonts[3] = getFont().deriveFont(Font.BOLD);
            fonts[4] = getFont().deriveFont(Font.BOLD, getFont().getSize2D() + .5f);

            // Drops the previous buttons so a refresh doesn't leave duplicates next to the new
            // ones.
            removeAll();
            if (logger.isDebugEnabled()) logger.debug("Building TagButtonMap");
            for (Tag tag : tagCollection.getTagsAlphabetically()) {
                final JToggleButton button = new JToggleButton(tag.getName());
                button.putClientProperty("JButton.buttonType", "roundRect");
                button.setFont(fonts[tag.getGroup(5)]);
                button.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent event) {
                        String newText = null;
                        if (button.isSelected()) {
                            // we want to add this tag, but...
                            if (!matchesTag(TagCloud.this, tagsTextField.getText(), tag.getName())) {
                                // Trimming before and after the append keeps an empty field from
                                // starting with a space, and the trailing space separates the next
                                // typed tag. For example, "" becomes "jazz ", and "rock " becomes
                                // "rock jazz ".
                                String text = tagsTextField.getText().trim();
                                newText = text + " " + tag.getQuotedName();
                                newText = newText.trim();
                                newText = newText + " ";
                                tagsTextField.setText(newText);
                            }
                        } else {
                            // Rebuilds the text from the tokens, dropping each token equal to this
                            // tag while ignoring case, and re-quotes multi-word tokens. For
                            // example, rock "hip hop" jazz, with jazz deselected, becomes rock
                            // "hip hop" followed by a space.
                            final List<String> tags = Tags.tokenize(tagsTextField.getText());
                            StringBuilder updatedText = new StringBuilder();
                            for (String tagString : tags) {
                                if (!tag.getName().equalsIgnoreCase(tagString)) {
                                    if (tagString.contains(" ")) {
                                        updatedText.append("\"").append(tagString).append("\" ");
                                    } else {
                                        updatedText.append(tagString).append(' ');
                                    }
                                }
                            }
                            // we want to remove this tag
                            newText = updatedText.toString().trim();
                            newText = newText + " ";
                            tagsTextField.setText(newText);
                        }

                        // move caret to the end
                        tagsTextField.requestFocus();
                        // The caret move is deferred so that it runs after events already queued,
                        // such as the focus change requested just above.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                final String text = tagsTextField.getText();
                                if (text != null) {
                                    tagsTextField.setSelectionEnd(text.length());
                                    tagsTextField.setSelectionStart(text.length());
                                    tagsTextField.setCaretPosition(text.length());
                                }
                            }
                        });

                    }
                });
                button.setOpaque(false);
                add(button);
                tagButtons.put(tag.getName(), button);
            }
            // TagLayout reads the preferred width set earlier, so this keeps that width and sets
            // the height that the wrapped rows need.
            setPreferredSize(getLayout().preferredLayoutSize(this));
            revalidate();
        } else {
            if (logger.isDebugEnabled()) logger.debug("Re-using already fetched tag collection.");
            tagCollection.touch();
        }
    }

    public void setTagsTextField(JTextField tagsTextField) {
        this.tagsTextField = tagsTextField;
        // All three kinds of change funnel into the same full resync of the buttons.
        tagsTextField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent event) {
                updateSelection();
            }

            public void removeUpdate(DocumentEvent event) {
                updateSelection();
            }

            public void changedUpdate(DocumentEvent event) {
                updateSelection();
            }

            // Selection is recomputed for every tag from the whole text. setSelected fires no
            // action event, so this never loops back into the button handlers that edit the text.
            private void updateSelection() {
                for (Tag tag : tagCollection.getTagsAlphabetically()) {
                    final String tagName = tag.getName();
                    final AbstractButton button = tagButtons.get(tagName);
                    if (button != null) {
                        final String text = tagsTextField.getText();
                        button.setSelected(matchesTag(TagCloud.this, text, tagName));
                    }
                }
            }
        });
    }

    /**
     * Changing the text triggers the document listener, which updates which buttons are selected.
     * A null tags value clears the field.
     */
    public void setTags(Tags tags) {
        if (tagsTextField != null) {
            if (tags != null) {
                tagsTextField.setText(tags.toString().trim());
            } else {
                tagsTextField.setText(null);
            }
        }
        setPreferredSize(getLayout().preferredLayoutSize(this));
        this.revalidate();
    }

    public Dimension getPreferredScrollableViewportSize() {
        return getPreferredSize();
    }

    public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
        return 1;
    }

    public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
        return 20;
    }

    /**
     * Tracking the viewport width makes the cloud wrap to the visible width, while its height is
     * left free so it scrolls vertically.
     */
    public boolean getScrollableTracksViewportWidth() {
        return true;
    }

    public boolean getScrollableTracksViewportHeight() {
        return false;
    }

    /**
     * The match ignores case and needs whole-word boundaries. A multi-word tag must appear in
     * quotes (or be the whole text or sit at either end), while a single-word tag must be bounded
     * by spaces or the text ends. For example, "rock" does not match "rocksteady jazz".
     */
    static boolean matchesTag(TagCloud tagCloud, String text, String tag) {
        boolean matches = false;
        tag = tag.toLowerCase();
        text = text.trim().toLowerCase();
        if (tag.contains(" ")) {
            matches = text.contains("\"" + tag + "\"")
                    || text.equals(tag) || text.startsWith(tag + "\"") || text.endsWith("\"" + tag);
        } else {
            matches = text.contains(" " +tag + " ")
                    || text.equals(tag) || text.startsWith(tag + " ") || text.endsWith(" " + tag);
        }
        return matches;
    }
}
