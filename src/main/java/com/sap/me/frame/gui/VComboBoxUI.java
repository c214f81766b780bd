/*
 * Restyles a Swing combo box so its arrow button and border respond to focus and mouse hover.
 * createArrowButton builds a white, south-pointing arrow. The install hooks register this object
 * as the focus listener on the combo box and as a mouse listener on the arrow and its parent. On
 * focus the arrow takes the application background and a gray frame. While the pointer is over the
 * box, the box gets a light blue frame and the arrow a light blue fill. On exit or focus loss both
 * go back to white and gray.
 */
package com.sap.me.frame.gui;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.LineBorder;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class VComboBoxUI extends BasicComboBoxUI implements FocusListener, MouseListener
{
	/**
	 * Light blue RGB fill used on hover for the arrow background and the combo border.
	 */
	private static Color arrowBackGround = new Color(178, 224, 249);

	/**
	 * Static factory that Swing's UI lookup calls. Each combo box gets its own instance, because
	 * the JButton branches of the mouse handlers act on this instance's comboBox field.
	 */
	public static ComboBoxUI createUI(JComponent c)
	{
		return new VComboBoxUI();
	}

	public void configureArrowButton()
	{		
		// Hover is tracked on both the arrow and its parent, so mouseEntered and mouseExited must
		// handle either source type.
		arrowButton.addMouseListener(this);
		arrowButton.getParent().addMouseListener(this);
		super.configureArrowButton();
	}
	
	protected void configureEditor()
	{
		super.configureEditor();
		comboBox.setBorder(new LineBorder(Color.gray, 1));
		// The focus listener is registered on the combo box so focusGained and focusLost receive the
		// combo box as the event source.
		comboBox.removeFocusListener(this);
		comboBox.addFocusListener(this);
	}

	protected void installListeners()
	{
		super.installListeners();
		// Removing the listener first keeps it from being registered twice, since configureEditor
		// also adds it.
		comboBox.removeFocusListener(this);
		comboBox.addFocusListener(this);
	}

	protected JButton createArrowButton()
	{
		BasicArrowButton button = new BasicArrowButton(BasicArrowButton.SOUTH);
		button.setBorder(new LineBorder(Color.white, 1));
		button.setBackground(Color.white);

		return button;
	}

	public void focusGained(FocusEvent e)
	{
		JComboBox combo = (JComboBox) e.getSource();
		// Relies on the arrow button being the combo box's first child component.
		JButton arrow = (JButton) combo.getComponents()[0];
		arrow.setBackground(AppUtils.getBackgroundColor());
		arrow.setBorder(new LineBorder(Color.gray, 1));
	}

	public void focusLost(FocusEvent e)
	{
		JComboBox combo = (JComboBox) e.getSource();
		JButton arrow = (JButton) combo.getComponents()[0];
		arrow.setBackground(Color.white);
		arrow.setForeground(Color.black);
		combo.setBorder(new LineBorder(Color.gray, 1));
	}

	public void mouseClicked(MouseEvent e)
	{

	}

	public void mouseEntered(MouseEvent e)
	{
		JComponent comp = (JComponent) e.getSource();
		if (comp instanceof JComboBox)
		{
			JButton arrow = (JButton) comp.getComponent(0);
			arrow.setBackground(AppUtils.getBackgroundColor());
			arrow.setBorder(new LineBorder(Color.gray, 1));
			comp.setBorder(new LineBorder(arrowBackGround, 1));
			arrow.setBackground(new Color(178,224,249));
		}
		else if (comp instanceof JButton)
		{
			JButton arrow = (JButton) comp;
			arrow.setBackground(AppUtils.getBackgroundColor());
			arrow.setBorder(new LineBorder(Color.gray, 1));
			comboBox.setBorder(new LineBorder(arrowBackGround, 1));
			arrow.setBackground(arrowBackGround);
		}
	}

	public void mouseExited(MouseEvent e)
	{
		JComponent comp = (JComponent) e.getSource();
		if (comp instanceof JComboBox)
		{
			JButton arrow = (JButton) comp.getComponent(0);
			arrow.setBorder(new LineBorder(Color.white, 1));
			comp.setBorder(new LineBorder(Color.gray, 1));
			arrow.setBackground(Color.white);
		}
		else if (comp instanceof JButton)
		{
			JButton arrow = (JButton) comp;
			arrow.setBorder(new LineBorder(Color.white, 1));
			arrow.setBackground(Color.white);
			comboBox.setBorder(new LineBorder(Color.gray, 1));
		}
	}

	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}
}
