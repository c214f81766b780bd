/*
 * Process contract that resolves an AssemblyIdentifier into a ResolvedBOMComponentConfiguration,
 * adding nothing to the generic production process interface.
 */
package com.sap.me.production.impl;

import com.sap.me.production.AssemblyIdentifier;
import com.sap.me.production.ResolvedBOMComponentConfiguration;
import com.sap.me.production.impl.process.ProductionProcessInterface;

public interface ResolveIdentifierProcessInterface extends
		ProductionProcessInterface<AssemblyIdentifier,
								   ResolvedBOMComponentConfiguration> {

}
