/*
 * Contract that ProductionOrderPartPersister looks up by name to create or update one
 * production-order part held in a Data, with an optional processing context.
 */
package com.sap.me.productdefinition.wserpimpl.productionOrder;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.production.ProductionOrderProcessingContext;

public interface ProductionOrderPartHandlerInterface {

	public static final String 	_classRevision_ = "$Revision$";


	public Data create(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException;

	public Data update(Data object, ProductionOrderProcessingContext context) throws BasicBOBeanException;

}
