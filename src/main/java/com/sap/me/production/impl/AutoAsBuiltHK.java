/*
 * Hook that, after a shop order is released or closed, records the SFCs of pegged child orders as
 * assembled components of the parent order's SFCs and then settles their inventory. On release, it
 * checks each input row: the order must be a single-quantity collector kit whose pegged children
 * are all installation orders. It then resolves the row's operation and matches each missing BOM
 * component to a pegged child order by item. The child's first SFC is registered as inventory and
 * submitted as one planned, transactional assembly per row, and afterwards the quantity of every
 * inventory record it added is negated. On close, it walks the SFCs of the parent of the closed
 * order, skips scrapped, empty or deleted ones, and marks still-planned assembly records whose
 * inventory is an SFC of the closed order as unplanned before consuming that inventory.
 * isValidHookPoint gates both paths, and processDataForErrors turns an error entry in the assembly
 * result into an exception.
 */
package com.sap.me.production.impl;

import com.sap.me.datatype.DataValueAdapterInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.demand.ShopOrderTypeBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.inventory.InventoryConsumeRequest;
import com.sap.me.inventory.InventoryServiceAdapterInterface;
import com.sap.me.inventory.InventoryServiceInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.ItemConfigurationServiceAdapterInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.productdefinition.RouterBOInterface;
import com.sap.me.production.DataTypeBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * AutoAsBuiltHK - This class will assemble components automatically at 
 * specified hook points. It runs in both the POST_ORDER_CLOSE and
 * POST_ORDER_RELEASE hooks.
 */

public class AutoAsBuiltHK implements HookableInterface
{
  /**
   * Used only on the close path for debug output; the release path writes through the Utils trace
   * instead.
   */
  private static final Logger log = Logger.getLogger(AutoAsBuiltHK.class);
  
  /**
   * Filled lazily by getItemConfigServiceAdapter, and read only through that getter, so callers
   * get the located service rather than null.
   */
  private ItemConfigurationServiceAdapterInterface itemConfigServiceAdapter;

  /**
   * The hook method.
   *
   * @param inData - Data element contain the data to be verified and the hook point.
   *
   * @return Data - Null if the hook point is not valid or all components are already assembled, otherwise inData.
   *
   * @throws BasicBOBeanException - Thrown if a pegged child order or its assembly data is not suitable for auto assembly.
   */
  
