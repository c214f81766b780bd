package com.sap.me.frame;

import com.sap.me.demand.CustomerOrderBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.nonconformance.DispositionFunctionBOHandle;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.ResourceTypeBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemGroupBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;

import java.io.Serializable;

/**
 * Generic BOHandle used for parsing handles into components used
 * for translation module code.
 *
 */
public class GBOHandle implements Serializable  {


    private static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Used only for types that have a revision (operation, item and router). For example,
     * operation "OP1" with revision "A" gives "OP1/A".
     */
    private static final String REVISION_DELIMITER = "/";
    
    /**
     * Every field stays null, and _type stays -1, until parseHandle matches a handle type. If
     * nothing matches, they keep those values.
     */
    private BOHandle _handle;
    private String _site;
    private String _entityValue;
    private String _revision;
    private String _entityValueWithRevision;
    private String _entityDefaultLabel;
    private String _entityWithRevisionDefaultLabel;
    private int _type;

    /**
     * Construct a generic handle wrapping the given BOHandle.
     */
    public GBOHandle( BOHandle handle) {
        _handle = handle;
        _site = null;
        _entityValue = null;
        _revision = null;
        _entityValueWithRevision = null;
        _entityDefaultLabel = null;
        _entityWithRevisionDefaultLabel = null;
        _type = -1;
    }


    /**
     * Get the site
     */
    String getSite() {
        // Like the other accessors, this returns null until parseHandle has run and matched.
        return (_site);
    }

    /**
     * Get the value
     */
    String getEntityValue() {
        return _entityValue;
    }

    /**
     * Get the revision
     */
    String getRevision() {
        return _revision;
    }

    /**
     * Get the value concatenated with a revision
     */
    String getEntityValueWithRevision() {
        return _entityValueWithRevision;
    }

    /**
     * Get the default label
     */
    String getEntityDefaultLabel() {
        return _entityDefaultLabel;
    }
    
    /**
     * Get the default label with revision
     */
    String getEntityWithRevisionDefaultLabel() {
        return _entityWithRevisionDefaultLabel;
    }

    /**
     * Get the type
     */
    int getType() {
        return _type;
    }
    

