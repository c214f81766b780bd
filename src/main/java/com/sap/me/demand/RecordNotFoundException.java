package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a record that a shop order refers to does not exist.
 */
public class RecordNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 10014;
    private String name;
    private String handle;

    public RecordNotFoundException() {
        super(errorCode, RecordNotFoundException.class.getName());
    }

    /**
     * The table of the record (NAME of the legacy error's data, which the text of 10014 names).
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The handle of the record (HANDLE of the legacy error's data).
     */
    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }
}
