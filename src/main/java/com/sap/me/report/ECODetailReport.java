/*
 * Builds the ECO detail report. doSearch copies the request criteria into fields and requires a
 * site, then records the criteria panel and runs a single UNION query over ECO action groups with
 * completed and with active SFCs. The rows are then post-processed in Java into the result Data:
 * SFC-pattern and date-range filters are applied, consecutive duplicates are dropped, and action
 * codes and handles become localized labels and short names. The fields hold the state of one
 * search, so extractReportParameters must run before getSearchPanel, getActiveSFCsforECO and
 * populateQueryResults read them.
 */
package com.sap.me.report;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.SubQueryContext;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.ECOActionEnum;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.TextGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * 
 * This class provides request processing for ECO DETAIL REPORT screen.
 *
 */
public class ECODetailReport extends BaseReport {
    public static final String    _classRevision_ = "$Revision: #1 $";

    /**
     * Search criteria copied from the request by extractReportParameters. Each doSearch overwrites
     * them, so an instance holds the criteria of its latest search.
     */
    private String                site;
    private String                eco;
    private String                ecoStatus;
    private String                ecoAction;
    private String                sfc;
    private String                captureOperation;
    /**
     * The five sort choices are stored as codes such as ECO or SFC; getSortByClause maps them to
     * SELECT column positions.
     */
    private String                sortBy1;
    private String                sortBy2;
    private String                sortBy3;
    private String                sortBy4;
    private String                sortBy5;
    private String                dateRange;
    /**
     * startDate, endDate and their formatted strings are set only when a date range is given. They
     * are read only while dateRange is non-empty, so values left from an earlier search are never
     * used.
     */
    private DateTimeInterface     startDate;
    private String                startDateString;
    private DateTimeInterface     endDate;
    private String                endDateString;
    /**
     * Report rows built by populateQueryResults, stored by column name and row index. A new Data
     * replaces it on every search.
     */
    private Data queryResults                            = null;

    /**
     * The order of steps matters. The fields must be filled before checkRequiredFields and
     * getSearchPanel read them, and queryResults must be built before the row-limit check reads
     * it. The same VO that came in is returned, holding the panel under REPORT_SEARCH_CRITERIA and
     * the rows under REPORT_RESULTS.
     */
    public ApplicationVO doSearch(ApplicationVO appVO)
            throws BasicBOBeanException {
        ApplicationVO reportResult = appVO;
        ApplicationVO searchCriteria = getSearchCriteria(appVO);
        extractReportParameters(searchCriteria);
        // An empty site throws error 10015 here, before any panel or query work is done.
        checkRequiredFields();

        reportResult.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

        populateQueryResults();
        
        // This check receives the filtered rows, which can be fewer than the query returned
        // because populateQueryResults drops duplicates and rows outside the filters.
        setMaxRowsExceeded(reportResult, queryResults);

        // When no row survives the filtering, REPORT_RESULTS is set to null rather than to an
        // empty Data.
        reportResult.setObject("REPORT_RESULTS", (isEmpty(queryResults)? null : queryResults));
        return reportResult;
    }
    
    /**
     * Resets the criteria through the base class, then restores the default sort order: ECO,
     * status, action, SFC, capture operation. getSortByClause turns this order into ORDER BY
     * 1,4,5,3,7.
     */
    public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException {
        ApplicationVO retVO = super.doClear(searchCriteria);
        retVO.setObject("SORT_BY_1", "ECO");
        retVO.setObject("SORT_BY_2", "ECO_STATUS");
        retVO.setObject("SORT_BY_3", "ECO_ACTION");
        retVO.setObject("SORT_BY_4", "SFC");
        retVO.setObject("SORT_BY_5", "CAPTURE_OPERATION");
        return retVO;
    }

