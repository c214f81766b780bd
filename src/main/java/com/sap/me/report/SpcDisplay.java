/*
 * Backs an SPC display report: doClear seeds the search fields with a window covering today, and
 * doSearch checks the criteria, expands item and operation revisions into handle lists and passes
 * one filter to the SPC engine to create charts. For each returned chart that has a URL,
 * getSPCRuleTableData reads the chart's configured rule sets and the site's rule alarm types. From
 * the alarms found on the chart points it then builds one row of per-rule colour, tooltip and
 * heading cells. trendRuleLetters, trendRuleAlarms and rulesHeaderArray share one column layout: a
 * rule letter's position in rulesHeaderArray plus one is its column in every rule-set row.
 * trendRuleAlarms and trendRuleNames are instance state rewritten on each table build, and
 * getAlarmSeverity reads whatever the last build left in trendRuleAlarms.
 */
package com.sap.me.report;

import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.DcGroupBOInterface;
import com.sap.me.datacollection.SPCChartBOHandle;
import com.sap.me.datacollection.SPCChartBOInterface;
import com.sap.me.datacollection.SpcCalculatedData;
import com.sap.me.datacollection.SpcChartData;
import com.sap.me.datacollection.SpcChartPoint;
import com.sap.me.datacollection.SpcEngineInterface;
import com.sap.me.datacollection.SpcRuleBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.messaging.MessageTypeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.ItemBOInterface;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.OperationBOInterface;
import com.sap.me.system.base.ApplicationVO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * The alarm and name tables are instance fields, so successive table builds on one instance
 * overwrite and read the same arrays.
 */
public class SpcDisplay extends BaseReport
{
    /**
     * $Revision: #1 $
     */
    public static final String    _classRevision_     = "$Revision: #1 $";


