/*
 * Renders one table cell by pulling a typed value out of the row object through an optional
 * Property, formatting it as text, and painting it with row striping, a muted selection colour
 * when the table has lost focus, and a red underline when an inspection issue matches the column's
 * property. getTableCellRendererComponent drives each pass: it clears the remembered issue, calls
 * extractProperty and then formatProperty, lets the Swing superclass set the text, and then picks
 * the background, border and tooltip. The underline flag and issue it sets are state that paint
 * reads afterward, so paint has to follow a render call for the same cell. Subclasses override
 * formatProperty, getToolTipText or the highlight bounds to change the text, the tips or where the
 * underline goes.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.UnderlineHighlighter;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.beatunes.plaf.BeaTunesBorders;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.plaf.UICustomizer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.text.Normalizer;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * T is the type the Property yields; extractProperty, formatProperty and getToolTipText are typed
 * by it.
 */
public class BasicTableCellRenderer<T> extends DefaultTableCellRenderer implements BeaTunesTableCellRenderer {

    /**
     * @return the background of every other row; looks and feels that define no
     * "Table.alternateRowColor" get the program's light alternative background
     */
    public static Color getAlternateRowColor() {
        final Color color = UIManager.getColor("Table.alternateRowColor");
        return color != null ? color : UICustomizer.getAlternativeBackgroundColor();
    }


    /**
     * Captured once at construction and used to ask which component holds permanent focus, so a
     * selected row can be drawn as unfocused when focus has moved elsewhere.
     */
    private final KeyboardFocusManager currentKeyboardFocusManager;
    private BeaTunes application;
    /**
     * Reads the displayed value from the row object; when this is null, the row object itself is
     * displayed.
     */
    private Property<? extends T> property;
    /**
     * Set on each render call and read by paint; it is true only when an issue for this property
     * was found.
     */
    private boolean underline;
    private Issue issue;
    private boolean showTooltip;

    public BasicTableCellRenderer() {
        this(null, false);
    }

    public BasicTableCellRenderer(final Property<? extends T> property) {
        this(property, false);
    }


    public BasicTableCellRenderer(final Property<? extends T> property, final boolean showTooltip) {
        super();
        this.currentKeyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        this.property = property;
        this.showTooltip = showTooltip;
    }

    public BeaTunes getApplication() {
        return application;
    }

    @Override
    public void setApplication(final BeaTunes application) {
        this.application = application;
    }

    @Override
    public boolean isShowTooltip() {
        return showTooltip;
    }

