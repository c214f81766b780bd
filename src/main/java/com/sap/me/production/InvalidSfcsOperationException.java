package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified SFC is not at operation. When adding an external
 * data to a SFC, you must specify a valid SFC that resides as a name in the database. The status must be eithere NEW or CREATED. 
 * A runtime exception because basic design for Business Exceptions
 *
 */
public class InvalidSfcsOperationException extends BusinessException {

    private static final long serialVersionUID = 0L;

    /*
     * Instance variables
     */
    String sfcList = null;
    /**
     * These fields have package access, so code in this package can change them without the
     * setters.
     */
    String sfcRef=null;

    /*
     * Instance variables
     */
    String oper = null;

    /**
     * Constructor
     * @param sfcRef
     * @param sfcList
     * @param oper
     */
    public InvalidSfcsOperationException(String sfcRef, String sfcList, String oper) {
        // Code 16639 for every instance. sfcList is one String, not a collection; arguments come
        // SFC, list, then operation.
        super(16639);
        this.sfcList = sfcList;
        this.oper = oper;
        this.sfcRef=sfcRef;
    }

    /**
     * Getter method for sfcList
     * 
     * @return sfcList
     */
    public String getSfcList() {
        return sfcList;
    }

    /**
     * Getter method for oper
     * 
     * @return oper
     */
    public String getOper() {
        return oper;
    }


	/**
	 * Getter method for sfcRef
	 * 
	 * @return sfcRef
	 */
	public String getSfcRef() {
		return sfcRef;
	}


	/**
	 * Setter method for sfcRef
	 * 
	 * @param sfcRef sfcRef
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}


	/**
	 * Setter method for oper
	 * 
	 * @param oper oper
	 */
	public void setOper(String oper) {
		this.oper = oper;
	}


	/**
	 * Setter method for sfcList
	 * 
	 * @param sfcList sfcList
	 */
	public void setSfcList(String sfcList) {
		this.sfcList = sfcList;
	}

}
