package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.HTMLSupport;
import com.fenrerix.beatunes.Property;
import com.fenrerix.beatunes.UnderlineHighlighter;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.beatunes.plaf.BeaTunesTableCellRenderer;
import com.fenrerix.beatunes.plaf.UICustomizer;
import com.fenrerix.beatunes.songtable.FindBar;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.text.Normalizer;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.Highlighter;

/**
 * Renders a property as a string and underlines it, if an inspection issue exists for it.
 */
public class StringTableCellRenderer<T> extends DefaultTableCellRenderer implements HTMLTableCellRenderer, BeaTunesTableCellRenderer {

    private BeaTunes application;
    private Property<? extends T> property;
    private boolean showTooltip;
    private String searchableText;
    /**
     * Holds the matches of a find bar: an invisible text field with the cell's text, whose
     * highlights are painted behind the text.
     */
    private final JTextField highlightField = new JTextField();
    private boolean issueMatched;
    private Issue issue;

    public StringTableCellRenderer() {
    }

    public StringTableCellRenderer(final Property<? extends T> property) {
        this(property, false);
    }

    public StringTableCellRenderer(final Property<? extends T> property, final boolean showTooltip) {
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

    public Property<? extends T> getProperty() {
        return property;
    }

    public void setProperty(final Property<? extends T> property) {
        this.property = property;
    }

    @Override
    public boolean isShowTooltip() {
        return showTooltip;
    }

    @Override
    public void setShowTooltip(final boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Cleared first because this instance is reused across cells; otherwise a previous cell's
        // issue would stay visible through getIssue.
        issue = null;
        // Formatted before the superclass call so the label shows the formatted text rather than
        // the raw cell value.
        final T propertyValue = extractProperty(value);
        final Object text = formatProperty(propertyValue);
        // Even rows get the alternative background, which gives the striped look.
        if (row % 2 == 0) {
            setBackground(UICustomizer.getAlternativeBackgroundColor());
        } else {
            setBackground(table.getBackground());
        }
        setForeground(table.getForeground());

        // A null from formatProperty is replaced by an empty string, so the label never receives
        // null text.
        super.getTableCellRendererComponent(table, text == null ? "" : text, isSelected, hasFocus, row, column);
        searchableText = searchableProperty(propertyValue);
        highlightField.getHighlighter().removeAllHighlights();
        highlightField.setText(getText());
        if (table.getClientProperty("FindBar") instanceof FindBar) {
            ((FindBar) table.getClientProperty("FindBar")).addHighlights(this, row, column, isSelected);
        }
        final Component focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
        // A selected row is drawn with the unfocused selection colors when neither the table nor
        // its editor holds permanent focus.
        if (isSelected && focusOwner != table && focusOwner != table.getEditorComponent()) {
            super.setForeground(table.getForeground());
            super.setBackground(UICustomizer.getUnfocusedSelectedBackgroundColor());
        }

        // A focused but unselected cell keeps its stripe color, so the focus indicator does not
        // change the background.
        if (hasFocus && !isSelected) {
            if (row % 2 == 0) {
                setBackground(UICustomizer.getAlternativeBackgroundColor());
            } else {
                setBackground(table.getBackground());
            }
            setForeground(table.getForeground());
        }
        // The focus border is always suppressed, so a focused cell looks like any other cell.
        setBorder(noFocusBorder);
        List<Issue> issues = getIssues(value);
        issueMatched = false;
        // Only issues whose inspector targets the same property name as this column are
        // underlined; without an extractor or a property name, no cell is marked.
        if (!issues.isEmpty() && property != null && property.getName() != null) {
            for (Issue issue : issues) {
                if (property.getName().equals(issue.getInspector().getPropertyName())) {
                    issueMatched = true;
                    // The first matching issue wins; later matches for the same property are
                    // ignored.
                    this.issue = issue;
                    setToolTipText("<html>" +  issue.getDescription() + "</html>");
                    return this;
                }
            }
        }
        // Reset so a tooltip from a previously rendered cell with an issue does not carry over.
        setToolTipText(getToolTipText(propertyValue, text));
        return this;
    }

    /**
     * Returns null when tooltips are off or the text is empty, so Swing shows no tooltip at all.
     */
    protected String getToolTipText(final T value, final Object textValue) {
        if (!isShowTooltip() || textValue == null || textValue.toString().isEmpty()) return null;
        return textValue.toString();
    }

    public Issue getIssue() {
        return issue;
    }

    @Override
    public void paint(Graphics g) {
        final boolean findHighlights = highlightField.getHighlighter().getHighlights().length > 0;
        if (findHighlights) {
            // the background is already painted, below the highlights
            paintFindHighlights(g);
            setOpaque(false);
        }
        super.paint(g);
        if (findHighlights) setOpaque(true);
        paintIssueHighlight(g);
    }

    /**
     * Paints the background and then the find highlights where the text will be drawn, so the
     * text is painted on top of them.
     */
    private void paintFindHighlights(final Graphics g) {
        final Rectangle viewBounds = new Rectangle(getInsets().left, getInsets().top,
                getWidth() - getInsets().left - getInsets().right, getHeight() - getInsets().top - getInsets().bottom);
        final Rectangle iconBounds = new Rectangle();
        final Rectangle textBounds = new Rectangle();
        SwingUtilities.layoutCompoundLabel(this, getFontMetrics(getFont()), getText(), getIcon(), getVerticalAlignment(),
                getHorizontalAlignment(), getVerticalTextPosition(), getHorizontalTextPosition(), viewBounds, iconBounds, textBounds, getIconTextGap());
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        highlightField.setFont(getFont());
        highlightField.setBorder(null);
        highlightField.setBounds(0, 0, textBounds.width, textBounds.height);
        final Graphics highlightGraphics = g.create(textBounds.x, textBounds.y, textBounds.width, textBounds.height);
        highlightField.getHighlighter().paint(highlightGraphics);
        highlightGraphics.dispose();
    }

    /**
     * @return the text a find bar searches in, as shown in the last rendered cell
     */
    public String getSearchableText() {
        return searchableText;
    }

    /**
     * @return highlighter for the matches of a find bar in the last rendered cell
     */
    public Highlighter getHighlighter() {
        return highlightField.getHighlighter();
    }

    protected void paintIssueHighlight(Graphics g) {
        if (issueMatched) {
            // Drawn on a copy so the antialiasing, stroke and color changes do not leak into the
            // caller's Graphics.
            Graphics2D g2 = (Graphics2D) g.create();
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2.setStroke(UnderlineHighlighter.SPELL_CHECK_STROKE);
            g2.setColor(Color.RED);
            g2.setFont(getFont());
            Rectangle bounds = getIssueHighlightBounds(g2);
            g2.drawLine(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y);
        }
    }

    protected Rectangle getIssueHighlightBounds(final Graphics g) {
        FontMetrics fm = getFontMetrics(getFont());
        // The underline sits one pixel below the descent line, measured from the bottom of the
        // component.
        int y = getSize().height - fm.getDescent() + 1;
        Rectangle rect = new Rectangle();
        rect.y = y;
        rect.width = getIssueHighlightWidth(g);
        rect.height = 0;
        // Only left and right alignments get an x position; for centered text x stays 0.
        if (getHorizontalAlignment() == SwingConstants.RIGHT || getHorizontalAlignment() == SwingConstants.TRAILING) {
            rect.x = getSize().width - getInsets().right - rect.width;
        } else if (getHorizontalAlignment() == SwingConstants.LEFT || getHorizontalAlignment() == SwingConstants.LEADING) {
            rect.x = getInsets().left;
        }
        return rect;
    }

    protected int getIssueHighlightWidth(final Graphics g) {
        // Empty text still gets a 10 pixel underline so the issue stays visible.
        if (getText() == null || getText().length() == 0) return 10;
        FontMetrics metrics = getFontMetrics(getFont());
        Rectangle2D bounds = metrics.getStringBounds(getText(), g);
        return bounds.getBounds().width;
    }

    protected Object formatProperty(final T val) {
        if (val == null) return "";
        // Character sequences are normalized to NFC so decomposed accents display as single
        // characters.
        if (val instanceof CharSequence) return Normalizer.normalize((CharSequence) val, Normalizer.Form.NFC);
        return val;
    }

    /**
     * Returns the part of the shown text that a search looks at, by default the whole formatted
     * value.
     */
    protected String searchableProperty(final T value) {
        final Object formatted = formatProperty(value);
        return formatted == null ? "" : formatted.toString();
    }

    protected T extractProperty(final Object val) {
        // Without a property the cell value itself is taken as the property, via an unchecked
        // cast.
        if (property == null || val == null) return (T) val;
        return property.get(val);
    }

    /**
     * Renders the value as an HTML table cell.
     *
     * @param value                value that is contained in this cell - it is up to the implementation to provide a meaningful HTML representation
     * @param additionalHtml       link target for the contents of this cell, may be null
     * @param maxCharacters        maximum row width
     * @param maxRows              maximum number of rows
     * @param fontName             id of this cell, may be null
     */
    @Override
    public String renderHTML(final Object value, final String additionalHtml, final int maxCharacters, final int maxRows, final String fontName) {
        final Object text = formatProperty(extractProperty(value));
        if (text == null || text.toString().length() == 0) {
            return "<td" + getId(fontName) + "></td>";
        } else {
            // additionalHtml is inserted as the href target as is; only the cell text passes
            // through HTMLSupport.toHTML.
            if (additionalHtml == null) return "<td" + getId(fontName) + ">" + HTMLSupport.toHTML(text.toString()) + "</td>";
            else return "<td" + getId(fontName) + "><a href='" + additionalHtml + "'>" + HTMLSupport.toHTML(text.toString()) + "</a></td>";
        }
    }

    /**
     * Creates an id attribute for a cell.
     *
     * @param fontName id value, may be null
     * @return id attribute or an empty string
     */
    protected static String getId(final String fontName) {
        if (fontName == null) return "";
        return " id='" + fontName + "'";
    }

    protected List<Issue> getIssues(final Object value) {
        // Only AudioSong values can have issues; the application and an Inspection implementation
        // must be available here, or this throws.
        if (value instanceof AudioSong) {
            final Inspection inspection = getApplication().getPluginManager().getImplementation(Inspection.class);
            return inspection.getIssues(((AudioSong) value).getNumericPersistentID());
        }
        return Collections.emptyList();
    }

}
