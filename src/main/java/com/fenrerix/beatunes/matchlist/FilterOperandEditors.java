/*
 * Supplies the Swing editors that collect a filter's operand values: each editor class implements
 * FilterOperandEditor, hands out its widget through getComponent, loads stored values through
 * setOperands, returns them in field order through getOperands and reports through
 * hasValidOperands whether they have the type the operator needs. Text editors draw on shared
 * static formatter factories whose formats the static initializer sets to UTC and ungrouped
 * digits, and every formatted field gets a ValidityChecker that underlines text it cannot parse.
 * Range editors put two fields or combo boxes around a localized "to" label and pass the panel's
 * enabled state down to them. Combo-box editors pick from fixed value lists and always report
 * valid operands.
 */
package com.fenrerix.beatunes.matchlist;

import com.fenrerix.audiokern.mood.Mood;
import com.fenrerix.audiokern.mood.MoodStrength;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.KeyComboBox;
import com.fenrerix.beatunes.KeyListCellRenderer;
import com.fenrerix.beatunes.LanguageComboBox;
import com.fenrerix.beatunes.LanguageListCellRenderer;
import com.fenrerix.beatunes.MoodListCellRenderer;
import com.fenrerix.beatunes.MoodStrengthListCellRenderer;
import com.fenrerix.beatunes.UnderlineHighlighter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FilterOperandEditors.
 * <p/>
 * Editors that dynamically appear depending on the operation to edit.
 *
 */
public final class FilterOperandEditors {
    /**
     * Only static nested types and shared formatters live here, so the class is never
     * instantiated.
     */
    private FilterOperandEditors() {
    }

    /**
     * Shared by every integer field through integerFormatterFactory. Grouping is turned off in the
     * static block so that a whole number shows as "1000", not "1,000", keeping displayed text the
     * same length as the number's toString for the check in ValidityChecker.refresh.
     */
    private static NumberFormat integerFormat = NumberFormat.getIntegerInstance();
    /**
     * Decimal counterpart of integerFormat, also ungrouped, shared by every decimal field through
     * decimalFormatterFactory.
     */
    private static NumberFormat numberFormat = NumberFormat.getNumberInstance();
    /**
     * Factory around a plain DefaultFormatter with no value class set, for fields whose value is
     * just their text.
     */
    static final DefaultFormatterFactory defaultFormatterFactory = new DefaultFormatterFactory(new DefaultFormatter());
    static final DefaultFormatterFactory integerFormatterFactory = new DefaultFormatterFactory(new NumberFormatter(integerFormat));
    static final DefaultFormatterFactory decimalFormatterFactory = new DefaultFormatterFactory(new NumberFormatter(numberFormat));
    /**
     * Locale short-style date format; the static block pins it to UTC, so a typed date parses to
     * midnight UTC rather than local midnight.
     */
    static final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    /**
     * Minutes and seconds only, in UTC, so a parsed Date's millisecond value is a duration: "3:25"
     * parses to 3 * 60 + 25 = 205 seconds, a Date 205,000 ms after the epoch.
     */
    private static DateFormat timeFormat = new SimpleDateFormat("m:ss");
    /**
     * The DateFormatter keeps a reference to the same dateFormat object, so the time zone set
     * later in the static block still applies to it.
     */
    static final DefaultFormatterFactory dateFormatterFactory = new DefaultFormatterFactory(new DateFormatter(dateFormat));
    static final DefaultFormatterFactory timeFormatterFactory = new DefaultFormatterFactory(new DateFormatter(timeFormat));

    static {
        // Runs after all static fields above are initialized; the factories wrap these very format
        // objects, so changing them here changes what every factory's formatter parses and
        // displays.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Ungrouped output makes the formatted text of 1000 four characters long, matching
        // Long.toString and avoiding a false underline from the length comparison in
        // ValidityChecker.refresh.
        integerFormat.setGroupingUsed(false);
        numberFormat.setGroupingUsed(false);
    }

