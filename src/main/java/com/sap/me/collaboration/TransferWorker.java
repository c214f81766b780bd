package com.sap.me.collaboration;

import com.sap.me.alarm.AlarmTypeConfigBOHandle;
import com.sap.me.demand.SFCBOInterface;
import com.sap.me.frame.AbstractWorker;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.util.List;

/**
 * This is the TransferDataBO Worker<br>
 */
public class TransferWorker extends AbstractWorker {
    public static String _classRevision_ = "$Revision$";

    /** Reference to Table Name in database holding the Transfer Data */
    public static final String TABLE_NAME = "TRANSFER_DATA";

    /** Reference to the Handle Prefix for this Worker */
    public static final String HANDLE_PREFIX = "TransferDataBO";

    /** Valid Consumption Transfer Type */
    public static final String TRANSFER_CONSUMPTION = "C";

    /** Valid Span of Production Transfer Type */
    public static final String TRANSFER_SPAN_PROD = "S";

    /** Valid None Transfer Type */
    public static final String TRANSFER_NONE = "N";

    /** Dummy transfer site */
    public static final String TRANSFER_NO_SITE = "NOTRAN";

    protected BasicBOBean parentBean = null;

    /**
     * Creates a new TransferWorker instance.
     * 
     * @param basicBean BasicBOBean parent bean instance
     */
    public TransferWorker(BasicBOBean basicBean) {
        super(basicBean);
        parentBean = basicBean;
    }

    /**
     * Return the table name for this worker
     * 
     * @return the table name specific to this worker
     */
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Return the handle prefix for this worker
     * 
     * @return the handle prefix
     */
    public String getHandlePrefix() {
        return HANDLE_PREFIX;
    }

