package com.sap.me.collaboration.sap;

import com.sap.me.container.ContainerBOHandle;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.demand.ShopOrderBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.xi.me.erpcon.ErpComponentsOptionType;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;

/**
 * EWM Shop Floor Integration: Sending the confirmation data to EWM system.
 */
public class EWMGoodsReceiptPostDA extends AbstractConfirmationDA
{
    /*
     * (non-Javadoc)
     * @see com.sap.me.collaboration.DataAcquisitionInterface#dataAcquisition(com.sap.me.frame.Data,
     *      com.sap.me.frame.Data, java.lang.String)
     */
    @Override
    public Data dataAcquisition(Data inputInformation, Data previousDirectiveData, String parameterInfo)
    {
        Data returnData = new Data();
        Data result = new Data();

        String directiveAtachmentPoint = inputInformation.getString("COLLABORATION_DIRECTIVE_ATTACHMENT_POINT");
        // Only the container-close attachment point is processed. Any other point returns an empty
        // RESULT.
        if ("EWM_COLLABORATION_CONTAINER_CLOSE_EWM_GOODS_RECEIPT_POST".equals(directiveAtachmentPoint))
        {
            try
            {
                Utils.traceMsg("EWMGoodsReceiptPostDA.dataAcquisition calling with Data: " + inputInformation,
                        Utils.COLLABORATION);

                for (int i = 0; i < inputInformation.size(); i++)
                {
                    // processRow here ignores the component and assembly flags, so the fixed
                    // values have no effect.
                    Data oneRow = processRow(inputInformation.extractRow(i), false, false, 
                            ErpComponentsOptionType.NONE, false);
                    result.addAllRowsFrom(oneRow);
                }
            }
            catch (BasicBOBeanException e)
            {
                // One failing row ends the whole call. Rows already processed are dropped, and
                // SUCCESS is not set.
                this.handleException(e, returnData);
                return returnData;
            }
        }

        Utils.traceMsg("EWMGoodsReceiptPostDA.dataAcquisition result Data: " + result, Utils.COLLABORATION);
        // SUCCESS is reported even when no row produced data, including for other attachment
        // points.
        returnData.put("SUCCESS", "true");
        returnData.put("RESULT", result);

        return returnData;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.sap.me.collaboration.sap.AbstractConfirmationDA#processRow(com.sap.me.frame.Data, boolean,
     * boolean, com.sap.xi.me.erpcon.ErpComponentsOptionType, boolean)
     */
    @Override
    protected Data processRow(Data inputInformation, boolean timebasedComponents,
            boolean getTBCompsOnlyFromLoadedSlots, ErpComponentsOptionType componentsProcessOption,
            boolean includeAssyData) throws BasicBOBeanException
    {
        Data result = new Data();
        
        String containerNumber = inputInformation.getString("CONTAINER_NUMBER");
        
        if (!Utils.isEmpty(containerNumber))
        {
            // CONTAINER close processing

            if (!Boolean.TRUE.equals(inputInformation.getBoolean("HU_MANAGED")))
            {
                // A missing HU_MANAGED flag counts as false, so the container is skipped.
                return new Data(); // ignore if not HU managed
            }

            Data containerData = groupContainerContentByShopOrder(inputInformation);
            for (int i = 0; i < containerData.size(); i++)
            {
                Data rowData = containerData.extractRow(i);
                result.addAllRowsFrom(processRowByShopOrder(rowData, Boolean.TRUE));
            }
        }
        else
        {
            // normal processing

            String shopOrderHandle = inputInformation.getString("SHOP_ORDER_BO");
            String status = inputInformation.getString("STATUS");
            
            // The whole-order path needs both a shop order handle and this exact status. Anything
            // else falls through to the single-SFC path.
            if (!Utils.isEmpty(shopOrderHandle) && "503".equals(status))
            {
                // Transferring process messages for produced units
                Data inData = new Data("SHOP_ORDER_BO", shopOrderHandle);
                result = processRowByShopOrder(inData, Boolean.FALSE);
            }
            else
            {
                // Transferring process data for a single sfc
                String sfcHandle = inputInformation.getString("SFC_BO");

                if (!Utils.isEmpty(sfcHandle))
                {
                    // Checking for the last reporting step
                    String isLastReportingStep = this.isLastReportingStep(inputInformation);
                    // Only the exact string "true" counts. Any other value, or null, leaves the
                    // result empty.
                    if ("true".equals(isLastReportingStep))
                    {
                        Data inData = new Data("SHOP_ORDER_BO", shopOrderHandle);
                        Data processedSfc = new Data();
                        processedSfc.put("SFC_BO", sfcHandle);
                        // A single-entry PROCESSED_SFC keeps processRowByShopOrder from reading
                        // every SFC of the order.
                        inData.put("PROCESSED_SFC", processedSfc);
                        result = processRowByShopOrder(inData, Boolean.FALSE);
                    }
                }
            }
        }

        return result;
    }
    
