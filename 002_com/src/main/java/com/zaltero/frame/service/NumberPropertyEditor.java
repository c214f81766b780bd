/*
 * Base for bean property editors that turn text into numbers. setAsText trims the text, stores
 * null for null or blank text, and otherwise delegates parsing to a subclass's textToNumber,
 * turning NumberFormatException into IllegalArgumentException. getAsText renders null as an empty
 * string. Each nested editor parses one numeric type.
 */
package com.zaltero.frame.service;

import java.beans.PropertyEditorSupport;
import java.math.BigDecimal;

public abstract class NumberPropertyEditor extends PropertyEditorSupport {

    /**
     * Revision string.
     */
    public static final String _classRevision_ = "$Revision$";

    /**
     * Output the number as text.
     * @return number as text.
     */
    public String getAsText() {
        Number num = (Number)getValue();

        if (num == null) {
            return "";
        } else {
            return num.toString();
        }
    }

    /**
     * Convert the text to a number and set the value.
     * @param text to convert.
     * @throws IllegalArgumentException Format exception.
     */
    public void setAsText(String text) throws IllegalArgumentException {
        // Trimming before the check means text of only spaces also stores null.
        if (text != null && !"".equals(text.trim())) {
            try {
                Number value = textToNumber(text.trim());
                setValue(value);
            } catch (NumberFormatException ex) {
                throw new IllegalArgumentException("Invalid number: " +
                                                   ex.getMessage());
            }
        } else {
            setValue(null);
        }
    }

    /**
     * Template method for converting text to number
     */
    protected abstract Number textToNumber(String text);


    public static class IntegerPropertyEditor extends NumberPropertyEditor {
       protected Number textToNumber(String text) {
          // Rejects values past int range, such as "3000000000", and decimals such as "1.5", both
          // surfacing as IllegalArgumentException.
          return Integer.valueOf(text);
       }
    }

    public static class DoublePropertyEditor extends NumberPropertyEditor {
       protected Number textToNumber(String text) {
          // Accepts forms such as "1e3" and "NaN".
          return Double.valueOf(text);
       }
    }

    public static class LongPropertyEditor extends NumberPropertyEditor {
       protected Number textToNumber(String text) {
          return Long.valueOf(text);
       }
    }

    public static class ShortPropertyEditor extends NumberPropertyEditor {
       protected Number textToNumber(String text) {
          return Short.valueOf(text);
       }
    }

    public static class FloatPropertyEditor extends NumberPropertyEditor {
       protected Number textToNumber(String text) {
          return Float.valueOf(text);
       }
    }

    public static class BigDecimalPropertyEditor extends NumberPropertyEditor {
        protected Number textToNumber(String text) {
            return new BigDecimal(text.trim());
        }
    }
}
