/*
 * Turns web-service reference objects into the basic configuration objects of the matching domain
 * services. Every public method follows one pattern. A null reference returns null at once.
 * Otherwise the method fetches the service from the ServiceLocator by its registered name, fills a
 * request with key fields copied from the reference, and returns whatever the service's resolve
 * method gives back. Not-found and other failures come from the services and propagate as the
 * declared exceptions. All members are static and the class holds no state, so the methods can be
 * called in any order.
 */
package com.sap.me.webservice.util;

import com.sap.me.common.RouterType;
import com.sap.me.demand.FindShopOrderByKeyFieldsRequest;
import com.sap.me.demand.ShopOrderBasicConfiguration;
import com.sap.me.demand.ShopOrderNotFoundException;
import com.sap.me.demand.ShopOrderServiceInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.messaging.FindMessageTypeRequest;
import com.sap.me.messaging.InvalidMessageTypeException;
import com.sap.me.messaging.MessageTypeBasicConfiguration;
import com.sap.me.messaging.MessageTypeConfigurationServiceInterface;
import com.sap.me.plant.FindResourceByKeyFieldsRequest;
import com.sap.me.plant.ResourceBasicConfiguration;
import com.sap.me.plant.ResourceConfigurationServiceInterface;
import com.sap.me.plant.ResourceNotFoundException;
import com.sap.me.productdefinition.FindItemGroupByKeyFieldsRequest;
import com.sap.me.productdefinition.InvalidOperationException;
import com.sap.me.productdefinition.ItemBasicConfiguration;
import com.sap.me.productdefinition.ItemConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemGroupBasicConfiguration;
import com.sap.me.productdefinition.ItemGroupConfigurationServiceInterface;
import com.sap.me.productdefinition.ItemSearchRequest;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.OperationConfigurationServiceInterface;
import com.sap.me.productdefinition.OperationSearchRequest;
import com.sap.me.productdefinition.RouterBasicConfiguration;
import com.sap.me.productdefinition.RouterConfigurationServiceInterface;
import com.sap.me.productdefinition.RouterKeyFields;
import com.sap.me.productdefinition.RouterNotFoundException;
import com.sap.xi.me.ItemGroupRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.MessageTypeRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.ShopOrderRef;

public class ObjectResolver
{

    /**
     * Resolves by router name, revision and router type together. A reference whose
     * getRouterType() is null passes the null check but throws NullPointerException when the type
     * is converted.
     */
    public static RouterBasicConfiguration resolveRouterRef(
        final RouterRef routerRef)
        throws RouterNotFoundException, BusinessException
    {
        // Returning before the ServiceLocator call means no service is fetched for an absent
        // reference. Callers must handle a null result as well as the declared exceptions.
        if ( isNullObject(routerRef) )
            return null;
        
        RouterConfigurationServiceInterface routerCfg =
            (RouterConfigurationServiceInterface ) 
                ServiceLocator.getService("RouterConfigurationService");
        RouterKeyFields request = new RouterKeyFields();
        request.setRouter(routerRef.getRouter());
        request.setRevision(routerRef.getRevision());
        // The reference's router type is a different class from the domain RouterType, so it is
        // converted through its value string. The conversion therefore depends on both types using
        // the same value strings.
        request.setRouterType( 
            RouterType.fromValue(routerRef.getRouterType().value()) );
        RouterBasicConfiguration ref = 
            routerCfg.resolveRouterByKeyFields(request);

        return ref;
    }

    /**
     * Only the message type name serves as the key; no other field of the reference is read.
     */
    public static MessageTypeBasicConfiguration resolveMessageTypeRef(
        final MessageTypeRef messageTypeRef)
        throws InvalidMessageTypeException, BusinessException
    {
        if ( isNullObject(messageTypeRef) )
            return null;

        MessageTypeConfigurationServiceInterface messageTypeCfg = 
            (MessageTypeConfigurationServiceInterface) 
                ServiceLocator.getService("MessageTypeConfigurationService");
        
        FindMessageTypeRequest findMessageTypeRequest = new FindMessageTypeRequest();
        findMessageTypeRequest.setMessageType( messageTypeRef.getMessageType() );

        MessageTypeBasicConfiguration ref = 
            messageTypeCfg.resolveMessageType( 
                findMessageTypeRequest );

        return ref;
    }

