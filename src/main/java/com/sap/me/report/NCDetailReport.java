package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;

/**
 * Builds the NC detail report for the one NC record named by the HANDLE report parameter. Every
 * search writes its results into instance fields, so two searches running at once on one instance
 * would overwrite each other's data.
 */
public class NCDetailReport extends BaseReport
{

    /**
     * Search entry point that will be called once for each invocation of this textReport.
     * <p>
     * Extract the textReport parameters populate all necessary data fields with relevant data and then build the textReport on the applicationVO.
     * 
     * @param appVO
     * @return ApplicationVO
     * @throws BasicBOBeanException
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
    {
        // Extract the textReport parameters
        extractReportParameters(getSearchCriteria(appVO));

        // The report is built on the VO that was passed in, and the same object is returned.
        ApplicationVO resultVO = appVO;

        /*
         * Populate all necessary data fields
         */
        populatePrimaryNCDetails();
        // Must run after populatePrimaryNCDetails, which sets primaryNCDetails, and before
        // populateComponentData, which reads the refDesData set here.
        populateNCDataCollectedAndRefDesData();
        // Reads sfc, site, component and componentRevision from the earlier steps, so it cannot
        // move ahead of them.
        populateComponentData();
        // Depends on parentNCHandle, which only populatePrimaryNCDetails sets.
        populateParentNCDetails();
        populateChildNCsDetails();

        /*
         * Build the textReport on the applicationVO
         */
        buildGreyHeader(resultVO);
        buildSFCDetails(resultVO);
        buildNCActivityDetails(resultVO);
        buildNCDataFields(resultVO);
        buildComponentData(resultVO);
        buildParentNC(resultVO);
        buildChildNCs(resultVO);

