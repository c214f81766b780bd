/*
 * Converts between text and Number values for java.beans property editing. getAsText renders the
 * held Number with toString, and setAsText trims the input, hands it to the subclass's
 * textToNumber and stores the result, clearing the value for null or blank text. Each nested
 * subclass supplies one parse through the standard valueOf method or the BigDecimal constructor,
 * and any NumberFormatException is rethrown as the IllegalArgumentException that PropertyEditor
 * callers expect.
 */
package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;
import java.math.BigDecimal;

/**
 * Property editor that is used to support the JDK and BigDecimal classes:
 * int, float, double,long, short and BigDecimal
 */
public abstract class NumberPropertyEditor extends PropertyEditorSupport
{
    public static final String _classRevision_ = "$Revision: #1 $";

    public String getAsText()
    {
        // The cast assumes only Number values were stored; any other value set through setValue
        // fails here with ClassCastException.
        Number num = (Number) getValue();
        if (num == null)
        {
            return "";
        }
        return num.toString();
    }

    // sets a Number value (Long, Integer, Float etc.), or null for blank text
    public void setAsText (String text) throws IllegalArgumentException
    {
        // Whitespace-only text such as "   " counts as blank and clears the value instead of
        // failing to parse.
        if (text == null || "".equals (text.trim()))
        {
            setValue(null);
        }
        else
        {
            try
            {
                Number value = textToNumber (text.trim());
                setValue(value);
            }

            catch (NumberFormatException ex)
            {
                // The BigDecimal constructor also throws NumberFormatException, so bad input for
                // every subclass ends up here.
                throw new IllegalArgumentException(
                        "Invalid number: " + ex.getMessage());
            }

        }
    }

    /**
     * Receives text that setAsText has already trimmed; it must signal bad input with
     * NumberFormatException so setAsText can convert it.
     */
    protected abstract Number textToNumber (String text);

    public static class IntegerPropertyEditor extends NumberPropertyEditor
    {
        protected Number textToNumber (String text)
        {
            // Out-of-range input such as "2147483648" is rejected with NumberFormatException
            // rather than wrapping around.
            return Integer.valueOf (text);
        }
    }

    public static class DoublePropertyEditor extends NumberPropertyEditor
    {
        protected Number textToNumber (String text)
        {
            return Double.valueOf (text);
        }
    }

    public static class LongPropertyEditor extends NumberPropertyEditor
    {
        protected Number textToNumber (String text)
        {
            return Long.valueOf (text);
        }
    }

    public static class ShortPropertyEditor extends NumberPropertyEditor
    {
        protected Number textToNumber (String text)
        {
            return Short.valueOf (text);
        }
    }

    public static class FloatPropertyEditor extends NumberPropertyEditor
    {
        protected Number textToNumber (String text)
        {
            return Float.valueOf (text);
        }
    }

    public static class BigDecimalPropertyEditor extends NumberPropertyEditor
    {
        protected Number textToNumber (String text)
        {
            return new BigDecimal (text.trim());
        }
    }
}
