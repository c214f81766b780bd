/*
 * Builds a row of five link-styled buttons for table editing: insert new, insert before, insert
 * after, remove selected and remove all. Each ButtonLabel sends an ActionEvent to the one shared
 * listener when its button is clicked or when Enter or Space is released on it. The event's
 * command is the action prefix followed by a fixed command word.
 */
package com.sap.me.frame.gui;

import com.sap.me.frame.Utils;
import com.sap.me.frame.gui.clm.Align;
import com.sap.me.frame.gui.clm.ConstraintLayout;
import com.sap.me.frame.gui.clm.Constraints;
import com.sap.me.frame.gui.clm.ParseException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class TableControls extends JPanel
{
    private static final long serialVersionUID = 3395404119854388557L;

    protected static String _currentRevision_ = "$Revision: #1 $";
    
    private static final Cursor CURSOR_HAND = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    private static final Cursor CURSOR_NORMAL = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    
    public TableControls(ActionListener listener, String actionPrefix)
    {
        setBackground(AppUtils.getControlBackgroundColor());
        setLayout(new ConstraintLayout());
        
        // A null prefix is treated as empty, so the first button sends INSERT; with the prefix
        // ROWS_ it sends ROWS_INSERT instead.
        String prefix = "";
        
        if (actionPrefix != null)
        {
            prefix = actionPrefix;
        }
        
        try
        {
            ButtonLabel insert = new ButtonLabel("menu.insertNew.LABEL", prefix + "INSERT", listener); 
            // Each later label's position refers to the label before it by constraint name, so the
            // labels form a chain, and removing or renaming one means updating the next
            // expression. A ParseException from any expression stops the remaining labels from
            // being added.
            add(insert, new Constraints("insert", ",", "20,H/2-2", Align.LC));
            
            ButtonLabel insertBefore = new ButtonLabel("menu.insertBefore.LABEL", prefix + "INSERT_BEFORE", listener);
            add(insertBefore, new Constraints("insertBefore", ",", "insert.r+10,insert.y", Align.LC));
            
            ButtonLabel insertAfter = new ButtonLabel("menu.insertAfter.LABEL", prefix + "INSERT_AFTER", listener); 
            add(insertAfter, new Constraints("insertAfter", ",", "insertBefore.r+10,insertBefore.y", Align.LC));
            
            ButtonLabel remove = new ButtonLabel("removeSelected.default.BUTTON", prefix + "REMOVE_SELECTED", listener); 
            add(remove, new Constraints("remove", ",", "insertAfter.r+20,insertAfter.y", Align.LC));
            
            ButtonLabel removeAll = new ButtonLabel("menu.removeAll.LABEL", prefix + "REMOVE_ALL", listener); 
            add(removeAll, new Constraints("removeAll", ",", "remove.r+10,remove.y", Align.LC));
        }
        catch(ParseException e)
        {
            Utils.traceMsg(e);
        }
    }
    
    /**
     * Wraps a borderless JButton in a panel. The button's own action events are not listened to,
     * so actions come only from the mouse and key handlers below.
     */
    class ButtonLabel extends JPanel implements MouseListener, KeyListener, FocusListener
    {
        private static final long serialVersionUID = -7441250783348293710L;

        private String action = null;
        private ActionListener listener = null;
        
        public ButtonLabel(String label, String action, ActionListener listener)
        {
            this.action = action;
            this.listener = listener;
            
            setBackground(AppUtils.getControlBackgroundColor());
            setLayout(new BorderLayout());
            
            ResourceBundleGlobalizationServiceInterface service = 
                    (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            
            String s = service.getString(label);
            
            // The HTML wrapper underlines the translated text so the button reads like a link;
            // that translated text also becomes the component name.
            JButton button = new JButton("<html><u>" + s + "</u></html>");
            button.setName(s);
            button.setForeground(AppUtils.getControlForegroundColor());
            button.setBackground(AppUtils.getControlBackgroundColor());
            button.setBorderPainted(false);
            button.addMouseListener(this);
            button.addKeyListener(this);
            button.addFocusListener(this);
                        
            add(BorderLayout.CENTER, button);
        }

        /**
         * The event source is this panel rather than the inner button, and its id is 0.
         */
        public void mouseClicked(MouseEvent e)
        {
            ActionEvent event = new ActionEvent(this, 0, action);
            listener.actionPerformed(event);
        }

        /**
         * Sets the cursor on the panel; the button has no cursor of its own, so under AWT rules it
         * shows the panel's hand cursor.
         */
        public void mouseEntered(MouseEvent e)
        {
            this.setCursor(CURSOR_HAND);
        }

        public void mouseExited(MouseEvent e)
        {
            this.setCursor(CURSOR_NORMAL);
        }

        public void mousePressed(MouseEvent e)
        {
        }

        public void mouseReleased(MouseEvent e)
        {
        }
        
        public void keyTyped(KeyEvent event)
        {
        }

        public void keyPressed(KeyEvent event)
        {
        }

        /**
         * Only Enter and Space trigger the action, and they do so on key release.
         */
        public void keyReleased(KeyEvent event)
        {
            if (event.getKeyCode() == KeyEvent.VK_ENTER || event.getKeyCode() == KeyEvent.VK_SPACE)
            {
                ActionEvent e = new ActionEvent(this, 0, action);
                listener.actionPerformed(e);
            }
        }
        
        /**
         * The listener is registered on the button, so the event's component is that button; its
         * border is drawn only while it has focus, as a focus cue.
         */
        public void focusGained(FocusEvent e)
        { 
            if (e.getComponent() instanceof JButton)
            {
                ((JButton)e.getComponent()).setBorderPainted(true);
            }
        }
        
        public void focusLost(FocusEvent e)
        {
            if (e.getComponent() instanceof JButton)
            {
                ((JButton)e.getComponent()).setBorderPainted(false);
            }
        }
    }
}
