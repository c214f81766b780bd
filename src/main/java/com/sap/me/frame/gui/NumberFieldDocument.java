package com.sap.me.frame.gui;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Each inserted fragment must by itself be a valid number for the user's locale, and a whole
 * number unless fractions are allowed. A paste such as "12a" is rejected whole, not trimmed.
 */
@SuppressWarnings("serial")
public class NumberFieldDocument extends TextFieldDocument
{
    protected boolean allowFractions = false;

    /**
     * Constructor takes the maximum length and whether fractions are allowed.
     *
     * @param maxlength
     */
    public NumberFieldDocument(int maxlength, boolean allowFractions)
    {
        super(maxlength, true);
        this.allowFractions = allowFractions;
    }

    @Override
    public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException
    {
        // Null text skips the check and goes straight to the superclass.
        if (text != null)
        {
            NumberGlobalizationServiceInterface n = (NumberGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.NumberGlobalizationService");
            try
            {
                if (n.isValidNumber(allowFractions ? NumberFormatStyle.NUMBER : NumberFormatStyle.INTEGER, text) == false)
                {
                    return;
                }
            }
            catch (IllegalArgumentException e)
            {
                return;
            }
        }
        super.insertString(offset, text, attributes);
    }
}
