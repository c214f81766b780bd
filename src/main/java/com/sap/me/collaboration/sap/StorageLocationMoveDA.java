/*
 * Builds the collaboration message for moving ERP inventory from one storage location to another.
 * The single entry point reads the inventory, its shop order link, the old and new storage
 * location handles, the quantity and the inventory assembly data from the input. It emits a
 * message only for ERP inventory that no shop order holds, and otherwise reports plain success.
 * The message carries an inventory ID rebuilt from the material document year, document number,
 * line number and material, wrapped under RESULT next to SUCCESS.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * 
 * Collects the data for moving ERP inventory between storage locations.
 * 
 */
public class StorageLocationMoveDA extends BaseDA
{
    public static final String _classRevision_ = "$Revision$";    

    /**
     * The method invoked by the platform.
     * 
     * @return directive data to be consumed by DMDA.
     * @param inputInformation The input information for data acquisition.
     * @param previousDirectiveData The directive data object left by the
     *            previous processing steps (if any).
     * @param parameterInfo The parameter information from the directive code
     *            object.
     */
    public Data dataAcquisition(final Data inputInformation,
            final Data previousDirectiveData, final String parameterInfo)
    {
        if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.COLLABORATION))
        {
            com.sap.me.frame.Utils.traceMsg("StorageLocationMoveDA.dataAcquisition(): " +
            		"inputInformationt: " + inputInformation,
                    com.sap.me.frame.Utils.COLLABORATION);
        }
        // Holds the message fields, or the error details once handleException fills it in.
        Data ret = new Data();
        try
        {
            final DateGlobalizationServiceInterface dateService = 
                (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService(
                    "com.zaltero.globalization.DateGlobalizationService");

            // When the input has no usable DATE_TIME, the time of this call is used instead.
            DateTimeInterface dateTime = inputInformation.getDateTime("DATE_TIME");
            if (Utils.isEmptyDateTime( dateTime))
            {
            	dateTime = dateService.createDateTime();
            }
            
            
            final String site = getRequiredValue(inputInformation, "SITE");
            final String inventoryId = getRequiredValue(inputInformation, "INVENTORY_ID");

            /*
             * Only send the message if the inventory was marked as ERP_INVENTORY
             * and is not assigned to a shop order, otherwise exit
             * 
             */
            
            InventoryBOHandle invHandle = new InventoryBOHandle(site, inventoryId);
            // A shop order location handle means the inventory is assigned to an order, so no move
            // message is sent for it.
            final ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert(inputInformation.getHandle("SHOP_ORDER_LOC_BO"));
            // Both conditions must hold to build a message; when either one fails, the else branch
            // returns success with no RESULT.
            if (shopOrderHandle == null && isERPInventory(invHandle))
            {
                ret.put("MESSAGE_ID", this.getCollaborationContext().getMessageID());
                ret.put("SITE", site);
                ret.put("DATE_TIME", dateTime);
                ret.put("ITEM_BO", inputInformation.get("ITEM_BO"));
                String fromStorageLocation = null;
                final BOHandle fromStorageLocationHandle = inputInformation.getHandle("OLD_STORAGE_LOCATION_BO");
                if(fromStorageLocationHandle != null)
                {
                    // Component 2 of the storage location handle is taken as the location name;
                    // the same applies to the target location below.
                    fromStorageLocation = fromStorageLocationHandle.getComponent(2);
                }
                ret.put("FROM_STORAGE_LOCATION", fromStorageLocation);
                String toStorageLocation = null;
                final BOHandle toStorageLocationHandle = inputInformation.getHandle("STORAGE_LOCATION_BO");
                if(toStorageLocationHandle != null)
                {
                    toStorageLocation = toStorageLocationHandle.getComponent(2);
                }
                ret.put("TO_STORAGE_LOCATION", toStorageLocation);
                ret.put("QUANTITY", inputInformation.get("QTY_TO_MOVE"));
                
                
                final Data invAssyData = (Data)inputInformation.get("INVENTORY_ASSY_DATA");
                final BOHandle handle = (BOHandle)inputInformation.get("ITEM_BO");
                // ITEM_BO must be present in the input at this point, since its value is read
                // without a null check to build the item handle that gives the material number.
                final ItemBOHandle itemHandle = new ItemBOHandle(handle.getValue());
                String newInventoryID = null;
               
                final String matNumber = itemHandle.getItem();
                
                String matDocYear = null;
                String matDocNumber = null;
                String lineNumber = null;
               
                if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.COLLABORATION))
                {
                    com.sap.me.frame.Utils.traceMsg("StorageLocationMoveDA.dataAcquisition(): " +
                            "Inventory assy data: " + invAssyData,
                            com.sap.me.frame.Utils.COLLABORATION);
                }

                if (invAssyData != null && invAssyData.size()>0)
                {
	                // Each row names an attribute in DATA_FIELD and carries its value in
	                // DATA_ATTR; when a field occurs on several rows, the last one wins.
	                for (int i = 0;i < invAssyData.size();i++)
	                {
	                    final String dataField = invAssyData.getString("DATA_FIELD",null,i);
	                    if ( "BATCH_NUMBER".equals(dataField) )
	                    {
	                        ret.put("BATCH_NUMBER",invAssyData.get("DATA_ATTR",i));
	                    }
	                    if ( "MAT_DOC_YEAR".equals(dataField) )
	                    {
	                        matDocYear = (String)invAssyData.get("DATA_ATTR",i);
	                    }
	                    if ( "MAT_DOC_NUM".equals(dataField) )
	                    {
	                        matDocNumber = (String)invAssyData.get("DATA_ATTR",i);
	                    }
	                    if ( "LINE_NUM".equals(dataField) )
	                    {
	                        lineNumber = (String)invAssyData.get("DATA_ATTR",i);
	                    }
	                }
                }

                // Joins the parts with dashes: rows giving year A, number B and line C for
                // material M yield "A-B-C-M", and a part that was never found shows as the text
                // null.
                newInventoryID = matDocYear + "-" + matDocNumber + "-" + lineNumber + "-" + matNumber;
                ret.put("INVENTORY_ID", newInventoryID);

            }
            else
            {
                // Traced without the isTraceEnabled check used elsewhere, so this goes to the
                // collaboration trace on every skip.
                com.sap.me.frame.Utils.traceMsg("StorageLocationMoveDA.dataAcquisition(): " +
                		"exiting because inventory was not marked as ERP_INVENTORY or inventory is assigned to a shop order",
                        com.sap.me.frame.Utils.COLLABORATION);
                return new Data("SUCCESS", "true");
            }

        }
        catch (BasicBOBeanException e)
        {
            handleException(e, ret);
            // The error result is returned as handleException filled it, without the SUCCESS and
            // RESULT wrapper.
            return ret;
        }
        
        Data output = new Data();
        output.put("SUCCESS", "true");
        output.put("RESULT", ret);

        if (com.sap.me.frame.Utils.isTraceEnabled(com.sap.me.frame.Utils.COLLABORATION))
        {
            com.sap.me.frame.Utils.traceMsg("StorageLocationMoveDA.dataAcquisition(): "
                    + "output " + output,
                    com.sap.me.frame.Utils.COLLABORATION);
        }
        return output;
    }

}
