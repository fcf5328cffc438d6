/*
 * Offers a playlist action that asks for a song property, a sort direction and a number of
 * periods, then reorders the playlist's songs to match. actionPerformed builds the form, saves
 * each choice to Preferences as it changes and, on OK, asks the chosen SortProperty for a
 * rearrange function. That function copies the songs and sorts the copy with the property's
 * comparator. For circular directions it then rotates the list so a captured selected song comes
 * first. Finally the Direction deals the songs into period buckets. Key comparators keep the
 * playlist's sync tempo as state between calls.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.audiokern.PlayList;
import com.fenrerix.audiokern.SyncTempoAware;
import com.fenrerix.audiokern.bpm.Tempo;
import com.fenrerix.audiokern.key.Key;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.library.type.HibernateColorType;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.core.image.ImageFX;

import java.awt.BasicStroke;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiFunction;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class SortByPropertyAction extends ReArrangePlayListAction {
    /**
     * Shared by every instance; holds the last property index, direction index and period count
     * under the property.sort.* keys so the dialog reopens with them.
     */
    private final static Preferences preferences = Preferences.userNodeForPackage(SortByPropertyAction.class);

    public SortByPropertyAction(final BeaTunes application) {
        super(application);
        // The whole list can be sorted without a selection; a selected song only changes the
        // result for the circular directions.
        setRequiresSelectedSongs(false);
    }

    public String getId() {
        return "property.sort";
    }

    /**
     * Name and description are localization keys resolved through the application.
     */
    public void init() {
        super.init();
        putValue(Action.NAME, getApplication().localize("Sort_by_Property"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Permanently_re_order_"));
    }

    /**
     * Builds a three-row form and shows it with OK and Cancel. On OK it installs the rearrange
     * function for the chosen settings and then calls the inherited handler. Cancel installs
     * nothing.
     */
    public void actionPerformed(final ActionEvent e) {
        final JPanel panel = new JPanel();
        // Borders, insets and the combo width are multiplied by the display scale factor so the
        // form keeps its proportions on high-density screens.
        int scaleFactor = ImageFX.getScaleFactor();
        panel.setBorder(BorderFactory.createEmptyBorder(10 * scaleFactor, 0, 10 * scaleFactor, 0));
        panel.setLayout(new GridBagLayout());
        final JComboBox propertyCombo = new JComboBox();
        final JComboBox directionCombo = new JComboBox();
        // Restores the saved period count, default 1, bounded to 1..100 in steps of 1; the model
        // is built from ints, so getValue yields the Integer that later casts expect.
        final JSpinner periodsSpinner = new JSpinner(new SpinnerNumberModel(preferences.getInt("property.sort.periods", 1), 1, 100, 1));
        periodsSpinner.setToolTipText(getApplication().localize("Number_of_times_to_repeat_"));
        // One constraints object serves every row: each row resets gridx, anchor and fill, putting
        // labels right-aligned in column 0 and inputs left-aligned in column 1.
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(2 * scaleFactor, 2 * scaleFactor, 2 * scaleFactor, 2 * scaleFactor);
        constraints.anchor = GridBagConstraints.EAST;
        constraints.gridx = 0;
        constraints.gridy = 0;
        panel.add(new JLabel(getApplication().localize("Sort_by")), constraints);
        constraints.gridx++;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(propertyCombo, constraints);

        constraints.gridy++;
        constraints.gridx = 0;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        panel.add(new JLabel(getApplication().localize("Sort_direction")), constraints);
        constraints.gridx++;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(directionCombo, constraints);

        constraints.gridy++;
        constraints.gridx = 0;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        panel.add(new JLabel(getApplication().localize("Periods")), constraints);
        constraints.gridx++;
        constraints.anchor = GridBagConstraints.WEST;
        // fill is still NONE from the label, so the spinner keeps its natural width while the two
        // combos stretch horizontally.
        panel.add(periodsSpinner, constraints);


        // Offers every SortProperty in declaration order; the saved index refers to that order, so
        // reordering or inserting constants changes which property a stored preference selects.
        propertyCombo.setModel(new DefaultComboBoxModel<>(SortProperty.values()));
        // Applied before any listener is attached, so restoring the saved property does not
        // trigger the listener that resets the direction combo to its first entry.
        propertyCombo.setSelectedIndex(preferences.getInt("property.sort.property", 0));
        // Shows the localized label instead of the enum's toString; value is null when the combo
        // has no selection, hence the check.
        propertyCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                SortProperty sortProperty = (SortProperty) value;
                return super.getListCellRendererComponent(list, value == null ? null : getApplication().localize(sortProperty.getLabel()), index, isSelected, cellHasFocus);
            }
        });
        // Fixes the width at 300 scaled pixels but keeps the combo's natural height.
        propertyCombo.setPreferredSize(new Dimension(300 * scaleFactor, propertyCombo.getPreferredSize().height));
        // The direction list comes from the restored property, and the saved direction index is
        // then applied against that list.
        final SortProperty selectedProperty = (SortProperty) propertyCombo.getItemAt(propertyCombo.getSelectedIndex());
        directionCombo.setModel(new DefaultComboBoxModel<>(selectedProperty.getDirections()));
        directionCombo.setSelectedIndex(preferences.getInt("property.sort.direction", 0));
        // Calls super first so selection colors and borders are set, then replaces the text and
        // icon with the direction's localized label and drawn icon.
        directionCombo.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                final Direction direction = (Direction) value;
                if (direction != null) {
                    setText(getApplication().localize(direction.getLabel()));
                    setIcon(direction.getIcon());
                }
                return this;
            }
        });

        // listener
        propertyCombo.addActionListener((e1) -> {
            // Switching property swaps in that property's directions and falls back to the first
            // one. The old index may not fit, since linear properties offer four directions and
            // circular ones two.
            final SortProperty sortProperty = (SortProperty) propertyCombo.getItemAt(propertyCombo.getSelectedIndex());
            directionCombo.setModel(new DefaultComboBoxModel<>(sortProperty.getDirections()));
            directionCombo.setSelectedIndex(0);
            preferences.putInt("property.sort.property", propertyCombo.getSelectedIndex());
        });

        directionCombo.addActionListener((e2) -> {
            // Like the other two listeners, this saves on every change, so the choices are
            // remembered even when the dialog is cancelled.
            preferences.putInt("property.sort.direction", directionCombo.getSelectedIndex());
        });

        periodsSpinner.addChangeListener((e3) -> {
            preferences.putInt("property.sort.periods", (Integer) periodsSpinner.getValue());
        });

        // needed for circular direction
        final AudioSong selectedSong = getSelectedSong();

        // showDialog returns the pressed option; only OK goes on to rearrange.
        final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("How_would_you_like_to_sort_"), JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, panel);
        if (messageDialog.showDialog() == JOptionPane.OK_OPTION) {
            // The resulting function captures the direction, the period count and selectedSong. It
            // is stored before the inherited actionPerformed runs.
            setReArrangeFunction(((SortProperty) propertyCombo.getItemAt(propertyCombo.getSelectedIndex()))
                    .getReArrangeFunction((Direction) directionCombo.getItemAt(directionCombo.getSelectedIndex()), (Integer) periodsSpinner.getValue(), selectedSong));
            super.actionPerformed(e);
        }
    }


    /**
     * A sort order applied to a list already sorted by a property comparator. sort may reorder the
     * given list in place and returns the final order. getLabel gives a localization key and
     * getIcon a picture for the combo.
     */
    interface Direction {
        List<AudioSong> sort(List<AudioSong> songs, int periods);

        String getLabel();

        Icon getIcon();

        /**
         * Distributes the songs over <code>periods</code> in ascending order.
         *
         * @param songs   sorted songs
         * @param periods number of times to position the songs in the original sort order
         * @return resorted
         */
        static List<AudioSong> sortOneDirection(List<AudioSong> songs, int periods) {
            // Deals songs round-robin into periods buckets and concatenates them. Sorted songs
            // 1..7 with periods 3 give buckets [1,4,7], [2,5] and [3,6], so the result is
            // 1,4,7,2,5,3,6: three ascending runs. With periods 1 the order is unchanged. periods
            // must be at least 1, the spinner's minimum.
            final List<List<AudioSong>> buckets = new ArrayList<>(periods);
            for (int i = 0; i < periods; i++) {
                buckets.add(new ArrayList<>());
            }
            int currentSlot = 0;
            for (AudioSong song : songs) {
                buckets.get(currentSlot).add(song);
                currentSlot += 1;
                if (currentSlot == periods) currentSlot = 0;
            }
            // Every song lands in exactly one bucket, so the result has the input's size.
            final ArrayList<AudioSong> sorted = new ArrayList<>(songs.size());
            buckets.forEach(sorted::addAll);
            return sorted;
        }
    }

    /**
     * Directions for properties measured on a scale with two ends: two single-direction orders and
     * two alternating ones.
     */
    private enum LinearDirection implements Direction {
        ASCENDING {
            public List<AudioSong> sort(List<AudioSong> songs, int periods) {
                return Direction.sortOneDirection(songs, periods);
            }

            @Override
            public String getLabel() {
                return "Ascending";
            }

            @Override
            public Icon getIcon() {
                return new Icon() {
                    public void paintIcon(Component c, Graphics g2, int x, int y) {
                        {
                            // Paints on a copy of the Graphics so the translation, scaling and
                            // hints do not leak to the caller; the copy is disposed at the end.
                            Graphics2D g = (Graphics2D) g2.create();
                            g.translate(x, y);

                            // Enable antialiasing for shapes
                            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                            // The glyph is drawn in 16-unit logical coordinates and scaled by the
                            // same factor that getIconWidth and getIconHeight apply.
                            final float scaleFactor = ImageFX.getScaleFactor();
                            if (scaleFactor != 1) {
                                g.scale(scaleFactor, scaleFactor);
                            }
                            // Shifts the 14-unit-wide glyph by 7 so it sits roughly centered in
                            // the 30-unit icon.
                            g.translate(7, 0);
                            g.setColor(UICustomizer.getOffBlack());
                            g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                            g.drawLine(1, 14, 14, 1);
                            g.dispose();
                        }
                    }

                    // Every direction icon is 30 by 16 scaled units, so entries with different
                    // glyphs line up in the combo.
                    public int getIconWidth() {
                        return 30 * ImageFX.getScaleFactor();
                    }

                    public int getIconHeight() {
                        return 16 * ImageFX.getScaleFactor();
                    }
                };
            }
        },
        DESCENDING {
            public List<AudioSong> sort(List<AudioSong> songs, int periods) {
                // Reverses the list passed in, in place; getReArrangeFunction passes its own
                // sorted copy, so the playlist's list is not touched. Dealing then yields
                // descending runs.
                Collections.reverse(songs);
                return Direction.sortOneDirection(songs, periods);
            }

            @Override
            public String getLabel() {
                return "Descending";
            }

            @Override
            public Icon getIcon() {
                return new Icon() {
                    public void paintIcon(Component c, Graphics g2, int x, int y) {
                        {
                            final Graphics2D g = (Graphics2D) g2.create();
                            g.translate(x, y);

                            // Enable antialiasing for shapes
                            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                            final float scaleFactor = ImageFX.getScaleFactor();
                            if (scaleFactor != 1) {
                                g.scale(scaleFactor, scaleFactor);
                            }
                            g.translate(7, 0);
                            g.setColor(UICustomizer.getOffBlack());
                            g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                            g.drawLine(1, 1, 14, 14);
                            g.dispose();
                        }
                    }

                    public int getIconWidth() {
                        return 30 * ImageFX.getScaleFactor();
                    }

                    public int getIconHeight() {
                        return 16 * ImageFX.getScaleFactor();
                    }
                };
            }
        },
        ASCENDING_DESCENDING {
            public List<AudioSong> sort(List<AudioSong> songs, int periods) {
                return sortAlternatingDirections(songs, periods);
            }

            @Override
            public String getLabel() {
                return "Ascending_then_descending";
            }

            @Override
            public Icon getIcon() {
                return new Icon() {
                    public void paintIcon(Component c, Graphics g2, int x, int y) {
                        {
                            Graphics2D g = (Graphics2D) g2.create();
                            g.translate(x, y);

                            // Enable antialiasing for shapes
                            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                            final float scaleFactor = ImageFX.getScaleFactor();
                            if (scaleFactor != 1) {
                                g.scale(scaleFactor, scaleFactor);
                            }
                            // No centering shift here: the two strokes fill the width, the first
                            // at x 1..14 and the second after a shift of 15.
                            g.setColor(UICustomizer.getOffBlack());
                            g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                            g.drawLine(1, 14, 14, 1);
                            g.translate(15, 0);
                            g.drawLine(0, 1, 13, 14);
                            g.dispose();
                        }
                    }

                    public int getIconWidth() {
                        return 30 * ImageFX.getScaleFactor();
                    }

                    public int getIconHeight() {
                        return 16 * ImageFX.getScaleFactor();
                    }
                };
            }
        },
        DESCENDING_ASCENDING {
            public List<AudioSong> sort(List<AudioSong> songs, int periods) {
                // Reversing first makes the even buckets run downward and the odd buckets upward,
                // so each period goes down then up.
                Collections.reverse(songs);
                return sortAlternatingDirections(songs, periods);
            }

            @Override
            public String getLabel() {
                return "Descending_then_ascending";
            }

            @Override
            public Icon getIcon() {
                return new Icon() {
                    public void paintIcon(Component c, Graphics g2, int x, int y) {
                        {
                            Graphics2D g = (Graphics2D) g2.create();
                            g.translate(x, y);

                            // Enable antialiasing for shapes
                            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                            final float scaleFactor = ImageFX.getScaleFactor();
                            if (scaleFactor != 1) {
                                g.scale(scaleFactor, scaleFactor);
                            }
                            g.setColor(UICustomizer.getOffBlack());
                            g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                            g.drawLine(1, 1, 14, 14);
                            g.translate(15, 0);
                            g.drawLine(0, 14, 13, 1);
                            g.dispose();
                        }
                    }

                    public int getIconWidth() {
                        return 30 * ImageFX.getScaleFactor();
                    }

                    public int getIconHeight() {
                        return 16 * ImageFX.getScaleFactor();
                    }
                };
            }
        };

        /**
         * Deals into 2*periods buckets round-robin, then concatenates them, reversing every
         * odd-indexed bucket. With periods 1 and songs 1..6, buckets [1,3,5] and [2,4,6] give
         * 1,3,5,6,4,2: up then down. With periods 2 and songs 1..8 the result is 1,5,6,2,3,7,8,4:
         * two up-down waves.
         */
        private static List<AudioSong> sortAlternatingDirections(final List<AudioSong> songs, final int periods) {
            final int subPeriods = periods * 2;
            final List<List<AudioSong>> buckets = new ArrayList<>(subPeriods);
            for (int i = 0; i < subPeriods; i++) {
                buckets.add(new ArrayList<>());
            }
            int currentSlot = 0;
            for (AudioSong song : songs) {
                buckets.get(currentSlot).add(song);
                currentSlot += 1;
                if (currentSlot == subPeriods) currentSlot = 0;
            }
            // sort even lists in ascending order,
            // the odd lists in descending order
            final List<AudioSong> sorted = new ArrayList<>(songs.size());
            for (int i = 0; i < subPeriods; i++) {
                if (i % 2 == 0) sorted.addAll(buckets.get(i));
                else {
                    final List<AudioSong> oddOnes = buckets.get(i);
                    // Reverses the local bucket in place, which affects nothing outside this
                    // method.
                    Collections.reverse(oddOnes);
                    sorted.addAll(oddOnes);
                }
            }
            return sorted;
        }
    }

    /**
     * Directions for properties that wrap around, such as key and mood angle. The sorted list is
     * treated as a ring that starts at the selected song when one was captured.
     */
    private enum CircularDirection implements Direction {
        CLOCKWISE {
            public List<AudioSong> sort(List<AudioSong> songs, int periods) {
                // getReArrangeFunction has already rotated the ring to the selected song, so
                // clockwise is simply the sorted order from there.
                return Direction.sortOneDirection(songs, periods);
            }

            public String getLabel() {
                return "Clockwise";
            }

            public Icon getIcon() {
                return new Icon() {
                    public void paintIcon(Component c, Graphics g2, int x, int y) {
                        {
                            Graphics2D g = (Graphics2D) g2.create();
                            g.translate(x, y);

                            // Enable antialiasing for shapes
                            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                            final float scaleFactor = ImageFX.getScaleFactor();
                            if (scaleFactor != 1) {
                                g.scale(scaleFactor, scaleFactor);
                            }
                            g.translate(7, 0);
                            g.setColor(UICustomizer.getOffBlack());
                            g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                            g.drawArc(1, 1, 14, 14, 90, 290);
                            g.drawLine(8, 1, 6, 5);
                            g.dispose();
                        }
                    }

                    public int getIconWidth() {
                        return 30 * ImageFX.getScaleFactor();
                    }

                    public int getIconHeight() {
                        return 16 * ImageFX.getScaleFactor();
                    }
                };
            }
        },
        COUNTERCLOCKWISE {
            public List<AudioSong> sort(List<AudioSong> songs, int periods) {
                // Reverses the list, then moves the last element to the front, so the starting
                // song stays first and the rest follow backwards around the ring. For example,
                // [S,a,b,c] becomes [c,b,a,S] and then [S,c,b,a].
                Collections.reverse(songs);
                songs.add(0, songs.get(songs.size() - 1));
                songs.remove(songs.size() - 1);
                return Direction.sortOneDirection(songs, periods);
            }

            public String getLabel() {
                return "Counter_clockwise";
            }

            public Icon getIcon() {
                return new Icon() {
                    public void paintIcon(Component c, Graphics g2, int x, int y) {
                        {
                            Graphics2D g = (Graphics2D) g2.create();
                            g.translate(x, y);

                            // Enable antialiasing for shapes
                            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                            final float scaleFactor = ImageFX.getScaleFactor();
                            if (scaleFactor != 1) {
                                g.scale(scaleFactor, scaleFactor);
                            }
                            g.translate(7, 0);
                            g.setColor(UICustomizer.getOffBlack());
                            g.setStroke(new BasicStroke(2f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
                            // Same arc length as the clockwise icon but starting at 160 degrees,
                            // with the short stroke at the top mirrored.
                            g.drawArc(1, 1, 14, 14, 160, 290);
                            g.drawLine(7, 1, 9, 5);
                            g.dispose();
                        }
                    }

                    public int getIconWidth() {
                        return 30 * ImageFX.getScaleFactor();
                    }

                    public int getIconHeight() {
                        return 16 * ImageFX.getScaleFactor();
                    }
                };
            }
        },
        ;
    }

    /**
     * Each constant pairs a localization key, a comparator over AudioSong and the directions
     * offered for it. Scales with ends get LinearDirection; wrapping properties get
     * CircularDirection.
     */
    private enum SortProperty {
        BPM("BPM", (o1, o2) -> Float.compare(o1.getBeatsPerMinute(), o2.getBeatsPerMinute()),
                LinearDirection.values()
        ),
        MPM("MPM", (o1, o2) -> Float.compare(o1.getMeasuresPerMinute(), o2.getMeasuresPerMinute()),
                LinearDirection.values()
        ),
        /**
         * A song with no danceability compares as -1, which places it before any non-negative
         * value.
         */
        DANCEABILITY("Danceability",
                (o1, o2) -> Float.compare(o1.getDanceability() == null ? -1f : o1.getDanceability(), o2.getDanceability() == null ? -1f : o2.getDanceability()),
                LinearDirection.values()
        ),
        /**
         * A missing mood counts as valence 0; arousal and the mood angle below use the same rule.
         */
        VALENCE("Valence",
                (o1, o2) -> Float.compare(o1.getMood() == null ? 0f : o1.getMood().getValence(), o2.getMood() == null ? 0f : o2.getMood().getValence()),
                LinearDirection.values()),
        AROUSAL("Arousal",
                (o1, o2) -> Float.compare(o1.getMood() == null ? 0f : o1.getMood().getArousal(), o2.getMood() == null ? 0f : o2.getMood().getArousal()),
                LinearDirection.values()),
        RATING("Rating", Comparator.comparingInt(AudioSong::getRating),
                LinearDirection.values()
        ),
        ALBUM_RATING("Album_Rating",
                Comparator.comparingInt(AudioSong::getAlbumRating),
                LinearDirection.values()
        ),
        YEAR("Year", Comparator.comparingInt(AudioSong::getYear),
                LinearDirection.values()
        ),
        /**
         * The key comparators are stateful objects owned by the constant, so a sync tempo set on
         * them stays until the next rearrange sets it again.
         */
        KEY("Key", new KeyComparator(),
                CircularDirection.values()
        ),
        KEY_ALPHANUMERIC("Key_alphanumeric", new AlphanumericalKeyComparator(),
                CircularDirection.values()
        ),
        MOOD("Mood",
                (o1, o2) -> Float.compare(o1.getMood() == null ? 0f : o1.getMood().getAngle(), o2.getMood() == null ? 0f : o2.getMood().getAngle()),
                CircularDirection.values()
        ),
        /**
         * Colors are compared by the value HibernateColorType.getHSB returns, with a null color
         * counting as 0.
         */
        TIMBRE("Timbre",
                (o1, o2) -> Float.compare(o1.getColor() == null ? 0f : HibernateColorType.getHSB(o1.getColor()), o2.getColor() == null ? 0f : HibernateColorType.getHSB(o2.getColor())),
                CircularDirection.values()
        ),
        COLOR("Color",
                (o1, o2) -> Float.compare(o1.getTempoTimbreColor() == null ? 0f : HibernateColorType.getHSB(o1.getTempoTimbreColor()), o2.getTempoTimbreColor() == null ? 0f : HibernateColorType.getHSB(o2.getTempoTimbreColor())),
                CircularDirection.values()
        ),
        ;

        private final Direction[] directions;
        private final Comparator<AudioSong> comparator;
        private final String label;

        /**
         * The directions varargs receive the values() array that each constant passes.
         */
        SortProperty(final String label, final Comparator<AudioSong> comparator, final Direction... directions) {
            this.directions = directions;
            this.comparator = comparator;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public Direction[] getDirections() {
            return directions;
        }

        /**
         * Returns a function of a playlist and its songs. It sorts a copy of the songs, optionally
         * rotates the copy and hands it to the direction, so the list passed in is never
         * reordered.
         */
        public BiFunction<PlayList, List<AudioSong>, List<AudioSong>> getReArrangeFunction(final Direction direction, final int periods, final AudioSong selectedSong) {
            return (playList, songs) -> {
                final List<AudioSong> copy = new ArrayList<>(songs);
                // The playlist's sync tempo is pushed into key comparators before sorting because
                // their compare reads it; a null tempo selects the plain key comparison.
                if (comparator instanceof SyncTempoAware) {
                    ((SyncTempoAware) comparator).setSyncTempo(playList.getSyncTempo());
                }
                copy.sort(comparator);
                // Only circular directions rotate: the sorted copy is turned so the selected song
                // comes first. For example, [a,b,S,c] with the song at position 2 becomes
                // [S,c,a,b]. If the song is absent, indexOf gives -1 and nothing moves.
                if (selectedSong != null && direction instanceof CircularDirection) {
                    final int posOfSelectedSong = copy.indexOf(selectedSong);
                    for (int i = 0; i < posOfSelectedSong; i++) {
                        copy.add(copy.get(0));
                        copy.remove(0);
                    }
                }
                return direction.sort(copy, periods);
            };
        }

        /**
         * Orders by numeric key code, or, when a sync tempo is set, by the key and tuning the song
         * has at that tempo.
         */
        private static class KeyComparator implements SyncTempoAware, Comparator<AudioSong> {
            private Tempo syncTempo;

            public void setSyncTempo(final Tempo syncTempo) {
                this.syncTempo = syncTempo;
            }

            public int compare(final AudioSong o1, final AudioSong o2) {
                if (syncTempo == null)
                    return Integer.compare(o1.getKey() == null ? 0 : o1.getKey().getKeyCodeNumeral(), o2.getKey() == null ? 0 : o2.getKey().getKeyCodeNumeral());
                else {
                    final Key key1 = o1.getSyncTempoKey(syncTempo);
                    final Key key2 = o2.getSyncTempoKey(syncTempo);
                    final Integer tuning1 = o1.getSyncTempoTuning(syncTempo);
                    final Integer tuning2 = o2.getSyncTempoTuning(syncTempo);
                    // Key and tuning are folded into one number, the key code numeral times 100
                    // plus the tuning: numeral 5 with tuning 20 gives 520. A song with no key at
                    // that tempo compares as 0.
                    return Integer.compare(key1 == null ? 0 : key1.getKeyCodeNumeral() * 100 + tuning1, key2 == null ? 0 : key2.getKeyCodeNumeral() * 100 + tuning2);
                }
            }
        }

        private static class AlphanumericalKeyComparator implements SyncTempoAware, Comparator<AudioSong> {
            private Tempo syncTempo;
            /**
             * Natural String order, but compare passes its arguments swapped, so key strings end
             * up in reverse lexical order.
             */
            private final Comparator<String> stringComparator = Comparator.naturalOrder();

            public void setSyncTempo(final Tempo syncTempo) {
                this.syncTempo = syncTempo;
            }

            public int compare(final AudioSong o1, final AudioSong o2) {
                if (syncTempo == null) {
                    // A missing key becomes an empty string; with the swapped comparison such
                    // songs sort after every song that has a key.
                    final String key1 = o1.getKey() == null ? "" : o1.getKey().getTKey();
                    final String key2 = o2.getKey() == null ? "" : o2.getKey().getTKey();
                    return stringComparator.compare(key2, key1);
                } else {
                    final Key syncTempoKey1 = o1.getSyncTempoKey(syncTempo);
                    final Key syncTempoKey2 = o2.getSyncTempoKey(syncTempo);
                    final Integer syncTempoTuning1 = o1.getSyncTempoTuning(syncTempo);
                    final Integer syncTempoTuning2 = o2.getSyncTempoTuning(syncTempo);
                    // Appends the tuning padded to three digits, e.g. 7 becomes "007". Strings
                    // with the same key then compare by tuning in numeric order for tunings 0 to
                    // 999.
                    final String key1 = syncTempoKey1 == null ? "" : syncTempoKey1.getTKey() + String.format("%03d", syncTempoTuning1);
                    final String key2 = syncTempoKey2 == null ? "" : syncTempoKey2.getTKey() + String.format("%03d", syncTempoTuning2);
                    return stringComparator.compare(key2, key1);
                }
            }
        }
    }
}
