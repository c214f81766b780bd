package com.sap.me.xchange;

import com.sap.me.collaboration.S2STransferSOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.production.CompleteBOInterface;
import com.sap.me.production.SignoffBOInterface;
import com.sap.me.production.StartBOInterface;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.ext.SecurityContext;
import org.w3c.dom.Node;

/**
 * Production XML handler: a PRODUCTION_REQUEST's messages handled one after the other, each
 * answered in one PRODUCTION_RESPONSE. A START, COMPLETE or SIGN_OFF message starts, completes or signs
 * off its SFCs (StartBO, CompleteBO, SignoffBO); a SITE2SITE message (an SFC sent by another site) is taken in by the
 * site-to-site transfer object. Each START, COMPLETE and SIGN_OFF message runs as its own site and user.
 */
public class ProductionHandlerBO extends XMLMessageHandlerBO implements ProductionHandlerBOInterface {

	private static final long serialVersionUID = 1L;

	private final ProductionMessageFactory factory = new ProductionMessageFactory();

	@Override
	protected String handleParsedRequest(Node topNode, boolean alwaysRollback) throws BasicBOBeanException {
		String site = SecurityContext.instance().getSite();
		String user = SecurityContext.instance().getUserId();
		try {
			return handleMessages(topNode);
		} finally {
			SecurityContext.instance().setSite(site);
			SecurityContext.instance().setUserId(user);
		}
	}

	private String handleMessages(Node topNode) throws BasicBOBeanException {
		StringBuilder response = new StringBuilder();
		String callerUser = SecurityContext.instance().getUserId();
		for (Node message = topNode.getFirstChild(); message != null; message = message.getNextSibling()) {
			if (message.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			SecurityContext.instance().setUserId(callerUser);
			if (factory.isStartMessage(message)) {
				StartBOInterface start = ServiceLocator.getService("StartBO");
				response.append(factory.buildStartResponse(start.start(runAsMessageUser(factory.buildStartData(message)))));
				continue;
			}
			if (factory.isCompleteMessage(message)) {
				CompleteBOInterface complete = ServiceLocator.getService("CompleteBO");
				response.append(factory.buildCompleteResponse(complete.complete(runAsMessageUser(factory.buildCompleteData(message)))));
				continue;
			}
			if (factory.isSignOffMessage(message)) {
				SignoffBOInterface signoff = ServiceLocator.getService("SignoffBO");
				response.append(factory.buildSignOffResponse(signoff.signoff(runAsMessageUser(factory.buildSignOffData(message)))));
				continue;
			}
			if (!factory.isSite2SiteMessage(message)) {
				throw new UnsupportedOperationException("ProductionHandlerBO: " + message.getNodeName());
			}
			S2STransferSOInterface transfer = ServiceLocator.getService("S2STransferSO");
			response.append(factory.buildSite2SiteResponse(transfer.acceptSFCData(factory.buildSite2SiteData(message))));
		}
		return ProductionMessageFactory.buildNestedElement(ProductionMessageFactory.PRODUCTION_RESPONSE_TAG, response.toString());
	}

	/**
	 * Makes the site and user of the message (those of its first SFC: SITE and USER_BO) the current
	 * ones, as the objects it runs and their hooks read them; answers the message's data.
	 */
	private static Data runAsMessageUser(Data messageData) {
		SecurityContext.instance().setSite(messageData.getString("SITE"));
		if (messageData.getHandle("USER_BO") != null) {
			SecurityContext.instance().setUserId(UserBOHandle.convert(messageData.getHandle("USER_BO")).getUser());
		}
		return messageData;
	}

	public Data getAlarmData(String alarmName) {
		throw new UnsupportedOperationException("ProductionHandlerBO.getAlarmData");
	}
}
