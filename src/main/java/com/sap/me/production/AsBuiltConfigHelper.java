package com.sap.me.production;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.activity.ActivityBOInterface;
import com.sap.me.browse.SFCBrowseInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Locale;

import org.apache.log4j.Logger;

/**
 * Frame helper for as built related functionality
 */
public class AsBuiltConfigHelper
{
    public String _classRevision_ = "$Revision$";

    private static Logger _logger = Logger.getLogger(AsBuiltConfigHelper.class.getName());

    /**
     * Standard constructor
     */
    public AsBuiltConfigHelper()
    {
        super();
    }

    /**
     * Query the list of current components for the SFC. (passes through to static service object)
     *
     * @param inData
     *            Data data
     *
     * @return Data components
     */
    public Data getAsBuiltComponents(Data inData) throws BasicBOBeanException
    {
        return getAsBuiltServicesBean().getAsBuiltComponents(inData);
    }

    /**
     * Assemble the list of components. (passes through to static service object)
     *
     * @param assembleData
     *            Data Assemble data to pass to assembly service
     * @param bomData
     *            BOM Data bom data from getComponentForAssembly task (bom configs)
     * @return Data components
     */
    public Data assembleComponentsNew(Data assembleData, Data bomData) throws BasicBOBeanException
    {
        return getAsBuiltServicesBean().assembleComponentsNew(assembleData, bomData);
    }

    /**
     * Assemble the list of components (passes through to static service object)
     *
     * @param assembleData the assemble data
     * @return Data components
     * @throws BasicBOBeanException thrown if BO fails validation
     */
    public Data assembleComponents(Data assembleData) throws BasicBOBeanException
    {
         return getAsBuiltServicesBean().assembleComponents(assembleData);
    }

    /**
     * Remove list of components (passes through to static service object)
     *
     * @param removeData
     *            Data Test data to pass to removal service
     */
    public void removeComponents(Data removeData) throws BasicBOBeanException
    {
        getAsBuiltServicesBean().removeComponents(removeData);
    }

    /**
     * Remove all components starting at node (passes through to static service object)
     *
     * @param sfcData
     *            Data Test data to pass to removal service
     *
     * @param sfc
     *            String sfc to remove components from
     *
     * @param userBO
     *            BOHandle
     * @param site
     *            String site name
     *
     * @return Data components
     */
    public Data removeAll(Data sfcData, String sfc, BOHandle userBO, String site) throws BasicBOBeanException
    {
        return getAsBuiltServicesBean().removeAll(sfcData, sfc, userBO, site);
    }

    /**
     * Get the list of current components for the SFC
     *
     * @param inData
     *            Data data
     * @return Data components - Structured by Item / Inventory ID
     */
    public Data getAsBuiltComponentsStructured(Data inData) throws BasicBOBeanException
    {
        return getAsBuiltServicesBean().getAsBuiltComponentsStructured(inData);
    }

    /**
     * Get reference to static service bean
     *
     * @return AsBuiltServicesSOInterface ref
     */
    private AsBuiltServicesSOInterface getAsBuiltServicesBean()
    {
        // The service is looked up on every call and nothing is cached here. Every pass-through
        // method goes through this lookup.
        AsBuiltServicesSOInterface asBuiltServices = (AsBuiltServicesSOInterface) ServiceLocator.getService("AsBuiltServicesSO");
        return asBuiltServices;
    }