    /**
     * Walks the query rows in order and copies the rows that pass the duplicate, SFC and date
     * tests into queryResults. A separate counter is used, so output indexes stay 0, 1, 2 … even
     * when input rows are skipped. Duplicate detection compares each row only with the last kept
     * row, so it catches repeats only when they are adjacent in the sorted result.
     */
    private void populateQueryResults() throws BasicBOBeanException {

        // Get the ECO rows with their SFCs
        Data results = getActiveSFCsforECO();
        queryResults = new Data();

        String ecoString = null;
        String sfcString = null;
        String statusString = null;
        String actionString = null;
                
        String targetObjBOString = null;
        String targetObj = null;
        String captureOperBOString = null;
        String captureOper = null;
        String userBOString = null;
        String user = null;
        
        // testECO, testActGrp and testSFC describe the last kept row. With start values of empty
        // and zero, the first row is treated as a duplicate only if its ECO is empty and its
        // sequence equals zero.
        String testECO = "";
        ItemBOHandle itemHandle = null;
        ShopOrderBOHandle shopHandle = null;
        BOMBOHandle bomHandle = null;
        RouterBOHandle routerHandle = null;
        BOHandle captureOperBO = null;
        BOHandle userBO = null;
        
        BigDecimal actionGrpSeq = null;
        BigDecimal testActGrp = BigDecimal.valueOf(0);
        String testSFC = "";

        String origSFC = "";
        String sfcWildCard = "";
        int count = 0;
        
        // The six action labels are fetched once, before the loop, and upper-cased with the user's
        // text service. Each row then only compares its action code and reuses these strings.
        ResourceBundleGlobalizationServiceInterface bundleServ = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        
        TextGlobalizationServiceInterface textService = (TextGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.zaltero.globalization.TextGlobalizationService");
        
        String changeItem = bundleServ.getString("changeItem.ecmaint.LABEL");
        changeItem = textService.toUpperCase(changeItem);
        
        String changeBOM = bundleServ.getString("changeBOM.ecmaint.LABEL");
        changeBOM = textService.toUpperCase(changeBOM);
        
        String changeRouter = bundleServ.getString("changeRouter.ecmaint.LABEL");
        changeRouter = textService.toUpperCase(changeRouter);
    
        String changeShopOrder = bundleServ.getString("changeShopOrder.ecmaint.LABEL");
        changeShopOrder = textService.toUpperCase(changeShopOrder);
        
        String changeSFCAuto = bundleServ.getString("changeSFCAuto.ecmaint.LABEL");
        changeSFCAuto = textService.toUpperCase(changeSFCAuto);
        
        String changeSFCMan = bundleServ.getString("changeSFCManual.ecmaint.LABEL");
        changeSFCMan = textService.toUpperCase(changeSFCMan);
       
        // Formats each row's completion time in short date and medium time style for the DATE_TIME
        // column.
        DateGlobalizationServiceInterface dateServ = (DateGlobalizationServiceInterface) GlobalizationService
        .getUserService("com.zaltero.globalization.DateGlobalizationService");
             
        
        // Handle the sfc wildcard
        if(!isEmpty(sfc)){
            // The loop treats a converted value equal to sfc as an exact-match filter. Otherwise
            // it matches on the text before the last %.
            sfcWildCard= changeReportWildcardsToDB(sfc);
        }
      
   
        // Duplicate rows are detected by comparing each row with the previous one
        for (int i = 0; results != null && i < results.size(); i++) {
                       
            // Handy variables so we don't have to repeatedly fetch the values from the results object
            ecoString = results.getString("ECO", "", i);            
            // sfcString is displayed and compared with the SFC filter. origSFC feeds the duplicate
            // test and becomes the next testSFC.
            sfcString = results.getString("SFC", "", i);
            origSFC = results.getString("SFC", "", i);
            // Rows without an SFC, such as ECOs with no action groups, are normalised to empty
            // strings, so the later equals and length calls always have a value.
            if(isEmpty(sfcString)){
                origSFC = "";
                sfcString = "";
            }
            
            actionGrpSeq = results.getBigDecimal("ACTION_GROUP_SEQ_ID", i);
            
            // Don't want duplicates in the report. If we already have this row captured, then skip
            // the row. There can be multiple SFCs for an ECOActGroup and it will show up multiple times
            // for that ecoactgrp. Also, there can be multiple target objects for an ECOActGrp. This
            // will cause duplicates.
            if(testECO.equals(ecoString) && testActGrp.equals(actionGrpSeq) 
                    && ( testSFC.equals(origSFC) || (testSFC.length() > 0 && origSFC.length() < 1))){
                // testSFC follows the skipped row as well. After a blank-SFC skip it becomes
                // empty, so a following row of the same group with SFC S2 is kept, since neither
                // duplicate test matches.
                testSFC = origSFC;
                continue;
            }  
            
            // Handle the SFC wildcard, if there is one
            if(sfc != null && sfc.length() > 0){
                if(sfcWildCard.equals(sfc)){
                    if(!sfcString.equals(sfc)){
                        continue;
                    }
                 }else{
                     // The pattern is matched only on the text before the last %, and anything
                     // after it is ignored. Example: with AB%, the SFCs AB and ABC pass, while A
                     // (too short) and XBC fail.
                     String tempStr = sfcWildCard.substring(0, sfcWildCard.lastIndexOf("%"));
                     if(sfcString.length() < sfcWildCard.lastIndexOf("%")){
                         continue;
                     }
                     String str = sfcString.substring(0, sfcWildCard.lastIndexOf("%"));
                     if (sfcWildCard.length() == 1 && !sfcWildCard.equals("%")){
                         continue;
                     }
                     if(!tempStr.equals(str)){
                       continue;
                    }
                 }
            }
            
            // If a date range was specified, compare the record date time against the date range.
            // If we are not supposed to include this record then skip it.
            if (!isEmptyDateRange(dateRange)){
            
                DateTimeInterface tempDateTime = results.getDateTime("ECO_DATETIME", i);
                DateTimeInterface createdDateTime = results.getDateTime("CREATED_DATE_TIME",i);
                
                if (null == tempDateTime || tempDateTime.isEmptyDate()) {
                    if (null == createdDateTime || createdDateTime.isEmptyDate()) {
                       continue;
                    }
                    else {tempDateTime = createdDateTime;}
                    
                } 
                
                if(tempDateTime.isBefore(startDate) || tempDateTime.isAfter(endDate)){
                 continue; // The date is outside the date range so skip including this record in the results
                }
            }
            
            statusString = results.getString("STATUS", "", i);
            // The raw status code is turned into the resource key
            // STATUS.STATUS_DESCRIPTION.<code>, so the report shows the localized status text.
            statusString = bundleServ.getString("STATUS.STATUS_DESCRIPTION." + statusString);
            actionString = (String) results.get("ACTION",i);
            
            // We have to handle the case where there is no ECO Act Group or Action for the ECO. In this case, we get
            // back a single row with NULL for the ECO Act Group and Action
            if(actionString != null && actionString.length() > 0){
                // TARGETOBJECT holds a handle string. Each change action parses it with the handle
                // class for its object type and shows name/revision, or just the order for shop
                // orders. The SFC actions show no target.
                targetObjBOString = (String)results.get("TARGETOBJECT", i);
                
                // Prepare the correct data for that action
                if(actionString.equals(ECOActionEnum.CHANGE_ITEM.getCode())){
                    actionString = changeItem;
                    itemHandle = new ItemBOHandle(targetObjBOString);            
                    if(itemHandle != null){
                       targetObj = itemHandle.getItem() + "/" + itemHandle.getRevision();
                    }  
                } else if(actionString.equals(ECOActionEnum.CHANGE_ROUTER.getCode())){
                    actionString = changeRouter;
                    routerHandle = new RouterBOHandle(targetObjBOString);            
                    if(routerHandle != null){
                       targetObj = routerHandle.getRouter() + "/" + routerHandle.getRevision();
                    }   
                 } else if(actionString.equals(ECOActionEnum.CHANGE_SHOPORDER.getCode())){
                     actionString = changeShopOrder;
                     shopHandle = new ShopOrderBOHandle(targetObjBOString);            
                     if(shopHandle != null){
                        targetObj = shopHandle.getShopOrder();
                     }   
                 } else if(actionString.equals(ECOActionEnum.CHANGE_BOM.getCode())){
                     actionString = changeBOM;
                     bomHandle = new BOMBOHandle(targetObjBOString);            
                     if(bomHandle != null){
                        targetObj = bomHandle.getBOM() + "/" + bomHandle.getRevision();
                     }   
                 } else if(actionString.equals(ECOActionEnum.CHANGE_SFC_AUTO.getCode())){
                     actionString = changeSFCAuto;
                     targetObj = "";
                 } else if(actionString.equals(ECOActionEnum.CHANGE_SFC_MAN.getCode())){
                     actionString = changeSFCMan;
                     targetObj = "";
                }           
            } else{
                actionString = "";
                targetObj = "";
            }
            
            // A capture operation of * is shown as is. Any other value is parsed as a handle and
            // its component at index 2 is shown. Rows without a capture operation get an empty
            // string.
            captureOperBOString = (String)results.get("CAPTUREOPERATION", i);
            if(captureOperBOString != null && captureOperBOString.length() > 0){
                if(captureOperBOString.equals("*")){
                    captureOper = captureOperBOString;
                }else{
                    captureOperBO = new BOHandle(captureOperBOString);
                    if(captureOperBO != null){
                        captureOper = captureOperBO.getComponent(2);
                    }
                }
            } else{
                captureOper = "";
            }
            
            // The user is taken from component index 2 of the USER_BO handle. An empty string is
            // used when the row has no user.
            userBOString = (String)results.get("USER_BO", i);
            if(userBOString != null && userBOString.length() > 0){
             
                userBO = new BOHandle(userBOString);
                if(userBO != null){
                    user = userBO.getComponent(2);
                }
           
            } else{
                user = "";
            }
            
            // Only the completed-SFC half of the query carries ECO_DATETIME. Active-SFC rows
            // therefore show an empty date, even when they passed the date filter through their
            // creation time.
            String localDateTimeString = "";
            if(results.getDateTime("ECO_DATETIME", i) != null){
                localDateTimeString = dateServ.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM,results.getDateTime("ECO_DATETIME", i));
                if(localDateTimeString == null){localDateTimeString = "";}
            }
            
            // No child report parameters when the SFC is blank
            if(sfcString.equals("")){
                queryResults.put("CHILD_REPORT_PARAMETERS", null, count);
            } else {
                // The row's child report link receives the site and SFC, for example
                // SITE=1000|SFC=ABC.
                queryResults.put("CHILD_REPORT_PARAMETERS", getChildReportParameters(site, sfcString), count);
            }
            queryResults.put("SFC", sfcString, count);
            queryResults.put("ECO", ecoString, count);
            // A null sequence, which comes from an ECO with no action group, is shown as an empty
            // string.
            queryResults.put("ACTION_GROUP_SEQ", (actionGrpSeq == null? "" : actionGrpSeq.toString()), count);
            queryResults.put("STATUS", statusString, count);
            queryResults.put("ACTION", actionString, count);
            queryResults.put("TARGET_OBJECT", targetObj, count);
            queryResults.put("CAPTURE_OPERATION", captureOper, count);
            queryResults.put("USER", user, count);
            queryResults.put("DATE_TIME", localDateTimeString, count);           
            count++;                   
            testECO = ecoString;
            // A null sequence does not replace testActGrp, so the previous group's sequence
            // remains the comparison value for the next row.
            testActGrp = (actionGrpSeq == null? testActGrp : actionGrpSeq);
            testSFC = origSFC;
        }

    }


