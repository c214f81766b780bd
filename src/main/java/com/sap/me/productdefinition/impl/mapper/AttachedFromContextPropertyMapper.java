/*
 * Translates the ATTACHED_FROM_GBO column in both directions, between its single reference string
 * and an AttachedFromContext value in which one field is filled. That field names the kind of
 * object the attachment came from. mapToVO picks the field by the string's prefix. mapToData
 * collapses the context back to one string by taking the first non-empty ref in a fixed order, and
 * it also stamps the current site. Neither method keeps state; they rely only on the reference
 * string carrying its own type prefix.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.AttachedFromContext;

import java.beans.PropertyDescriptor;

/*
 * This mapper converts the ATTACHED_FROM_GBO to an AttachedFromContext object.
 */
public class AttachedFromContextPropertyMapper extends SimpleTypePropertyMapper {

	private static final String _classRevision_ = "$Revision$";

	@Override
	public void mapToVO(java.beans.PropertyDescriptor pd, Data originalData, Object resultVO)
	throws MappingException {
		// if no data object was returned there is nothing to map
		if (originalData == null) {
			return;
		}
		// The whole string, prefix included, is stored in the context, so a later mapToData writes
		// it back unchanged.
		String attachedFromContext = (String) originalData.get("ATTACHED_FROM_GBO");
		// None of the six prefixes is a prefix of another, so at most one branch can match. A
		// null, empty or unrecognised value matches no branch and leaves the target property
		// untouched rather than setting it to null.
		if (!Utils.isEmpty(attachedFromContext) && attachedFromContext.startsWith("WorkInstructionBO:")) {
			AttachedFromContext attachedFromContextW = new AttachedFromContext();
			attachedFromContextW.setWorkInstructionRef(attachedFromContext);
			setPropertyValue(pd, attachedFromContextW, resultVO);
		} else if (!Utils.isEmpty(attachedFromContext)
				&& attachedFromContext.startsWith("BuyoffBO:")) {
			AttachedFromContext attachedFromContextB = new AttachedFromContext();
			attachedFromContextB.setBuyoffRef(attachedFromContext);
			setPropertyValue(pd, attachedFromContextB, resultVO);
		} else if (!Utils.isEmpty(attachedFromContext)
				&& attachedFromContext.startsWith("DcGroupBO:")) {
			// Example: a value beginning "DcGroupBO:" fails the two tests above, matches here, and
			// yields a context with only dcGroupRef set.
			AttachedFromContext attachedFromContextD = new AttachedFromContext();
			attachedFromContextD.setDcGroupRef(attachedFromContext);
			setPropertyValue(pd, attachedFromContextD, resultVO);
		} else if (!Utils.isEmpty(attachedFromContext)
				&& attachedFromContext.startsWith("SamplePlanBO:")) {
			AttachedFromContext attachedFromContextS = new AttachedFromContext();
			attachedFromContextS.setSamplePlanRef(attachedFromContext);
			setPropertyValue(pd, attachedFromContextS, resultVO);
		} else if (!Utils.isEmpty(attachedFromContext)
				&& attachedFromContext.startsWith("ToolGroupBO:")) {
			AttachedFromContext attachedFromContextT = new AttachedFromContext();
			attachedFromContextT.setToolGroupRef(attachedFromContext);
			setPropertyValue(pd, attachedFromContextT, resultVO);
		} else if (!Utils.isEmpty(attachedFromContext)
				&& attachedFromContext.startsWith("SetPointGroupBO:")) {
			AttachedFromContext attachedFromContextP = new AttachedFromContext();
			attachedFromContextP.setSetPointGroupRef(attachedFromContext);
			setPropertyValue(pd, attachedFromContextP, resultVO);
		}
	}

	/**
	 * SITE is always written, even when value is null. When several refs are set, only the first
	 * non-empty one in the order DcGroup, Buyoff, WorkInstruction, SamplePlan, ToolGroup, SetPointGroup is stored.
	 */
	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
	throws MappingException {
    resultData.put("SITE", CommonMethods.getSite());
	// The value is cast to AttachedFromContext, so a property of another type fails with a
	// ClassCastException. A null value puts no ATTACHED_FROM_GBO entry, and any entry already in
	// resultData under that key stays.
	if(value!=null && !Utils.isEmpty(((AttachedFromContext) value).getDcGroupRef())){
	    resultData.put("ATTACHED_FROM_GBO", ((AttachedFromContext) value).getDcGroupRef());
	}
	else if(value!=null && !Utils.isEmpty(((AttachedFromContext) value).getBuyoffRef())){
	    resultData.put("ATTACHED_FROM_GBO", ((AttachedFromContext) value).getBuyoffRef());
	}
	else if(value!=null && !Utils.isEmpty(((AttachedFromContext) value).getWorkInstructionRef())){
	    resultData.put("ATTACHED_FROM_GBO", ((AttachedFromContext) value).getWorkInstructionRef());
	}
	else if(value!=null && !Utils.isEmpty(((AttachedFromContext) value).getSamplePlanRef())){
	    resultData.put("ATTACHED_FROM_GBO", ((AttachedFromContext) value).getSamplePlanRef());
	}
	else if(value!=null && !Utils.isEmpty(((AttachedFromContext) value).getToolGroupRef())){
	    resultData.put("ATTACHED_FROM_GBO", ((AttachedFromContext) value).getToolGroupRef());
	}
	else if(value!=null && !Utils.isEmpty(((AttachedFromContext) value).getSetPointGroupRef())){
	    resultData.put("ATTACHED_FROM_GBO", ((AttachedFromContext) value).getSetPointGroupRef());
	}
	}

}
