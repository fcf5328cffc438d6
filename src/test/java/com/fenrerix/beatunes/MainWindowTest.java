/*
 * Both tests use the shared application. The first walks the content pane's component tree on the
 * event thread and checks that there is exactly one SubscriptionStatusLabel, that it is showing,
 * and that its text is the localized word for "Account". The second finds the similarity slider
 * tied to the application's player while no song is loaded, and re-applies the look and feel to it
 * on the event thread. That test passes as long as the update raises no exception.
 */
package com.fenrerix.beatunes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenrerix.beatunes.player.SimilaritySlider;
import com.fenrerix.beatunes.songtable.Views;
import com.fenrerix.beatunes.subscription.SubscriptionStatusLabel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The status bar holds the account item, which shows a signed-out account. Needs a display
 * (xvfb-run under CI).
 */
class MainWindowTest {

    @Test
    void showsTheSignedOutAccountInTheStatusBar() throws Exception {
        final BeaTunes application = TestApplication.get();
        final List<SubscriptionStatusLabel> labels = new ArrayList<>();
        // The component tree is walked on the event thread, where Swing state is meant to be read.
        SwingUtilities.invokeAndWait(() -> collect(application.getMainWindow().getContentPane(), labels));
        assertEquals(1, labels.size());
        assertTrue(labels.get(0).isShowing());
        // The label is compared with the localized string, so the check holds in any locale.
        assertEquals(application.localize("Account"), labels.get(0).getText());
    }

    @Test
    void takesANewLookAndFeelWhileNothingPlays() throws Exception {
        final BeaTunes application = TestApplication.get();
        final SimilaritySlider slider = Views.query(() -> Views.find(application.getMainWindow().getContentPane(), SimilaritySlider.class, s -> s.getPlayer() == application.getPlayer()));
        assertNotNull(slider);
        // This is the precondition the test relies on: the player has no song while the slider is
        // updated.
        assertNull(application.getPlayer().getSong());
        // the slider below the tool bar takes the look and feel of a theme chosen in the
        // preferences (UICustomizer.setLookAndFeel) while nothing plays
        Views.edt(() -> SwingUtilities.updateComponentTreeUI(slider));
    }

    /**
     * A depth-first walk that descends into every Container, which includes every Swing
     * JComponent, so a label is found at any depth. A matching label is also searched, so a label
     * nested inside another one would be counted too.
     */
    private static void collect(final Container container, final List<SubscriptionStatusLabel> labels) {
        for (final Component component : container.getComponents()) {
            if (component instanceof SubscriptionStatusLabel) labels.add((SubscriptionStatusLabel) component);
            if (component instanceof Container) collect((Container) component, labels);
        }
    }
}
