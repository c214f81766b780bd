package com.sap.me.frame.gui.clm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import host.RunningProgram;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.junit.Test;

/** The layout the Swing dialogs (browse, error) are built with, on the error dialog's own expressions. */
public class ConstraintLayoutTest {

    private static JButton button() {
        JButton button = new JButton();
        button.setPreferredSize(new Dimension(60, 20));
        return button;
    }

    @Test
    public void placesTheErrorDialogsWidgets() throws Exception {
        RunningProgram.url("/");
        JPanel panel = new JPanel(new ConstraintLayout());
        panel.setSize(400, 300);
        JTextArea message = new JTextArea();
        JButton ok = button();
        JButton details = button();
        panel.add(message, new Constraints("message", "W-50,H-90", "40,10", Align.LT));
        panel.add(ok, new Constraints("ok", ",", "W/2-40,h-4*10", Align.CB));
        panel.add(details, new Constraints("details", ",", "W/2+15,ok.b", Align.CB));
        panel.doLayout();
        assertEquals(new Rectangle(40, 10, 350, 210), message.getBounds());
        assertEquals(new Rectangle(130, 240, 60, 20), ok.getBounds());
        assertEquals(new Rectangle(185, 240, 60, 20), details.getBounds());
    }

    @Test
    public void refusesBadExpressionsAndUnknownWidgets() throws Exception {
        RunningProgram.url("/");
        for (String expression : new String[] { "W-", "W.q", "(2+3" }) {
            try {
                Constraints.bySize("a", expression);
                fail(expression);
            } catch (ParseException expected) {
            }
        }
        JPanel panel = new JPanel(new ConstraintLayout());
        try {
            panel.add(new JLabel(), new Constraints("b", ",", "later.r+10,0"));
            fail();
        } catch (Error expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("later.r"));
        }
    }
}
