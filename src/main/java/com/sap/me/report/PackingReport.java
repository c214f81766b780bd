/*
 * Builds a packing report for one site: the containers found, the SFCs and nested containers
 * packed in each, and parameter strings for drill-down links. doSearch copies the criteria into
 * fields, requires a site, and runs one joined query filtered by container number, SFC or shop
 * order. populateQueryResults then rebuilds each row into queryResults at the same index, running
 * one extra query per row to find the container that holds the row's container. If a given
 * container number matches nothing but has archived data, an error is raised instead of an empty
 * report.
 */
package com.sap.me.report;

import com.sap.me.container.ContainerDataBOHandle;
import com.sap.me.container.ContainerDataBOInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.numbering.IDUsedBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Allows users to search for packing information related to one or more
 * containers. All search criteria is optional except for the site.
 */
public class PackingReport extends BaseReport {

    private String site;
    /**
     * Each of these three criteria stays null when not supplied, and each non-empty one adds one
     * filter to the main query.
     */
    private String packingObjCont;
    private String packingObjSfc;
    private String packingObjShopOrder;
    /**
     * packObj names which of the three criteria fields receives packObjValue; when it is empty the
     * three fields are read as separate parameters instead.
     */
    private String packObj;
    private String packObjValue;
    /**
     * Exactly "Small" (case-sensitive) limits both queries to 5 rows and sets DISPLAY_RESULTS_ONLY
     * to true.
     */
    protected String chartSize;
    /**
     * Separates keys from values in the parameter strings; the PACKING_OBJ_LIST= and
     * PACKING_OBJ_VALUE= keys write a literal "=" instead.
     */
    String delimiter = "=";

    /**
     * Created only when the main query returns rows, and filled at the same row indexes as
     * packingResults, so row i of both describes the same member.
     */
    protected Data queryResults = null;
    Data packingResults = null;
    /**
     * Supplies the localized link labels that replace the handle columns in queryResults.
     */
    ResourceBundleGlobalizationServiceInterface bundleServ;

    /**
     * Constructor for PackingReport.
     */
    public PackingReport () {
        super();
        // The bundle service is looked up once here and reused for every row that
        // populateQueryResults writes.
        this.bundleServ =
                (ResourceBundleGlobalizationServiceInterface)
                GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
    }

    /**
     * Executes a search to generate the packing report.
     *
     * @param appVO ApplicationVO
     * @return ApplicationVO result of the search.
     * @throws BasicBOBeanException
     */
    public ApplicationVO doSearch(ApplicationVO appVO)
                                                throws BasicBOBeanException {

        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        // The result is the caller's own ApplicationVO, so the report outputs are written into the
        // object that was passed in.
        ApplicationVO reportResult = appVO;

        // Must run before checkRequiredFields and every query, because all later steps read the
        // fields set here.
        extractReportParameters(searchCriteria);

        checkRequiredFields();

        // Built after extraction, so the panel shows the values that were actually searched.
        reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

        packingResults = getPackingResultData();

        if (!isEmpty(packingResults)) {
            queryResults = new Data();
            populateQueryResults(packingResults);
        }
        else if (!isEmpty(packingObjCont)) {
            // No packing data found: if the container number was used and
            // has archived data, fail with error 13104.
            Data idData = new Data("SITE", site);
            idData.put("ID_TYPE", "C");
            idData.put("ID", packingObjCont);
            IDUsedBOInterface idUsedBO =
                    (IDUsedBOInterface) ServiceLocator.getService("IDUsedBO");
            boolean used = idUsedBO.checkIDs(idData);
            if (used) {
                ContainerDataBOInterface containerDataBO =
                    (ContainerDataBOInterface)
                    ServiceLocator.getService("ContainerDataBO");
                ContainerDataBOHandle containerDataHandle =
                        new ContainerDataBOHandle(site, packingObjCont);
                // Archived data is looked up by container number; a non-empty result means the
                // container exists only in the archive, so the empty report is replaced by the
                // error.
                Data arcData = containerDataBO.getArcData(containerDataHandle,
                        "CONTAINER_NUMBER", true);
                if (!Utils.isEmpty(arcData)) {
                    throw new BasicBOBeanException(13104,
                            new Data("CONTAINER_NUMBER", packingObjCont));
                }
            }
        }

        // On a first search that finds nothing, queryResults is still null here.
        reportResult.setObject ("REPORT_RESULTS", queryResults);
        reportResult.setObject ("DISPLAY_RESULTS_ONLY", "Small".equals(chartSize));
        return reportResult;

    }

