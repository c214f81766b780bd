package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Reference designator value absent for component Business Exception
 */
public class ReferenceDesignatorValueAbsentForComponentException extends BusinessException {
	/** Class revision */
	private static final String _classRevision_ = "$Revision$";

	/** Exception error code for which a message will be output listing this exception */
	private static final int errorCode = 14930;

	/** The component for which the reference designator value is absent */
	private String component;

	/**
	 * Default constructor of ReferenceDesignatorValueAbsentForComponentException Business Exception
	 */
	public ReferenceDesignatorValueAbsentForComponentException() {
		// Every instance carries errorCode 14930 and the class name; component stays null here.
		super( errorCode, ReferenceDesignatorValueAbsentForComponentException.class.getName() );
	}

	/**
	 * Constructor with specified component
	 * 
	 * @param component The component
	 */
	public ReferenceDesignatorValueAbsentForComponentException( final String component ) {
		// Same code and class name; the component is kept only in this field and is not passed to
		// the superclass.
		super( errorCode, ReferenceDesignatorValueAbsentForComponentException.class.getName() );
		this.component = component;
	}

	/** Returns the component. */
	public String getComponent() {
		return component;
	}

	/** Sets the component. */
	public void setComponent( String component ) {
		this.component = component;
	}

}
