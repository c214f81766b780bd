package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 * Tool time log service object: the tool time log business object (ToolTimeLogBO), one call per DTO,
 * and the check that the tools set up on a resource may be logged as discrete tools: each tool number
 * must be enabled or productive (error 16623 naming the first that is not).
 */
public class ToolTimeLogSOBean implements ToolTimeLogSOInterface {

	static final int ERROR_TOOL_NUMBER_STATUS = 16623;

	private ToolTimeLogBOInterface toolTimeLogBO;
	private ToolNumberBOInterface toolNumberBO;

	public void setToolTimeLogBO(ToolTimeLogBOInterface toolTimeLogBO) {
		this.toolTimeLogBO = toolTimeLogBO;
	}

	public void setToolNumberBO(ToolNumberBOInterface toolNumberBO) {
		this.toolNumberBO = toolNumberBO;
	}

	public void closeActiveLogsForResource(ToolTimeLogDTO[] toolTimeLogDTOs) throws BasicBOBeanException {
		for (ToolTimeLogDTO dto : toolTimeLogDTOs) {
			toolTimeLogBO.closeActiveLogsForResource(dto);
		}
	}

	public void logToolSetup(ToolTimeLogDTO[] toolTimeLogDTOs) throws BasicBOBeanException {
		for (ToolTimeLogDTO dto : toolTimeLogDTOs) {
			toolTimeLogBO.create(dto);
		}
	}

	public ToolTimeLogDTO[] getToolsForResource(ToolTimeLogDTO toolTimeLogDTO) throws BasicBOBeanException {
		return toolTimeLogBO.getToolsForResource(toolTimeLogDTO);
	}

	public ToolTimeLogDTO[] getResourceForToolNumber(ToolTimeLogDTO toolTimeLogDTO) throws BasicBOBeanException {
		return toolTimeLogBO.getResourceForToolNumber(toolTimeLogDTO);
	}

	public void performingTB2DiscreteValidation(ToolNumberDTO[] toolNumberDTOs) throws BasicBOBeanException {
		for (ToolNumberDTO tool : toolNumberDTOs) {
			ToolNumberDTO read = toolNumberBO.read(tool);
			String status = read.getStatusBO() == null ? "" : read.getStatusBO().substring(read.getStatusBO().lastIndexOf(',') + 1);
			if (!ENABLED_STATUS_CODE.equals(status) && !PRODUCTIVE_STATUS_CODE.equals(status)) {
				Data notLoggable = new Data("TOOL_NUMBER", read.getToolNumber());
				notLoggable.put("STATUS", status);
				throw new BasicBOBeanException(ERROR_TOOL_NUMBER_STATUS, notLoggable);
			}
		}
	}
}
