/*
 * Collects everything needed to move a list of SFCs from a source site to a destination site and
 * returns it as one nested Data payload. dataAcquisition validates the request, reads the
 * destination site record to choose LOCAL or HTTP transport, and loads the export template. It
 * then reads each SFC's SFC and inventory records and calls buildBulkDataset to gather the related
 * records the template selects. Each record read goes through changeSiteInRecord, which rewrites
 * SITE columns and handle values to the destination site, recursing into sub-tables.
 * addUpdateValues stamps PREV_SITE and ORIGINAL_TRANSFER_KEY and collects key rows for updating
 * the source-side records. Validation failures and BasicBOBeanException are reported as SUCCESS
 * "false" with ERROR_MESSAGE rather than thrown.
 */
package com.sap.me.collaboration.sitetosite;

import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.collaboration.CollaborationPlugInDataAcquisitioner;
import com.sap.me.collaboration.ExportTemplateBOHandle;
import com.sap.me.collaboration.ExportTemplateBOInterface;
import com.sap.me.customdata.CustomFieldDefBOInterface;
import com.sap.me.datacollection.ParametricBOInterface;
import com.sap.me.demand.ProcessLotBOHandle;
import com.sap.me.demand.ProcessLotBOInterface;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.demand.SFCBOMBOInterface;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.TemplateElement;
import com.sap.me.frame.Utils;
import com.sap.me.inventory.InventoryBOHandle;
import com.sap.me.inventory.InventoryBOInterface;
import com.sap.me.messaging.MessageTypeBOHandle;
import com.sap.me.nonconformance.NCDataBOInterface;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.BOMBOInterface;
import com.sap.me.productdefinition.BOMComponentBOInterface;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.production.ActivityLogBOInterface;
import com.sap.me.production.SfcDataAdapterInterface;
import com.sap.me.security.EncryptionHelper;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * Holds no per-call state in fields. Every bean is looked up through ServiceLocator inside the
 * method that uses it, and all working data is passed along as Data arguments and return values.
 */
