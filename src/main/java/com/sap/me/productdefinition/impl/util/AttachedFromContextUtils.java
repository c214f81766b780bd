/*
 * Turns the single object reference held in an AttachedFromContext into a revision mode, a key
 * map, or a stored form that carries a revision marker. Each method tests the buyoff, DC group,
 * work instruction and sample plan refs in that order and acts on the first non-empty one, so this
 * order decides which ref wins when more than one is set. The marker "*" stands for ANY, "#"
 * stands for CURRENT, and any other revision is a concrete DEFINED one. getRevisionEnum(String)
 * reads these markers and getStringOfRevisionEnum writes them. resolveAttachedFromContextToDB
 * rewrites the chosen ref in place, using the enum stored on the context and the site from
 * CommonMethods.
 */
package com.sap.me.productdefinition.impl.util;

import com.sap.me.common.RevisionEnum;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.productdefinition.AttachedFromContext;
import com.sap.me.productdefinition.WorkInstructionBOHandle;
import com.sap.me.production.BuyoffBOHandle;
import com.sap.me.sampling.SamplePlanBOHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static helpers and no fields, so every call reads the refs afresh from the context it
 * is given.
 */
public class AttachedFromContextUtils {
	
	/**
	 * Derives the mode from the revision inside the first non-empty ref; for example, a buyoff ref
	 * whose revision is "#" gives CURRENT, and one whose revision is "B" gives DEFINED.
	 */
	public static RevisionEnum getRevisionEnum(AttachedFromContext attachedFromContext) throws BusinessException {
				
		if (!Utils.isEmpty(attachedFromContext.getBuyoffRef() )) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromContext.getBuyoffRef());
			String revision = buyoffBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedFromContext.getDcGroupRef() )) {
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromContext.getDcGroupRef());
			String revision = dcGroupBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedFromContext.getWorkInstructionRef() )) {
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromContext.getWorkInstructionRef());
			String revision = wiBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedFromContext.getSamplePlanRef() )) {
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromContext.getSamplePlanRef());
			String revision = samplePlanBOHandle.getRevision();
			return getRevisionEnum(revision);
		}
		// With no ref set, DEFINED comes back rather than an error, whereas getKeysMap throws 9999
		// for the same input.
		return RevisionEnum.DEFINED;
	}		
	
	// Builds the key map of the referenced object
	public static Map<String, String> getKeysMap(AttachedFromContext attachedFromContext) throws BusinessException {
		
		// Each branch returns a new map with two entries: "revision", and the object name under a
		// type-specific key such as "buyoff" or "dcGroup".
		Map<String, String> keys = null;

		if (!Utils.isEmpty(attachedFromContext.getBuyoffRef() )) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromContext.getBuyoffRef());
			
			String revision = buyoffBOHandle.getRevision();
			String buyoff = buyoffBOHandle.getBuyoff();

			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("buyoff",     buyoff); 
			return keys;
		} else if (!Utils.isEmpty(attachedFromContext.getDcGroupRef() )) {
			
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromContext.getDcGroupRef());
			
			String revision = dcGroupBOHandle.getRevision();
			String dcGroup  = dcGroupBOHandle.getDcGroup();
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("dcGroup",    dcGroup); 
			return keys;
		} else if (!Utils.isEmpty(attachedFromContext.getWorkInstructionRef() )) {
			
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromContext.getWorkInstructionRef());
			
			String revision        = wiBOHandle.getRevision();
			String workInstruction = wiBOHandle.getWorkInstruction();
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("workInstruction", workInstruction); 
			return keys;
		} else if (!Utils.isEmpty(attachedFromContext.getSamplePlanRef() )) {
			
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromContext.getSamplePlanRef());
			
			String revision        = samplePlanBOHandle.getRevision();
			String samplePlan      = samplePlanBOHandle.getSamplePlan();			
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("samplePlan", samplePlan); 
			return keys;
		}
		
		// Reached only when all four refs are empty.
		throw new BusinessException(9999);
	}
	
	// Replaces the revision of the attached from context ref with the marker of its revision enum
	public static void resolveAttachedFromContextToDB(AttachedFromContext attachedFromContext) throws BusinessException {
		
		// The site comes from CommonMethods and not from the old ref, so the rebuilt handle takes
		// that site.
		String site = CommonMethods.getSite();

		// Read from the context's own field rather than derived from the ref, so it can differ
		// from what getRevisionEnum(AttachedFromContext) reports for the same context.
		RevisionEnum revisionEnum = attachedFromContext.getRevisionEnum();

		// A DEFINED context, or one whose enum is not set, keeps its concrete revision untouched;
		// only ANY and CURRENT are rewritten.
		if (revisionEnum == null || RevisionEnum.DEFINED.equals(revisionEnum))
			return;

		// Gives "*" for ANY or "#" for CURRENT, because null and DEFINED have already returned
		// above.
		String revision = getStringOfRevisionEnum(revisionEnum);
		
		// Only buyoff, DC group, work instruction and sample plan refs are rewritten here. Any
		// other context reaches the else branch and throws 9999.
		if (!Utils.isEmpty(attachedFromContext.getBuyoffRef() )) {
			BuyoffBOHandle buyoffBOHandle = new BuyoffBOHandle(attachedFromContext.getBuyoffRef());
			String  buyoff = buyoffBOHandle.getBuyoff();
			// Keeps the buyoff name and swaps in the marker; for example, a ref with revision "B"
			// and enum ANY becomes a handle for the same buyoff with revision "*". The other
			// branches do the same for their own type.
			buyoffBOHandle = new BuyoffBOHandle(site,buyoff,revision);
			attachedFromContext.setBuyoffRef(buyoffBOHandle.toString());
		} else if (!Utils.isEmpty(attachedFromContext.getDcGroupRef() )) {			
			DcGroupBOHandle dcGroupBOHandle = new DcGroupBOHandle(attachedFromContext.getDcGroupRef());			
			String dcGroup  = dcGroupBOHandle.getDcGroup();
			dcGroupBOHandle = new DcGroupBOHandle(site,dcGroup,revision);
			attachedFromContext.setDcGroupRef(dcGroupBOHandle.toString());
		} else if (!Utils.isEmpty(attachedFromContext.getWorkInstructionRef() )) {
			WorkInstructionBOHandle wiBOHandle = new WorkInstructionBOHandle(attachedFromContext.getWorkInstructionRef());
			String workInstruction = wiBOHandle.getWorkInstruction();
			wiBOHandle = new WorkInstructionBOHandle(site,workInstruction,revision);
			attachedFromContext.setWorkInstructionRef(wiBOHandle.toString());
		} else if (!Utils.isEmpty(attachedFromContext.getSamplePlanRef() )) {			
			SamplePlanBOHandle samplePlanBOHandle = new SamplePlanBOHandle(attachedFromContext.getSamplePlanRef());			
			String samplePlan  = samplePlanBOHandle.getSamplePlan();
			samplePlanBOHandle = new SamplePlanBOHandle(site,samplePlan,revision);
			attachedFromContext.setSamplePlanRef(samplePlanBOHandle.toString());
		} else {
			throw new BusinessException(9999);
		}		
	}	
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ENUM to DB Column Methods
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static RevisionEnum getRevisionEnum(String revision) {
		// equals is called on the literal, so a null revision falls through to DEFINED and does
		// not throw.
		if ("*".equals(revision)) return RevisionEnum.ANY;
		if ("#".equals(revision)) return RevisionEnum.CURRENT;
		return RevisionEnum.DEFINED;
	}
	
	/**
	 * Inverse of getRevisionEnum(String) for ANY and CURRENT; DEFINED has no marker and maps to
	 * null. A null argument would make the switch throw NullPointerException, which the only
	 * caller avoids by returning early on null.
	 */
	private static String getStringOfRevisionEnum(RevisionEnum revisionEnum) {
		switch (revisionEnum) {
		case ANY:
			return "*";
		case CURRENT:
			return "#";
		default:
			return null;
		}
	}

}
