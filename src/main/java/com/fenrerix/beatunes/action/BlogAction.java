/*
 * Lets the user write a blog entry about the selected songs or playlist and posts it to an ATOM
 * feed's post service. It uses the username and URL from the blog preferences and asks for a
 * password on every attempt. actionPerformed first checks isBloggingConfigured, then loops: it
 * shows the editor, asks for the password, fetches the feed and posts the entry through the first
 * post-service link. The loop ends when the user cancels the editor or a post succeeds. A
 * cancelled password, a feed without post services, a communication error or a parsing error leads
 * back to the editor.
 */
package com.fenrerix.beatunes.action;

import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.PlayList;
import com.fenrerix.beatunes.blog.BlogEditor;
import com.fenrerix.beatunes.blog.BlogPreferences;
import com.fenrerix.nucleus.Blog;
import com.fenrerix.nucleus.Entry;
import com.fenrerix.nucleus.Feed;
import com.fenrerix.nucleus.Link;
import com.fenrerix.nucleus.NucleusAuthenticator;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;

import nu.xom.ParsingException;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * A Blog Action pops up a blog editor dialog and allows the user to send
 * the song information to an authenticated ATOM service.
 *
 */
public class BlogAction extends BaseAction {

    private final static Logger logger = LogManager.getLogger(BlogAction.class);

    public BlogAction(final BeaTunes beatunes) {
        super(beatunes);
        putValue(Action.NAME, "Blog About");
        putValue(Action.SHORT_DESCRIPTION, "Lets you blog about the currently selected item.");
        final Toolkit toolkit = Toolkit.getDefaultToolkit();
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, toolkit.getMenuShortcutKeyMask() | ActionEvent.SHIFT_MASK));
    }

    @Override
    public void init() {
        bindListeners(SelectionCount.ONE_OR_MORE, EnabledView.SONG_TABLE, EnabledView.MATCH_TABLE, EnabledView.PLAYLIST_TREE);
    }

    @Override
    public String getId() {
        return "blog";
    }

    public void actionPerformed(final ActionEvent e) {
        if (logger.isDebugEnabled()) logger.debug("Source: "+e.getSource());
        if (!isBloggingConfigured()) return;
        final PlayList playList = getSelectedPlayList();
        final BlogEditor editor = new BlogEditor(getBeaTunes().getMainWindow());
        editor.setSongs(getSelectedSongs());
        // The playlist name becomes the entry title only when the playlist tree has focus, not
        // when a song table does.
        if (playList != null && isPlayListTreeFocused()) editor.setEntryTitle(playList.getName());
        // tryAgain stays true after every failure and is cleared only after a successful post, so
        // errors bring the editor back while success ends the loop.
        boolean tryAgain = true;
        // Holds the password from the previous attempt so the password field comes prefilled on a
        // retry; it is null on the first attempt.
        String password = null;
        while (tryAgain && editor.showDialog() == JOptionPane.OK_OPTION) {
            getBeaTunes().getMainWindow().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                final Blog blog = new Blog();
                final JPasswordField passwordField = new JPasswordField(password);
                final MessageDialog passwordDialog = new MessageDialog(getBeaTunes().getMainWindow(), "Please enter your password:", JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, passwordField);
                passwordDialog.requestFocus();
                // Cancelling the password dialog jumps to the next loop pass, which shows the
                // editor again; the finally block still resets the cursor.
                if (passwordDialog.showDialog() == JOptionPane.CANCEL_OPTION) continue;
                // remember the password for the next attempt
                password = new String(passwordField.getPassword());
                final BlogPreferences blogPrefs = getBeaTunes().getBlogPreferences();
                blog.setAuthenticator(new NucleusAuthenticator(blogPrefs.getUsername(), new String(passwordField.getPassword())));
                blog.setUrl(blogPrefs.getUrl());
                // The feed is fetched with the authenticator and URL set above. An IOException or
                // ParsingException from here or from posting is caught below.
                final Feed feed = blog.getFeed();
                final List<Link> postServices = feed.getPostServices();
                Link link = null;
                // When the feed lists no post service, an error is shown and the editor is shown
                // again for another try.
                if (postServices.isEmpty()) {
                    final MessageDialog messageDialog = new MessageDialog(getBeaTunes().getMainWindow(), "beaTunes was unable to find a link to a post service.", JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                    messageDialog.showDialog();
                    continue;
                } else {
                    // Either way, the first listed post service is used.
                    if (postServices.size() == 1) {
                        link = postServices.get(0);
                    } else {
                        link = postServices.get(0);
                    }
                }
                if (link != null) {
                    // A new Blog is built from the link's href, and the entry is created there
                    // with the editor's HTML content, draft flag and title.
                    final Blog postServiceBlog = link.createBlogFromHref();
                    final Entry entry = postServiceBlog.createEntry();
                    entry.setContent(editor.getContent(), "text/html");
                    entry.setDraft(editor.isDraft());
                    entry.setTitle(editor.getEntryTitle());
                    entry.post();
                }
                tryAgain = false;
                final MessageDialog messageDialog = new MessageDialog(getBeaTunes().getMainWindow(), "Your blog entry has been posted successfully.", JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
            } catch (IOException ioe) {
                // After a failure tryAgain is still true, so once the message is closed the loop
                // shows the editor again.
                logger.error(ioe, ioe);
                final MessageDialog messageDialog = new MessageDialog(getBeaTunes().getMainWindow(), "A communication error occured.", JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
            } catch (ParsingException pe) {
                logger.error(pe, pe);
                final MessageDialog messageDialog = new MessageDialog(getBeaTunes().getMainWindow(), "beaTunes is unable to send the entry, since it is not wellformed.", JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
                messageDialog.showDialog();
            } finally {
                getBeaTunes().getMainWindow().setCursor(Cursor.getDefaultCursor());
            }
        }
    }

    /**
     * Returns false and shows an error message when the stored username or URL is null or empty;
     * actionPerformed then stops before opening the editor.
     */
    private boolean isBloggingConfigured() {
        boolean result = true;
        final String userName = getBeaTunes().getBlogPreferences().getUsername();
        final String url = getBeaTunes().getBlogPreferences().getUrl();
        if (!(userName != null && userName.length() > 0 && url != null && url.length() > 0)) {
            final MessageDialog messageDialog = new MessageDialog(getBeaTunes().getMainWindow(), "To write blog entries, you first have to configure<br>blogging in the application preferences.", JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            messageDialog.showDialog();
            result = false;
        }
        return result;
    }
}
