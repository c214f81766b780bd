package com.sap.me.production.impl.process;

import com.sap.me.frame.service.BusinessProcessInterface;

/**
 * Interface for Production Process implementations.
 */
public interface ProductionProcessInterface<IN, OUT> extends BusinessProcessInterface<IN, OUT> {
	/**
	 * Sets the Production Context
	 */
	public void setProductionContext(ProductionContextInterface productionContext);
}