    @Override
    public void setShowTooltip(final boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public Property<? extends T> getProperty() {
        return property;
    }

    public void setProperty(final Property<? extends T> property) {
        this.property = property;
    }

    @Override
    public Component getTableCellRendererComponent(
        final JTable table, final Object value,
        final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Cleared first because one renderer instance paints many cells, and an issue from the
        // previous cell would otherwise carry over.
        issue = null;
        final T propertyValue = extractProperty(value);
        final Object textValue = formatProperty(propertyValue);
        // striping hack
        if (row % 2 == 1)
            setBackground(getAlternateRowColor());
        else
            setBackground(table.getBackground());
        // DefaultTableCellRenderer keeps colours given to setBackground and setForeground as its
        // unselected colours, so the striping chosen here is what the superclass applies to
        // unselected rows.
        setForeground(table.getForeground());

        // A null text becomes an empty string, so the superclass shows nothing instead of the word
        // null.
        super.getTableCellRendererComponent(table, textValue == null?"":textValue, isSelected, hasFocus, row, column);

        if (isSelected) {
            final Component focusOwner = currentKeyboardFocusManager.getPermanentFocusOwner();
            // When neither the table nor its editor holds focus, the selected row is repainted in
            // the unfocused selection colour instead of the normal selection colour.
            if (focusOwner != table && focusOwner != table.getEditorComponent()) {
                super.setForeground(table.getForeground());
                super.setBackground(UICustomizer.getUnfocusedSelectedBackgroundColor());
            }
        }

        // In addition to selection, the element under the focus is marked
        if (hasFocus && !isSelected) {
            // make focus tinted, too
            setBackground((row % 2 == 0)?table.getBackground():
                    getAlternateRowColor());
            // Resets the colours the superclass may have set for a focused cell; even rows get the
            // table background and odd rows the alternate colour, as in the striping above.
            setForeground(table.getForeground());
        }

        // The border depends on both the row and the selection state.
        setBorder(BeaTunesBorders.createTableCellBorder(row, isSelected));

        // Issues are looked up from the raw row value, and only AudioSong rows yield any.
        final List<Issue> issues = getIssues(value);
        underline = false;
        // The first issue whose inspector property name equals this column's property sets the
        // underline and the tooltip. When issues exist but none matches, the method returns before
        // the ordinary tooltip is computed.
        if (!issues.isEmpty() && property != null && property.getName() != null) {
            for (Issue anIssue : issues) {
                if (property.getName().equals(anIssue.getInspector().getPropertyName())) {
                    underline = true;
                    this.issue = anIssue;
                    // Wrapping the description in html makes Swing render it as HTML.
                    setToolTipText("<html>" + anIssue.getDescription() + "</html>");
                    return this;
                }
            }
            return this;
        }

        setToolTipText(getToolTipText(propertyValue, textValue));

        return this;
    }

    /**
     * Returns the formatted text as the tooltip only when tooltips are on; empty text gives null,
     * which shows no tooltip. The raw value parameter is there for subclasses.
     */
    protected String getToolTipText(final T value, final Object textValue) {
        if (!isShowTooltip()) return null;
        final Object text = textValue == null?"":textValue;
        return text.toString().isEmpty()?null:text.toString();
    }

    /**
     * The issue matched during the latest render call, or null.
     */
    public Issue getIssue() {
        return issue;
    }

    @Override
    public void paint(final Graphics g) {
        // The text is painted first so that the underline lies on top of it.
        super.paint(g);
        paintIssueHighlight(g);
    }

    protected void paintIssueHighlight(final Graphics g) {
        if (underline) {
            // Works on a copy of the graphics, so the hint, stroke, colour and font set here do
            // not reach later painting.
            final Graphics2D g2d = (Graphics2D) g.create();
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.setStroke(UnderlineHighlighter.SPELL_CHECK_STROKE);
            g2d.setColor(Color.RED);
            g2d.setFont(getFont());

            final Rectangle rect = getIssueHighlightBounds(g2d);
            // The height is zero, so this draws one horizontal line as wide as the text.
            g2d.drawLine(rect.x, rect.y, rect.x + rect.width, rect.y);
        }
    }

    /**
     * Provides means to make a snug underline for the text inside this cell renderer.
     * The underline is drawn only for the actual text in the cell, ignoring additional
     * width.
     * @param g graphics
     * @return rectangle
     */
    protected Rectangle getIssueHighlightBounds(final Graphics g) {
        final int fontAscent = getFontMetrics(getFont()).getAscent();
        final int borderOffset = getBorder().getBorderInsets(this).top;
        // The line sits one pixel below the baseline; for example, an ascent of 12 and a top inset
        // of 2 give y = 15.
        final int offset = fontAscent+borderOffset+1;

        final Rectangle result = new Rectangle();
        result.y = offset;
        result.width = getIssueHighlightWidth(g);
        result.height = 0;

        // compute actual x
        if (getHorizontalAlignment() == SwingConstants.RIGHT || getHorizontalAlignment() == SwingConstants.TRAILING) { // trailing
            // Right-aligned text ends at the right inset: width 100, right inset 2 and text width
            // 40 give x = 58. CENTER alignment matches neither branch, so x stays 0.
            result.x = getSize().width - getInsets().right - result.width;
        } else if (getHorizontalAlignment() == SwingConstants.LEFT || getHorizontalAlignment() == SwingConstants.LEADING) { // leading
            result.x = getInsets().left;
        }

        return result;
    }

    protected int getIssueHighlightWidth(Graphics g) {
        // Null or empty text gets a 10-pixel underline, so an issue on an empty value still shows
        // a mark.
        return getText() == null || getText().length() == 0 ? 10 : getFontMetrics(getFont()).getStringBounds(getText(), g).getBounds().width;
    }

    protected Object formatProperty(final T value) {
        // Null becomes an empty string, and character sequences are NFC-normalised so that
        // composed and decomposed accents render the same way; other values pass through for the
        // superclass to convert with toString.
        return value == null?"":(value instanceof CharSequence)? Normalizer.normalize((CharSequence) value, Normalizer.Form.NFC):value;
    }

    protected T extractProperty(final Object value) {
        @SuppressWarnings("unchecked")
        final T extractedValue = property != null && value != null ? (T) property.get(value) : (T) value;
        return extractedValue;
    }

    protected List<Issue> getIssues(final Object value) {
        final List<Issue> result;
        if (value instanceof AudioSong) {
            // The Inspection implementation is fetched through the application's plugin manager on
            // every call, so setApplication must run before an AudioSong row is rendered.
            final Inspection inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
            result = inspection.getIssues(((AudioSong)value).getId());
        } else {
            result = Collections.emptyList();
        }

        return result;
    }
}