    // Get the report parameters from the search criteria.
    private void extractReportParameters (ApplicationVO searchCriteria) {

        // The site is read with getValue, while every other criterion goes through
        // getReportParameter.
        site = searchCriteria.getValue ("SITE");

        packObj = getReportParameter(searchCriteria, "PACKING_OBJ_LIST");
        packObjValue = getReportParameter(searchCriteria, "PACKING_OBJ_VALUE");

        if (isEmpty(packObj)) {
            packingObjCont = getReportParameter (searchCriteria,
                                                     "packingObjCont");
            packingObjSfc = getReportParameter (searchCriteria,
                                                    "packingObjSfc");
            packingObjShopOrder = getReportParameter (searchCriteria,
                                                          "packingObjShopOrder");
        }
        else {
            // Both "CONTAINER_NUMBER" and "CONTAINER" select the container filter;
            // addPackingReportParams writes "CONTAINER", so its links arrive here. Any other value
            // sets none of the three fields.
            if (packObj.equals("CONTAINER_NUMBER") ||
                packObj.equals("CONTAINER")) {

                packingObjCont = packObjValue;
            }
            else if (packObj.equals("SFC")) {
                packingObjSfc = packObjValue;
            }
            else if (packObj.equals("SHOP_ORDER")) {
                packingObjShopOrder = packObjValue;
            }
        }
        // Read in both branches, so the display size applies however the criteria were given.
        chartSize = getReportParameter(searchCriteria, "DISPLAYTYPE");
    }

    private void checkRequiredFields () throws BasicBOBeanException {

         // No empty site allowed.
        if (isEmpty(site)) {
            // The error carries the localized site label under NAME so that the message names the
            // missing field.
            throw new BasicBOBeanException(10015,
                                            new Data ("NAME",
            getLocalizedText("site.default.LABEL")));
        }

        return;
    }