    /**
     * Main method used to parse all items
     * Notes:
     * 1.  Two methods are provided for getting the value: 
     * getEntityValue() and getEntityValueWithRevision()
     * getEntityValue() returns just the value without the revision
     * getEntityValueWithRevision() returns the value concatenated with
     * the revision.  If there is no revision for the type being processed
     * both methods will return the same value.
     * 2.  The parsing algorithm checks the handle against concrete BOHandle
     * types in turn and stops at the first one that matches.
     * 3.  Not all UI/BOHandles are supported.
     * 4.  Within a UI/BOHandle classification, concrete methods are used.
     * For example, for Operation Objects, the Operation specific
     * classes and methods are used to obtain components.  These can be found in the same packages
     * as the BO Interfaces - e.g the Operation classes are found in the
     * productdefinition package.
     */
    void parseHandle() {
        
        // A null handle, a null value or an empty value leaves every field at its constructed
        // default.
        String handleValue = _handle != null ? _handle.getValue() : null;
        if (_handle == null || handleValue == null || "".equals(handleValue)) {
        	return;
        }
        else {
        	
        
	        // Check to see if this is an Operation/Rev type 
	        if (OperationBOHandle.isOperationHandle(_handle)) {
	            // The checks run in this order and the first match returns. If two checks accept
	            // the same handle, reordering them changes the result.
	            OperationBOHandle operationHandle = OperationBOHandle.convert(_handle);
	            // The numeric type codes are what getType reports. Changing one changes what
	            // callers see.
	            _type = 0;
	            _site = operationHandle.getSite();
	            _entityValue = operationHandle.getOperation();
	            _revision = operationHandle.getRevision();   
	            // Plain string concatenation is used here, so a null revision yields "OP1/null"
	            // rather than "OP1".
	            _entityValueWithRevision = _entityValue + REVISION_DELIMITER + _revision;
	            _entityDefaultLabel = "operation.default.LABEL";
	            _entityWithRevisionDefaultLabel = "operation/Rev.default.LABEL"; 
	            return;
	        }    
	        
	    	// Check to see if this is an Item/Rev type
	        else if (ItemBOHandle.isItemHandle(_handle)) {
	            ItemBOHandle itemBOHandle = ItemBOHandle.convert(_handle);
	            _type = 1;
	            _site = itemBOHandle.getSite();
	            _entityValue = itemBOHandle.getItem();
	            _revision = itemBOHandle.getRevision();
	            _entityValueWithRevision = _entityValue + REVISION_DELIMITER + _revision;      
	            _entityDefaultLabel = "item.default.LABEL";
	            _entityWithRevisionDefaultLabel = "itemRev.default.LABEL"; 
	            return;
	        }    	

	        // Check to see if this is an Item Group
	        else if (ItemGroupBOHandle.isItemGroupHandle(_handle)) {
	            ItemGroupBOHandle itemGroupHandle = ItemGroupBOHandle.convert(_handle);
	            _type = 11;
	            _site = itemGroupHandle.getSite();
	            _entityValue = itemGroupHandle.getItemGroup();
	            // Item groups have no revision, so _revision stays null, the value with revision
	            // equals the plain value, and both labels use the same key.
	            _entityValueWithRevision = _entityValue;      
	            _entityDefaultLabel = "itemGroup.default.LABEL";
	            _entityWithRevisionDefaultLabel = "itemGroup.default.LABEL"; 
	            return;
	        }    

	        // Check to see if this is a Resource
	        else if (ResourceBOHandle.isResourceHandle(_handle)) {
	            ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(_handle);
	            _type = 2;
	            _site = resourceBOHandle.getSite();
	            _entityValue = resourceBOHandle.getResource();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "resource.default.LABEL";
	            _entityWithRevisionDefaultLabel = "resource.default.LABEL";       
	            return;
	        }    

	        // Check to see if this is a Work Center
	        else if (WorkCenterBOHandle.isWorkCenterHandle(_handle)) {
	            WorkCenterBOHandle workCenterBOHandle = WorkCenterBOHandle.convert(_handle);
	            _type = 4;
	            _site = workCenterBOHandle.getSite();
	            _entityValue = workCenterBOHandle.getWorkCenter();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "workCenter.default.LABEL";
	            _entityWithRevisionDefaultLabel = "workCenter.default.LABEL";       
	            return;
	        }    

	        // Check to see if this is a Shop Order Object
	        else if (ShopOrderBOHandle.isShopOrderHandle(_handle)) {
	            ShopOrderBOHandle shopOrderBOHandle = ShopOrderBOHandle.convert(_handle);
	            _type = 5;    
	            _site = shopOrderBOHandle.getSite();
	            _entityValue = shopOrderBOHandle.getShopOrder();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "shoporder.default.LABEL";
	            _entityWithRevisionDefaultLabel = "shoporder.default.LABEL";       
	            return;
	        }    
	        
	        
	        // Check to see if this is a Customer Order Object
	        else if (CustomerOrderBOHandle.isCustomerOrderHandle(_handle)) {
	            CustomerOrderBOHandle customerOrderHandle = CustomerOrderBOHandle.convert(_handle);
	            _type = 12;    
	            _site = customerOrderHandle.getSite();
	            _entityValue = customerOrderHandle.getCustomerOrder();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "customerOrder.default.LABEL";
	            _entityWithRevisionDefaultLabel = "customerOrder.default.LABEL";       
	            return;
	        }    

	        // Check to see is it is a Router                
			else if (RouterBOHandle.isRouterHandle(_handle)) {
			    RouterBOHandle routerBOHandle = RouterBOHandle.convert(_handle);
			    _type = 6;
	            _site = routerBOHandle.getSite();
	            _entityValue = routerBOHandle.getRouter();
	            _revision = routerBOHandle.getRevision();
	            _entityValueWithRevision = _entityValue + REVISION_DELIMITER + _revision;
	            _entityDefaultLabel = "router.default.LABEL";
	            _entityWithRevisionDefaultLabel = "routerRev.default.LABEL";       
			    return;
			}
			    
	        // Check to see is it is a Router Step
	        // NOTE!!!! NO Concrete Class - USE RouterBOHandle Class
	        else if (RouterBOHandle.isRouterStepHandle(_handle)) {

	            // Special case: components are read directly from the handle
	            _type = 7;
	            // Router steps have no concrete handle class, so the site is read from component
	            // index 2 of the raw handle. The step ID comes from a static RouterBOHandle
	            // helper.
	            _site = _handle.getComponent(2);
	            _entityValue = RouterBOHandle.getRouterStepID(_handle);
                _entityValueWithRevision = _entityValue;
                _entityDefaultLabel = "ROUTER_STEP.default.LABEL";
                _entityWithRevisionDefaultLabel = "ROUTER_STEP.default.LABEL"; 
	            return;
	        }            

	        // Check to see is it is a SFC
	        else if (SFCBOHandle.isSFCHandle(_handle)) {
	            SFCBOHandle sfcBOHandle = SFCBOHandle.convert(_handle);
	            // SFC, resource type, incident number and disposition function follow the same
	            // pattern: no revision, and the same label key for both labels.
	            _type = 8;   
	            _site = sfcBOHandle.getSite();
	            _entityValue = sfcBOHandle.getSFC();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "sfc.default.LABEL";
	            _entityWithRevisionDefaultLabel = "sfc.default.LABEL";       
				return;
			}         

	        // Check to see is it is a Resource Type
	        else if (ResourceTypeBOHandle.isResourceTypeHandle(_handle)) {
	            ResourceTypeBOHandle resourceTypeBOHandle = ResourceTypeBOHandle.convert(_handle);
	            _type = 3;   
	            _site = resourceTypeBOHandle.getSite();
	            _entityValue = resourceTypeBOHandle.getResourceType();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "resourceType.default.LABEL";
	            _entityWithRevisionDefaultLabel = "resourceType.default.LABEL";       
	            return;
	        }    

			
	        // Check to see is it is a Incident Number
			else if (IncidentNumberBOHandle.isIncidentNumberBOHandle(_handle)) {
	            IncidentNumberBOHandle incidentNumberBOHandle = IncidentNumberBOHandle.convert(_handle);
	            _type = 9;    
	            _site = incidentNumberBOHandle.getSite();
	            _entityValue = incidentNumberBOHandle.getIncidentNumber();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "INCIDENT_NUMBER.default.LABEL";
	            _entityWithRevisionDefaultLabel = "INCIDENT_NUMBER.default.LABEL";       
	            return;
	        }
			    
	        // Check to see is it is a Disposition Function
			else if (DispositionFunctionBOHandle.isDispositionFunctionBOHandle(_handle)) {
	            DispositionFunctionBOHandle dispositionFunctionBOHandle = DispositionFunctionBOHandle.convert(_handle);
	            _type = 10;    
	            _site = dispositionFunctionBOHandle.getSite();
	            _entityValue = dispositionFunctionBOHandle.getDispositionFunction();  
	            _entityValueWithRevision = _entityValue;
	            _entityDefaultLabel = "DISPOSITION_FUNCTION.default.LABEL";
	            _entityWithRevisionDefaultLabel = "DISPOSITION_FUNCTION.default.LABEL";       
	            return;
	        }		        
    	}
    }
}
