package com.sap.me.collaboration;

import com.sap.me.frame.BOTemplate;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BundleMgr;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.TemplateElement;
import com.sap.me.frame.Utils;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.security.validation.StringValidator;
import com.sap.me.frame.xml.MarkupBuilder;
import com.sap.me.productdefinition.BOMComponentBOInterface;
import com.sap.me.productdefinition.DataTypeBOHandle;
import com.sap.me.script.ScriptBOHandle;
import com.sap.me.security.EncryptionHelper;
import com.sap.me.system.common.AppURLEncoder;
import com.sap.me.xchange.DataExchangeHandlerBOInterface;
import com.sap.me.xchange.DataExchangeHelper;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the interface for Site to Site data transfer to/from the
 * various EJBs within the system.(Only to and from in the Application Server
 * sense -- data always gets transferred via the Xchange BO)
 */
public final class CollaborationBO {

    /**
     * Class revision Id : $Revision$
     */
    public static String _classRevision_ = "$Revision$";

    /**
     * Gathered data has two top-level sections. PREVIEW is keyed by BO name and holds key columns
     * only. INFO is keyed by "<MAIN_TABLE>_OBJECT" and holds full rows until it is replaced by the
     * DX XML string.
     */
    public final static String PREVIEW_TAG = "PREVIEW";
    public final static String INFO_TAG = "INFO";
    public final static String L_PARENTH = "(";
    public final static String R_PARENTH = ")";
    public final static String COLON = ":";
    public final static String COMMA = ",";
    public final static String SITE_COL = "SITE";
    public final static String REVISION_COL = "REVISION";
    private final static String SITE_TABLE = "SITE";
    private final static String OBJECT_SUFFIX = "_OBJECT";
    public final static String DELETE_EXCEPTION = "DELETE_EXCEPTION";
    public final static String EXISTING_ROW = "EXISTING_ROW";
    public final static String TRUE_STRING = "TRUE";
    /**
     * Filled by getTag and never cleared. Maps a BO name to "<MAIN_TABLE>_OBJECT".
     */
    private static Hashtable boTagMap = new Hashtable();
    private static boolean testMode = false;

    /**
     * Method to implement functionality for the EXPORT_DATA JMDF.
     * Gathers the export data including the preview section.
     */
    public static final Data getExportAndPreviewData(Data templateData, Data keys, String destSite) throws BasicBOBeanException {

        // Returns PREVIEW as Data and INFO as XML, the form export(Data, String) and the UI
        // expect.
        return gatherExportData(templateData, keys, destSite, true);

    }

    /**
     * Method to implement functionality for the EXPORT_DATA JMDF.
     * Returns the export data as an XML string.
     */
    public static final String getExportData(Data templateData, Data keys, String destSite) throws BasicBOBeanException {

        // No preview is gathered; INFO comes back as the XML string.
        Data resData = gatherExportData(templateData, keys, destSite, false);

        return resData.getString(INFO_TAG, null);

    }

    /**
     * Method to implement functionality for the EXPORT_OBJECT JMDF.
     */
    public static final Data export(Data templateData, Data keys, String destSite) throws BasicBOBeanException {

        // Validates the site, including a round-trip for remote sites, before any export data is
        // read.
        checkExportSite(destSite);

        Data expData = gatherExportData(templateData, keys, destSite, true);

        return export(expData, destSite);

    }

    /**
     * Method to implement functionality for the EXPORT_OBJECT JMDF.
     */
    public static final Data export(Data data, String destSite) throws BasicBOBeanException {

        Data siteData = checkExportSite(destSite);

        // check if it is a local site, if not, we need to send an HTTP
        // message to the destination. Otherwise, we can call the Data
        // Exchange EJB directly.

        String server = siteData.getString("SERVER", "");
        Integer port = siteData.getInteger("PORT");
        String urlContextRoot = siteData.getString("URL", "");
        String logonID = siteData.getString("LOGON_ID", "");
        // SITE.PASSWORD is stored Base64-encoded (see SiteDomainService).
        String pwd = new String(EncryptionHelper.base64Decode(siteData.getString("PASSWORD", "")), StandardCharsets.UTF_8);
        String isLocalStr = (String) siteData.get("IS_LOCAL");
        // new Boolean(String) is true only for "true" in any letter case. A missing or different
        // IS_LOCAL value sends the data over HTTP. The cast above requires IS_LOCAL to be a
        // String.
        boolean isLocal = (new Boolean(isLocalStr)).booleanValue();

        // data must come from gatherExportData, whose INFO is already the XML string.
        String xmlData = (String) data.get("INFO");

        String result = null;

        if (isLocal) {
            DataExchangeHandlerBOInterface handler = (DataExchangeHandlerBOInterface) getEJB("DataExchangeHandlerBO");

            result = handler.handleRequest(xmlData);
        } else {
            try {
                result = sendHTTPMessageToXchange(
                    server,
                    port,
                    urlContextRoot,
                    xmlData,
                    destSite,
                    logonID,
                    pwd,
                    false);

            } catch (IOException e) {
                throw new BasicBOBeanException(10001, "CollaborationBO", e);
            }
        }

        verifyDXResult(result);

        // Only the preview section is returned, not the XML sent.
        return (Data) data.get(PREVIEW_TAG);
    }

    /**
     * This method gathers the data to export for current site, based on the
     * export template information.
     */
    private static final Data gatherExportData(Data templateData, Data keys, String destSite, boolean addPreview) throws BasicBOBeanException {

        // retrieve the template first

        CRUDInterface expTemplateBO = (CRUDInterface) getEJB("ExportTemplateBO");

        String site = templateData.getString(SITE_COL, null);
        String transferDataType = templateData.getString("TRANSFER_DATA_TYPE", null);
        String templateName = templateData.getString("TEMPLATE_NAME", null);

        Data readData = new Data(SITE_COL, site);
        readData.put("TRANSFER_DATA_TYPE", transferDataType);
        readData.put("TEMPLATE_NAME", templateName);

        Data expTempData = expTemplateBO.dbRead(readData);

        String boName = (String) expTempData.get("OBJECT");

        // Only ItemBO and ItemGroupBO templates can be exported.
        if (!validForImportExport(boName)) {
            throw new BasicBOBeanException(18605, new Data("boName", boName));
        }

        // Stays null when the template has no members; then only the main record is exported,
        // since processTableDataExport is skipped.
        Vector templateVector = null;
        Data memberData = (Data) expTempData.get("EXPORT_TEMPLATE_MEMBER");
        if (memberData != null) {
            templateVector = new Vector();
            for (int i = 0; i < memberData.size(); i++) {
                templateVector.addElement(memberData.get("MEMBER", i));
            }
        }

        Data returnData = new Data();
        // Resources are added after the whole object graph, so every exported resource type and
        // operation is already in INFO. addResourceObjects must run before convertExportInfoToXML,
        // which replaces INFO with a string.
        addExportDataForEJB(boName, keys, templateVector, returnData, null, addPreview);
        addResourceObjects(returnData, addPreview);

        // After this call INFO holds the DX request XML string, not Data, while PREVIEW stays
        // Data.
        convertExportInfoToXML(returnData, destSite);

        return returnData;
    }

