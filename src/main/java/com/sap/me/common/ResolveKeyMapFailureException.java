package com.sap.me.common;

import java.util.Collections;
import java.util.List;

/**
 * Business exception for a failure to resolve an object from a table and its key attributes.
 */
public class ResolveKeyMapFailureException extends ResolveKeyFailureException {

    private static final long serialVersionUID = 1L;

    private List<AttributeValue> keyFieldList = null;
    private String table = null;

    public ResolveKeyMapFailureException(int errorCode, Class<?> objectClass, List<AttributeValue> keyFieldList,
            String table) {
        super(errorCode, objectClass);
        // The list is wrapped, not copied, so later changes by the caller still show through. A
        // null list throws NullPointerException.
        this.keyFieldList = Collections.unmodifiableList(keyFieldList);
        this.table = table;
    }

    /**
     * @return the keyFieldList
     */
    public List<AttributeValue> getKeyFieldList() {
        return keyFieldList;
    }

    /**
     * @param keyFieldList the keyFieldList to set
     */
    public void setKeyFieldList(List<AttributeValue> keyFieldList) {
        // Stores the given list as is, without the unmodifiable wrapper the constructor applies.
        this.keyFieldList = keyFieldList;
    }

    /**
     * @return the table
     */
    public String getTable() {
        return table;
    }

}