    /**
     * The error names the missing field using the localized site label.
     */
    private void checkRequiredFields() throws BasicBOBeanException {
        if (isEmpty(site)) {
            throw new BasicBOBeanException(10015, new Data("NAME", getLocalizedText("site.default.LABEL")));
        }
    }

    /**
     * Every filter is read through getReportParameter except DATE_RANGE, which is read raw. Begin
     * and end dates are required only when a range is chosen. They are also formatted for the
     * search panel and passed through the base class's vendor date-limit check.
     */
    private void extractReportParameters(ApplicationVO searchCriteria) throws BasicBOBeanException {

        site = getReportParameter(searchCriteria, "SITE");
        eco = getReportParameter(searchCriteria, "ECO");
        ecoStatus = getReportParameter(searchCriteria, "ECO_STATUS");
        ecoAction = getReportParameter(searchCriteria, "ACTION");
        sfc = getReportParameter(searchCriteria, "SFC");
        captureOperation = getReportParameter(searchCriteria, "OPERATION");
        sfc = getReportParameter(searchCriteria, "SFC");
                                   
        sortBy1 = getReportParameter(searchCriteria, "SORT_BY_1");
        sortBy2 = getReportParameter(searchCriteria, "SORT_BY_2");
        sortBy3 = getReportParameter(searchCriteria, "SORT_BY_3");
        sortBy4 = getReportParameter(searchCriteria, "SORT_BY_4");
        sortBy5 = getReportParameter(searchCriteria, "SORT_BY_5");

        dateRange = searchCriteria.getValue("DATE_RANGE");
         
        if (!isEmptyDateRange(dateRange)) {
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                    .getUserService("com.zaltero.globalization.DateGlobalizationService");
            
            startDate = searchCriteria.getRequiredDateFieldValue("BEGIN_DATE_TIME", "CALENDAR.BEGIN_DATE_TIME.TEXT");
            startDateString = dateService.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM, startDate);
            endDate = searchCriteria.getRequiredDateFieldValue("END_DATE_TIME", "CALENDAR.END_DATE_TIME.TEXT");
            endDateString = dateService.formatDateTime(DateFormatStyle.SHORT,TimeFormatStyle.MEDIUM, endDate);
        
            checkLimitDateTimeForSqlServerVendor(startDate);
            checkLimitDateTimeForSqlServerVendor(endDate);
            
        }
    }
       
    /**
     * Builds label/value rows for the criteria panel. labels and attributes are parallel arrays,
     * so an entry added to one must be added to the other at the same position. With a date range,
     * From and To rows are appended after the twelve fixed rows, at indexes 12 and 13.
     */
    private Data getSearchPanel() throws BasicBOBeanException {

        String[] labels = { 
        					"site.default.LABEL",
        					"eco.default.LABEL",
                            "ecoStatus.default.LABEL",
                            "action.default.LABEL",
                            "captureOperation.default.LABEL",        					
                            "sfc.default.LABEL", 
                            "sortby.ecmaint.LABEL",
                            "sortby.ecmaint.LABEL",
                            "sortby.ecmaint.LABEL",
                            "sortby.ecmaint.LABEL",
                            "sortby.ecmaint.LABEL",
                            "DateRange.default.LABEL",
        						
                                        
        };
        // Coded criteria such as status, action, sort choices and date range are converted to
        // display text through the base-class lookup methods. Plain values are shown as entered.
        String[] attributes = {
                site,
                eco,
                getECOStatus(ecoStatus, ""),
                getECOAction(ecoAction, ""),
                captureOperation,
                sfc,
                getECOSortByValue(sortBy1, ""),
                getECOSortByValue(sortBy2, ""),
                getECOSortByValue(sortBy3, ""),
                getECOSortByValue(sortBy4, ""),
                getECOSortByValue(sortBy5, ""),
                getDateRange(dateRange, "")};
            
        Data searchCriteriaToDisplay = new Data();
        // Declared outside the loop so the date rows continue from the index where the loop
        // stopped.
        int indexCriteriaToDisplay;
        for(indexCriteriaToDisplay = 0; indexCriteriaToDisplay < labels.length; indexCriteriaToDisplay++) {
            searchCriteriaToDisplay.put("LABEL", labels[indexCriteriaToDisplay], indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", attributes[indexCriteriaToDisplay], indexCriteriaToDisplay);
        }
        
        if (!isEmptyDateRange(dateRange)) {
            searchCriteriaToDisplay.put("LABEL", "aaaFromDateTime.default.LABEL", indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", startDateString, indexCriteriaToDisplay);
            indexCriteriaToDisplay++;
            searchCriteriaToDisplay.put("LABEL", "aaaToDateTime.default.LABEL", indexCriteriaToDisplay);
            searchCriteriaToDisplay.put("VALUE", endDateString, indexCriteriaToDisplay);
        }
        
       
        return searchCriteriaToDisplay;
    }

    /*
     * 
     * This query has to handle three cases:
     * 
     * 1. The ECO has been applied and there are ECO actions for this. (completed SFC's)
     * 2. The ECO has not been applied and there are ECO actions for this. (active SFC's)
     * 3. There is no ECO actions has been applied.
     * 
     * Case 2 is required so that we can show the ACTIVE SFC's, instead of just the completed SFCs.
     * Case 3 is required so that we can show ECO's that were saved as new but has no actions associated.
     * 
     */ 
    private Data getActiveSFCsforECO() throws BasicBOBeanException {
        // Both halves of the UNION apply identical filters and select columns in the same
        // positions, which getSortByClause relies on for ORDER BY. The LEFT OUTER JOINs keep an
        // ECO with no groups, actions or SFCs as one row of nulls. Any action filter removes such
        // rows, because a null ACTION fails the condition.
        SubQueryContext subQueryContext = SubQueryContext.newInstance();
        DynamicQuery query = DynamicQueryFactory.newInstance();
        
        query.append("SELECT ECO.ECO, ECO_ACTION_GROUP.ACTION_GROUP_SEQ_ID, ECO_ACTION_GROUP_SFC.SFC_BO, ECO.STATUS, ");  
        query.append("ECO_ACTION_GROUP_ACTION.ACTION, ECO_ACTION_GROUP_ACTION.TARGET_GBO as TARGETOBJECT, ECO_ACTION_GROUP.CAPTURE_OPERATION_BO as CAPTUREOPERATION, "); 
        query.append("ECO_ACTION_GROUP_SFC.USER_BO,ECO_ACTION_GROUP_SFC.COMPLETED_DATE_TIME as ECO_DATETIME, CREATED_DATE_TIME ");
        query.append("FROM ECO ");
        query.append("LEFT OUTER JOIN ECO_ACTION_GROUP ON ECO.HANDLE = ECO_ACTION_GROUP.ECO_BO ");
        query.append("LEFT OUTER JOIN ECO_ACTION_GROUP_ACTION ON ECO_ACTION_GROUP.HANDLE = ECO_ACTION_GROUP_ACTION.ECO_ACTION_GROUP_BO ");
        query.append("LEFT OUTER JOIN ECO_ACTION_GROUP_SFC ON ECO_ACTION_GROUP.HANDLE = ECO_ACTION_GROUP_SFC.ECO_ACTION_GROUP_BO ");
        query.append("WHERE ECO.SITE = ").appendString(site).append(" ");
        
        if(!isEmpty(eco)){
            if(usesWildcards(eco)){
                String ecoWithDBWildcards = changeReportWildcardsToDB(eco);
                query.append(" AND ECO.ECO like ").appendString(ecoWithDBWildcards).append(" ");
            } else {
                query.append(" AND ECO.ECO = ").appendString(eco).append(" ");
            }
        }
        
        if(!isEmpty(ecoStatus)){
            // The value ALL means no status condition is added.
            if(!ecoStatus.equals("ALL")){
                if(usesWildcards(ecoStatus)){
                    String ecoStatusWithDBWildcards = changeReportWildcardsToDB(ecoStatus);
                    query.append(" AND ECO.STATUS like ").appendString(ecoStatusWithDBWildcards).append(" ");
                } else {
                    query.append(" AND ECO.STATUS = ").appendString(ecoStatus).append(" ");
                }
            }
        }
        
        if(!isEmpty(ecoAction)){
            // The value ALL means no action condition is added.
            if(!ecoAction.equals("ALL")){
                if(usesWildcards(ecoAction)){
                    String ecoActionWithDBWildcards = changeReportWildcardsToDB(ecoAction);
                    query.append(" AND ECO_ACTION_GROUP_ACTION.ACTION like ").appendString(ecoActionWithDBWildcards).append(" ");
                } else {
                    query.append(" AND ECO_ACTION_GROUP_ACTION.ACTION = ").appendString(ecoAction).append(" ");
                }
            }
        }
        
        if(!isEmpty(captureOperation)){
            if(usesWildcards(captureOperation)){
                String operationWithDBWildcards = changeReportWildcardsToDB(captureOperation);
                query.append(" AND ECO_ACTION_GROUP.CAPTURE_OPERATION_BO like ").appendString(operationWithDBWildcards).append(" ");
            } else {
                // Without wildcards, the operation name is built into a full operation handle for
                // the site, with # as the third argument, and compared exactly with
                // CAPTURE_OPERATION_BO. With wildcards, the pattern is matched against the raw
                // handle text instead.
                OperationBOHandle operationBO = new OperationBOHandle(site, captureOperation,"#");
                query.append(" AND ECO_ACTION_GROUP.CAPTURE_OPERATION_BO = ").appendString(operationBO.toString()).append(" ");
            }
        }        
               
        // UNION without ALL also merges identical rows produced by both halves.
        query.append(" UNION ");
        query.append("SELECT ECO.ECO, ECO_ACTION_GROUP.ACTION_GROUP_SEQ_ID, ECO_ACTIVE_SFC.SFC_BO, ECO.STATUS, ");  
        query.append(" ECO_ACTION_GROUP_ACTION.ACTION, ECO_ACTION_GROUP_ACTION.TARGET_GBO as TARGETOBJECT, ECO_ACTION_GROUP.CAPTURE_OPERATION_BO as CAPTUREOPERATION, ");
        // The active-SFC half has no completion time, so ECO_DATETIME is null and the date filter
        // falls back to CREATED_DATE_TIME for these rows.
        query.append(" ECO_ACTIVE_SFC.USER_BO, null as ECO_DATETIME, CREATED_DATE_TIME");
        query.append(" FROM ECO");
        query.append(" LEFT OUTER JOIN ECO_ACTION_GROUP ON ECO.HANDLE = ECO_ACTION_GROUP.ECO_BO");
        query.append(" LEFT OUTER JOIN ECO_ACTION_GROUP_ACTION ON ECO_ACTION_GROUP.HANDLE = ECO_ACTION_GROUP_ACTION.ECO_ACTION_GROUP_BO");
        query.append(" LEFT OUTER JOIN ECO_ACTIVE_SFC ON ECO_ACTION_GROUP.HANDLE = ECO_ACTIVE_SFC.ECO_ACTION_GROUP_BO");                
        query.append(" WHERE ECO.SITE = ").appendString(site).append(" ");
        
        if(!isEmpty(eco)){
            if(usesWildcards(eco)){
                String ecoWithDBWildcards = changeReportWildcardsToDB(eco);
                query.append(" AND ECO.ECO like ").appendString(ecoWithDBWildcards).append(" ");
            } else {
                query.append(" AND ECO.ECO = ").appendString(eco).append(" ");
            }
        }
        
        if(!isEmpty(ecoStatus)){
            if(!ecoStatus.equals("ALL")){
                if(usesWildcards(ecoStatus)){
                    String ecoStatusWithDBWildcards = changeReportWildcardsToDB(ecoStatus);
                    query.append(" AND ECO.STATUS like ").appendString(ecoStatusWithDBWildcards).append(" ");
                } else {
                    query.append(" AND ECO.STATUS = ").appendString(ecoStatus).append(" ");
                }
            }
        }
        
        if(!isEmpty(ecoAction)){
            if(!ecoAction.equals("ALL")){
                if(usesWildcards(ecoAction)){
                    String ecoActionWithDBWildcards = changeReportWildcardsToDB(ecoAction);
                    query.append(" AND ECO_ACTION_GROUP_ACTION.ACTION like ").appendString(ecoActionWithDBWildcards).append(" ");
                } else {
                    query.append(" AND ECO_ACTION_GROUP_ACTION.ACTION = ").appendString(ecoAction).append(" ");
                }
            }
        }
        
        if(!isEmpty(captureOperation)){
            if(usesWildcards(captureOperation)){
                String operationWithDBWildcards = changeReportWildcardsToDB(captureOperation);
                query.append(" AND ECO_ACTION_GROUP.CAPTURE_OPERATION_BO like ").appendString(operationWithDBWildcards).append(" ");
            } else {
                // build the operation handle for the site
                OperationBOHandle operationBO = new OperationBOHandle(site, captureOperation,"#");
                query.append(" AND ECO_ACTION_GROUP.CAPTURE_OPERATION_BO = ").appendString(operationBO.toString()).append(" ");
            }
        }        
        
        // The ORDER BY applies to the whole UNION and uses column positions, because the two
        // halves select from different SFC tables.
        String sortByClause = getSortByClause();
        if(sortByClause != null && sortByClause.length() > 0){
            query.append(" ORDER BY ").append(sortByClause);    
        } 
        
        // At most MAXIMUM_RESULT_ROWS rows are fetched, and this limit applies before the
        // Java-side filtering in populateQueryResults.
        Data results = executeQuery(query, MAXIMUM_RESULT_ROWS, subQueryContext);
        SFCBOHandle sfcBO;
        if(results != null && results.size() > 0){
         // Go through the results and convert the SFC_BO into the text SFC
            for (int i=0; i < results.size(); i++) {
                  // Adds an SFC column holding the plain SFC taken from the handle. Rows whose
                  // SFC_BO does not convert get no SFC entry, which populateQueryResults reads as
                  // empty.
                  sfcBO = SFCBOHandle.convert(results.getHandle("SFC_BO", i));
                  if(sfcBO != null){
                      results.put("SFC", sfcBO.getSFC(), i);
                  }
            }
        }
        
        return results;
    }
    
   /**
    * Each sort choice maps to a SELECT column position: ECO 1, SFC 3, status 4, action 5, target
    * object 6, capture operation 7, user 8, date time 9. Null or unknown choices add nothing, and
    * position 2 is never chosen. Example: ECO, SFC, ECO, USER, null gives 1,3,1,8, which is
    * reduced to 1,3,8. With no valid choice the result is an empty string.
    */
   private String getSortByClause() {
       String sortByClause = "";
       
       if (sortBy1 != null) {
           if (sortBy1.equals("ECO"))
               sortByClause = sortByClause + "1";
           else if (sortBy1.equals("ECO_STATUS"))
               sortByClause = sortByClause + "4";
           else if (sortBy1.equals("ECO_ACTION"))
               sortByClause = sortByClause + "5";
           else if (sortBy1.equals("SFC"))
               sortByClause = sortByClause + "3";
           else if (sortBy1.equals("CAPTURE_OPERATION"))
               sortByClause = sortByClause + "7";
           else if (sortBy1.equals("TARGET_OBJECT"))
               sortByClause = sortByClause + "6";
           else if (sortBy1.equals("USER"))
               sortByClause = sortByClause + "8";
           else if (sortBy1.equals("DATE_TIME"))
               sortByClause = sortByClause + "9";
       }
       if (sortBy2 != null) {
           if (sortBy2.equals("ECO"))
               sortByClause = sortByClause + ",1";
           else if (sortBy2.equals("ECO_STATUS"))
               sortByClause = sortByClause + ",4";
           else if (sortBy2.equals("ECO_ACTION"))
               sortByClause = sortByClause + ",5";
           else if (sortBy2.equals("SFC"))
               sortByClause = sortByClause + ",3";
           else if (sortBy2.equals("CAPTURE_OPERATION"))
               sortByClause = sortByClause + ",7";
           else if (sortBy2.equals("TARGET_OBJECT"))
               sortByClause = sortByClause + ",6";
           else if (sortBy2.equals("USER"))
               sortByClause = sortByClause + ",8";
           else if (sortBy2.equals("DATE_TIME"))
               sortByClause = sortByClause + ",9";
       }
       if (sortBy3 != null) {
           if (sortBy3.equals("ECO"))
               sortByClause = sortByClause + ",1";
           else if (sortBy3.equals("ECO_STATUS"))
               sortByClause = sortByClause + ",4";
           else if (sortBy3.equals("ECO_ACTION"))
               sortByClause = sortByClause + ",5";
           else if (sortBy3.equals("SFC"))
               sortByClause = sortByClause + ",3";
           else if (sortBy3.equals("CAPTURE_OPERATION"))
               sortByClause = sortByClause + ",7";
           else if (sortBy3.equals("TARGET_OBJECT"))
               sortByClause = sortByClause + ",6";
           else if (sortBy3.equals("USER"))
               sortByClause = sortByClause + ",8";
           else if (sortBy3.equals("DATE_TIME"))
               sortByClause = sortByClause + ",9";
       }
       if (sortBy4 != null) {
           if (sortBy4.equals("ECO"))
               sortByClause = sortByClause + ",1";
           else if (sortBy4.equals("ECO_STATUS"))
               sortByClause = sortByClause + ",4";
           else if (sortBy4.equals("ECO_ACTION"))
               sortByClause = sortByClause + ",5";
           else if (sortBy4.equals("SFC"))
               sortByClause = sortByClause + ",3";
           else if (sortBy4.equals("CAPTURE_OPERATION"))
               sortByClause = sortByClause + ",7";
           else if (sortBy4.equals("TARGET_OBJECT"))
               sortByClause = sortByClause + ",6";
           else if (sortBy4.equals("USER"))
               sortByClause = sortByClause + ",8";
           else if (sortBy4.equals("DATE_TIME"))
               sortByClause = sortByClause + ",9";
       }
       
       if (sortBy5 != null) {
           if (sortBy5.equals("ECO"))
               sortByClause = sortByClause + ",1";
           else if (sortBy5.equals("ECO_STATUS"))
               sortByClause = sortByClause + ",4";
           else if (sortBy5.equals("ECO_ACTION"))
               sortByClause = sortByClause + ",5";
           else if (sortBy5.equals("SFC"))
               sortByClause = sortByClause + ",3";
           else if (sortBy5.equals("CAPTURE_OPERATION"))
               sortByClause = sortByClause + ",7";
           else if (sortBy5.equals("TARGET_OBJECT"))
               sortByClause = sortByClause + ",6";
           else if (sortBy5.equals("USER"))
               sortByClause = sortByClause + ",8";
           else if (sortBy5.equals("DATE_TIME"))
               sortByClause = sortByClause + ",9";
       }
       
       // Remove duplicate sorting columns, keeping the first occurrence
       String[] sortingMembersArray = getArrayFromSeparatedByCommasString(sortByClause);
       // The first occurrence of each column is kept, so the earlier sort choice keeps its
       // priority.
       if ((sortingMembersArray != null) && (sortingMembersArray.length > 0)) {
           ArrayList sortingMembersNoDubs = new ArrayList();
           for (int index = 0; index < sortingMembersArray.length; index++) {
               if (sortingMembersNoDubs.indexOf(sortingMembersArray[index]) == -1) {
                   sortingMembersNoDubs.add(sortingMembersArray[index]);
               }
           }
           String[] sortingMembersNoDubsArray = new String[sortingMembersNoDubs.size()];
           for (int index = 0; index < sortingMembersNoDubs.size(); index++) {
               sortingMembersNoDubsArray[index] = (String) sortingMembersNoDubs.get(index);
           }
           sortByClause = getListOfStringsSeparatedByCommas(sortingMembersNoDubsArray);
       }
       
       return sortByClause;
   }
   
   
   /**
    * Splits on commas. StringTokenizer skips empty parts, so ,3 gives [3] and 1,,3 gives [1, 3].
    * Returns null for null or empty input.
    */
   private String[] getArrayFromSeparatedByCommasString( String str )
   {
       String[] result = null;
       if ( str != null && !str.equals( "" ) )
       {
           int i = 0;
           StringTokenizer strTok = new StringTokenizer( str, "," );
           result = new String[ strTok.countTokens() ];
           while ( strTok.hasMoreTokens() )
           {
               result[ i++ ] = strTok.nextToken();
           }
       }
       return result;
   }

   /**
    * Joins the array back with commas and returns null for a null or empty array. getSortByClause
    * calls it only with a non-empty array.
    */
   private String getListOfStringsSeparatedByCommas( String[] array )
   {
       if ( array != null && array.length >= 1 )
       {
           StringBuffer listOfStringsSeparatedByCommas = new StringBuffer();
           listOfStringsSeparatedByCommas.append( array[ 0 ] );
           for ( int i = 1; i < array.length; i++ )
           {
               listOfStringsSeparatedByCommas.append( "," ).append( array[ i ] );
           }
           return listOfStringsSeparatedByCommas.toString();
       }
       else
       {
           return null;
       }
   }
   
   /**
    * Separates the name=value pairs in the child report parameter string.
    */
   private static final Object PARAMETERS_DELIMITER = "|";
   
   /**
    * Builds SITE=<site>|SFC=<sfc>. Values are appended as given, for example site 1000 and SFC ABC
    * give SITE=1000|SFC=ABC.
    */
   private String getChildReportParameters(String site, String sfcString) {
       StringBuffer childParams = new StringBuffer();
       childParams.append("SITE").append("=").append(site);
       childParams.append(PARAMETERS_DELIMITER)
                  .append("SFC").append("=").append(sfcString);
       return childParams.toString();
   }
   
}
