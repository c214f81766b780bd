package com.sap.me.xchange;

import com.sap.me.collaboration.S2STransferSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import org.w3c.dom.Node;

/**
 * Production XML handler: a PRODUCTION_REQUEST's messages handled one after the other, each
 * answered in one PRODUCTION_RESPONSE. A SITE2SITE message (an SFC sent by another site) is taken
 * in by the site-to-site transfer object.
 */
public class ProductionHandlerBO extends XMLMessageHandlerBO implements ProductionHandlerBOInterface {

	private static final long serialVersionUID = 1L;

	private final ProductionMessageFactory factory = new ProductionMessageFactory();

	@Override
	protected String handleParsedRequest(Node topNode, boolean alwaysRollback) throws BasicBOBeanException {
		StringBuilder response = new StringBuilder();
		for (Node message = topNode.getFirstChild(); message != null; message = message.getNextSibling()) {
			if (message.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			if (!factory.isSite2SiteMessage(message)) {
				throw new UnsupportedOperationException("ProductionHandlerBO: " + message.getNodeName());
			}
			S2STransferSOInterface transfer = (S2STransferSOInterface) ServiceLocator.getService("S2STransferSO");
			response.append(factory.buildSite2SiteResponse(transfer.acceptSFCData(factory.buildSite2SiteData(message))));
		}
		return ProductionMessageFactory.buildNestedElement(ProductionMessageFactory.PRODUCTION_RESPONSE_TAG, response.toString());
	}

	public Data getAlarmData(String alarmName) {
		throw new UnsupportedOperationException("ProductionHandlerBO.getAlarmData");
	}
}