    /**
     * Resources must be exported separately to avoid PK collisions on import.
     * Resources are the only object that has a recursive dependency as a child,
     * so we take this opportunity to add them last, and once for each
     * ResourceType or Operation.
     */
    private static void addResourceObjects(Data returnData, boolean addPreview) throws BasicBOBeanException {

        // see if any resource types were exported and add the resources
        Data infoData = (Data) returnData.get(INFO_TAG);
        if (infoData != null) {

            Data resTypeData = (Data) infoData.get("RESOURCE_TYPE_OBJECT");

            if (resTypeData != null) {
                for (int rtCount = 0; rtCount < resTypeData.size(); rtCount++) {

                    // Each resource-type row nests RESOURCE_TYPE_RESOURCE rows, whose RESOURCE_BO
                    // values are the key Data of each resource.
                    Data resTypeResData = (Data) resTypeData.get("RESOURCE_TYPE_RESOURCE", rtCount);
                    if (resTypeResData != null) {
                        for (int i = 0; i < resTypeResData.size(); i++) {

                            Data resKeyData = (Data) resTypeResData.get("RESOURCE_BO", i);
                            // A null template vector exports only the resource's own record, with
                            // none of its references or sub tables.
                            addExportDataForEJB("ResourceBO", resKeyData, null, returnData, null, addPreview);

                            // NOTE: the RESOURCE_TYPE_RESOURCE sub data must be
                            // removed from the resource data in the INFO data.
                            // This keeps resources exporting errantly without
                            // the ResourceType definition.
                            Data resData = (Data) infoData.get("RESRCE_OBJECT");
                            if (resData != null && resData.size() > 0) {
                                // represses the exporting of unnecessary
                                // hierarchy data, causes an exception on import
                                // if exported.
                                resData.put("RESOURCE_TYPE_RESOURCE", null, resData.size() - 1);
                                // END NOTE
                            }
                        }
                    }
                }
            }

            Data operData = (Data) infoData.get("OPERATION_OBJECT");

            if (operData != null) {

                Data resData = (Data) infoData.get("RESRCE_OBJECT");
                for (int i = 0; i < operData.size(); i++) {

                    Data resKeyData = (Data) operData.get("RESOURCE_BO", i);
                    if (resKeyData != null) {
                        String res = resKeyData.getString("RESRCE", null);

                        // if the RESOURCE of the operation was already exported
                        // (or has no name while resources exist), skip it.
                        if (resData != null && (res == null || resData.findRow("RESRCE", res) != -1)) {
                            continue;
                        }

                        addExportDataForEJB("ResourceBO", resKeyData, null, returnData, null, addPreview);

                        if (resData == null) {
                            // The INFO entry exists only after the first resource is added.
                            // Fetching it here lets later iterations skip duplicates.
                            resData = (Data) infoData.get("RESRCE_OBJECT");
                        }

                        // remove the most recently added resource-type
                        // references
                        if (resData != null && resData.size() > 0) {
                            resData.put("RESOURCE_TYPE_RESOURCE", null, resData.size() - 1);
                        }

                    }
                }
            }
        }
    }

    /**
     * Clears the RESOURCE_TYPE_RESOURCE data of every exported resource row, not just the last.
     */
    private static void eliminateResourceTypeReferences(Data returnData) {

        Data infoData = (Data) returnData.get(INFO_TAG);
        if (infoData != null) {
            Data resData = (Data) infoData.get("RESRCE_OBJECT");

            if (resData != null) {
                for (int i = 0; i < resData.size(); i++) {
                    resData.put("RESOURCE_TYPE_RESOURCE", null, i);
                }
            }
        }
    }

    /*
     * Actually perform the gathering of the record from the main BO based on
     * the key data passed in. Then iterate through related BOs and process
     * their record(s) as well.
     * 
     * @param templateVector a vector containing the list of export template
     * elements for quick reference for whether to process each.
     */
    static final void addExportDataForEJB(String boName, Data keys, Vector templateVector, Data returnData, String hierarchy, boolean addPreview) throws BasicBOBeanException {

        // get a reference to this bo
        CRUDInterface bo = (CRUDInterface) getEJB(boName);

        Data readData = bo.dbReadValidateInputParseRef(keys);

        String mainTable = bo.getMainTableName();

        // An empty read is fatal on export. For ItemBO with revision "*", a more specific error is
        // raised first. More than one row means the keys did not identify a single record.
        if (readData == null || readData.size() == 0) {
            if (boName.equals("ItemBO")) {
                // check for a valid "Revision" string
                String revStr = keys.getString(REVISION_COL, "");
                if (revStr.equals("*")) {
                    throw new BasicBOBeanException(18646, new Data("ITEM", keys.get("ITEM")));
                }
            }
            throw new BasicBOBeanException(18606, new Data("TABLE", mainTable));
        } else {
            if (readData.size() > 1)
                throw new BasicBOBeanException(18607, new Data("table", mainTable));
        }

        // get the table info for main table...
        Data tableDef = bo.getTableDef(mainTable);
        BOTemplate template = (BOTemplate) tableDef.get("TEMPLATE");

        // On export the duplicate result of checkNAddPreview is not used. An object reached again
        // is walked again, and only its PREVIEW and INFO rows are de-duplicated.
        if (addPreview) {
            Data objectData = getEntry(returnData, PREVIEW_TAG, boName);
            checkNAddPreview(objectData, readData, template, mainTable);
        }
        Data objectData = getEntry(returnData, INFO_TAG, boName);
        checkNAddInfo(objectData, readData, template);

        if (hierarchy == null) {
            hierarchy = boName;
        } else {
            hierarchy = hierarchy + "." + boName;
        }

        // each template element only has to be processed if it is in the
        // incoming Vector.
        if (templateVector != null)
            processTableDataExport(bo, mainTable, readData, templateVector, returnData, hierarchy, addPreview);
    }