    /**
     * This validates that the input collection of transfer data is valid and that the child BOs exist. <br>
     * <br>
     * 
     * @param site Site to transfer data to
     * @param tranData Data containing collection of transfer data
     * @return Data validated data including any default values
     * @throws BasicBOBeanException Any errors
     */
    @SuppressWarnings("unchecked")
    public Data validateForSave(String site, Data tranData) throws BasicBOBeanException {
        // A null or empty collection, or a null site, is returned untouched with no defaults
        // applied.
        if (tranData == null || tranData.size() <= 0 || site == null) {
            // No validation necessary
            return tranData;
        }

        String tranType = "";
        String tranSite = "";
        BOHandle templateBO = null;
        SiteBOInterface siteBO = (SiteBOInterface) getEJB("SiteBO");
        ExportTemplateBOInterface exportTemplateBO = (ExportTemplateBOInterface) getEJB("ExportTemplateBO");
        int i;

        // initialize the boolean values
        for (i = 0; i < tranData.size(); i++) {
            // A missing RECEIVE_REQ defaults to the string "false".
            if (tranData.get("RECEIVE_REQ", i) == null) {
                tranData.put("RECEIVE_REQ", "false", i);
            }

            // only validate the site and the collab template if the transfer type is not None,
            // else, it's valid from the get-go
            tranType = (String) getRequiredInput(tranData, "TRANSFER_TYPE", i);
            // Case-insensitive match on N. These rows skip the site and template checks and get
            // the NOTRAN placeholder site.
            if (TRANSFER_NONE.equalsIgnoreCase(tranType)) {
                // Must be valid, so set the default site
                tranData.put("TRANSFER_SITE", TRANSFER_NO_SITE, i);
            } else {
                tranSite = (String) getRequiredInput(tranData, "TRANSFER_SITE", i);
                // The value returned by validateValue replaces the raw input for the lookups
                // below.
                tranSite = (String) parentBean.validateValue("TRANSFER_SITE", "TRANSFER_SITE", tranSite);

                // validate that the transfer site is defined and it is a Production Site (P)
                Data siteData = siteBO.getProperties(new SiteBOHandle(tranSite), "HANDLE,TYPE");
                // A site that is not found aborts with 12930.
                if (siteData == null || siteData.size() == 0) {
                    abort(12930, new Data("SITE", new SiteBOHandle(tranSite)));
                }
                String siteType = (String) siteData.get("TYPE");
                // Only production sites ("P") are accepted. A null TYPE also aborts, with 12994.
                if (!"P".equals(siteType)) {
                    abort(new BasicBOBeanException(12994, new Data("NAME", tranSite)));
                }

                templateBO = getRequiredHandle(tranData, "EXPORT_TEMPLATE_BO", i);

                // validate the Collaboration Template
                Data exportTemplateData = exportTemplateBO.getProperties(templateBO, "OBJECT");
                // A template that is not found aborts with 18601, naming the template from the
                // handle.
                if (exportTemplateData == null) {
                    String template = ExportTemplateBOHandle.convert(templateBO).getTemplateName();
                    throw new BasicBOBeanException(18601, new Data("TEMPLATE", template));
                }
            }

            // validate the alarm type or message type
            BOHandle alarmBO = tranData.getHandle("ALARM_TYPE_CONFIG_BO", i, "ALARM_TYPE_CONFIG_BO");
            // A row carries either an alarm type or a message type. MESSAGE_TYPE_BO is only read
            // when there is no alarm handle.
            if (alarmBO == null) {
                alarmBO = tranData.getHandle("MESSAGE_TYPE_BO", i, "MESSAGE_TYPE_BO");
            }
            if (alarmBO != null && !"".equals(alarmBO.toString())) {
                AlarmTypeConfigBOHandle alarmTypeHandle;
                String messageTypeHandle;
                try {
                    // convert throws when the handle is not an alarm type. In that case the value
                    // must start with "MessageType", or the save aborts with 18623.
                    alarmTypeHandle = AlarmTypeConfigBOHandle.convert(alarmBO);
                    tranData.put("ALARM_TYPE_CONFIG_BO", alarmTypeHandle, i);
                } catch (BusinessRuntimeException e) {
                    // must not be type alarm, so check if is a noBO of type message
                    messageTypeHandle = alarmBO.getValue();
                    if (messageTypeHandle != null && !messageTypeHandle.startsWith("MessageType")) {
                        abort(18623, (Data) null);
                    } else {
                        tranData.put("MESSAGE_TYPE_BO", new BOHandle(messageTypeHandle), i);
                    }
                }
            }

        }// end for

        // validate that only 1 "None" transfer handle in the collection.
        Data testDups = tranData.findAll("TRANSFER_TYPE", TRANSFER_NONE);
        // At most one None row is allowed (18618).
        if (testDups != null && testDups.size() > 1) {
            abort(18618, (Data) null);
        }

        // validate that there is not already a business object that is transferring the data to the same site
        testDups = tranData.findAll("TRANSFER_SITE", site, true);
        // No row may transfer to the site being saved (18619).
        if (testDups != null && testDups.size() > 0) {
            abort(18619, new Data("TRANSFER_SITE", site));
        }

        // validate that only one default transfer handle in the collection. More than one is an error
        testDups = tranData.findAll("DEF_CHOICE", "true", true);
        // More than one default row aborts with 18620. A single default must not be a None row
        // (18622).
        if (testDups != null && testDups.size() > 1) {
            abort(18620, (Data) null);
        } else if (testDups != null) {
            // validate that the default is not TRANSFER_NONE
            tranType = (String) testDups.get("TRANSFER_TYPE");
            if (TransferWorker.TRANSFER_NONE.equalsIgnoreCase(tranType)) {
                abort(18622, (Data) null);
            }
        }

        // validate that there are no duplicate transfer handles in the collection
        Data cloneData = (Data) tranData.clone();
        for (i = 0; i < cloneData.size(); i++) {
            // Every row gets the same placeholder parent "abc", so two handles are equal exactly
            // when type and site are equal. For example, TransferDataBO:abc,C,S1.
            cloneData.put("HANDLE", buildTransferDataHandle("abc", (String) cloneData.get("TRANSFER_TYPE", i),
                    (String) cloneData.get("TRANSFER_SITE", i)), i);
        }
        BOHandle testDupBO = (BOHandle) cloneData.findDuplicateValues("HANDLE");

        if (testDupBO != null) {
            // The error number depends on the duplicated type. The split handle supplies the error
            // parameters, with the parent part set to TransferDataBO:abc.
            abort(getDuplicateSiteErrorNumber(extractTransferType(testDupBO)), splitTransferDataHandle(testDupBO));
        }

        return tranData;

    }

