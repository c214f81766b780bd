/*
 * Declares the router-specific handler contract, which adds processing of a routing's operations
 * to the production order part handler contract.
 */
package com.sap.me.productdefinition.wserpimpl.router;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.wserpimpl.productionOrder.ProductionOrderPartHandlerInterface;

public interface RouterHandlerInterface extends ProductionOrderPartHandlerInterface{

	/**
	 * Processes the operations contained in the given data.
	 */
	void processOperations(Data data) throws BasicBOBeanException;
	
}