  public Data execute(Data inData) throws BasicBOBeanException
  {
    if(Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("in AutoAsBuiltHK.execute w/ inData = " + inData);

    // An unknown or missing hook point ends the hook with null before any service is looked up.
    if (!isValidHookPoint(inData))
    {
      if(Utils.isTraceEnabled(Utils.GENERAL))
        Utils.traceMsg("not a valid hook point...leaving!");

      return null;
    }
    
    // All services are looked up on every call, though the router, operation, item and data value
    // services are used only on release and the status service only on close.
    DataValueAdapterInterface adtService = (DataValueAdapterInterface) ServiceLocator.getService("DataValueAdapter");
    ShopOrderBOInterface shopOrderService = (ShopOrderBOInterface) ServiceLocator.getService("ShopOrderBO");
    SFCBOInterface sfcService = (SFCBOInterface) ServiceLocator.getService("SFCBO");
    SFCBOMBOInterface sfcBOMService = (SFCBOMBOInterface) ServiceLocator.getService("SFCBOMBO");
    StatusBOInterface statusService = (StatusBOInterface) ServiceLocator.getService("StatusBO");
    ItemBOInterface itemService = (ItemBOInterface) ServiceLocator.getService("ItemBO");
    RouterBOInterface routerService = (RouterBOInterface) ServiceLocator.getService("RouterBO");
    OperationBOInterface operService = (OperationBOInterface) ServiceLocator.getService("OperationBO");
    InventoryBOInterface invService = (InventoryBOInterface) ServiceLocator.getService("InventoryBO");
    InventoryServiceAdapterInterface inventoryServiceAdapter = (InventoryServiceAdapterInterface) ServiceLocator.getService("InventoryServiceAdapter");
    InventoryServiceInterface inventoryService = (InventoryServiceInterface) ServiceLocator.getService("com.sap.me.inventory",
          "InventoryService");
    // Used only on the close path, to take the sfc.default.LABEL text for the DATA_TAG of consumed
    // inventory.
    ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

    ShopOrderBOHandle shopOrderHandle;
    // The same order handle serves every row: the kit order on release, and the order being closed
    // on close.
    shopOrderHandle = (ShopOrderBOHandle) inData.get("SHOP_ORDER_BO");
    
    // The empty default keeps the equals checks below from failing; isValidHookPoint has already
    // limited this to the two handled values.
    String hookPoint = inData.getString("HOOK_POINT", "");
    String site = inData.getString("SITE", null);

    // Used after the row loop to turn each added inventory quantity into its negative, for example
    // 3 becomes -3.
    BigDecimal MINUS_ONE = BigDecimal.valueOf(-1);
    BigDecimal qty = null;
    Data invData = null;

    Data rowData = null;

    // Collects every inventory record added during release, so all of them can be negated and
    // updated once every row has been assembled.
    ArrayList<Data> inventorySfc = new ArrayList<>(); // the sfc inventory data

    int inDataSize = inData.size();
    
    if (hookPoint.equals("POST_ORDER_RELEASE"))
    {      
      // Each row is read for its own operation, router, SFC, activity, site and user values; the
      // shop order handle and site come from the top level of inData.
      for (int i = 0; i < inDataSize; i++)
      {
        rowData = inData.extractRow(i);
  
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("rowData = " + rowData);        
  
        // A non-kit order ends the whole hook with inData; a kit with a pegged child that is not
        // an installation order throws instead.
        if(!isCorrectProductionOrder(shopOrderHandle, shopOrderService, itemService))
          return(inData);
  
  
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("still executing after check for installation or kit SO...");
        
        // Get any components from the BOM
        Data componentData = null;
  
        // Use operation from input data (inData)
        Data sfcData = new Data("SITE", site);
  
        // The row's own operation wins; the router's steps are consulted only when the row carries
        // no operation.
        OperationBOHandle operationHandle = OperationBOHandle.convert(rowData.getHandle("OPERATION_BO"));
  
        //if operation is null get the step from the router. If there are multiple steps
        //get the current step, but for now just the first one.
        if(operationHandle != null)
          sfcData.put("OPERATION", operationHandle.getOperation());
        else
        {
          BOHandle routerHandle = rowData.getHandle("ROUTER_BO");
  
          if(routerHandle == null)
            return(inData);
  
          // Only the operation of the first returned step row is used.
          Data routerOperationData = routerService.getSteps(routerHandle, true);
          
          if(routerOperationData != null && routerOperationData.size() > 0)
            operationHandle = OperationBOHandle.convert(routerOperationData.getHandle("OPERATION_BO"));
  
          // With no operation from either source the whole hook returns inData, not just this row.
          if(operationHandle == null)
            return(inData);
  
          sfcData.put("OPERATION", operationHandle.getOperation());
        }
  
        // SFC_LIST holds a single row with this row's SFC, so the component request covers one SFC
        // at the resolved operation.
        sfcData.put("SFC_LIST", new Data("SFC", SFCBOHandle.convert(rowData.getHandle("SFC_BO")).getSFC()));
  
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("calling getMultipleSFCBOMComponents w data = " + sfcData);
        
        // An SFC with no BOM record is skipped with continue, so the remaining rows still run.
        Data sfcBOMData = sfcBOMService.getSFCBOMBO(SFCBOHandle.convert(rowData.getHandle("SFC_BO")));
  
        if (sfcBOMData == null || sfcBOMData.size() == 0)
        {
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("There are no components to assemble for this SFC at Operation, go to next sfc");
  
          continue;
        }
  
        try
        {
          componentData = sfcBOMService.getMultipleSFCBOMComponents(sfcData);
          
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("result from getMultipleSFCBOMComponents = \n" + componentData);
        }
        catch (BasicBOBeanException ex)
        {
          // Only the two codes the trace below names as all components already assembled are
          // swallowed; any other error propagates.
          if (ex.getError() != 13096 && ex.getError() != 13097)
            throw ex;
          
          Utils.traceMsg("caught error 13096 or 13097 (all comps already assembled) so exiting", Utils.ERRORTRACE);
          
          // Returning null here ends the hook for all remaining rows and also skips the inventory
          // negation loop after the row loop.
          return null;
        }
  
        // Pegged child orders supply, by item, the first SFC to record as each missing component;
        // with none, the row is skipped.
        Data peggedSOs = shopOrderService.getPeggedShopOrders(shopOrderHandle);
        
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("peggedSOs = " + peggedSOs);
  
        if (peggedSOs == null || peggedSOs.size() <= 0)
          continue;  
  
        //NOW, for any components that are still left in #componentData, process them.
        Data assembleData = new Data();
        Data identifierList = new Data();
  
        // Only components still listed as missing are assembled; with no such entry the loop below
        // builds nothing and no assembly call is made for this row.
        Data missingData = (Data) componentData.get("MISSING_COMPONENTS");
  
        assembleData.copyFrom("ACTIVITY", rowData);
        assembleData.copyFrom("SITE", rowData);
        assembleData.copyFrom("USER_BO", rowData);
  
        assembleData.put("OPERATION_BO", operationHandle);
        // The result replaces assembleData, so the event, flags and identifier list are put into
        // the returned object.
        assembleData = operService.getEffectiveResource(assembleData);
  
        assembleData.put("EVENT", "baseFinished:AssemblyPoint");
        assembleData.put("CHECK_OPER", Boolean.TRUE);
        assembleData.put("IDENTIFIER_LIST", identifierList);
        assembleData.put("PLANNED", Boolean.TRUE);        
        
        String dataField = null;
  
        for (int j = 0; missingData != null && j < missingData.size(); j++)
        {
          Data tempData = missingData.extractRow(j);
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("tempData = " + tempData);
          
          // The current size is the index of the row this component adds, so every field put below
          // lands on the same new row; after two components it is 2.
          int listSize = identifierList.size();
          ItemBOHandle itemHandle = ItemBOHandle.convert(tempData.getHandle("COMPONENT_GBO"));
  
          String revision = null;
  
          if(itemHandle != null)
            revision = itemHandle.getRevision();
  
          // A revision of # is replaced with the item's current revision before the item is looked
          // up among the pegged orders and written to the identifier row.
          if(revision != null && "#".equals(revision))
          {
            revision = itemService.getCurrentRevision(itemHandle);
            itemHandle = new ItemBOHandle(itemHandle.getSite(),itemHandle.getItem(), revision);
          }
          
          
          //search full objectcontainer element to find the childShopOrder and childItem
          Data foundData = peggedSOs.find("ITEM_BO", itemHandle);
          BOHandle sfcHandleStr = null;
  
          // A component with no pegged child for its item, or a child with no first SFC, ends the
          // whole hook with inData; rows not yet reached are not assembled and no inventory is
          // negated.
          if(foundData == null)
            return(inData);
  
          sfcHandleStr = foundData.getHandle("FIRST_SFC_BO");
  
          if(sfcHandleStr == null)
            return(inData);
  
          SFCBOHandle sfcHandle = SFCBOHandle.convert(sfcHandleStr);
          String sfc = sfcHandle.getSFC(); //"childSFC"
  
          // The component's assembly data type decides whether the child SFC may be recorded as
          // the component identifier.
          DataTypeBOHandle dataTypeHandle = DataTypeBOHandle.convert(tempData.getHandle("ASSY_DATA_TYPE_BO"));
  
          Data assyFields = adtService.getProperties(dataTypeHandle,"ASSY_FIELD");
  
          // Every assembly field must be SFC or INVENTORY_ID_SFC; any other field, or a data type
          // with no fields, throws 13665 naming the item and the child order.
          if(assyFields != null && assyFields.size() > 0 )
          {
            for(int assyRow = 0; assyRow < assyFields.size(); assyRow++)
            {
              // dataField keeps the last row's value, and that value is the one stored in
              // ASSY_DATA below.
              dataField = assyFields.getString("DATA_FIELD", "", assyRow);
  
              if("INVENTORY_ID_SFC".equals(dataField) || "SFC".equals(dataField))
              {} // OK!
              else
              {
                ShopOrderBOHandle childSOHandle = new ShopOrderBOHandle(foundData.getString("PEGGED_SHOP_ORDER_BO", ""));
  
                if (Utils.isTraceEnabled(Utils.GENERAL))
                  Utils.traceMsg("Throw error because dataField is not SFC or INVENTORY_ID_SFC,\nitem = "
                          + itemHandle + "\nshop order = " + childSOHandle);
  
                Data errorData = new Data("ITEM_BO", itemHandle);
                errorData.put("SHOP_ORDER_BO", childSOHandle);
                throw new BasicBOBeanException(13665, errorData);
              }
            }
            
            // Each identifier row records the child SFC as the component, together with the BOM
            // component's handle, reference designator, location, quantity and sequence from the
            // missing-component row.
            identifierList.put("IDENTIFIER", sfc, listSize);
            identifierList.put("REVISION", itemHandle.getRevision(), listSize);
            identifierList.put("CT_COMPONENT", itemHandle.getItem(), listSize);
            identifierList.put("BOM_COMPONENT_BO", tempData.get("HANDLE"), listSize);
            identifierList.put("REF_DES", tempData.get("REF_DES"), listSize);
            identifierList.put("LOCATION", tempData.get("LOCATION"), listSize);
            identifierList.put("QTY", tempData.get("QTY"), listSize);
            identifierList.put("TIME_BASED", Boolean.FALSE, listSize);
            identifierList.put("TEST_PART", tempData.getBoolean("TEST_PART"), listSize);
            identifierList.put("SEQUENCE", tempData.get("SEQUENCE"), listSize);
            identifierList.put("SFC_DATA", tempData.get("SFC_DATA"), listSize);  
            identifierList.put("PLANNED", Boolean.TRUE, listSize);
  
            
            // ASSY_DATA stores the child SFC under the last assembly field read above.
            Data assyData = new Data("DATA_ATTR", sfc);
            assyData.put("DATA_FIELD", dataField);
            
            identifierList.put("ASSY_DATA", assyData, listSize);
  
            // The child SFC is registered as an inventory record whose context is the SFC itself,
            // for the resolved component item.
            invData = new Data();
            invData.put("SITE", site);
            invData.put("INVENTORY_ID", sfc);
            invData.put("INVENTORY_CONTEXT_GBO", sfcHandle);
            invData.put("ITEM_BO", itemHandle);
  
            // The on-hand quantity equals the child SFC's quantity; for an SFC of 1 the later
            // negation stores -1, the value the close path checks for.
            qty = sfcService.getSFCQty(sfcHandle);
            invData.put("QTY_ON_HAND", qty);
            
            if (Utils.isTraceEnabled(Utils.GENERAL))
              Utils.traceMsg("calling inventory.add w/ data = " + invData);
            
            inventorySfc.add(invData);
              
            inventoryServiceAdapter.validateAndAdd(invData); 
          }
          else
          {
            ShopOrderBOHandle childSOHandle = new ShopOrderBOHandle(foundData.getString("PEGGED_SHOP_ORDER_BO", ""));
  
            if (Utils.isTraceEnabled(Utils.GENERAL))
              Utils.traceMsg("Throw error because dataField is not SFC or INVENTORY_ID_SFC,\nitem = "
                      + itemHandle + "\nshop order = " + childSOHandle);
  
            Data errorData = new Data("ITEM_BO", itemHandle);
            errorData.put("SHOP_ORDER_BO", childSOHandle);
            throw new BasicBOBeanException(13665, errorData);
          }
        }
  
        Data result = null;
        // Assembly is submitted once per row, and only when at least one identifier row was built.
        if (identifierList.size() > 0)
        {
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("calling assembleMultipleSFCBOMComponents w/ data = \n" + assembleData);
          
          assembleData.put("ASSEMBLE_TRANSACTIONAL", "TRUE");
          result = sfcBOMService.assembleMultipleSFCBOMComponents(assembleData);
  
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("result = \n" + result);
          
          // processDataForErrors throws when the result carries an ERROR entry that is an
          // exception; otherwise processing continues with the next row.
          if (null != result && result.size() > 0)
          {
            processDataForErrors(result);
          }
        }
      }
      
      // Runs only after every row has been processed, and only when the hook was not ended early;
      // each QTY_ON_HAND is multiplied by -1.
      for (Data invFinalData : inventorySfc)
      {
        invFinalData.put("QTY_ON_HAND", invFinalData.getBigDecimal("QTY_ON_HAND").multiply(MINUS_ONE));

        Data readData = new Data();
        readData.put("HANDLE", new InventoryBOHandle(invFinalData.getString("SITE", null), invFinalData.getString("INVENTORY_ID", null)));
        // The stored record is read back by site and inventory ID to take its current
        // MODIFIED_DATE_TIME into the update.
        Data exData = invService.dbRead(readData);

        invFinalData.put("MODIFIED_DATE_TIME", exData.getDateTime("MODIFIED_DATE_TIME"));
        inventoryServiceAdapter.validateAndUpdate(invFinalData);
      }
    }
    else if (hookPoint.equals("POST_ORDER_CLOSE"))
    {
      // The parent order of the closed order holds the SFCs whose planned assemblies may point at
      // this order's SFCs; a null result means nothing is done.
      Data parentSOSFCData = shopOrderService.getParentOfPeggedShopOrder(shopOrderHandle);

      // parentSOSFCData is the parent of the shopOrderHandle we are closing
      // Null is a valid return value.
      if(log.isDebugEnabled()) {
        log.debug("parentSOSFCData: " + parentSOSFCData);
      }      

      // parentSOSFCData may hold several SFCs. getSFCBOMBO, which is called later, only takes
      // a single SFC, so every SFC in parentSOSFCData is processed one by one.

      Data parentSFCSData = null;
      SFCBOHandle parentSFCHandle = null;

      // SFC_DATA holds one row per SFC of the parent order.
      if(parentSOSFCData != null)
        parentSFCSData = (Data)parentSOSFCData.get("SFC_DATA");

      if(log.isDebugEnabled()) {
        log.debug("parentSFCSData: " + parentSFCSData);
      }
      if (parentSFCSData != null && parentSFCSData.size() > 0)
      {
        // A shop order can have several SFCs; each one is checked separately.
        for(int sfcRow = 0; sfcRow < parentSFCSData.size(); sfcRow++)
        {
         // Rows without an SFC handle are skipped.
         parentSFCHandle = SFCBOHandle.convert(parentSFCSData.getHandle("SFC_BO", sfcRow));
         if(parentSFCHandle!=null){
           // When no status is read, a null status handle is passed on to getStatusMeaningData.
           Data sfcStatusData = sfcService.getProperties(SFCBOHandle.convert(parentSFCHandle), "STATUS_BO");
           BOHandle sfcStatusHandle = null;
           if (sfcStatusData != null){
             sfcStatusHandle = sfcStatusData.getHandle("STATUS_BO");
           }
           Data statusData = StatusUtils.getStatusMeaningData(sfcStatusHandle);
           // SFCs whose status means Scrapped, Empty or Deleted are skipped; any other status goes
           // on to the BOM check.
           if (!statusService.isMeaningValue("Scrapped", statusData) && !statusService.isMeaningValue("Empty", statusData) && !statusService.isMeaningValue("Deleted", statusData))
           {
             // Only SFCs with a BOM record have their assembled components read.
             Data sfcBOMData = sfcBOMService.getSFCBOMBO(parentSFCHandle);
             if (Utils.isTraceEnabled(Utils.GENERAL))
               Utils.traceMsg("checking if SFC " + parentSFCHandle + " has a bom, sfcBOMData = " + sfcBOMData);
           
             if (sfcBOMData != null && sfcBOMData.size() > 0)
             {
               Data data = new Data();
               data.put("SFC_BO", parentSFCHandle);
               data.put("SITE", site);
           
               // Returns one row per assembly record of the parent SFC, each with its inventory,
               // component, planned flag and handle.
               Data tempAssembledData = sfcBOMService.getAssembledComponents(data);
             
               if (Utils.isTraceEnabled(Utils.GENERAL))
                 Utils.traceMsg("after call to getAssembledComponents, tempAssembledData  = " + tempAssembledData);
           
               if(log.isDebugEnabled()) {
                 log.debug("after call to getAssembledComponents, tempAssembledData  = " + tempAssembledData);
               }
           
               if(tempAssembledData != null && tempAssembledData.size() > 0)
               {
                 if (Utils.isTraceEnabled(Utils.GENERAL))
                   Utils.traceMsg("loop through assembled data for the sfc and update them to 'assembled' by setting planned to 'false'");
                 for(int assyRow = 0; assyRow < tempAssembledData.size(); assyRow++){
                   if (Utils.isTraceEnabled(Utils.GENERAL))
                     Utils.traceMsg("planned value for row " + assyRow + " = " + tempAssembledData.getString("PLANNED", "false", assyRow));
                  
                   if(log.isDebugEnabled()) {
                     log.debug("planned value for row " + assyRow + " = " + tempAssembledData.getString("PLANNED", "false", assyRow));
                   }
                  
                   String invID = null;
                   // The inventory ID of the assembly record is read as an SFC name of the same
                   // site to find which order that SFC belongs to.
                   InventoryBOHandle invHandle = InventoryBOHandle.convert(tempAssembledData.getHandle("INVENTORY_BO", assyRow));
                   if(invHandle != null)
                     invID = invHandle.getInventory();
                  
                   // the shop order of the sfc named as the entry's inventory
                   BOHandle sfcOrder = invID == null ? null : shopOrderService.getSFCParent(new SFCBOHandle(invHandle.getSite(), invID));
                     /* 
                      * if the entry is for an sfc of the order being closed, find the assembly record of the entry by sfcassyhandle and update it to PLANNED FALSE  
                      * then consume the inventory id.
                      */
                   if(shopOrderHandle.equals(sfcOrder) && tempAssembledData.getString("PLANNED","false",assyRow).equals("true")){
                     // HANDLE of the assembly row is the key passed to updatePlannedAssyRecord.
                     String sfcAssyHandle = tempAssembledData.getString("HANDLE", "", assyRow);
                  
                     if (Utils.isTraceEnabled(Utils.GENERAL))
                       Utils.traceMsg("updating planned for sfcassyhandle = " + sfcAssyHandle);
                     
                     // Reached only when the record is still planned and its inventory is an SFC
                     // of the closed order. The record is marked unplanned before the inventory
                     // is consumed.
                     sfcBOMService.updatePlannedAssyRecord(sfcAssyHandle);
                      
                     // The current on-hand quantity decides how much is consumed below.
                     Data invQtyData = invService.getProperties(invHandle, "QTY_ON_HAND");
                     invData = new Data();
                     invData.put("SITE", site);
                     invData.put("INVENTORY_ID", invID);
                     invData.put("ITEM_BO", tempAssembledData.getHandle("COMPONENT_BO", assyRow));
                  
                     // qty is declared outside all loops, so it is cleared before each read and
                     // stays null when no quantity is read here.
                     qty = null;
                     if(invQtyData != null && invQtyData.size() > 0)
                       qty = invQtyData.getBigDecimal("QTY_ON_HAND");

                     // A stored quantity of exactly -1, as left by release for an SFC of 1, is
                     // consumed as -1; any other or missing quantity is consumed as 0.
                     if(qty != null && qty.compareTo(BigDecimal.valueOf(-1)) == 0)
                        invData.put("QUANTITY", BigDecimal.valueOf(-1));
                     else
                        invData.put("QUANTITY", BigDecimal.valueOf(0));
                     
                     invData.put("DATA_TAG", service.getString("sfc.default.LABEL"));
                
                     // The request carries the component, quantity and inventory references and is
                     // used only on the zero-quantity path.
                     InventoryConsumeRequest request = new InventoryConsumeRequest();
                     request.setComponentRef(invData.getHandle("ITEM_BO").getValue());
                     request.setQty(invData.getBigDecimal("QUANTITY"));
                     request.setInventoryRef(invHandle.getValue());
                     try {
                       // The service takes no quantity below zero (12035): -1 is consumed by the inventory itself.
                       if(invData.getBigDecimal("QUANTITY").signum() < 0)
                         invService.consume(invData);
                       else
                         inventoryService.consume(request);
                     } catch (BusinessException e){
                       // A service BusinessException is converted through Exceptions.convert and
                       // rethrown, ending the close processing for all remaining SFCs.
                       throw Exceptions.convert(e);
                     }
                  }
                 }
               }
             }
           }
           else  {
             if (Utils.isTraceEnabled(Utils.GENERAL))
               Utils.traceMsg("SFC " + parentSFCHandle + " had an invalid status(" + sfcStatusHandle + ") and was skipped");
           }
        
         }          
        }   
      }      
    }
    
    // Both handled paths, and rows skipped with continue, end by returning inData.
    return (inData);
  }

  
  /**
   * Get the item configuration service adapter
   *
   * @return ItemConfigurationServiceAdapterInterface
   */

  public ItemConfigurationServiceAdapterInterface getItemConfigServiceAdapter()
  {
    // Looked up on first use and kept in the field for later calls on the same instance.
    if (this.itemConfigServiceAdapter == null)
    {
      this.itemConfigServiceAdapter = (ItemConfigurationServiceAdapterInterface) ServiceLocator.getService("ItemConfigurationServiceAdapter");
    }

    return (this.itemConfigServiceAdapter);
  }  
  
  
  /**
   * Check if the shop order is one for which we need to assemble, if not return false
   *
   * @param shopOrderHandle
   * @param shopOrderService
   * @param itemService
   * @return true if the shop order is a single-quantity collector kit order that is not an installation order
   * @throws BasicBOBeanException if a pegged child order is not an installation order
   */  
  private boolean isCorrectProductionOrder
  (
    ShopOrderBOHandle shopOrderHandle, 
    ShopOrderBOInterface shopOrderService,
    ItemBOInterface itemService
  )
    throws BasicBOBeanException
  {
    // All flags start false, so when the order properties can't be read the method returns false.
    ShopOrderTypeBOHandle orderTypeHandle = null;
    ItemBOHandle itemHandle = null;
    
    boolean isInstallationOrder = false;
    boolean isCollector 		= false;
    boolean buildQtyTooBig      = false;
    
    //Get the ItemHandle from the shop order and check if it's of type 'Installation'
    Data shopOrderProps = shopOrderService.getProperties(shopOrderHandle, "ITEM_BO,PLANNED_ITEM_BO,SHOP_ORDER_TYPE_BO,QTY_TO_BUILD");
    
    if (Utils.isTraceEnabled(Utils.GENERAL))
    {
      Utils.traceMsg("Shop order = " + shopOrderHandle + "\nshopOrderProps = " + shopOrderProps);      
    }
    
    if(shopOrderProps != null)
    {
      // The order type comes from the handle string; only an order name of exactly INSTALLATION
      // counts as an installation order.
      orderTypeHandle   = new ShopOrderTypeBOHandle(shopOrderProps.getString("SHOP_ORDER_TYPE_BO", ""));
      if(orderTypeHandle != null) isInstallationOrder = "INSTALLATION".equals(orderTypeHandle.getOrderName());
       
      // When ITEM_BO is blank, the planned item is checked instead.
      if(Utils.isBlank(shopOrderProps.getString("ITEM_BO", "")))
      {
        itemHandle = new ItemBOHandle(shopOrderProps.getString("PLANNED_ITEM_BO", ""));
      }
      else
      {
        itemHandle = new ItemBOHandle(shopOrderProps.getString("ITEM_BO", ""));
      }
      
      Data itemProps = getItemConfigServiceAdapter().getProperties(itemHandle, "ITEM_TYPE,IS_COLLECTOR");
      
      // Only an IS_COLLECTOR value of true, in any case, marks the item as a collector.
      if(itemProps != null && itemProps.getString("IS_COLLECTOR", "false").equalsIgnoreCase("true"))
      {
        isCollector = true;
      }
      
      BigDecimal buildQty = shopOrderProps.getBigDecimal("QTY_TO_BUILD");
      
      // A missing QTY_TO_BUILD counts as too big; only quantities of at most one pass, so 1 passes
      // and 2 fails.
      if(buildQty == null || buildQty.compareTo(BigDecimal.ONE) > 0)
      {
       buildQtyTooBig = true; 
      }
      
    }
    
    if (Utils.isTraceEnabled(Utils.GENERAL))
    {
      Utils.traceMsg("isInstallationOrder = " + isInstallationOrder + "\nisCollector = " + isCollector
              + "\nbuildQtyTooBig = " + buildQtyTooBig);
    }
    
    // True is reached only for a non-installation, collector order with a build quantity of at
    // most one, after all its children pass the check below.
    if(!isInstallationOrder && isCollector && !buildQtyTooBig)
    {
      //One more check, Get all the installation orders for this Collector Kit 
      Data peggedSOs = shopOrderService.getPeggedShopOrders(shopOrderHandle);
      
      if (Utils.isTraceEnabled(Utils.GENERAL))
      {
        Utils.traceMsg("shop orders pegged to parent = " + peggedSOs);      
      }
      
      // Every pegged child must have ORDER_TYPE INSTALLATION, in any case; the first that doesn't
      // throws 13664 with its item.
      for(int soRow = 0; soRow < peggedSOs.size(); soRow++)
      {
        isInstallationOrder = peggedSOs.getString("ORDER_TYPE", "", soRow).equalsIgnoreCase("INSTALLATION");
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("is child an installation order = " + isInstallationOrder);
        if(!isInstallationOrder)
        {
          itemHandle = new ItemBOHandle(peggedSOs.getString("ITEM_BO","", soRow));
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("throw error because child isn't an installation order or is not a kit item");
          throw new BasicBOBeanException(13664, new Data("ITEM_BO", itemHandle));
        }
      }
      
      return(true);
    }
    
    return(false);
  }

  /**
   * Check that the hook point is POST_ORDER_RELEASE or POST_ORDER_CLOSE.
   *
   * @param inData
   * @return true if the hook point is one this hook handles
   */
  private boolean isValidHookPoint(Data inData)
  {
    // A null input or an absent HOOK_POINT both count as invalid.
    if (inData == null)
      return (false);

    String hookPoint = (String) inData.get("HOOK_POINT");
    boolean isValidHP = hookPoint != null
            && ("POST_ORDER_RELEASE".equals(hookPoint) || "POST_ORDER_CLOSE".equals(hookPoint));

    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("isValidHookPoint = " + isValidHP);

    return (isValidHP);
  }


  /**
   * Process the errors passed back from calling SFC_ASSEMBLE.
   *
   * @param resultData
   * @throws BasicBOBeanException
   */
  
  private void processDataForErrors(Data resultData) throws BasicBOBeanException
  {
    
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("****** in processDataForErrors, data = " + resultData);
    
    if (null != resultData)
    {
      BasicBOBeanException ex;
      
      // A BasicBOBeanException under ERROR is rethrown as it is; any other Exception becomes a
      // RuntimeException carrying its text; a non-exception value, or no ERROR entry, lets the
      // method return normally.
      if (null != resultData.get("ERROR") && resultData.get("ERROR") instanceof BasicBOBeanException)
      {
        ex = (BasicBOBeanException) resultData.get("ERROR");
        
        if (Utils.isTraceEnabled(Utils.GENERAL))
          Utils.traceMsg("error is an instance of BasicBOBeanException and error = " + ex.getError());
        
        throw (BasicBOBeanException) resultData.get("ERROR");
      }
      else
        if (null != resultData.get("ERROR") && resultData.get("ERROR") instanceof Exception)
        {
          if (Utils.isTraceEnabled(Utils.GENERAL))
            Utils.traceMsg("rethrowing exception because it an instance of Exception");
          
          RuntimeException rte = new RuntimeException(resultData.get("ERROR").toString());
          
          throw rte;
        }
    }
    
    if (Utils.isTraceEnabled(Utils.GENERAL))
      Utils.traceMsg("leaving processDataForErrors");
  }
}