    /**
     * Groups the SFCs packed in a container by their shop order.
     *
     * @param inputInformation container row with SFC_DATA and container fields
     * @return one row per shop order with its PROCESSED_SFC list and container fields
     */
    private Data groupContainerContentByShopOrder(Data inputInformation)
    {
        Data sfcData = (Data) inputInformation.get("SFC_DATA");
        String packagingMaterial = inputInformation.getString("PACKAGING_MATERIAL");
        
        String containerBOHandle = inputInformation.getString("CONTAINER_BO", null);
        String containerName = null;
        if (!Utils.isEmpty(containerBOHandle))
        {
            // The container name is only derived when a handle is present. Otherwise the rows
            // carry null.
            containerName = (new ContainerBOHandle(containerBOHandle)).getName();
        }
        String containerNumber = inputInformation.getString("CONTAINER_NUMBER");
        String huNumber = inputInformation.getString("HU_NUMBER");

        Data result = new Data();
        // An empty SFC_DATA gives an empty result, so the container produces no goods receipt.
        if (!Utils.isEmpty(sfcData))
        {
            // Create row with first sfc and add container info
            String shopOrderRef = sfcData.getString("SHOP_ORDER_BO"); 
            String sfcRef = sfcData.getString("SFC_BO");
            result.put("SHOP_ORDER_BO", shopOrderRef);
            Data processedSfc = new Data();
            processedSfc.put("SFC_BO", sfcRef);
            // SFC is packed into the same container so we can reuse info from container row in sfclist data
            processedSfc.put("PACKING_SFC_DATA", sfcData.get("CUSTOM_DATA")); 
            result.put("PROCESSED_SFC", processedSfc);
            result.put("HU_NUMBER", huNumber);
            result.put("PACKAGING_MATERIAL", packagingMaterial);
            result.put("CONTAINER_NAME", containerName);
            result.put("CONTAINER_NUMBER", containerNumber);
            
            // Add any further sfc
            for (int i=1; i < sfcData.size(); i++)
            {
                shopOrderRef = sfcData.getString("SHOP_ORDER_BO", i);
                sfcRef = sfcData.getString("SFC_BO", i);
                
                int matchingRow = result.findRow("SHOP_ORDER_BO", shopOrderRef);
                if (matchingRow >= 0)
                {
                    Data processedSfcData = (Data)result.get("PROCESSED_SFC", matchingRow);
                    int size = processedSfcData.size();
                    // The current size is the next free index, so this appends the SFC to that
                    // order's list and leaves earlier entries alone.
                    processedSfcData.put("SFC_BO", sfcRef, size);
                    // SFC is packed into the same container so we can reuse info from container row in sfclist data
                    processedSfcData.put("PACKING_SFC_DATA", sfcData.get("CUSTOM_DATA", i), size); 
                }
                else
                {
                    // Putting values at index size() appends a new row for a shop order not seen
                    // yet.
                    int rowIndex = result.size();
                    result.put("SHOP_ORDER_BO", shopOrderRef, rowIndex);
                    Data newProcessedSfc = new Data();
                    newProcessedSfc.put("SFC_BO", sfcRef);
                    // SFC is packed into the same container so we can reuse info from container row in sfclist data
                    newProcessedSfc.put("PACKING_SFC_DATA", sfcData.get("CUSTOM_DATA", i)); 
                    result.put("PROCESSED_SFC", newProcessedSfc, rowIndex);
                    result.put("PACKAGING_MATERIAL", packagingMaterial, rowIndex);
                    result.put("HU_NUMBER", huNumber, rowIndex);
                    result.put("CONTAINER_NAME", containerName, rowIndex);
                    result.put("CONTAINER_NUMBER", containerNumber, rowIndex);
                }
            }
        }
        return result;
    }

