package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.AttachmentBOInterface;
import com.sap.me.productdefinition.AttachmentDTO;

/**
 * Tool group service object: the tool group business object (ToolGroupBO) with the defaults of a new
 * group and its attachment points, which the attachment business object (attachmentBO) stores.
 */
public class ToolGroupSOBean implements ToolGroupSOInterface {

	private ToolGroupBOInterface toolGroupBO;
	private AttachmentBOInterface attachmentBO;

	public void setToolGroupBO(ToolGroupBOInterface toolGroupBO) {
		this.toolGroupBO = toolGroupBO;
	}

	public void setAttachmentBO(AttachmentBOInterface attachmentBO) {
		this.attachmentBO = attachmentBO;
	}

	/** The group with its site set to the site of the request when it has none. */
	public ToolGroupDTO initToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException {
		if (inDTO.getSite() == null) {
			inDTO.setSite(CommonMethods.getSite());
		}
		return inDTO;
	}

	/** Creates the group and then its attachment points; answers the group as stored. */
	public ToolGroupDTO createToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException {
		initToolGroup(inDTO);
		ToolGroupDTO created = toolGroupBO.create(withoutAttachments(inDTO));
		saveAttachments(inDTO);
		created.setAttachments(inDTO.getAttachments());
		return created;
	}

	/** Updates the group and replaces its attachment points with those of the request. */
	public ToolGroupDTO updateToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException {
		initToolGroup(inDTO);
		ToolGroupDTO updated = toolGroupBO.update(withoutAttachments(inDTO));
		AttachmentDTO attachedFrom = new AttachmentDTO();
		attachedFrom.setAttachedFromGBO(new ToolGroupBOHandle(inDTO.getSite(), inDTO.getToolGroup()).getValue());
		attachmentBO.deleteAttachmentData(attachedFrom);
		saveAttachments(inDTO);
		updated.setAttachments(inDTO.getAttachments());
		return updated;
	}

	public int deleteToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException {
		int deleted = toolGroupBO.delete(withoutAttachments(initToolGroup(inDTO)));
		AttachmentDTO attachedFrom = new AttachmentDTO();
		attachedFrom.setAttachedFromGBO(new ToolGroupBOHandle(inDTO.getSite(), inDTO.getToolGroup()).getValue());
		attachmentBO.deleteAttachmentData(attachedFrom);
		return deleted;
	}

	public ToolGroupDTO readToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException {
		return toolGroupBO.read(withoutAttachments(initToolGroup(inDTO)));
	}

	public DTOListInterface findToolGroup(ToolGroupDTO inDTO) throws BasicBOBeanException {
		return toolGroupBO.find(initToolGroup(inDTO));
	}

	/** The group's columns alone: the attachment points are no column of TOOL_GROUP. */
	private static ToolGroupDTO withoutAttachments(ToolGroupDTO dto) {
		ToolGroupDTO columns = new ToolGroupDTO();
		columns.setHandle(dto.getHandle());
		columns.setSite(dto.getSite());
		columns.setActivityID(dto.getActivityID());
		columns.setCustomData(dto.getCustomData());
		columns.setCustomDataFlagOn(dto.isCustomDataFlagOn());
		columns.setToolGroup(dto.getToolGroup());
		columns.setDescription(dto.getDescription());
		columns.setStatusBO(dto.getStatusBO());
		columns.setTrackCTL(dto.getTrackCTL());
		columns.setQty(dto.getQty());
		columns.setLocation(dto.getLocation());
		columns.setTimeBased(dto.isTimeBased());
		columns.setErp(dto.isErp());
		columns.setCalibrationType(dto.getCalibrationType());
		columns.setCalibrationPeriod(dto.getCalibrationPeriod());
		columns.setCalibrationPeriodType(dto.getCalibrationPeriodType());
		columns.setExpDate(dto.getExpDate());
		columns.setModifiedDateTime(dto.getModifiedDateTime());
		return columns;
	}

	private void saveAttachments(ToolGroupDTO dto) throws BasicBOBeanException {
		if (dto.getAttachments() != null && dto.getAttachments().length > 0) {
			attachmentBO.create(dto.getAttachments());
		}
	}
}