    /**
     * Parse the data in the Data. Return String which is the node position in the list like 1.1 if found; otherwise return null.
     *
     * @param structBomData the BOM structure data
     * @param chooseValue the attribute value to be searched
     * @return String the index of attribute in the structBomData
     */
    public String findSpecificValue(Data structBomData, String chooseValue)
    {
        String selectedNodeNum = null;
        BOHandle handle = null;
        Data actualCompData = null;
        Data assyData = null;
        Data bomRefDesData = null;

        TextGlobalizationServiceInterface gSvc = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");

        // A null BOM, a null value or an empty value returns null without searching.
        if ((structBomData == null) || (chooseValue == null) || ("".equals(chooseValue)))
        {
            return null;
        }
        // Only the search value is upper-cased, through the user's text service. The stored fields
        // below are compared as they are, so they match only when they are already upper case.
        chooseValue = gSvc.toUpperCase(chooseValue);

        int structBomRow;

        // Rows are searched in order and the first hit wins. Within one BOM row the order is: the
        // BOM component, then each actual component (COMPONENT, REF_DES, assembly data, removal
        // assembly data), and last the row's BOM REF_DES, before moving on to the next row.
        for (structBomRow = 0; structBomRow < structBomData.size(); structBomRow++)
        {
            handle = structBomData.getHandle("COMPONENT_GBO", structBomRow);
            // Part 2 of the component handle is compared. A hit here returns only the one-based
            // row number, e.g. row index 2 gives "3".
            if ((handle != null) && (chooseValue.equals(handle.getComponent(2))))
            {
                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString();
                return selectedNodeNum;
            }
            actualCompData = (Data) structBomData.get("ACTUAL_COMPONENTS", structBomRow);
            if (actualCompData != null)
            {
                // loop through all actual assemblies and return the node position
                int actualCompRow;
                for (actualCompRow = 0; actualCompRow < actualCompData.size(); actualCompRow++)
                {

                    if (chooseValue.equals((String) actualCompData.get("COMPONENT", actualCompRow)))
                    {
                        // Hits on actual components return a two-level position. BOM row index 2
                        // and actual row index 1 give "3.2".
                        selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                        return selectedNodeNum;
                    }
                    if (chooseValue.equals((String) actualCompData.get("REF_DES", actualCompRow)))
                    {
                        selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                        return selectedNodeNum;
                    }
                    // SFC from asssy data
                    assyData = (Data) actualCompData.get("ASSY_DATA", actualCompRow);
                    if (assyData != null)
                    {
                        int assyRow;
                        for (assyRow = 0; assyRow < assyData.size(); assyRow++)
                        {
                            // Only the SFC, INVENTORY_ID and INVENTORY_ID_SFC fields are matched.
                            // Any other DATA_FIELD is skipped even when its DATA_ATTR equals the
                            // value.
                            if (("SFC".equals(assyData.get("DATA_FIELD", assyRow))) && (chooseValue.equals(assyData.get("DATA_ATTR", assyRow))))
                            {
                                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                                return selectedNodeNum;
                            }
                            if (("INVENTORY_ID".equals(assyData.get("DATA_FIELD", assyRow))) && (chooseValue.equals(assyData.get("DATA_ATTR", assyRow))))
                            {
                                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                                return selectedNodeNum;
                            }
                            if (("INVENTORY_ID_SFC".equals(assyData.get("DATA_FIELD", assyRow))) && (chooseValue.equals(assyData.get("DATA_ATTR", assyRow))))
                            {
                                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                                return selectedNodeNum;
                            }
                        }
                    }
                    // SFC from removed assy data
                    assyData = (Data) actualCompData.get("REMOVAL_ASSY_DATA", actualCompRow);
                    // Removed components are searched as well, so a value that was assembled and
                    // later removed still resolves to its node.
                    if (assyData != null)
                    {
                        int assyRow;
                        for (assyRow = 0; assyRow < assyData.size(); assyRow++)
                        {
                            if (("SFC".equals(assyData.get("DATA_FIELD", assyRow))) && (chooseValue.equals(assyData.get("DATA_ATTR", assyRow))))
                            {
                                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                                return selectedNodeNum;
                            }
                            if (("INVENTORY_ID".equals(assyData.get("DATA_FIELD", assyRow))) && (chooseValue.equals(assyData.get("DATA_ATTR", assyRow))))
                            {
                                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                                return selectedNodeNum;
                            }
                            if (("INVENTORY_ID_SFC".equals(assyData.get("DATA_FIELD", assyRow))) && (chooseValue.equals(assyData.get("DATA_ATTR", assyRow))))
                            {
                                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString() + "." + Integer.valueOf((actualCompRow + 1)).toString();
                                return selectedNodeNum;
                            }
                        }
                    }
                }
            }
            // REF_DES_DATA holds a single REF_DES, not one per row. It is checked only after all
            // actual components of this row.
            bomRefDesData = (Data) structBomData.get("REF_DES_DATA", structBomRow);
            if ((bomRefDesData != null) && (chooseValue.equals(bomRefDesData.get("REF_DES"))))
            {
                selectedNodeNum = Integer.valueOf((structBomRow + 1)).toString();
                return selectedNodeNum;
            }
        }

        // No match anywhere returns null, the same as for empty input.
        return null;
    }

