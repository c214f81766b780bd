/*
 * Reads the revision mode and the key map of the object referenced by an AttachedFromGbo. It uses
 * the same buyoff, DC group, work instruction and sample plan precedence as
 * AttachedFromContextUtils, and the same "*" and "#" markers. It only reads the refs and has no
 * method that rewrites them.
 */
package com.sap.me.productdefinition.impl.util;

import com.sap.me.common.RevisionEnum;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.productdefinition.domain.AttachedFromGbo;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.sampling.SamplePlanBOHandle;

import java.util.HashMap;
import java.util.Map;

public class AttachedFromGboUtils {
	
	/**
	 * Parses the first non-empty ref and maps its revision through getRevisionEnum(String); a DC
	 * group ref with revision "*" yields ANY.
	 */
	public static RevisionEnum getRevisionEnum(AttachedFromGbo attachedFromGbo) throws BusinessException {
				
		if (!Utils.isEmpty(attachedFromGbo.getBuyoffRef() )) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromGbo.getBuyoffRef());
			String revision = buyoffBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedFromGbo.getDcGroupRef() )) {
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromGbo.getDcGroupRef());
			String revision = dcGroupBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedFromGbo.getWorkInstructionRef() )) {
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromGbo.getWorkInstructionRef());
			String revision = wiBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedFromGbo.getSamplePlanRef() )) {
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromGbo.getSamplePlanRef());
			String revision = samplePlanBOHandle.getRevision();
			return getRevisionEnum(revision);
		}
		// An object whose refs are all empty is treated as DEFINED and not rejected.
		return RevisionEnum.DEFINED;
	}		
	
	// Builds the key map of the referenced object
	public static Map<String, String> getKeysMap(AttachedFromGbo attachedFromGbo) throws BusinessException {
		
		// Each branch returns a new two-entry map, "revision" plus the object name under a
		// type-specific key, so callers can always read "revision".
		Map<String, String> keys = null;

		if (!Utils.isEmpty(attachedFromGbo.getBuyoffRef() )) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromGbo.getBuyoffRef());
			
			String revision = buyoffBOHandle.getRevision();
			String buyoff = buyoffBOHandle.getBuyoff();

			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("buyoff",     buyoff); 
			return keys;
		} else if (!Utils.isEmpty(attachedFromGbo.getDcGroupRef() )) {
			
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromGbo.getDcGroupRef());
			
			String revision = dcGroupBOHandle.getRevision();
			String dcGroup  = dcGroupBOHandle.getDcGroup();
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("dcGroup",    dcGroup); 
			return keys;
		} else if (!Utils.isEmpty(attachedFromGbo.getWorkInstructionRef() )) {
			
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromGbo.getWorkInstructionRef());
			
			String revision        = wiBOHandle.getRevision();
			String workInstruction = wiBOHandle.getWorkInstruction();
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("workInstruction", workInstruction); 
			return keys;
		} else if (!Utils.isEmpty(attachedFromGbo.getSamplePlanRef() )) {
			
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromGbo.getSamplePlanRef());
			
			String revision        = samplePlanBOHandle.getRevision();
			String samplePlan      = samplePlanBOHandle.getSamplePlan();			
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("samplePlan", samplePlan); 
			return keys;
		}
		
		// When no ref is set, error 9999 is thrown, unlike getRevisionEnum, which returns DEFINED
		// for the same input.
		throw new BusinessException(9999);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ENUM to DB Column Methods
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static RevisionEnum getRevisionEnum(String revision) {
		// Any value other than "*" or "#", including null or a real revision such as "A", counts
		// as DEFINED.
		if ("*".equals(revision)) return RevisionEnum.ANY;
		if ("#".equals(revision)) return RevisionEnum.CURRENT;
		return RevisionEnum.DEFINED;
	}
	
}
