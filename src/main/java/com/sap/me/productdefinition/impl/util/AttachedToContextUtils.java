/*
 * Maps the reference held by an AttachedToContext to a revision mode, a key map, or a stored form
 * that carries a revision marker. Each method tests the refs in a fixed order and uses the first
 * non-empty one. Only item, operation and router refs carry revisions here, so getRevisionEnum and
 * resolveAttachedToContextToDB look at just these three. getKeysMap also covers resource, shop
 * order, router step, SFC, item group, work center, resource type, selection rule and customer
 * order refs. The marker "*" means ANY and "#" means CURRENT.
 */
package com.sap.me.productdefinition.impl.util;

import com.sap.me.common.RevisionEnum;
import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.AttachedToContext;
import com.sap.me.productdefinition.ErpProfileSelectionRuleBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers only, with no shared state between calls.
 */
public class AttachedToContextUtils {
	
	// give the revision of the handle in the context value
	public static RevisionEnum getRevisionEnum(AttachedToContext attachedToContext) throws BusinessException {
				
		// Checks item, then operation, then router; a context holding only, for example, a shop
		// order ref falls through to DEFINED.
		if (!Utils.isEmpty(attachedToContext.getItemRef() )) {
			ItemBOHandle itemBOHandle = new ItemBOHandle(attachedToContext.getItemRef());
			String revision = itemBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedToContext.getOperationRef() )) {
			OperationBOHandle operationBOHandle = new OperationBOHandle(attachedToContext.getOperationRef());
			String revision = operationBOHandle.getRevision();
			return getRevisionEnum(revision);
		} else if (!Utils.isEmpty(attachedToContext.getRouterRef() )) {
			RouterBOHandle routerBOHandle = new RouterBOHandle(attachedToContext.getRouterRef());
			String revision = routerBOHandle.getRevision();
			return getRevisionEnum(revision);
		}
		return RevisionEnum.DEFINED;
	}		
	
	// Builds the key map of the referenced object
	public static Map<String, String> getKeysMap(AttachedToContext attachedToContext) throws BusinessException {
		
		// The revisioned types get a "revision" entry; every other type gets a single name entry,
		// so callers must not assume that "revision" exists.
		Map<String, String> keys = null;

		// Resource is tested before router here, so when a context holds both a resource ref and a
		// router ref, this method keys on the resource, while getRevisionEnum uses the router.
		if (!Utils.isEmpty(attachedToContext.getItemRef() )) {
			ItemBOHandle itemBOHandle = new ItemBOHandle(attachedToContext.getItemRef());
			
			String revision = itemBOHandle.getRevision();
			String item = itemBOHandle.getItem();

			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("item",       item); 
			return keys;
		} else if (!Utils.isEmpty(attachedToContext.getOperationRef() )) {
			
			OperationBOHandle operationBOHandle = new OperationBOHandle(attachedToContext.getOperationRef());
			
			String revision = operationBOHandle.getRevision();
			String operation = operationBOHandle.getOperation();
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("operation",  operation); 
			return keys;
		} else if (!Utils.isEmpty(attachedToContext.getResourceRef() )) {
			
			ResourceBOHandle resourceBOHandle = new ResourceBOHandle(attachedToContext.getResourceRef());
			
			String resource = resourceBOHandle.getResource();
			keys = new HashMap<String, String>();
			keys.put("resource", resource); 
			return keys;
		} else if (!Utils.isEmpty(attachedToContext.getRouterRef() )) {

			RouterBOHandle routerBOHandle = new RouterBOHandle(attachedToContext.getRouterRef());
			
			String revision   = routerBOHandle.getRevision();
			String router     = routerBOHandle.getRouter();
			String routerType = routerBOHandle.getRouterType();
			
			keys = new HashMap<String, String>();
			keys.put("revision",   revision);
			keys.put("router",     router); 
			// routerType is included because a router handle is identified by site, name, type and
			// revision, as the constructor in resolveAttachedToContextToDB shows.
			keys.put("routerType", routerType); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getShopOrderRef() )) {

			ShopOrderBOHandle shopOrderBOHandle = new ShopOrderBOHandle(attachedToContext.getShopOrderRef());
			
			String shopOrder = shopOrderBOHandle.getShopOrder();
			
			keys = new HashMap<String, String>();
			keys.put("shopOrder", shopOrder); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getRouterStepRef() )) {

			// The step ref is wrapped as a generic BOHandle, and RouterBOHandle helpers extract
			// the step ID and the parent router handle from it.
			BOHandle routerStepBOHandle = new BOHandle(attachedToContext.getRouterStepRef());
			
			String stepId = RouterBOHandle.getRouterStepID(routerStepBOHandle);
			RouterBOHandle routerBOHandle = RouterBOHandle.getRouterHandleFromStepHandle(routerStepBOHandle);
			
			// The finished map has two keys: stepId, and routerRef, which holds the full router
			// handle string rather than the router name.
			keys = new HashMap<String, String>();
			keys.put("stepId", stepId); 
			keys.put("routerRef",     routerBOHandle.toString()); 
			keys.put("stepId",        stepId); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getSfcRef() )) {

			SFCBOHandle sfcBOHandle = new SFCBOHandle(attachedToContext.getSfcRef());
			String sfc = sfcBOHandle.getSFC();
			
			keys = new HashMap<String, String>();
			keys.put("sfc", sfc); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getItemGroupRef() )) {

			ItemGroupBOHandle itemGroupBOHandle = new ItemGroupBOHandle(attachedToContext.getItemGroupRef());			
			String itemGroup = itemGroupBOHandle.getItemGroup();
			
			keys = new HashMap<String, String>();
			keys.put("itemGroup", itemGroup); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getWorkCenterRef() )) {

			WorkCenterBOHandle workCenterBOHandle = new WorkCenterBOHandle(attachedToContext.getWorkCenterRef());
			
			String workCenter = workCenterBOHandle.getWorkCenter();
			
			keys = new HashMap<String, String>();
			keys.put("workCenter", workCenter); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getResourceTypeRef() )) {

			ResourceTypeBOHandle resourceTypeBOHandle = new ResourceTypeBOHandle(attachedToContext.getResourceTypeRef());
			
			String resourceType = resourceTypeBOHandle.getResourceType();
			
			keys = new HashMap<String, String>();
			keys.put("resourceType", resourceType); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getProfileSelectionRuleRef() )) {

			ErpProfileSelectionRuleBOHandle selectionRuleBOHandle = new ErpProfileSelectionRuleBOHandle(attachedToContext.getProfileSelectionRuleRef());
			
			String selectionRule = selectionRuleBOHandle.getSelectionRule();
			
			keys = new HashMap<String, String>();
			keys.put("selectionRule", selectionRule); 
			return keys;
		}else if (!Utils.isEmpty(attachedToContext.getCustomerOrderRef() )) {

			CustomerOrderBOHandle customerOrderBOHandle = new CustomerOrderBOHandle(attachedToContext.getCustomerOrderRef());
			
			String customerOrder = customerOrderBOHandle.getCustomerOrder();
			
			keys = new HashMap<String, String>();
			keys.put("customerOrder", customerOrder); 
			return keys;
		}
		
		// No recognised ref was set.
		throw new BusinessException(9999);
	}
	
	// Replaces the revision of the attached to context ref with the marker of its revision enum
	public static void resolveAttachedToContextToDB(AttachedToContext attachedToContext) throws BusinessException {
		
		// The rebuilt handle uses this site and not the one inside the old ref.
		String site = CommonMethods.getSite();

		// Comes from the context's stored field, not from the revision inside the ref.
		RevisionEnum revisionEnum = attachedToContext.getRevisionEnum();

		// DEFINED refs, and refs whose enum is not set, keep their concrete revision; only ANY and CURRENT are rewritten.
		if (revisionEnum == null || RevisionEnum.DEFINED.equals(revisionEnum))
			return;

		// Gives "*" for ANY or "#" for CURRENT, since null and DEFINED returned above.
		String revision = getStringOfRevisionEnum(revisionEnum);
		
		if (!Utils.isEmpty(attachedToContext.getItemRef() )) {
			ItemBOHandle itemBOHandle = new ItemBOHandle(attachedToContext.getItemRef());
			String  item = itemBOHandle.getItem();
			itemBOHandle = new ItemBOHandle(site,item,revision);
			attachedToContext.setItemRef(itemBOHandle.toString());
		} else if (!Utils.isEmpty(attachedToContext.getOperationRef() )) {			
			OperationBOHandle operationBOHandle = new OperationBOHandle(attachedToContext.getOperationRef());			
			String operation  = operationBOHandle.getOperation();
			operationBOHandle = new OperationBOHandle(site,operation,revision);
			attachedToContext.setOperationRef(operationBOHandle.toString());
		} else if (!Utils.isEmpty(attachedToContext.getRouterRef() )) {			
			RouterBOHandle routerBOHandle = new RouterBOHandle(attachedToContext.getRouterRef());			
			String router  = routerBOHandle.getRouter();
			String routerType  = routerBOHandle.getRouterType();
			// The router name and type are carried over so that only the revision changes; for
			// example, a router with revision "B" and enum CURRENT becomes the same router and
			// type with revision "#".
			routerBOHandle = new RouterBOHandle(site,router,routerType,revision);
			attachedToContext.setRouterRef(routerBOHandle.toString());
		} else {
			// A context with ANY or CURRENT whose ref is not an item, operation or router ref,
			// such as a resource ref, ends here with 9999.
			throw new BusinessException(9999);
		}		
	}	
	
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ENUM to DB Column Methods
	//////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static RevisionEnum getRevisionEnum(String revision) {
		// A null revision gives DEFINED, because equals is called on the literal.
		if ("*".equals(revision)) return RevisionEnum.ANY;
		if ("#".equals(revision)) return RevisionEnum.CURRENT;
		return RevisionEnum.DEFINED;
	}
	
	/**
	 * Handles null itself, so both null and DEFINED yield null, and only ANY and CURRENT produce a
	 * marker.
	 */
	private static String getStringOfRevisionEnum(RevisionEnum revisionEnum) {
		if (revisionEnum!= null) {
			switch (revisionEnum) {
			case ANY:
				return "*";
			case CURRENT:
				return "#";
			default:
				break;
			}
		}
		return null;
	}

}
