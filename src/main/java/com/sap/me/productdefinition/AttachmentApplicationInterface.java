/*
 * Marker interface for attachment application services; it adds only a revision string to
 * ApplicationInterface.
 */
package com.sap.me.productdefinition;

import com.sap.me.system.base.ApplicationInterface;

public interface AttachmentApplicationInterface extends ApplicationInterface {

	public static final String _classRevision = "$Revision: #1 $";

}