        return resultVO;

    }

    /**
     * Read the primary NC record together with its SFC, shop order, NC code and item, and set the class attributes
     * taken from it.
     */
    private void populatePrimaryNCDetails()
    {
        Integer zero = new Integer(0);
        DynamicQuery gripSelect = DynamicQueryFactory.newInstance();

        gripSelect.append("select ");
        gripSelect.append("nd.HANDLE NC_DATA_HANDLE, ");
        gripSelect.append("nd.PARENT_NC_DATA_BO, ");
        gripSelect.append("nd.SITE, ");
        gripSelect.append("s.SFC, ");
        gripSelect.append("so.SHOP_ORDER, ");
        gripSelect.append("so.END_UNIT_NUMBER, ");
        gripSelect.append("nd.PREV_SITE ORIGINAL_SITE, ");
        gripSelect.append("nd.QTY, ");
        gripSelect.append("nd.TIMES_PROCESSED, ");
        gripSelect.append("nc.NC_CODE NC_CODE, ");
        gripSelect.append("nc.DESCRIPTION NC_CODE_DESCRIPTION, ");
        gripSelect.append("nd.NC_STATE, ");
        gripSelect.append("nd.NC_CATEGORY, ");
        gripSelect.append("i.ITEM, ");
        gripSelect.append("i.REVISION ITEM_REVISION, ");
        gripSelect.append("i.DESCRIPTION ITEM_DESCRIPTION, ");
        gripSelect.append("nd.COMPONENT_BO, ");
        gripSelect.append("nd.REF_DES, ");
        gripSelect.append("nd.OPERATION_BO, ");
        gripSelect.append("nd.RESOURCE_BO, ");
        gripSelect.append("nd.WORK_CENTER_BO, ");
        gripSelect.append("nd.INCIDENT_NUMBER_BO, ");
        gripSelect.append("nd.ASSEMBLY_INCIDENT_NUM VERTICAL_REFERENCE_NUMBER, ");
        gripSelect.append("nd.BATCH_INCIDENT_NUM HORIZONTAL_REFERENCE_NUMBER, ");
        gripSelect.append("nd.DATE_TIME, ");
        gripSelect.append("nd.CLOSED_DATE_TIME, ");
        gripSelect.append("nd.CANCELLED_DATE_TIME, ");
        gripSelect.append("nd.USER_BO LOGGED_USER_BO, ");
        gripSelect.append("nd.CLOSED_USER_BO, ");
        gripSelect.append("nd.CANCELLED_USER_BO, ");
        gripSelect.append("nd.COMMENTS, ");
        gripSelect.append("nd.IDENTIFIER, ");
        gripSelect.append("nd.FAILURE_ID, ");
        gripSelect.append("nd.ROOT_CAUSE_OPER_BO, ");
        gripSelect.append("nd.COMPONENT_SFC_BO, ");
        gripSelect.append("nd.COMPONENT_SFC_ITEM_BO, ");
        gripSelect.append("nd.DISPOSITION_FUNCTION_BO, ");
        gripSelect.append("nd.LOCATION, ");
        // Scalar subquery that yields this NC's DEFECT_COUNT only when the data type of its NC
        // code defines a DEFECT_COUNT data field. Otherwise it returns no row and the column is
        // null.
        gripSelect.append("( select nd.DEFECT_COUNT ");
        gripSelect.append(" from DATA_FIELD df, NC_CODE_DEF ncd, DATA_TYPE_FIELD dtf ");
        gripSelect.append(" where ncd.NC_DATA_TYPE_BO = dtf.DATA_TYPE_BO ");
        gripSelect.append(" and df.HANDLE = dtf.DATA_FIELD_BO ");
        gripSelect.append(" and ncd.NC_CODE_OR_GROUP_GBO = nc.HANDLE ");
        gripSelect.append(" and df.DATA_FIELD = ").appendString("DEFECT_COUNT").append(") DEFECT_COUNT ");

        // Oracle uses its own outer join syntax, other vendors use ANSI joins
        if ("ORACLE".equals(Utils.getDBVendor()))
        {
            gripSelect.append("from ");
            gripSelect.append("NC_DATA nd, ");
            gripSelect.append("SFC s, ");
            gripSelect.append("SHOP_ORDER so, ");
            gripSelect.append("NC_CODE nc, ");
            gripSelect.append("ITEM i ");
            gripSelect.append("where ");
            gripSelect.append("nd.HANDLE = ").appendHandle(ncDataBOHandle).append(" ");
            gripSelect.append("and nd.NC_CONTEXT_GBO = s.HANDLE ");
            // The (+) keeps the row when the SFC has no shop order, matching the left outer join
            // below. SHOP_ORDER and END_UNIT_NUMBER are then null. Item and NC code are inner
            // joins, so a missing one yields no row at all.
            gripSelect.append("and s.SHOP_ORDER_BO = so.HANDLE(+) ");
            gripSelect.append("and nd.ITEM_BO = i.HANDLE ");
            gripSelect.append("and nd.NC_CODE_BO = nc.HANDLE ");
        }
        else
        {
            gripSelect.append("from ");
            gripSelect.append("NC_DATA nd ");
            gripSelect.append("inner join SFC s on nd.NC_CONTEXT_GBO = s.HANDLE ");
            gripSelect.append("left outer join SHOP_ORDER so on s.SHOP_ORDER_BO = so.HANDLE ");
            gripSelect.append("inner join NC_CODE nc on nd.NC_CODE_BO = nc.HANDLE ");
            gripSelect.append("inner join ITEM i on nd.ITEM_BO = i.HANDLE ");
            gripSelect.append("where ");
            // Same filter as the Oracle branch. Both branches must select the same row.
            gripSelect.append("nd.HANDLE = ").appendHandle(ncDataBOHandle).append(" ");
        }

        primaryNCDetails = executeQuery(gripSelect);

        originalSite = primaryNCDetails.getString("ORIGINAL_SITE", null);
        // QTY and TIMES_PROCESSED fall back to zero, so the SFC Details segment gets a number for
        // them.
        qty = primaryNCDetails.getBigDecimal("QTY", 0, BigDecimal.valueOf(0L));
        timesProcessed = primaryNCDetails.getInteger("TIMES_PROCESSED", 0, zero);
        sfc = primaryNCDetails.getString("SFC", null);
        shopOrder = primaryNCDetails.getString("SHOP_ORDER", null);
        endUnitNumber = primaryNCDetails.getString("END_UNIT_NUMBER", null);
        ncCode = primaryNCDetails.getString("NC_CODE", null);
        ncCodeDescription = primaryNCDetails.getString("NC_CODE_DESCRIPTION", null);
        ncState = getNcState(primaryNCDetails.getString("NC_STATE", null), null);
        ncCategory = getNcCategory(primaryNCDetails.getString("NC_CATEGORY", null), null);
        item = primaryNCDetails.getString("ITEM", null);
        itemDescription = primaryNCDetails.getString("ITEM_DESCRIPTION", null);

        ItemBOHandle componentBOHandle = ItemBOHandle.convert(primaryNCDetails.getHandle("COMPONENT_BO"));
        // Each handle column may be null. The name taken from it is then null as well.
        component = componentBOHandle == null ? null : componentBOHandle.getItem();
        componentRevision = componentBOHandle == null ? null : componentBOHandle.getRevision();
        // "#" marks a component without a specific revision
        if ("#".equals(componentRevision))
        {
            // A null revision makes populateComponentData match every revision of the component.
            componentRevision = null;
        }

        OperationBOHandle operationBOHandle = OperationBOHandle.convert(primaryNCDetails.getHandle("OPERATION_BO"));
        operation = operationBOHandle == null ? null : operationBOHandle.getOperation();
        ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(primaryNCDetails.getHandle("RESOURCE_BO"));
        resource = resourceBOHandle == null ? null : resourceBOHandle.getResource();
        WorkCenterBOHandle workCenterBOHandle = WorkCenterBOHandle.convert(primaryNCDetails.getHandle("WORK_CENTER_BO"));
        workCenter = workCenterBOHandle == null ? null : workCenterBOHandle.getWorkCenter();
        IncidentNumberBOHandle incidentNumberBOHandle = IncidentNumberBOHandle.convert(primaryNCDetails.getHandle("INCIDENT_NUMBER_BO"));
        incidentNumber = incidentNumberBOHandle == null ? null : incidentNumberBOHandle.getIncidentNumber();
        verticalReferenceNumber = primaryNCDetails.getString("VERTICAL_REFERENCE_NUMBER", null);
        horizontalReferenceNumber = primaryNCDetails.getString("HORIZONTAL_REFERENCE_NUMBER", null);

        UserBOHandle loggedByUserBOHandle = UserBOHandle.convert(primaryNCDetails.getHandle("LOGGED_USER_BO"));
        UserBOHandle closedByUserBOHandle = UserBOHandle.convert(primaryNCDetails.getHandle("CLOSED_USER_BO"));
        UserBOHandle cancelledByUserBOHandle = UserBOHandle.convert(primaryNCDetails.getHandle("CANCELLED_USER_BO"));
        loggedByUser = loggedByUserBOHandle == null ? null : loggedByUserBOHandle.getUser();
        closedByUser = closedByUserBOHandle == null ? null : closedByUserBOHandle.getUser();
        cancelledByUser = cancelledByUserBOHandle == null ? null : cancelledByUserBOHandle.getUser();

        dateTime = primaryNCDetails.getDateTime("DATE_TIME");
        closedDateTime = primaryNCDetails.getDateTime("CLOSED_DATE_TIME");
        cancelledDateTime = primaryNCDetails.getDateTime("CANCELLED_DATE_TIME");
        // Null when the NC has no parent. populateParentNCDetails then skips its query.
        parentNCHandle = NCDataBOHandle.convert(primaryNCDetails.getHandle("PARENT_NC_DATA_BO"));
    } // populatePrimaryNCDetails

    /**
     * Populate the NC data collected for the primary NC (without the incident number field) and the Ref Des data
     * recorded with it.
     */
    private void populateNCDataCollectedAndRefDesData()
    {
        String separator = ", ";
        ncDataCollected = new DeviceHistoryHelper().getCollectedNCData(primaryNCDetails, separator);
        // On an empty result the method returns before refDesData is assigned.
        if (isEmpty(ncDataCollected))
        {
            return;
        }

        // Read before the incident number row is deleted, as it is kept on the first row, which
        // may be that row.
        refDesData = (Data) ncDataCollected.get("REF_DES_AND_COMPONENT_DATA", 0);

        // The incident number is already reported from the NC handle in the activity details, so
        // its data field row is dropped here. findRow returns -1 when there is no such row.
        int rowWithIncidentNumber = ncDataCollected.findRow("DATA_FIELD", "INCIDENT_NUMBER");
        if (rowWithIncidentNumber != -1)
        {
            ncDataCollected.deleteRow(rowWithIncidentNumber);
        }
    } // populateNCDataCollectedAndRefDesData

    /**
     * Populate componentData with the assembly data of the NC component used against the SFC.
     * <p>
     * If refDesData is not empty then the query is refined to the components matching the Ref Des recorded (or
     * without a Ref Des); otherwise only components without a Ref Des are returned.
     * </p>
     */
    private void populateComponentData()
    {
        SubQueryContext sqc = SubQueryContext.newInstance();

        DynamicQuery gripSelect = DynamicQueryFactory.newInstance();

        gripSelect.append("select sad.DATA_FIELD, sad.DATA_ATTR, sa.REMOVED ");
        gripSelect.append("from SFC_ASSY_DATA sad, SFC_ASSY sa, SFC_BOM sb, SFC s ");
        gripSelect.append("where ");
        gripSelect.append("s.HANDLE = sb.SFC_BO ");
        gripSelect.append("and sb.HANDLE = sa.SFC_BOM_BO ");
        gripSelect.append("and sa.HANDLE = sad.SFC_ASSY_BO ");
        gripSelect.append("and sad.DATA_ATTR is not null ");
        gripSelect.append("and s.HANDLE = ").appendHandle(new SFCBOHandle(site, sfc)).append(" ");

        /*
         * Match any revision of the component if no revision was recorded
         */
        if (isEmpty(componentRevision))
        {
            // A revision of "%" turns the handle into a LIKE pattern that matches every revision
            // of the component.
            gripSelect.append("and sa.COMPONENT_BO like ").appendHandle(new ItemBOHandle(site, component, "%"));
        }
        else
        {
            gripSelect.append("and sa.COMPONENT_BO like ").appendHandle(
                    new ItemBOHandle(site, component, componentRevision));
        }

        /*
         * If refDesData is not empty then we need to refine the query on all components used to align with only what the
         * NC is related to.
         */
        if (isEmpty(refDesData))
        {
            // With no Ref Des recorded, only components assembled without one are reported.
            gripSelect.append("and sa.REF_DES is null ");
        }
        else
        {
            // The Ref Des values go into a sub query bound to sqc, so the same sqc must be passed
            // to executeQuery below.
            DynamicQuery refDesQuery = getSubDynamicQuery(refDesData, "REPORT_SFC", "REF_DES", "IN_VAR_CHAR_412", sqc);
            // Components assembled without a Ref Des are kept alongside those matching a recorded
            // one.
            gripSelect.append("and (sa.REF_DES in (").appendDynamicQuery(refDesQuery).append(") or sa.REF_DES is null) ");
        }

        // Sorted by data field name so the rows display in a fixed order.
        gripSelect.append("order by sad.DATA_FIELD ");

        /*
         * Execute the query and store the returned Data
         */
        componentData = executeQuery(gripSelect, sqc);
    } // populateComponentData

    /**
     * Populate all the details for the child NC's.
     */
    private void populateChildNCsDetails()
    {
        DynamicQuery gripSelect = DynamicQueryFactory.newInstance();

        gripSelect.append("select nd.HANDLE, nd.NC_CODE_BO, nd.NC_CATEGORY, nd.DATE_TIME, nd.NC_STATE, nd.VERIFIED_STATE ");
        gripSelect.append("from NC_DATA nd ");
        // May return several rows, one per child NC.
        gripSelect.append("where nd.PARENT_NC_DATA_BO = ").appendHandle(ncDataBOHandle);

        childNCsDetails = executeQuery(gripSelect);

        // Localize the childNCsDetails Data
        childNCsDetails = localizeChildNCDetails(childNCsDetails);
    }

    /**
     * Populate all the details for the parent NC.
     */
    private void populateParentNCDetails()
    {

        // Without a parent NC no query runs and parentNCDetails keeps its current value.
        if (parentNCHandle == null)
        {
            return;
        }

        DynamicQuery gripSelect = DynamicQueryFactory.newInstance();

        gripSelect.append("select nd.HANDLE, nd.NC_CODE_BO, nd.NC_CATEGORY, nd.DATE_TIME, nd.NC_STATE, nd.VERIFIED_STATE ");
        gripSelect.append("from NC_DATA nd ");
        gripSelect.append("where nd.HANDLE = ").appendHandle(parentNCHandle);

        // Execute query and read data from the parent NC
        parentNCDetails = executeQuery(gripSelect);

        // Localize the parentNCDetails Data
        parentNCDetails = localizeParentNCDetails(parentNCDetails);

    }// populateParentNCDetails

    /**
     * Build and set the grey header section on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildGreyHeader(ApplicationVO resultVO)
    {
        Data greyHeaderData = new Data();

        // Always return the site
        greyHeaderData.put("LABEL", "site.default.LABEL", 0);
        greyHeaderData.put("VALUE", site, 0);

        // Always return the sfc
        greyHeaderData.put("LABEL", "sfc.default.LABEL", 1);
        greyHeaderData.put("VALUE", sfc, 1);

        // Always return the shopOrder
        greyHeaderData.put("LABEL", "shopOrder.default.LABEL", 2);
        greyHeaderData.put("VALUE", shopOrder, 2);

        // Only return the endUnitNumber if its meant to be displayed
        if (displayEndUnitNumber)
        {
            // The row index fixes the display order. Row 3 exists only when the end unit number
            // rule is set.
            greyHeaderData.put("LABEL", "endUnitNumber.default.LABEL", 3);
            greyHeaderData.put("VALUE", endUnitNumber, 3);
        }

        resultVO.setObject("GREY_HEADER_DATA", greyHeaderData);
    }

    /**
     * Build and set the SFC Details segment on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildSFCDetails(ApplicationVO resultVO)
    {

        // Formats qty according to the current user's number settings. timesProcessed is passed
        // unformatted.
        NumberGlobalizationServiceInterface numberGlobalizationService = (NumberGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.NumberGlobalizationService");

        resultVO.setValue("ORIGINAL_SITE", originalSite);
        resultVO.setObject("QTY", numberGlobalizationService.format(qty));
        resultVO.setObject("TIMES_PROCESSED", timesProcessed);
    }

    /**
     * Build and set the NC Activity Details segment on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildNCActivityDetails(ApplicationVO resultVO)
    {
        resultVO.setValue("SITE", site);
        resultVO.setValue("NC_CODE", ncCode);
        resultVO.setValue("NC_CODE_DESCRIPTION", ncCodeDescription);
        resultVO.setValue("NC_STATE", ncState);
        resultVO.setValue("NC_CATEGORY", ncCategory);
        resultVO.setValue("ITEM", item);
        resultVO.setValue("ITEM_DESCRIPTION", itemDescription);
        resultVO.setValue("COMPONENT", component);
        resultVO.setValue("COMPONENT_REVISION", componentRevision);
        resultVO.setValue("OPERATION", operation);
        resultVO.setValue("RESOURCE", resource);
        resultVO.setValue("WORK_CENTER", workCenter);
        resultVO.setValue("INCIDENT_NUMBER", incidentNumber);
        resultVO.setValue("VERTICAL_REFERENCE_NUMBER", verticalReferenceNumber);
        resultVO.setValue("HORIZONTAL_REFERENCE_NUMBER", horizontalReferenceNumber);
        // The primary NC dates go out as DateTimeInterface objects, while parent and child NC
        // dates are turned into strings in localizeParentNCDetails.
        resultVO.setObject("DATE_TIME", dateTime);
        resultVO.setObject("CLOSE_DATE_TIME", closedDateTime);
        resultVO.setObject("CANCEL_DATE_TIME", cancelledDateTime);
        resultVO.setValue("LOGGED_BY_USER", loggedByUser);
        resultVO.setValue("CLOSED_BY_USER", closedByUser);
        resultVO.setValue("CANCELLED_BY_USER", cancelledByUser);
    }

    /**
     * Build and set the NC Data Fields segment on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildNCDataFields(ApplicationVO resultVO)
    {
        resultVO.setObject("NC_DATA_FIELDS", ncDataCollected);
    }

    /**
     * Build and set the Component Data segment on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildComponentData(ApplicationVO resultVO)
    {
        resultVO.setObject("COMPONENT_DATA", componentData);
    }

    /**
     * Build and set the Parent NC segment on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildParentNC(ApplicationVO resultVO)
    {
        resultVO.setObject("PARENT_NC_DATA", parentNCDetails);
    }

    /**
     * Build and set the Child NC segment on the applicationVO for display.
     * 
     * @param resultVO
     */
    private void buildChildNCs(ApplicationVO resultVO)
    {
        resultVO.setObject("CHILD_NCS_DATA", childNCsDetails);
    }

    /**
     * Localize the dates in the parent Data
     * 
     * @param parentNCDetails
     * @return Parent NC Details Data
     */
    private Data localizeParentNCDetails(Data parentNCDetails)
    {
        // Nothing to localize
        if (isEmpty(parentNCDetails))
        {
            // An empty input yields null, so the Parent and Child NC segments are set to null
            // rather than to an empty Data.
            return null;
        }

        // Rewrites the rows in place. DATE_TIME becomes a formatted string, and the category,
        // state and verified state codes become their display values. An NC_CODE column is added,
        // taken from the NC code handle.
        DateTimeInterface dateTime;
        String ncCategory;
        String ncState;
        NCCodeBOHandle ncCodeBOHandle;
        String verifiedState;
        String dateTimeLocalized;

        DateGlobalizationServiceInterface dateGlobalizationService = (DateGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.zaltero.globalization.DateGlobalizationService");

        // Localize each record
        for (int i = 0; i < parentNCDetails.size(); i++)
        {

            // Localize Data Time
            dateTime = parentNCDetails.getDateTime("DATE_TIME", i);

            ncCategory = parentNCDetails.getString("NC_CATEGORY", null, i);
            ncState = parentNCDetails.getString("NC_STATE", null, i);
            ncCodeBOHandle = NCCodeBOHandle.convert(parentNCDetails.getHandle("NC_CODE_BO", i));
            verifiedState = parentNCDetails.getString("VERIFIED_STATE", null, i);

            // Both date and time use the MEDIUM style of the user's date settings.
            dateTimeLocalized = dateGlobalizationService.formatDateTime(DateFormatStyle.MEDIUM,
                    TimeFormatStyle.MEDIUM, dateTime);

            parentNCDetails.put("DATE_TIME", dateTimeLocalized, i);
            parentNCDetails.put("NC_CATEGORY", getNcCategory(ncCategory, null), i);
            parentNCDetails.put("NC_STATE", getNcState(ncState, null), i);
            parentNCDetails.put("VERIFIED_STATE", getVerifiedState(verifiedState, null), i);
            parentNCDetails.put("NC_CODE", ncCodeBOHandle.getNCCode(), i);

        }

        return parentNCDetails;
    } // localizeParentNCDetails

    /**
     * Localize the date in the child NC Details Data
     * 
     * @param childNCDetails
     */
    private Data localizeChildNCDetails(Data childNCDetails)
    {
        // Child rows are selected with the same columns as the parent row, so the parent logic
        // applies to them unchanged. The two select lists must stay identical for this to hold.
        return localizeParentNCDetails(childNCDetails);

    }// localizeChildNCDetails

    /**
     * Extract the textReport parameters and set all class attributes.
     * 
     * @param resultVO
     * @throws BasicBOBeanException
     */
    private void extractReportParameters(ApplicationVO resultVO) throws BasicBOBeanException
    {
        // The HANDLE parameter must be an NC data handle. Its SFC site is the site used for the
        // system rule, the grey header, and the component and SFC handles.
        ncDataBOHandle = new NCDataBOHandle(getReportParameter(resultVO, "HANDLE"));
        site = ncDataBOHandle.getSFCSite();
        /*
         * Get the system rule
         */
        displayEndUnitNumber = (Boolean) getSystemRuleSetting("DISPLAY_END_UNIT_NUMBER", site);

    }// extractReportParameters

    // Data members of report
    private String site;
    private NCDataBOHandle ncDataBOHandle;
    /**
     * Unboxed in buildGreyHeader, so a null rule setting throws NullPointerException there.
     */
    private Boolean displayEndUnitNumber;

    // Data for building report query
    private Data primaryNCDetails;
    private Data ncDataCollected;
    private Data refDesData;
    private Data componentData;
    private Data parentNCDetails;
    private Data childNCsDetails;

    // Data from primaryNCDetails
    private String originalSite;
    private BigDecimal qty;
    private Integer timesProcessed;
    private String sfc;
    private String shopOrder;
    private String endUnitNumber;
    private String ncCode;
    private String ncCodeDescription;
    private String ncState;
    private String ncCategory;
    private String item;
    private String itemDescription;
    private String component;
    private String componentRevision;
    private String operation;
    private String resource;
    private String workCenter;
    private String incidentNumber;
    private String verticalReferenceNumber;
    private String horizontalReferenceNumber;
    private String loggedByUser;
    private String closedByUser;
    private String cancelledByUser;
    private DateTimeInterface dateTime;
    private DateTimeInterface closedDateTime;
    private DateTimeInterface cancelledDateTime;
    private NCDataBOHandle parentNCHandle;

} // NCDetailReport