    /**
     * For an input TransferDataBO, build the handle<br>
     * <br>
     * 
     * @param parentGBO BOHandle Collaboration parent BO
     * @param transferType String transfer type
     * @param transferSite String transfer site
     * @return BOHandle TransferDataBO handle
     * @throws BasicBOBeanException Handle not created correctly
     */
    public BOHandle buildTransferDataHandle(BOHandle parentGBO, String transferType, String transferSite)
            throws BasicBOBeanException {
        return buildTransferDataHandle(parentGBO.toString(), transferType, transferSite);
    }

    /**
     * For an input TransferDataBO, build the handle<br>
     * <br>
     * 
     * @param parentGBO String Collaboration parent BO
     * @param transferType String transfer type
     * @param transferSite String transfer site
     * @return BOHandle TransferDataBO handle
     * @throws BasicBOBeanException Handle not created correctly
     */

    public BOHandle buildTransferDataHandle(String parentGBO, String transferType, String transferSite)
            throws BasicBOBeanException {
        // Format PREFIX:parent,type,site. For example, parent P, type S and site S2 give
        // TransferDataBO:P,S,S2.
        String handleStr = HANDLE_PREFIX;
        StringBuffer sb = new StringBuffer(handleStr);
        sb.append(":").append(parentGBO).append(",").append(transferType).append(
                ",").append(transferSite);
        return new BOHandle(sb.toString());
    }

    /**
     * For an input TransferDataBO, split the handle into the component parts<br>
     * <br>
     * 
     * @param transferBO BOHandle TransferDataBO handle
     * @return Data containing TRANSFER_PARENT_GBO, TRANSFER_TYPE and TRANSFER_SITE
     */
    public Data splitTransferDataHandle(BOHandle transferBO) {
        Data retData = new Data();
        retData.put("TRANSFER_PARENT_GBO", extractTransferParent(transferBO));
        retData.put("TRANSFER_TYPE", extractTransferType(transferBO));
        retData.put("TRANSFER_SITE", extractTransferSite(transferBO));
        return retData;
    }

    /**
     * Extract the transfer site value from the transfer handle
     * 
     * @param transferBO TransferDataBO handle
     * @return String site name
     */
    private static String extractTransferSite(BOHandle transferBO) {
        String handleStr = transferBO.toString();
        // The extract methods cut at the last commas, so the parent may contain commas but the
        // type and site must not.
        return handleStr.substring(handleStr.lastIndexOf(",") + 1);
    }

    /**
     * Extract the transfer type value from the transfer handle
     * 
     * @param transferBO TransferDataBO handle
     * @return String transfer type
     */
    private static String extractTransferType(BOHandle transferBO) {
        String handleStr = transferBO.toString();
        // For TransferDataBO:P,C,S1, trimming the site leaves TransferDataBO:P,C, and the type is
        // C.
        handleStr = handleStr.substring(0, handleStr.lastIndexOf(","));
        return handleStr.substring(handleStr.lastIndexOf(",") + 1);
    }

    /**
     * Extract the parent handle from the transfer handle
     * 
     * @param transferBO TransferDataBO handle
     * @return String parent handle
     */
    private static String extractTransferParent(BOHandle transferBO) {
        String handleStr = transferBO.toString();
        handleStr = handleStr.substring(0, handleStr.lastIndexOf(","));
        // The returned parent keeps the prefix. TransferDataBO:P,C,S1 gives TransferDataBO:P.
        handleStr = handleStr.substring(0, handleStr.lastIndexOf(","));
        return handleStr;
    }

