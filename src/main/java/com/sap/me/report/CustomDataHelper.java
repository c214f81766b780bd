/*
 * Reads custom field values and their definitions from the database so reports can show them with
 * labels. getCustomData and getCustomDataArchived each make two queries and then merge them. The
 * first query gets one row per stored value for a handle, with FIELD_NAME and VALUE columns, from
 * CUSTOM_FIELDS or AR_CUSTOM_FIELDS. The second gets definitions from CUSTOM_FIELD_DEF for the
 * site and table. FIELD_LABEL, SEQUENCE and REQUIRED are then written onto each value row. The
 * remaining public methods each run a single join of CUSTOM_FIELD_DEF with the live or AR_ value
 * table for operations, DC groups or NC codes, and return the raw result from the inherited
 * executeQuery.
 */
package com.sap.me.report;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;

/**
 * Helper class for collecting custom data and custom field definitions for reports.
 */
public class CustomDataHelper extends BaseReport {

    /**
     * Table names compared with a case-sensitive equals in categoryByTableName; the same strings
     * are what CUSTOM_FIELD_DEF.TABLE_NAME is matched against when passed as tableName.
     */
    public static final String SFC_TABLE = "SFC";
    public static final String ITEM_TABLE = "ITEM";
    public static final String ROUTER_TABLE = "ROUTER";
    public static final String BOM_TABLE = "BOM";
    public static final String SHOP_ORDER_TABLE = "SHOP_ORDER";
    public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Returns custom data for the object and the defined labels and sequence. If no definitions for custom data are
     * found, returns Data that contains the stored (non-translated) field names. When there is data for an attribute,
     * but no definition for that attribute, the field name is used as the field label. When there is no data on custom
     * data, method returns <code>null</code>.
     * 
     * @param handle
     * @param site
     * @param tableName
     * @return Data containing the custom data values with their labels, sequence and required flag
     */
    public Data getCustomData(BOHandle handle, String site, String tableName) {
        // Value rows are fetched first, so when a handle has no stored custom data the definitions
        // query is never run and the caller gets null rather than an empty Data.
        Data customData = getCustomData(handle);
        if (isEmpty(customData)) {
            return null;
        }

        // Definitions come from both the given site and the "*" site, so site-wide and global
        // definitions are mixed in one result.
        Data customFieldsDefinitions = getCustomFieldsDefinition(site, tableName);
        if (isEmpty(customFieldsDefinitions)) {
            // With no definitions at all, each row is labelled by its own name, e.g. a row with
            // FIELD_NAME "COLOR" gets FIELD_LABEL "COLOR", SEQUENCE 0 and REQUIRED false.
            for (int i = 0; i < customData.size(); i++) {
                customData.put("FIELD_LABEL", customData.get("FIELD_NAME", i), i);
                customData.put("SEQUENCE", new Integer(0), i);
                customData.put("REQUIRED", Boolean.FALSE, i);
            }
            // The value rows are changed in place and the same Data object is returned, so callers
            // get FIELD_NAME, VALUE and the three added columns per row.
            return customData;
        }
        else {
            // Rows whose FIELD_NAME has a matching definition take its values; the others fall
            // back to the field name as label, sequence 0 and required false.
            for (int i = 0; i < customData.size(); i++) {
                // Lookup the custom field definition and overwrite the customData values
                String fieldName = customData.getString("FIELD_NAME", "", i);
                // findRow returns -1 when no definition has this FIELD_NAME, which selects the
                // fallback branch below.
                int fieldDefinitionRowNumber = customFieldsDefinitions.findRow("FIELD_NAME", fieldName);
                if (fieldDefinitionRowNumber != -1) {
                    // The label fallback here is an empty string, not the field name, so a matched
                    // definition never shows the raw field name the way the unmatched branch does.
                    String fieldLabel = customFieldsDefinitions.getString("FIELD_LABEL", "", fieldDefinitionRowNumber);
                    Integer sequence = customFieldsDefinitions
                            .getInteger("SEQUENCE", fieldDefinitionRowNumber, new Integer(0));
                    Boolean required = customFieldsDefinitions
                            .getBoolean("REQUIRED", fieldDefinitionRowNumber, Boolean.FALSE);

                    // The definition's values overwrite whatever the value row held under these
                    // keys; the row order of customData is kept, and SEQUENCE is only attached,
                    // not used to sort.
                    customData.put("FIELD_LABEL", fieldLabel, i);
                    customData.put("SEQUENCE", sequence, i);
                    customData.put("REQUIRED", required, i);
                }
                else {
                    // Same fallback as the no-definitions case, applied per row, so a mix of
                    // defined and undefined fields still gives every row all three columns.
                    customData.put("FIELD_LABEL", customData.get("FIELD_NAME", i), i);
                    customData.put("SEQUENCE", new Integer(0), i);
                    customData.put("REQUIRED", Boolean.FALSE, i);
                }
            }
            return customData;
        }
    }

