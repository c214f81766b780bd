/*
 * Implements ToolGroupSOInterface by forwarding each call, with its DTO unchanged, to the service
 * registered under "ToolGroupSO". Results and BasicBOBeanException pass straight back to the
 * caller, and the delegate keeps no state of its own.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.ServiceLocator;

public class ToolGroupDelegate implements ToolGroupSOInterface {

	@Override
	public ToolGroupDTO initToolGroup(ToolGroupDTO inDTO)
			throws BasicBOBeanException {
		// The service is looked up from ServiceLocator on every call rather than cached, so each
		// operation reaches whatever is registered at that moment. The cast throws
		// ClassCastException if that service does not implement ToolGroupSOInterface.
		ToolGroupSOInterface service = (ToolGroupSOInterface)ServiceLocator.getService("ToolGroupSO");
		return service.initToolGroup(inDTO);
	}

	@Override
	public ToolGroupDTO createToolGroup(ToolGroupDTO inDTO)
			throws BasicBOBeanException {
		ToolGroupSOInterface service = (ToolGroupSOInterface)ServiceLocator.getService("ToolGroupSO");
		return service.createToolGroup(inDTO);
	}

	@Override
	public ToolGroupDTO updateToolGroup(ToolGroupDTO inDTO)
			throws BasicBOBeanException {
		ToolGroupSOInterface service = (ToolGroupSOInterface)ServiceLocator.getService("ToolGroupSO");
		return service.updateToolGroup(inDTO);
	}

	@Override
	public int deleteToolGroup(ToolGroupDTO inDTO)
			throws BasicBOBeanException {
		ToolGroupSOInterface service = (ToolGroupSOInterface)ServiceLocator.getService("ToolGroupSO");
		return service.deleteToolGroup(inDTO);
	}

	@Override
	public ToolGroupDTO readToolGroup(ToolGroupDTO inDTO)
			throws BasicBOBeanException {
		ToolGroupSOInterface service = (ToolGroupSOInterface)ServiceLocator.getService("ToolGroupSO");
		return service.readToolGroup(inDTO);
	}

	@Override
	public DTOListInterface findToolGroup(ToolGroupDTO inDTO)
			throws BasicBOBeanException {
		ToolGroupSOInterface service = (ToolGroupSOInterface)ServiceLocator.getService("ToolGroupSO");
		return service.findToolGroup(inDTO);
	}

}
