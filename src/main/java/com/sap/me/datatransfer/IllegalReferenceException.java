/*
 * Exception with the fixed code 18022 that holds the three values filling the placeholders of its
 * message template, all null unless given to the constructor or the setters.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

import java.text.MessageFormat;

public class IllegalReferenceException
    extends BusinessException
{
    private final static int errorCode = 18022; // IllegalReferenceException
    // Catch IllegalReferenceException (Message 18022)
    // Cannot add {0} that would create an illegal {1} reference {2}
    private final static String errorMsg = "Cannot add {0} that would create an illegal {1} reference {2} (Message 18022)";
    private String object = null;
    private String referenceObject = null;
    private String referenceValue = null;

    public IllegalReferenceException() {
        super(errorCode, IllegalReferenceException.class.getName());
    }

    /**
     * Arguments are stored in template order: object fills {0}, referenceObject fills {1} and
     * referenceValue fills {2}.
     */
    public IllegalReferenceException(String object, String referenceObject, String referenceValue) {
        super(errorCode, IllegalReferenceException.class.getName());
        this.object = object;
        this.referenceObject = referenceObject;
        this.referenceValue = referenceValue;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getReferenceObject() {
        return referenceObject;
    }

    public void setReferenceObject(String referenceObject) {
        this.referenceObject = referenceObject;
    }

    public String getReferenceValue() {
        return referenceValue;
    }

    public void setReferenceValue(String referenceValue) {
        this.referenceValue = referenceValue;
    }

    /**
     * Builds the text from the fields each time it is called rather than reusing the superclass
     * text, so a later setter call changes the output; MessageFormat writes null fields as the
     * word null.
     */
    @Override
    public String toString() {
        // For example, arguments A, B and C produce "Cannot add A that would create an illegal B
        // reference C (Message 18022)".
        return MessageFormat.format(errorMsg, object, referenceObject, referenceValue);
    }

}