    /**
     * Operation name and revision are copied as given, with no check here. How a null revision is
     * treated is left to the operation service.
     */
    public static OperationBasicConfiguration resolveOperationRef(
        final OperationRef operationRef)
        throws InvalidOperationException, BusinessException
    {
        if ( isNullObject(operationRef) )
            return null;

        OperationConfigurationServiceInterface operationCfg =
            (OperationConfigurationServiceInterface) 
                ServiceLocator.getService("OperationConfigurationService");

        OperationSearchRequest operationSearchRequest = 
            new OperationSearchRequest();
        operationSearchRequest.setOperation( operationRef.getOperation() );
        operationSearchRequest.setRevision( operationRef.getRevision());

        OperationBasicConfiguration ref =
            operationCfg.resolveOperationRef(operationSearchRequest);
        return ref;
    }

    public static ResourceBasicConfiguration resolveResourceRef(
        final ResourceRef resourceRef)
        throws ResourceNotFoundException, BusinessException
    {
        if ( isNullObject(resourceRef) )
            return null;
        
        // The variable named routerCfg holds the resource configuration service, not a router
        // service.
        ResourceConfigurationServiceInterface routerCfg =
            (ResourceConfigurationServiceInterface) 
                ServiceLocator.getService(
                    "ResourceConfigurationService");
        FindResourceByKeyFieldsRequest findResourceByKeyFieldsRequest = 
            new FindResourceByKeyFieldsRequest();
        // The resource name is unwrapped with getValue(), so getResource() must be non-null even
        // though the reference itself passed the null check.
        findResourceByKeyFieldsRequest.setResource( 
            resourceRef.getResource().getValue() );
        
        ResourceBasicConfiguration ref =
            routerCfg.resolveResource(
                findResourceByKeyFieldsRequest);

        return ref;
    }

    /**
     * Looks up by shop order name only, taken straight from getShopOrder() without unwrapping.
     */
    public static ShopOrderBasicConfiguration resolveShopOrderRef(
        final ShopOrderRef shopOrderRef)
        throws ShopOrderNotFoundException, BusinessException
    {
        if ( isNullObject(shopOrderRef) )
            return null;

        ShopOrderServiceInterface shopOrderService = 
            (ShopOrderServiceInterface)
                ServiceLocator.getService("ShopOrderService");
        FindShopOrderByKeyFieldsRequest findShopOrderByKeyFieldsRequest = 
            new FindShopOrderByKeyFieldsRequest();
        findShopOrderByKeyFieldsRequest.setShopOrder(shopOrderRef.getShopOrder());
        
        ShopOrderBasicConfiguration ref = 
            shopOrderService.resolveShopOrder(findShopOrderByKeyFieldsRequest);

        return ref;
    }
    
    public static ItemGroupBasicConfiguration resolveItemGroupRef(
        final ItemGroupRef itemGroupRef)
          throws InvalidFieldException, BusinessException
    {
        if (isNullObject(itemGroupRef))
        {
            return null;
        }
        ItemGroupConfigurationServiceInterface itemGroupCfg = 
            (ItemGroupConfigurationServiceInterface) ServiceLocator.getService("ItemGroupConfigurationService");

        FindItemGroupByKeyFieldsRequest request = new FindItemGroupByKeyFieldsRequest();
        // As with resources, the item group name is unwrapped, so getItemGroup() must not be null
        // or a NullPointerException is thrown here.
        request.setItemGroup(itemGroupRef.getItemGroup().getValue());
        
        ItemGroupBasicConfiguration itemGroupBasicCfg = itemGroupCfg.resolveItemGroupRef(request);
        
        return itemGroupBasicCfg;
    }

    /**
     * Passes item name and revision together, following the same pattern as resolveOperationRef.
     */
    public static ItemBasicConfiguration resolveItemRef(
        final ItemRef itemRef)
          throws InvalidFieldException, BusinessException
    {
        if (isNullObject(itemRef))
        {
            return null;
        }
        ItemConfigurationServiceInterface itemCfg =
            (ItemConfigurationServiceInterface) ServiceLocator.getService("ItemConfigurationService");

        ItemSearchRequest itemSearchRequest = new ItemSearchRequest();
        itemSearchRequest.setItem(itemRef.getItem());
        itemSearchRequest.setRevision(itemRef.getRevision());
        
        ItemBasicConfiguration itemBasicConfiguration = itemCfg.resolveItemRef(itemSearchRequest);
        
        return itemBasicConfiguration;
    }

    /**
     * Tests only the reference itself. A non-null reference with empty or null fields goes on to
     * the service, which decides how to treat it.
     */
    private static boolean isNullObject(
        final Object obj)
    {
        return obj == null;
    }

}
