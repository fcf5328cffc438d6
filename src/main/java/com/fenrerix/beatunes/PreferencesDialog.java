package com.fenrerix.beatunes;

import com.fenrerix.beatunes.plaf.BeaTunesBackgroundPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.WindowConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The preferences window: one tab for each {@link ConfigurableComponent}. The components' values
 * are stored by the application, see {@link BeaTunes#storePreferences()}.
 */
public class PreferencesDialog extends JDialog {

    private static final Logger LOG = LoggerFactory.getLogger(PreferencesDialog.class);
    /**
     * One preferences node for the whole package, shared by every instance; only the four bounds
     * keys are written to it here.
     */
    private static final Preferences preferences = Preferences.userNodeForPackage(PreferencesDialog.class);

    private final BeaTunes application;
    private final List<ConfigurableComponent> configurableComponents = new ArrayList<>();
    private final JTabbedPane tabbedPane = new JTabbedPane();

    public PreferencesDialog(final BeaTunes application) {
        super(application.getMainWindow(), application.localize("Preferences"), false);
        this.application = application;
        // Closing only hides the dialog, so its tabs and their views are kept for the next time it
        // is shown.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        final JPanel contentPane = new BeaTunesBackgroundPanel();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(tabbedPane, BorderLayout.CENTER);
        setContentPane(contentPane);
        // the bounds are kept, whenever the user moves or resizes the dialog
        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentMoved(final ComponentEvent e) {
                storeBounds();
            }

            @Override
            public void componentResized(final ComponentEvent e) {
                storeBounds();
            }
        });
    }

    public BeaTunes getApplication() {
        return application;
    }

    /**
     * Adds a tab for the component. A component whose id is already known is ignored.
     *
     * @param configurableComponent component
     */
    public void addConfigurableComponent(final ConfigurableComponent configurableComponent) {
        if (configurableComponent == null) return;
        // Ids are compared with equals, so the first component registered under an id wins and
        // later ones are dropped.
        if (getConfigurableComponent(configurableComponent.getId()) != null) {
            LOG.warn("Ignoring second configurable component with id " + configurableComponent.getId());
            return;
        }
        // A component without a view is still registered and listed, but it gets no tab.
        configurableComponents.add(configurableComponent);
        final JComponent view = configurableComponent.getPreferenceView();
        if (view != null) {
            // Every tab is a borderless, transparent scroll pane, so the background panel shows
            // through. setSelectedComponent casts each tab back to JScrollPane.
            final JScrollPane scrollPane = new JScrollPane(view);
            scrollPane.setBorder(null);
            scrollPane.setOpaque(false);
            scrollPane.getViewport().setOpaque(false);
            tabbedPane.addTab(configurableComponent.getName(), configurableComponent.getIcon(), scrollPane, configurableComponent.getToolTip());
        }
    }

    /**
     * @param id id of a component
     * @return the component with this id, or <code>null</code>
     */
    public ConfigurableComponent getConfigurableComponent(final String id) {
        for (final ConfigurableComponent configurableComponent : configurableComponents) {
            // A null id finds nothing. Each registered component must have a non-null id, or the
            // lookup throws.
            if (configurableComponent.getId().equals(id)) return configurableComponent;
        }
        return null;
    }

    /**
     * @return all components, in the order they were added
     */
    public ConfigurableComponent[] getConfigurableComponents() {
        return configurableComponents.toArray(new ConfigurableComponent[0]);
    }

    /**
     * Shows the tab of the component with the given id.
     *
     * @param id id of a component
     */
    public void setSelectedComponent(final String id) {
        final ConfigurableComponent configurableComponent = getConfigurableComponent(id);
        if (configurableComponent == null || configurableComponent.getPreferenceView() == null) return;
        for (int i = 0; i < tabbedPane.getTabCount(); i++) {
            // This cast holds only while tabs are added solely through addConfigurableComponent.
            final JScrollPane scrollPane = (JScrollPane) tabbedPane.getComponentAt(i);
            // Identity comparison, so getPreferenceView must hand out the same instance on every
            // call.
            if (scrollPane.getViewport().getView() == configurableComponent.getPreferenceView()) {
                tabbedPane.setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * Sets the dialog's bounds to the stored ones, or centers it on the screen.
     */
    public void initBounds() {
        // Packing first makes getWidth and getHeight the preferred size. That size only raises the
        // 640x480 default; it does not cap stored values.
        pack();
        final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Stored or default sizes are capped at the screen. A stored width of 2000 on a 1920 pixel
        // screen gives 1920.
        final int width = Math.min(preferences.getInt("preferences.width", Math.max(getWidth(), 640)), screenSize.width);
        final int height = Math.min(preferences.getInt("preferences.height", Math.max(getHeight(), 480)), screenSize.height);
        // With nothing stored, a 640 wide dialog on a 1920 wide screen gets x = (1920 - 640) / 2 =
        // 640.
        final int x = preferences.getInt("preferences.x", (screenSize.width - width) / 2);
        final int y = preferences.getInt("preferences.y", (screenSize.height - height) / 2);
        setBounds(x, y, width, height);
    }

    private void storeBounds() {
        // Move and resize events that fire before the dialog is showing, such as those from
        // setBounds in initBounds, are not stored.
        if (!isShowing()) return;
        preferences.putInt("preferences.x", getX());
        preferences.putInt("preferences.y", getY());
        preferences.putInt("preferences.width", getWidth());
        preferences.putInt("preferences.height", getHeight());
    }
}
