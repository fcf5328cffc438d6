/*
 * Posts a blog entry about the selected songs or playlist to a blog the user has configured.
 * actionPerformed first uses isBloggingConfigured to check that a username and URL are stored; if
 * either is missing, it opens the blog preferences instead. Otherwise it shows one BlogEditor
 * again and again. Each OK press builds a Blog from the preferences, finds its first post service
 * and posts an entry made from the editor's title, HTML content, draft flag and categories. A
 * failed attempt reports its cause and returns to the same editor, and the loop ends when a post
 * succeeds or the user leaves the editor with any button other than OK.
 */
package com.fenrerix.beatunes.action.standard;

import com.fenrerix.audiokern.PlayList;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.action.BaseAction;
import com.fenrerix.beatunes.action.BeaTunesUIRegion;
import com.fenrerix.beatunes.blog.BlogAuthenticator;
import com.fenrerix.beatunes.blog.BlogEditor;
import com.fenrerix.beatunes.blog.BlogPreferences;
import com.fenrerix.core.OperatingSystem;
import com.fenrerix.core.app.AbsoluteActionLocation;
import com.fenrerix.core.app.ActionLocation;
import com.fenrerix.nucleus.Blog;
import com.fenrerix.nucleus.Category;
import com.fenrerix.nucleus.Entry;
import com.fenrerix.nucleus.HttpException;
import com.fenrerix.nucleus.Link;
import com.fenrerix.nucleus.UnauthorizedException;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.List;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

import nu.xom.ParsingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lets the user post a blog entry about the selected songs or playlist.
 */
public class BlogAction extends BaseAction {

    private static final Logger log = LoggerFactory.getLogger(BlogAction.class);

