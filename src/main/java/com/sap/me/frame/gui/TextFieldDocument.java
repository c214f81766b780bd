package com.sap.me.frame.gui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field document that takes no more than a maximum length, upper-cased when asked.
 */
@SuppressWarnings("serial")
public class TextFieldDocument extends PlainDocument
{
    protected int maxlength = 0;
    protected boolean uppercaseOnly = false;

    public TextFieldDocument(int maxlength, boolean uppercaseOnly)
    {
        this.maxlength = maxlength;
        this.uppercaseOnly = uppercaseOnly;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
    {
        if (text == null || (maxlength > 0 && getLength() + text.length() > maxlength))
        {
            return;
        }
        super.insertString(offset, uppercaseOnly ? text.toUpperCase() : text, attributes);
    }
}
