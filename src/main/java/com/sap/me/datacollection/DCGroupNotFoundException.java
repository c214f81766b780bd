package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * This exception is thrown if the requested {@link DCGroup} is not found.
 */
public class DCGroupNotFoundException extends BusinessException {
	/**
	 * Keep this value when changing fields compatibly; a different value makes earlier serialized
	 * instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1001L;
    /**
     * Every constructor passes this same code, so the code alone does not tell a lookup by
     * reference apart from a lookup by site and group; the fields below do.
     */
    private static final int errorCode = 15234;
    private String dcGroupRef = null;
	private String dcGroup = null;
	private String site = null;

	/**
	 * Default constructor without detail message.
	 */
	public DCGroupNotFoundException() {
		super(errorCode);
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param dcGroupRef Required.
	 */
	public DCGroupNotFoundException(String dcGroupRef) {
		// Only the reference is kept; site and dcGroup stay null.
		super(errorCode);
		this.dcGroupRef = dcGroupRef;
	}

	/**
	 * Parameterized constructor.
	 * 
	 * @param site Site of the requested {@link DCGroup}.
	 * @param dcGroup Data Collection Group of the requested {@link DCGroup}.
	 */
	public DCGroupNotFoundException(String site, String dcGroup) {
		// Site comes first, then group; dcGroupRef stays null.
		super(errorCode);
		this.dcGroup = dcGroup;
		this.site = site;
	}

	/**
	 * @return the dcGroupRef
	 */
	public String getDcGroupRef() {
		return dcGroupRef;
	}

	/**
	 * @param dcGroupRef the dcGroupRef to set
	 */
	public void setDcGroupRef(String dcGroupRef) {
		this.dcGroupRef = dcGroupRef;
	}

	/**
	 * @return the dcGroup
	 */
	public String getDcGroup() {
		return dcGroup;
	}

	/**
	 * @param dcGroup the dcGroup to set
	 */
	public void setDcGroup(String dcGroup) {
		this.dcGroup = dcGroup;
	}

	/**
	 * @return the site
	 */
	public String getSite() {
		return site;
	}

	/**
	 * @param site the site to set
	 */
	public void setSite(String site) {
		this.site = site;
	}
}
