/*
 * Adapts the item configuration services to a BOHandle, Data and BasicBOBeanException style of
 * API. getProperties resolves a revision marker ("#" or "*") through getCurrentRevision, then
 * reads the configuration through the internal service and maps it to Data. Business exceptions
 * from either service are turned into BasicBOBeanException by Exceptions.convert. Both services
 * must be set through the setters before any call, because the getters only return the fields.
 */
package com.sap.me.productdefinition.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.ItemSearchResult;
import com.sap.me.productdefinition.internal.ItemConfigurationInternalServiceInterface;

public class ItemConfigurationServiceAdapter implements ItemConfigurationServiceAdapterInterface {
	private ItemConfigurationServiceInterface itemConfigurationService;
	private ItemConfigurationInternalServiceInterface itemConfigurationInternalService;

	private static final String ITEM_BO = "ITEM_BO";
	private static final String VALUE = "VALUE";

	/**
	 * Returns the revision part of the item's current-revision reference. It returns null when the
	 * service gives no reference or reports the item as not found; in that case the error is
	 * logged rather than thrown.
	 */
	public String getCurrentRevision(BOHandle itemBOHandle) throws BasicBOBeanException {
		String revision = null;
		ObjectReference currentItemRevHandle = null; 
		try {
			// The handle's string form serves as the object reference passed to the service.
			currentItemRevHandle = getItemConfigurationService().resolveCurrentRevision(new ObjectReference(itemBOHandle.toString()));		
			if (currentItemRevHandle != null) {
				ItemBOHandle itemHandle = new ItemBOHandle(currentItemRevHandle.getRef());
				if (itemHandle != null)
					revision = itemHandle.getRevision();			
			}
			return revision;
		} catch (ObjectNotFoundException onf) {
			// Return null if not found w/o exception
			Utils.errorMsg(onf);
			return null;
		} catch (BusinessException be) {
			throw Exceptions.convert(be);
		}
	}

    /**
     * Returns the item configuration as Data, or null when the internal service finds no
     * configuration for the resolved handle.
     */
    public Data getProperties(BOHandle itemBOHandle, String name) throws BasicBOBeanException {

        ItemBOHandle itemHandle = ItemBOHandle.convert(itemBOHandle);
        String rev = itemHandle.getRevision();
        // A handle with no revision part cannot be resolved, so it fails with error 10002, naming
        // "Revision" as the component.
        if (rev == null) {
            throw new BasicBOBeanException(10002, new Data("COMPONENT", "Revision"));
        }
        //if current revision, get the current revision.
        if ("#".equals(rev) || "*".equals(rev)) {
            // Both "#" and "*" mean the current revision here. For example, item X with revision
            // "*" whose current revision is "B" is read as item X, revision "B".
            rev = getCurrentRevision(itemHandle);
            if (rev == null) {
                //if no current revision, throw an exception
            	// However check whether an item exists, use the findItemConfiguration method
            	ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
            	// With no current revision, a search over all revisions ("*") of the item chooses
            	// the error. If any revision is found the item exists, so error 14900 carries the
            	// handle; if none is found, error 17873 carries the item name.
            	itemSearchRequest.setItem(itemHandle.getItem());
            	itemSearchRequest.setRevision("*");
            	ItemSearchResult itemSearchResult = null;
            	try {
	        		itemSearchResult = getItemConfigurationService().findItemConfiguration(itemSearchRequest);
                } catch (ObjectNotFoundException onf) {
                	// if not found will not break any logic below
                	// Return null or an empty result.
                	Utils.errorMsg(onf);
                	// A not-found search counts as an empty result, which leads to error 17873.
                	itemSearchResult = null;
                } catch (BusinessException be) {
                	throw Exceptions.convert(be);
                }
            	if (itemSearchResult != null && itemSearchResult.getItemList() != null && !itemSearchResult.getItemList().isEmpty()) {
				    //Exception Use ITEM EXCEPTION MESSAGE(Invalid Revision)
		            throw new BasicBOBeanException(14900, new Data(ITEM_BO, itemHandle));
                } else {
				    //Exception Use ITEM EXCEPTION MESSAGE
		            throw new BasicBOBeanException(17873, new Data(VALUE, itemHandle.getItem()));
                }
            }
            // The handle is rebuilt with the resolved revision so that the internal lookup below
            // gets a concrete revision instead of a marker.
            itemHandle = new ItemBOHandle(itemHandle.getSite(), itemHandle.getItem(), rev);
        }

        ItemConfiguration itemConfiguration = null;
        Data itemData = null;
    	try {
    		// When no configuration is found, itemData stays null and null is returned.
    		itemConfiguration = getItemConfigurationInternalService().findItemConfigurationInternal(new ObjectReference(itemHandle.toString()));
        	if (itemConfiguration != null)
        		itemData = MapperFactory.mapToData(itemConfiguration); 
        } catch (BusinessException be) {
        	throw Exceptions.convert(be);
        }

        // send an info message if tracing is enable
        if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
            Utils.debugMsg("ItemConfigurationServiceAdapter.itemData:" + itemData);
        }

        return itemData;
    }


	/**
	 * @return the itemConfigurationService
	 */
	public ItemConfigurationServiceInterface getItemConfigurationService() {
		return itemConfigurationService;
	}

	/**
	 * @param itemConfigurationService the itemConfigurationService to set
	 */
	public void setItemConfigurationService(ItemConfigurationServiceInterface itemConfigurationService) {
		this.itemConfigurationService = itemConfigurationService;
	}

	/**
	 * @return the itemConfigurationInternalService
	 */
	public ItemConfigurationInternalServiceInterface getItemConfigurationInternalService() {
		return itemConfigurationInternalService;
	}

	/**
	 * @param itemConfigurationInternalService the itemConfigurationInternalService to set
	 */
	public void setItemConfigurationInternalService(ItemConfigurationInternalServiceInterface itemConfigurationInternalService) {
		this.itemConfigurationInternalService = itemConfigurationInternalService;
	}
}