    /**
     * Trend rule sets: the first entry of each row is the rule set file,
     * the remaining entries are the rule letters of that set.
     */
    public static final String trendRuleLetters[][] = {
        {"qc_att", "a", "b", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"},
        {"qc_attr", "a", "b", "A", "B", "C", "D", "E", "F", "G"},
        {"qc_atta", "a", "b", "A", "B", "C", "D", "E", "F"},
        {"qc_ford1_x", "a", "b", "A", "B", "C", "D", "E", "F", "G", "H"},
        {"qc_ford1_r", "a", "b", "A", "B", "C"},
        {"qc_nelson", "a", "b", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J"},
        {"qc_sigrul", "a", "b", "A", "B"}
    };


    /**
     * Clears the output data.
     * 
     * @param searchCriteria ApplicationVO contains the search criteria data.
     * @return ApplicationVO data cleared
     */
    public ApplicationVO doClear(ApplicationVO searchCriteria) throws BasicBOBeanException
    {
        // A fresh VO is returned rather than the incoming one, so none of the caller's earlier
        // criteria survive; only SITE, DATE_RANGE and the two date bounds are set.
        ApplicationVO result = new ApplicationVO();

        // report defaults
        result.setObject("SITE", searchCriteria.getLogonSite());
        result.setValue("DATE_RANGE", "NOT_USED");

        // Both bounds start from the current date-time of the user-scoped date service, and only
        // its year, month and day are kept.
        DateGlobalizationServiceInterface service =
            (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface begin = service.createDateTime();
        // Truncates the current moment to midnight; a call at 14:37 on some day yields
        // 00:00:00.000 of that day.
        begin = service.createDateTime(begin.getYear(), begin.getMonth(), begin.getDay(), 0, 0, 0, 0);

        DateTimeInterface end = service.createDateTime();
        // The end bound is the last millisecond of the same day, so the default window covers
        // exactly one calendar day, inclusive at both ends.
        end = service.createDateTime(end.getYear(), end.getMonth(), end.getDay(), 23, 59, 59, 999);

        result.setObject("BEGIN_DATE_TIME", begin);
        result.setObject("END_DATE_TIME", end);

        return result;
    }


    /**
     * Search for report data.
     * 
     * @param appVO ApplicationVO contains search criteria and user info
     * @return Report result VO
     */
    public ApplicationVO doSearch(ApplicationVO appVO) throws BasicBOBeanException
    {
        // The result is the incoming VO itself, so SEARCH_RESULT1 is written onto the caller's
        // object and every other value it carries comes back unchanged.
        ApplicationVO reportResult = appVO;

        // DC group, parameter, item, operation, resource and dates come from the search-criteria
        // VO, while SITE is read from appVO directly.
        ApplicationVO searchCriteria = getSearchCriteria(appVO);

        //Validating Site
        ResourceBundleGlobalizationServiceInterface service =
            (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        String site = appVO.getValue("SITE");
        // Error 10015 carries a NAME entry holding the localized label of the missing field; the
        // DC group, parameter and both date checks reuse this pattern.
        throwExceptionIfEmpty(site, new BasicBOBeanException(10015, new Data("NAME",
                                                                             service.getString("site.default.LABEL"))));

        //Validating DC Group
        String dcGroup = searchCriteria.getValue("DC_GROUP");
        throwExceptionIfEmpty(dcGroup, new BasicBOBeanException(10015, new Data("NAME",
                                                                                service.getString("dcGroup.default.LABEL"))));

        // get the revision for the passed DC Group
        String dcGroupRevision = searchCriteria.getValue("DC_GROUP_REVISION");
        // An empty or "#" revision means the current one, looked up through DcGroupBO; "#" is kept
        // when no current revision exists, so the handle built later still gets a revision string.
        if (("".equals(dcGroupRevision)) || ("#".equals(dcGroupRevision)))
        {
            DcGroupBOInterface dcGroupBO = (DcGroupBOInterface) getEJB("DcGroupBO");
            dcGroupRevision = dcGroupBO.getCurrentRevision(new DcGroupBOHandle(site, dcGroup));
            if (dcGroupRevision == null)
            {
                dcGroupRevision = "#";
            }
        }

        // Validating Parameter
        String parameter = searchCriteria.getValue("PARAMETER");
        throwExceptionIfEmpty(parameter, new BasicBOBeanException(10015, new Data("NAME",
                                                                                  service.getString("parameter.default.LABEL"))));

        // Determine if SPC Chart has filters for Items and Operations
        String item = searchCriteria.getValue("ITEM");
        String revisionItem = searchCriteria.getValue("ITEM_REVISION");
        String operation = searchCriteria.getValue("OPERATION");
        String revisionOperation = searchCriteria.getValue("OPERATION_REVISION");
        String resource = searchCriteria.getValue("RESOURCE");

        // An item revision was passed in, but item was not entered. Not a valid
        // combination, so throw an exception
        if (isEmpty(item) && !isEmpty(revisionItem))
        {
            // A revision without its object is rejected before any lookup; 19554 and 19555 are
            // thrown without data.
            throw new BasicBOBeanException(19554, (Data) null);
        }

        // An operation revision was passed in, but operation was not entered. Not a valid
        // combination, so throw an exception
        if (isEmpty(operation) && !isEmpty(revisionOperation))
        {
            throw new BasicBOBeanException(19555, (Data) null);
        }

        // Determine if item has all revisions checked
        Data itemData = null;
        // Item revisions: empty becomes "#", "#" resolves to the current revision as one handle,
        // "*" expands to one handle per revision, and any other value is used as given. itemData
        // stays null when no item was entered, which keeps ITEM_LIST out of the filter.
        if (!isEmpty(item))
        {
            if (isEmpty(revisionItem))
            {
                revisionItem = "#";
            }

            itemData = new Data();
            ItemBOInterface itemBO = (ItemBOInterface) getEJB("ItemBO");
            ItemBOHandle itemHandle = new ItemBOHandle(site, item, revisionItem, true);

            // if "current revision" is checked
            if (revisionItem.equals("#"))
            {
                // The handle is rebuilt with the looked-up revision through the three-argument
                // constructor.
                String itemRev = itemBO.getCurrentRevision(itemHandle);

                itemHandle = new ItemBOHandle(itemHandle.getSite(), itemHandle.getItem(), itemRev);
                itemData.put("ITEM_BO", itemHandle, itemData.size());
            }
            else if (itemHandle.getRevision().equals("*")) // "All Revisions" checkbox
            {
                // Each row of getAllRevisions supplies a ready HANDLE; a null result leaves
                // itemData empty but non-null, so an empty ITEM_LIST is still passed on.
                Data allItems = itemBO.getAllRevisions(itemHandle);
                if (allItems != null)
                {
                    for (int c = 0; c < allItems.size(); c++)
                    {
                        // Entries are put at index itemData.size(), so each handle lands in the
                        // next free row: 0, 1, 2 and so on.
                        itemData.put("ITEM_BO", allItems.getHandle("HANDLE", c), itemData.size());
                    }
                }
            }
            else
            {
                // specific revision entered is checked
                itemData.put("ITEM_BO", itemHandle, itemData.size());
            }
        }

        // Determine if operation has all revisions checked
        Data operationData = null;
        OperationBOHandle operationHandle = null;
        if (!isEmpty(operation))
        {
            if (isEmpty(revisionOperation))
            {
                revisionOperation = "#";
            }

            operationData = new Data();
            OperationBOInterface operationBO = (OperationBOInterface) getEJB("OperationBO");
            // Operation revisions follow the same empty, "#", "*" and specific rules as items.
            operationHandle = new OperationBOHandle(site, operation, revisionOperation);

            // if "current revision" is checked
            if (revisionOperation.equals("#"))
            {
                String operationRev = operationBO.getCurrentRevision(operationHandle);

                operationHandle =
                    new OperationBOHandle(operationHandle.getSite(), operationHandle.getOperation(), operationRev);
                operationData.put("OPERATION_BO", operationHandle, operationData.size());
            }
            else if (operationHandle.getRevision().equals("*")) // "All Revisions" checkbox
            {
                // For all revisions the operation table is read by SITE and OPERATION, and each
                // returned row's REVISION becomes its own handle.
                Data chData = new Data();
                chData.put("SITE", site);
                chData.put("OPERATION", operation);

                Data allOperations = operationBO.dbRead(chData);
                if (allOperations != null)
                {
                    for (int c = 0; c < allOperations.size(); c++)
                    {
                        String revision = (String) allOperations.get("REVISION", c);
                        operationHandle = new OperationBOHandle(site, operation, revision);
                        operationData.put("OPERATION_BO", operationHandle, operationData.size());
                    }
                }
            }
            else
            {
                // specific revision entered is checked
                operationData.put("OPERATION_BO", operationHandle, operationData.size());
            }
        }

        // Both bounds must be present; emptiness is tested with Utils.isEmptyDateTime before the
        // vendor limit check runs on each bound.
        DateTimeInterface startDate = (DateTimeInterface) searchCriteria.getObject("BEGIN_DATE_TIME");
        if (Utils.isEmptyDateTime(startDate))
        {
            throw new BasicBOBeanException(10015, new Data("NAME",
                                                           service.getString("startdatetime.default.LABEL")));
        }
        DateTimeInterface endDate = (DateTimeInterface) searchCriteria.getObject("END_DATE_TIME");
        if (Utils.isEmptyDateTime(endDate))
        {
            throw new BasicBOBeanException(10015, new Data("NAME",
                                                           service.getString("enddatetime.default.LABEL")));
        }
        checkLimitDateTimeForSqlServerVendor(startDate);
        checkLimitDateTimeForSqlServerVendor(endDate);

        // build handle for DC Group
        DcGroupBOHandle dcGroupHandle = null;
        if (!isEmpty(site) && !isEmpty(dcGroup))
        {
            // The DC group handle carries the revision resolved above, so "#" reaches the engine
            // only when no current revision was found.
            dcGroupHandle = new DcGroupBOHandle(site, dcGroup, dcGroupRevision);
        }

        ResourceBOHandle resourceHandle = null;
        if (!isEmpty(site) && !isEmpty(resource))
        {
            // Resource is optional; without it RESOURCE_BO is put as null.
            resourceHandle = new ResourceBOHandle(site, resource);
        }

        // Set the needed fields for the SPCEngine
        Data filter = new Data();
        // This filter is all that SpcEngine.createCharts receives: site, DC group, parameter list,
        // optional item and operation lists, resource, display window and rule tips.
        filter.put("SITE", site);
        filter.put("DC_GROUP_BO", dcGroupHandle);

        if (!isEmpty(parameter))
        {
            // PARAMETER_LIST holds exactly one row, since a single parameter is taken from the
            // criteria.
            filter.put("PARAMETER_LIST", new Data("PARAMETER", parameter), 0);
        }

        if (itemData != null)
        {
            // ITEM_LIST and OPERATION_LIST are nested Data objects stored at index 0.
            filter.put("ITEM_LIST", itemData, 0);
        }

        if (operationData != null)
        {
            filter.put("OPERATION_LIST", operationData, 0);
        }

        filter.put("RESOURCE_BO", resourceHandle);

        filter.put("FROM_SPC_DISPLAY","true");
        filter.put("DISPLAY_START_TIME", startDate);
        filter.put("DISPLAY_END_TIME", endDate);

        // localized descriptions of every rule, one row per rule set
        Data rulesTipsData = new Data();
        // Row i of rulesTipsData matches row i of trendRuleLetters: RULE holds the rule-set file
        // name, and each rule letter is a key for its localized description. Row 6, for example,
        // gets RULE=qc_sigrul plus the keys a, b, A and B.
        for (int i = 0; i < trendRuleLetters.length; i++)
        {
            rulesTipsData.put("RULE", trendRuleLetters[i][0], i);
            for (int y = 1; y < trendRuleLetters[i].length; y++)
            {
                String localeString = null;
                // Letters a and b always sit at positions 1 and 2, so they are picked by position
                // and use the keys description.LA and description.LB, e.g.
                // qc_nelson.description.LA. Other letters append the letter itself, e.g.
                // qc_nelson.description.C.
                if (y == 1)
                {
                    localeString = trendRuleLetters[i][0] + ".description.LA";
                }
                else if (y == 2)
                {
                    localeString = trendRuleLetters[i][0] + ".description.LB";
                }
                else
                {
                    localeString = trendRuleLetters[i][0] + ".description." + trendRuleLetters[i][y];
                }
                String desc = localizeString(localeString);
                rulesTipsData.put(trendRuleLetters[i][y], desc, i);
            }
        }

        filter.put("RULE_TIPS", rulesTipsData);

        filter.put("USER_BO", appVO.getUserHandle());
        // the screen's web context, which the engine's chart URLs are built on
        filter.put("CONTEXT_URL", appVO.getWebContextPath());

        SpcEngineInterface spcEngineEJB = null;

        spcEngineEJB = (SpcEngineInterface) getEJB("SpcEngine");
        // createCharts returns rows keyed SPCCHARTDATA; a null result is treated below as zero
        // charts, and null rows or charts without a URL are skipped.
        Data resultData = spcEngineEJB.createCharts(filter);

        /*
         * anything in the resultData needs to be parsed and
         * put in a URL collection for access by the web
         */
        Data urlData = new Data();
        // count advances only for charts with a URL, so urlData rows stay contiguous even when
        // charts are skipped.
        int count = 0;
        for (int i = 0; (resultData != null ? resultData.size() : 0) > i; i++)
        {
            SpcChartData spcChartData = (SpcChartData) resultData.get("SPCCHARTDATA", i);

            if (spcChartData != null)
            {
                String url = spcChartData.getUrl();

                if (!isEmpty(url))
                {
                    {
                        // The rule table is built from the same rulesTipsData sent to the engine;
                        // it is null when the chart definition, its detail rows or its primary
                        // trend rules are missing, and that value is stored as COLUMN_DATA as is.
                        Data data = getSPCRuleTableData(appVO, spcChartData, rulesTipsData);
                        urlData.put("COLUMN_DATA", data, count);
                        urlData.put("URL", url, count);
                        count++;
                    }
                }
            }
        }

        // Each urlData row pairs one chart URL with its rule table.
        reportResult.setObject("SEARCH_RESULT1", urlData);
        // Return result
        return reportResult;
    }

    /**
     * Severity codes per rule, laid out like trendRuleLetters: column 0 is the rule-set name and
     * later columns hold "r", "y", "i" or "" as written by getSPCRuleTableData through
     * alarm2Color. Every entry starts as "r", and codes loaded for one chart remain for later
     * calls on the same instance.
     */
    String                        trendRuleAlarms[][] =
        {
            {"qc_att", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r"},
            {"qc_attr", "r", "r", "r", "r", "r", "r", "r", "r", "r"},
            {"qc_atta", "r", "r", "r", "r", "r", "r", "r", "r"},
            {"qc_ford1_x", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r"},
            {"qc_ford1_r", "r", "r", "r", "r", "r"},
            {"qc_nelson", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r", "r"},
            {"qc_sigrul", "r", "r", "r", "r"}
        };
    /**
     * The 14 letters in the column order every trendRuleLetters row uses from index 1;
     * getRuleIndex turns a letter into its column by adding one to its position here.
     */
    String                        rulesHeaderArray[]  =
        {           "a", "b", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};

    /**
     * Localized rule-set names, indexed like the rows of trendRuleLetters, refilled on each table
     * build and used inside tooltip text.
     */
    String                        trendRuleNames[]    = new String[7];

    /**
     * Builds one chart's rule table. It reads the chart definition, loads the site's rule alarm
     * types into trendRuleAlarms and picks the rule-set row that defines the columns. It then
     * scans the chart's alarms and returns CHART_TITLE plus BGCOLOR, TOOLTIP and HEADING entries
     * at indexes 1 onward.
     */
    private Data getSPCRuleTableData(ApplicationVO appVO,
                                     SpcChartData spcChartData,
                                     Data rulesTipsData) throws BasicBOBeanException
    {
        // The chart handle from the engine result supplies the site and chart name used to read
        // the chart definition.
        SPCChartBOHandle spcChartHandle = SPCChartBOHandle.convert(spcChartData.getSpcChartHandle());

        SPCChartBOInterface spcEJB = (SPCChartBOInterface) getEJB("SPCChartBO");

        Data inData = new Data("SITE", spcChartHandle.getSite());
        inData.put("SPC_CHART", spcChartHandle.getChart());

        Data spcData = spcEJB.dbRead(inData);

        if (spcData == null || spcData.size() < 1)
        {
            return null;
        }

        String title = spcData.getString("CHART_TITLE1", "");
        String chartType = spcData.getString("CHART_TYPE", "");

        // SPC_CHART_DETAIL is a nested Data whose row 0 holds the primary trend rule set.
        Data spcDetailData = (Data) spcData.get("SPC_CHART_DETAIL");

        if (spcDetailData == null || spcDetailData.size() < 1)
        {
            return null;
        }

        // A missing TREND_RULES in row 0 yields the null default, and the method then returns
        // null.
        String configRuleSetFile = spcDetailData.getString("TREND_RULES", null, 0);

        if (configRuleSetFile == null)
        {
            return null;
        }

        // X-bar charts may carry a second detail row with the rule set of the secondary chart
        String configSecRuleSetFile = null;
        // Only VAR_XBARR and VAR_XBARS charts with at least two detail rows get a secondary set,
        // read from row 1.
        if ((chartType.equals("VAR_XBARR") || chartType.equals("VAR_XBARS")) && spcDetailData.size() > 1)
        {
            configSecRuleSetFile = spcDetailData.getString("TREND_RULES", null, 1);
        }

        SpcRuleBOInterface spcRuleEJB = (SpcRuleBOInterface) getEJB("SpcRuleBO");
        // Site rules are consumed one row per slot of trendRuleAlarms in table order. The slots
        // total 62 (14+9+8+10+5+12+4), so rows 0 to 61 are read, and each row's RULESET_FILE and
        // SPC_RULE decide which cell gets its code.
        Data rules = spcRuleEJB.getRules(spcChartHandle.getSite());

        // ruleNo runs across both loops, so the k-th slot visited reads row k of the rules result.
        int ruleNo = 0;

        for (int i = 0; i < trendRuleAlarms.length; i++)
        {
            for (int j = 1; j < trendRuleAlarms[i].length; j++)
            {
                String readInRules = (String) rules.get("SPC_RULE", ruleNo);

                String readAlarms = (String) rules.get("MESSAGE_TYPE_BO", ruleNo);

                String readRuleFiles = (String) rules.get("RULESET_FILE", ruleNo);

                ruleNo++;

                // MESSAGE_TYPE_BO is a handle string; its message type is mapped to r, y or i by
                // alarm2Color, and any other type stores "".
                MessageTypeBOHandle tmpA = new MessageTypeBOHandle(readAlarms);
                // A row whose rule file is none of the seven known sets is read but changes
                // nothing.
                if (readRuleFiles.equals("qc_att"))
                {
                    trendRuleAlarms[0][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
                else if (readRuleFiles.equals("qc_attr"))
                {
                    trendRuleAlarms[1][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
                else if (readRuleFiles.equals("qc_atta"))
                {
                    trendRuleAlarms[2][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
                else if (readRuleFiles.equals("qc_ford1_x"))
                {
                    trendRuleAlarms[3][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
                else if (readRuleFiles.equals("qc_ford1_r"))
                {
                    trendRuleAlarms[4][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
                else if (readRuleFiles.equals("qc_nelson"))
                {
                    trendRuleAlarms[5][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
                else if (readRuleFiles.equals("qc_sigrul"))
                {
                    trendRuleAlarms[6][getRuleIndex(readInRules)] = alarm2Color(tmpA.getMessageType());
                }
            }
        }


        trendRuleNames[0] = localizeString("spcchartctx.main.ATT");
        trendRuleNames[1] = localizeString("spcchartctx.main.ATTR");
        trendRuleNames[2] = localizeString("spcchartctx.main.ATTA");
        trendRuleNames[3] = localizeString("spcchartctx.main.Ford1R");
        trendRuleNames[4] = localizeString("spcchartctx.main.Ford1R");
        trendRuleNames[5] = localizeString("spcchartctx.main.Nelson");
        trendRuleNames[6] = localizeString("spcchartctx.main.Sig");

        // These labels become tooltip prefixes: ignore, warning and violation get a ": " suffix,
        // the no-data text does not.
        String szIgnore = localizeString("westernElectric.alarmtype.ignore");
        String szWarning = localizeString("westernElectric.alarmtype.warning");
        String szViolation = localizeString("westernElectric.alarmtype.violation");
        String szNoData = localizeString("spcdisplay.NoData");

        // The default background colour comes from the resource bundle service, not the text
        // service.
        String defaultBGColor = localizeResourceString("background.default.COLOR");


        int row = 0;
        int longestLength = 0;
        int longestsecLength = 0;
        int secRow = 0;
        // Finds the table rows of the primary and secondary sets; a set file not in
        // trendRuleLetters leaves its row at 0 (qc_att) and its length at 0.
        for (int jj = 0; jj < trendRuleLetters.length; jj++)
        {
            if (trendRuleLetters[jj][0].equals(configRuleSetFile))
            {
                row = jj;
                longestLength = trendRuleLetters[jj].length;
            }

            if (configSecRuleSetFile != null && trendRuleLetters[jj][0].equals(configSecRuleSetFile))
            {
                secRow = jj;
                longestsecLength = trendRuleLetters[jj].length;
            }
        }

        // The columns follow whichever set has more letters. Primary qc_ford1_r (6 entries) with
        // secondary qc_ford1_x (11) makes row 3, giving ten rule columns a to H. From here on row
        // names that longer set for the headings and the first tip line.
        if (longestsecLength > longestLength)
        {
            longestLength = longestsecLength;
            row = secRow;
        }

        // the arrays are sized by the longer of the primary and secondary rule sets
        String rulesArray[][] = new String[1][trendRuleLetters[row].length];
        String rulesViolationPrimeArray[][] = new String[1][trendRuleLetters[row].length];
        String rulesViolationSecArray[][] = new String[1][trendRuleLetters[row].length];

        // Every rule column starts as "g", so a rule with no alarm on the chart shows green.
        preloadRulesArray(rulesArray);
        preloadRulesArray(rulesViolationPrimeArray);
        preloadRulesArray(rulesViolationSecArray);


        // This tooltip is used only for a column whose code is none of nd, i, g, y and r, such as
        // the "" alarm2Color gives for an unknown message type.
        String strTitleTip = "Title : " + title + "\n";

        if (spcChartData != null)
        {
            // pull chart data
            for (int jj = 0; jj < spcChartData.getSpcCalculatedDataCount(); jj++)
            {
                // Calculated-data entry 0 feeds the primary violation array and every later entry
                // feeds the secondary one. rulesArray collects alarms from all entries, and a
                // later alarm for the same letter overwrites an earlier one rather than keeping
                // the worst.
                SpcCalculatedData scld = spcChartData.getSpcCalculatedData(jj);

                if (scld != null)
                {
                    for (int i = 0; i < scld.getChartPointCount(); i++)
                    {
                        SpcChartPoint scp = scld.getChartPoint(i);

                        for (int j = 0; j < scp.getAlarmCount(); j++)
                        {
                            String rule = scp.getAlarm(j).getName();
                            String ruleFile = scp.getAlarm(j).getRuleFile();

                            if (rule != null)
                            {
                                // The alarm's letter picks the column and its rule file picks the
                                // severity from trendRuleAlarms; a qc_nelson alarm named "C", for
                                // example, writes column 5.
                                rulesArray[0][getRuleIndex(rule)] = getAlarmSeverity(ruleFile, rule);

                                if (jj == 0)
                                {
                                    rulesViolationPrimeArray[0][getRuleIndex(rule)] = getAlarmSeverity(ruleFile, rule);
                                }
                                else
                                {
                                    rulesViolationSecArray[0][getRuleIndex(rule)] = getAlarmSeverity(ruleFile, rule);
                                }
                            }
                        }
                    }
                }
            }
        }
        else
        {
            // no chart data: mark every rule as having no data
            for (int i = 1; i < trendRuleLetters[row].length; i++)
            {
                // With no chart data, every letter of the chosen set is marked "nd".
                rulesArray[0][getRuleIndex(trendRuleLetters[row][i])] = "nd";
            }
        }

        Data result = new Data();
        result.put("CHART_TITLE", title);

        // Rule cells are put at index col, from 1 up to the last column of the chosen row.
        for (int col = 1; col < rulesArray[0].length; col++)
        {
            // For "g" the prefix stays empty, so the tip shows only the set name and description.
            String ruleTips = "";
            // rule tips only for known severities
            if (rulesArray[0][col].equals("i") ||
                    rulesArray[0][col].equals("g") ||
                    rulesArray[0][col].equals("y") ||
                    rulesArray[0][col].equals("r") ||
                    rulesArray[0][col].equals("nd"))
            {
                // tips from the primary and, if present, the secondary rule set
                if (col < trendRuleLetters[row].length)
                {
                    String prefix = "";
                    if (rulesViolationPrimeArray[0][col].equals("nd"))
                    {
                        prefix = szNoData;
                    }
                    else if (rulesViolationPrimeArray[0][col].equals("i"))
                    {
                        prefix = szIgnore + ": ";
                    }
                    else if (rulesViolationPrimeArray[0][col].equals("y"))
                    {
                        prefix = szWarning + ": ";
                    }
                    else if (rulesViolationPrimeArray[0][col].equals("r"))
                    {
                        prefix = szViolation + ": ";
                    }
                    String tmpR = trendRuleLetters[row][col];
                    // A tip line is the prefix, the set name in angle brackets, then that set's
                    // description from rulesTipsData, e.g. "Violation: <name>description".
                    ruleTips = prefix + "<" + trendRuleNames[row] + ">" + (String) rulesTipsData.get(tmpR, row);
                }
                // A second line for the secondary set is added only for columns within its own
                // length. It uses the secondary violation array, which stays all "g" unless a
                // later calculated-data entry raised alarms.
                if (configSecRuleSetFile != null && col < trendRuleLetters[secRow].length)
                {
                    String prefix = "";
                    if (rulesViolationSecArray[0][col].equals("nd"))
                    {
                        prefix = szNoData;
                    }
                    else if (rulesViolationSecArray[0][col].equals("i"))
                    {
                        prefix = szIgnore + ": ";
                    }
                    else if (rulesViolationSecArray[0][col].equals("y"))
                    {
                        prefix = szWarning + ": ";
                    }
                    else if (rulesViolationSecArray[0][col].equals("r"))
                    {
                        prefix = szViolation + ": ";
                    }
                    String tmpR = trendRuleLetters[secRow][col];
                    ruleTips += "\n" + prefix + "<" + trendRuleNames[secRow] + ">" +
                        (String) rulesTipsData.get(tmpR, secRow);
                }
            }

            // Colour follows the merged code: nd and i keep the default background, while g, y and
            // r get fixed green, yellow and red.
            if (rulesArray[0][col].equals("nd"))
            {
                result.put("BGCOLOR", defaultBGColor, col);
                // No-data cells show only the no-data text, not the tips built above.
                result.put("TOOLTIP", szNoData, col);
            }
            else if (rulesArray[0][col].equals("i"))
            {
                result.put("BGCOLOR", defaultBGColor, col);
                result.put("TOOLTIP", ruleTips, col);
            }
            else if (rulesArray[0][col].equals("g"))
            {
                /*
                 * WEB background == green
                 */
                result.put("BGCOLOR", "#008000", col);
                result.put("TOOLTIP", ruleTips, col);
            }
            else if (rulesArray[0][col].equals("y"))
            {
                /*
                 * WEB background == yellow
                 */
                result.put("BGCOLOR", "#FFFF00", col);
                result.put("TOOLTIP", ruleTips, col);
            }
            else if (rulesArray[0][col].equals("r"))
            {
                /*
                 * WEB background == red
                 */
                result.put("BGCOLOR", "#FF0000", col);
                result.put("TOOLTIP", ruleTips, col);
            }
            else
            {
                result.put("BGCOLOR", defaultBGColor, col);
                result.put("TOOLTIP", strTitleTip, col);
            }

            // The heading is the rule letter of the chosen row; column 3, for example, is "A" in
            // every set.
            result.put("HEADING", trendRuleLetters[row][col], col);
        }

        return result;
    }


    /**
     * <p>
     * <code>preloadRulesArray</code> sets every rule column (index 1 onward) to "g".
     * 
     *
     * @param arr rule array to fill; ignored if null
     */
    private void preloadRulesArray(String arr[][])
    {
        if (arr == null)
        {
            return;
        }

        for (int i = 1; i < arr[0].length; i++)
        {
            arr[0][i] = "g";
        }
    }


    /**
     * <P>
     * <code>getRuleIndex</code> simply looks through rule tables
     * to find an index
     * 
     * Arguments:
     * 
     * @param rule - string containing rule
     * @return 1-based position of the rule letter, 0 if unknown
     */
    private int getRuleIndex(String rule)
    {
        // A null rule also returns 0, because equals(null) is false; "a" gives 1 and "L" gives 14.
        int retIdx = 0;
        for (int i = 0; i < rulesHeaderArray.length; i++)
        {
            if (rulesHeaderArray[i].equals(rule))
            {
                retIdx = i + 1;
                break;
            }
        }

        return retIdx;
    }


    /**
     * <P>
     * <code>getAlarmSeverity</code> of field
     * 
     * 
     * Arguments:
     * 
     * @param ruleFile    - string containing rule code
     * @param rule        - string containing rule type
     * 
     * @return configured severity of the rule, "r" if not found
     */
    private String getAlarmSeverity(String ruleFile,
                                    String rule)
    {
        String retAlarmStr = null;

        if (ruleFile == null)
        {
            retAlarmStr = "r";

            return retAlarmStr;
        }

        // The rule file picks the trendRuleLetters row and the letter its column, and the same
        // cell of trendRuleAlarms holds the code, so the answer depends on the last rule load on
        // this instance.
        for (int i = 0; i < trendRuleLetters.length; i++)
        {
            if (ruleFile.equals(trendRuleLetters[i][0]))
            {
                for (int j = 1; j < trendRuleLetters[i].length; j++)
                {
                    if (rule.equals(trendRuleLetters[i][j]))
                    {
                        retAlarmStr = trendRuleAlarms[i][j];
                        return retAlarmStr;
                    }
                }
            }
        }

        // An unknown file or letter also defaults to "r".
        retAlarmStr = "r";

        return retAlarmStr;
    }


    /**
     * <P>
     * <code>alarm2Color</code> of field
     * 
     * 
     * Arguments:
     * 
     * @param alarm   - string containing alarm
     * @return color code of the alarm, empty if unknown
     */
    private String alarm2Color(String alarm)
    {
        // SPC_ALARM_VIOLATION, 
        // SPC_ALARM_WARNING, 
        // SPC_ALARM_IGNORE
        if (alarm != null)
        {
            if (alarm.equals("SPC_ALARM_VIOLATION"))
                return "r";
            else if (alarm.equals("SPC_ALARM_WARNING"))
                return "y";
            else if (alarm.equals("SPC_ALARM_IGNORE"))
                return "i";
        }

        // Any other type, or null, yields "", which later shows the title tooltip on the default
        // background.
        return "";
    }


    /*
       Get a Localized String.
     * 
     *   @param key - this is the "code" of the string 
     *                that we are trying to translate.
     */
    private String localizeString(String key)
    {
        if (key == null)
        {
            return null;
        }

        // The service is looked up on every call; rule descriptions, names and severity labels all
        // go through here.
        ResourceBundleGlobalizationServiceInterface service =
            (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        return (service.getString(key));
    }


    /*
       Get a Localized String for a Resource file (color in this case).
     * 
     *   @param key - this is the "code" of the string 
     *                that we are trying to translate.
     */
    private String localizeResourceString(String key)
    {
        if (key == null)
        {
            return null;
        }

        // Same lookup as localizeString but through the resource service, used here for the
        // background colour.
        ResourceBundleGlobalizationServiceInterface service =
            (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificResourceResourcesGlobalizationService");

        return (service.getString(key));
    }
}