    private Data getPackingResultData () {

        // For example, chartSize "Small" gives rowLimit 5; any other value, null included, gives
        // MAXIMUM_RESULT_ROWS.
        int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;

        SubQueryContext subQueryContext = SubQueryContext.newInstance();

        StringBuffer selectPart = new StringBuffer();
        StringBuffer fromPart = new StringBuffer();
        StringBuffer wherePart = new StringBuffer();

        selectPart.append("select ");
        selectPart.append("SFC.SFC, ");
        selectPart.append("CM.QTY, ");
        selectPart.append("SFC.ITEM_BO, ");
        selectPart.append("SFC.SHOP_ORDER_BO, ");

        // The member handle is aliased to MEMBER_HANDLE, and the second container's fields to
        // SUB_NAME and SUB_NUMBER, so they do not clash with the owning container's columns.
        selectPart.append("CM.HANDLE "); // Handle to member.
        selectPart.append("AS MEMBER_HANDLE, ");
        selectPart.append("CM.CONTAINER_DATA_BO, ");
        selectPart.append("CD1.CONTAINER_NUMBER, ");
        selectPart.append("C1.NAME, ");
        selectPart.append("C2.NAME AS SUB_NAME, ");
        selectPart.append("CD2.CONTAINER_NUMBER AS SUB_NUMBER ");

        fromPart.append("from ");
        fromPart.append("CONTAINER C1,  ");
        // CD1 is the container that owns the member. CD2 is the container data that the member
        // references as its own container number, which is a nested container.
        fromPart.append("CONTAINER_DATA CD1,  ");
        fromPart.append("CONTAINER_DATA CD2  ");
        fromPart.append("LEFT OUTER JOIN CONTAINER C2 ON CD2.CONTAINER_BO = C2.HANDLE  ");
        // The right outer join keeps members that reference no nested container, such as SFC
        // members, and for those CD2 and C2 come back null.
        fromPart.append("RIGHT OUTER JOIN CONTAINER_MEMBER CM ON " +
                                            "CM.CONTAINER_NUMBER_BO = CD2.HANDLE ");
        // The left join keeps members that have no SFC, so sub-container rows survive with null
        // SFC columns.
        fromPart.append("LEFT OUTER JOIN SFC ON CM.SFC_BO = SFC.HANDLE ");

        // The shop order table is added only with its filter; without the matching condition
        // below, the comma join would pair every row with every shop order.
        if (!isEmpty(packingObjShopOrder)) {
            fromPart.append(", SHOP_ORDER ");    // Only joined when filtering by shop order
        }

        // 0=0 lets every later condition begin with AND, whichever filters are present.
        wherePart.append("where 0=0 ");

        wherePart.append("AND C1.HANDLE = CD1.CONTAINER_BO ");
        // Ties each member to its owning container data CD1, and CD1 to its container C1.
        wherePart.append("AND CM.CONTAINER_DATA_BO = CD1.HANDLE ");

        // Build query.
        DynamicQuery query =
            DynamicQueryFactory.newInstance();

        query.append(selectPart).append(fromPart).append(wherePart);
        // The site filter applies to the owning container C1.
        query.append("and C1.SITE = ").appendString(site).append(" ");

        if (!isEmpty(packingObjCont)) {
            // A value with report wildcards is converted and matched with LIKE; otherwise it is
            // matched exactly. Shop order and SFC below follow the same pattern.
            if (usesWildcards(packingObjCont)) {
                String contNumWithDBWildcards =
                        changeReportWildcardsToDB(packingObjCont);

                query.append("AND CD1.CONTAINER_NUMBER like ")
                     .appendString(contNumWithDBWildcards)
                     .append(" ");
            }
            else {
                query.append("AND CD1.CONTAINER_NUMBER = ")
                     .appendString(packingObjCont)
                     .append(" ");
            }
        }

        if (!isEmpty(packingObjShopOrder)) {
            // The join condition for the shop order table is added only here, together with the
            // filter that needs it.
            query.append("AND SFC.SHOP_ORDER_BO = SHOP_ORDER.HANDLE ");

            if (usesWildcards(packingObjShopOrder)) {
                String shopOrderWithDBWildcards =
                        changeReportWildcardsToDB(packingObjShopOrder);

                query.append("AND SHOP_ORDER.SHOP_ORDER like ")
                     .appendString(shopOrderWithDBWildcards)
                     .append(" ");
            }
            else {
                query.append("AND SHOP_ORDER.SHOP_ORDER = ")
                     .appendString(packingObjShopOrder)
                     .append(" ");
            }
        }

        if (!isEmpty(packingObjSfc)) {
            if (usesWildcards(packingObjSfc)) {
                String sfcWithDBWildcards =
                    changeReportWildcardsToDB(packingObjSfc);

                query.append("AND SFC.SFC like ")
                     .appendString(sfcWithDBWildcards)
                     .append(" ");
            }
            else {
                query.append("AND SFC.SFC = ")
                     .appendString(packingObjSfc)
                     .append(" ");
            }
        }

        // Rows are grouped by owning container, then by SFC, then by sub-container number.
        query.append("ORDER BY CD1.CONTAINER_NUMBER, SFC, SUB_NUMBER");

        // The row limit is passed to the query, so "Small" returns at most 5 members.
        Data result = executeQuery(query, rowLimit, subQueryContext);

        return result;
    }

    protected Data getSearchPanel () throws BasicBOBeanException {

        // labels and attributes are parallel arrays: entry i of each forms row i of the panel.
        // Criteria that were not given appear as null values.
        String[] labels =
        {   "site.default.LABEL",
            "container_number.default.LABEL",
            "SFC.awl.LABEL",
            "SHOP_ORDER.awl.LABEL" };

        String[] attributes =
        {   site,
            packingObjCont,
            packingObjSfc,
            packingObjShopOrder };

        // Format search criteria for display.
        Data searchCriteriaToDisplay = new Data();

        for (int indexCriteriaToDisplay = 0;
             indexCriteriaToDisplay < labels.length;
             indexCriteriaToDisplay++) {

            // LABEL at indexCriteriaToDisplay puts displayed value in first column.

            searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);

            // VALUE at indexCriteriaToDisplay puts displayed value after
            // searchCriteriaDisplayText in first column.

            searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
        }