    public BlogAction(final BeaTunes app) {
        super(app);
        // The accelerator combines the platform's menu shortcut key with Shift and B, so it is
        // Ctrl-Shift-B or Command-Shift-B depending on the platform.
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | KeyEvent.SHIFT_MASK));
    }

    @Override
    protected void loadResources() {
        putValue(Action.SMALL_ICON, getApplication().getImageIcon("blog.png"));
        putValue("PressedIcon", getApplication().getImageIcon("blog_pressed.png"));
        putValue("DisabledIcon", getApplication().getImageIcon("blog_disabled.png"));
        putValue("DisabledSelectedIcon", getApplication().getImageIcon("blog_disabled.png"));
        putValue(Action.NAME, getApplication().localize("Blog_About"));
        putValue(Action.SHORT_DESCRIPTION, getApplication().localize("Lets_you_blog_about_the_currently_selected_item"));
    }

    @Override
    public ActionLocation[] getActionLocations() {
        return new ActionLocation[] {
                new AbsoluteActionLocation(BeaTunesUIRegion.TOOL_MENU, -1),
                new AbsoluteActionLocation(BeaTunesUIRegion.SONG_CONTEXT_MENU, -1)
        };
    }

    @Override
    public void init() {
        super.init();
        // Passes bindListeners the selection requirement ONE_OR_MORE together with the song table,
        // match table and playlist tree, the views in which this action applies.
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.PLAYLIST_TREE);
    }

    @Override
    public String getId() {
        return "blog";
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        if (log.isDebugEnabled()) log.debug("Source: " + e.getSource());
        // Nothing can be posted without a username and a URL, so after isBloggingConfigured has
        // shown its error, the preferences action is fired with the same event and the method
        // returns.
        if (!isBloggingConfigured()) {
            getApplication().getActionManager().getAction("preferences.blog.show").actionPerformed(e);
            return;
        }

        // Controls the loop below: it becomes true only after post() returns normally, so any
        // error keeps the user in the editor to try again.
        boolean entryPosted = false;
        // show blog editor
        final PlayList playList = getSelectedPlayList();
        final BlogEditor blogEditor = new BlogEditor(getApplication().getMainWindow());
        blogEditor.setSongs(getSelectedSongs());
        // The playlist name becomes the default title only when the playlist tree has focus; when
        // songs are selected in a table, the title is left to the editor.
        if (playList != null && isPlayListTreeFocused()) {
            blogEditor.setEntryTitle(playList.getName());
        }
        final BlogPreferences blogPreferences = getApplication().getPluginManager().getImplementation(BlogPreferences.class);
        // One authenticator is shared by every retry, so the cancelled state it records during an
        // attempt is what the UnauthorizedException handler checks.
        final BlogAuthenticator blogAuthenticator = new BlogAuthenticator(getApplication());
        // showDialog is only reached while entryPosted is false, so after a successful post the
        // editor is not shown again; any result other than OK ends the loop without posting.
        while (!entryPosted && blogEditor.showDialog() == JOptionPane.OK_OPTION) {
            // The finally block below clears the wait cursor, so it is reset even when an
            // exception leaves the loop body early.
            getApplication().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                // A new Blog is built on every attempt, so a URL changed in the preferences
                // between attempts is used on the next try.
                final Blog blog = new Blog();
                blog.setAuthenticator(blogAuthenticator);
                blog.setUrl(blogPreferences.getUrl());
                // first, find service url
                Link postServiceLink = null;
                final List<Link> postServices = blog.getPostServices();
                if (postServices.isEmpty()) {
                    final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("beaTunes_was_unable_to_find_a_link_to_a_post_service"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    messageDialog.showDialog();
                } else {
                    // Only the first advertised post service is used; an empty list shows an error
                    // and leaves postServiceLink null, so nothing is posted and the editor is
                    // shown again.
                    postServiceLink = postServices.get(0);
                }
                if (postServiceLink != null) {
                    // The entry is created on a blog built from the post service link, but that
                    // blog takes its protocol from the configured blog's feed.
                    final Blog entryBlog = postServiceLink.createBlogFromHref();
                    entryBlog.setProtocol(blog.getFeed().getProtocol());
                    final Entry nucleusEntry = entryBlog.createEntry();
                    nucleusEntry.setContent(blogEditor.getContent(), "text/html");
                    nucleusEntry.setDraft(blogEditor.isDraft());
                    nucleusEntry.setTitle(blogEditor.getEntryTitle());
                    for (final Category category : blogEditor.getCategories()) {
                        nucleusEntry.addCategory(category);
                    }
                    // If post() throws, entryPosted stays false and the success message is
                    // skipped, so the loop offers the editor again.
                    nucleusEntry.post();
                    entryPosted = true;
                    final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Your_blog_entry_has_been_posted_successfully"), JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    messageDialog.showDialog();
                }
            } catch (final UnauthorizedException uae) {
                // When the user cancelled the login prompt, the failure is neither logged nor
                // reported, and the editor simply reappears.
                if (!blogAuthenticator.isAuthenticationCancelled()) { // do not complain about unauthorized exception if the user cancelled
                    log.error(uae.toString(), uae);
                    final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("Login_failed_Please_double_check_your_username_and_password"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    messageDialog.showDialog();
                }
            } catch (final HttpException se) {
                log.error(se.toString(), se);
                // The server's error body is shown with its own content type, in a pane that
                // cannot be edited or focused, so it serves only as a read-only display.
                final JEditorPane editorPane = new JEditorPane(se.getContentType(), se.getMessage());
                editorPane.setFocusable(false);
                editorPane.setEditable(false);
                editorPane.setFocusCycleRoot(false);
                // For HTML bodies, the base is set to the failing URL so relative links resolve
                // against that server. Activated links open in an external application instead of
                // navigating inside the pane.
                if (editorPane.getDocument() instanceof HTMLDocument && se.getUrl() != null) {
                    ((HTMLDocument) editorPane.getDocument()).setBase(se.getUrl());
                    editorPane.addHyperlinkListener(new HyperlinkListener() {
                        public void hyperlinkUpdate(final HyperlinkEvent e) {
                            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                                try {
                                    if (log.isDebugEnabled()) log.debug("displaying " + e.getURL());
                                    OperatingSystem.openWithExternalApplication(e.getURL());
                                } catch (final IOException e1) {
                                    log.error(e1.toString(), e1);
                                }
                            }
                        }
                    });
                }
                final JScrollPane scrollPane = new JScrollPane(editorPane);
                scrollPane.setPreferredSize(new Dimension(500, 500));
                // The details start hidden; a link in the dialog's message shows or hides them.
                scrollPane.setVisible(false);
                final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_communication_error_occured_Show_Hide_details"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION, scrollPane);
                final JEditorPane messageLabel = messageDialog.getMessageLabel();
                // The message label's first hyperlink listener is replaced by one that toggles the
                // details pane and repacks the dialog, so the dialog's size follows the toggle.
                messageLabel.removeHyperlinkListener(messageLabel.getHyperlinkListeners()[0]);
                messageLabel.addHyperlinkListener(new HyperlinkListener() {
                    public void hyperlinkUpdate(final HyperlinkEvent e) {
                        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                            scrollPane.setVisible(!scrollPane.isVisible());
                            messageDialog.packAndPosition();
                        }
                    }
                });
                messageDialog.showDialog();
            } catch (final IOException ioe) {
                log.error(ioe.toString(), ioe);
                final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("A_communication_error_occured", ioe.toString().replaceAll("<", "&lt;").replaceAll(">", "&gt;")), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
            } catch (final ParsingException pe) {
                log.error(pe.toString(), pe);
                // A ParsingException is reported as an entry that is not well-formed, meaning
                // content the XML parser could not read.
                final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("beaTunes_is_unable_to_send_the_entry_since_it_is_not_wellformed"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
            } finally {
                // Passing null makes the window inherit its cursor again, which undoes the wait
                // cursor.
                getApplication().getMainWindow().setCursor(null);
            }
        }
    }

    /**
     * Returns true when the stored username and blog URL are both non-null and non-empty.
     * Otherwise it shows an error dialog and returns false, leaving the caller to open the
     * preferences.
     */
    private boolean isBloggingConfigured() {
        boolean result = true;
        // Both values are read from the BlogPreferences implementation on every call, so changes
        // made in the preferences apply on the next invocation.
        final String username = getApplication().getPluginManager().getImplementation(BlogPreferences.class).getUsername();
        final String url = getApplication().getPluginManager().getImplementation(BlogPreferences.class).getUrl();
        if (username == null || username.length() == 0 || url == null || url.length() == 0) {
            final MessageDialog messageDialog = new MessageDialog(getApplication().getMainWindow(), getApplication().localize("To_write_blog_entries_you_first_have_to_configure_blogging_in_the_application_preferences"), JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            messageDialog.showDialog();
            result = false;
        }
        return result;
    }

}
