package com.sap.me.tooling;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BaseDTOList;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.DTOListInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.production.WorklistDTO;
import com.sap.me.production.WorklistOperationDTO;
import com.sap.me.productdefinition.AttachmentDTO;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.LegacyAttachmentBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.zaltero.model.UserRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool display service object: the tool groups attached (attachment type T, ATTACHMENT and ATTACHED)
 * to an operation of a worklist, through the attachment and tool group business objects.
 */
public class ToolDisplaySOBean implements ToolDisplaySOInterface {

	private LegacyAttachmentBOInterface attachmentBO;
	private ToolGroupBOInterface toolGroupBO;

	public void setAttachmentBO(LegacyAttachmentBOInterface attachmentBO) {
		this.attachmentBO = attachmentBO;
	}

	public void setToolGroupBO(ToolGroupBOInterface toolGroupBO) {
		this.toolGroupBO = toolGroupBO;
	}

	/**
	 * The tool groups attached to the objects of the operation and worklist (item, operation,
	 * router and its step, work center, resource, SFC, shop order): a ToolDTO each, with its
	 * attachment (the group as ATTACHED_FROM_GBO, KEY_ID) and the quantity it requires, in the
	 * attachments' sequence. The resource may be given as its name or its handle.
	 */
	public DTOListInterface getToolGroups(WorklistOperationDTO ope, WorklistDTO worklist) throws BasicBOBeanException {
		String site = ope.getSite() != null ? ope.getSite() : CommonMethods.getSite();
		Data context = new Data("SITE", site);
		context.put("ATTACHMENT_TYPE", "T");
		String item = ope.getItem() != null ? ope.getItem() : worklist.getItem();
		if (item != null) {
			context.put("ITEM_BO", new ItemBOHandle(site, item, ope.getItem() != null ? ope.getItemRev() : worklist.getItemRev()).getValue());
		}
		if (ope.getOperation() != null) {
			context.put("OPERATION_BO", new OperationBOHandle(site, ope.getOperation(), ope.getOperationRevision()).getValue());
		}
		if (ope.getRouter() != null) {
			RouterBOHandle router = new RouterBOHandle(site, ope.getRouter(), ope.getRouterType(), ope.getRouterRevision());
			context.put("ROUTER_BO", router.getValue());
			if (ope.getStepId() != null) {
				context.put("ROUTER_STEP_BO", RouterBOHandle.buildStepHandle(router, ope.getStepId()).getValue());
			}
		}
		if (ope.getWorkCenter() != null) {
			context.put("WORK_CENTER_BO", new WorkCenterBOHandle(site, ope.getWorkCenter()).getValue());
		}
		String resource = ope.getResource();
		if (resource != null) {
			context.put("RESOURCE_BO", resource.startsWith("ResourceBO:") ? resource : new ResourceBOHandle(site, resource).getValue());
		}
		String sfc = ope.getSfc() != null ? ope.getSfc() : worklist.getSfc();
		if (sfc != null) {
			context.put("SFC_BO", new SFCBOHandle(site, sfc).getValue());
		}
		if (worklist.getShopOrder() != null) {
			context.put("SHOP_ORDER_BO", new ShopOrderBOHandle(site, worklist.getShopOrder()).getValue());
		}
		Data found = attachmentBO.find(context, false, true);
		List<ToolDTO> tools = new ArrayList<ToolDTO>();
		for (int i = 0; found != null && i < found.size(); i++) {
			String group = found.getString("ATTACHED_FROM_GBO", null, i);
			Data rows = attachmentBO.dbRead(new Data("ATTACHED_FROM_GBO", group));
			for (int row = 0; rows != null && row < rows.size(); row++) {
				if (!rows.getString("HANDLE", "", row).equals(found.getString("ATTACHMENT_BO", null, i))) {
					continue;
				}
				ToolGroupDTO groupDTO = new ToolGroupDTO();
				groupDTO.setHandle(group);
				groupDTO = toolGroupBO.read(groupDTO);
				AttachmentDTO attachment = new AttachmentDTO();
				attachment.setAttachedFromGBO(group);
				attachment.setKeyID(rows.getBigDecimal("KEY_ID", row).toPlainString());
				attachment.setQtyReq(rows.getBigDecimal("QTY_REQ", row));
				attachment.setSequence(rows.getBigDecimal("SEQUENCE", row));
				ToolDTO tool = new ToolDTO();
				tool.setAttachments(attachment);
				tool.setToolGroupId(group);
				tool.setToolGroup(groupDTO.getToolGroup());
				tool.setDescription(groupDTO.getDescription());
				tool.setQtyRequired(attachment.getQtyReq());
				tool.setSequence(attachment.getSequence() == null ? null : attachment.getSequence().toPlainString());
				tool.setTrackingControl(groupDTO.getTrackCTL() == null ? "" : groupDTO.getTrackCTL());
				tool.setTimeBased(groupDTO.isTimeBased());
				tool.setOperation(ope);
				tools.add(tool);
			}
		}
		BaseDTOList list = new BaseDTOList();
		list.setResults(tools);
		return list;
	}

	public void checkPermission(UserRef user) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ToolDisplaySO.checkPermission");
	}

	public void logTools(ToolNumberLogDTO tools) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ToolDisplaySO.logTools");
	}

	public void checkToolGroup(String toolId) throws BasicBOBeanException {
		throw new UnsupportedOperationException("ToolDisplaySO.checkToolGroup");
	}
}
