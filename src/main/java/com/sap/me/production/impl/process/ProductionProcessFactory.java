package com.sap.me.production.impl.process;

import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ProductionRequest;
import com.sap.me.production.impl.AssembleAsBuiltComponentProcessInterface;
import com.sap.me.production.impl.AssembleComponentProcessInterface;
import com.sap.me.production.impl.AssembleNonBomComponentProcessInterface;
import com.sap.me.production.impl.RemoveComponentProcessInterface;
import com.sap.me.production.impl.RemoveTimeBasedComponentProcessInterface;
import com.sap.me.production.impl.ResolveIdentifierProcessInterface;

/**
 * Represents a Factory for ProductionProcessInterface
 */
public class ProductionProcessFactory {

	/**
	 * The Production Module ID
	 */
	public static final String PRODUCTION_MODULE_ID = "com.sap.me.production";

	/**
	 * Returns the Remove Component Process implementation
	 * 
	 * @param productionRequest
	 * @return Remove Component Process
	 * @throws BusinessException
	 */
	public static RemoveComponentProcessInterface getRemoveComponentProcess(ProductionRequest productionRequest)
			throws BusinessException {
		// Each getter relies on the service registered under its name implementing the cast type.
		// A mismatch surfaces as a ClassCastException here, not at lookup.
		return (RemoveComponentProcessInterface) getProductionProcess(productionRequest, "RemoveComponentProcess");
	}

	/**
	 * Returns the Remove Time-based Component Process implementation
	 * 
	 * @param productionRequest
	 * @return Remove Time-based Component Process
	 * @throws BusinessException
	 */
	public static RemoveTimeBasedComponentProcessInterface getRemoveTimeBasedComponentProcess(
			ProductionRequest productionRequest) throws BusinessException {
		return (RemoveTimeBasedComponentProcessInterface) getProductionProcess(productionRequest, "RemoveTimeBasedComponentProcess");
	}

	/**
	 * Returns the Assemble Component Process implementation
	 * 
	 * @param productionRequest
	 * @return Assemble Component Process
	 * @throws BusinessException
	 */
	public static AssembleComponentProcessInterface getAssembleComponentProcess(ProductionRequest productionRequest)
			throws BusinessException {
		return (AssembleComponentProcessInterface) getProductionProcess(productionRequest, "AssembleComponentProcess");
	}

	/**
	 * Returns the Assemble As Built Component Process implementation
	 * 
	 * @param productionRequest
	 * @return Assemble As Built Component Process
	 * @throws BusinessException
	 */
	public static AssembleAsBuiltComponentProcessInterface getAssembleAsBuiltComponentProcess(
			ProductionRequest productionRequest) throws BusinessException {
		return (AssembleAsBuiltComponentProcessInterface) getProductionProcess(productionRequest,
				"AssembleAsBuiltComponentProcess");
	}

	/**
	 * Returns the Assemble-Non-Bom Component Process implementation
	 * 
	 * @param productionRequest
	 * @return Assemble Non Bom Component Process
	 * @throws BusinessException
	 */
	public static AssembleNonBomComponentProcessInterface getAssembleNonBomComponentProcess(
			ProductionRequest productionRequest) throws BusinessException {
		return (AssembleNonBomComponentProcessInterface) getProductionProcess(productionRequest,
				"AssembleNonBomComponentProcess");
	}

	/**
	 * Returns the ResolveIdentifiersProcessInterface implementation for resolving identifiers by SFC
	 * 
	 * @param productionRequest
	 * @return ResolveIdentifierProcessInterface for resolving identifiers by SFC
	 * @throws BusinessException
	 */
	public static ResolveIdentifierProcessInterface getResolveIdentifiersProcess(ProductionRequest productionRequest)
			throws BusinessException {
		return (ResolveIdentifierProcessInterface) getProductionProcess(productionRequest, "ResolveIdentifiersProcess");
	}

	/**
	 * Returns the ResolveIdentifiersProcessInterface implementation for resolving identifier by operation
	 * 
	 * @param productionRequest
	 * @return ResolveIdentifierProcessInterface for resolving identifiers by Operation
	 * @throws BusinessException
	 */
	public static ResolveIdentifierProcessInterface getResolveIdentifiersByOperationProcess(
			ProductionRequest productionRequest) throws BusinessException {
		// Returns the same interface as getResolveIdentifiersProcess. Only the service name
		// differs, selecting resolution by operation instead of by SFC.
		return (ResolveIdentifierProcessInterface) getProductionProcess(productionRequest,
				"ResolveIdentifiersByOperationProcess");
	}

	/**
	 * Returns the named production process with a production context for the productionRequest input
	 * 
	 * @param productionRequest
	 * @param serviceName
	 * @return production process
	 */
	static ProductionProcessInterface getProductionProcess(ProductionRequest productionRequest, String serviceName)
			throws BusinessException {
		// The process is looked up by service name alone, while its context comes from the
		// production module. The cast fails with ClassCastException if the named service is not a
		// ProductionProcessInterface.
		ProductionProcessInterface service = (ProductionProcessInterface) ServiceLocator.getService(serviceName);
		// Every call fetches a context and binds it to this request before the process is
		// returned. Callers therefore receive a process ready to execute for that request.
		ProductionContextInterface context = getProductionContext(productionRequest);
		service.setProductionContext(context);
		return service;
	}

	/**
	 * @param productionRequest
	 * @return ProductionContextInterface
	 * @throws BusinessException
	 */
	public static ProductionContextInterface getProductionContext(ProductionRequest productionRequest)
			throws BusinessException {
		// The context is looked up under PRODUCTION_MODULE_ID and given the request before it is
		// returned. Processes read the SFC, operation, site and user from it, so the request must
		// be set first.
		ProductionContextInterface context = (ProductionContextInterface) ServiceLocator.getService(
				PRODUCTION_MODULE_ID, "ProductionContextService");
		context.setProductionRequest(productionRequest);
		return context;
	}
}