    /*
     * perform two functions: 1. detect and process any current values of
     * foreign keys, and 2. iterate through any sub tables and process their
     * values.
     * 
     * @param bo the bo we are currently processing
     * 
     * @param tableName the table we are currently processing
     * 
     * @param data the data we are evaluating and whose sub-tables we will
     * process
     */
    static final void processTableDataExport(CRUDInterface bo, String tableName, Data data, Vector templateVector, Data returnData, String hierarchy,
            boolean addPreview) throws BasicBOBeanException {
        // get the table info for main table...
        Data tableDef = bo.getTableDef(tableName);
        BOTemplate template = (BOTemplate) tableDef.get("TEMPLATE");

        if (template == null) {
            throw new BasicBOBeanException(10020, new Data("TABLE", tableName));
        }

        // loop thru all the data. Process each row.
        for (int i = 0; i < data.size(); i++) {
            // now process all the elements for each row:
            Enumeration enumeration = template.elements();
            while (enumeration.hasMoreElements()) {
                // make sure this is a type that needs to be evaluated further:
                TemplateElement te = (TemplateElement) enumeration.nextElement();
                String colName = te.getColumnName();
                Object obj = data.get(colName, i);
                // Template members are dotted paths. Example: with hierarchy "ItemBO", table ITEM
                // and column C, the member must read "ItemBO.ITEM.C". For a BO reached through
                // that column, the hierarchy grows to "ItemBO.<that BO name>", so members for
                // deeper levels carry the full chain. Null values are never followed.
                if (templateVector.contains(hierarchy + "." + tableName + "." + colName) && obj != null) {

                    if (!(obj instanceof Data)) {
                        // A plain string is accepted only as a data-type handle. It is turned into
                        // the key Data (CATEGORY, DATA_TYPE_NAME, SITE) that the DATA_TYPE DAO
                        // from getEJB reads. Any other non-Data value fails with 18608.
                        if (DataTypeBOHandle.isValidHandle(obj.toString())) {
                            DataTypeBOHandle handle = new DataTypeBOHandle(obj.toString());
                            obj = new Data();
                            ((Data) obj).put("CATEGORY", handle.getCategory());
                            ((Data) obj).put("DATA_TYPE_NAME", handle.getDataType());
                            ((Data) obj).put(SITE_COL, handle.getSite());
                        } else {
                            Data errData = new Data("ENTRY", obj);
                            errData.put("COL", colName);
                            errData.put("TABLE", tableName);
                            throw new BasicBOBeanException(18608, errData);
                        }
                    }
                    // all foreign keys of type *_BO have to be handled similar
                    // to main tables:

                    // need to translate to EJB name somehow
                    String name = BundleMgr.EJB_DEF.getString(te.getType() + ".name");
                    // Types without a "<type>.name" entry in EJB_DEF are not followed.
                    if (name != null) {
                        addExportDataForEJB(name, (Data) obj, templateVector, returnData, hierarchy, addPreview);
                    }
                }
            }

            // next some or all of the sub tables get processed:
            Vector subTables = (Vector) tableDef.get("SUB_TABLES");

            if (subTables != null) {
                Enumeration enumTables = subTables.elements();
                while (enumTables.hasMoreElements()) {
                    String subTable = (String) enumTables.nextElement();

                    Data subData = (Data)data.get(subTable, i);
                    if (subData != null) {
                        // Sub tables reuse the caller's hierarchy; the table name in the member
                        // path tells them apart.
                        processTableDataExport(bo, subTable, subData, templateVector, returnData, hierarchy, addPreview);
                    }
                }
            }
            // Special case: sub-records of type BO corresponding to tables
            if ("BOM".equals(tableName)) {
                Data subData = (Data) data.get("BOM_COMPONENT", i);
                if (subData != null) {
                    bo = (CRUDInterface) getEJB("BOMComponentBO");
                    String mainTable = bo.getMainTableName();
                    processTableDataExport(bo, mainTable, subData, templateVector, returnData, hierarchy, addPreview);
                }
            }
        }
    }

    /*
     * use the ServiceLocator to return a CRUDInterface
     */
    private static CRUDInterface getCrudIface(String tableName) throws BasicBOBeanException {

        // a generic BaseDAO is used, bound to the given main table
        CRUDInterface crud = (CRUDInterface) com.sap.me.frame.ServiceLocator.getCommonService("BaseDAO");
        // Only a BaseDAO is bound to the table; any other implementation is returned as obtained.
        if (crud instanceof BaseDAO)
            ((BaseDAO) crud).setMainTableName(tableName);

        return crud;
    }

    /**
     * get a reference to the named BO service; DataTypeBO is served by a
     * generic DAO on the DATA_TYPE table.
     */
    static final Object getEJB(String boName) throws BasicBOBeanException {

        Object bo = null;
        // DataTypeBO is served by a generic DAO bound to DATA_TYPE instead of a ServiceLocator
        // lookup.
        if ("DataTypeBO".equals(boName)) {
            bo = getCrudIface("DATA_TYPE");
        } else {
            bo = ServiceLocator.getService(boName);
        }
        return bo;
    }

    private static final boolean validForImportExport(String boName) {

        if (boName.equals("ItemBO") || boName.equals("ItemGroupBO"))
            return true;

        return false;
    }

    /**
     * get the reference to one of the sections of the return parameter depending
     * on tag
     * 
     * @param data The output data parameter
     * @param tag One of the section keys
     * @param boName The second level key of the section
     */
    static final Data getEntry(Data data, String tag, String boName) throws BasicBOBeanException {

        Data innerData = (Data) data.get(tag);
        if (innerData == null) {
            innerData = new Data();
            data.put(tag, innerData);
        }

        String tmpName = null;

        if (tag.equals(INFO_TAG)) {
            tmpName = getTag(boName);
        } else {
            tmpName = boName;
        }

        Data retData = (Data) innerData.get(tmpName);
        if (retData == null) {
            retData = new Data();
            innerData.put(tmpName, retData);
        }
        return retData;
    }

    /**
     * Returns true when a preview row already has equal values for every key column of the
     * template. Otherwise it appends one row holding only the key columns at index size. A null
     * key value already in the preview throws NullPointerException.
     */
    private static final boolean checkNAddPreview(Data previewData, Data readData, BOTemplate template, String mainTable) {

        // returns true if a row with the same keys is already in the preview
        int size = previewData.size();
        boolean found = false;

        for (int i = 0; i < size; i++) {
            boolean keysMatched = true;
            for (String keyName : template.getKeyNames()) {
                Object previewEntry = previewData.get(keyName, i);
                Object readEntry = readData.get(keyName);

                if (!previewEntry.equals(readEntry)) {
                    keysMatched = false;
                    break;
                }
            }

            if (keysMatched) {
                found = true;
                break;
            }
        }

        if (found)
            return true;

        for (String keyName : template.getKeyNames()) {
            previewData.put(keyName, readData.get(keyName), size);
        }

        return false;
    }

    /**
     * Appends row 0 of readData in full unless a row with equal key values exists. Callers ensure
     * readData has exactly one row.
     */
    static final void checkNAddInfo(Data infoData, Data readData, BOTemplate template) {

        // loop through the rows to determine if already processed
        int size = infoData.size();
        boolean found = false;
        for (int i = 0; i < size; i++) {
            boolean keysMatched = true;
            for (String keyName : template.getKeyNames()) {
                if (!infoData.get(keyName, i).equals(readData.get(keyName))) {
                    keysMatched = false;
                    break;
                }

            }

            if (keysMatched) {
                found = true;
                break;
            }

        }

        if (found)
            return;

        // if an exact duplicate does not exist, add this row
        infoData.addRowFrom(0, readData);
    }

