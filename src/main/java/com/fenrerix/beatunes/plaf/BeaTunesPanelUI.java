/*
 * Supplies one shared panel UI that paints a custom background through UICustomizer for opaque
 * panels, and falls back to a native Aqua panel UI, or the basic one, for panels that are not
 * opaque or that set DONT_PAINT_FANCY_BACKGROUND. The native UI is looked up once in a static
 * block by trying two class names reflectively on macOS. Each createUI call also attaches a
 * container listener that makes buttons added to the panel non-opaque.
 */
package com.fenrerix.beatunes.plaf;

import com.fenrerix.core.OperatingSystem;

import java.awt.Graphics;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.basic.BasicPanelUI;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BeaTunesPanelUI extends BasicPanelUI {

    private static PanelUI sharedInstance;

    private static final Logger logger = LoggerFactory.getLogger(BeaTunesPanelUI.class);

    private static final ComponentUI nativeUI;

    static {
        ComponentUI native1 = null;
        // AquaPanelUI is tried first and CUIAquaPanel only if that returns null; off macOS neither
        // is tried and nativeUI stays null.
        if (OperatingSystem.isMac() && (native1 = createNativeUI("apple.laf.AquaPanelUI")) == null) {
            native1 = createNativeUI("apple.laf.CUIAquaPanel");
        }
        if (native1 == null) {
            logger.error("Failed to get either CUIAquaPanel or AquaPanelUI.");
        }
        nativeUI = native1;
    }


    /**
     * Returns null when the class lookup, the createUI lookup or the call fails; the failure is
     * logged only at debug level.
     */
    private static ComponentUI createNativeUI(final String classname) {
        ComponentUI result = null;
        try {
            final Class cuiAquaPanel = Class.forName(classname);
            final Method createUiMethod = cuiAquaPanel.getMethod("createUI", JComponent.class);
            // createUI is invoked with a null component, so the native UI is built without
            // reference to any panel.
            result = (ComponentUI)createUiMethod.invoke(null, new Object[]{null});
        } catch (Exception e) {
            if (logger.isDebugEnabled()) logger.debug(e.toString());
        }
        return result;
    }

    /**
     * Client property that, when set to {@link Boolean#TRUE}, suppresses painting of the fancy background.
     */
    public static final String DONT_PAINT_FANCY_BACKGROUND = "JPanel.dontPaintFancyBackground";

    public static final String ALWAYS_UNFOCUSED_BACKGROUND = "JPanel.alwaysUnfocusedBackground";

    public static ComponentUI createUI(final JComponent c) {
        // One instance serves all panels, but the listener below is added once per component
        // passed in.
        if (sharedInstance == null) sharedInstance = new BeaTunesPanelUI();
        installButtonOpaqueListener(c);
        return sharedInstance;
    }

    public static void installButtonOpaqueListener(final JComponent c) {
        c.addContainerListener(new ContainerListener() {
            public final void componentAdded(final ContainerEvent e) {
                if (e.getChild() instanceof JButton) ((JButton)e.getChild()).setOpaque(false);
            }

            public final void componentRemoved(final ContainerEvent e) {
            }
        });
    }

    public void paint(final Graphics g, final JComponent c) {
        final Object dontPaintFancyBackground = c.getClientProperty(DONT_PAINT_FANCY_BACKGROUND);
        // A TRUE property or a non-opaque panel skips the custom background.
        if (Boolean.TRUE.equals(dontPaintFancyBackground) || !c.isOpaque()) {
            if (nativeUI != null) {
                nativeUI.paint(g, c);
                return;
            } else {
                super.paint(g, c);
                return;
            }
        } else {
            UICustomizer.paintBackground(g, c);
        }
    }
}
