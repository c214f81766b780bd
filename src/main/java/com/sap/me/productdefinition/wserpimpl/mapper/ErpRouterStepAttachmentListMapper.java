/*
 * Merges a source RouterStepAttachmentList into a RouterStep's attachments, keyed by attached item
 * plus revision. Existing attachments are kept and never updated. A source attachment with no
 * match is copied into a new object and appended. When the step has no attachments, every source
 * attachment is copied and the resulting list is attached to the step. Null sources and RouterIn
 * destinations are skipped.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.frame.Utils;
import com.sap.xi.me.RouterIn;
import com.sap.xi.me.RouterStep;
import com.sap.xi.me.RouterStepAttachment;
import com.sap.xi.me.RouterStepAttachmentList;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;

public class ErpRouterStepAttachmentListMapper implements BeanPropertyMapperInterface{

	private ERPGenericBeanMapper<RouterStepAttachment, RouterStepAttachment> erpRouterStepAttachmentMapper;
	
	public ERPGenericBeanMapper<RouterStepAttachment, RouterStepAttachment> getErpRouterStepAttachmentMapper() {
		return erpRouterStepAttachmentMapper;
	}
	public void setErpRouterStepAttachmentMapper(
			ERPGenericBeanMapper<RouterStepAttachment, RouterStepAttachment> erpRouterStepAttachmentMapper) {
		this.erpRouterStepAttachmentMapper = erpRouterStepAttachmentMapper;
	}
	
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if(srcValue == null) {
			return;
		}
		if(dstBean instanceof RouterIn)
		{
			return;
		}
		else if((srcValue instanceof RouterStepAttachmentList) && (dstBean instanceof RouterStep)){
			RouterStepAttachmentList srcRouterStepAttachmentList = 
				(RouterStepAttachmentList) srcValue;
			RouterStep dstRouterStep = (RouterStep) dstBean;
			List<RouterStepAttachment> srcList = srcRouterStepAttachmentList.getRouterStepAttachment();
			List<RouterStepAttachment> dstList = null;
			RouterStepAttachmentList dstAttachmentList = dstRouterStep.getRouterStepAttachmentList();
			if(dstAttachmentList != null)			
				dstList = dstAttachmentList.getRouterStepAttachment();		
			// This covers both a missing holder and a holder whose list is null.
			if(dstList == null)
				dstList = new ArrayList<RouterStepAttachment>();
			
			// Only the empty branch attaches a list to the step; additions made in the non-empty
			// branch go into the list returned by the step's existing holder.
			if(!dstList.isEmpty()) {
				for(RouterStepAttachment srcAttachment : srcList) {
					boolean bAttachmentExists = false;
					for(RouterStepAttachment dstAttachment : dstList) {
						String srcItem = srcAttachment.getAttachedItem();
						String srcRevision = srcAttachment.getRevision();
						String dstItem = dstAttachment.getAttachedItem();
						String dstRevision = dstAttachment.getRevision();
						
						// A source attachment with a blank item or revision never matches, so it
						// is appended on every call. For example, item "I1" with an empty revision
						// is added again even when the step already holds an identical one.
						if((Utils.isBlank(srcItem) == false) && (Utils.isBlank(srcRevision) == false)
								&& srcItem.equals(dstItem)
								&& srcRevision.equals(dstRevision)) {
							bAttachmentExists = true;
							break;
						}						
					}
					// A matched attachment is left as it is; no source fields are copied onto it.
					if(bAttachmentExists == false) {
						RouterStepAttachment dstAttachment = new RouterStepAttachment();
						BeanMappingUtils.map(srcAttachment, dstAttachment, new BeanMapperFlag[0]);
						dstList.add(dstAttachment);
					}
				}
			} else {				
				for(RouterStepAttachment srcAttachment : srcList) {
					RouterStepAttachment dstAttachment = new RouterStepAttachment();
					BeanMappingUtils.map(srcAttachment, dstAttachment, new BeanMapperFlag[0]);
					dstList.add(dstAttachment);
				}
				// A holder is created only when the step had none; otherwise the existing holder
				// receives the new list.
				if(dstAttachmentList == null)
					dstAttachmentList = new RouterStepAttachmentList();
				dstAttachmentList.setRouterStepAttachment(dstList);
				dstRouterStep.setRouterStepAttachmentList(dstAttachmentList);
			}			
		}
	}

}