    /**
     * Single free-text operand whose value is the field's String.
     */
    static class SingleStringFilterOperandEditor implements FilterOperandEditor {

        /**
         * Uses its own DefaultFormatter instance rather than the shared defaultFormatterFactory.
         */
        private JFormattedTextField textField = new JFormattedTextField(new DefaultFormatter());

        SingleStringFilterOperandEditor() {
            // Underlines the field while its text yields no usable value, e.g. while it is empty.
            ValidityChecker.install(textField);
        }

        public JComponent getComponent() {
            return textField;
        }

        /**
         * getValue returns the last committed value, which can lag behind the typed text until the
         * field commits, and is null if nothing was ever set or committed.
         */
        public Object[] getOperands() {
            return new Object[]{textField.getValue()};
        }

        /**
         * An empty array leaves the field unchanged; entries past the first are ignored.
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0) {
                textField.setValue(operands[0]);
            }
        }

        /**
         * False for null (nothing committed yet) or for any value that is not a String.
         */
        public boolean hasValidOperands() {
            return textField.getValue() != null && textField.getValue() instanceof String;
        }

    }

    /**
     * Single whole-number operand, parsed by the shared ungrouped integer format.
     */
    static class SingleIntegerFilterOperandEditor implements FilterOperandEditor {

        private JFormattedTextField textField = new JFormattedTextField(integerFormatterFactory);

        SingleIntegerFilterOperandEditor() {
            // Text like "abc" fails to parse and "007" parses to 7 with a shorter string, so the
            // checker underlines both.
            ValidityChecker.install(textField);
        }

        public JComponent getComponent() {
            return textField;
        }

        /**
         * Returns the committed Number (the integer format usually yields a Long) or null.
         */
        public Object[] getOperands() {
            return new Object[]{textField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                textField.setValue(operands[0]);
        }

        /**
         * Only a committed Number counts; typed text that was never committed does not.
         */
        public boolean hasValidOperands() {
            return textField.getValue() != null && textField.getValue() instanceof Number;
        }

    }

    /**
     * Lower and upper whole-number bounds side by side, returned in that order.
     */
    static class DoubleIntegerFilterOperandEditor implements FilterOperandEditor {

        private JPanel panel;
        private JFormattedTextField fromField, toField;

