/*
 * Turns an AttachedToGbo, which carries a set of object reference strings, into either a revision
 * classification or a map of key fields for the referenced object. Both public entry points check
 * the refs in a fixed order and use only the first non-empty one, parsing it with the matching
 * handle type. The revision path looks only at item, operation and router refs and ends in the
 * string overload, which compares against the two marker constants. No state is kept between
 * calls.
 */
package com.sap.me.productdefinition.impl.util;

import com.sap.me.common.RevisionEnum;
import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ErpProfileSelectionRuleBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.productdefinition.domain.AttachedToGbo;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, and each call works only from its argument.
 */
public class AttachedToGboUtils
{

    /**
     * Returns RevisionEnum for any Item, Operation, or Router ref (ANY or CURRENT or DEFINED) else defined
     */
    public static RevisionEnum getRevisionEnum(AttachedToGbo attachedToGbo) throws BusinessException
    {
        // Order decides the result: if an item ref and a router ref are both set, the item ref's
        // revision is used and the router ref is ignored.
        if (!Utils.isEmpty(attachedToGbo.getItemRef()))
        {
            ItemBOHandle handle = new ItemBOHandle(attachedToGbo.getItemRef());
            String rev = handle.getRevision();
            return getRevisionEnum(rev);
        }
        else if (!Utils.isEmpty(attachedToGbo.getOperationRef()))
        {
            OperationBOHandle handle = new OperationBOHandle(attachedToGbo.getOperationRef());
            String rev = handle.getRevision();
            return getRevisionEnum(rev);
        }
        else if (!Utils.isEmpty(attachedToGbo.getRouterRef()))
        {
            RouterBOHandle handle = new RouterBOHandle(attachedToGbo.getRouterRef());
            String rev = handle.getRevision();
            return getRevisionEnum(rev);
        }
        else
        {
            // Reached when only refs without revisions are set, such as a resource or shop order
            // ref, or when none is set at all; unlike getKeysMap, this branch does not throw.
            return RevisionEnum.DEFINED;
        }
    }

    /**
     * Return AttachedToGBO keys of the first ref that is set.
     * 
     * @throws BusinessException if no ref is set
     */
    public static Map<String, String> getKeysMap(AttachedToGbo attachedToGbo) throws BusinessException
    {
    	// Stays null until a branch picks a ref; each branch builds and returns a fresh map, so
    	// the caller gets its own instance.
    	Map<String, String> keys = null;
        String rev;
        
        // Refs are checked as item, operation, resource, router, shop order, router step, SFC,
        // item group, work center, resource type, selection rule, then customer order. For
        // example, a gbo with both a shop order ref and an SFC ref returns only {shopOrder=...}.
        if (!Utils.isEmpty(attachedToGbo.getItemRef()))
        {
            ItemBOHandle handle = new ItemBOHandle(attachedToGbo.getItemRef());
            rev = handle.getRevision();
            keys = new HashMap<String, String>();
            keys.put("revision", rev);
            keys.put("item", handle.getItem());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getOperationRef()))
        {
            OperationBOHandle handle = new OperationBOHandle(attachedToGbo.getOperationRef());
            rev = handle.getRevision();
            keys = new HashMap<String, String>();
            keys.put("revision", rev);
            keys.put("operation", handle.getOperation());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getResourceRef()))
        {
            ResourceBOHandle handle = new ResourceBOHandle(attachedToGbo.getResourceRef());
            keys = new HashMap<String, String>();
            keys.put("resource", handle.getResource());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getRouterRef()))
        {
            // Router maps carry three entries, revision, router and routerType, where item and
            // operation maps carry two.
            RouterBOHandle handle = new RouterBOHandle(attachedToGbo.getRouterRef());
            rev = handle.getRevision();
            keys = new HashMap<String, String>();
            keys.put("revision", rev);
            keys.put("router", handle.getRouter());
            keys.put("routerType", handle.getRouterType());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getShopOrderRef()))
        {
            ShopOrderBOHandle handle = new ShopOrderBOHandle(attachedToGbo.getShopOrderRef());
            keys = new HashMap<String, String>();
            keys.put("shopOrder", handle.getShopOrder());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getRouterStepRef()))
        {
            // The step ref is wrapped as a plain BOHandle. Both the step id and the parent router
            // handle are derived from it through static RouterBOHandle helpers, and the router is
            // stored as its full handle string under routerRef rather than as separate name and
            // revision keys.
            BOHandle stepHandle = new BOHandle(attachedToGbo.getRouterStepRef());
            String stepId = RouterBOHandle.getRouterStepID(stepHandle);
            RouterBOHandle routerHandle = RouterBOHandle.getRouterHandleFromStepHandle(stepHandle);
            keys = new HashMap<String, String>();
            keys.put("stepId", stepId);
            keys.put("routerRef", routerHandle.toString());
            keys.put("stepId", stepId);
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getSfcRef()))
        {
            SFCBOHandle handle = new SFCBOHandle(attachedToGbo.getSfcRef());
            keys = new HashMap<String, String>();
            keys.put("sfc", handle.getSFC());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getItemGroupRef()))
        {
            ItemGroupBOHandle handle = new ItemGroupBOHandle(attachedToGbo.getItemGroupRef());
            keys = new HashMap<String, String>();
            keys.put("itemGroup", handle.getItemGroup());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getWorkCenterRef()))
        {
            WorkCenterBOHandle handle = new WorkCenterBOHandle(attachedToGbo.getWorkCenterRef());
            keys = new HashMap<String, String>();
            keys.put("workCenter", handle.getWorkCenter());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getResourceTypeRef()))
        {
            ResourceTypeBOHandle handle = new ResourceTypeBOHandle(attachedToGbo.getResourceTypeRef());
            keys = new HashMap<String, String>();
            keys.put("resourceType", handle.getResourceType());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getProfileSelectionRuleRef()))
        {
            ErpProfileSelectionRuleBOHandle handle = new ErpProfileSelectionRuleBOHandle(attachedToGbo.getProfileSelectionRuleRef());
            keys = new HashMap<String, String>();
            keys.put("selectionRule", handle.getSelectionRule());
            return keys;
        }
        else if (!Utils.isEmpty(attachedToGbo.getCustomerOrderRef()))
        {
            CustomerOrderBOHandle handle = new CustomerOrderBOHandle(attachedToGbo.getCustomerOrderRef());
            keys = new HashMap<String, String>();
            keys.put("customerOrder", handle.getCustomerOrder());
            return keys;
        }
        else
        {
            // A gbo whose refs are all empty ends here with an exception instead of an empty map,
            // so callers can rely on a returned map never being empty.
            throw new BusinessException(9999);
        }
    }

    /**
     * Maps "*" to ANY, "#" to CURRENT and anything else to DEFINED.
     */
    public static RevisionEnum getRevisionEnum(String theRev)
    {
        // Calling equals on the constant means a null revision does not throw and falls through to
        // DEFINED. For example, "*" gives ANY, "#" gives CURRENT, and any other revision text
        // gives DEFINED.
        if (STAR.equals(theRev))
        {
            return RevisionEnum.ANY;
        }
        else if (POUND.equals(theRev))
        {
            return RevisionEnum.CURRENT;
        }
        else
        {
            return RevisionEnum.DEFINED;
        }
    }

    /**
     * Revision marker that getRevisionEnum maps to ANY.
     */
    private static final String STAR = "*";

    /**
     * Revision marker that getRevisionEnum maps to CURRENT.
     */
    private static final String POUND = "#";
}