    /**
     * See {@link #getCustomData(BOHandle, String, String)}. Returns data archived.
     * 
     * @param handle
     * @param site
     * @param tableName
     * @return Data containing the archived custom data values with their labels, sequence and required flag
     */
    public Data getCustomDataArchived(BOHandle handle, String site, String tableName) {
        // Same flow as getCustomData, but the value rows come from AR_CUSTOM_FIELDS, while
        // definitions are still read from the live CUSTOM_FIELD_DEF table.
        Data customData = getCustomDataArchived(handle);
        if (isEmpty(customData)) {
            return null;
        }

        Data customFieldsDefinitions = getCustomFieldsDefinition(site, tableName);
        // No definitions found: every row takes its field name as label, sequence 0 and required
        // false.
        if (isEmpty(customFieldsDefinitions)) {
            for (int i = 0; i < customData.size(); i++) {
                customData.put("FIELD_LABEL", customData.get("FIELD_NAME", i), i);
                customData.put("SEQUENCE", new Integer(0), i);
                customData.put("REQUIRED", Boolean.FALSE, i);
            }
            return customData;
        }
        else {
            for (int i = 0; i < customData.size(); i++) {
                // Lookup the custom field definition and overwrite the customData values
                String fieldName = customData.getString("FIELD_NAME", "", i);
                // A -1 result means the archived field has no current definition for this site or
                // "*".
                int fieldDefinitionRowNumber = customFieldsDefinitions.findRow("FIELD_NAME", fieldName);
                if (fieldDefinitionRowNumber != -1) {
                    String fieldLabel = customFieldsDefinitions.getString("FIELD_LABEL", "", fieldDefinitionRowNumber);
                    Integer sequence = customFieldsDefinitions
                            .getInteger("SEQUENCE", fieldDefinitionRowNumber, new Integer(0));
                    Boolean required = customFieldsDefinitions
                            .getBoolean("REQUIRED", fieldDefinitionRowNumber, Boolean.FALSE);

                    // Overwrites the row in place with the definition's label, sequence and
                    // required flag.
                    customData.put("FIELD_LABEL", fieldLabel, i);
                    customData.put("SEQUENCE", sequence, i);
                    customData.put("REQUIRED", required, i);
                }
                else {
                    // Unmatched archived fields keep their stored name as label.
                    customData.put("FIELD_LABEL", customData.get("FIELD_NAME", i), i);
                    customData.put("SEQUENCE", new Integer(0), i);
                    customData.put("REQUIRED", Boolean.FALSE, i);
                }
            }
            return customData;
        }
    }

    /**
     * Returns a locale specific label to be used as the category name for the custom data of the given table.
     * 
     * @return The localized category label, or <code>null</code> for an unknown table name
     */
    public String categoryByTableName(String tableName) {
        // Calling equals on the constant means a null tableName falls through every branch to null
        // instead of throwing.
        if (SFC_TABLE.equals(tableName)) {
            return getLocalizedText("sfc.default.LABEL");
        }
        else if (BOM_TABLE.equals(tableName)) {
            return getLocalizedText("bom.default.LABEL");
        }
        else if (ITEM_TABLE.equals(tableName)) {
            return getLocalizedText("item.default.LABEL");
        }
        else if (SHOP_ORDER_TABLE.equals(tableName)) {
            return getLocalizedText("shopOrder.default.LABEL");
        }
        else if (ROUTER_TABLE.equals(tableName)) {
            return getLocalizedText("router.default.LABEL");
        }
        else {
            return null;
        }
    }

    /**
     * Returns a Data containing custom fields definitions, with the following columns: FIELD_NAME, FIELD_LABEL,
     * SEQUENCE and REQUIRED
     * 
     * @param site
     * @return Data
     */
    private Data getCustomFieldsDefinition(String site, String tableName) {
        // Get the corresponding definitions for the custom data
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // Columns are named to match what getCustomData reads: FIELD_NAME for the lookup and
        // FIELD_LABEL, SEQUENCE and REQUIRED for the copied values.
        query.append("select FIELD_NAME, FIELD_LABEL, SEQUENCE, REQUIRED ");
        query.append("from CUSTOM_FIELD_DEF ");
        query.append("where ");
        // The parentheses keep the OR between the two site values from swallowing the TABLE_NAME
        // condition that follows.
        query.append("(SITE = ").appendString(site).append(" or SITE = ").appendString("*")
                .append(") ");
        query.append("and TABLE_NAME = ").appendString(tableName);

        return executeQuery(query);
    }

    /**
     * Returns a Data containing custom data, with the columns: FIELD_NAME and VALUE
     *
     * @param handle
     * @return Data
     */
    private Data getCustomData(BOHandle handle) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        // ATTRIBUTE is aliased to FIELD_NAME so value rows and definition rows share the key that
        // findRow matches on.
        query.append("select ATTRIBUTE FIELD_NAME, VALUE VALUE ");
        query.append("from CUSTOM_FIELDS ");
        // Every stored attribute for the handle is returned, whatever table or site it belongs to;
        // filtering happens only through the definition merge.
        query.append("where HANDLE = ").appendHandle(handle);

