package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.service.CommonMethods;

/**
 * Tool number service object: the tool number business object (ToolNumberBO) with the site of the
 * request as the default site of a tool number.
 */
public class ToolNumberSOBean implements ToolNumberSOInterface {

	private ToolNumberBOInterface toolNumberBO;

	public void setToolNumberBO(ToolNumberBOInterface toolNumberBO) {
		this.toolNumberBO = toolNumberBO;
	}

	public ToolNumberDTO initToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		if (inDTO.getSite() == null) {
			inDTO.setSite(CommonMethods.getSite());
		}
		return inDTO;
	}

	public ToolNumberDTO createToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		return toolNumberBO.create(initToolNumber(inDTO));
	}

	public ToolNumberDTO updateToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		return toolNumberBO.update(initToolNumber(inDTO));
	}

	public int deleteToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		return toolNumberBO.delete(initToolNumber(inDTO));
	}

	/** The tool number, its tool group (toolGroupBO) also as the tool group DTO of that handle. */
	public ToolNumberDTO readToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		ToolNumberDTO read = toolNumberBO.read(initToolNumber(inDTO));
		if (read.getToolGroupDTO() == null && read.getToolGroupBO() != null) {
			read.setToolGroupDTO(new ToolGroupDTO());
			read.getToolGroupDTO().setHandle(read.getToolGroupBO());
		}
		return read;
	}

	public DTOListInterface findToolNumber(ToolNumberDTO inDTO) throws BasicBOBeanException {
		return toolNumberBO.find(initToolNumber(inDTO));
	}
}