        /**
         * Layout: fromField in column 0, the "to" label in column 1 with 5 pixels on each side,
         * toField in column 2. Both fields carry weightx 2 and the label 0, so the fields split
         * extra width evenly while the label keeps its natural size.
         */
        public DoubleIntegerFilterOperandEditor() {
            fromField = new JFormattedTextField(integerFormatterFactory);
            ValidityChecker.install(fromField);
            toField = new JFormattedTextField(integerFormatterFactory);
            ValidityChecker.install(toField);
            panel = new JPanel(new GridBagLayout());
            // Not opaque, so the surrounding row's background shows through between the fields.
            panel.setOpaque(false);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.weightx = 2;
            panel.add(fromField, constraints);
            constraints.gridx = 1;
            constraints.weightx = 0;
            constraints.insets = new Insets(0,5,0,5);
            final JLabel label = new JLabel(BeaTunes.localizeWithoutTheme("to"));
            panel.add(label, constraints);
            // The insets are reset so the 5-pixel padding applies only to the label, not to
            // toField.
            constraints.insets = new Insets(0,0,0,0);
            constraints.gridx = 2;
            constraints.weightx = 2;
            panel.add(toField, constraints);
            // Disabling a Swing container does not disable its children, so this listener copies
            // the panel's enabled state to both fields and the label.
            panel.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    final Boolean newState = (Boolean) event.getNewValue();
                    fromField.setEnabled(newState);
                    toField.setEnabled(newState);
                    label.setEnabled(newState);
                }
            });
        }

        /**
         * Both bounds must be committed Numbers; the two values are not compared, so a lower bound
         * above the upper one still passes.
         */
        public boolean hasValidOperands() {
            return fromField.getValue() != null && fromField.getValue() instanceof Number
                    && toField.getValue() != null && toField.getValue() instanceof Number;
        }

        public JComponent getComponent() {
            return panel;
        }

        /**
         * Index 0 is the lower bound and index 1 the upper bound, the same order setOperands
         * reads.
         */
        public Object[] getOperands() {
            return new Object[]{fromField.getValue(), toField.getValue()};
        }

        /**
         * A one-element array sets only the lower bound, and toField keeps whatever it held
         * before.
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                fromField.setValue(operands[0]);
            if (operands.length > 1)
                toField.setValue(operands[1]);
        }

    }

    /**
     * Single decimal operand, parsed by the shared ungrouped number format, so both whole and
     * fractional input are accepted.
     */
    static class SingleDoubleFilterOperandEditor implements FilterOperandEditor {

        private JFormattedTextField textField = new JFormattedTextField(decimalFormatterFactory);

        SingleDoubleFilterOperandEditor() {
            ValidityChecker.install(textField);
        }

        public JComponent getComponent() {
            return textField;
        }

        public Object[] getOperands() {
            return new Object[]{textField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                textField.setValue(operands[0]);
        }

        /**
         * Any Number passes, including a Long the number format may return for input without a
         * fraction.
         */
        public boolean hasValidOperands() {
            return textField.getValue() != null && textField.getValue() instanceof Number;
        }

    }

    /**
     * Decimal range editor; same layout and enable forwarding as DoubleIntegerFilterOperandEditor,
     * but with decimalFormatterFactory.
     */
    static class DoubleDoubleFilterOperandEditor implements FilterOperandEditor {

        private JPanel panel;
        private JFormattedTextField fromField, toField;

        public DoubleDoubleFilterOperandEditor() {
            fromField = new JFormattedTextField(decimalFormatterFactory);
            ValidityChecker.install(fromField);
            toField = new JFormattedTextField(decimalFormatterFactory);
            ValidityChecker.install(toField);
            panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.weightx = 2;
            panel.add(fromField, constraints);
            constraints.gridx = 1;
            constraints.weightx = 0;
            constraints.insets = new Insets(0,5,0,5);
            final JLabel label = new JLabel(BeaTunes.localizeWithoutTheme("to"));
            panel.add(label, constraints);
            constraints.insets = new Insets(0,0,0,0);
            constraints.gridx = 2;
            constraints.weightx = 2;
            panel.add(toField, constraints);
            panel.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    final Boolean newState = (Boolean) event.getNewValue();
                    fromField.setEnabled(newState);
                    toField.setEnabled(newState);
                    label.setEnabled(newState);
                }
            });
        }

        /**
         * Both bounds must be committed Numbers; their order is not checked.
         */
        public boolean hasValidOperands() {
            return fromField.getValue() != null && fromField.getValue() instanceof Number
                    && toField.getValue() != null && toField.getValue() instanceof Number;
        }

        public JComponent getComponent() {
            return panel;
        }

        public Object[] getOperands() {
            return new Object[]{fromField.getValue(), toField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                fromField.setValue(operands[0]);
            if (operands.length > 1)
                toField.setValue(operands[1]);
        }

    }

    /**
     * Stands in for operators that take no operand: an empty panel, a zero-length operand array
     * and a validity that is always true.
     */
    static class NoFilterOperandEditor implements FilterOperandEditor {

        private JPanel panel;

        NoFilterOperandEditor() {
            panel = new JPanel();
        }

        public JComponent getComponent() {
            return panel;
        }

        public Object[] getOperands() {
            return new Object[0];
        }

        /**
         * No fields to fill, so any given operands are ignored.
         */
        public void setOperands(final Object[] operands) {
        }

        public boolean hasValidOperands() {
            return true;
        }
    }

    /**
     * Single calendar date in the locale's short style, interpreted in UTC.
     */
    static class SingleDateFilterOperandEditor implements FilterOperandEditor {

        private JFormattedTextField textField;

        SingleDateFilterOperandEditor() {
            textField = new JFormattedTextField(dateFormatterFactory);
            ValidityChecker.install(textField);
        }

        public JComponent getComponent() {
            return textField;
        }

        public Object[] getOperands() {
            return new Object[]{textField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                textField.setValue(operands[0]);
        }

        public boolean hasValidOperands() {
            // Only a committed Date is accepted; text the date format cannot parse leaves the
            // value unchanged.
            return textField.getValue() != null && textField.getValue() instanceof Date;
        }

    }

    /**
     * Date range editor with the layout and enable forwarding of the other range editors.
     */
    static class DoubleDateFilterOperandEditor implements FilterOperandEditor {

        private JPanel panel;
        private JFormattedTextField fromField, toField;

        public DoubleDateFilterOperandEditor() {
            fromField = new JFormattedTextField(dateFormatterFactory);
            ValidityChecker.install(fromField);
            toField = new JFormattedTextField(dateFormatterFactory);
            ValidityChecker.install(toField);
            panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.weightx = 2;
            panel.add(fromField, constraints);
            constraints.gridx = 1;
            constraints.weightx = 0;
            constraints.insets = new Insets(0,5,0,5);
            final JLabel label = new JLabel(BeaTunes.localizeWithoutTheme("to"));
            panel.add(label, constraints);
            constraints.insets = new Insets(0,0,0,0);
            constraints.gridx = 2;
            constraints.weightx = 2;
            panel.add(toField, constraints);
            panel.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    final Boolean newState = (Boolean) event.getNewValue();
                    fromField.setEnabled(newState);
                    toField.setEnabled(newState);
                    label.setEnabled(newState);
                }
            });
        }

        /**
         * Both ends must be committed Dates; a range whose end precedes its start is still
         * reported as valid.
         */
        public boolean hasValidOperands() {
            return fromField.getValue() != null && fromField.getValue() instanceof Date
                    && toField.getValue() != null && toField.getValue() instanceof Date;
        }

        public JComponent getComponent() {
            return panel;
        }

        public Object[] getOperands() {
            return new Object[]{fromField.getValue(), toField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                fromField.setValue(operands[0]);
            if (operands.length > 1)
                toField.setValue(operands[1]);
        }

    }

    /**
     * Single minutes:seconds value whose Date, in UTC, carries the length in milliseconds since
     * the epoch, e.g. "1:05" gives 65,000 ms.
     */
    static class SingleTimeFilterOperandEditor implements FilterOperandEditor {

        private JFormattedTextField textField;

        SingleTimeFilterOperandEditor() {
            // Shares timeFormatterFactory, and with it the single UTC "m:ss" format, with every
            // other time field.
            textField = new JFormattedTextField(timeFormatterFactory);
            ValidityChecker.install(textField);
        }

        public JComponent getComponent() {
            return textField;
        }

        public Object[] getOperands() {
            return new Object[]{textField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                textField.setValue(operands[0]);
        }

        public boolean hasValidOperands() {
            return textField.getValue() != null && textField.getValue() instanceof Date;
        }

    }

    /**
     * Time range editor; each end is parsed like SingleTimeFilterOperandEditor's field.
     */
    static class DoubleTimeFilterOperandEditor implements FilterOperandEditor {

        private JPanel panel;
        private JFormattedTextField fromField, toField;

        public DoubleTimeFilterOperandEditor() {
            fromField = new JFormattedTextField(timeFormatterFactory);
            ValidityChecker.install(fromField);
            toField = new JFormattedTextField(timeFormatterFactory);
            ValidityChecker.install(toField);
            panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.weightx = 2;
            panel.add(fromField, constraints);
            constraints.gridx = 1;
            constraints.weightx = 0;
            constraints.insets = new Insets(0,5,0,5);
            final JLabel label = new JLabel(BeaTunes.localizeWithoutTheme("to"));
            panel.add(label, constraints);
            constraints.insets = new Insets(0,0,0,0);
            constraints.gridx = 2;
            constraints.weightx = 2;
            panel.add(toField, constraints);
            panel.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    final Boolean newState = (Boolean) event.getNewValue();
                    fromField.setEnabled(newState);
                    toField.setEnabled(newState);
                    label.setEnabled(newState);
                }
            });
        }

        /**
         * Both ends must be committed Dates from the time format; their order is not checked.
         */
        public boolean hasValidOperands() {
            return fromField.getValue() != null && fromField.getValue() instanceof Date
                    && toField.getValue() != null && toField.getValue() instanceof Date;
        }

        public JComponent getComponent() {
            return panel;
        }

        public Object[] getOperands() {
            return new Object[]{fromField.getValue(), toField.getValue()};
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                fromField.setValue(operands[0]);
            if (operands.length > 1)
                toField.setValue(operands[1]);
        }

    }

    /**
     * Draws a rating as star images instead of text; one renderer instance is reused for every
     * cell of its combo box.
     */
    private static class RatingListCellRenderer extends DefaultListCellRenderer {

        private static final ImageIcon starIcon = new ImageIcon(BeaTunes.getImage("rating_star_disabled.png"));
        private static final ImageIcon halfStarIcon = new ImageIcon(BeaTunes.getImage("rating_star_half_disabled.png"));
        /**
         * Set for the current cell in getListCellRendererComponent and read in paintComponent, so
         * the most recently prepared cell decides what gets painted.
         */
        private int rating;

        @Override
        public Component getListCellRendererComponent(final JList list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
            // A single space is passed instead of the value so the number itself is not drawn as
            // label text; only the painted stars show it.
            super.getListCellRendererComponent(list, " ", index, isSelected, cellHasFocus);
            if (value != null) {
                // The cast relies on the list holding Integers, as ratingValues does; a null value
                // draws no stars.
                rating = (Integer) value;
                setToolTipText(rating + "");
            } else {
                rating = 0;
            }
            return this;
        }

        @Override
        protected void paintComponent(final Graphics g) {
            super.paintComponent(g);
            // Each full 20 points is one star, placed left to right with a 1-pixel gap after a
            // 2-pixel margin. For 70: 70 / 20 = 3 stars at x = 2, w + 3 and 2w + 4, where w is the
            // icon width.
            for (int k=0; k<(rating/20); k++) {
                g.drawImage(starIcon.getImage(), k * (starIcon.getIconWidth()+1) + 2, 0, this);
            }
            // Any remainder draws one half star after the full ones; with ratingValues the
            // remainder is 0 or 10, so 70 gets a half star at x = 3 * (w + 1) + 2.
            if ((rating % 20)!=0) {
                g.drawImage(halfStarIcon.getImage(), (rating/20) * (halfStarIcon.getIconWidth()+1) + 2, 0, this);
            }
        }
    }


    /**
     * Ratings from 0 to 100 in steps of 10, drawn as 0 to 5 stars in half-star steps. Each
     * JComboBox built from this array gets its own model, so boxes sharing it keep separate
     * selections.
     */
    private static final Object [] ratingValues = new Object[] {
        0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100
    };

    /**
     * Single rating picked from ratingValues; the operand is the selected Integer.
     */
    public static class SingleRatingOperandEditor implements FilterOperandEditor {

        private JComboBox comboBox = new JComboBox(ratingValues);

        public SingleRatingOperandEditor() {
            comboBox.setRenderer(new RatingListCellRenderer());
            comboBox.setOpaque(false);
        }

        public JComponent getComponent() {
            return comboBox;
        }

        public Object[] getOperands() {
            return new Object[] {comboBox.getSelectedItem() };
        }

        public void setOperands(final Object[] operands) {
            // An uneditable JComboBox changes its selection only if the object is in its list, so
            // a rating other than 0, 10, …, 100 keeps the previous selection.
            if (operands.length > 0) comboBox.setSelectedItem(operands[0]);
        }

        /**
         * Always true because a non-empty, uneditable combo box always has one of its listed
         * values selected.
         */
        public boolean hasValidOperands() {
            return true;
        }
    }

    /**
     * Rating range editor: two rating combo boxes around the "to" label, each with its own
     * renderer instance.
     */
    public static class DoubleRatingOperandEditor implements FilterOperandEditor {

        private JPanel panel;
        private JComboBox fromBox, toBox;

        public DoubleRatingOperandEditor() {
            fromBox = new JComboBox(ratingValues);
            fromBox.setRenderer(new RatingListCellRenderer());
            toBox = new JComboBox(ratingValues);
            toBox.setRenderer(new RatingListCellRenderer());
            fromBox.setOpaque(false);
            toBox.setOpaque(false);
            panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.weightx = 2;
            panel.add(fromBox, constraints);
            constraints.gridx = 1;
            constraints.weightx = 0;
            constraints.insets = new Insets(0,5,0,5);
            final JLabel label = new JLabel(BeaTunes.localizeWithoutTheme("to"));
            panel.add(label, constraints);
            constraints.insets = new Insets(0,0,0,0);
            constraints.gridx = 2;
            constraints.weightx = 2;
            panel.add(toBox, constraints);
            panel.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    final Boolean newState = (Boolean) event.getNewValue();
                    fromBox.setEnabled(newState);
                    toBox.setEnabled(newState);
                    label.setEnabled(newState);
                }
            });
        }

        /**
         * Any pair is accepted, including a lower rating above the upper one.
         */
        public boolean hasValidOperands() {
            return true;
        }

        public JComponent getComponent() {
            return panel;
        }

        /**
         * Returns the two selected Integers, lower bound first.
         */
        public Object[] getOperands() {
            return new Object[]{fromBox.getSelectedItem(), toBox.getSelectedItem()};
        }

        /**
         * Each value is selected only if it appears in ratingValues; otherwise that box keeps its
         * current selection.
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                fromBox.setSelectedItem(operands[0]);
            if (operands.length > 1)
                toBox.setSelectedItem(operands[1]);
        }
    }

    /**
     * Range over MoodStrength values; same layout and enable forwarding as the other range
     * editors.
     */
    public static class DoubleMoodStrengthOperandEditor implements FilterOperandEditor {

        private JPanel panel;
        private JComboBox fromBox, toBox;

        public DoubleMoodStrengthOperandEditor() {
            fromBox = new JComboBox(MoodStrength.values());
            fromBox.setRenderer(new MoodStrengthListCellRenderer());
            toBox = new JComboBox(MoodStrength.values());
            toBox.setRenderer(new MoodStrengthListCellRenderer());
            fromBox.setOpaque(false);
            toBox.setOpaque(false);
            panel = new JPanel(new GridBagLayout());
            panel.setOpaque(false);
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.fill = GridBagConstraints.HORIZONTAL;
            constraints.gridx = 0;
            constraints.weightx = 2;
            panel.add(fromBox, constraints);
            constraints.gridx = 1;
            constraints.weightx = 0;
            constraints.insets = new Insets(0,5,0,5);
            final JLabel label = new JLabel(BeaTunes.localizeWithoutTheme("to"));
            panel.add(label, constraints);
            constraints.insets = new Insets(0,0,0,0);
            constraints.gridx = 2;
            constraints.weightx = 2;
            panel.add(toBox, constraints);
            panel.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    final Boolean newState = (Boolean) event.getNewValue();
                    fromBox.setEnabled(newState);
                    toBox.setEnabled(newState);
                    label.setEnabled(newState);
                }
            });
        }

        /**
         * Both boxes always hold a MoodStrength selection, and the order of the two ends is not
         * checked.
         */
        public boolean hasValidOperands() {
            return true;
        }

        public JComponent getComponent() {
            return panel;
        }

        public Object[] getOperands() {
            return new Object[]{fromBox.getSelectedItem(), toBox.getSelectedItem()};
        }

        /**
         * Stored values select an entry only if they match one of MoodStrength.values().
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0)
                fromBox.setSelectedItem(operands[0]);
            if (operands.length > 1)
                toBox.setSelectedItem(operands[1]);
        }
    }

    /**
     * Single choice from the values that LanguageComboBox.values() supplies, drawn by
     * LanguageListCellRenderer.
     */
    public static class LanguageOperandEditor implements FilterOperandEditor {

        private JComboBox comboBox = new JComboBox(LanguageComboBox.values());

        public LanguageOperandEditor() {
            comboBox.setRenderer(new LanguageListCellRenderer());
            comboBox.setOpaque(false);
        }

        public JComponent getComponent() {
            return comboBox;
        }

        public Object[] getOperands() {
            return new Object[] {comboBox.getSelectedItem() };
        }

        /**
         * A value not among the listed entries leaves the current selection as it is.
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0) comboBox.setSelectedItem(operands[0]);
        }

        public boolean hasValidOperands() {
            return true;
        }
    }

    /**
     * Single choice from the values that KeyComboBox.values() supplies, drawn by
     * KeyListCellRenderer.
     */
    public static class KeyOperandEditor implements FilterOperandEditor {

        private JComboBox comboBox = new JComboBox(KeyComboBox.values());

        public KeyOperandEditor() {
            comboBox.setRenderer(new KeyListCellRenderer());
            comboBox.setOpaque(false);
        }

        public JComponent getComponent() {
            return comboBox;
        }

        public Object[] getOperands() {
            return new Object[] {comboBox.getSelectedItem() };
        }

        /**
         * A value not among the listed entries leaves the current selection as it is.
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0) comboBox.setSelectedItem(operands[0]);
        }

        public boolean hasValidOperands() {
            return true;
        }
    }

    /**
     * Single mood choice; the list holds new Mood objects rather than the entries of
     * Mood.CATEGORIES themselves.
     */
    public static class MoodOperandEditor implements FilterOperandEditor {

        private JComboBox comboBox = new JComboBox();

        public MoodOperandEditor() {
            final List<Mood> moods = new ArrayList<Mood>();
            for (final Mood mood : Mood.CATEGORIES) {
                // Each entry takes half the valence and half the arousal of its category, in the
                // same order as Mood.CATEGORIES.
                moods.add(new Mood(mood.getValence()/2, mood.getArousal()/2));
            }
            comboBox.setModel(new DefaultComboBoxModel(moods.toArray()));
            comboBox.setRenderer(new MoodListCellRenderer());
            comboBox.setOpaque(false);
        }

        public JComponent getComponent() {
            return comboBox;
        }

        public Object[] getOperands() {
            return new Object[] {comboBox.getSelectedItem() };
        }

        /**
         * A stored Mood is selected only if it equals one of the halved entries under Mood.equals;
         * otherwise the selection stays as it was.
         */
        public void setOperands(final Object[] operands) {
            if (operands.length > 0) comboBox.setSelectedItem(operands[0]);
        }

        public boolean hasValidOperands() {
            return true;
        }
    }

    /**
     * Single choice among MoodStrength values, drawn by MoodStrengthListCellRenderer.
     */
    public static class MoodStrengthOperandEditor implements FilterOperandEditor {

        private JComboBox comboBox = new JComboBox(MoodStrength.values());

        public MoodStrengthOperandEditor() {
            comboBox.setRenderer(new MoodStrengthListCellRenderer());
            comboBox.setOpaque(false);
        }

        public JComponent getComponent() {
            return comboBox;
        }

        public Object[] getOperands() {
            return new Object[] {comboBox.getSelectedItem() };
        }

        public void setOperands(final Object[] operands) {
            if (operands.length > 0) comboBox.setSelectedItem(operands[0]);
        }

        public boolean hasValidOperands() {
            return true;
        }
    }

    /**
     * Gives one JFormattedTextField a visible validity mark: on each document edit and each change
     * of the enabled state it re-parses the current text and underlines all of it when no usable
     * value results.
     */
    private static class ValidityChecker implements DocumentListener {
        private static final Logger logger = LoggerFactory.getLogger(ValidityChecker.class);

        /**
         * Replaces the field's own highlighter, so this object decides every highlight the field
         * shows.
         */
        private UnderlineHighlighter highlighter;
        private JFormattedTextField field;
        /**
         * Red while the field is enabled and gray while it is disabled; updated by the enabled
         * listener before it re-checks.
         */
        private Color color = Color.RED;

        private ValidityChecker(final JFormattedTextField textField) {
            this.field = textField;
            this.highlighter = new UnderlineHighlighter(Color.RED, UnderlineHighlighter.SPELL_CHECK_STROKE);
            this.field.setHighlighter(highlighter);
            // Re-checks when the enabled state changes so an existing underline switches color
            // right away.
            this.field.addPropertyChangeListener("enabled", new PropertyChangeListener() {
                @Override
                public void propertyChange(final PropertyChangeEvent event) {
                    color = textField.isEnabled() ? Color.RED : Color.GRAY;
                    refresh();
                }
            });
            // The first check runs at construction, so a field that starts empty is underlined
            // before any typing.
            refresh();
        }

        /**
         * The constructor installs the highlighter and runs the first check before the document
         * listener is added; after that, every edit triggers refresh.
         */
        public static void install(final JFormattedTextField field) {
            ValidityChecker checker = new ValidityChecker(field);
            field.getDocument().addDocumentListener(checker);
        }

        /**
         * Typing a character re-evaluates the whole text, not just the inserted part.
         */
        public void insertUpdate(final DocumentEvent event) {
            refresh();
        }

        /**
         * Deleting text can make it parse again, so removals re-check too.
         */
        public void removeUpdate(final DocumentEvent event) {
            refresh();
        }

        public void changedUpdate(final DocumentEvent event) {
            refresh();
        }

        /**
         * Underlines the whole text in four cases: the formatter returns null, the value's string
         * is empty, a Number's string differs in length from the typed text (e.g. "007" parses to
         * 7, three characters against one), or parsing throws. Otherwise the field is left with no
         * highlight.
         */
        private void refresh() {
            // A null text is treated as empty so that highlightText still receives a string.
            final String original = field.getText() == null ? "" : field.getText();
            try {
                try {
                    // Old marks are cleared first, so text that now parses loses its underline; a
                    // NullPointerException from this call is caught and the check goes on.
                    highlighter.removeAllHighlights();
                } catch (NullPointerException ignore) {
                }
                final Object value;
                // Parses the current text with the field's active formatter, independently of the
                // committed value, so the mark follows every keystroke.
                if ((value = field.getFormatter().stringToValue(field.getText())) == null) {
                    highlighter.setColor(color);
                    highlightText(original);
                } else if ("".equals(value.toString())) {
                    highlighter.setColor(color);
                    highlightText(original);
                } else if (original.length() != value.toString().length() && value instanceof Number) {
                    highlighter.setColor(color);
                    highlightText(original);
                }

            } catch (ParseException ignore) {
                // Text the formatter rejects, such as letters in a number or time field, is
                // underlined in the current color.
                highlighter.setColor(color);
                highlightText(original);
            }
        }

        /**
         * Marks from offset 0 to the text length, with a width of at least one, so empty text
         * still receives a highlight from 0 to 1.
         */
        private void highlightText(final String original) {
            try {
                highlighter.addHighlight(0, Math.max(original.length(), 1));
            } catch (BadLocationException e) {
                // A rejected offset is logged, and the field is then left without a mark.
                logger.error(e.toString(), e);
            }
        }
    }
}