        return (searchCriteriaToDisplay);
    }

    /**
     * The parameter has the same name as the field and hides it; doSearch passes the field's own
     * Data, so both refer to the same rows.
     */
    private void populateQueryResults (Data packingResults)
                                            throws BasicBOBeanException {

        int rowLimit = "Small".equals(chartSize) ? 5 : MAXIMUM_RESULT_ROWS;


        // Sub-queries run through this SystemBase on the report pool, not through the inherited
        // executeQuery.
        SystemBase    sysBase = SystemBase.createDefaultSystemBase();
        sysBase.init("jdbc/jts/reportPool", false);

        // One sub-query is run for each result row, so N rows cost N+1 queries in all.
        for (int i=0; i<packingResults.size(); i++) {

            SubQueryContext subQueryContext =
                SubQueryContext.newInstance();

            StringBuffer selectPart = new StringBuffer();
            StringBuffer fromPart = new StringBuffer();
            // New builders are created on every pass, so conditions from the previous row do not
            // build up.
            DynamicQuery wherePart = DynamicQueryFactory.newInstance();

            // Build sub-query.
            DynamicQuery query =
                DynamicQueryFactory.newInstance();

            BOHandle tempBO = null;

            // The sub-query looks for members whose CONTAINER_NUMBER_BO is this row's owning
            // container, which means the container it is packed into.
            String containerBO =
                packingResults.getString("CONTAINER_DATA_BO", "", i);

            //set the output for parent row

            selectPart.append("SELECT CD1.CONTAINER_NUMBER ");
            fromPart.append("FROM CONTAINER_DATA CD1, CONTAINER_MEMBER CM ");

            wherePart.append("WHERE CM.CONTAINER_DATA_BO = CD1.HANDLE ");
            wherePart.append("AND CM.CONTAINER_NUMBER_BO = ");
            wherePart.appendString(containerBO).append(" ");

            query.append(selectPart).append(fromPart).appendDynamicQuery(wherePart);

            Data subResults = sysBase.executeQuery(query, rowLimit, subQueryContext);

            // Flag if this row represents a sub-result set

            if (!isEmpty(subResults)) {

                // A non-empty result marks the row as nested: a drill-down link to the parent,
                // SUB_RESULTS true, and the parent number PCONTAINER_NUMBER.
                Object containerNumber =
                    subResults.get("CONTAINER_NUMBER");

                queryResults.put("PACKING_CONT_PARAMS",
                                 addPackingReportParams(containerNumber),
                                 i);

                queryResults.put("SUB_RESULTS",
                                 Boolean.valueOf(true),
                                 i);

                queryResults.put("PCONTAINER_NUMBER",
                                 containerNumber,
                                 i);
            }

            queryResults.put("CONTAINER_NUMBER",
                    packingResults.getString("CONTAINER_NUMBER", "", i), i);

            // A member is shown either as an SFC (SFC_FLAG true) or as a sub-container (SFC_FLAG
            // false, with SUB_NUMBER and a link to it). If neither is present, SFC_FLAG is not
            // set.
            if (packingResults.get("SFC", i) != null) {
                queryResults.put("SFC",
                                 packingResults.getString("SFC",
                                 "", i),
                                 i);

                queryResults.put("SFC_FLAG",
                                 Boolean.valueOf(true),
                                 i);
            }
            else if(packingResults.get("SUB_NUMBER", i) != null){

                Object subNumber =
                    packingResults.getString("SUB_NUMBER", "", i);

                queryResults.put("PACKING_SUBNUM_PARAMS",
                                 addPackingReportParams(subNumber),
                                 i);
                queryResults.put("SFC_FLAG",
                                 Boolean.valueOf(false),
                                 i);
                queryResults.put("SUB_NUMBER",
                                 subNumber,
                                 i);
            }

            // QTY is copied only when it is neither null nor an empty string, so getBigDecimal is
            // never asked to parse an empty value.
            if(packingResults.get("QTY", i) != null &&
             !"".equals(packingResults.get("QTY", i))){

                queryResults.put("QTY",
                                  packingResults.getBigDecimal("QTY", i),
                                  i);
            }

            // Item and shop order handles are reduced to component 2 of the handle. ITEM_FLAG is
            // true for an item and false for a sub-container name.
            if (packingResults.get("ITEM_BO", i) != null) {

                tempBO = new BOHandle(packingResults.getString("ITEM_BO",
                                                                "", i));
                queryResults.put("ITEM_BO",
                                 tempBO.getComponent(2),
                                 i);
                queryResults.put("ITEM_FLAG",
                                 Boolean.valueOf(true),
                                 i);
            }
            else if(packingResults.get("SUB_NAME", i) != null){
                queryResults.put("SUB_NAME",
                                 packingResults.getString("SUB_NAME",
                                                      "", i),
                                 i);
                queryResults.put("ITEM_FLAG",
                                 Boolean.valueOf(false),
                                 i);
            }

            if (packingResults.get("SHOP_ORDER_BO", i) != null) {
                tempBO = new BOHandle((String)packingResults.get(
                                                "SHOP_ORDER_BO", i));
                queryResults.put("SHOP_ORDER_BO",
                                 tempBO.getComponent(2),
                                 i);
            }

            String contNumber =
                packingResults.getString("CONTAINER_NUMBER", "", i);

            // Rows without an SFC link to container detail through CONTAINER_DATA_BO; SFC rows
            // link to member detail through MEMBER_HANDLE. The handle column then holds a
            // localized label, used as link text, instead of the handle.
            if (packingResults.get("SFC", i) == null){

                Object contDataBO = packingResults.getString("CONTAINER_DATA_BO", "", i);
                queryResults.put("PACKING_DETAIL_PARAMS",
                                     addPackingDetailReportParams(contDataBO,
                                     contNumber),
                                     i);
                queryResults.put("PACKING_DETAIL",
                        Boolean.valueOf(true), i);
                queryResults.put("CONTAINER_DATA_BO",
                        bundleServ.getString("CONTAINER_BO.default.LABEL"), i);
            }
            else {
                Object memberHandle = packingResults.getString("MEMBER_HANDLE", "", i);

                queryResults.put("PACKING_MDETAIL_PARAMS",
                                     addPackingMemberDetailReportParams(memberHandle,
                                                                        contNumber),
                                     i);
                queryResults.put("PACKING_DETAIL",
                                     Boolean.valueOf(false),
                                     i);
                queryResults.put("MEMBER_HANDLE",
                                 bundleServ.getString("CONTAINER_MEMBER_BO.default.LABEL"),
                                 i);
            }
        }
    }

    /**
     * For example, site "S1" and container "C100" give
     * "SITE=S1|PACKING_OBJ_LIST=CONTAINER|PACKING_OBJ_VALUE=C100", which extractReportParameters
     * reads back as the container filter.
     */
    protected String addPackingReportParams(Object containerNumber) {

        StringBuffer childParams = new StringBuffer();

        childParams.append("SITE").append(delimiter).append(site);
        childParams.append("|")
                   .append("PACKING_OBJ_LIST=")
                   .append("CONTAINER");
        childParams.append("|")
                    .append("PACKING_OBJ_VALUE=")
                    .append(containerNumber);

        return childParams.toString();

    }

    protected String addPackingDetailReportParams (Object contDataBO,
                                                   String contNumber) {

        StringBuffer childParams = new StringBuffer();

        // The leading "|" lets the caller append this string to others; for example, handle H and
        // number C100 give "|CONTAINER_DATA_HANDLE=H|CONTAINER_NUMBER=C100".
        childParams.append("|").append("CONTAINER_DATA_HANDLE")
                   .append(delimiter)
                   .append(contDataBO);

        childParams.append("|").append("CONTAINER_NUMBER")
                   .append(delimiter)
                   .append(contNumber);
        return childParams.toString();
    }

    protected String addPackingMemberDetailReportParams (Object memberHandle,
                                                  String contNumber) {

        StringBuffer childParams = new StringBuffer();

        // Built the same way as the container detail string, but keyed by CONTAINER_MEMBER_HANDLE,
        // for example "|CONTAINER_MEMBER_HANDLE=M|CONTAINER_NUMBER=C100".
        childParams.append("|").append("CONTAINER_MEMBER_HANDLE")
                   .append(delimiter)
                   .append(memberHandle);

        childParams.append("|").append("CONTAINER_NUMBER")
                   .append(delimiter)
                   .append(contNumber);
        return childParams.toString();
    }

}
