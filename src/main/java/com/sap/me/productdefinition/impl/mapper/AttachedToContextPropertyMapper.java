/*
 * Converts the ATTACHED_TO_GBO column between its single reference string and an AttachedToContext
 * value, covering fifteen kinds of object an attachment can be bound to. mapToVO chooses which ref
 * field to fill from the string's prefix. mapToData writes back the first non-empty ref it finds
 * and always adds the current site. Both methods are stateless. The type prefix stays inside the
 * stored ref, so a context with a single ref survives a round trip unchanged.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.AttachedToContext;

import java.beans.PropertyDescriptor;

public class AttachedToContextPropertyMapper extends SimpleTypePropertyMapper {

	@Override
	public void mapToVO(java.beans.PropertyDescriptor pd, Data originalData, Object resultVO)
			throws MappingException {
		// An empty Data, as judged by Utils.isEmpty, is treated like no data and leaves the
		// property unset.
		if(Utils.isEmpty(originalData))
			return;
		// Each branch below repeats the emptiness check, so a null or empty value skips every
		// prefix test and the property keeps whatever value it had.
		String attachedToContextValue = originalData.getString("ATTACHED_TO_GBO");
		// None of the fifteen prefixes is a prefix of another; for instance "ItemGroupBO:" can
		// never satisfy the "ItemBO:" test. So at most one branch matches, and reordering these
		// branches would not change the result.
		if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("CustomerOrderBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setCustomerOrderRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ItemGroupBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setItemGroupRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ItemBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setItemRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ErpProfileSelectionRuleBO:ErpProfileBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setProfileSelectionRuleRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("OperationBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setOperationRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("SubstepBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setSubstepRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ResourceBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setResourceRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ResourceTypeBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setResourceTypeRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("RouterBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setRouterRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("RouterStepBO:RouterBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setRouterStepRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("RouterSubstepBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setRouterSubstepRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("SFCBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setSfcRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("ShopOrderBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setShopOrderRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("WorkCenterBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setWorkCenterRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		} else if (!Utils.isEmpty(attachedToContextValue) && attachedToContextValue.startsWith("BOMComponentBO:")) {
			AttachedToContext attachedToContext = new AttachedToContext();
			attachedToContext.setBomComponentRef(attachedToContextValue);
			setPropertyValue(pd, attachedToContext, resultVO);
		}
	}
	

	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
			throws MappingException {
	    // The site is written before any null check, so even a null context yields a Data
	    // containing SITE but no ATTACHED_TO_GBO entry.
	    resultData.put("SITE", CommonMethods.getSite());
		// Fields are tried in a fixed order and only the first non-empty one is written; a context
		// with both itemRef and operationRef set stores the item ref and drops the operation ref.
		// The cast means a value that is not an AttachedToContext throws ClassCastException.
		if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getCustomerOrderRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getCustomerOrderRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getItemGroupRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getItemGroupRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getItemRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getItemRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getProfileSelectionRuleRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getProfileSelectionRuleRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getOperationRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getOperationRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getSubstepRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getSubstepRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getResourceRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getResourceRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getResourceTypeRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getResourceTypeRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getRouterRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getRouterRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getRouterStepRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getRouterStepRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getRouterSubstepRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getRouterSubstepRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getSfcRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getSfcRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getShopOrderRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getShopOrderRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getWorkCenterRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getWorkCenterRef());
		}
		else if(value!=null && !Utils.isEmpty(((AttachedToContext) value).getBomComponentRef())){
		    resultData.put("ATTACHED_TO_GBO", ((AttachedToContext) value).getBomComponentRef());
		}
	}

}
