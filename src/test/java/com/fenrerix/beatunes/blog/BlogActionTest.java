/*
 * Runs the blog action end to end against a local BlogServer and checks that the CategoryPanel
 * follows the list model it is given. The blog test points the blog preferences at the server with
 * a user name but no password. It selects the whole song table and starts the action on its own
 * thread. The test thread then answers each dialog in turn: the editor, a wrong password, the
 * right password and the closing message. The category tests change a DefaultListModel and compare
 * the panel's child components and selected count with it.
 */
package com.fenrerix.beatunes.blog;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.audiokern.AudioSong;
import com.fenrerix.beatunes.BeaTunes;
import com.fenrerix.beatunes.MessageDialog;
import com.fenrerix.beatunes.TestApplication;
import com.fenrerix.nucleus.Category;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.DefaultListModel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import nu.xom.Element;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import servers.blog.BlogServer;

/**
 * The blog action posts an entry to the blog of the blog preferences (the replacement blog server), asking for the
 * password when the blog wants it.
 */
class BlogActionTest {

    @Test
    @Timeout(120)
    void postsTheEntryWrittenInTheEditor() throws Exception {
        // The shared running program from TestApplication; its library songs later serve as the
        // expected table rows.
        final BeaTunes application = TestApplication.get();
        // The server accepts the user "alice" with the password "secret", which the third answered
        // dialog below types in.
        final BlogServer server = new BlogServer(0, "alice", "secret");
        try {
            // Builds <blog><url>…</url><username>alice</username></blog> with no password, so the
            // action has to open a PasswordDialog.
            final Element settings = new Element("blog");
            final Element url = new Element("url");
            url.appendChild(server.getURL());
            settings.appendChild(url);
            final Element username = new Element("username");
            username.appendChild("alice");
            settings.appendChild(username);
            application.getPluginManager().getImplementation(BlogPreferences.class).load(settings);

            // the songs of the library are selected in the focused song table
            final JTable table = application.getMainWindow().getSongTable().getSongTable();
            // Swing components are changed on the event dispatch thread, and invokeAndWait holds
            // the test until the selection is made.
            SwingUtilities.invokeAndWait(() -> {
                application.getMainWindow().toFront();
                table.requestFocus();
                table.selectAll();
            });
            // Focus arrives asynchronously, so this polls every 50 ms for up to 10 s; after the
            // deadline the test carries on without failing here.
            final long deadline = System.currentTimeMillis() + 10_000;
            while (KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner() != table && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }

            // The action runs on its own thread because it blocks while its modal dialogs are
            // open; the test thread answers them meanwhile.
            final Thread action = new Thread(() -> application.getActionManager().getAction("blog")
                    .actionPerformed(new ActionEvent(this, 0, "blog")));
            action.start();
            // Each answer waits for the next dialog of exactly that class, so these calls must
            // follow the order in which the action shows its dialogs.
            answer(BlogEditor.class, editor -> editor.setEntryTitle("Songs of today"));
            // A wrong password must not post anything and must lead to a second PasswordDialog,
            // which the next line answers.
            answer(PasswordDialog.class, dialog -> find(dialog, JPasswordField.class).setText("wrong"));
            answer(PasswordDialog.class, dialog -> find(dialog, JPasswordField.class).setText("secret"));
            answer(MessageDialog.class, dialog -> { });
            // Waits at most 30 s; the next assertion fails if the action is still running by then.
            action.join(30_000);
            assertFalse(action.isAlive());

            // Exactly one entry, so the rejected password attempt posted nothing.
            assertEquals(1, server.getEntries().size());
            final BlogServer.Entry entry = server.getEntries().get(0);
            assertEquals("Songs of today", entry.title());
            // The content must hold an HTML table and the name of each library song, since all of
            // them were selected.
            assertTrue(entry.content().contains("<table"), entry.content());
            for (final AudioSong song : TestApplication.getSongs()) {
                assertTrue(entry.content().contains(song.getName()), entry.content());
            }
            assertFalse(entry.draft());
        } finally {
            // Stops the server even when an assertion above failed.
            server.stop();
        }
    }