    /**
     * Retrieve the activity options
     *
     * @param asBuiltData Data to place options
     * @param activityID ID for activity
     * @return Data containing the options
     * @throws BasicBOBeanException thrown if BO fails validation
     */
    public Data getActivityOptions(Data asBuiltData, String activityID) throws BasicBOBeanException
    {
        // Each setting that is found is copied upper-cased, and a missing one gets a default.
        // ALLOW_DONE_SFC, ALLOW_NEW_SFC, EXPAND_DATA_UPON_RETRIEVE and DISPLAY_BARCODE default to
        // FALSE and COPY_INV_DATA to NO. The remove-all, return, scrap and send-to-router
        // permissions default to TRUE.
        ActivityBOInterface activityBO = (ActivityBOInterface) ServiceLocator.getService("ActivityBO");
        Data optionData = activityBO.getActivityOptions(new ActivityBOHandle(activityID));

        // The guard keeps the option Data from being turned into a string unless debug logging is
        // on.
        if (_logger.isDebugEnabled())
        {
    		_logger.debug("getActivityOptionsAndSysRules Activity Options = " + optionData);
        }

        //allowDoneSFC
        String allowDoneSFC = getActivityOption(optionData, "ALLOW_DONE_SFC");

        if (allowDoneSFC != null)
        {
            asBuiltData.put("ALLOW_DONE_SFC", allowDoneSFC);
        }
        else
        {
            asBuiltData.put("ALLOW_DONE_SFC", "FALSE");
        }

        String copyInventoryAssemblyData = getActivityOption(optionData, "COPY_INV_DATA");
        if (copyInventoryAssemblyData != null)
        {
            asBuiltData.put("COPY_INV_DATA", copyInventoryAssemblyData);
        }
        else
        {
            asBuiltData.put("COPY_INV_DATA", "NO");
        }

        String allowNewSFC = getActivityOption(optionData, "ALLOW_NEW_SFC");
        if (allowNewSFC != null)
        {
            asBuiltData.put("ALLOW_NEW_SFC", allowNewSFC);
        }
        else
        {
            asBuiltData.put("ALLOW_NEW_SFC", "FALSE");
        }
        
        String allowRemoveAll = getActivityOption(optionData, "ALLOW_REMOVE_ALL");
        if (allowRemoveAll != null)
        {
            asBuiltData.put("ALLOW_REMOVE_ALL", allowRemoveAll);
        }
        else
        {
            asBuiltData.put("ALLOW_REMOVE_ALL", "TRUE");
        }
        
         String allowReturnComponent = getActivityOption(optionData, "ALLOW_RETURN_COMPONENT");
         if (allowReturnComponent != null)
         {
             asBuiltData.put("ALLOW_RETURN_COMPONENT", allowReturnComponent);
         }
         else
         {
             asBuiltData.put("ALLOW_RETURN_COMPONENT", "TRUE");
         }
         
         String allowScrapComponent = getActivityOption(optionData, "ALLOW_SCRAP_COMPONENT");
         if (allowScrapComponent != null)
         {
             asBuiltData.put("ALLOW_SCRAP_COMPONENT", allowScrapComponent);
         }
         else
         {
             asBuiltData.put("ALLOW_SCRAP_COMPONENT", "TRUE");
         }
         
         String allowSendToRouter = getActivityOption(optionData, "ALLOW_SEND_TO_ROUTER");
         if (allowSendToRouter != null)
         {
             asBuiltData.put("ALLOW_SEND_TO_ROUTER", allowSendToRouter);
         }
         else
         {
             asBuiltData.put("ALLOW_SEND_TO_ROUTER", "TRUE");
         }

        // Activity option to have the actual components expanded instead of collapsed upon retrieve.
        String expandDataUponRetrieve = getActivityOption(optionData, "EXPAND_DATA_UPON_RETRIEVE");
        if (expandDataUponRetrieve != null)
        {
            asBuiltData.put("EXPAND_DATA_UPON_RETRIEVE", expandDataUponRetrieve);
        }
        else
        {
            asBuiltData.put("EXPAND_DATA_UPON_RETRIEVE", "FALSE");
        }
        
        // Activity option to allow display of Inventory ID as barcode.
        String displayBarcode = getActivityOption(optionData, "DISPLAY_BARCODE");
        if (displayBarcode != null)
        {
            asBuiltData.put("DISPLAY_BARCODE", displayBarcode);
        }
        else
        {
            asBuiltData.put("DISPLAY_BARCODE", "FALSE");
        }

        // The caller's Data is changed in place and also returned.
        return asBuiltData;
    }

