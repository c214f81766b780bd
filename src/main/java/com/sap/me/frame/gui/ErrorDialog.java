/*
 * Shows a modal error popup over a parent frame with a read-only, word-wrapped message and an OK
 * button, plus a Details button when the dialog was built from an exception or a Data object. Each
 * constructor turns its input into a title and message text and then calls init, which sizes,
 * centres and fills the dialog. Pressing Details replaces this dialog with a second, larger
 * ErrorDialog holding the stack trace of the stored exception and carrying over the fatal flag.
 * When fatal is set, closing either dialog by OK or by the window's close control ends the JVM
 * with status 1.
 */
package com.sap.me.frame.gui;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ReadOnlyModeViolationException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.gui.clm.Align;
import com.sap.me.frame.gui.clm.ConstraintLayout;
import com.sap.me.frame.gui.clm.Constraints;
import com.sap.me.frame.gui.clm.ParseException;
import com.zaltero.common.exception.BaseClientException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

@SuppressWarnings("serial")
public class ErrorDialog extends JDialog implements ActionListener
{
    protected static String _classRevision_ = "$Revision: #1 $";

    protected static final String gap = "10";

    /**
     * Exception whose stack trace the Details button shows; it stays null for the text-only
     * constructors, which also hide that button.
     */
    protected Throwable exception = null;

    /**
     * The text-only constructors clear this before calling init, because init reads it once to
     * decide whether to add the Details button.
     */
    protected boolean showDetails = true;

    /**
     * When true, closing the dialog by OK or by the window close control calls System.exit(1)
     * right after dispose.
     */
    protected boolean fatal = false;

    public ErrorDialog(Throwable t, JFrame parentFrame, boolean exit)
    {
        super(parentFrame, true);
        exception = t;
        fatal = exit;

        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        // The checks run in this order: a BasicBOBeanException uses its own toString, a
        // BaseClientException its bare message, a message naming ReadOnlyModeViolationException is
        // swapped for a localized plain text, and anything else falls back to toString, which
        // includes the class name.
        String msg = "Unknown Error";
        if (exception instanceof BasicBOBeanException)
        {
            BasicBOBeanException be = (BasicBOBeanException) exception;
            msg = be.toString();
        }
        else if (exception instanceof BaseClientException)
        {
            msg = exception.getMessage();
        }
        else if (exception.getMessage() != null && exception.getMessage().contains(ReadOnlyModeViolationException.class.getName()))
        {
            // Only use the message for a simple user message (no exception type details).
            ResourceBundleGlobalizationServiceInterface errorResBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
            msg = errorResBundleService.getString("1214.simple");
        }
        else
        {
            msg = exception.toString();
        }

        String title = service.getString("errorPopup.default.LABEL");
        init(title, msg, false);
    }

    public ErrorDialog(Data inData, JFrame parentFrame)
    {
        super(parentFrame, true);

        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        String title = service.getString("errorPopup.default.LABEL");

        // A null Data still opens a small dialog, with a fixed text and exception left null.
        if (inData == null)
        {
            init(title, "Unknown error to display", false);
            return;
        }

        // With a single entry only the unindexed EXCEPTION value is read, and a null entry keeps
        // the text Unknown Error.
        if (inData.size() == 1)
        {
            Exception e = (Exception) inData.get("EXCEPTION");
            exception = e;
            String msg = "Unknown Error";

            if (e instanceof BasicBOBeanException)
            {
                BasicBOBeanException be = (BasicBOBeanException) e;
                msg = be.toString();
            }
            else if (e != null)
            {
                msg = e.toString();
            }

            init(title, msg, false);
        }
        else
        {
            // Otherwise each indexed EXCEPTION value becomes one line of text, and exception ends
            // up holding the last entry, so Details shows only that trace. For three entries the
            // text has three lines and the large size is used; for zero entries the text is empty
            // and the small size is used.
            StringBuffer messages = new StringBuffer();

            for (int i = 0; i < inData.size(); i++)
            {
                Exception e = (Exception) inData.get("EXCEPTION", i);
                exception = e;
                String msg = "Unknown Error";

                if (e instanceof BasicBOBeanException)
                {
                    BasicBOBeanException be = (BasicBOBeanException) e;
                    msg = be.toString();
                }
                else if (e != null)
                {
                    msg = e.toString();
                }
                messages.append(msg + "\n");

            }

            boolean large = false;
            if (inData.size() > 1)
                large = true;
            init(title, messages.toString(), large);
        }
    }

    public ErrorDialog(String title, JFrame parentFrame, String text, boolean large)
    {
        super(parentFrame, true);
        showDetails = false;
        init(title, text, large);
    }

    protected ErrorDialog(String title, JFrame parentFrame, String text)
    {
        super(parentFrame, true);
        showDetails = false;
        init(title, text, true);
    }