    /**
     * replaces the SITE with the destination site and corrects the Next Steps
     */
    static final void convertToSite(Data data, String toSite) {

        // Rows carrying SITE get the destination site. Rows without SITE but with both SCRIPT_BO
        // and NEXT_STEP_BO get the site inside the script handle changed instead.
        for (int i = 0; i < data.size(); i++) {
            String curSite = data.getString(SITE_COL, null, i);
            if (null != curSite) {
                data.put(SITE_COL, toSite, i);
            } else {
                ScriptBOHandle scriptHandle = ScriptBOHandle.convert(data.getHandle("SCRIPT_BO", i));
                if ((scriptHandle != null) && (data.get("NEXT_STEP_BO", i) != null))
                    data.put("SCRIPT_BO", ScriptBOHandle.changeSite(scriptHandle.toString(), toSite), i);
            }
        }

        /*
         * if there are data elements that have sub objects, recurse thru
         * those AND set the sites all to destination.
         */
        for (int i = 0; i < data.size(); i++) {
            // Nested Data values are converted recursively, so every level points at toSite.
            Enumeration enumeration = data.getElementNames(i);
            while (enumeration.hasMoreElements()) {
                String name = (String) enumeration.nextElement();
                Object obj = data.get(name, i);
                if (obj instanceof Data) {
                    convertToSite((Data) obj, toSite);
                }
            }
        }
    }

    /**
     * Evaluates the result from the Xchange process. Throws an exception if
     * failure found
     * 
     * @param result
     * @throws BasicBOBeanException
     */
    public static final void verifyDXResult(String result) throws BasicBOBeanException {

        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.TextGlobalizationService");

        boolean error = false;
        // A null result, or one without a CONCLUSION marker, counts as success; only an explicit
        // NO fails.
        if (null != result) {
            // Only the first marker with exactly this spelling is examined. Any whitespace around
            // the equals sign means the marker is not found, and the result passes.
            int tmpIndex = result.indexOf("<CONCLUSION success=");

            if (tmpIndex != -1) {
                tmpIndex += ("<CONCLUSION success=".length());
                // Takes the four characters after "success=", which holds a quoted NO in either
                // quote style. Example: <CONCLUSION success='no'> yields 'no', upper-cased to
                // 'NO', which marks an error, while success="yes" yields "yes without its closing
                // quote and passes. A response that ends within four characters of the marker
                // throws StringIndexOutOfBoundsException.
                String successMsg = result.substring(tmpIndex, tmpIndex + 4);

                // Upper-casing goes through the user's text globalization service, so the
                // comparison follows that service's case rules.
                if (textService.toUpperCase(successMsg).equals("'NO'") || textService.toUpperCase(successMsg).equals("\"NO\"")) {
                    error = true;
                }
            }

            if (error) {
                throw new BasicBOBeanException(12943, new Data("ERROR", result));
            }

        }
    }

    // replaces the INFO section with its DX import request XML
    static final void convertExportInfoToXML(Data data, String destSite) throws BasicBOBeanException {

        /*
         * convert Info section: set all the sites to destination site
         */
        Data infoData = (Data) data.get(INFO_TAG);
        // INFO must still be Data here.
        convertToSite(infoData, destSite);

        // toXMLString(null) outputs the simple XML
        Hashtable table = new Hashtable();
        // These attribute names and values are read by the DX handler. Export and import build the
        // same request.
        table.put("ref_check", "false");
        table.put("mode", "both");
        String xmlString = DataExchangeHelper.buildNestedElement("IMPORT", table, MarkupBuilder.newline + infoData.toXMLString(null));

        table.clear();
        table.put("txn_ctrl", "all");
        table.put("on_error", "stop");
        xmlString = DataExchangeHelper.buildNestedElement("DX_REQUEST", table, MarkupBuilder.newline + xmlString + MarkupBuilder.newline);
        xmlString = DataExchangeHelper.buildDeclarationAndEncoding() + xmlString;
        data.put(INFO_TAG, xmlString);
    }

    /**
     * convert from boName to table name in XML.
     */
    private static final String getTag(String boName) throws BasicBOBeanException {
        // Example: a BO whose main table is ITEM maps to ITEM_OBJECT. Hashtable operations are
        // synchronized, so concurrent callers share the cache without extra locking.
        String tag = (String) boTagMap.get(boName);
        if (tag == null) {
            tag = ((CRUDInterface) getEJB(boName)).getMainTableName() + OBJECT_SUFFIX;
            boTagMap.put(boName, tag);
        }
        return tag;
    }

    /**
     * build the XML request to send to the destination site to retrieve that
     * site's record
     */
    private static final String buildDXExportRequestForSite(String site) throws BasicBOBeanException {

        // format into xml
        String xmlString = DataExchangeHelper.buildBeginTag(SITE_COL) + site + DataExchangeHelper.buildEndTag(SITE_COL);
        xmlString = DataExchangeHelper.buildNestedElement(SITE_TABLE + OBJECT_SUFFIX, MarkupBuilder.newline + xmlString + MarkupBuilder.newline);
        xmlString = DataExchangeHelper.buildNestedElement("EXPORT", MarkupBuilder.newline + xmlString + MarkupBuilder.newline);
        xmlString = DataExchangeHelper.buildNestedElement("DX_REQUEST", MarkupBuilder.newline + xmlString + MarkupBuilder.newline);
        xmlString = DataExchangeHelper.buildDeclarationAndEncoding() + xmlString;

        return xmlString;

    }

    private static final void verifySiteExportResult(String result, String site) throws BasicBOBeanException {
        // just make sure there's an object element there!
        if (result.indexOf("SITE_OBJECT") == -1) {
            throw new BasicBOBeanException(18610, new Data("SITE", site));
        }

    }

    /**
     * Used to: 1. check that the site is defined, 2. defined as type PARTNER
     * and 3. check to see if the connection can be made.
     */
    static final Data checkExportSite(String site) throws BasicBOBeanException {

        /*
         * Verify that the site exists. Validate the site and create a return
         * value.
         */
        CRUDInterface siteBO = (CRUDInterface) getEJB("SiteBO");

        Data readData = new Data(SITE_COL, site);
        Data siteData = siteBO.dbRead(readData);
        if (siteData == null)
            throw new BasicBOBeanException(18610, new Data("SITE", site));

        // check the type if it is a valid partner site:
        String type = siteData.getString("TYPE", "");
        // Export requires site TYPE "T", while import requires "P".
        if (!type.equals("T"))
            throw new BasicBOBeanException(18609, new Data("SITE", site));

        String server = siteData.getString("SERVER", "");
        Integer port = siteData.getInteger("PORT");
        String urlContextRoot = siteData.getString("URL", "");
        String logonID = siteData.getString("LOGON_ID", "");
        // SITE.PASSWORD is stored Base64-encoded (see SiteDomainService).
        String pwd = new String(EncryptionHelper.base64Decode(siteData.getString("PASSWORD", "")), StandardCharsets.UTF_8);

        String xmlData = null;
        String result = null;

        String isLocalStr = siteData.getString("IS_LOCAL", "");
        boolean isLocal = (new Boolean(isLocalStr)).booleanValue();

        // Local sites are returned without a connection test.
        if (!isLocal) {

            xmlData = buildDXExportRequestForSite(site);
            try {
                result = sendHTTPMessageToXchange(server, port, urlContextRoot, xmlData, site, logonID, pwd, false);

            } catch (IOException e) {
                throw new BasicBOBeanException(10001, "CollaborationBO", e);
            } catch (IllegalArgumentException ex) {
                throw new BasicBOBeanException(18647, new Data());
            }

            // An empty reply from the destination ends as 18647.
            if (result == null) {
                throw new BasicBOBeanException(18647, new Data());
            }

            // check for errors
            verifyDXResult(result);

            // check for a return value account
            verifySiteExportResult(result, site);

        }
        return siteData;
    }

