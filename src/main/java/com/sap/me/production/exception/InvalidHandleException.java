/*
 * Business exception for code 10040 describing a handle together with a good prefix and a bad
 * prefix, all held as strings.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message InvalidHandle
 * 
 */
public class InvalidHandleException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static final int ERR_CODE = 10040;

    private String handle;
    private String goodPrefix;
    private String badPrefix;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public InvalidHandleException() {
        super(ERR_CODE);
    }

    /**
     * Arguments go handle, goodPrefix, badPrefix; since all three are strings the compiler cannot
     * catch a swapped pair, and such a call stores each prefix in the other field.
     */
    public InvalidHandleException(String handle,
                                  String goodPrefix,
                                  String badPrefix) {
        super(ERR_CODE);
        this.handle = handle;
        this.goodPrefix = goodPrefix;
        this.badPrefix = badPrefix;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getGoodPrefix() {
        return goodPrefix;
    }

    public void setGoodPrefix(String goodPrefix) {
        this.goodPrefix = goodPrefix;
    }

    public String getBadPrefix() {
        return badPrefix;
    }

    public void setBadPrefix(String badPrefix) {
        this.badPrefix = badPrefix;
    }
}
