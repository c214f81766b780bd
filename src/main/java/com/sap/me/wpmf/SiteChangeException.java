/*
 * Unchecked FacesException subtype with only a no-argument and a message constructor, so it
 * carries no cause.
 */
package com.sap.me.wpmf;

import javax.faces.FacesException;

public class SiteChangeException extends FacesException {
    private static final long serialVersionUID = 1L;

    public SiteChangeException() {
        super();
    }

    public SiteChangeException(String message) {
        super(message);
    }

}