    /**
     * Extract the key setting from an activity option.
     *
     * @param optionData - holder of data structure with options
     * @param key - String - option key to retrieve
     * @return String - option key value in upper case
     */
    private String getActivityOption(Data optionData, String key)
    {
        // Null options or a null key count as no setting, so the caller applies its default.
        if ((optionData == null) || (key == null))
        {
            return null;
        }

        int row;
        String execUnitOption = null;

        for (row = 0; row < optionData.size(); row++)
        {
            execUnitOption = (String) optionData.get("EXEC_UNIT_OPTION", row);

            // The first row whose EXEC_UNIT_OPTION equals the key wins, and later duplicates are
            // ignored.
            if (key.equals(execUnitOption))
            {
                // Upper-casing with a fixed English locale keeps "true" and "TRUE" equal whatever
                // the server locale is.
                return ((String) optionData.get("SETTING", row)).toUpperCase(Locale.ENGLISH);
            }
        }

        return null;
    }

    /**
     * Return SFC data needed for Assembly View panel
     *
     * @param inData
     *            - Input data
     * @return Data containing SFC data
     */
    public Data getParentSFCData(Data inData) throws BasicBOBeanException
    {
        Data sfcData = null;
        Data retData = new Data();

        String site = (String) inData.get("SITE");
        String sfc = (String) inData.get("SFC");

        // SITE and SFC are both required before any lookup, and each missing one raises its own
        // error code.
        if (site == null)
        {
            throw new BasicBOBeanException(12902, (Data) null);
        }
        if (sfc == null)
        {
            throw new BasicBOBeanException(12906, (Data) null);
        }

        SFCBrowseInterface sfcBrowseRef = (SFCBrowseInterface) ServiceLocator.getService("SFCBrowse");
        sfcData = sfcBrowseRef.browse(inData);
        // A null browse result raises 13660 carrying the SFC name.
        if (sfcData == null)
        {
            // 13660 - no SFC - internationalized
            Data errorData = new Data("SFC", sfc);
            throw new BasicBOBeanException(13660, errorData);
        }
        if (_logger.isDebugEnabled())
        {
        	_logger.debug("AsBuiltConfigHelper.getParentSFCData() query data sfcData = " + sfcData);
        }

        // Status is checked before any result field is built, so a rejected SFC yields only the
        // 13661 exception and no data.
        validateSFC(sfcData, inData);

        if (sfcData.get("ITEM_BO") != null)
        {
            ItemBOHandle itemHandle = ItemBOHandle.convert(sfcData.getHandle("ITEM_BO"));
            // Shown as "item/revision", e.g. item A with revision B gives "A/B".
            retData.put("ITEM_REV", itemHandle.getItem() + "/" + itemHandle.getRevision());

            ItemBOInterface itemRef = (ItemBOInterface) ServiceLocator.getService("ItemBO");
            // All properties are read. A null result leaves the description empty and
            // PARENT_SFC_PANELIZED as "false".
            Data itemData = itemRef.getProperties(itemHandle, "*");
            if (itemData != null && itemData.get("DESCRIPTION") != null)
            {
                retData.put("ITEM_DESCRIPTION", itemData.get("DESCRIPTION"));
            }
            else
            {
                retData.put("ITEM_DESCRIPTION", "");
            }
            if (itemData != null && itemData.get("PANEL") != null)
            {
                retData.put("PARENT_SFC_PANELIZED", itemData.get("PANEL"));
            }
            else
            {
                retData.put("PARENT_SFC_PANELIZED", "false");
            }
            // ITEM_TYPE is put only when item properties were found. Without an ITEM_BO the key is
            // not set at all.
            if (itemData != null)
            {
                retData.put("ITEM_TYPE", itemData.get("ITEM_TYPE"));
            }

        }
        else
        {
            retData.put("ITEM_REV", "");
            retData.put("ITEM_DESCRIPTION", "");
            retData.put("PARENT_SFC_PANELIZED", "false");
        }
        // The router handle itself is returned only when present. Otherwise only an empty
        // ROUTER_REV is set.
        if (sfcData.get("ROUTER_BO") != null)
        {
            RouterBOHandle routerHandle = RouterBOHandle.convert(sfcData.getHandle("ROUTER_BO"));
            retData.put("ROUTER_REV", routerHandle.getRouter() + "/" + routerHandle.getRevision());
            retData.put("ROUTER_BO", routerHandle);
        }
        else
        {
            retData.put("ROUTER_REV", "");
        }

        if (sfcData.get("BOM_BO") != null)
        {
            BOMBOHandle bomHandle = BOMBOHandle.convert(sfcData.getHandle("BOM_BO"));
            retData.put("BOM_REV", bomHandle.getBOM() + "/" + bomHandle.getRevision());
        }
        else
        {
            retData.put("BOM_REV", "");
        }

        if (sfcData.get("STATUS_BO") != null)
        {
            String status = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO")).getStatus();
            // The status is shown as its localized description, not as the raw code.
            String localizedStatusDescription = StatusUtils.getLocalizedStatusDescription(status);
            retData.put("STATUS_DESCRIPTION", localizedStatusDescription);
        }
        else
        {
            retData.put("STATUS_DESCRIPTION", "");
        }

        // The SFC returned is the input value, not one read from the browse result.
        retData.put("SFC", sfc);

        return retData;
    }

