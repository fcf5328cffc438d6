/*
 * Marks songs that have unresolved issues with a small icon in Swing tables and with an image in
 * HTML cells. The Swing path treats the table value itself as an AudioSong, gets its issues from
 * getIssues and lists their descriptions in a localized tooltip. The HTML path asks the Inspection
 * implementation from the application's plugin manager for issues by the song's numeric persistent
 * ID. Both icons are static and are reloaded when the content scale factor changes.
 */
package com.fenrerix.beatunes.songtable.renderer;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.inspection.Inspection;
import com.fenrerix.beatunes.inspection.Issue;
import com.fenrerix.core.image.ImageFX;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * SongTableCellRenderer, which renders a tiny icon if there are unresolved issues for the given song.
 */
public class IssueTableCellRenderer extends StringTableCellRenderer {

    /**
     * loadIcons gives both fields the same image, so selected and unselected rows look alike.
     */
    private static ImageIcon icon;
    private static ImageIcon selectedIcon;

    static {
        loadIcons();
    }

    /**
     * Creates a new IssueTableCellRenderer.
     */
    public IssueTableCellRenderer() {
        // Each new instance adds another listener, and every one reloads the same static icons.
        ImageFX.addPropertyChangeListener("apple.awt.contentScaleFactor", new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent evt) {
                loadIcons();
            }
        });
    }

    private static void loadIcons() {
        IssueTableCellRenderer.selectedIcon = IssueTableCellRenderer.icon = ImageFX.toScreenCompatibleImageIcon(new ImageIcon(BeaTunes.getImage("issue_12.png")));
    }

    public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        super.getTableCellRendererComponent(table, null, isSelected, hasFocus, row, column);
        // The cast requires the column's values to be AudioSong instances or null.
        final AudioSong song = (AudioSong) value;
        // With no song or no application set, only the superclass call takes effect, and the icon
        // and tooltip stay as the previous cell left them.
        if (song != null && getApplication() != null) {
            final List<Issue> issues = getIssues(song);
            if (!issues.isEmpty()) {
                final StringBuilder sb = new StringBuilder();
                // The descriptions are joined as an HTML list and passed as the argument of the
                // localized message.
                sb.append("<ul>");
                for (final Issue issue : issues) {
                    sb.append("<li>").append(issue.getDescription()).append("</li>");
                }
                sb.append("</ul>");
                setToolTipText(getApplication().localize("There_are_unresolved_issues_connected_with_this_song", sb));
                setHorizontalAlignment(JLabel.CENTER);
                if (isSelected)
                    setIcon(selectedIcon);
                else
                    setIcon(icon);
            } else {
                setToolTipText(null);
                setIcon(null);
            }
        }
        return this;
    }

    public String renderHTML(final Object object, final String href, final int row, final int column, final String headerLabel) {
        final AudioSong song = (AudioSong) object;
        // Requires a non-null song and an application set, since this path has no null checks.
        final boolean hasIssues = !getApplication().getPluginManager().getImplementation(Inspection.class).getIssues(song.getNumericPersistentID()).isEmpty();
        if (!hasIssues)
            return new StringBuilder("<td class='issue'").append(getId(headerLabel)).append("></td>").toString();
        else {
            return new StringBuilder("<td class='issue'").append(getId(headerLabel)).append("><img src='http://www.app-host.example/blogstyles/images/issue.png' alt='There are unresolved issues connected to this song.'/></td>").toString();
        }
    }
}
