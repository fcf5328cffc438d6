/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.swing;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * A text field that shows a prompt in gray while it is empty and not focused.
 */
public class PromptTextField extends JTextField {

    private String prompt;

    public PromptTextField() {
    }

    public PromptTextField(final String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(final String prompt) {
        this.prompt = prompt;
        repaint();
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        if (prompt == null || prompt.isEmpty() || getDocument().getLength() > 0 || hasFocus()) return;
        final Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        final Color disabled = UIManager.getColor("TextField.inactiveForeground");
        g2.setColor(disabled != null ? disabled : Color.GRAY);
        g2.setFont(getFont());
        final Insets insets = getInsets();
        final int y = (getHeight() - g2.getFontMetrics().getHeight()) / 2 + g2.getFontMetrics().getAscent();
        g2.drawString(prompt, insets.left, y);
        g2.dispose();
    }
}
