package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.production.CompleteBOInterface;
import com.sap.me.production.StartBOInterface;
import org.w3c.dom.Node;

/**
 * XML handler of the VM messages: a VM_MESSAGE is a HEADER (its USER) and one command. A UNITSTART
 * starts the unit (the SFC of its SN on the site of its AREAID, at the operation of its PROCESS and
 * the resource of its DATASOURCE) through StartBO, a UNITCOMPLETE completes it through CompleteBO;
 * each is answered by its response message (FAILURE 0).
 */
public class VMHandlerBO extends XMLMessageHandlerBO implements VMHandlerBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	protected String handleParsedRequest(Node topNode, boolean alwaysRollback) throws BasicBOBeanException {
		VMMessageFactory factory = new VMMessageFactory();
		Node header = DOMHelper.getChildNodeByName(topNode, VMMessageFactory.HEADER);
		for (Node command = topNode.getFirstChild(); command != null; command = command.getNextSibling()) {
			if (command.getNodeType() != Node.ELEMENT_NODE || command == header) {
				continue;
			}
			if (factory.isUnitStartMessage(command)) {
				((StartBOInterface) ServiceLocator.getService("StartBO")).start(factory.buildStartData(header, command));
				return factory.buildUnitStartRespMessage(new Data(VMMessageFactory.FAILURE_TAG, "0"));
			}
			if (factory.isUnitCompleteMessage(command)) {
				Data completed = ((CompleteBOInterface) ServiceLocator.getService("CompleteBO")).complete(factory.buildCompleteData(header, command));
				completed.put(VMMessageFactory.FAILURE_TAG, "0");
				return factory.buildUnitCompleteRespMessage(completed);
			}
			throw new UnsupportedOperationException("VMHandlerBO: " + command.getNodeName());
		}
		return null;
	}

	public void sendAlarm(Data alarmData) throws BasicBOBeanException {
		throw new UnsupportedOperationException("VMHandlerBO.sendAlarm");
	}

	public Data checkAlarmMessageLength(Data data) {
		throw new UnsupportedOperationException("VMHandlerBO.checkAlarmMessageLength");
	}

	public void sendCollaborationMessage(String collaborationName, String transactionText) throws BasicBOBeanException {
		throw new UnsupportedOperationException("VMHandlerBO.sendCollaborationMessage");
	}
}
