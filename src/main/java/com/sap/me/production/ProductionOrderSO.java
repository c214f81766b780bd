package com.sap.me.production;

import java.util.Map;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;

/**
 * Session object that imports a production order (one Data of its shop order with its item, BOM and routing) through the
 * production-order workflow; the operation's metadata (USER, ERPOrderType ...) are the properties of the processing
 * context the part handlers read.
 */
public class ProductionOrderSO implements ProductionOrderSOInterface {

	private ProductionOrderWorkflow workflow;

	public void setWorkflow(ProductionOrderWorkflow workflow) {
		this.workflow = workflow;
	}

	public Data create(Data data, Map operation) throws BasicBOBeanException {
		return workflow.processCreate(data, context(data, operation));
	}

	public Data update(Data data, Map operation) throws BasicBOBeanException {
		return workflow.processUpdate(data, context(data, operation));
	}

	private static ProductionOrderProcessingContext context(Data data, Map operation) {
		ProductionOrderProcessingContext context = new ProductionOrderProcessingContext(data);
		context.setProperties(operation);
		context.setSite(CommonMethods.getSite());
		return context;
	}
}