    /**
     * Check that all the input transfer fields are provided. If TRANSFER_TYPE is N then we don't care about the
     * TRANSFER_SITE, EXPORT_TEMPLATE_BO, RECEIVE_REQ or DEF_CHOICE so set them to false/blank even if the web gui sent
     * something.
     * 
     * @param outData Data collected transfer data set on output
     * @param inVO ApplicationVO input data
     * @throws BasicBOBeanException Any errors
     */
    public static void collectTransfers(Data outData, ApplicationVO inVO) throws BasicBOBeanException {
        String site = inVO.getValue("SITE");
        // Locate the selected/default Transfer Data Set (Radio Button represents a Collaboration Template expected to
        // Transfer Data)
        String defaultChoice = inVO.getValue("TransferTable_DEF_CHOICE_SELECTED_INDEX");
        // The radio index is parsed with the invariant number format, so the row number does not
        // depend on the user's locale.
        int defaultChoiceRow = -1;
        NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getService(LocaleContextType.INVARIANT, "com.zaltero.globalization.NumberGlobalizationService");
        defaultChoiceRow = numberService.parseAsInteger(defaultChoice);

        // get the required input fields
        List transferType = inVO.getValues("TRANSFER_TYPE");
        // These lists run parallel to TRANSFER_TYPE and are read at the same index i, so each
        // needs an entry per row.
        List recieveReq = inVO.getValues("RECEIVE_REQ");
        List transferSite = inVO.getValues("TRANSFER_SITE");
        List exportTemplate = inVO.getValues("EXPORT_TEMPLATE_BO");
        List<String> messageType = inVO.getValues("MESSAGE_TYPE");
        List<String> messageTypeHandle = inVO.getValues("MESSAGE_TYPE_BO");

        Data transfers = new Data();

        if (transferType != null && transferType.size() > 0) {

            ExportTemplateBOInterface exportTemplateBO = (ExportTemplateBOInterface) ServiceLocator
                    .getService("ExportTemplateBO");
            SiteBOInterface siteBO = (SiteBOInterface) ServiceLocator.getService("SiteBO");

            for (int i = 0; i < transferType.size(); i++) {
                String transferTypeVal = (String) transferType.get(i);
                transfers.put("TRANSFER_TYPE", transferTypeVal, i);
                // This is an exact match on N, while validateForSave ignores case.
                if (!TransferWorker.TRANSFER_NONE.equals(transferTypeVal)) {
                    String transferSiteName = (String) transferSite.get(i);
                    if (transferSiteName == null || transferSiteName.length() == 0) {
                        throw new BasicBOBeanException(18627, "");
                    }
                    // validate that the transfer site is defined
                    Data resSite = siteBO.getProperties(new SiteBOHandle(transferSiteName), "HANDLE");
                    if (resSite == null || resSite.size() == 0) {
                        // Only existence is checked here. The production-site check is in
                        // validateForSave.
                        throw new BasicBOBeanException(18626, new Data("TRANSFER_SITE", transferSiteName));
                    }
                    transfers.put("TRANSFER_SITE", transferSiteName, i);

                    String template = (String) exportTemplate.get(i);
                    if (template == null || template.length() == 0) {
                        throw new BasicBOBeanException(13953, "");
                    }

                    // The template is looked up in the current SITE, not in the transfer site.
                    ExportTemplateBOHandle exportHandle = new ExportTemplateBOHandle(site, "S",
                            (String) exportTemplate.get(i));

                    // validate that the export template is defined
                    Data res = exportTemplateBO.getProperties(exportHandle, "HANDLE");
                    if (res == null) {
                        throw new BasicBOBeanException(18601, new Data("TEMPLATE", template));
                    }

                    transfers.put("EXPORT_TEMPLATE_BO", exportHandle, i);
                    transfers.put("RECEIVE_REQ", recieveReq.get(i), i);
                    // Only the row at the selected radio index is the default. Every other row is
                    // false.
                    transfers.put("DEF_CHOICE", Boolean.valueOf(defaultChoiceRow == i), i);

                    String messageTypeValue = messageType.get(i);
                    // MESSAGE_TYPE_BO is only set when a message type name was entered for the
                    // row.
                    if (messageTypeValue != null && messageTypeValue.length() > 0) {
                        String messageTypeHandleValue = messageTypeHandle.get(i);
                        transfers.put("MESSAGE_TYPE_BO", new BOHandle(messageTypeHandleValue), i);
                    }
                } else {
                    // validate the None Row does not have transfer site and other fields set..
                    transfers.put("TRANSFER_SITE", "", i);
                    transfers.put("EXPORT_TEMPLATE_BO", "", i);
                    transfers.put("RECEIVE_REQ", Boolean.FALSE, i);
                    transfers.put("DEF_CHOICE", Boolean.FALSE, i);
                    transfers.put("MESSAGE_TYPE_BO", "", i);
                }
            }
        }

        // set the collected transfer data back
        outData.put("TRANSFER_DATA", transfers);

    }

    /**
     * Retrieve records from the database.<br>
     * 
     * @param parentBO transfer's parent handle
     * @return Data transfer data records
     */
    private Data retrieveRecords(BOHandle parentBO) {
        Data retData = null;
        // A null or blank parent returns null instead of running a query.
        if (parentBO == null || "".equals(parentBO.toString())) {
            return null;
        }
        DynamicQuery dynaQuery = DynamicQueryFactory.newInstance();
        dynaQuery.append("SELECT * FROM ").append(TABLE_NAME).append(" WHERE TRANSFER_PARENT_GBO = ");
        dynaQuery.appendHandle(parentBO);
        retData = executeQuery(dynaQuery);

        return retData;
    }