    @Test
    void reloadingTheCategoriesShowsOnlyTheNewOnes() {
        // After the model is cleared, labels that were selected before must neither be shown nor
        // counted as selected.
        final DefaultListModel<CategoryLabel> model = new DefaultListModel<>();
        final CategoryPanel panel = new CategoryPanel();
        panel.setModel(model);
        model.addElement(label("rock"));
        model.addElement(label("jazz"));
        model.get(0).setSelected(true);
        model.get(1).setSelected(true);
        model.clear();
        final CategoryLabel pop = label("pop");
        model.addElement(pop);
        assertArrayEquals(new Component[] {pop}, panel.getComponents());
        assertEquals(0, panel.getSelectedCount());
    }

    /**
     * Insert indices are honoured: c alone, then a and b at 0 gives a, b, c, then d at 3 appends
     * it, giving a, b, c, d.
     */
    @Test
    void insertedCategoriesAreShownAtTheirPlace() {
        final DefaultListModel<CategoryLabel> model = new DefaultListModel<>();
        final CategoryPanel panel = new CategoryPanel();
        panel.setModel(model);
        final CategoryLabel a = label("a"), b = label("b"), c = label("c"), d = label("d");
        model.addElement(c);
        model.addAll(0, List.of(a, b));
        model.add(3, d);
        assertArrayEquals(new Component[] {a, b, c, d}, panel.getComponents());
    }

    /**
     * After setModel(second) the panel shows only the second model's labels. The selected rock
     * label of the first model is no longer counted, but selecting jazz afterwards is.
     */
    @Test
    void anotherModelReplacesTheShownCategories() {
        final DefaultListModel<CategoryLabel> first = new DefaultListModel<>();
        final DefaultListModel<CategoryLabel> second = new DefaultListModel<>();
        final CategoryPanel panel = new CategoryPanel();
        panel.setModel(first);
        first.addElement(label("rock"));
        first.get(0).setSelected(true);
        final CategoryLabel jazz = label("jazz"), pop = label("pop");
        second.addElement(jazz);
        second.addElement(pop);
        panel.setModel(second);
        assertArrayEquals(new Component[] {jazz, pop}, panel.getComponents());
        assertEquals(0, panel.getSelectedCount());
        jazz.setSelected(true);
        assertEquals(1, panel.getSelectedCount());
    }

    /**
     * Wraps a Category built from the term in a new, unselected label.
     */
    private static CategoryLabel label(final String term) {
        return new CategoryLabel(new Category(term));
    }

    /**
     * Waits for a showing dialog of the given class, lets the consumer fill it and presses its OK button.
     */
    private static <T extends MessageDialog> void answer(final Class<T> type, final Consumer<T> consumer) throws Exception {
        // Scans all windows every 100 ms for up to 30 s.
        final long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            for (final Window window : Window.getWindows()) {
                // Compares the exact class, so a subclass of the wanted dialog does not match; a
                // hidden dialog of that class is skipped.
                if (window.getClass() == type && window.isShowing()) {
                    // Fills the dialog and clicks OK on the event dispatch thread, and waits for
                    // both to finish.
                    SwingUtilities.invokeAndWait(() -> {
                        consumer.accept(type.cast(window));
                        ((MessageDialog) window).getOKButton().doClick();
                    });
                    while (window.isShowing()) Thread.sleep(50);
                    // Returns only after the dialog has gone, so the next answer cannot pick up
                    // the same dialog again.
                    return;
                }
            }
            Thread.sleep(100);
        }
        // Fails the test when no such dialog showed within 30 s.
        throw new AssertionError("No " + type.getSimpleName() + " was shown.");
    }

    /**
     * Searches depth first in component order and returns the first component of the type, or null
     * if there is none.
     */
    private static <T extends Component> T find(final Container container, final Class<T> type) {
        for (final Component component : container.getComponents()) {
            if (type.isInstance(component)) return type.cast(component);
            if (component instanceof Container) {
                final T found = find((Container) component, type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