    /**
     * Builds the goods receipt data for one shop order.
     *
     * @param inData row with SHOP_ORDER_BO and optionally PROCESSED_SFC and container fields
     * @param isContainerCloseProcessing true when called for a container close
     * @return the goods receipt data, or empty data if the shop order is skipped
     */
    private Data processRowByShopOrder(Data inData, boolean isContainerCloseProcessing)
            throws BasicBOBeanException
    {
        Data result = new Data();
        try
        {
            ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(inData.getHandle("SHOP_ORDER_BO"));
            Data processedSfc = (Data) inData.get("PROCESSED_SFC");
            String packagingMaterial = inData.getString("PACKAGING_MATERIAL");

            ShopOrderBOInterface shopOrderBO = (ShopOrderBOInterface)ServiceLocator.getService("ShopOrderBO");

            Data shopOrderFieldsData = shopOrderBO.getProperties(shopOrderHandle, 
                    "ITEM_BO,ERP_ORDER,BATCH_NUMBER,ERP_PRODUCTION_VERSION," +
                    "ERP_UNIT_OF_MEASURE,ERP_PUTAWAY_STORLOC,WAREHOUSE_NUMBER");
            
            // Check to make sure we actually got back a result
            if (shopOrderFieldsData == null)
                return new Data();
 
            // Check if the shop order is an ERP relevant order            
            Boolean isERPOrder = shopOrderFieldsData.getBoolean("ERP_ORDER");
            // A missing ERP_ORDER value is treated as not ERP relevant.
            if (!Boolean.TRUE.equals(isERPOrder))
                return new Data();
            
            ItemBOHandle itemHandle = ItemBOHandle.convert(shopOrderFieldsData.getHandle("ITEM_BO"));
            
            // The following fields are needed by the interface
            
            result.put("SITE", shopOrderHandle.getSite());
            result.put("ITEM", itemHandle.getItem());
            result.put("ORDER_NUMBER", shopOrderHandle.getShopOrder());
            String storageLocation = shopOrderFieldsData.getString("ERP_PUTAWAY_STORLOC", null);
            if (Utils.isBlank(storageLocation))
            {
                // With no putaway location on the shop order, the location is looked up from the
                // item instead.
                storageLocation = getStorageLocation(itemHandle.getValue(), true);
            }
            
            // outside of container close, skip shop orders whose storage location is not an EWM putaway location
            if (!isContainerCloseProcessing & !this.isEwmPutawayStorageLocation(storageLocation))
            {
                // A container close always passes this check, whatever the storage location is.
                return new Data();
            }
            
            result.put("STORAGE_LOCATION", storageLocation);
            
            if (Utils.isBlank(packagingMaterial))
            {
                // Rows built outside container close carry no PACKAGING_MATERIAL, so only
                // container-close rows get past this check and produce goods receipt data.
                return new Data();
            }
            
            result.put("PACKAGING_MATERIAL", packagingMaterial);
            
            String batchNumber = shopOrderFieldsData.getString("BATCH_NUMBER", null);
            result.put("BATCH_NUMBER", batchNumber);
            
            // The quantity of all wip identifiers is the total quantity used as Handling Unit product quantity
            // for the put away in the EWM system
            BigDecimal totalQuantity = BigDecimal.ZERO;
            
            // If the SFCs for the current shop order are not given, read them here 
            if (Utils.isEmpty(processedSfc))
            {
                // Without given SFCs, every SFC of the shop order is reported.
                processedSfc = shopOrderBO.getShopOrderSFC(shopOrderHandle);
            }
            
            // The serial plan is read once per shop order and matched by SFC name in the loop.
            Data serialNumberData = shopOrderBO.getProperties(shopOrderHandle, "SHOP_ORDER_SFC_PLAN");
            
            SFCBOInterface sfcBO = (SFCBOInterface)ServiceLocator.getService("SFCBO");
            SFCBOHandle sfcHandle = null;
            BigDecimal sfcQuantity = BigDecimal.ZERO;
            
            for (int i=0; i < processedSfc.size(); i++)
            {
                sfcHandle = SFCBOHandle.convert(processedSfc.getHandle("SFC_BO", i));
                Data sfcData = sfcBO.getProperties(sfcHandle, "QTY");
                sfcQuantity = sfcData.getBigDecimal("QTY");
                // The total is the sum over the listed SFCs only. For example, quantities 5, 5 and
                // 2 give 12. With a single PROCESSED_SFC, only that SFC counts, not the whole
                // order.
                totalQuantity = totalQuantity.add(sfcQuantity);
                // These writes go into the same processedSfc object that is returned as
                // WIP_IDENTIFIER. For container close, that is the list built while grouping, so
                // it is filled in place.
                processedSfc.put("SFC", sfcHandle.getSFC(), i);
                processedSfc.put("QUANTITY", sfcQuantity, i);
                if (!Utils.isEmpty(serialNumberData))
                {
                    int matchingRow = serialNumberData.findRow("SFC", sfcHandle.getSFC());
                    if (matchingRow >= 0)
                        processedSfc.put("SERIAL_NUMBER", serialNumberData.getString("SERIAL_NUMBER", null, matchingRow), i);
                }
            }
            
            result.put("QUANTITY", totalQuantity);
            result.put("WIP_IDENTIFIER", processedSfc);
                        
            String unitOfMeasure = shopOrderFieldsData.getString("ERP_UNIT_OF_MEASURE", null);
            result.put("UNIT_OF_MEASURE", unitOfMeasure);
            
            String warehouseNumber = shopOrderFieldsData.getString("WAREHOUSE_NUMBER", null);
            result.put("WAREHOUSE_NUMBER", warehouseNumber);
            result.put("HU_NUMBER", inData.get("HU_NUMBER"));
            result.put("CONTAINER_NAME", inData.getString("CONTAINER_NAME", null));
            result.put("CONTAINER_NUMBER", inData.getString("CONTAINER_NUMBER", null));
            // Add the production date
            
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            DateTimeInterface dateTime = dateService.createDateTime();
            // The production date is the time this data is built, taken from the invariant date
            // service.
            result.put("PROD_DATE", dateTime);
        }
        catch (BusinessException be)
        {
            // Converting to BasicBOBeanException lets dataAcquisition's catch handle business
            // errors as well.
            throw Exceptions.convert(be);
        }
        
        return result;
    }
}