    /**
     * Validate the status of the parent SFC.
     *
     * @param sfcData
     *            SFC data
     * @param inData
     *            Input data
     */
    private void validateSFC(Data sfcData, Data inData) throws BasicBOBeanException
    {
    	if (_logger.isDebugEnabled())
        {
            _logger.debug("validateSFC() inData = " + inData);
            _logger.debug("validateSFC() sfcData = " + sfcData);
        }

        // The allow flags come from the caller's input and default to FALSE when absent. They are
        // compared ignoring case, so only "TRUE", in any case, permits.
        String allowNewSFC = (String) inData.get("ALLOW_NEW_SFC");
        if (allowNewSFC == null)
        {
            allowNewSFC = "FALSE"; //defaulting the value
        }
        String allowDoneSFC = (String) inData.get("ALLOW_DONE_SFC");
        if (allowDoneSFC == null)
        {
            allowDoneSFC = "FALSE"; //defaulting the value
        }
        boolean isNewSFC = false;
        BOHandle statusHandle = sfcData.getHandle("STATUS_BO");
        StatusBOInterface statusBO = (StatusBOInterface) ServiceLocator.getService("StatusBO");
        // Status properties are fetched before the handle is checked for null. All meaning checks
        // below run on this data.
        Data statusData = statusBO.getProperties(statusHandle, "STATUS_MEANING");
        if (statusHandle != null)
        {
        	StatusBOHandle statusBOHandle = StatusBOHandle.convert(statusHandle);
        	if (statusBOHandle != null)
        	{
            	String status = statusBOHandle.getStatus();
            	// 401 - new (created) SFC
            	if (status != null && status.equals("401"))
            	{
                	isNewSFC = true;
            	}
        	}
        }

        //check Scrapped, Deleted & Empty sfc status
        if (statusBO.isMeaningValue("Scrapped", statusData) || statusBO.isMeaningValue("Deleted", statusData) || statusBO.isMeaningValue("Empty", statusData))
        {
            // A status that also has the Enabled meaning passes even when it is Scrapped, Deleted
            // or Empty. This check runs first, so the allow flags cannot override it.
            if (!statusBO.isMeaningValue("Enabled", statusData))
            {
                // 13661 - invalid SFC status - internationalized
                Data errorData = new Data("SFC", inData.get("SFC"));
                // The error carries the SFC name and the localized status text for the message.
                // The two checks below build it the same way.
                String status = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO")).getStatus();
                String localizedStatusDescription = StatusUtils.getLocalizedStatusDescription(status);
                errorData.put("STATUS_DESCRIPTION", localizedStatusDescription);
                throw new BasicBOBeanException(13661, errorData);
            }
        }

        //check Done status only if the status is not Enabled
        if (!statusBO.isMeaningValue("Enabled", statusData) && statusBO.isMeaningValue("Done", statusData))
        {
            // Done is rejected only when the status is not also Enabled, and it is let through
            // when ALLOW_DONE_SFC is TRUE.
            if (!"TRUE".equalsIgnoreCase(allowDoneSFC))
            {
                // 13661 - invalid SFC status - internationalized
                Data errorData = new Data("SFC", inData.get("SFC"));
                String status = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO")).getStatus();
                String localizedStatusDescription = StatusUtils.getLocalizedStatusDescription(status);
                errorData.put("STATUS_DESCRIPTION", localizedStatusDescription);
                throw new BasicBOBeanException(13661, errorData);
            }
        }

        //check Created status only if it is new sfc
        if (isNewSFC)
        {
            // This check looks only at the status code found above, not at the status meaning.
            if (!"TRUE".equalsIgnoreCase(allowNewSFC))
            {
                // 13661 - invalid SFC status - internationalized
                Data errorData = new Data("SFC", inData.get("SFC"));
                String status = StatusBOHandle.convert(sfcData.getHandle("STATUS_BO")).getStatus();
                String localizedStatusDescription = StatusUtils.getLocalizedStatusDescription(status);
                errorData.put("STATUS_DESCRIPTION", localizedStatusDescription);
                throw new BasicBOBeanException(13661, errorData);
            }
        }

    }

    /**
     * Check if the selected component should be returned.
     * <p>
     *
     * @param sfcAssyRef String Reference number for sfc 
     * @return boolean
     * @throws com.sap.me.frame.BasicBOBeanException if the service call fails
     */
    public boolean isAllowToReturn(String sfcAssyRef) throws BasicBOBeanException
    {
        return getAsBuiltServicesBean().isAllowToReturn(sfcAssyRef);
    }
    /**
     * Check if the selected component should be sent to router
     * <p>
     *
     * @param sfcAssyRef String Reference number for sfc
     * @return boolean
     * @throws com.sap.me.frame.BasicBOBeanException if the service call fails
     */
    public boolean isAllowToSendToRouter(String sfcAssyRef) throws BasicBOBeanException
    {
        return getAsBuiltServicesBean().isAllowToSendToRouter(sfcAssyRef);
    }
}
