/*
 * Builds SPC charts by sending collected parametric values to a remote MII calculation service and
 * returning the calculated points, alarms and a chart URL. updateSpcChart is the entry point: it
 * deletes old temporary records, writes the parametric data as a Rowsets XML document saved under
 * a key, loads the chart template's attributes from the MII catalog, overlays ME-derived
 * parameters on them, posts the request and parses the response rowsets into chart points and WECO
 * alarms. The saved XML is read back through getChartDataForMII using the key in the query URL. A
 * serialized copy of the request is saved as well, so the XML can be regenerated once the first
 * record has been read and deleted. The three collaborators injected through setters must be set
 * before any of this runs.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.common.AttributeValue;
import com.sap.me.datacollection.ChartType;
import com.sap.me.datacollection.ControlLimitUsage;
import com.sap.me.datacollection.GetChartDataForMIIRequest;
import com.sap.me.datacollection.GetChartDataForMIIResponse;
import com.sap.me.datacollection.GetSpcEngineOptionsResponse;
import com.sap.me.datacollection.InvalidChartTemplateException;
import com.sap.me.datacollection.InvalidInputValueException;
import com.sap.me.datacollection.InvalidSfcItemAssociationException;
import com.sap.me.datacollection.InvalidSpcNumericParameterValues;
import com.sap.me.datacollection.InvalidSpcSubGroupSizeException;
import com.sap.me.datacollection.MiiSpcChartServiceInterface;
import com.sap.me.datacollection.MissingResourceException;
import com.sap.me.datacollection.MissingShortRunDataForMaterialException;
import com.sap.me.datacollection.MissingSpcChartCommandException;
import com.sap.me.datacollection.NotEnoughDataCollectedForSPCException;
import com.sap.me.datacollection.NotEnoughDataForSPCException;
import com.sap.me.datacollection.NumberOfValuesForSfcExceededException;
import com.sap.me.datacollection.ParametricData;
import com.sap.me.datacollection.RequiredValueMissingException;
import com.sap.me.datacollection.RuleSetFile;
import com.sap.me.datacollection.SPCChartBOHandle;
import com.sap.me.datacollection.SPCChartBOInterface;
import com.sap.me.datacollection.SPCExpressionsNotSupportedException;
import com.sap.me.datacollection.SPCNonShortRunChartRequiredException;
import com.sap.me.datacollection.SPCServerException;
import com.sap.me.datacollection.SPCShortRunChartRequiredException;
import com.sap.me.datacollection.SpcChartContextData;
import com.sap.me.datacollection.SpcChartDetail;
import com.sap.me.datacollection.SpcEngineAlarm;
import com.sap.me.datacollection.SpcEngineCalculatedData;
import com.sap.me.datacollection.SpcEngineChartData;
import com.sap.me.datacollection.SpcEngineChartPoint;
import com.sap.me.datacollection.SpcEngineItemCodeMapping;
import com.sap.me.datacollection.SpecLimitUsage;
import com.sap.me.datacollection.UpdateSpcChartRequest;
import com.sap.me.datacollection.UpdateSpcChartResponse;
import com.sap.me.datacollection.ValidateSpcExpressionRequest;
import com.sap.me.datacollection.ValidateSpcExpressionResponse;
import com.sap.me.datacollection.VarChartCtxInterface;
import com.sap.me.datacollection.XTickLabel;
import com.sap.me.datacollection.domain.SpcChartTmpDataDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.frame.xml.MarkupBuilder;
import com.sap.me.frame.xml.XMLBuilder;
import com.sap.me.integration.HttpTransporterInterface;
import com.sap.me.integration.HttpTransporterResponse;
import com.sap.me.integration.RequestParameters;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class MiiSpcChartService implements MiiSpcChartServiceInterface {
    /**
     * Used by getChartUrl, which replaces the last path segment of the ME context URL with this
     * path and then appends MII_CHART_URL_PATH.
     */
    protected final static String MII_URL_CONTEXT_PATH = "/XMII";
    protected final static String MII_CHART_URL_PATH = "/CM/Zaltero/SPC/SPCChart.jsp";
    protected final static String MII_CHART_TEMPLATE = "Zaltero/SPC/DefaultChartTemplate";
    /**
     * Query template named in every calculation request; the rows themselves come from the URL
     * built on ME_QUERY_URL_PATH with the saved queryDataKey.
     */
    protected final static String MII_QUERY_TEMPLATE = "Zaltero/SPC/DefaultQueryTemplate";
    protected final static String ME_QUERY_URL_PATH = "/miiSPCChartQuery";

    /**
     * Destinations handed to RequestParameters: MII_HTTP for the calculation request,
     * MIICatalog_HTTP for loading the chart template.
     */
    protected final static String MII_NETWEAVER_DEST = "MII_HTTP";
    protected final static String MII_CATALOG_NETWEAVER_DEST = "MIICatalog_HTTP";

    /**
     * Column names of the generated Rowsets XML; the same names are sent as IDColumns,
     * TimestampColumn, AttributeColumns, XAxisLabelAttribute and ValueColumns, so the XML and the
     * parameters must change together.
     */
    protected static final String QUERY_ID_COLUMN =       "ID";
    protected static final String QUERY_XAXIS_COLUMN =    "XAXIS_ID";
    protected static final String QUERY_ITEM_COLUMN =     "MATERIAL";
    protected static final String QUERY_TARGET_COLUMN =   "TARGET";
    protected static final String QUERY_VALUE_COLUMN =    "ACTUAL_VALUE";
    protected static final String QUERY_DATATIME_COLUMN = "DATETIME";

    /**
     * Alarm name used when a rule has neither a template abbreviation nor a number that
     * getWECONumber can extract.
     */
    protected static final String ALARM_NAME_DUMMY = "Dummy";
    /**
     * Rule name that contains no '#' but is still mapped to rule number 9 by getWECONumber.
     */
    protected static final String WECO_NUMBER_9_DESC = "Specification limits";
    protected static final String WECO_NUMBER_9 = "9";
    /**
     * Template attribute prefixes; getAlarmName appends the rule number, giving for example
     * UpperAlarmTextAbbreviation.3 for rule 3 on the upper chart.
     */
    protected static final String MII_UPPERCHART_TEXT_PREFIX = "UpperAlarmTextAbbreviation.";
    protected static final String MII_LOWERCHART_TEXT_PREFIX = "LowerAlarmTextAbbreviation.";

    /**
     * Collaborators injected through the setters near the end of the class; none is created here,
     * so each must be set before updateSpcChart or getChartDataForMII runs.
     */
    private VarChartCtxInterface varChartCtx = null;
    private SPCChartBOInterface spcChartBO = null;
    private SpcChartTmpDataDomainServiceInterface spcChartTmpDataDomainService;

    /**
     * Runs the whole chart round trip and returns the calculated data together with the chart URL.
     * Order matters: the chart XML is saved before the request is sent, because the request URL
     * carries its key. The ME parameters are put into the template map after the template is
     * loaded, so on a shared name the ME value replaces the template's. A blank chart template
     * falls back to the default template. IOException and SAXException from transport or parsing
     * are rethrown as BusinessRuntimeException.
     */
    public UpdateSpcChartResponse updateSpcChart(UpdateSpcChartRequest request) throws BusinessException {
        SpcChartContextData ctx = request.getSpcChartData();
        String chartTemplate = ctx.getChartTemplate();
        if (Utils.isBlank(chartTemplate)) {
            chartTemplate = MII_CHART_TEMPLATE;
        }
        // saveChartData and cleanupSpcChartTmpData are called on the service looked up by name
        // rather than directly on this object.
        MiiSpcChartServiceInterface miiSpcChartService = (MiiSpcChartServiceInterface)ServiceLocator.getService("MiiSpcChartService");
        miiSpcChartService.cleanupSpcChartTmpData();  //delete stale saved temp XML data

        try {
            Data shortRunData = getShortRunData(request);
            ChartData chartData = generateChartDataXML(request, shortRunData);
            Date chartDataDate = new Date();
            // chartDataDate is passed on to getChartUrl, which saves two more records at this time
            // plus 1 and plus 2 msec.
            String queryDataKey =  miiSpcChartService.saveChartData(chartData.xml, chartDataDate);

            //Get the parameters for the chart template stored in MII and override/add with ME parameters.
            Map<String, AttributeValue> miiChartTemplateParamMap  = getMIIChartTemplateParameters(chartTemplate);
            // A null map means the catalog returned an empty body or no parseable root, and this
            // is reported as an invalid template.
            if (miiChartTemplateParamMap == null) {
                throw new InvalidChartTemplateException(chartTemplate);
            }
            // Short run is decided only by whether any short-run row exists for the data
            // collection parameter, not by the chart definition; generateChartDataXML checks that
            // both agree.
            boolean isShortRun = !Utils.isEmpty(shortRunData);

            // Built after the chart XML so that chartData.size, the number of values written, is
            // available for the Lambda calculation.
            List<AttributeValue> meChartTemplateParams = getMEChartTemplateParameters(ctx, chartData.size, isShortRun);
            for (AttributeValue av: meChartTemplateParams) {
                miiChartTemplateParamMap.put(av.getAttribute(), av);
            }

            //remove empty value
            AttributeValue sampleSizeColumnAtt = miiChartTemplateParamMap.get("SampleSizeColumn");
            // A template may declare SampleSizeColumn with an empty value; the entry is dropped so
            // that the request carries no empty column name.
            if (null != sampleSizeColumnAtt && Utils.isEmpty(sampleSizeColumnAtt.getValue()))
                miiChartTemplateParamMap.remove("SampleSizeColumn");

            // For a chart type taken from the template, the template's ChartType
            // is passed on as UpperChartType.
            if (ChartType.FROM_TEMPLATE.equals(ctx.getChartType())) {
                setMiiChartType(miiChartTemplateParamMap);
            }

            // Set up parameters to call MII through HTTP
            RequestParameters requestParameters = getMIIHttpQueryParameters(request, queryDataKey, miiChartTemplateParamMap);

            //Get the transporter service
            HttpTransporterInterface transporter = (HttpTransporterInterface) ServiceLocator.getService("com.sap.me.integration", "HttpTransporterService");

            //Send the HTTP Message
            HttpTransporterResponse transporterResponse = transporter.sendMessage(requestParameters);

            SpcEngineChartData spcEngineChartData = new SpcEngineChartData();
            // May return null when the response is blank or has fewer than two rowsets and no
            // FatalError; the null list is stored unchanged.
            List<SpcEngineCalculatedData> calcDataList = getCalculatedDataList(
                transporterResponse,          
                ctx,
                miiChartTemplateParamMap,
                requestParameters
            );
           spcEngineChartData.setSpcCalculatedDataList(calcDataList);

            String queryTemplate = null;
            // MappedQueryTemplate is an optional template attribute; when present it is passed
            // into the chart URL parameters.
            AttributeValue queryTemplateAttrValue = miiChartTemplateParamMap.get("MappedQueryTemplate");
            if (queryTemplateAttrValue != null) {
                queryTemplate = queryTemplateAttrValue.getValue();
            }
            // Only the ME-derived parameters and the template name go into the chart URL; the
            // merged map is used for the calculation request alone.
            String chartUrl = getChartUrl(request,
                                          chartTemplate,
                                          meChartTemplateParams,
                                          queryTemplate,
                                          queryDataKey,
                                          chartDataDate,
                                          isShortRun
            );
            spcEngineChartData.setChartUrl(chartUrl);
            //map item codes sent to MII to ME item names
            spcEngineChartData.setItemCodeMappings(chartData.itemCodeMappings);

            // Both flags are true on every path that returns; failures leave this method by
            // exception instead.
            UpdateSpcChartResponse chartResponse = new UpdateSpcChartResponse();
            chartResponse.setSpcEngineChartData(spcEngineChartData);
            chartResponse.setDataCalculated(true);
            chartResponse.setDataFound(true);

            return chartResponse;  
            
        } catch (IOException ex) {
            throw new BusinessRuntimeException(ex);
        } catch (SAXException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }

    /**
     * Looks up short-run rows for the request's data collection parameter; an empty result makes
     * the chart a normal, non short-run chart.
     */
    private Data getShortRunData(UpdateSpcChartRequest request) {
        return varChartCtx.getShortRunData(new Data("DC_PARAMETER_BO", request.getSpcChartData().getDcParameterRef()));
    } 

    /**
     * Copies the template's ChartType into UpperChartType, which getMIIHttpQueryParameters reads
     * later; the template must define ChartType for this to work.
     */
    private void setMiiChartType(Map<String,AttributeValue> miiChartTemplateParamMap) {
        String chartType = miiChartTemplateParamMap.get("ChartType").getValue();
        miiChartTemplateParamMap.put("UpperChartType", new AttributeValue("UpperChartType", chartType));
    }

    /**
     * Maps the composite chart type to the name of the upper chart, e.g. VAR_XBARR gives XBAR and
     * VAR_INDV in short run gives INDIVIDUALS-SHORT-RUN. Only VAR_INDV and VAR_MOVRNG have
     * short-run variants. Types not listed, FROM_TEMPLATE among them, return null, and
     * getMEChartTemplateParameters then sends no UpperChartType.
     */
    protected String getUpperChartType(ChartType compositeChartType, boolean isShortRun) {
        if (compositeChartType == null)
            return null;
        if (compositeChartType.equals(ChartType.VAR_INDV))
            return isShortRun ? "INDIVIDUALS-SHORT-RUN" : "INDIVIDUALS";
        else
        if (compositeChartType.equals(ChartType.VAR_INDVMR))
            return "INDIVIDUALS";
        else
        if (compositeChartType.equals(ChartType.VAR_MEDIAN))
            return "MEDIAN";
        else
        if (compositeChartType.equals(ChartType.VAR_MOVAVG))
            return "EWMA";
        else
        if (compositeChartType.equals(ChartType.VAR_MOVRNG))
            return isShortRun ? "MR-SHORT-RUN" : "MR";
        else
        if (compositeChartType.equals(ChartType.VAR_PC))
            return "HISTOGRAM";
        else
        if (compositeChartType.equals(ChartType.VAR_XBARR))
            return "XBAR";
        else
        if (compositeChartType.equals(ChartType.VAR_XBARS))
            return "XBAR";
        
        return null;
    }
    /**
     * Counterpart for the lower chart: only VAR_INDVMR (MR), VAR_XBARR (RANGE) and VAR_XBARS
     * (SDEV) have one, and only MR and RANGE switch to a short-run variant. Every other type
     * returns null, which means a single chart.
     */
    protected String getLowerChartType(ChartType compositeChartType, boolean isShortRun) {
        if (compositeChartType == null)
            return null;
        if (compositeChartType.equals(ChartType.VAR_INDV))
            return null;
        else
        if (compositeChartType.equals(ChartType.VAR_INDVMR))
            return isShortRun ? "MR-SHORT-RUN" : "MR";
        else
        if (compositeChartType.equals(ChartType.VAR_MEDIAN))
            return null;
        else
        if (compositeChartType.equals(ChartType.VAR_MOVAVG))
            return null;
        else
        if (compositeChartType.equals(ChartType.VAR_MOVRNG))
            return null;
        else
        if (compositeChartType.equals(ChartType.VAR_PC))
            return null;
        else
        if (compositeChartType.equals(ChartType.VAR_XBARR))
            return isShortRun ? "RANGE-SHORT-RUN" : "RANGE";
        else
        if (compositeChartType.equals(ChartType.VAR_XBARS))
            return "SDEV";
        
        return null;
    }

    /**
     * Builds the calculation request for the MII_HTTP destination: fixed entries for content type,
     * transform, query template, optional row count and the data URL, followed by every entry of
     * the merged template map.
     */
    protected RequestParameters getMIIHttpQueryParameters(
                                    UpdateSpcChartRequest request,
                                    String queryDataKey,
                                    Map<String, AttributeValue> miiChartTemplateParamMap) {

        RequestParameters requestParameters = new RequestParameters(MII_NETWEAVER_DEST);
        List<AttributeValue> params = new ArrayList<AttributeValue>();
        params.add(new AttributeValue("Content-Type", "text/xml"));
        params.add(new AttributeValue("CalculationTransform",
                   "java://com.sap.xmii.Illuminator.spc.SPCTransformer"));
        params.add(new AttributeValue("QueryTemplate",
                                       MII_QUERY_TEMPLATE));

        //Since we have more than one row per SFC if not using Average & Range.
        //We have to add an additional parameter to indicate that we have multiple rows (based on max plot points)
        //per SFC and no averaging must be done
        Integer maxDataRowCnt = computeMaxDataRowCount(request.getSpcChartData());  
        // RowCount is sent only when the context has max plot points; computeMaxDataRowCount shows
        // how it is derived.
        if (maxDataRowCnt != null) {
            params.add(new AttributeValue("RowCount", maxDataRowCnt.toString()));
        }

        StringBuffer urlBuf = new StringBuffer(request.getContextUrl() + ME_QUERY_URL_PATH);
        urlBuf.append("?").append("queryDataKey=").append(queryDataKey);  
        params.add(new AttributeValue("URL", urlBuf.toString()));

        requestParameters.setParams(params);

        // Appended after the fixed entries, so a template attribute with the same name as a fixed
        // one, such as URL, becomes a second entry in the list rather than replacing it.
        requestParameters.getParams().addAll(miiChartTemplateParamMap.values());

        // Needs UpperChartType in the map, put there either from getUpperChartType or by
        // setMiiChartType. Example: VAR_MEDIAN has no lower type and its upper type is MEDIAN, so
        // RANGE is added here; VAR_INDV gives INDIVIDUALS and stays a single chart.
        if (miiChartTemplateParamMap.get("LowerChartType") == null) {
            String upperChartType = miiChartTemplateParamMap.get("UpperChartType").getValue();
            if (upperChartType.equals("XBAR") || upperChartType.equals("EWMA") || upperChartType.equals("MEDIAN")) {
                // Do not omit range chart in AverageChart case.
                requestParameters.getParams().add(new AttributeValue("LowerChartType", "RANGE"));
            }
        }
        return requestParameters;
    }

    /**
     * Translates the ME chart context into MII template attribute names. In the chart URL every
     * entry is written in list order; in updateSpcChart the entries are put into a map keyed by
     * name, so when a name repeats, such as UpperUseScaling, the last one wins.
     */
    protected List<AttributeValue> getMEChartTemplateParameters(SpcChartContextData ctx, int chartDataSize, boolean isShortRun) {
        List<AttributeValue> meParams = new ArrayList<AttributeValue>();

        ChartType compositeChartType = ctx.getChartType();

        meParams.add(new AttributeValue("ChartName", ctx.getSpcChart()));

        // For FROM_TEMPLATE no chart type or title is emitted here, which leaves the template's
        // own values in place.
        if (!ChartType.FROM_TEMPLATE.equals(compositeChartType)) {
            // ChartType overrides
            String upperChartType = getUpperChartType(compositeChartType, isShortRun);
            String lowerChartType = getLowerChartType(compositeChartType, isShortRun);
            
            // ChartType joins the upper and lower names with '-', e.g. XBAR-RANGE for VAR_XBARR or
            // INDIVIDUALS-MR for VAR_INDVMR; when both are null it is sent as an empty string.
            String chartType = "";
            if (!Utils.isBlank(upperChartType)) {
                chartType += upperChartType;
                meParams.add(new AttributeValue("UpperChartType", upperChartType));
            }
            
            if (!Utils.isBlank(lowerChartType)) {
                chartType += "-" + lowerChartType;
                meParams.add(new AttributeValue("LowerChartType", lowerChartType));
            }                
            
            meParams.add(new AttributeValue("ChartType", chartType));

            if (ctx.getChartTitle3() != null) {
                meParams.add(new AttributeValue("Title", ctx.getChartTitle3()));
            }
        }

        // A zero sample size is sent as 1, the same substitution generateChartDataXML makes for
        // the stored subgroup size.
        if (ctx.getSampleSize() != null && !Utils.isBlank(ctx.getSampleSize().toString())) {
            BigDecimal sampleSize = ctx.getSampleSize();
            if (sampleSize.equals(BigDecimal.ZERO)) {
                sampleSize = BigDecimal.ONE;
            }

            meParams.add(new AttributeValue("SubgroupSize", sampleSize.toString()));

            // For the moving-average chart, Lambda is 1 divided by the whole number of subgroups:
            // 50 values with sample size 5 give 10 subgroups and Lambda 0.1. Fewer values than one
            // subgroup, such as 3 with size 5, truncate to 0, and then no Lambda is sent.
            if (ctx.getChartType().equals(ChartType.VAR_MOVAVG)) {
                long numSubgroups = (long)(chartDataSize / sampleSize.doubleValue());
                double numSubgroupsDouble = (double)numSubgroups;
                if (numSubgroupsDouble != 0.0) {
                    double lambda = 1.0 / numSubgroupsDouble;
                    meParams.add(new AttributeValue("Lambda", String.valueOf(lambda)));
                }
            }
        }

        meParams.add(new AttributeValue("IDColumns", QUERY_ID_COLUMN));
        meParams.add(new AttributeValue("TimestampColumn", QUERY_DATATIME_COLUMN));
        
        //attributes for attribute columns in Query
        String attrCols = "";
        String xAxisLabelAttr = "";
        // Short run adds the material and target columns as attributes. Example: short run with a
        // non-SEQ tick label gives MATERIAL,TARGET,XAXIS_ID, while a plain chart with SEQ gives an
        // empty list.
        if (isShortRun) {
            attrCols = QUERY_ITEM_COLUMN;
            attrCols += "," + QUERY_TARGET_COLUMN;
            meParams.add(new AttributeValue("ShowAdditionalXAxis", "true"));
        }
        
        // Only a tick label other than SEQ names XAXIS_ID as an attribute column and as the source
        // of the x-axis labels.
        if ((ctx.getXTickLabel() != null) && !ctx.getXTickLabel().equals(XTickLabel.SEQ)) {
            if (attrCols.length() > 0) {
                attrCols += ",";
            }            
            attrCols += QUERY_XAXIS_COLUMN;
            xAxisLabelAttr = QUERY_XAXIS_COLUMN;
        }
        
        // Both are always sent, even when empty, so any template value for these attributes is
        // overridden.
        meParams.add(new AttributeValue("AttributeColumns", attrCols));
        meParams.add(new AttributeValue("XAxisLabelAttribute", xAxisLabelAttr));        
        meParams.add(new AttributeValue("ValueColumns", QUERY_VALUE_COLUMN));  //only one value column is sent
        
        //Other attributes
        populateAlarmParameters(ctx, meParams);
        meParams.add(new AttributeValue("ShowNormDistCurveForHistogram", "true"));
        
        //need English number format (overrides LocalFormat)
        if (ctx.getChartType().equals(ChartType.VAR_PC)) {
            meParams.add(new AttributeValue("UseLocaleFormat", "false"));
            meParams.add(new AttributeValue("XAxisNumberFormat", "0.000000"));
        }

        meParams.add(new AttributeValue("EnableComments", "true")); //comments dialog used within ME
        meParams.add(new AttributeValue("EnableItemSelection", "1")); //comments dialog used within ME
        meParams.add(new AttributeValue("ShowCommentFlag", "true")); //show comment icon on chart
        meParams.add(new AttributeValue("ShowComments", "true")); //show comment popups on comments
        meParams.add(new AttributeValue("EnablePointSuppression", "true"));  //show suppression popup
        
        // Chart detail selection: with two entries, the upper chart uses entry 0 only when its
        // type is P and entry 1 otherwise, and the lower block below picks the other one. So [P,
        // S] gives upper 0 and lower 1, and [S, P] gives upper 1 and lower 0. A single entry feeds
        // only the upper chart.
        List<SpcChartDetail> detailList = ctx.getSpcChartDetailList();
        if (detailList != null && detailList.size() > 0 && detailList.get(0) != null) {
            //enable displaying of rule numbers for upperchart
            meParams.add(new AttributeValue("DisplayUpperWECORuleNumbers", "true"));  
            SpcChartDetail detail = detailList.get(0);
            if (detailList.size() > 1 && !detail.getChartDetailType().equalsIgnoreCase("P")) {
                //Find the upper chart detail 
                detail = detailList.get(1);
            }
            // Spec limit parameters are sent unless the usage is T; a missing limit is sent as '-'
            // rather than left out.
            if (!SpecLimitUsage.T.equals(detail.getSpecLimitUsage())) {
                //Upper chart usage
                if (detail.isDisplaySpecLimits()) {
                    meParams.add(new AttributeValue("UpperShowSpecificationLimits", "true"));
                } else {
                    meParams.add(new AttributeValue("UpperShowSpecificationLimits", "false"));
                }
                if (detail.getUpperSpecLimit() != null) {
                    meParams.add(new AttributeValue("USL", detail.getUpperSpecLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("USL", "-"));
                }
                if (detail.getSpecTarget() != null) {
                    meParams.add(new AttributeValue("Target", detail.getSpecTarget().toString()));
                } else {
                    meParams.add(new AttributeValue("Target", "-"));
                }
                if (detail.getLowerSpecLimit() != null) {
                    meParams.add(new AttributeValue("LSL", detail.getLowerSpecLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("LSL", "-"));                    
                }
            }
            
            //Upper control limits
            if (detail.getControlLimitUsage() != null && !ControlLimitUsage.T.equals(detail.getControlLimitUsage())) {
                if (!detail.getControlLimitUsage().equals(ControlLimitUsage.N)) {
                    meParams.add(new AttributeValue("UpperShowControlLimits", "true"));
                } else {
                    meParams.add(new AttributeValue("UpperShowControlLimits", "false"));
                }
                if (detail.getControlLimitUsage().equals(ControlLimitUsage.C)) {
                    meParams.add(new AttributeValue("UpperCalculateControlLimits", "true")); //we want to display control limit values
                } else {
                    meParams.add(new AttributeValue("UpperCalculateControlLimits", "false"));
                }
            }
            
            // The limit values are also sent when the usage is null, because null is not equal to
            // T. Missing values become '-', and the sigma coefficient is sent only when present.
            if (!ControlLimitUsage.T.equals(detail.getControlLimitUsage())) {
                if (detail.getUpperControlLimit() != null) {
                    meParams.add(new AttributeValue("UpperUCL", detail.getUpperControlLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("UpperUCL", "-"));                
                }
                if (detail.getCenterLine() != null) {
                    meParams.add(new AttributeValue("UpperCL", detail.getCenterLine().toString()));
                } else {
                    meParams.add(new AttributeValue("UpperCL", "-"));
                }
                if (detail.getLowerControlLimit() != null) {
                    meParams.add(new AttributeValue("UpperLCL", detail.getLowerControlLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("UpperLCL", "-"));
                }
                if (detail.getSigmaCoefficient() != null) {
                    meParams.add(new AttributeValue("UpperSigmaCoefficient", detail.getSigmaCoefficient().toString()));
                }
            }
            
            if (detail.getXAxisLabel() != null) {
                meParams.add(new AttributeValue("XAxisLabelForUpperChart", detail.getXAxisLabel()));                    
            }
            if (detail.getYAxisLabel() != null) {
                meParams.add(new AttributeValue("YAxisLabelForUpperChart", detail.getYAxisLabel()));
            }
            // Either bound sends UpperUseScaling=true; with both bounds set it appears twice with
            // the same value.
            if (detail.getYAxisMin() != null) {
                meParams.add(new AttributeValue("UpperMinRange", detail.getYAxisMin().toString()));
                meParams.add(new AttributeValue("UpperUseScaling", "true"));  //Upper min range only used if use scaling == true
            }
            if (detail.getYAxisMax() != null) {
                meParams.add(new AttributeValue("UpperMaxRange", detail.getYAxisMax().toString()));
                meParams.add(new AttributeValue("UpperUseScaling", "true")); //Upper max range only used if use scaling == true
            }            
        }
        
        // Mirrors the upper-chart block with Lower-prefixed names and runs only when a second
        // detail exists.
        if (detailList != null && detailList.size() > 1 && detailList.get(1) != null) {
            //Lower Chart Details
            //enable displaying of rule numbers for lowerchart
            meParams.add(new AttributeValue("DisplayLowerWECORuleNumbers", "true"));  
            
            //Find the lower chart detail 
            SpcChartDetail detail = detailList.get(1);
            
            // When entry 1 is the P detail, entry 0 describes the lower chart.
            if (detail.getChartDetailType().equalsIgnoreCase("P")) {
                detail = detailList.get(0); 
            }

            //Lower chart usage
            if (!SpecLimitUsage.T.equals(detail.getSpecLimitUsage())) {
                if (detail.isDisplaySpecLimits()) {
                    meParams.add(new AttributeValue("LowerShowSpecificationLimits", "true"));
                } else {
                    meParams.add(new AttributeValue("LowerShowSpecificationLimits", "false"));
                }
                if (detail.getUpperSpecLimit() != null) {
                    meParams.add(new AttributeValue("LowerUSL", detail.getUpperSpecLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("LowerUSL", "-"));
                }
                if (detail.getSpecTarget() != null) {
                    meParams.add(new AttributeValue("LowerTarget", detail.getSpecTarget().toString()));
                } else {
                    meParams.add(new AttributeValue("LowerTarget", "-"));
                }
                if (detail.getLowerSpecLimit() != null) {
                    meParams.add(new AttributeValue("LowerLSL", detail.getLowerSpecLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("LowerLSL", "-"));
                }
            }
            
            //Lower control limits
            if (detail.getControlLimitUsage() != null && !ControlLimitUsage.T.equals(detail.getControlLimitUsage())) {
                if (!detail.getControlLimitUsage().equals(ControlLimitUsage.N)) {
                    meParams.add(new AttributeValue("LowerShowControlLimits", "true"));
                } else {
                    meParams.add(new AttributeValue("LowerShowControlLimits", "false"));
                }
                if (detail.getControlLimitUsage().equals(ControlLimitUsage.C)) {
                    meParams.add(new AttributeValue("LowerCalculateControlLimits", "true")); //we want to display control limit values
                } else {
                    meParams.add(new AttributeValue("LowerCalculateControlLimits", "false"));
                }
            }
            
            if (!ControlLimitUsage.T.equals(detail.getControlLimitUsage())) {
                if (detail.getUpperControlLimit() != null) {
                    meParams.add(new AttributeValue("LowerUCL", detail.getUpperControlLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("LowerUCL", "-"));
                }
                if (detail.getCenterLine() != null) {
                    meParams.add(new AttributeValue("LowerCL", detail.getCenterLine().toString()));
                } else {
                    meParams.add(new AttributeValue("LowerCL", "-"));
                }
                if (detail.getLowerControlLimit() != null) {
                    meParams.add(new AttributeValue("LowerLCL", detail.getLowerControlLimit().toString()));
                } else {
                    meParams.add(new AttributeValue("LowerLCL", "-"));
                }
                if (detail.getSigmaCoefficient() != null) {
                    meParams.add(new AttributeValue("LowerSigmaCoefficient", detail.getSigmaCoefficient().toString()));
                }
            }
            
            
            if (detail.getXAxisLabel() != null) {
                meParams.add(new AttributeValue("XAxisLabelForLowerChart", detail.getXAxisLabel()));
            }
            
            if (detail.getYAxisLabel() != null) {
                meParams.add(new AttributeValue("YAxisLabelForLowerChart", detail.getYAxisLabel()));
            }            

            if (detail.getYAxisMin() != null) {
                meParams.add(new AttributeValue("LowerMinRange", detail.getYAxisMin().toString()));
                meParams.add(new AttributeValue("LowerUseScaling", "true"));
            }
            
            if (detail.getYAxisMax() != null) {
                meParams.add(new AttributeValue("LowerMaxRange", detail.getYAxisMax().toString()));
                meParams.add(new AttributeValue("LowerUseScaling", "true"));
            }   
        }
        
        return meParams;
    }
    
    /**
     * Loads a template object from the MII catalog destination and returns the attributes of its
     * root element as a name-to-AttributeValue map. Returns null when the body is blank or no root
     * is parsed, and throws InvalidChartTemplateException when the root is not i5SPCChart.
     * Attribute names keep the case they have in the template, so later lookups such as ChartType,
     * LowerChartType and SampleSizeColumn must match it exactly.
     */
    protected Map<String,AttributeValue> getMIIChartTemplateParameters(String chartTemplate)
        throws BusinessException, IOException, SAXException {
        long start = System.currentTimeMillis();
        //Get the parameters from MII for the chartTemplate
        RequestParameters requestParameters = new RequestParameters(MII_CATALOG_NETWEAVER_DEST);
        List<AttributeValue> params = new ArrayList<AttributeValue>();
        params.add(new AttributeValue("Mode", "Load"));
        params.add(new AttributeValue("Class", "Template"));  // MII Repository Template
        params.add(new AttributeValue("Content-Type", "text/xml"));
        params.add(new AttributeValue("ObjectName", chartTemplate));

        requestParameters.setParams(params);
        
        //Get the transporter service
        HttpTransporterInterface transporter = (HttpTransporterInterface) ServiceLocator.getService("com.sap.me.integration", "HttpTransporterService");

        //Send the HTTP Message
        HttpTransporterResponse transporterResponse = transporter.sendMessage(requestParameters);

        String responseXML = transporterResponse.getResponse();
        Utils.debugMsg("getMIIChartTemplateParameters(): " + chartTemplate + "=" + chartTemplate + ", responseXML=" + responseXML);

        if (Utils.isBlank(responseXML)) {
            return null;
        }

        Node rootNode = null;
        // A body that fails to parse is treated as an error page. The text between <PRE> and
        // </PRE> after 'Details:' becomes the message if it contains no '<'; otherwise the text
        // after 'Error: ' up to the next '<' is used. If neither is found, the original
        // SAXException is rethrown.
        try {
            rootNode = DOMHelper.parseMessage(responseXML);
        } catch (SAXException ex) {
            //parse the exception message when there is a problem calling MII
            int pos = responseXML.indexOf("Details:");
            if (pos >= 0) {
                pos = responseXML.indexOf("<PRE>", pos);
                if (pos >= 0) {
                    int endPos = responseXML.indexOf("</PRE>", pos);
                    if (endPos >= 0) {
                        String message = responseXML.substring(pos + "<PRE>".length(), endPos);
                        //avoid embedded service address <A...>
                        if (!message.contains("<")) {
                            throw new SPCServerException("MII", message);
                        }
                    }
                }
            }
            pos = responseXML.indexOf("Error: ");
            if (pos >= 0) {
                int endPos = responseXML.indexOf("<", pos);
                if (endPos >= 0) {
                    String message = responseXML.substring(pos + "Error: ".length(), endPos);
                    throw new SPCServerException("MII", message);
                }
            }
            throw ex; //couldn't find error message
        }
        if (rootNode == null) {
            return null;
        }
        if (!rootNode.getNodeName().equalsIgnoreCase("i5SPCChart")) {
            throw new InvalidChartTemplateException(chartTemplate);
        }

        NamedNodeMap map = rootNode.getAttributes();
        Map<String, AttributeValue> paramMap = new HashMap<String,AttributeValue>();
        if (map != null) {
            for (int i = 0; i < map.getLength(); i++) {
                Node curNode = map.item(i);
                // Only attribute nodes are copied, and a null value is stored as an empty string
                // so callers can use getValue without a null check.
                if (curNode.getNodeType() == Node.ATTRIBUTE_NODE) {
                    String key = curNode.getNodeName();
                    String value = curNode.getNodeValue();
                    if (value == null) value = "";  //replace null value
                    paramMap.put(key, new AttributeValue(key, value));
                }
            }
        }
        if (Utils.isTraceEnabled(Utils.TIMING)) {
            Utils.traceMsg("MiiSpcChartService.getMIIChartTemplateParameters() Time(ms): " + (System.currentTimeMillis() - start), Utils.TIMING);            
        }
        return paramMap;
    }
    
    //MII-specific
    protected void populateAlarmParameters(SpcChartContextData ctx, List<AttributeValue> params) {
        // Delegates the alarm and rule-set parameters to MiiSpcChartAlarmParamHelper, which
        // appends them to the same list; the method is protected, so a subclass can replace it.
        MiiSpcChartAlarmParamHelper.populateAlarmParameters(ctx, params);
    }
    
    //Method gets DCPlotPoints and Totalsubgroups associated with the criteria.
    protected List<SpcEngineCalculatedData> getCalculatedDataList(
        HttpTransporterResponse transporterResponse,          
        SpcChartContextData ctx,
        Map<String,AttributeValue> miiChartTemplateParamMap,  //MII-specific
        RequestParameters requestParameters
    ) throws IOException, SAXException, SPCServerException {
        // Reads the calculation response. Rowset 0 holds NAME/VALUE statistics rows, of which only
        // TOTALSUBGROUPS is used; rowsets 1 and 2 hold the upper chart's values and rule rows, and
        // rowsets 4 and 5 hold the same for the lower chart. Returns null for a blank body, no
        // root, no statistics rows, or fewer than two rowsets without FatalError. With a
        // FatalError node, its text is thrown as SPCServerException together with the destination.
        String responseXML = transporterResponse.getResponse();

        if (Utils.isBlank(responseXML)) {
            return null;
        }

        Node rootNode = DOMHelper.parseMessage(responseXML);

        if (rootNode == null) {
            return null;
        }

        List<Node> rowsetNodeList = new ArrayList<Node>(DOMHelper.getAllChildNodesByName(rootNode, "Rowset"));

        if (rowsetNodeList.size() < 2) {
            //  Try to get error node from xmii response.
            List<Node> errorNodeList = DOMHelper.getAllChildNodesByName(rootNode, "FatalError");
            if (Utils.isEmpty(errorNodeList)) {
                return null; // Missing error tag - maybe a network error.
            } else {
                Node errorNode = errorNodeList.get(0);
                String message = "Destination: " + requestParameters.getDestination()
                                 + ". Error Message: " + errorNode.getTextContent();
                throw new SPCServerException("MII", message);
            }
        }

        //getting the total subgroups
        Node statsRowsetNode = rowsetNodeList.get(0);
        List<Node> statsRowNodeList = DOMHelper.getAllChildNodesByName(statsRowsetNode,"Row");

        if (statsRowNodeList == null || statsRowNodeList.size() == 0) {
            return null;
        }

        int totalSubGroups = 0;
        // If TOTALSUBGROUPS is absent the count stays 0, and if it appears more than once the last
        // value wins; a non-numeric value throws NumberFormatException.
        for (Node statsRowNode : statsRowNodeList) {
            Node node = DOMHelper.getChildNodeByName(statsRowNode, "NAME");
            String name = node.getTextContent();

            node = DOMHelper.getChildNodeByName(statsRowNode, "VALUE");
            String value = node.getTextContent();

            if (name.equalsIgnoreCase("TOTALSUBGROUPS")) {
                totalSubGroups =  Integer.parseInt(value);
            }
        }

        List<SpcEngineCalculatedData> calcDataList = new ArrayList<SpcEngineCalculatedData>();

        //Get upper chart (row 2)
        SpcEngineCalculatedData calcData = getCalculatedData(transporterResponse, ctx, rowsetNodeList, 1, totalSubGroups, miiChartTemplateParamMap);
        // A missing upper chart does not stop the lower one from being read, so the list holds 0,
        // 1 or 2 entries, and a lone lower chart then sits at index 0.
        if (calcData != null) {
            calcDataList.add(calcData);
        }
        
        //Get lower chart if available (row 5)
        calcData = getCalculatedData(transporterResponse, ctx, rowsetNodeList, 4, totalSubGroups, miiChartTemplateParamMap);
        if (calcData != null) {
            calcDataList.add(calcData);
        }

        return calcDataList;
    }
    
    /**
     * Builds one chart's point list from the values rowset at valuesRowsetIndex and attaches
     * alarms from the rowset right after it. Returns null when that rowset is missing or has no
     * rows. transporterResponse is not read here.
     */
    protected SpcEngineCalculatedData getCalculatedData(
        HttpTransporterResponse transporterResponse, 
        SpcChartContextData ctx,
        List<Node> rowsetNodeList,
        int valuesRowsetIndex,
        int totalSubGroups,
        Map<String, AttributeValue> miiChartTemplateParamMap
       
    ) throws IOException, SAXException {
        if (rowsetNodeList == null || rowsetNodeList.size() <= valuesRowsetIndex) {
            return null;
        }
        Node valuesRowsetNode = rowsetNodeList.get(valuesRowsetIndex);
        List<Node> valueRowNodeList = DOMHelper.getAllChildNodesByName(valuesRowsetNode, "Row");
        if (valueRowNodeList == null || valueRowNodeList.size() == 0) {
            return null;
        }

        //WECO rule message when any point fails (e.g. values < LCL)
        Map<Integer,List<SpcEngineAlarm>> pointToAlarmListMap = null;
        
        // Rule rows are grouped by POSITION: consecutive rows with the same position share one
        // alarm list, so positions 3, 3, 7 give two lists. A position that comes back after a
        // different one gets a new list, which replaces the earlier map entry.
        if (rowsetNodeList.size() > (valuesRowsetIndex + 1)) {
            Node rulesRowsetNode = rowsetNodeList.get(valuesRowsetIndex + 1);
            List<Node> ruleRowNodeList = DOMHelper.getAllChildNodesByName(rulesRowsetNode, "Row");
            Integer previousPosition = null;
            List<SpcEngineAlarm> alarmList = null;
            pointToAlarmListMap = new HashMap<Integer,List<SpcEngineAlarm>>();
            
            for (Node ruleRowNode : ruleRowNodeList) {
                Node node = DOMHelper.getChildNodeByName(ruleRowNode, "POSITION");
                String text = node.getTextContent();
                int position = Integer.parseInt(text);

                if (previousPosition == null || !previousPosition.equals(position)) {
                    previousPosition = position;
                    alarmList = new ArrayList<SpcEngineAlarm>();
                    pointToAlarmListMap.put(position, alarmList);
                }
                node = DOMHelper.getChildNodeByName(ruleRowNode, "DESCRIPTION");
                String description = node.getTextContent();
                
                node = DOMHelper.getChildNodeByName(ruleRowNode, "RULENAME");
                String name = node.getTextContent();
                
                convertWecoAlarm(ctx, name, description, alarmList, miiChartTemplateParamMap, valuesRowsetIndex);
            }        
        }
        // Every point is tagged with the first item of the context's item list, or null when there
        // is none, and with the chart-wide total subgroup count rather than a per-point value.
        String itemRef = null;
        List<String> itemList = ctx.getItemList();
        if (itemList != null && itemList.size() > 0) {
            itemRef = itemList.get(0);
        }
        
        List<SpcEngineChartPoint> pointList = new ArrayList<SpcEngineChartPoint>();
        for (Node valueRowNode : valueRowNodeList) {
            SpcEngineChartPoint point = new SpcEngineChartPoint();
            pointList.add(point);

            point.setItemRef(itemRef);
            point.setSubGroup(BigDecimal.valueOf(totalSubGroups));

            //  Most of the parameters are contained within the Values tag. 
            Node node = DOMHelper.getChildNodeByName(valueRowNode, "VALUE");
            String text = node.getTextContent();
            // VALUE is set only when it parses as a BigDecimal, while each limit field below skips
            // only blank text and 'NA'.
            if (null != text && isNumber(text))
                point.setPlotPoint(new BigDecimal(text));

            node = DOMHelper.getChildNodeByName(valueRowNode, "LCL");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setLowerControlLimit(new BigDecimal(text));
            }

            node = DOMHelper.getChildNodeByName(valueRowNode, "CL");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setCenterControlLimit(new BigDecimal(text));
            }

            node = DOMHelper.getChildNodeByName(valueRowNode, "UCL");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setUpperControlLimit(new BigDecimal(text));
            }

            node = DOMHelper.getChildNodeByName(valueRowNode, "LSL");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setLowerSpecLimit(new BigDecimal(text));
            }

            node = DOMHelper.getChildNodeByName(valueRowNode, "TARGET");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setTarget(new BigDecimal(text));
            }

            node = DOMHelper.getChildNodeByName(valueRowNode, "USL");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setUpperSpecLimit(new BigDecimal(text));
            }
            
            //Get the position of the value
            node = DOMHelper.getChildNodeByName(valueRowNode, "POSITION");
            text = node.getTextContent();
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("NA")) {
                point.setPosition(new BigDecimal(text));
            }

            node = DOMHelper.getChildNodeByName(valueRowNode, "SUPPRESSED");
            text = node.getTextContent();
            // Blank text or 'N' marks the point as a valid subgroup; any other text, such as 'Y',
            // marks it as suppressed.
            if (!Utils.isBlank(text) && !text.equalsIgnoreCase("N")) {
                point.setValidSubGroup(false);
            } else {
                point.setValidSubGroup(true);
            }

            // When rule data exists, points without a rule row get a null alarm list; when no
            // rules rowset exists, the alarm list is not set at all.
            if (pointToAlarmListMap != null) {
                node = DOMHelper.getChildNodeByName(valueRowNode, "POSITION");
                text = node.getTextContent();
                int position = Integer.parseInt(text);

                List<SpcEngineAlarm> alarmList = pointToAlarmListMap.get(position);
                point.setSpcAlarmList(alarmList);
            }
        }
        
        SpcEngineCalculatedData calcData = new SpcEngineCalculatedData();
        calcData.setChartPointList(pointList);
        
        return calcData;
    }

     //WECO rule message when any point fails (e.g. values < LCL)
    protected void convertWecoAlarm(
        SpcChartContextData ctx, 
        String wecoRuleName, 
        String wecoDescription,
        List<SpcEngineAlarm> returnAlarmList,
        Map<String,AttributeValue> miiChartTemplateParamMap,  //MII-specific
        int valuesRowsetIndex
    ) {
        // Turns one rule-violation row into an SpcEngineAlarm appended to returnAlarmList. The
        // upper chart's rule set decides the branch for both charts: with FROM_TEMPLATE the name
        // comes from the template abbreviations through getAlarmName, otherwise the helper picks
        // the rule set that holds this rule and its alarm letter. A null name drops the alarm
        // without notice.
        RuleSetFile ruleSet = null;
        String alarmName = null;
        ruleSet = MiiSpcChartAlarmParamHelper.getUpperChartRuleSet(ctx);
        if (RuleSetFile.FROM_TEMPLATE.equals(ruleSet)) {
            alarmName = getAlarmName(wecoRuleName, miiChartTemplateParamMap, valuesRowsetIndex);
        } else {
            ruleSet = MiiSpcChartAlarmParamHelper.getRuleSetForWecoRule(ctx, wecoRuleName);
            alarmName = MiiSpcChartAlarmParamHelper.getAlarmLetterForWecoRule(ruleSet, wecoRuleName);
        }
        
        if (alarmName == null) {
            return;
        }
        SpcEngineAlarm alarm = new SpcEngineAlarm();
        alarm.setDescription(wecoDescription);
        alarm.setName(alarmName);
        alarm.setRuleSetFile(ruleSet);
        returnAlarmList.add(alarm);
    }
    
    //MII-specific
    protected String getAlarmName(String wecoRuleName, // e.g. #1 Beyond Control Limits
            Map<String,
            AttributeValue> miiChartTemplateParamMap,
            int valuesRowsetIndex) {
        
        // Looks up the template attribute built from the chart prefix and the rule number, e.g.
        // UpperAlarmTextAbbreviation.2. A non-empty value is cut to its first five characters, so
        // 'BEYOND' becomes 'BEYON'. Without it the bare rule number is used, and 'Dummy' when no
        // number can be extracted.
        String alarmName = null;
        AttributeValue attr = miiChartTemplateParamMap.get(getAlarmName(wecoRuleName, valuesRowsetIndex));
        if (null != attr && !"".equals(attr.getValue())) {
            if (attr.getValue().length() > 5) {
                alarmName = attr.getValue().substring(0, 5);
            } else {
                alarmName = attr.getValue();
            }
        } else {
            String wecoNumber = getWECONumber(wecoRuleName);
            if (null == wecoNumber) {
                alarmName = ALARM_NAME_DUMMY;
            } else {
                alarmName = wecoNumber;
            }
        }
        return alarmName;
    }
    
    //MII-specific
    //Extract the WECO Number from the rule name for the alarm.
    protected String getWECONumber(String wecoRuleName) {
        
        // Returns the text after the first '#' when that '#' is at index 1 or later, so 'Rule #2'
        // gives '2'; otherwise only the specification-limits text is recognized, as 9, and
        // anything else gives null.
        if (null == wecoRuleName)
            return null;
        
        int pos = wecoRuleName.indexOf('#');
        if (pos > 0) {
            return wecoRuleName.substring(pos + 1);
        }
        
        //for WECO_9, the only text.
        if (WECO_NUMBER_9_DESC.equals(wecoRuleName)) {
            return WECO_NUMBER_9;
        }
        return null;
    }
    
    //MII-specific
    protected String getAlarmName(String wecoRuleName, int valuesRowsetIndex) {
        
        // Builds the template attribute key: indexes below 4 (the upper values rowset is at 1)
        // take the upper prefix and index 4 takes the lower one. Without a rule number, the raw
        // rule name is returned with no prefix at all.
        String abbrevName = null;
        if (valuesRowsetIndex < 4) {
            abbrevName = MII_UPPERCHART_TEXT_PREFIX;
        } else {
            abbrevName = MII_LOWERCHART_TEXT_PREFIX;
        }
        
        // Fall back to the rule name if no WECO rule number can be found.
        String ruleNumber = getWECONumber(wecoRuleName);
        if (null != ruleNumber) {
            abbrevName += ruleNumber;
        } else {
            abbrevName = wecoRuleName;
        }
        return abbrevName;
    }
    
    /**
     * True when the text parses as a BigDecimal; BigDecimal.toString never returns an empty
     * string, so only the parse decides the result. 'NA' or blank text gives false.
     */
    protected boolean isNumber(String number) {
        try {
            BigDecimal bd =  new BigDecimal(number);
            return !"".equals(bd.toString());
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Builds the browser URL for the MII chart page. All parameters are joined as name=value&
     * pairs and saved as a temp record, and only that record's key goes into the URL. The request
     * is also serialized and saved, so getChartDataForMII can regenerate the chart XML later.
     */
    protected String getChartUrl(UpdateSpcChartRequest request,
                                 String chartTemplate,
                                 List<AttributeValue> meChartTemplateParams,
                                 String queryTemplate,
                                 String queryDataKey,
                                 Date chartDataDate,
                                 boolean isShortRun) throws BusinessException, IOException {
        
        StringBuffer paramBuf = new StringBuffer();
        paramBuf.append("chartTemplate=").append(chartTemplate).append("&");

        SpcChartContextData ctx = request.getSpcChartData();

        // Chart height: 600px for at most one chart detail, 700px for two, and 850px for two in
        // short run.
        if (ctx.getSpcChartDetailList().size() <= 1) {
            paramBuf.append("chartHeight=").append("600px").append("&"); //Single chart
        }
        else {
            if (isShortRun) {
                paramBuf.append("chartHeight").append("=850px").append("&"); //Dual chart
            } else {
                paramBuf.append("chartHeight").append("=700px").append("&"); //Dual chart
            }
        }

        //URL Parameters
        Integer maxDataRowCnt = computeMaxDataRowCount(ctx);
        // The same row count as in the calculation request, passed to the chart page as rowCount.
        if (maxDataRowCnt != null) {
            paramBuf.append("rowCount=").append(maxDataRowCnt).append("&");  
        }
        
        for (AttributeValue av: meChartTemplateParams) {
            paramBuf.append(av.getAttribute()).append("=").append(av.getValue()).append("&");
        }
        if (!Utils.isBlank(queryTemplate)) {
            paramBuf.append("queryTemplate=").append(queryTemplate).append("&");
        }
        // No '&' follows the query key, so the text reads queryDataKey=<key>refreshDataKey=<key2>;
        // getChartDataForMII splits this combined value at 'refreshDataKey='.
        paramBuf.append("queryDataKey=").append(queryDataKey); //will append refreshDatakey
        
        MiiSpcChartServiceInterface miiSpcChartService = (MiiSpcChartServiceInterface)ServiceLocator.getService("MiiSpcChartService");
        String refreshDataKey = miiSpcChartService.saveChartData(toSerializedString(request), new Date(chartDataDate.getTime() + 1)); //offset by 1 msec to keep the saved records distinct
        paramBuf.append("refreshDataKey=").append(refreshDataKey);
        
        String baseQueryUrl = request.getContextUrl() + ME_QUERY_URL_PATH;
        paramBuf.append("&queryUrl=").append(baseQueryUrl);
        
        String paramDataKey = miiSpcChartService.saveChartData(paramBuf.toString(), new Date(chartDataDate.getTime() + 2)); //offset by 2 msec to keep the saved records distinct
        
        //Get the URL for the chart
        String meContextUrl = request.getContextUrl();
        // The MII base URL replaces the last path segment of the ME context URL, so a context
        // ending in /me becomes the same prefix ending in /XMII; the context URL must contain a
        // '/'.
        int pos = meContextUrl.lastIndexOf('/');
        String miiContextUrl = meContextUrl.substring(0, pos) + MII_URL_CONTEXT_PATH;

        StringBuffer chartURLBuf = new StringBuffer(miiContextUrl + MII_CHART_URL_PATH);

        chartURLBuf.append("?paramDataKey=").append(paramDataKey);  //all parameters are included
        
        return chartURLBuf.toString();
    }
    
    //Since we have more than one row per SFC if not using Average & Range.
    //We have to add an additional parameter to indicate that we have multiple rows (based on max plot points)
    //per SFC and no averaging must be done
    protected Integer computeMaxDataRowCount(SpcChartContextData ctx) {
        // Returns null when the context has no max plot points. Individuals charts and a null
        // sample size count one row per plot point: 25 plot points with sample size 5 give 125
        // rows on an XBAR-R chart and 25 on VAR_INDV. intValue drops any fraction before
        // multiplying.
        Integer maxDataRowCount = null;
        BigDecimal maxPlotPoints = ctx.getMaxPlotPoints();
        BigDecimal subGroupSize = ctx.getSampleSize();
        if (maxPlotPoints != null) {
            if (subGroupSize == null || ctx.getChartType().equals(ChartType.VAR_INDV) || ctx.getChartType().equals(ChartType.VAR_INDVMR)) {
                subGroupSize = BigDecimal.ONE;
            }
            maxDataRowCount = (maxPlotPoints.intValue() * subGroupSize.intValue());            
        }
        return maxDataRowCount;
    }

    /**
     * Prepares the context Data for the main generator: maps the request and, when the SPCCHARTCTX
     * entry has no SITE, takes the site from the chart handle reference.
     */
    protected ChartData generateChartDataXML(UpdateSpcChartRequest request, Data shortRunData) throws BusinessException {
        String spcChartRef = request.getSpcChartData().getSpcChartRef();
        Data ctxData = MapperFactory.mapToData(request);
        
        Data chartData = (Data)ctxData.get("SPCCHARTCTX");
        if (chartData.get("SITE") == null) {
            chartData.put("SITE", new SPCChartBOHandle(spcChartRef).getSite());
        }
        
        return generateChartDataXML(spcChartRef, ctxData, shortRunData);
    }
    
    /**
     * Reads the chart definition and the collected values and writes them as one Rowsets/Rowset
     * XML document with ID, DATETIME, optional XAXIS_ID, optional MATERIAL and TARGET, and
     * ACTUAL_VALUE columns, one Row per value. Before reading values it writes max plot points,
     * sample size and REMOVE_EXTRA_POINTS into the context, overriding whatever the request
     * carried. Not enough data for SPC yields zero rows instead of an error; every other BO error
     * is mapped by convertException and thrown.
     */
    protected ChartData generateChartDataXML(String spcChartRef, Data ctxData, Data shortRunData)
            throws BusinessException {

        long start = System.currentTimeMillis();
        List paramIDs = null;
        List<ItemBOHandle> paramItems = null;
        List<String> paramMeasureHandles = null;  //DB primary keys
        List<DateTimeInterface> paramDataTimes = null;
        String xTickLabel = null;
        boolean isShortRunChart = false;
        List<Double> paramValues;

        try {
            // The stored chart definition, read by handle, supplies max plot points, subgroup
            // size, the short-run flag and the tick label.
            Data spcChartData = spcChartBO.dbRead(new Data("HANDLE", spcChartRef));
            Data spcChartCtxData = (Data)ctxData.get("SPCCHARTCTX");
            boolean isSPCdisplay = ctxData.getBoolean("FROM_SPC_DISPLAY", 0, Boolean.FALSE);

            spcChartCtxData.put("MAXPLOTPOINTS", spcChartData.get("MAX_PLOT_POINTS"));
            BigDecimal sampleSize = spcChartData.getBigDecimal("SUBGROUP_SIZE", 0, BigDecimal.ONE);
            
            // A missing subgroup size defaults to 1, and zero is also replaced by 1.
            if (sampleSize.equals(BigDecimal.ZERO)) {
                sampleSize = BigDecimal.ONE;
            }

            spcChartCtxData.put("SAMPLESIZE", sampleSize);
            
            //check for consistency of short run parameter
            isShortRunChart = spcChartData.getBoolean("SHORT_RUN", 0, Boolean.FALSE);
            boolean isShortRunParam = false;
            if (shortRunData != null) {
                isShortRunParam =shortRunData.getBoolean("IS_SHORT_RUN", 0, Boolean.FALSE);
            }
            if (isShortRunChart && !isShortRunParam) {
                throw new SPCNonShortRunChartRequiredException(new SPCChartBOHandle(spcChartRef).getChart());
            }
            if (!isShortRunChart && isShortRunParam) {
                throw new SPCShortRunChartRequiredException(new SPCChartBOHandle(spcChartRef).getChart());
            }
            
            //For short-run, SFCs may have data for more than 1 material so we must pass all materials, targets, & values
            //to the calculatons 
            if (isShortRunChart && isShortRunParam) {
                spcChartCtxData.put("REMOVE_EXTRA_POINTS", Boolean.FALSE);
                if (!isSPCdisplay) {
                    //clear item list so the data is not restricted to the selected items
                    spcChartCtxData.put("ITEM_LIST", null);
                }
            } else {
                spcChartCtxData.put("REMOVE_EXTRA_POINTS", Boolean.TRUE);
            }

            Data paramData = varChartCtx.getParametricData(ctxData);
            // NO_DATA_FOUND gives an empty value list and leaves the other lists null, which the
            // row loop below never reads because it then runs zero times.
            if (paramData.getBoolean("NO_DATA_FOUND", 0, Boolean.FALSE)) {
                paramValues = new ArrayList<Double>();
            } else {
                // HANDLE, TIME, DATA and ITEM are read as parallel lists: index i in each
                // describes the same collected value.
                List<ParametricData> paramDataList = new ArrayList<ParametricData>((Vector<ParametricData>)paramData.get("PARAMETRIC_DATA_LIST"));
                Data chartData = varChartCtx.getChartData(paramDataList);
                paramMeasureHandles = new ArrayList<String>((Vector<String>)chartData.get("HANDLE"));
                paramDataTimes = new ArrayList<DateTimeInterface>((Vector<DateTimeInterface>)chartData.get("TIME"));
                paramValues = new ArrayList<Double>((Vector<Double>)chartData.get("DATA"));
                paramItems = new ArrayList<ItemBOHandle>((Vector<ItemBOHandle>)chartData.get("ITEM"));

                // Tick label source: SFC names for SFC, timestamps for any other non-SEQ label,
                // and for SEQ the values themselves, used only to match the list sizes; the row
                // loop then numbers SEQ rows 1, 2, 3.
                xTickLabel = spcChartData.getString("X_TICK_LABEL", "SEQ");
                if (!xTickLabel.equalsIgnoreCase("SEQ")) {
                    if (xTickLabel.equalsIgnoreCase("SFC")) {
                        paramIDs = new ArrayList<String>((Vector<String>)chartData.get("SFC"));
                    }
                    else {
                        paramIDs = new ArrayList<Object>((Vector<?>)chartData.get("TIME"));
                    }
                } else {
                    paramIDs = new ArrayList<Object>((Vector<?>)chartData.get("DATA"));
                }
            }
        } catch (BasicBOBeanException bE) {
            try {
                // The converted exception is thrown and caught here so that only
                // NotEnoughDataForSPCException is absorbed; any other BusinessException propagates
                // to the caller.
                throw convertException(bE);
            } catch (NotEnoughDataForSPCException ex) {
                // no data points when there is not enough data
                paramValues = new ArrayList<Double>();
            }
        }

        // X-axis IDs and the short-run columns are used only when their lists match the values one
        // to one; otherwise those columns are left out of the XML entirely.
        boolean useID = paramIDs != null && paramIDs.size() == paramValues.size();
        boolean useShortRunData = isShortRunChart && paramItems != null && paramItems.size() == paramValues.size();

        //let's generate the XML
        StringBuffer xmlBuf = new StringBuffer();
        xmlBuf.append(XMLBuilder.buildDeclarationAndEncoding());
        xmlBuf.append(MarkupBuilder.buildBeginTag("Rowsets"));
        xmlBuf.append(MarkupBuilder.buildBeginTag("Rowset"));
        xmlBuf.append(MarkupBuilder.buildBeginTag("Columns"));

        Hashtable<String, String> columnAttrs = new Hashtable<String, String>();
        columnAttrs.put("Name", QUERY_ID_COLUMN);
        columnAttrs.put("Description", QUERY_ID_COLUMN);
        columnAttrs.put("SourceColumn", QUERY_ID_COLUMN);
        columnAttrs.put("SQLDataType", String.valueOf(Types.VARCHAR));
        xmlBuf.append(MarkupBuilder.buildBeginTag("Column", columnAttrs, true));

        columnAttrs = new Hashtable<String, String>();
        columnAttrs.put("Name", QUERY_DATATIME_COLUMN);
        columnAttrs.put("Description", QUERY_DATATIME_COLUMN);
        columnAttrs.put("SourceColumn", QUERY_DATATIME_COLUMN);
        columnAttrs.put("SQLDataType", String.valueOf(Types.VARCHAR));
        xmlBuf.append(MarkupBuilder.buildBeginTag("Column", columnAttrs, true));

        
        if (useID) {
            columnAttrs = new Hashtable<String, String>();
            columnAttrs.put("Name", QUERY_XAXIS_COLUMN);
            columnAttrs.put("Description", QUERY_XAXIS_COLUMN);
            columnAttrs.put("SourceColumn", QUERY_XAXIS_COLUMN);
            columnAttrs.put("SQLDataType", String.valueOf(Types.VARCHAR));
            xmlBuf.append(MarkupBuilder.buildBeginTag("Column", columnAttrs, true));
        }

        if (useShortRunData) {
            //columns for Item and Target
            columnAttrs = new Hashtable<String, String>();
            columnAttrs.put("Name", QUERY_ITEM_COLUMN);
            columnAttrs.put("Description", QUERY_ITEM_COLUMN);
            columnAttrs.put("SourceColumn", QUERY_ITEM_COLUMN);
            columnAttrs.put("SQLDataType", String.valueOf(Types.VARCHAR));
            xmlBuf.append(MarkupBuilder.buildBeginTag("Column", columnAttrs, true));

            columnAttrs = new Hashtable<String, String>();
            columnAttrs.put("Name", QUERY_TARGET_COLUMN);
            columnAttrs.put("Description", QUERY_TARGET_COLUMN);
            columnAttrs.put("SourceColumn", QUERY_TARGET_COLUMN);
            columnAttrs.put("SQLDataType", String.valueOf(Types.VARCHAR));
            xmlBuf.append(MarkupBuilder.buildBeginTag("Column", columnAttrs, true));
        }

        columnAttrs = new Hashtable<String, String>();
        columnAttrs.put("Name", QUERY_VALUE_COLUMN);
        columnAttrs.put("Description", QUERY_VALUE_COLUMN);
        columnAttrs.put("SourceColumn", QUERY_VALUE_COLUMN);
        columnAttrs.put("SQLDataType", String.valueOf(Types.DOUBLE));
        xmlBuf.append(MarkupBuilder.buildBeginTag("Column", columnAttrs, true));

        xmlBuf.append(MarkupBuilder.buildEndTag("Columns"));
        // This date service formats the T, D and DT tick labels with medium or short styles, while
        // DATETIME always uses the ISO date and ISO medium time joined by 'T'.
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

        int itemCount = 0;
        Map<String,Integer> itemToNumMap = new HashMap<String,Integer>(); //e.g. 1 for "m1"
        List<SpcEngineItemCodeMapping> itemCodeMappings = new ArrayList<SpcEngineItemCodeMapping>(); //for ME response
        // One Row per value, in the order returned by getChartData.
        for (int i = 0; i < paramValues.size(); i++) {
            Double paramValue = paramValues.get(i);

            String paramID = null;
            if (useID) {
                Object paramIDObj = paramIDs.get(i);
                if (xTickLabel.equalsIgnoreCase("SFC")) {
                   paramID = (String)paramIDObj;
                }
                else if ("SEQ".equals(xTickLabel)) {  //SEQ
                    paramID = String.valueOf(i+1);
                 } else {
                    DateTimeInterface paramDT = (DateTimeInterface)paramIDObj;
                    if (xTickLabel.equalsIgnoreCase("T")) {
                        paramID = dateService.formatTime(TimeFormatStyle.MEDIUM, paramDT);
                    } else if (xTickLabel.equalsIgnoreCase("D")) {
                        paramID = dateService.formatDate(DateFormatStyle.SHORT, paramDT);
                    } else if (xTickLabel.equalsIgnoreCase("DT")) {
                        paramID = dateService.formatDateTime(DateFormatStyle.SHORT, TimeFormatStyle.SHORT, paramDT);
                    }
                }
            }

            xmlBuf.append(MarkupBuilder.buildBeginTag("Row"));
            xmlBuf.append(MarkupBuilder.buildTextElement(QUERY_ID_COLUMN, paramMeasureHandles.get(i)));  //DB primary key
            DateTimeInterface paramDTone = paramDataTimes.get(i);
            String paramID_DT = dateService.formatDate(DateFormatStyle.ISO, paramDTone) + "T" +
                                dateService.formatTime(TimeFormatStyle.ISO_MEDIUM, paramDTone);
            xmlBuf.append(MarkupBuilder.buildTextElement(QUERY_DATATIME_COLUMN, paramID_DT));  //always
            if (paramID != null) {
                xmlBuf.append(MarkupBuilder.buildTextElement(QUERY_XAXIS_COLUMN, paramID));
            }

            //Add Item and Target
            if (useShortRunData && paramItems.get(i) != null) {
                //items are sent to MII as codes "m1", "m2", ...
                String itemName = paramItems.get(i).getItem();
                Integer itemNum = itemToNumMap.get(itemName);

                String itemCode = "m";
                if (itemNum != null) {
                    itemCode += itemNum;
                } else {
                    itemNum = ++itemCount;
                    itemCode += itemNum;
                    itemToNumMap.put(itemName, itemNum);
                    itemCodeMappings.add(new SpcEngineItemCodeMapping(itemCode, itemName)); //for ME response
                }
                xmlBuf.append(MarkupBuilder.buildTextElement(QUERY_ITEM_COLUMN, itemCode));

                //Find the target from spcShortRunData for this material.
                Data dataRow = null;
                // Every material in the data needs a matching short-run row, otherwise
                // MissingShortRunDataForMaterialException is thrown; a row with no TARGET writes
                // an empty element.
                if (shortRunData != null) {
                    dataRow = shortRunData.find("ITEM", itemName);
                }
                if (dataRow == null) {
                    throw new MissingShortRunDataForMaterialException(itemName);
                }
                xmlBuf.append(
                    MarkupBuilder.buildTextElement(
                        QUERY_TARGET_COLUMN,
                        dataRow.getString("TARGET", ""))
                );
            }
            xmlBuf.append(MarkupBuilder.buildTextElement(QUERY_VALUE_COLUMN, paramValue.toString()));

            xmlBuf.append(MarkupBuilder.buildEndTag("Row"));
        }
        xmlBuf.append(MarkupBuilder.buildEndTag("Rowset"));
        xmlBuf.append(MarkupBuilder.buildEndTag("Rowsets"));

        if (Utils.isTraceEnabled(Utils.TIMING)) {
            Utils.traceMsg("MiiSpcChartService.generateChartDataXML() Time(ms): " + (System.currentTimeMillis() - start), Utils.TIMING);
        }
        // size is the number of values written, which getMEChartTemplateParameters uses to derive
        // Lambda.
        return new ChartData(xmlBuf.toString(), paramValues.size(), itemCodeMappings);
    }

    /**
     * Stores text as a temp record stamped with the given time in milliseconds and the current
     * transaction ID, and returns the key the domain service generated; cleanupSpcChartTmpData
     * later deletes records by that stamp.
     */
    @Override
    public String saveChartData(String chartData, Date date) throws BusinessException {
        long dateMsec = date.getTime();
        String txnId = CommonMethods.getTransactionID().toString();
        SpcChartTmpDataDO dataDO = new SpcChartTmpDataDO(
                BigDecimal.valueOf(dateMsec),
                txnId,
                chartData);
        String id = (String)spcChartTmpDataDomainService.create(dataDO);
        return id;
    }

    /**
     * Returns the stored text for a key; getChartDataForMII catches ObjectNotFoundException around
     * this call to detect a key that is gone.
     */
    protected String retrieveChartDataXML(String dataKey) throws BusinessException {
        return spcChartTmpDataDomainService.readById(dataKey).getData();

    }

    /**
     * Reads the record first because the domain service deletes by object, not by key.
     */
    protected void deleteChartDataXML(String dataKey) throws BusinessException {
        SpcChartTmpDataDO dataDO = spcChartTmpDataDomainService.readById(dataKey);
        spcChartTmpDataDomainService.delete(dataDO);
    }

    /**
     * Entry point for MII's data query. The incoming value is either a bare queryDataKey or, from
     * a chart URL, the query key immediately followed by 'refreshDataKey=' and the refresh key, so
     * 'k1refreshDataKey=k2' splits into k1 and k2. A marker at position 0 is not split, and then
     * the whole string is used as the query key.
     */
    public GetChartDataForMIIResponse getChartDataForMII(GetChartDataForMIIRequest request) throws BusinessException {

        long start = System.currentTimeMillis();

        String keysStr = request.getQueryDataKey();  //queryDataKey or queryDataKey + refreshDatakey
        String queryDataKey = keysStr;
        String refreshDataKey = null;

        int pos = keysStr.indexOf("refreshDataKey=");
        if (pos > 0) {
            queryDataKey = keysStr.substring(0, pos);
            refreshDataKey = keysStr.substring(pos + "refreshDataKey=".length());
        }

        GetChartDataForMIIResponse response = getChartDataForMII(queryDataKey, refreshDataKey);

        if (Utils.isTraceEnabled(Utils.TIMING)) {
            Utils.traceMsg("MiiSpcChartService.getChartDataForMII() Time(ms): " + (System.currentTimeMillis() - start), Utils.TIMING);
        }

        return response;
    }

    //if queryDataKey not found then regenerate the data from refreshDataKey
    private GetChartDataForMIIResponse getChartDataForMII(String queryDataKey, String refreshDataKey) throws BusinessException {
        
        // The first read of a query key that has a refresh key also deletes its saved XML, so the
        // next request for it lands in the catch and rebuilds the XML from the serialized request
        // with freshly read parametric data. A bare query key is not deleted here, only by
        // cleanup.
        String xml;

        try {

        xml = retrieveChartDataXML(queryDataKey);

        if (refreshDataKey != null) {
            deleteChartDataXML(queryDataKey);
        }

        } catch (ObjectNotFoundException ex) {
            String objectStr = retrieveChartDataXML(refreshDataKey);
            UpdateSpcChartRequest updateRequest = (UpdateSpcChartRequest)fromSerializedString(objectStr);
            Data shortRunData = getShortRunData(updateRequest);

            xml = generateChartDataXML(updateRequest, shortRunData).xml;

        }

        GetChartDataForMIIResponse response = new GetChartDataForMIIResponse();
        response.setXmlData(xml);
        return response;
    }

    //delete those older than 2 days (300000 = 5 min; 1800000 = 30 min; 86400000 = 1 day; 172800000 = 2 days)
    @Override
    public void cleanupSpcChartTmpData() {
        // The cutoff is the current time minus the lag, and every temp record stamped before it is
        // deleted, whichever transaction saved it; updateSpcChart runs this on each call.
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
            .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface currentDate = dateService.createDateTime();
        long timeLagMsec = 172800000;  //86400000 = 1 day; 172800000 = 2 days
        long beforeDateMsec = currentDate.getTimeInMillis() - timeLagMsec;
        DateTimeInterface beforeDate = dateService.createDateTime(beforeDateMsec);

        spcChartTmpDataDomainService.deleteBeforeDate(beforeDate);
    }

    //maps BO error codes to business exceptions
    private BusinessException convertException(BasicBOBeanException ex) {
        // Maps BO error codes to specific BusinessExceptions, taking detail fields such as NAME,
        // REASON, ITEM, MIN, MAX and SFC from the error Data. A null Data is replaced by an empty
        // one, so each field then defaults to an empty string. Code 12001 becomes
        // MissingResourceException only when NAME is RESOURCE_BO, and unlisted codes go to
        // Exceptions.convert.
        Data errorData = (ex.getData() != null) ? ex.getData() : new Data();

        BusinessException e;
        switch (ex.getError()) {
            case 12900:
                e = new MissingSpcChartCommandException();
                break;
            case 12001:
                String name = errorData.getString("NAME", "");
                if ("RESOURCE_BO".equals(name)) {
                    e = new MissingResourceException();
                } else {
                    e = new RequiredValueMissingException(name);
                }
                break;
            case 12022:
                e = new InvalidInputValueException(errorData.getString("NAME", ""), errorData.getString("REASON", ""));
                break;
            case 19665:
                String maxSfcGroups = errorData.getString("MAXSFCGROUP", "");
                e = new NumberOfValuesForSfcExceededException(maxSfcGroups);
                break;
            case 19661:
                e = new NotEnoughDataForSPCException();
                break;
            case 19673:
            case 19676:
                e = new NotEnoughDataCollectedForSPCException();
                break;
            case 19668:
                e = new InvalidSpcNumericParameterValues();
                break;
            case 19666:
                String item = errorData.getString("ITEM", "");
                e = new MissingShortRunDataForMaterialException(item);
                break;
            case 19675:
                String minValue = errorData.getString("MIN", "");
                String maxValue = errorData.getString("MAX", "");
                e = new InvalidSpcSubGroupSizeException(minValue, maxValue);
                break;
            case 13234:
                String sfcRef = errorData.getString("SFC", "");
                e = new InvalidSfcItemAssociationException(sfcRef);
                break;
            default:
                e = Exceptions.convert(ex);
        }
        return e;
    }
    
    /**
     * Reports fixed capabilities: short run yes but short-run range no, expressions and stored
     * chart URLs no, chart templates yes, full-width and full-height sizes, every ChartType value,
     * and a sample size of 1 for individuals charts.
     */
    public GetSpcEngineOptionsResponse getSpcEngineOptions() throws BusinessException {

        GetSpcEngineOptionsResponse response = new GetSpcEngineOptionsResponse();

        boolean shortRunSupported = true;
        response.setShortRunSupported(shortRunSupported);
        boolean shortRunRangeSupported = false;
        response.setShortRunRangeSupported(shortRunRangeSupported);

        boolean standardsDisplayModeRequired = true;
        response.setStandardsDisplayModeRequired(standardsDisplayModeRequired);

        boolean spcExpressionsSupported = false;  //not in MII
        response.setSpcExpressionsSupported(spcExpressionsSupported);

        boolean chartTemplateSupported = true;
        response.setChartTemplateSupported(chartTemplateSupported);

        boolean chartUrlStored = false;
        response.setChartUrlStored(chartUrlStored);

        String chartWidth = "100%";
        response.setChartWidth(chartWidth);

        String singleChartHeight = "100%";
        response.setSingleChartHeight(singleChartHeight);
        String dualChartHeight = "100%";
        response.setDualChartHeight(dualChartHeight);

        List<ChartType> spcChartTypesList = new ArrayList<ChartType>(Arrays.asList(ChartType.values())); //using all MII ChartTypes
        response.setSpcChartTypesList(spcChartTypesList);

        response.setIndivChartSampleSize(BigDecimal.ONE);

        return response;
    }    
    

    /**
     * Always throws, naming the engine through getSpcEngineName.
     */
    public ValidateSpcExpressionResponse validateSpcExpression(ValidateSpcExpressionRequest request) throws BusinessException {
        // MiiSpcChartService currently does not support expressions.
        throw new SPCExpressionsNotSupportedException(getSpcEngineName());
    }

    /**
     * Inverse of toSerializedString: ISO-8859-1 turns each char from 0 to 255 back into one byte,
     * so the bytes written by ObjectOutputStream are recovered exactly. IOException and
     * ClassNotFoundException both become BusinessRuntimeException.
     */
    Object fromSerializedString(String str) {
        byte[] data = str.getBytes(Charset.forName("ISO-8859-1"));
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (IOException ex) {
            throw new BusinessRuntimeException(ex);
        } catch (ClassNotFoundException ex) {
            throw new BusinessRuntimeException(ex);
        }
    }
   
    /**
     * Encodes the Java serialization bytes as ISO-8859-1, which maps every byte value to one char,
     * so the result can be saved as text by saveChartData and decoded by fromSerializedString.
     * Every object in the graph must be Serializable, or writeObject throws.
     */
    String toSerializedString(Serializable obj) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        oos.close();
        return new String(baos.toByteArray(), "ISO-8859-1");
    }

    /**
     * Localized engine label used in the exception that validateSpcExpression throws.
     */
    protected String getSpcEngineName() {
        return I18nUtility.i18nizeMessageText("spcdisplay.mii.LABEL", null, "INFORMATION_MESSAGE");
    }    

    /**
     * Setter injection for the three collaborators that updateSpcChart and getChartDataForMII use.
     */
    public void setVarChartCtx(VarChartCtxInterface varChartCtx) {
        this.varChartCtx = varChartCtx;
    }

    public void setSpcChartBO(SPCChartBOInterface spcChartBO) {
        this.spcChartBO = spcChartBO;
    }

    public void setSpcChartTmpDataDomainService(SpcChartTmpDataDomainServiceInterface spcChartTmpDataDomainService) {
        this.spcChartTmpDataDomainService = spcChartTmpDataDomainService;
    }

    /**
     * Result of generateChartDataXML: the Rowsets XML, the number of value rows written, and the
     * material code mappings, which stay empty unless short-run columns were written.
     * updateSpcChart and getChartDataForMII read the fields directly.
     */
    protected static class ChartData {
        protected String xml;
        protected int size;
        protected List<SpcEngineItemCodeMapping> itemCodeMappings;
        
        protected ChartData(String xml,
                            int size,
                            List<SpcEngineItemCodeMapping> itemCodeMappings) {
            this.xml = xml;
            this.size = size;
            this.itemCodeMappings = itemCodeMappings;
        }
    }    
}