    /**
     * determines which items should NOT be exported (use the BO - EJB names)
     */
    private static final boolean excludeObject(String name) {
        // StatusBO and ShopOrderTypeBO references are never followed during import.
        if (name.equals("StatusBO") || name.equals("ShopOrderTypeBO")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Method to gather preview data for an Import object.
     */
    public static final Data getImportAndPreviewData(String boName, Data keys, String destSite) throws BasicBOBeanException {

        return gatherImportData(boName, keys, destSite, true);
    }

    /**
     * Method to import an object from a selected site to the current site.
     */
    public static final Data importObject(String boName, Data keys, String destSite, boolean delete) throws BasicBOBeanException {

        checkImportSite(destSite);

        Data impData = gatherImportData(boName, keys, destSite, true);

        return importObject(impData, destSite, delete);
    }

    /**
     * Method to import an object from a source site to the current site. This
     * is the version of the method intended for use with the UI, based on the
     * facts that Info has already been converted to XML, and preview data is
     * available for display
     */
    public static final Data importObject(Data data, String destSite, boolean delete) throws BasicBOBeanException {

        checkImportSite(destSite);

        // With data from gatherImportData the rows are already marked, so this returns early.
        // Otherwise it queries the destination now.
        markExistingRows(data, destSite);

        String xmlData = data.getString(CollaborationBO.INFO_TAG, "");

        DataExchangeHandlerBOInterface handler = (DataExchangeHandlerBOInterface) getEJB("DataExchangeHandlerBO");

        // Import always runs through the local DataExchangeHandlerBO, never over HTTP.
        String result = handler.handleRequest(xmlData);

        verifyDXResult(result);

        Data prevData = (Data) data.get(CollaborationBO.PREVIEW_TAG);
        // Only INFO was converted to destSite, so PREVIEW keys keep the sites that were read. The
        // delete targets those source rows, not the imported copies, and runs only after the
        // import result was verified.
        if (delete)
            deleteObjects(prevData);

        return prevData;
    }

    /**
     * This method gathers the data to export for current site, based on the
     * import information.
     */
    private static final Data gatherImportData(String boName, Data keys, String destSite, boolean addPreview) throws BasicBOBeanException {

        if (!validForImportExport(boName)) {
            throw new BasicBOBeanException(18605, new Data("boName", boName));
        }

        Data returnData = new Data();
        addImportDataForEJB(boName, keys, returnData, addPreview);

        // modifies the INFO section of returnData in place
        eliminateResourceTypeReferences(returnData);

        convertImportInfoToXML(returnData, destSite);
        markExistingRows(returnData, destSite);

        return returnData;
    }

    /*
     * Actually perform the gathering of the record from the main BO based on
     * the key data passed in. Then iterate through related BOs and process
     * their record(s) as well.
     */
    private static final void addImportDataForEJB(String boName, Data keys, Data returnData, boolean addPreview) throws BasicBOBeanException {

        // get a reference to this bo
        CRUDInterface bo = (CRUDInterface) getEJB(boName);

        Data readData = bo.dbReadValidateInputParseRef(keys);

        String mainTable = bo.getMainTableName();

        if (readData == null || readData.size() == 0) {
            // On import, a missing referenced record is skipped silently rather than failing.
            return;
        } else {
            if (readData.size() > 1)
                throw new BasicBOBeanException(18607, new Data("table", mainTable));
        }

        // get the table info for main table...
        Data tableDef = bo.getTableDef(mainTable);
        BOTemplate template = (BOTemplate) tableDef.get("TEMPLATE");

        // for a pre-processed record, there is no reason to continue.
        if (addPreview) {
            Data objectData = getEntry(returnData, "PREVIEW", boName);
            // An already previewed object stops the recursion, so repeated or circular references
            // are visited once. Without preview there is no such stop; all public callers pass
            // true.
            if (checkNAddPreview(objectData, readData, template, mainTable))
                return;
        }

        Data objectData = getEntry(returnData, "INFO", boName);
        checkNAddInfo(objectData, readData, template);

        processTableDataImport(bo, mainTable, readData, returnData, addPreview);
    }

    /*
     * perform two functions: 1. detect and process any current values of
     * foreign keys, and 2. iterate through any sub tables and process their
     * values.
     * 
     * @param bo the bo we are currently processing
     * 
     * @param tableName the table we are currently processing
     * 
     * @param data the data we are evaluating and whose sub-tables we will
     * process
     */
    private static final void processTableDataImport(CRUDInterface bo, String tableName, Data data, Data returnData, boolean addPreview)
            throws BasicBOBeanException {
        // get the table info for main table...
        Data tableDef = bo.getTableDef(tableName);
        BOTemplate template = (BOTemplate) tableDef.get("TEMPLATE");

        if (template == null)
            throw new BasicBOBeanException(10020, new Data("TABLE", tableName));

        // loop thru all the data. Process each row.
        for (int i = 0; i < data.size(); i++) {
            // now process all the elements for each row:
            Enumeration enumeration = template.elements();
            while (enumeration.hasMoreElements()) {
                // make sure this is a type that needs to be evaluated further:
                TemplateElement te = (TemplateElement) enumeration.nextElement();
                String colName = te.getColumnName();
                String type = te.getType();
                Object obj = data.get(colName, i);
                // Only *_BO and GBO columns are followed; other columns travel with the row.
                // Unlike export, no template filter applies, and a *_BO value must already be
                // Data, so handle strings fail with 18608.
                if (type.endsWith("_BO")) {
                    if (obj != null) {
                        if (!(obj instanceof Data)) {
                            Data errData = new Data("ENTRY", obj);
                            errData.put("COL", colName);
                            errData.put("TABLE", tableName);
                            throw new BasicBOBeanException(18608, errData);
                        }
                        // all foreign keys of type *_BO have to be handled similar
                        // to main tables:

                        // need to translate to EJB name somehow
                        String name = BundleMgr.EJB_DEF.getString(te.getType() + ".name");
                        if (name != null && !excludeObject(name)) {
                            // determine if it is a child
                            if (!BundleMgr.EJB_DEF.isDependentChildColumn(type)) {
                                addImportDataForEJB(name, (Data) obj, returnData, addPreview);
                            }
                        }
                    }
                } else if (BasicBOBean.isGBO(type)) {
                    if (obj != null) {
                        if (!(obj instanceof Data)) {
                            Data errData = new Data("ENTRY", obj);
                            errData.put("COL", colName);
                            errData.put("TABLE", tableName);
                            throw new BasicBOBeanException(18608, errData);
                        }
                        Data choiceData = null;
                        String choiceName = null;
                        Data tmpData = (Data) obj;
                        // For a GBO, the first Data-valued element of row 0 is the chosen object,
                        // and its element name selects the BO. Example: an element named X is
                        // looked up as "X_BO.name". COMPONENT_GBO holds item keys directly.
                        if (!"COMPONENT_GBO".equals(type)) {
                            Enumeration choiceEnum = tmpData.getElementNames(0);
                            while (choiceEnum.hasMoreElements()) {
                                choiceName = (String) choiceEnum.nextElement();
                                Object tmpObj = tmpData.get(choiceName);
                                if (tmpObj instanceof Data) {
                                    choiceData = (Data) tmpObj;
                                    break;
                                }
                            }
                        } else {
                            choiceData = (Data) obj;
                            choiceName = "ITEM";
                        }

                        // A GBO with no Data-valued element fails with 10011.
                        if (choiceData == null) {
                            Data sub = new Data("VALUE", obj);
                            sub.put("COL", colName);
                            throw new BasicBOBeanException(10011, sub);
                        }
                        // all foreign keys of type GBO have to be handled similar
                        // to main tables:

                        // need to translate to EJB name somehow
                        String name = BundleMgr.EJB_DEF.getString(choiceName + "_BO.name");
                        if (name != null && !excludeObject(name)) {
                            // determine if it is a child
                            if (!BundleMgr.EJB_DEF.isDependentChildColumn(type)) {
                                addImportDataForEJB(name, choiceData, returnData, addPreview);
                            }
                        }
                    }
                }
            }
            // next some or all of the sub tables get processed:
            Vector subTables = (Vector) tableDef.get("SUB_TABLES");

            if (subTables != null) {
                Enumeration enumTables = subTables.elements();
                while (enumTables.hasMoreElements()) {
                    String subTable = (String) enumTables.nextElement();
                    Data subData = (Data)data.get(subTable, i);
                    if (subData != null) {
                        processTableDataImport(bo, subTable, subData, returnData, addPreview);
                    }
                }
            }

            // Special case of Table + BO_OBJECT for BOM components
            if ("BOM".equals(tableName)) {
                Data bomCompData = (Data) data.get("BOM_COMPONENT", i);
                if (bomCompData != null) {
                    // Here the table name is passed directly as BOM_COMPONENT rather than read
                    // from the BO.
                    BOMComponentBOInterface bomCompBO = (BOMComponentBOInterface) getEJB("BOMComponentBO");
                    processTableDataImport(bomCompBO, "BOM_COMPONENT", bomCompData, returnData, addPreview);
                }
            }
        }
    }

    /**
     * Only existence and a TYPE of "P" are checked; no connection is made.
     */
    private static final void checkImportSite(String site) throws BasicBOBeanException {

        /*
         * Verify that the site exists.
         */
        CRUDInterface siteBO = (CRUDInterface) getEJB("SiteBO");

        Data readData = new Data(SITE_COL, site);
        Data siteData = siteBO.dbRead(readData);
        if (siteData == null)
            throw new BasicBOBeanException(18610, new Data("SITE", site));

        // check the type if it is a valid partner site:
        String type = siteData.getString("TYPE", "");
        if (!type.equals("P"))
            throw new BasicBOBeanException(18614, new Data("SITE", site));
    }

    /**
     * Replaces the INFO section with its DX import request XML
     */
    private static final void convertImportInfoToXML(Data data, String destSite) throws BasicBOBeanException {

        Data infoData = (Data) data.get(CollaborationBO.INFO_TAG);
        convertToSite(infoData, destSite);

        Hashtable table = new Hashtable();
        table.put("ref_check", "false");
        table.put("mode", "both");
        String xmlString = DataExchangeHelper.buildNestedElement("IMPORT", table, MarkupBuilder.newline + infoData.toXMLString(null));

        table.clear();
        table.put("txn_ctrl", "all");
        table.put("on_error", "stop");
        xmlString = DataExchangeHelper.buildNestedElement("DX_REQUEST", table, MarkupBuilder.newline + xmlString + MarkupBuilder.newline);
        xmlString = DataExchangeHelper.buildDeclarationAndEncoding() + xmlString;

        data.put(CollaborationBO.INFO_TAG, xmlString);
    }

    /**
     * constructs a delete data and performs the delete
     */
    private static final void deleteObjects(Data data) throws BasicBOBeanException {
        String xmlDel = convertDeleteInfoToXML(data);

        // now call the Xchange to perform the delete
        DataExchangeHandlerBOInterface handler = (DataExchangeHandlerBOInterface) getEJB("DataExchangeHandlerBO");

        String result = handler.handleRequest(xmlDel);

        try {
            verifyDXResult(result);
        } catch (BasicBOBeanException bbbe) {
            // A failed delete leaves the import in place. The exception is stored under
            // DELETE_EXCEPTION in the returned preview data, which callers must check.
            data.put(DELETE_EXCEPTION, bbbe);
            return;
        }
    }

    private static final String convertDeleteInfoToXML(Data data) throws BasicBOBeanException {

        // re-key the preview sections from BO names to table object tags
        Data clonedPreviewData = (Data) data.clone();
        Data modData = new Data();
        String boName;

        Enumeration enumeration = clonedPreviewData.getElementNames(0);
        while (enumeration.hasMoreElements()) {
            boName = (String) enumeration.nextElement();
            Data boData = (Data) clonedPreviewData.get(boName);

            CRUDInterface bo = (CRUDInterface) getEJB(boName);
            String tag = bo.getMainTableName() + OBJECT_SUFFIX;

            modData.put(tag, boData);
        }
        // empty the EXISTING_ROW column if there
        Enumeration enumeration1 = modData.getElementNames(0);
        while (enumeration1.hasMoreElements()) {
            boName = (String) enumeration1.nextElement();
            Data boData = (Data) modData.get(boName);
            int size = boData.size();
            for (int i = 0; i < size; i++) {
                boData.put(EXISTING_ROW, null, i);
            }
        }

        // toXMLString(null) outputs the simple XML
        Hashtable table = new Hashtable();
        table.put("ref_check", "false");
        // The delete request carries only ref_check on DELETE and no attributes on DX_REQUEST.
        String xmlString = DataExchangeHelper.buildNestedElement("DELETE", table, MarkupBuilder.newline + modData.toXMLString(null));

        xmlString = DataExchangeHelper.buildNestedElement("DX_REQUEST", MarkupBuilder.newline + xmlString + MarkupBuilder.newline);
        xmlString = DataExchangeHelper.buildDeclarationAndEncoding() + xmlString;

        return xmlString;
    }

    /**
     * mark rows with a true EXISTING_ROW in the preview data that already exist
     * in the data base so as not to have double entries
     * 
     * @param data
     * @param destSite
     * @throws BasicBOBeanException
     */
    private static final void markExistingRows(Data data, String destSite) throws BasicBOBeanException {

        // Check on the Preview section to see if any rows already exist in the
        // destination site
        Data prevData = (Data) data.get(CollaborationBO.PREVIEW_TAG);

        // if rows are already marked, then don't process any additional
        // b/c the preview action has already made the necessary marks

        if (prevData != null) {

            Enumeration enumeration = prevData.getElementNames(0);
            while (enumeration.hasMoreElements()) {
                String boName = (String) enumeration.nextElement();
                Data boData = (Data) prevData.get(boName);
                int size = boData.size();

                // Any marked row means an earlier pass already checked the destination. Rows are
                // marked in one pass over all BOs, so one mark stands for the whole check.
                for (int i = 0; i < size; i++) {
                    if (boData.get(CollaborationBO.EXISTING_ROW, i) != null)
                        return;
                }
            }

            enumeration = prevData.getElementNames(0);
            while (enumeration.hasMoreElements()) {
                String boName = (String) enumeration.nextElement();
                Data boData = (Data) prevData.get(boName);
                int size = boData.size();

                // process the rows
                CRUDInterface bo = (CRUDInterface) getEJB(boName);

                for (int i = 0; i < size; i++) {

                    Data tmpData = new Data();

                    // A single-row copy whose columns serve as the read keys.
                    tmpData.addRowFrom(i, boData);

                    // Site-scoped rows are looked up under destSite; rows without SITE are read as
                    // they are.
                    if ((tmpData.get(SITE_COL)) != null)
                        tmpData.put(SITE_COL, destSite);

                    // If the read returned a row, then the object already
                    // exists.
                    Data readRes = bo.dbRead(tmpData);

                    // A null or empty read means the object is absent there; found rows are marked
                    // "TRUE".
                    if (readRes != null && readRes.size() > 0) {
                        boData.put(CollaborationBO.EXISTING_ROW, CollaborationBO.TRUE_STRING, i);
                    }
                }
            }

        }
    }

    /**
     * send HTTP message for site to site communications to the Export BO on a Destination site. This method may throws
     * various network exceptions.
     * 
     * @param destServer Destination server
     * @param destPort Destination Port of HTTP server
     * @param messageString
     * @throws IOException
     */
    public static final String sendHTTPMessageToXchange(String destServer, Integer destPort, String urlContextRoot, String messageString,
            Object siteObj, Object loginObj, Object passwordObj,
            boolean useSecure) throws IOException {

        URL url = null;
        // -1 makes URL use the protocol's default port when destPort is null.
        int port = -1;
        HttpURLConnection httpConnection = null;
        BufferedReader webIn = null;
        PrintStream webOut = null;
        String responseLine = null;
        StringBuffer message = new StringBuffer();
        StringBuffer responseMessage = null;
        InputStream is = null;

        // A null or blank context root falls back to /manufacturing-xml. The JSP path is appended
        // to the root in either case.
        if ((urlContextRoot == null) || (urlContextRoot.trim().length() == 0)) {
            urlContextRoot = "/manufacturing-xml";
        }

        if (destPort != null) {
            port = destPort.intValue();
        }

        try {
            url = new URL(
                (useSecure ? "https" : "http"), 
                destServer, 
                port, 
                urlContextRoot + "/com/sap/me/integration/xchange/client/DataExchangeInterface.jsp");
            httpConnection = (HttpURLConnection) url.openConnection();

            httpConnection.setRequestMethod("POST");

            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);
            // The connection is opened before the body is written.
            httpConnection.connect();
            webOut = new PrintStream(httpConnection.getOutputStream());

            // The body is form-encoded: message=<xml>, then &site, &login and &password when
            // siteObj is non-null, each value encoded by AppURLEncoder.
            message.append("message=").append(encode(messageString));

            if (siteObj != null) {
                // A null login or password is sent as an empty value.
                if (loginObj == null)
                    loginObj = "";
                if (passwordObj == null)
                    passwordObj = "";

                String siteString = encode(siteObj.toString());
                String loginString = encode(loginObj.toString());
                String passwordString = encode(passwordObj.toString());

                message.append("&site=").append(siteString);
                message.append("&login=").append(loginString);
                message.append("&password=").append(passwordString);
            }

            // The body is written without a trailing line break; the ProductionInterface variant
            // uses println.
            webOut.print(message);

            is = httpConnection.getInputStream();
            webIn = new BufferedReader(new InputStreamReader(is, Utils.getDefaultFileEncoding()));
            responseMessage = new StringBuffer();

            // Response lines are joined without separators, e.g. "a" and "b" become "ab". They are
            // read in the default file encoding.
            responseLine = webIn.readLine();
            while (responseLine != null) {
                responseMessage.append(responseLine);
                responseLine = webIn.readLine();
            }
            return (responseMessage.toString());

        } catch (MalformedURLException e) {
            Data errData = new Data("SERVER", destServer);
            errData.put("PORT", destPort);
            errData.put("EXCEPTION", e.toString());

            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            String errString = Utils.replaceParameters(errData, service.getString("collab.site2site.URLERROR"));
            Utils.traceMsg(errString);
            throw new MalformedURLException(e.getMessage());

        } catch (java.net.ProtocolException ex) {
            Data errData = new Data("SERVER", destServer);
            errData.put("PORT", destPort);
            errData.put("EXCEPTION", ex.toString());

            ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
            String errString = Utils.replaceParameters(errData, service.getString("collab.site2site.URLERROR"));
            Utils.traceMsg(errString);
            throw new java.net.ProtocolException(ex.getMessage());
        }

        finally {
            // Streams and the connection are closed on both success and failure.
            Utils.safeClose(is);
            if (webOut != null) {
                webOut.close();
            }
            if (webIn != null) {
                webIn.close();
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
    }

    /**
     * @param destServer
     * @param destPort
     * @param messageString
     * @throws IOException
     */
    public static final String sendHTTPMessageToProductionXML(String destServer, Integer destPort, String urlContextRoot, String messageString,
            Object siteObj, Object loginObj, Object passwordObj, boolean useSecure)
            throws IOException {

        URL url = null;
        HttpURLConnection httpConnection = null;
        InputStream is = null;
        BufferedReader webIn = null;
        PrintStream webOut = null;
        String responseLine = null;
        StringBuffer message = new StringBuffer();
        StringBuffer responseMessage = null;

        if ((urlContextRoot == null) || (urlContextRoot.trim().length() == 0)) {
            urlContextRoot = "/manufacturing-xml";
        }

        // Fetched before the try so both catch blocks can use it.
        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        try {
            // destPort must be non-null here, otherwise NullPointerException.
            url = new URL((useSecure ? "https" : "http"), destServer, destPort.intValue(), urlContextRoot + "/com/sap/me/integration/xchange/client/ProductionInterface.jsp");

            // create Base64-encoded basic auth data if applicable
            String encodedAuthentication = null;
            // The Basic header is sent only when both login and password are non-null. Example:
            // login "u" and password "p" give "u:p", whose UTF-8 bytes encode to "dTpw".
            if ((null != loginObj) && (null != passwordObj)) {
                StringBuffer sb = new StringBuffer().append(loginObj.toString()).append(COLON).append(passwordObj.toString());

                try {
                    encodedAuthentication = EncryptionHelper.base64Encode(sb.toString().getBytes("UTF-8"));
                } catch (Exception ex) {
                    throw new IOException("could not Base64-encode authentication data");
                }
            }

            httpConnection = (HttpURLConnection) url.openConnection();
            if (null != encodedAuthentication) {
                httpConnection.setRequestProperty("Authorization", "Basic " + encodedAuthentication);
            }

            httpConnection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            httpConnection.setRequestMethod("POST");

            httpConnection.setDoInput(true);
            httpConnection.setDoOutput(true);

            webOut = new PrintStream(httpConnection.getOutputStream());

            // message is encoded with URLEncoder in the default file encoding, while site, login
            // and password use AppURLEncoder.
            message.append("message=").append(URLEncoder.encode(messageString, Utils.getDefaultFileEncoding()));

            // When siteObj is non-null, credentials are also sent in the body.
            if (siteObj != null) {
                if (loginObj == null)
                    loginObj = "";
                if (passwordObj == null)
                    passwordObj = "";

                String siteString = encode(siteObj.toString());
                String loginString = encode(loginObj.toString());
                String passwordString = encode(passwordObj.toString());

                message.append("&site=").append(siteString);
                message.append("&login=").append(loginString);
                message.append("&password=").append(passwordString);
            }

            webOut.println(message);

            is = httpConnection.getInputStream();
            webIn = new BufferedReader(new InputStreamReader(is, Utils.getDefaultFileEncoding()));
            responseMessage = new StringBuffer();

            responseLine = webIn.readLine();
            while (responseLine != null) {
                responseMessage.append(responseLine);
                responseLine = webIn.readLine();
            }
            return (responseMessage.toString());

        } catch (MalformedURLException e) {
            Data errData = new Data("SERVER", destServer);
            errData.put("PORT", destPort);
            errData.put("EXCEPTION", e.toString());

            String errString = Utils.replaceParameters(errData, service.getString("collab.site2site.URLERROR"));
            Utils.traceMsg(errString);
            throw new MalformedURLException(e.getMessage());

        } catch (java.net.ProtocolException ex) {
            Data errData = new Data("SERVER", destServer);
            errData.put("PORT", destPort);
            errData.put("EXCEPTION", ex.toString());

            String errString = Utils.replaceParameters(errData, service.getString("collab.site2site.URLERROR"));
            Utils.traceMsg(errString);
            throw new java.net.ProtocolException(ex.getMessage());
        }

        finally {
            Utils.safeClose(is);
            if (webOut != null) {
                webOut.close();
            }
            if (webIn != null) {
                webIn.close();
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
    }

    /**
     * Renders preview data as HTML. Each row is one line ending in <BR>, and rows marked
     * EXISTING_ROW are wrapped in <B>. Empty input returns null. Example: a row with ITEM=I1 and
     * REVISION=A gives four &nbsp;, the ITEM label, ":I1", then ",&nbsp;", the REVISION label,
     * ":A", and <BR>.
     */
    public static final String formatImportExportForDisplay(Data inData) {

        ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        StringBuffer returnSB = new StringBuffer();
        String keyName = null;
        Object keyValue = null;

        if (inData.size() == 0) {
            return null;
        }

        boolean existingRow = false;

        for (int row = 0; row < inData.size(); row++) {
            boolean startRow = true;
            boolean isRevision = false;
            boolean isSite = false;
            existingRow = false;

            if (inData.get(EXISTING_ROW, row) != null) {
                existingRow = true;
                returnSB.append("<B>");
            }

            Enumeration keys = inData.getElementNames(row);
            while (keys.hasMoreElements()) {
                keyName = (String) keys.nextElement();
                keyValue = inData.get(keyName, row);
                // A nested Data value prints its label in parentheses on its own line, then its
                // rows recursively.
                if (keyValue instanceof Data) {
                    try {
                        returnSB.append(L_PARENTH).append(StringValidator.escapeToHTML(service.getString(keyName + ".default.LABEL")));
                    } catch (MissingResourceException e) {
                        Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
                        logger.log(Level.INFO, "\"" + keyName + "\" is not defined in the bundle", e);
                        returnSB.append(L_PARENTH).append(StringValidator.escapeToHTML(keyName));
                    }

                    // this knows to close the Data bracket
                    returnSB.append(R_PARENTH).append("<BR>");
                    returnSB.append(formatImportExportForDisplay((Data) keyValue));
                } else {
                    // check for the existing row tag
                    if (keyName.equals(EXISTING_ROW)) {
                        // Skipped keys leave startRow unchanged, so the next printed field still
                        // gets the leading indent.
                        continue;
                    } else if (keyName.equals("SITE")) {
                        // set up the site data/or skip
                        isSite = true;
                        continue;
                    } else if (keyName.equals("REVISION")) {
                        // set up for revision
                        isRevision = true;
                        continue;
                    }

                    if (!startRow) {
                        returnSB.append(COMMA).append("&nbsp;");
                    } else {
                        returnSB.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                    }
                    try {
                        // Non-Data values must be Strings, or the cast throws.
                        returnSB.append(StringValidator.escapeToHTML(service.getString(keyName + ".default.LABEL"))).append(COLON)
                                .append(StringValidator.escapeToHTML((String) keyValue));
                    } catch (MissingResourceException e) {
                        Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
                        logger.log(Level.INFO, "\"" + keyName + "\" is not defined in the bundle", e);
                        returnSB.append(keyName).append(COLON).append(StringValidator.escapeToHTML((String) keyValue));
                    }
                }
                startRow = false;
            }

            // revision and site are appended at the end of the row
            if (isRevision) {
                if (!startRow) {
                    returnSB.append(COMMA).append("&nbsp;");
                } else {
                    returnSB.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                }
                returnSB.append(StringValidator.escapeToHTML(service.getString("REVISION.default.LABEL"))).append(COLON).append(StringValidator
                        .escapeToHTML(inData.getString(REVISION_COL, "", row)));
            }

            if (isSite) {
                if (!startRow) {
                    returnSB.append(COMMA).append("&nbsp;");
                } else {
                    returnSB.append("&nbsp;&nbsp;&nbsp;&nbsp;");
                }
                returnSB.append(StringValidator.escapeToHTML(service.getString(SITE_COL + ".default.LABEL"))).append(COLON).append(StringValidator
                        .escapeToHTML(inData.getString(SITE_COL, "", row)));
            }

            if (existingRow) {
                returnSB.append("</B>");
            }
            returnSB.append("<BR>");
        }
        return returnSB.toString();
    }

    private static String encode(String s) {

        return AppURLEncoder.encode(s);
    }

}
