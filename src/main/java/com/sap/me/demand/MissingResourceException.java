package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * The MissingResourceException is thrown in case one or more of the resources
 * could not be found.
 * 
 */
public class MissingResourceException extends BusinessException {
    private static final long serialVersionUID = 1L;

    /**
     * The only constructor takes no arguments, so no cause or resource names travel with this
     * exception.
     */
    static private final int ERR_CODE = 12904;
    
    /**
     * Default constructor
     */
	public MissingResourceException() {
		super(ERR_CODE);
	}

}
