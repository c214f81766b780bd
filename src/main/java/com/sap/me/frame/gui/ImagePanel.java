package com.sap.me.frame.gui;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JPanel;

/**
 * Panel that paints an image across its width as its background.
 */
@SuppressWarnings("serial")
public class ImagePanel extends JPanel
{
    private Icon icon = null;

    public ImagePanel(Icon icon)
    {
        this.icon = icon;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        for (int x = 0; icon != null && icon.getIconWidth() > 0 && x < getWidth(); x += icon.getIconWidth())
        {
            icon.paintIcon(this, g, x, 0);
        }
    }
}
