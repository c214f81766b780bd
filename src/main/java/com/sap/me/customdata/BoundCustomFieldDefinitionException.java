/*
 * Exception that carries only a message, typed as a ReferencedObjectRemovalException; the
 * configuration service's delete operation declares it.
 */
package com.sap.me.customdata;

import com.sap.me.frame.domain.ReferencedObjectRemovalException;

public class BoundCustomFieldDefinitionException extends ReferencedObjectRemovalException {

	private static final long serialVersionUID = 1L;

	public BoundCustomFieldDefinitionException(String message) {
		super(message);		
	}
	
}
