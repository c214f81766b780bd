/*
 * A BusinessException with the fixed code 14005 that carries an optional BOM reference, read back
 * through getBomRef.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class NoCurrentVersionForBOMException
    extends BusinessException {

	private static final int ERR_CODE=14005;
	
	private String bomRef;
	
	public void setBomRef(final String bomRef ){
		this.bomRef= bomRef;
	}
    
    /**
     * Constructor
     */
    public NoCurrentVersionForBOMException( final String bomRef ) {

        super( ERR_CODE );
        this.bomRef = bomRef;

    }
    /**
     * Leaves bomRef null until setBomRef is called, and gives the superclass the class name as a
     * second argument.
     */
    public NoCurrentVersionForBOMException( ) {

        super( ERR_CODE, NoCurrentVersionForBOMException.class.getName() );

    }

    public String getBomRef() {
		return bomRef;
	}
}
