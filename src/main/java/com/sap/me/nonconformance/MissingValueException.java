package com.sap.me.nonconformance;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *      Generic exception to denote missing field.
 *	    
 */
public class MissingValueException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    /**
     * Error code associated with this exception
     * 
     */
    private final static int ERR_CODE = 10015;
    /**
     * Names the missing field. It is null unless the String constructor or setName supplies it.
     */
    private String name;

    /**
     * Instantiates a new missing value exception.
     * 
     */
    public MissingValueException() {
        super(ERR_CODE);
    }

    /**
     * Instantiates a new missing value exception.
     * 
     * @param e Causing throwable
     * 
     */
    public MissingValueException(Throwable e) {
        // The cause does not change the error code, and name stays null.
        super(ERR_CODE, e);
    }

    /**
     * Instantiates a new missing value exception.
     * 
     * @param name Missing field name
     * 
     */
    public MissingValueException(String name) {
        super(ERR_CODE);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