    /**
     * Must run after exception and showDetails are set, because the Details button and
     * actionPerformed read them. The window listener reads fatal only at close time, so setting
     * fatal after init still takes effect.
     */
    protected void init(String title, String msg, boolean large)
    {
        addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                dispose();
                if (fatal)
                {
                    System.exit(1);
                }
            }
        });

        Dimension d = null;

        // Large is 700 by 320 pixels, otherwise 550 by 220; large text also keeps the text area's
        // default font instead of the label font.
        if (large)
        {
            d = new Dimension(700, 320);
        }
        else
        {
            d = new Dimension(550, 220);
        }

        setSize(d);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres on the whole screen rather than on the parent: on a 1920 by 1080 screen the
        // small dialog lands at 685, 430.
        Point dialogLocation = new Point((screenSize.width / 2) - (d.width / 2), (screenSize.height / 2) - (d.height / 2));
        setLocation(dialogLocation);

        setTitle(title);

        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        try
        {
            JPanel contentPanel = new JPanel();
            ConstraintLayout clm = new ConstraintLayout();
            contentPanel.setLayout(clm);
            contentPanel.setBackground(AppUtils.getMediumBackgroundColor());
            this.getContentPane().add("Center", contentPanel);

            contentPanel.setBackground(AppUtils.getMediumBackgroundColor());

            JTextArea area = new JTextArea();
            area.setBackground(AppUtils.getMediumBackgroundColor());
            area.setName("ErrorDialog_area");
            // prevent user from being able to edit error text
            PlainDocument doc = new PlainDocument()
            {
                // Only the first insertion is accepted and removals are ignored, so setText below
                // must run after setDocument for msg to be the text that is kept; later typing or
                // pasting changes nothing.
                private boolean insertedOnce = false;

                @Override
                public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
                {
                    if (insertedOnce)
                    {
                        return;
                    }
                    insertedOnce = true;
                    super.insertString(offset, text, attributes);
                }

                @Override
                public void remove(int offset, int length) throws BadLocationException
                {

                }
            };
            area.setDocument(doc);
            area.setText(msg);
            area.setLineWrap(true);
            area.setWrapStyleWord(true);
            if (!large)
            {
                area.setFont(AppUtils.getLabelFont());
            }
            area.setBorder(null);
            JScrollPane scrollPane = new JScrollPane(area);
            scrollPane.getViewport().setBackground(AppUtils.getMediumBackgroundColor());
            scrollPane.setBorder(null);

            // Size and position are expressions parsed by ConstraintLayout, which throws
            // ParseException on bad syntax; control then jumps to the catch below, and any
            // component later in this block is not added.
            contentPanel.add(scrollPane, new Constraints("message", "W-50,H-90", "40,10", Align.LT));

            okButton = new JButton(service.getString("ok.default.BUTTON"));
            okButton.setName("ErrorDialog_okButton");
            okButton.setActionCommand("OK");
            okButton.addActionListener(this);
            okButton.setDefaultCapable(true);
            // Making OK the root pane's default button lets Enter close the dialog.
            getRootPane().setDefaultButton(okButton);

            contentPanel.add(okButton, new Constraints("ok", ",", "W/2-40,h-4*10", Align.CB));
            // Focus is requested in a later event-queue pass instead of while the dialog is still
            // being built.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    okButton.requestFocus();
                }
            });

            if (showDetails)
            {
                JButton detales = new JButton(service.getString("details.default.BUTTON"));
                detales.setName("ErrorDialog_detailsButton");
                detales.setActionCommand("DETAILS");
                detales.addActionListener(this);

                // This position expression refers to the OK button by its constraint name, so
                // renaming "ok" above breaks it.
                contentPanel.add(detales, new Constraints("details", ",", "W/2+15,ok.b", Align.CB));
            }
        }
        catch (ParseException e)
        {
            Utils.traceMsg(e);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        if ("OK".equals(e.getActionCommand()))
        {
            dispose();
            if (fatal)
            {
                System.exit(1);
            }
        }

        // Details hides and disposes this dialog first, then shows a large dialog that has no
        // parent and no Details button; copying fatal keeps the exit-on-close behaviour for the
        // replacement.
        if ("DETAILS".equals(e.getActionCommand()))
        {
            this.setVisible(false);
            dispose();
            String stackTrace = Utils.getStackTrace(exception);
            ErrorDialog eDialog = new ErrorDialog(service.getString("errorDetails.default.TITLE"), null, stackTrace);
            eDialog.fatal = fatal;

            eDialog.setVisible(true);
        }
    }

    /**
     * Kept as a field so the deferred focus request in init can reach it.
     */
    private JButton okButton;
}
