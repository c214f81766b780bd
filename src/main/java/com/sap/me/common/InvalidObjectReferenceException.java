package com.sap.me.common;

import com.sap.me.frame.domain.BusinessException;

import java.util.Iterator;
import java.util.List;

/**
 * <code>InvalidObjectReferenceException</code> is thrown when a string pseudo-identifier is passed as an Object reference and it
 * fails to map to a valid data object.
 * 
 * 
 */
public class InvalidObjectReferenceException extends BusinessException {

    public InvalidObjectReferenceException(final int errorCode, final String reference) {
        super(errorCode);
        this.reference = reference;
    }

    /**
     * Builds the reference as "TABLE=table,attr1=value1,attr2=value2...".
     */
    public InvalidObjectReferenceException(final int errorCode, final String table, final List<AttributeValue> keyFields) {
        super(errorCode);
        // Example: table "T" with attributes a=1 and b=2 gives "TABLE=T,a=1,b=2"; a null or empty
        // table drops the prefix, giving "a=1,b=2".
        final StringBuilder refVal = new StringBuilder();
        if (table != null && table.length() > 0) {
            refVal.append("TABLE=").append(table).append(",");
        }

        // Null keyFields is accepted; with an empty table as well, the reference is an empty
        // string.
        if (keyFields != null) {
            final Iterator<AttributeValue> it = keyFields.iterator();
            AttributeValue keyField = null;
            while (it.hasNext()) {
                keyField = it.next();
                refVal.append(keyField.getAttribute());
                refVal.append("=");
                refVal.append(keyField.getValue());

                // Commas go only between pairs, never after the last one.
                if (it.hasNext()) {
                    refVal.append(",");
                }
            }
        }
        this.reference = refVal.toString();
    }

    /**
     * Returns the invalid reference.
     * 
     * @return invalid reference
     */
    public String getReference() {
        return this.reference;
    }

    // /CLOVER:OFF
    // -----------------------------------------------------------------------------------------------------------------
    // DATA
    // -----------------------------------------------------------------------------------------------------------------
    private static final long serialVersionUID = 1L;

    private String reference;
}