    /**
     * This method gets the transfer choices that are already defined for an SFC. If none at the shop order level then
     * we go to the item level. If none at the item level then we go to the transfer group if assigned.<br>
     * <br>
     * 
     * @param shopOrderBO BOHandle Shop Order parent
     * @param itemBO BOHandle Item BO
     * @param tranGroupBO BOHandle Transfer Group BO
     * @return Data Any records found
     * @throws BasicBOBeanException Any errors
     */
    public Data getTransferChoices(BOHandle shopOrderBO, BOHandle itemBO, BOHandle tranGroupBO)
            throws BasicBOBeanException {
        Data retData = null;

        // First check if shop order transfer data exists
        if (handleHasValue(shopOrderBO)) {
            // Precedence is shop order, then item, then transfer group. The first level returning
            // records wins.
            retData = retrieveRecords(shopOrderBO);
        }
        // If no data was found, then get the data at the item level
        if (retData == null || retData.size() < 1) {
            // First check if item transfer data exists
            if (handleHasValue(itemBO)) {
                retData = retrieveRecords(itemBO);
            }
            // If no data was found, then get the data at the transfer group level
            if (retData == null || retData.size() < 1) {
                if (handleHasValue(tranGroupBO)) {
                    retData = retrieveRecords(tranGroupBO);
                }
            }
        }
        // Can be null or empty when no level has records or no handle was given.
        return retData;
    }

    private boolean handleHasValue(BOHandle handle) {
        if (handle == null || "".equals(handle.toString())) {
            return false;
        }
        return true;
    }

    /**
     * This method merely makes a number of get operations to bulid the input to getTransferChoices()<br>
     * <br>
     * 
     * @param sfcBO BOHandle SFC BO
     * @return Data Transfer records that are found
     * @throws BasicBOBeanException Any errors
     */
    public Data getTransferChoices(BOHandle sfcBO) throws BasicBOBeanException {
        BOHandle shopOrderBO = null;
        BOHandle itemBO = null;
        BOHandle tranGroupBO = null;
        SFCBOInterface sfcEJB = (SFCBOInterface) getEJB("SFCBO");
        ItemBOInterface itemEJB = (ItemBOInterface) getEJB("ItemBO");

        // The EJBs are looked up before this check, so a null SFC still costs the lookups.
        if (sfcBO == null) {
            return null;
        }

        // get required shop order
        Data sfcData = sfcEJB.getProperties(sfcBO, "ITEM_BO, SHOP_ORDER_BO");
        if (sfcData != null && sfcData.size() > 0) {
            shopOrderBO = sfcData.getHandle("SHOP_ORDER_BO");
            itemBO = sfcData.getHandle("ITEM_BO");
            // The transfer group only comes from the SFC's item, so without an item only the shop
            // order level can match.
            if (itemBO != null) {
                // get the required item
                Data itemData = itemEJB.getProperties(itemBO, "TRANSFER_ITEM_GROUP_BO");
                if (itemData != null && itemData.size() > 0) {
                    tranGroupBO = itemData.getHandle("TRANSFER_ITEM_GROUP_BO");
                }
            }
        }

        return getTransferChoices(shopOrderBO, itemBO, tranGroupBO);
    }