public class SiteToSiteDA implements
	CollaborationPlugInDataAcquisitioner
{
    public static String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Values written to TRANSPORT_METHOD in the result. LOCAL is chosen when the destination
     * site's IS_LOCAL is "true" in any letter case; HTTP is chosen otherwise.
     */
    public static final String SITE2SITE_TRANSPORT_HTTP = new String("HTTP");
    public static final String SITE2SITE_TRANSPORT_LOCAL = new String("LOCAL");

    public static final String SITE2SITE_SPAN_OBJECT = new String("SFC_RECEIPT_OBJECT");
    public static final String SITE2SITE_ASSEMBLY_OBJECT = new String("INVENTORY_OBJECT");

    /**
     * Receives a Data object containing all main data to
     * push the SFCs and builds the transfer data for the
     * destination site.
     *
     * @param in
     *                site String - source site user BO Handle - user that is
     *                making the push request sfc list Data - list of sfcs to
     *                push
     */
    @Override
    public Data dataAcquisition(Data in, Data existingEvents,
	    String eventParms)
    {
	// Trace level 30 is used throughout the class. The guard keeps the whole input from being
	// turned into a string unless tracing is on.
	if (Utils.isTraceEnabled(30))
	{
	    Utils.traceMsg("--------dataAcquisition -> inData = " + in, 30);
	}
	// Starts as a success answer; every failure path overwrites SUCCESS with "false". RESULT is
	// added only after the try block, so the early validation returns carry no RESULT at all.
	Data returnData = new Data("SUCCESS", "true");
	// An empty request is not an error. It returns SUCCESS "true" with no RESULT and no
	// ERROR_MESSAGE.
	if ((in == null) || (in.size() == 0))
	{
	    return returnData;
	}
	Data result = new Data();
	boolean pullFromInv;
	Data deleteData = null;
	Data tempData;
	Data updateData = null;
	Data sfcAssyUpdateData = null;
	ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	try
	{
	    String sourceSite = in.getString("SITE", null);
	    BOHandle userBO = in.getHandle("USER_BO");
	    tempData = null;
	    Data sfcList = (Data) in.get("SFC_LIST");
	    BOHandle templateBO = in.getHandle("TEMPLATE_BO");
	    String destSite = in.getString("TRANSFER_SITE", null);
	    String transferType = in.getString("TRANSFER_TYPE", null);
	    String receiveReq = in.getString("RECEIVE_REQ", null);
	    BOHandle alarmBO = in.getHandle("ALARM_TYPE_CONFIG_BO");
	    // MESSAGE_TYPE_BO is used only when no alarm type handle is given. Later, the prefix of
	    // the handle's string value decides which key it is forwarded under.
	    if (alarmBO == null)
	    {
		alarmBO = in.getHandle("MESSAGE_TYPE_BO");
	    }

	    // ///////instantiate required beans
	    SFCBOInterface sfcBean = (SFCBOInterface) ServiceLocator
		    .getService("SFCBO");
	    SiteBOInterface siteBean = (SiteBOInterface) ServiceLocator
		    .getService("SiteBO");
	    InventoryBOInterface inventoryBean = (InventoryBOInterface) ServiceLocator
		    .getService("InventoryBO");

	    /////////////////////// check all required fields
	    ///////////////////////////////////////////////
	    String validateResult = validateRequiredFields(sourceSite, userBO,
		    sfcList, templateBO, receiveReq, destSite, transferType);
	    // validateRequiredFields returns the literal "true" when everything is present, and
	    // otherwise the localized message for the first missing or bad field.
	    if (!"true".equals(validateResult))
	    {
		returnData.put("SUCCESS", "false");
		returnData.put("ERROR_MESSAGE", validateResult);
		return returnData;
	    }
	    // ///////////////////////find site type & get destination site
	    ///////////////////////data/////////
	    SiteBOHandle destSiteHandle = new SiteBOHandle(destSite);
	    // Only these destination columns are read. Their values feed the transport choice and the
	    // DESTINATION_* and LOGON_ID/PASSWORD entries of the result header.
	    Data destSiteRec = siteBean.getProperties(destSiteHandle,
		    "TYPE,IS_LOCAL,SERVER,PORT,URL,LOGON_ID,PASSWORD");
	    if (destSiteRec == null)
	    {
		returnData.put("SUCCESS", "false");
		Data errData = new Data("SITE", destSite);
		String errString = Utils.replaceParameters(errData,
			service.getString("collab.site2site.BADDESTSITE"));
		returnData.put("ERROR_MESSAGE", errString);
		return returnData;
	    }
	    String destSiteType = destSiteRec.getString("TYPE", null);
	    // Only a destination whose TYPE is exactly "P" is accepted; a missing type is rejected the
	    // same way.
	    if (isNullOrEmptyStr(destSiteType) || !"P".equals(destSiteType))
	    {
		returnData.put("SUCCESS", "false");
		Data errData = new Data("SITE", destSite);
		String errString = Utils.replaceParameters(errData,
			service.getString("collab.site2site.BADDESTSITETYPE"));
		returnData.put("ERROR_MESSAGE", errString);
		return returnData;
	    }
	    String destSiteIsLocal = destSiteRec.getString("IS_LOCAL", null);
	    String destSiteServer = destSiteRec.getString("SERVER", null);
	    String destSitePort = destSiteRec.getString("PORT", null);
	    String destSiteContext = destSiteRec.getString("URL", null);
	    String destSiteID = destSiteRec.getString("LOGON_ID", null);
	    String destSitePwd = destSiteRec.getString("PASSWORD", null);
	    // SITE.PASSWORD is stored Base64-encoded (see SiteDomainService).
	    if (!isNullOrEmptyStr(destSitePwd))
	    {
		// The decoded bytes are read as UTF-8, and this plain text is what goes into the PASSWORD
		// entry of the result.
		destSitePwd = new String(EncryptionHelper.base64Decode(destSitePwd), StandardCharsets.UTF_8);
	    }
	    String transportMethod = null;
	    // When IS_LOCAL is missing or anything other than "true", HTTP is used. That path requires
	    // both SERVER and PORT; the URL context is not checked.
	    if (!isNullOrEmptyStr(destSiteIsLocal)
		    && "true".equalsIgnoreCase(destSiteIsLocal))
	    {
		transportMethod = SITE2SITE_TRANSPORT_LOCAL;
	    } else
	    {
		transportMethod = SITE2SITE_TRANSPORT_HTTP;
		if (isNullOrEmptyStr(destSiteServer)
			|| isNullOrEmptyStr(destSitePort))
		{
		    returnData.put("SUCCESS", "false");
		    returnData.put("ERROR_MESSAGE", service
			    .getString("collab.site2site.NOSERVERPORT"));
		    return returnData;
		}
	    }
	    // A null here means no export template row was found for the handle's site, transfer data
	    // type and name.
	    Data templateData = retrieveTemplateData(templateBO);
	    if (templateData == null)
	    {
		returnData.put("SUCCESS", "false");
		Data errData = new Data("TEMPLATE_BO", templateBO);
		String errString = Utils.replaceParameters(errData,
			service.getString("collab.site2site.BADTEMPLATE"));
		returnData.put("ERROR_MESSAGE", errString);
		return returnData;
	    }
	    // //////////convert site of each SFC
	    ///////////////////////////////////////////////////////
	    Data sfcRec = null;
	    Data oneSfcData = null;
	    Data recordData = null;

	    BOHandle sfcBO = null;
	    SFCBOHandle sfcHandle = null;
	    BOHandle itemBO = null;
	    ItemBOHandle itemHandle = null;
	    BOHandle tempBO = null;
	    String sfc = null;
	    int sfcCount;
	    pullFromInv = false;

	    Data dataFromTemplate = null;
	    // These header entries are set once for the whole batch. Per-SFC data goes into indexed
	    // rows inside the loop.
	    result.put("DESTINATION_SITE", destSite);
	    result.put("DESTINATION_SERVER", destSiteServer);
	    result.put("DESTINATION_PORT", destSitePort);
	    result.put("DESTINATION_CONTEXT", destSiteContext);
	    result.put("LOGON_ID", destSiteID);
	    result.put("PASSWORD", destSitePwd);
	    result.put("SOURCE_SITE", sourceSite);
	    result.put("TRANSPORT_METHOD", transportMethod);
	    result.put("TRANSFER_OBJECT", transferType);
	    // Row i of TRANSFER_DATA, DELETE_DATA, UPDATE_DATA and UPDATE_SFCASSY_VALUES all describe
	    // the SFC in row i of sfcList. An early return inside the loop discards every row built so
	    // far, because RESULT is never attached.
	    for (sfcCount = 0; sfcCount < sfcList.size(); sfcCount++)
	    {
		oneSfcData = new Data();
		// Reset for each SFC, so an inventory hit on one SFC does not carry over to the next.
		pullFromInv = false;
		sfcBO = sfcList.getHandle("SFC_BO", sfcCount);
		itemBO = sfcList.getHandle("ITEM_BO", sfcCount);
		// A row without SFC_BO aborts the whole request. ROW is the zero-based index, so a problem
		// in the third row is reported as 2.
		if (isNullOrEmptyStr(sfcBO))
		{
		    returnData.put("SUCCESS", "false");
		    Data errData = new Data("ROW", Integer.valueOf(sfcCount));
		    String errString = Utils.replaceParameters(errData,
			    service.getString("collab.site2site.NOSFCHANDLE"));
		    returnData.put("ERROR_MESSAGE", errString);
		    return returnData;
		}
		sfcHandle = SFCBOHandle.convert(sfcBO);
		sfc = sfcHandle.getSFC();
		Utils.traceMsg("--------Working on sfc = " + sfc, 30);
		if (!(isNullOrEmptyStr(itemBO)))
		{
		    itemHandle = ItemBOHandle.convert(itemBO);
		    // Keeps the item and revision but moves the handle to the destination site. This
		    // handle is used only when the SFC has no inventory record.
		    itemHandle = new ItemBOHandle(destSite, itemHandle.getItem(),
			    itemHandle.getRevision());
		} else
		{
		    itemHandle = null;
		}
		tempData = new Data("HANDLE", sfcHandle);
		// The SFC record is read at the source and rewritten to the destination site here.
		// buildBulkDataset later stamps and rewrites it again.
		sfcRec = sfcBean.dbReadParseRef(tempData);
		sfcRec = changeSiteInRecord(destSite, sfcRec, sfcBean, sfcBean
			.getMainTableName());
		// Inventory is looked up by source site and SFC id. Whether a record exists decides
		// between copying it and synthesizing a minimal one.
		tempBO = new InventoryBOHandle(sourceSite, sfc);
		recordData = inventoryBean.dbReadParseRef(new Data("HANDLE",
			tempBO));
		recordData = changeSiteInRecord(destSite, recordData,
			inventoryBean, inventoryBean.getMainTableName());

		// //////// transfer alarm types
		String alarmHandleString = null;
		if (alarmBO != null)
		{
		    alarmHandleString = alarmBO.getValue();
		}
		AlarmTypeConfigBOHandle alarmHandle = null;

		// Only a handle whose value starts with "AlarmType" is converted. It is rebuilt on the
		// destination site, keeping its type-specific part and alarm type.
		if (((!isNullOrEmptyStr(alarmBO))) && alarmHandleString != null
			&& alarmHandleString.startsWith("AlarmType"))
		{
		    alarmHandle = AlarmTypeConfigBOHandle.convert(alarmBO);
		    alarmHandle = new AlarmTypeConfigBOHandle(destSite,
			    alarmHandle.getTypeSpecific(), alarmHandle
				    .getAlarmType());
		}

		oneSfcData.put("SITE", destSite);
		SFCBOHandle newSFCHandle = new SFCBOHandle(destSite, sfc);
		oneSfcData.put("INVENTORY_CONTEXT_GBO", newSFCHandle);
		oneSfcData.put("LAST_SITE", sourceSite);
		oneSfcData.put("TRANSFER_TYPE", transferType);
		oneSfcData.put("RECEIVE_REQ", receiveReq);

		if (alarmHandleString != null)
		{
		    if (alarmHandleString.startsWith("AlarmType"))
		    {
			oneSfcData.put("ALARM_TYPE_CONFIG_BO", alarmHandle);
		    } else if (alarmHandleString.startsWith("MessageType"))
		    {
			// A message type handle is rebuilt from its string and given the destination site with
			// the same message type.
			MessageTypeBOHandle messageTypeBO = new MessageTypeBOHandle(
				alarmHandleString);
			messageTypeBO.setValue(destSite, messageTypeBO
				.getMessageType());
			oneSfcData.put("MESSAGE_TYPE_BO", messageTypeBO);
		    }
		}

		// With no inventory record, a minimal one is built from the SFC itself. QTY comes from the
		// request row and USAGE_COUNT starts at "0".
		if ((recordData == null) || (recordData.size() == 0))
		{
		    oneSfcData.put("INVENTORY_ID", sfc);
		    oneSfcData.put("SFC_ID", sfc);
		    oneSfcData.put("ITEM_BO", itemHandle);
		    oneSfcData.put("DESCRIPTION", sfc);
		    oneSfcData.put("QTY_ON_HAND", sfcList.get("QTY", sfcCount));
		    oneSfcData.put("USAGE_COUNT", "0");
		} else
		{
		    // pullFromInv marks that the source inventory row must be deleted after transfer. The
		    // copied fields already carry the destination site, but QTY_ON_HAND still comes from
		    // the request row rather than the inventory record.
		    pullFromInv = true;
		    oneSfcData.put("INVENTORY_ID", recordData
			    .get("INVENTORY_ID"));
		    oneSfcData.put("SFC_ID", recordData.get("INVENTORY_ID"));
		    oneSfcData.put("ITEM_BO", recordData.getHandle("ITEM_BO"));
		    oneSfcData
			    .put("DESCRIPTION", recordData.get("DESCRIPTION"));
		    oneSfcData.put("WORK_CENTER", recordData.get("WORK_CENTER"));
		    oneSfcData.put("LOCATION", recordData.get("LOCATION"));
		    oneSfcData.put("QTY_ON_HAND", sfcList.get("QTY", sfcCount));
		    oneSfcData.put("ASSY_DATA_TYPE_BO", recordData
			    .getHandle("ASSY_DATA_TYPE_BO"));
		    oneSfcData.put("USAGE_COUNT", recordData.get("USAGE_COUNT"));
		    // Only for transfer type "C": a LAST_SITE assembly data entry naming the source site
		    // is added. Its SEQUENCE is assyData.size() after the two puts, stored as a string.
		    if (transferType.equals("C"))
		    {
			Data assyData = null;
			if (recordData.get("INVENTORY_ASSY_DATA") != null)
			{
			    assyData = (Data) recordData
				    .get("INVENTORY_ASSY_DATA");
			} else
			{
			    assyData = new Data();
			}
			assyData.put("DATA_FIELD", "LAST_SITE");
			assyData.put("DATA_ATTR", sourceSite);
			assyData.put("SEQUENCE",
				String.valueOf(assyData.size()));
			oneSfcData.put("INVENTORY_ASSY_DATA", assyData);
		    }
		}

		// buildBulkDataset returns null when the template or the SFC record is empty. An empty
		// Data replaces it so the gets below run on an object instead of on null.
		dataFromTemplate = buildBulkDataset(templateData, sfcRec,
			sfcHandle, destSite, transferType);
		if (dataFromTemplate == null)
		{
		    dataFromTemplate = new Data();
		}
		deleteData = null;

		if (pullFromInv)
		{
		    // The delete row is keyed by source site and SFC id. Its INVENTORY_CONTEXT_GBO points
		    // at the SFC handle on the destination site.
		    deleteData = new Data("SITE", sourceSite);
		    deleteData.put("INVENTORY_ID", sfc);
		    deleteData.put("INVENTORY_CONTEXT_GBO", newSFCHandle);
		}
		// The template's update rows (activity log, SFC BOM, parametric, NC) get one more SFC_BO
		// row appended by addSFCUpdateData.
		updateData = (Data) dataFromTemplate.get("UPDATE_DATA");
		updateData = addSFCUpdateData(updateData, sfcHandle, userBO,
			(String) sfcList.get("ORIGINAL_TRANSFER_KEY", sfcCount),
			in.getBoolean("IMMEDIATE_ARCHIVE", Boolean.TRUE));
		sfcAssyUpdateData = (Data) dataFromTemplate
			.get("UPDATE_SFCASSY_VALUES");
		oneSfcData.put("SHOP_ORDER", dataFromTemplate.get("SHOP_ORDER"));
		oneSfcData.put("PROCESS_LOT", dataFromTemplate
			.get("PROCESS_LOT"));
		oneSfcData.put("BULK_DATA", (Data) dataFromTemplate
			.get("BULK_DATA"));
		result.put("TRANSFER_DATA", oneSfcData, sfcCount);
		result.put("DELETE_DATA", deleteData, sfcCount);
		result.put("UPDATE_DATA", updateData, sfcCount);
		result.put("UPDATE_SFCASSY_VALUES", sfcAssyUpdateData,
			sfcCount);
	    }
	} catch (BasicBOBeanException ex)
	{
	    returnData.put("SUCCESS", "false");
	    String message = ex.getMessage();
	    if ((message == null) || ("".equals(message)))
	    {
		message = ex.toString();
	    }
	    Utils.traceMsg("--------ERROR from DA = " + message, 30);
	    returnData.put("ERROR_MESSAGE", message);
	}
	returnData.put("RESULT", result);
	return returnData;
    }

    /**
     * Appends one SFC_BO update row at index updateData.size(); for example, two template update
     * rows put the SFC row at index 2. sfcHandle is the source-site handle, so the row targets the
     * original SFC.
     */
    private Data addSFCUpdateData(Data updateData, SFCBOHandle sfcHandle,
	    BOHandle userBO, String origKey, Boolean immediateArchive)
    {
	if (updateData == null)
	{
	    updateData = new Data();
	}
	int updateSize = updateData.size();
	updateData.put("OBJECT_NAME", "SFC_BO", updateSize);
	Data updateSFC = new Data();
	updateSFC.put("SITE", sfcHandle.getSite());
	updateSFC.put("SFC", sfcHandle.getSFC());
	// The source handle string becomes the transfer key only when the request row has none. When a
	// key is already present, no key is written into the update at all.
	if (origKey == null)
	{
	    updateSFC.put("ORIGINAL_TRANSFER_KEY", sfcHandle.toString());
	}
	// Only the user id is kept from the user handle.
	UserBOHandle userHandle = UserBOHandle.convert(userBO);
	updateSFC.put("TRANSFER_USER", userHandle.getUser());
	updateSFC.put("IMMEDIATE_ARCHIVE", immediateArchive);
	updateSFC.put("KEEP_SUB_TABLE_DATA", "true");
	updateData.put("UPDATE_VALUES", updateSFC, updateSize);
	if (Utils.isTraceEnabled(30))
	{
	    Utils.traceMsg("----addSFCUpdateData:  = " + updateData, 30);
	}
	return updateData;
    }

    /**
     * Builds the per-SFC bulk payload. The SFC record always goes under SFC_BO, and each template
     * MEMBER adds one related group. The result holds BULK_DATA, UPDATE_DATA and
     * UPDATE_SFCASSY_VALUES, plus PROCESS_LOT and SHOP_ORDER when those members are present and
     * resolve. It returns null when either the template or the SFC record is empty.
     */
    private Data buildBulkDataset(Data templateData, Data sfcData,
	    SFCBOHandle sfcHandle, String newSite, String transferType)
	    throws BasicBOBeanException
    {
	if (Utils.isTraceEnabled(30))
	{
	    Utils.traceMsg("--- buildBulkData templateData = " + templateData, 30);
	}
	if ((isNullOrEmptyStr(templateData)) || (isNullOrEmptyStr(sfcData)))
	{
	    return null;
	}
	String entry = null;
	Data memberData = (Data) templateData.get("EXPORT_TEMPLATE_MEMBER");
	if (isNullOrEmptyStr(memberData))
	{
	    memberData = new Data();
	}
	Data bulkData = new Data();
	Data updateData = new Data();
	int updateRow = 0;
	Data updateSFCAssyData = new Data();
	Data tempUpdateData = null;

	Data returnData = new Data();
	String sfc = sfcHandle.getSFC();
	String site = sfcHandle.getSite();
	Data tempData = null;
	SFCBOInterface sfcBean = (SFCBOInterface) ServiceLocator
		.getService("SFCBO");
	// For the SFCBO bean name, addUpdateValues only stamps PREV_SITE, TRANSFER_DATETIME and
	// ORIGINAL_TRANSFER_KEY and collects no update rows. The SFC's own source update is added
	// separately by addSFCUpdateData.
	sfcData = addUpdateValues(sfcData, sfcBean, "SFCBO", sfcHandle
		.getSite(), null);
	tempData = changeSiteInRecord(newSite, sfcData, sfcBean, sfcBean
		.getMainTableName());
	// Clears any UPDATE_VALUES on the SFC record so it is not shipped with the bulk data.
	tempData.put("UPDATE_VALUES", null, 0);
	bulkData.put("SFC_BO", tempData);
	// Members are handled in template order. Each one that yields key rows takes the next
	// updateRow index, so the row order of UPDATE_DATA follows the template.
	for (int i = 0; i < memberData.size(); i++)
	{
	    entry = memberData.getString("MEMBER", null, i);

	    if (isNullOrEmptyStr(entry))
	    {
		continue;
	    }

	    if ("ACTIVITY_RECORDS".equals(entry))
	    {
		tempData = buildActivityLogData(site, sfc, newSite);
		if (tempData != null)
		{
		    // Each builder leaves its collected key rows in UPDATE_VALUES row 0. They are moved
		    // into updateData under that object's name and then cleared from the record, so only
		    // the transfer data stays in BULK_DATA.
		    tempUpdateData = (Data) tempData.get("UPDATE_VALUES", 0);
		    if (tempUpdateData != null)
		    {
			updateData.put("OBJECT_NAME", "ACTIVITY_LOG_BO",
				updateRow);
			updateData.put("UPDATE_VALUES", tempUpdateData,
				updateRow);
			updateRow += 1;
			tempData.put("UPDATE_VALUES", null, 0);
		    }
		    bulkData.put("ACTIVITY_LOG_BO", tempData);
		}
	    }

	    if ("AS_BUILT_RECORDS".equals(entry))
	    {
		tempData = buildSFCBOMData(site, sfc, newSite, sfcHandle);
		if (tempData != null)
		{
		    tempUpdateData = (Data) tempData.get("UPDATE_VALUES", 0);
		    if (tempUpdateData != null)
		    {
			updateData.put("OBJECT_NAME", "SFC_BOM_BO", updateRow);
			updateData.put("UPDATE_VALUES", tempUpdateData,
				updateRow);
			updateRow += 1;
			tempData.put("UPDATE_VALUES", null, 0);
		    }
		    // The SFC_ASSY key rows collected by addUpdateValuesForSFCASSYinSFCBOM replace the
		    // empty default. They are then removed from the shipped SFC BOM record.
		    updateSFCAssyData = (Data) tempData.get(
			    "UPDATE_SFCASSY_VALUES", 0);
		    tempData.put("UPDATE_SFCASSY_VALUES", null, 0);
		    bulkData.put("SFC_BOM_BO", tempData);
		    // Only transfer type "C" also copies the BOM definition that the SFC BOM record refers
		    // to.
		    if ("C".equals(transferType))
		    {
			BOHandle bomBO = tempData.getHandle("BOM_BO");
			if (bomBO != null)
			{
			    BOMBOHandle bomHandle = BOMBOHandle.convert(bomBO);
			    bulkData.put("BOM_BO", buildBOMData(site, sfc,
				    newSite, bomHandle));
			}
		    }
		}
	    }

	    if ("CUSTOM_FIELDS".equals(entry))
	    {
		// buildCustomDefData always returns a Data, possibly empty. The SFC data values are
		// attached only when there are some, and they are dropped if the definition result were
		// null.
		tempData = buildCustomDefData(site, newSite, memberData, sfc);
		Data sfcValuesData = buildSfcDataValuesData(site, newSite, memberData, sfc);
		if (tempData != null && !Utils.isEmpty(sfcValuesData)){
		    tempData.put("SFC_DATA_VALUES", sfcValuesData);
		}
		
		bulkData.put("CUSTOM_FIELD_DEF_BO", tempData);
	    }

	    if ("DATA_COLLECTION_RECORDS".equals(entry))
	    {
		tempData = buildParametricData(site, newSite, newSite, sfcHandle);
		if (tempData != null)
		{
		    tempUpdateData = (Data) tempData.get("UPDATE_VALUES", 0);
		    if (tempUpdateData != null)
		    {
			updateData.put("OBJECT_NAME", "PARAMETRIC_BO",
				updateRow);
			updateData.put("UPDATE_VALUES", tempUpdateData,
				updateRow);
			updateRow += 1;
			tempData.put("UPDATE_VALUES", null, 0);
		    }
		    bulkData.put("PARAMETRIC_BO", tempData);
		}
	    }

	    if ("NC_RECORDS".equals(entry))
	    {
		tempData = buildNCData(site, newSite, newSite, sfcHandle);
		if (tempData != null)
		{
		    tempUpdateData = (Data) tempData.get("UPDATE_VALUES", 0);
		    if (tempUpdateData != null)
		    {
			updateData.put("OBJECT_NAME", "NC_DATA_BO", updateRow);
			updateData.put("UPDATE_VALUES", tempUpdateData,
				updateRow);
			updateRow += 1;
			tempData.put("UPDATE_VALUES", null, 0);
		    }
		    bulkData.put("NC_DATA_BO", tempData);
		}
	    }

	    // PROCESS_LOT_ID contributes only the process lot name, looked up from the source SFC
	    // handle, not a record to transfer.
	    if ("PROCESS_LOT_ID".equals(entry))
	    {
		ProcessLotBOInterface processLotBean = (ProcessLotBOInterface) ServiceLocator
			.getService("ProcessLotBO");
		BOHandle processLotBO = processLotBean
			.getProcessLot(sfcHandle);
		if (!(isNullOrEmptyStr(processLotBO)))
		{
		    returnData.put("PROCESS_LOT", ProcessLotBOHandle.convert(
			    processLotBO).getProcessLot());
		}
	    }

	    // Only the shop order name is taken from the SFC record's SHOP_ORDER_BO, so the site
	    // inside that handle plays no part.
	    if ("SHOPORDER_ID".equals(entry))
	    {
		BOHandle shopOrderBO = sfcData.getHandle("SHOP_ORDER_BO");
		if (!(isNullOrEmptyStr(shopOrderBO)))
		{
		    returnData.put("SHOP_ORDER", ShopOrderBOHandle.convert(
			    shopOrderBO).getShopOrder());
		}
	    }
	}
	returnData.put("BULK_DATA", bulkData);
	returnData.put("UPDATE_DATA", updateData);
	returnData.put("UPDATE_SFCASSY_VALUES", updateSFCAssyData);
	if (Utils.isTraceEnabled(30))
	{
	    Utils.traceMsg("--- buildBulkData returnData = " + returnData, 30);
	}
	return returnData;
    }

    /**
     * For each SFC BOM row with SFC_ASSY children, every child gets PREV_SITE. Each child without
     * ORIGINAL_TRANSFER_KEY gets a key built from its own row and a key row collected for updating
     * the source. The collected rows are stored once, not per row, under UPDATE_SFCASSY_VALUES.
     */
    private Data addUpdateValuesForSFCASSYinSFCBOM(Data inData,
	    CRUDInterface crudIface, String beanName, String origSite)
	    throws BasicBOBeanException
    {
	if (isNullOrEmptyStr(inData))
	{
	    return inData;
	}
	Data childUpdateData = new Data();
	int childUpdateRow = 0;
	for (int row = 0; row < inData.size(); row++)
	{
	    Data childData = (Data) inData.get("SFC_ASSY", row);
	    if (childData != null)
	    {
		// Built from the SFC BOM row before changeSiteInRecord runs, so the parent handle reflects
		// the values as read at the source.
		String parentHandle = crudIface.buildHandle(crudIface,
			"SFC_BOM", inData.extractRow(row));
		for (int childRow = 0; childRow < childData.size(); childRow++)
		{
		    childData.put("PREV_SITE", origSite, childRow);
		    if (isNullOrEmptyStr(childData.get("ORIGINAL_TRANSFER_KEY",
			    childRow)))
		    {
			// The parent handle is placed on the child only while the child's handle and keys are
			// built. It is cleared again below so it is not transferred.
			childData.put("SFC_BOM_BO", parentHandle, childRow);
			Data rowData = childData.extractRow(childRow);
			String builtHandle = crudIface.buildHandle(crudIface,
				"SFC_ASSY", rowData);
			Data keyData = getKeyData(rowData, crudIface,
				"SFC_ASSY");
			childUpdateData.insertRowFrom(0, keyData,
				childUpdateRow);
			childUpdateData.put("KEEP_SUB_TABLE_DATA", "true",
				childUpdateRow);
			childUpdateData.put("ORIGINAL_TRANSFER_KEY",
				builtHandle, childUpdateRow);
			childUpdateRow += 1;
			childData.put("ORIGINAL_TRANSFER_KEY", builtHandle,
				childRow);
			childData.put("SFC_BOM_BO", null, childRow);
		    }
		}
		inData.put("SFC_ASSY", childData, row);
	    }
	}
	inData.put("UPDATE_SFCASSY_VALUES", childUpdateData);
	return inData;
    }

    /**
     * Stamps PREV_SITE on every row. For bean names other than SFCBO and ActivityLogBO, each row
     * lacking ORIGINAL_TRANSFER_KEY gets a built handle, and a key row is collected holding its
     * key columns, KEEP_SUB_TABLE_DATA and that key. SFCBO rows get TRANSFER_DATETIME and a key
     * but no update row; ActivityLogBO rows get only PREV_SITE. With 3 NC rows where one already
     * has a key, 2 update rows result.
     */
    private Data addUpdateValues(Data inData, CRUDInterface crudIface,
	    String beanName, String origSite, String tableName)
	    throws BasicBOBeanException
    {
	Data updateData = new Data();
	int updateRow = 0;
	if (isNullOrEmptyStr(inData))
	{
	    return inData;
	}
	if (tableName == null)
	{
	    tableName = crudIface.getMainTableName();
	}
	for (int row = 0; row < inData.size(); row++)
	{
	    inData.put("PREV_SITE", origSite, row);
	    if ((!"SFCBO".equals(beanName))
		    && (!"ActivityLogBO".equals(beanName))
		    && (isNullOrEmptyStr(inData
			    .get("ORIGINAL_TRANSFER_KEY", row))))
	    {
		String builtHandle = crudIface.buildHandle(crudIface,
			tableName, inData.extractRow(row));
		inData.put("ORIGINAL_TRANSFER_KEY", builtHandle, row);
		Data keyData = getKeyData(inData.extractRow(row), crudIface,
			tableName);
		// Copies the key columns from getKeyData's single row into row updateRow of the collected
		// update set.
		updateData.insertRowFrom(0, keyData, updateRow);
		updateData.put("KEEP_SUB_TABLE_DATA", "true", updateRow);
		updateData.put("ORIGINAL_TRANSFER_KEY", builtHandle, updateRow);
		updateRow += 1;
	    }
	    if ("SFCBO".equals(beanName))
	    {
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
			.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
		// The date service is called once per row, so each SFC row gets its own transfer
		// timestamp.
		inData.put("TRANSFER_DATETIME", dateService.createDateTime(),
			row);
		if (isNullOrEmptyStr(inData.get("ORIGINAL_TRANSFER_KEY", row)))
		{
		    String builtHandle = crudIface.buildHandle(crudIface,
			    tableName, inData.extractRow(row));
		    inData.put("ORIGINAL_TRANSFER_KEY", builtHandle, row);
		}
	    }
	}
	// UPDATE_VALUES is added only when at least one key row was collected. buildBulkDataset relies
	// on that to decide whether an object name enters UPDATE_DATA.
	if (updateRow > 0)
	{
	    inData.put("UPDATE_VALUES", updateData, 0);
	}
	return inData;
    }

    /**
     * Returns a single-row Data with only the template's key columns for the table. Nested Data
     * values are cloned rather than shared, because changeSiteInRecord later rewrites handle Data
     * in place and the key row is meant to keep the values read here.
     */
    private Data getKeyData(Data inData, CRUDInterface crudIface,
	    String tableName) throws BasicBOBeanException
    {
	if (tableName == null)
	{
	    tableName = crudIface.getMainTableName();
	}
	BOTemplate boTemplate = crudIface.getTemplate(tableName);
	List<String> keyNames = boTemplate.getKeyNames();
	Data keyData = new Data();
	for (int i = 0; i < keyNames.size(); i++)
	{
	    String keyName = keyNames.get(i);
	    Object keyValue = inData.get(keyName);
	    if (keyValue instanceof Data)
	    {
		keyData.put(keyName, ((Data) keyValue).clone());
	    } else
	    {
		keyData.put(keyName, keyValue);
	    }
	}
	return keyData;
    }

    /**
     * Reads all activity log rows for the SFC at the source site. Because addUpdateValues collects
     * no update rows for this bean name, these rows never add an UPDATE_DATA entry.
     */
    private Data buildActivityLogData(String site, String sfc, String newSite)
	    throws BasicBOBeanException
    {
	Utils.traceMsg("-------- Beginning buildActivityLogData", 30);
	ActivityLogBOInterface activityLogBean = (ActivityLogBOInterface) ServiceLocator
		.getService("ActivityLogBO");
	Data readData = new Data("SFC", sfc);
	readData.put("SITE", site);
	Data activityData = activityLogBean.dbReadParseRef(readData);
	if (activityData != null)
	{
	    activityData = addUpdateValues(activityData, activityLogBean,
		    "ActivityLogBO", site, null);
	    activityData = changeSiteInRecord(newSite, activityData,
		    activityLogBean, activityLogBean.getMainTableName());
	}
	Utils.traceMsg("-------- Ending buildActivityLogData", 30);
	return activityData;
    }

    /**
     * Reads the SFC BOM by the source SFC handle. Keys for the BOM rows and their SFC_ASSY
     * children are stamped before the site rewrite, so they are built from the values as read.
     */
    private Data buildSFCBOMData(String site, String sfc, String newSite,
	    SFCBOHandle sfcHandle) throws BasicBOBeanException
    {
	Utils.traceMsg("-------- Beginning buildSFCBOMData", 30);
	SFCBOMBOInterface sfcBOMBean = (SFCBOMBOInterface) ServiceLocator
		.getService("SFCBOMBO");
	Data readData = new Data("SFC_BO", sfcHandle);
	Data sfcBOMData = sfcBOMBean.dbReadParseRef(readData);
	sfcBOMData = addUpdateValues(sfcBOMData, sfcBOMBean, "SFCBOMBO", site,
		null);
	sfcBOMData = addUpdateValuesForSFCASSYinSFCBOM(sfcBOMData, sfcBOMBean,
		"SFCBOMBO", site);
	sfcBOMData = changeSiteInRecord(newSite, sfcBOMData, sfcBOMBean,
		sfcBOMBean.getMainTableName());
	Utils.traceMsg("-------- Ending buildSFCBOMData", 30);
	return sfcBOMData;
    }

    /**
     * Reads the BOM by name, type, revision and source site, then stamps keys and rewrites it to
     * the destination site.
     */
    private Data buildBOMData(String site, String sfc, String newSite,
	    BOMBOHandle bomHandle) throws BasicBOBeanException
    {
	Utils.traceMsg("-------- Beginning buildBOMData: bomHandle = "
		+ bomHandle, 30);
	BOMBOInterface bomBean = (BOMBOInterface) ServiceLocator
		.getService("BOMBO");
	Data readData = new Data("BOM", bomHandle.getBOM());
	readData.put("BOM_TYPE", bomHandle.getBOMType());
	readData.put("REVISION", bomHandle.getRevision());
	readData.put("SITE", site);
	Data bomData = bomBean.dbReadParseRef(readData);
	bomData = addUpdateValues(bomData, bomBean, "BOMBO", site, null);
	bomData = changeSiteInRecord(newSite, bomData, bomBean, bomBean
		.getMainTableName());
	// The BOM_COMPONENT value is passed through changeSiteInRecord again using the BOMComponentBO
	// bean and its main table template, then stored back on the BOM record.
	Data bomComponentData = (Data) bomData.get("BOM_COMPONENT");
	BOMComponentBOInterface bomComponentBean = (BOMComponentBOInterface) ServiceLocator
		.getService("BOMComponentBO");
	bomComponentData = changeSiteInRecord(newSite, bomComponentData,
		bomComponentBean, bomComponentBean.getMainTableName());
	bomData.put("BOM_COMPONENT", bomComponentData);
	Utils.traceMsg("-------- Ending buildBOMData", 30);
	return bomData;
    }

    /**
     * Reads the NC records whose NC_CONTEXT_GBO is the source SFC handle.
     */
    private Data buildNCData(String site, String sfc, String newSite,
	    SFCBOHandle sfcHandle) throws BasicBOBeanException
    {
	Utils.traceMsg("-------- Beginning buildNCData", 30);
	NCDataBOInterface ncDataBean = (NCDataBOInterface) ServiceLocator
		.getService("NCDataBO");
	Data readData = new Data("NC_CONTEXT_GBO", sfcHandle);
	Data ncData = ncDataBean.dbReadParseRef(readData);
	ncData = addUpdateValues(ncData, ncDataBean, "NCDataBO", site, null);
	ncData = changeSiteInRecord(newSite, ncData, ncDataBean, ncDataBean
		.getMainTableName());
	Utils.traceMsg("-------- Ending buildNCData", 30);
	return ncData;
    }

    /**
     * Reads the parametric records whose PARA_CONTEXT_GBO is the source SFC handle.
     */
    private Data buildParametricData(String site, String sfc, String newSite,
	    SFCBOHandle sfcHandle) throws BasicBOBeanException
    {
	Utils.traceMsg("-------- Beginning buildParametricData", 30);
	ParametricBOInterface paraBean = (ParametricBOInterface) ServiceLocator
		.getService("ParametricBO");
	Data readData = new Data("PARA_CONTEXT_GBO", sfcHandle);
	Data paraData = paraBean.dbReadParseRef(readData);
	paraData = addUpdateValues(paraData, paraBean, "ParametricBO", site,
		null);
	paraData = changeSiteInRecord(newSite, paraData, paraBean, paraBean
		.getMainTableName());
	Utils.traceMsg("-------- Ending buildParametricData", 30);
	return paraData;
    }

    /**
     * Reads custom field definitions for the SHOP_ORDER table only when the template also lists
     * CUSTOM_FIELDS_SHOPORDER. TABLE_NAME is put back on the result, and the result is wrapped
     * under SHOP_ORDER_CUSTOM_DATA. Without that member an empty Data is returned.
     */
    private Data buildCustomDefData(String site, String newSite,
	    Data templateMembers, String sfc) throws BasicBOBeanException
    {
	Utils.traceMsg("-------- Beginning buildCustomDefData", 30);
	CustomFieldDefBOInterface customFieldDefBean = (CustomFieldDefBOInterface) ServiceLocator
		.getService("CustomFieldDefBO");
	Data customFieldDefData = new Data();
	Data readData = new Data("SITE", site);
	Data tempData = null;
	Data doData = templateMembers.find("MEMBER",
		"CUSTOM_FIELDS_SHOPORDER");
	if (doData != null)
	{
	    readData.put("TABLE_NAME", "SHOP_ORDER");
	    tempData = customFieldDefBean.dbReadParseRef(readData);
	    tempData = changeSiteInRecord(newSite, tempData,
		    customFieldDefBean, customFieldDefBean.getMainTableName());
	    if (tempData != null)
	    {
		tempData.put("TABLE_NAME", "SHOP_ORDER");
	    }
	    customFieldDefData.put("SHOP_ORDER_CUSTOM_DATA", tempData);
	}
	Utils.traceMsg("-------- Ending buildCustomDefData", 30);
	return customFieldDefData;
    }
    
    /**
     * Runs only when the template lists CUSTOM_FIELDS_SFC, and returns null otherwise. It reads
     * the SFC's data values at the source site through the adapter looked up under the
     * "com.sap.me.production" service name.
     */
    private Data buildSfcDataValuesData(String site, String newSite, Data templateMembers, String sfc) throws BasicBOBeanException
    {
	Data doData = templateMembers.find("MEMBER", "CUSTOM_FIELDS_SFC");
	Data tempData = null;
	if (doData != null)
	{
	    SfcDataAdapterInterface sfcDataAdapter = (SfcDataAdapterInterface) ServiceLocator
	    .getService("com.sap.me.production", "SfcDataAdapter");
	    Data findSfcDataBySfcData = new Data();
	    findSfcDataBySfcData.put("SITE", site);
	    findSfcDataBySfcData.put("SFC", sfc);
	    Data findSfcDataBySfcResult  =sfcDataAdapter.findSfcDataBySfc(findSfcDataBySfcData);
	    tempData = changeSiteInSfcData(newSite, findSfcDataBySfcResult);
	}
	return tempData;
    }

    /**
     * Unlike changeSiteInRecord, no template is consulted. Only the USER_BO handle in each
     * SFC_DATA_FIELD_LIST row is moved to the new site, keeping the same user id.
     */
    private Data changeSiteInSfcData(String newSite, Data inData) {
	if (inData != null) {
	    Data sfcDataFieldList = (Data) inData.get("SFC_DATA_FIELD_LIST");
	    if (sfcDataFieldList != null) {
		for (int i = 0; i < sfcDataFieldList.size(); i++) {
		    UserBOHandle userHandle = UserBOHandle.convert(sfcDataFieldList.getHandle("USER_BO", i));
		    if (userHandle != null) {
			userHandle = new UserBOHandle(newSite, userHandle.getUser());
			sfcDataFieldList.put("USER_BO", userHandle, i);
		    }
		}
	    }
	}
	return inData;
    }

    /**
     * Rewrites a record set to newSite in place and returns the same object. For each row it
     * replaces a non-empty SITE, rewrites every template column that resolves to a handle through
     * changeSiteInHandle, then recurses into each sub-table the bean reports for this table. Null
     * input is returned unchanged.
     */
    private Data changeSiteInRecord(String newSite, Data inData,
	    CRUDInterface bean, String tableName) throws BasicBOBeanException
    {
	if (inData == null)
	{
	    return inData;
	}
	Vector subTables;
	BOTemplate template = bean.getTemplate(tableName);
	// A table name without a template is traced and left unchanged. Sub-table names reached
	// through recursion end here as well.
	if (template == null)
	{
	    Utils.traceMsg(
		    "Site2Site DA: Found reference that appears to be a child table, but is not found in the bean template. Possible template problem. Tablename = " + tableName,
		    30);
	    return inData;
	}
	TemplateElement te = null;
	String name = null;
	String colBean = null;
	Object value = null;
	Enumeration enumTempl;
	boolean foundInfo = false;
	for (int counter = 0; counter < inData.size(); counter++)
	{
	    // SITE is overwritten only when it already has a value, so rows with an empty SITE stay
	    // empty.
	    if (!(isNullOrEmptyStr(inData.get("SITE", counter))))
	    {
		inData.put("SITE", newSite, counter);
	    }
	    enumTempl = template.elements();
	    while (enumTempl.hasMoreElements())
	    {
		foundInfo = false;
		te = (TemplateElement) enumTempl.nextElement();
		name = te.getColumnName();
		value = inData.get(name, counter);
		if ((!(isNullOrEmptyStr(value))))
		{
		    Data valueData = null;
		    // For a column whose template type is X, the lookup key is "X.name". A non-null answer
		    // marks the column as a handle.
		    colBean = BundleMgr.EJB_DEF.getString(te.getType() + ".name");
		    if (colBean != null)
		    {
			foundInfo = true;
		    }
		    if (value instanceof Data)
		    {
			valueData = (Data) value;
		    }
		    // A GBO column without its own bean entry holds a Data keyed by a choice name. The
		    // first element whose value is Data is taken as the chosen handle, and
		    // "<choice>_BO.name" decides whether that inner handle is rewritten.
		    if ((!foundInfo) && (value instanceof Data)
			    && (BasicBOBean.isGBO(te.getType())))
		    {
			String choiceName = null;
			Data gboValueData = null;
			Enumeration gboEnum = valueData.getElementNames(0);
			while (gboEnum.hasMoreElements())
			{
			    choiceName = (String) gboEnum.nextElement();
			    Object obj = valueData.get(choiceName);
			    if (obj instanceof Data)
			    {
				gboValueData = (Data) obj;
				break;
			    }
			}
			colBean = BundleMgr.EJB_DEF.getString(
				choiceName + "_BO" + ".name");
			if (colBean != null)
			{
			    foundInfo = true;
			}
			if (foundInfo)
			{
			    gboValueData = changeSiteInHandle(newSite,
				    gboValueData);
			    valueData.put(choiceName, gboValueData);
			    inData.put(name, valueData, counter);
			    // Reset so the generic handle rewrite below does not run a second time on the
			    // outer GBO Data.
			    foundInfo = false;
			}
		    }
		    // A handle-typed column whose value is not a Data cannot be rewritten. It is only
		    // traced and left as it is.
		    if ((foundInfo) && (!(value instanceof Data)))
		    {
			Utils.traceMsg(
				"Site2Site DA: Found column which appears to be a handle but is not a Data object. Possible template problem. Column = " + name + " Tablename = " + tableName,
				30);
			foundInfo = false;
		    }
		    if (foundInfo)
		    {
			valueData = changeSiteInHandle(newSite, valueData);
			inData.put(name, valueData, counter);
		    }
		}
	    }
	    // Sub-tables are looked up per row and rewritten by recursing with the same bean and the
	    // sub-table's name.
	    subTables = bean.getSubTables(tableName);
	    if (subTables != null)
	    {
		Enumeration enumTables = subTables.elements();
		while (enumTables.hasMoreElements())
		{
		    String tmpTable = (String) enumTables.nextElement();
		    value = inData.get(tmpTable, counter);
		    if ((!(isNullOrEmptyStr(value))))
		    {
			Data valueData = null;
			if (value instanceof Data)
			{
			    valueData = (Data) value;
			}
			valueData = changeSiteInRecord(newSite, valueData, bean,
				tmpTable);
			inData.put(tmpTable, valueData, counter);
		    }
		}
	    }
	}
	return inData;
    }

    /**
     * Sets SITE when it is non-empty, then recurses into every element that is itself a Data, so
     * nested handles are moved too. The Data is modified in place and also returned.
     */
    private Data changeSiteInHandle(String newSite, Data inHandleData)
    {
	Object tmpValue;
	if (!(isNullOrEmptyStr(inHandleData.get("SITE"))))
	{
	    inHandleData.put("SITE", newSite);
	}
	Enumeration enumKeys = inHandleData.getElementNames(0);
	while (enumKeys.hasMoreElements())
	{
	    String tmpName = (String) enumKeys.nextElement();
	    tmpValue = inHandleData.get(tmpName);
	    if ((tmpValue != null) && (tmpValue instanceof Data))
	    {
		inHandleData.put(tmpName, changeSiteInHandle(newSite,
			(Data) tmpValue));
	    }
	}
	return inHandleData;
    }

    /**
     * Checks run in a fixed order, and the message for the first failing field is returned. The
     * transfer type must be exactly "C" or "S"; lowercase values are rejected.
     */
    private String validateRequiredFields(String sourceSite, BOHandle userBO,
	    Data sfcList, BOHandle templateBO, String receiveReq,
	    String destSite, String transferType)
    {
	ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	if (isNullOrEmptyStr(sourceSite))
	{
	    return service.getString("collab.site2site.NOSOURCESITE");
	}
	if (isNullOrEmptyStr(userBO))
	{
	    return service.getString("collab.site2site.NOUSER");
	}
	if ((isNullOrEmptyStr(sfcList)) || (sfcList.size() <= 0))
	{
	    return service.getString("collab.site2site.NOSFCS");
	}
	if (isNullOrEmptyStr(templateBO))
	{
	    return service.getString("collab.site2site.NOTEMPLATE");
	}

	if (isNullOrEmptyStr(receiveReq))
	{
	    return service.getString("collab.site2site.NORECREQ");
	}
	if (isNullOrEmptyStr(destSite))
	{
	    return service.getString("collab.site2site.NODESTSITE");
	}
	if (isNullOrEmptyStr(transferType)
		|| ((!(transferType.equals("C"))) && (!(transferType.equals("S")))))
	{
	    return service.getString("collab.site2site.NO_OR_BADTRANSTYPE");
	}
	return "true";
    }

    /**
     * The export template is read by the site, transfer data type and template name taken from its
     * handle. dbRead's null result passes straight through to the caller.
     */
    private Data retrieveTemplateData(BOHandle templateBO)
	    throws BasicBOBeanException
    {
	ExportTemplateBOInterface templateBean = (ExportTemplateBOInterface) ServiceLocator
		.getService("ExportTemplateBO");
	ExportTemplateBOHandle templateHandle = ExportTemplateBOHandle
		.convert(templateBO);
	Data tempData = new Data();
	tempData.put("SITE", templateHandle.getSite());
	tempData.put("TRANSFER_DATA_TYPE", templateHandle.getTransferDataType());
	tempData.put("TEMPLATE_NAME", templateHandle.getTemplateName());
	Data templateData = templateBean.dbRead(tempData);
	return templateData;
    }

    /**
     * Applies to any object, not just String. Handles and Data values are judged by their
     * toString() text, so an object whose string form is empty counts as empty.
     */
    private static boolean isNullOrEmptyStr(Object obj)
    {
	if (obj == null)
	{
	    return true;
	}
	// check for an empty string
	else
	{
	    if ("".equals(obj.toString()))
	    {
	        return true;
	    } else {
	        return false;
	    }
	}
    }

}