        return executeQuery(query);
    }

    /**
     * Returns a Data containing custom data from archive, with the columns: FIELD_NAME and VALUE
     *
     * @param handle
     * @return Data
     */
    private Data getCustomDataArchived(BOHandle handle) {
        DynamicQuery query = DynamicQueryFactory.newInstance();
        query.append("select ATTRIBUTE FIELD_NAME, VALUE VALUE ");
        query.append("from AR_CUSTOM_FIELDS ");
        query.append("where HANDLE = ").appendHandle(handle);

        return executeQuery(query);
    }

    /**
     * Unlike the per-handle methods, this filters by the definition's site only, so it returns one
     * joined row per stored value of every object whose attribute matches an OPERATION definition,
     * ordered by definition SEQUENCE.
     */
    public Data getOperationWithCustomData(String site) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("OPERATION").append(" and cfd.site = ").appendString(site)
                .append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Archived variant: definitions are joined against AR_CUSTOM_FIELDS with the same site and
     * OPERATION filter and ordering.
     */
    public Data getOperationWithCustomDataArchived(String site) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, AR_CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("OPERATION").append(" and cfd.site = ").appendString(site)
                .append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Restricts to one operation handle but applies no site condition, so definitions for the same
     * field name from any site can join and repeat a value row.
     */
    public Data getCustomDataForOperation(OperationBOHandle operationHandle) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("OPERATION").append(" and cf.HANDLE = ").appendHandle(operationHandle)
                .append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Archived variant of the per-operation join, with the same lack of a site condition.
     */
    public Data getCustomDataForOperationArchived(OperationBOHandle operationHandle) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, AR_CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("OPERATION").append(" and cf.HANDLE = ").appendHandle(operationHandle)
                .append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Same site-wide join as for operations, restricted to DC_GROUP definitions.
     */
    public Data getDcGroupWithCustomData(String site) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("DC_GROUP").append(" and cfd.site = ").appendString(site)
                .append(" order by cfd.SEQUENCE");

        return executeQuery(dynamicQuery);
    }

    /**
     * Archived DC_GROUP join over AR_CUSTOM_FIELDS, filtered by definition site and ordered by
     * SEQUENCE.
     */
    public Data getDcGroupWithCustomDataArchived(String site) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, AR_CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("DC_GROUP").append(" and cfd.site = ").appendString(site)
                .append(" order by cfd.SEQUENCE");

        return executeQuery(dynamicQuery);
    }

    /**
     * Both the value handle and the definition site are taken from the same DC group handle, so
     * only definitions of that group's own site join.
     */
    public Data getCustomDataForDcGroup(DcGroupBOHandle dcGroupHandle) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("DC_GROUP").append(" and cf.HANDLE = ").appendHandle(dcGroupHandle)
                .append(" and cfd.site = ").appendString(dcGroupHandle.getSite()).append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Archived per-DC-group join, using the handle's own site for the definition filter.
     */
    public Data getCustomDataForDcGroupArchived(DcGroupBOHandle dcGroupHandle) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, AR_CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("DC_GROUP").append(" and cf.HANDLE = ").appendHandle(dcGroupHandle)
                .append(" and cfd.site = ").appendString(dcGroupHandle.getSite()).append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    public Data getNcWithCustomData(String site) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        // Grouping by cf.HANDLE yields one row per NC code handle that has at least one value with
        // a matching NC_CODE definition at the site, in a single NC_CODE_BO column.
        dynamicQuery
                .append("select cf.HANDLE as NC_CODE_BO from CUSTOM_FIELD_DEF cfd, CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("NC_CODE").append(" and cfd.site = ").appendString(site)
                .append(" group by cf.HANDLE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Archived variant giving distinct NC code handles from AR_CUSTOM_FIELDS.
     */
    public Data getNcWithCustomDataArchived(String site) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select cf.HANDLE as NC_CODE_BO from CUSTOM_FIELD_DEF cfd, AR_CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("NC_CODE").append(" and cfd.site = ").appendString(site)
                .append(" group by cf.HANDLE");
        return executeQuery(dynamicQuery);
    }

    /**
     * The handle's own site restricts definitions, as in the DC group version; rows come back in
     * definition SEQUENCE order.
     */
    public Data getCustomDataForNc(NCCodeBOHandle ncHandle) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("NC_CODE").append(" and cf.HANDLE = ").appendHandle(ncHandle).append(" and cfd.site = ")
                .appendString(ncHandle.getSite()).append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Archived per-NC-code join with the same handle and site filters.
     */
    public Data getCustomDataForNcArhived(NCCodeBOHandle ncHandle) {
        DynamicQuery dynamicQuery = DynamicQueryFactory.newInstance();
        dynamicQuery
                .append("select * from CUSTOM_FIELD_DEF cfd, AR_CUSTOM_FIELDS cf where cfd.FIELD_NAME = cf.ATTRIBUTE and cfd.TABLE_NAME = ")
                .appendString("NC_CODE").append(" and cf.HANDLE = ").appendHandle(ncHandle).append(" and cfd.site = ")
                .appendString(ncHandle.getSite()).append(" order by cfd.SEQUENCE");
        return executeQuery(dynamicQuery);
    }

    /**
     * Returns null for any criteria; the data this class produces comes from the public query
     * methods above, not from a search.
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO criteria) throws BasicBOBeanException {
        return null;
    }
}