    /**
     * This method compares 2 lists of TransferDataBO records to see if they are the same
     * 
     * @param tdata1 Data of transfer records from list 1
     * @param tdata2 Data of transfer records from list 2
     * @return boolean indicates whether the 2 lists are the same
     * @throws BasicBOBeanException Any errors
     */
    @SuppressWarnings("unchecked")
    public boolean areTransferListsSame(Data tdata1, Data tdata2) throws BasicBOBeanException {
        boolean same = true;

        // rule 1 - only one list is null, or both null
        if ((tdata1 == null && tdata2 != null) || (tdata1 != null && tdata2 == null)) {
            return false;
        }
        if (tdata1 == null && tdata2 == null) {
            return true;
        }
        // rule 2 - if the size of the lists are different
        if (tdata1.size() != tdata2.size()) {
            return false;
        }

        // get a comparator that will compare fields handling the language, culture, etc
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService");
        LocaleContextType contextType = textService.getLocaleContext().getLocaleContextType();
        Data.GenericComparator compareMeth = tdata1.getContextComparator(contextType);
        compareMeth.addSortingCriterium("TRANSFER_TYPE");
        compareMeth.addSortingCriterium("TRANSFER_SITE");
        compareMeth.addSortingCriterium("EXPORT_TEMPLATE_BO");
        compareMeth.addSortingCriterium("RECEIVE_REQ");
        compareMeth.addSortingCriterium("DEF_CHOICE");
        compareMeth.addSortingCriterium("ALARM_TYPE_CONFIG_BO");
        compareMeth.addSortingCriterium("");

        // sort the 2 lists so we can compare each piece of information to see if it is the same transfer record
        // (rather than doing N2 comparisons)
        tdata1.sort(compareMeth);
        tdata2.sort(compareMeth);

        String tempStr1 = null;
        String tempStr2 = null;
        BOHandle tempBO1 = null;
        BOHandle tempBO2 = null;
        Boolean b1, b2;
        Boolean Bfalse = Boolean.FALSE;

        // now loop on each record in the first and second lists, starting with the first.
        for (int i = 0; i < tdata1.size() && same; i++) {
            tempStr1 = (String) tdata1.get("TRANSFER_TYPE", i);
            tempStr2 = (String) tdata2.get("TRANSFER_TYPE", i);
            // Text fields use the locale-aware areEqual, not String.equals.
            same = compareStrings(tempStr1, tempStr2, textService);
            if (same) {
                tempStr1 = (String) tdata1.get("TRANSFER_SITE", i);
                tempStr2 = (String) tdata2.get("TRANSFER_SITE", i);
                same = compareStrings(tempStr1, tempStr2, textService);
            }

            if (same) {
                tempBO1 = tdata1.getHandle("EXPORT_TEMPLATE_BO", i);
                tempBO2 = tdata2.getHandle("EXPORT_TEMPLATE_BO", i);
                if (tempBO1 != null && tempBO2 != null) {
                    same = tempBO1.equals(tempBO2);
                } else if (tempBO1 == null && tempBO2 == null) {
                    same = true;
                } else {
                    same = false;
                }
            }
            if (same) {
                // A missing RECEIVE_REQ or DEF_CHOICE counts as false, so absent and false compare
                // equal.
                b1 = tdata1.getBoolean("RECEIVE_REQ", i, Bfalse);
                b2 = tdata2.getBoolean("RECEIVE_REQ", i, Bfalse);
                if (!b1.equals(b2)) {
                    same = false;
                }
            }
            if (same) {
                b1 = tdata1.getBoolean("DEF_CHOICE", i, Bfalse);
                b2 = tdata2.getBoolean("DEF_CHOICE", i, Bfalse);
                if (!b1.equals(b2)) {
                    same = false;
                }
            }
            if (same) {
                tempBO1 = tdata1.getHandle("ALARM_TYPE_CONFIG_BO", i);
                tempBO2 = tdata2.getHandle("ALARM_TYPE_CONFIG_BO", i);
                if (tempBO1 != null && tempBO2 != null) {
                    same = tempBO1.equals(tempBO2);
                } else if (tempBO1 == null && tempBO2 == null) {
                    same = true;
                } else {
                    same = false;
                }
            }

        }

        return same;
    }

    /**
     * This method comapares 2 strings handling null values<br>
     * 
     * @param s1 String 1 to compare
     * @param s2 String 2 to compare
     * @param service TextGlobalizationServiceInterface service
     * @return boolean indicating if they are the same
     */
    private boolean compareStrings(String s1, String s2, TextGlobalizationServiceInterface service) {
        if (s1 == null && s2 == null) {
            return true;
        } else if (s1 != null && s2 != null) {
            return service.areEqual(s1, s2);
        }
        return false;
    }

    /**
     * Get the appropriate error number for duplicates records <br>
     * 
     * @param transferType String transfer typ
     * @return int error number
     */
    private int getDuplicateSiteErrorNumber(String transferType) {
        // C maps to 18636, S to 18637, and every other type to 18638.
        if (TRANSFER_CONSUMPTION.equals(transferType)) {
            return 18636;
        } else if (TRANSFER_SPAN_PROD.equals(transferType)) {
            return 18637;
        } else {
            return 18638;
        }
    }

}
