package com.sap.me.datacollection.impl;

import com.sap.me.activity.ExtensionBasicConfiguration;
import com.sap.me.activity.ExtensionConfigurationServiceInterface;
import com.sap.me.activity.FindExtensionsByExtensionPointRequest;
import com.sap.me.alarm.AlarmBOInterface;
import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.browse.SFCBrowseInterface;
import com.sap.me.common.ObjectReference;
import com.sap.me.datacollection.ChartType;
import com.sap.me.datacollection.CreateSpcChartResponseData;
import com.sap.me.datacollection.CreateSpcChartsRequest;
import com.sap.me.datacollection.CreateSpcChartsResponse;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.GetSpcEngineOptionsResponse;
import com.sap.me.datacollection.InvalidInputValueException;
import com.sap.me.datacollection.InvalidSfcItemAssociationException;
import com.sap.me.datacollection.InvalidSpcExpressionException;
import com.sap.me.datacollection.InvalidSpcNumericParameterValues;
import com.sap.me.datacollection.InvalidSpcSubGroupSizeException;
import com.sap.me.datacollection.MissingResourceException;
import com.sap.me.datacollection.MissingShortRunDataForMaterialException;
import com.sap.me.datacollection.MissingSpcChartCommandException;
import com.sap.me.datacollection.NotEnoughDataCollectedForSPCException;
import com.sap.me.datacollection.NotEnoughDataForSPCException;
import com.sap.me.datacollection.NumberOfValuesForSfcExceededException;
import com.sap.me.datacollection.ParametricData;
import com.sap.me.datacollection.RequiredValueMissingException;
import com.sap.me.datacollection.RuleSetFile;
import com.sap.me.datacollection.RuleTip;
import com.sap.me.datacollection.SPCChartNotDefinedException;
import com.sap.me.datacollection.SPCServerConnectionException;
import com.sap.me.datacollection.SPCServerException;
import com.sap.me.datacollection.SPCServerLookupFailureException;
import com.sap.me.datacollection.SPCServerNoDataException;
import com.sap.me.datacollection.SPCServerNotRunningException;
import com.sap.me.datacollection.SpcChartContextData;
import com.sap.me.datacollection.SpcChartDetail;
import com.sap.me.datacollection.SpcChartServiceInterface;
import com.sap.me.datacollection.SpcEngineAlarm;
import com.sap.me.datacollection.SpcEngineCalculatedData;
import com.sap.me.datacollection.SpcEngineChartData;
import com.sap.me.datacollection.SpcEngineChartPoint;
import com.sap.me.datacollection.SpcEngineServiceInterface;
import com.sap.me.datacollection.SpcRule;
import com.sap.me.datacollection.SpcRuleBOInterface;
import com.sap.me.datacollection.SpcSetupBOInterface;
import com.sap.me.datacollection.TrendRuleLetter;
import com.sap.me.datacollection.UpdateSpcChartRequest;
import com.sap.me.datacollection.UpdateSpcChartResponse;
import com.sap.me.datacollection.ValidateSpcExpressionRequest;
import com.sap.me.datacollection.ValidateSpcExpressionResponse;
import com.sap.me.datacollection.VarChartCtxInterface;
import com.sap.me.datacollection.XTickLabel;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.SystemBase;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.logging.LoggingCategory;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.messaging.MessageTypeBOHandle;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.ext.InvocationContext;
import com.zaltero.frame.service.ext.InvocationContextSetter;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateFormatStyle;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.TimeFormatStyle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides data analysis, calculation and validation for SPC Charts.
 *
 * <p>
 * All methods within this service implement a facade function.
 * If there are service extensions defined for this service, all
 * service calls are forwarded to those extensions.
 * If there are no service extensions defined, the SPC engine service implementation
 * forwards the calls the predefined SPC chart supplier. That supplier is either
 * the default one or provided over a service extension (SPCChartService).
 * </p>
 *
 */

public class SpcEngineService implements SpcEngineServiceInterface, InvocationContextSetter
{

  /**
   * Invocation context holding the configured service properties
   */
  private InvocationContext invocationContext;

  /**
   * Reference to the system rule service
   */
  private SystemRuleServiceInterface systemRuleService = null;
  /**
   * Reference to the SPC Setup Business Object
   */
  private SpcSetupBOInterface spcSetupBO = null;
  /**
   * Reference to the SPC Rule business object
   */
  private SpcRuleBOInterface spcRuleBO = null;
  /**
   * Reference to the VarChartCtx Business Object
   */
  private VarChartCtxInterface varChartCtx = null;
  /**
   * Reference to the Alarm BO
   */
  private AlarmBOInterface alarmBO = null;

  /**
   * Reference to the SFC Browse bean
   */
  private SFCBrowseInterface sfcBrowseBean = null;

  /* (non-Javadoc)
   * @see com.sap.me.datacollection.SpcEngineServiceInterface#validateSpcExpression(ValidateSpcExpressionRequest)
   */
  public ValidateSpcExpressionResponse validateSpcExpression(ValidateSpcExpressionRequest request)
      throws BusinessException
  {
    ValidateSpcExpressionResponse response = null;

    // if there are service extensions present, forward the call
    if (checkAndLoadExtensions())
    {
      // The extension check has set the marker, so this forwarded call takes the direct path.
      SpcEngineServiceInterface spcEngineService =
          (SpcEngineServiceInterface) ServiceLocator.getService("SpcEngineService");
      response = spcEngineService.validateSpcExpression(request);
      return response;
    }
    // retrieve the SPCChartServiceInterface implementation
    return getChartService().validateSpcExpression(request);
  }

  /**
   * Creates the SPC charts for the chart contexts selected by the request. The SPC rules of the site
   * are retrieved through SpcRuleBO.getRules() and passed to the chart service, which calculates each
   * chart through updateSpcChart(). Alarms are checked and posted unless the call is for display only,
   * and the update status (and, if configured, the chart URL) of each chart context is stored.
   *
   * @param request
   * @return
   * @throws BusinessException
   * @throws MissingSpcChartCommandException
   * @throws InvalidSfcItemAssociationException
   * @throws SPCServerNotRunningException
   * @throws InvalidInputValueException
   * @throws RequiredValueMissingException
   * @throws MissingResourceException
   * @throws NotEnoughDataForSPCException
   * @throws InvalidSpcExpressionException
   * @throws SPCServerNoDataException
   * @throws NumberOfValuesForSfcExceededException
   * @throws MissingShortRunDataForMaterialException
   * @throws SPCServerConnectionException
   * @throws InvalidSpcNumericParameterValues
   * @throws NotEnoughDataCollectedForSPCException
   * @throws SPCServerException
   * @throws InvalidSpcSubGroupSizeException
   */
  public CreateSpcChartsResponse createCharts(CreateSpcChartsRequest request)
      throws BusinessException, MissingResourceException, RequiredValueMissingException, InvalidInputValueException,
      MissingSpcChartCommandException, InvalidSfcItemAssociationException, SPCServerNotRunningException,
      NotEnoughDataForSPCException, InvalidSpcExpressionException, SPCServerNoDataException,
      NumberOfValuesForSfcExceededException, MissingShortRunDataForMaterialException, SPCServerConnectionException,
      InvalidSpcNumericParameterValues, NotEnoughDataCollectedForSPCException, SPCServerException, InvalidSpcSubGroupSizeException
  {
    CreateSpcChartsResponse response;

    // if there are service extensions present, forward the call
    if (checkAndLoadExtensions())
    {
      SpcEngineServiceInterface spcEngineService =
          (SpcEngineServiceInterface) ServiceLocator.getService("SpcEngineService");
      response = spcEngineService.createCharts(request);
      return response;
    }

    // retrieve the SPCChartServiceInterface implementation
    SpcChartServiceInterface spcChartService = getChartService();
    
    // retrieve the SPC engine service configuration
    GetSpcEngineOptionsResponse spcEngineOptions = getSpcEngineOptions();
    
    response = new CreateSpcChartsResponse();
    
    try
    {
      int calcCnt = 0;
      int cacheCnt = 0;

      // retrieve current date & time
      DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
        GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
      DateTimeInterface currentDate = dateService.createDateTime();

      // retrieve chart data and display restrictions to build up the update request(s)
      Data filter = MapperFactory.mapToData(request);
      Data cctx = spcSetupBO.getChartContexts(filter);

      // check that there something to be done, at all
      if (cctx == null)
      {
        Utils.traceMsg("SpcEngineService - createCharts, no chart context available!");
        return response;  // nothing to do!
      }
      
      // retrieve SPC rule and severity data to accomplish chart-relevant rule data update;
      // there is exactly one set of rules for the site, if any, stored in an array list for convenient
      // passing to the subsequent charting process
      Data spcRules = null;
      // The site is taken from the first chart context row only. A blank site or no rules ends the
      // call with an empty response.
      String site = (String) cctx.get("SITE", 0);
      if (!Utils.isBlank(site))
      {
        spcRules = spcRuleBO.getRules(site);
      }

      if (spcRules == null)
      {
        Utils.traceMsg("SpcEngineService - createCharts, no spc rule-severity data available!");
        return response;  // nothing to do!
      }

      Data updateData = new Data();
      int cnt = 0;

      // get display time to set it into the chart context(s)
      DateTimeInterface displayStartTime = request.getDisplayStartTime();
      DateTimeInterface displayEndTime = request.getDisplayEndTime();
      Boolean bSpcDisplay = request.getSpcDisplay();
      if (bSpcDisplay == null)
      {
        // The null flag is written back into the request so that the later reads of getSpcDisplay
        // can unbox it without a null check.
        bSpcDisplay = false; // initial value
        request.setSpcDisplay(bSpcDisplay);
      }

      // check if display restriction applies, and set the chart context(s) with it if yes
      if (bSpcDisplay && !Utils.isEmptyDateTime(displayStartTime) &&
          !Utils.isEmptyDateTime(displayEndTime))
      {
        for (int i = 0; i < cctx.size(); i++)
        {
          cctx.put("START_TIME", displayStartTime, i);
          cctx.put("END_TIME", displayEndTime, i);
        }
      }
      else
      {
        // set time restrictions into the chart contexts dataset and
        // put the corresponding data to be updated to the corresponding dataset
        for (int i = 0; i < cctx.size(); i++)
        {
          BigDecimal maxDataAge = (BigDecimal)cctx.get("MAX_DATA_AGE", i);
          // A missing or zero age defaults to one day. The age is cut to whole days, so 0.5 also
          // counts as zero and becomes one day. An age of 7 with the current time now gives a
          // window from now minus 7 days up to now.
          if( maxDataAge == null || maxDataAge.intValue() == 0 ) 
          {
            maxDataAge = BigDecimal.valueOf(1); //default to 1 day max age
          }
          
          DateTimeInterface maxDataAgeTime = currentDate.createCopy();
          maxDataAgeTime.addDay(-maxDataAge.intValue());
          cctx.put("START_TIME", maxDataAgeTime, i);
          cctx.put("END_TIME", currentDate, i);

          updateData.put("HANDLE", (String) cctx.get("HANDLE", i), cnt);
          updateData.put("UPDATE_STATUS", "true", cnt);
          updateData.put("UPDATE_TIME", currentDate, cnt);
          cnt++;
        }
      }

      // now call update chart method iteratively with a request that can be built from cctx and
      // the already acquired SPC rules array list; loop ends when all charts have been checked for update
      CollectionPropertyMapper cpm = new CollectionPropertyMapper();
      UpdateSpcChartRequest req;
      UpdateSpcChartResponse res;
      Data clearData = new Data(); // for the status field used in concurrent processing prevention

      for (int j = 0; j < cctx.size(); j++)
      {
        String chartType = (String) cctx.get("CHARTTYPE", j);
        if (!Utils.isBlank(chartType) && isValidChartType(chartType))
        {
          if ("VAR_INDV".equals(chartType) || "VAR_INDVMR".equals(chartType)) 
          {
            // Individuals charts take the engine's sample size only when it is greater than zero.
            int sampleSize = bigDecimalToInt(spcEngineOptions.getIndivChartSampleSize());
            if( sampleSize > 0 ) 
            {
              cctx.put("SAMPLESIZE", sampleSize, j);
            }
          }

          DateTimeInterface startTime = null;
          DateTimeInterface endTime = null;
          String url = null;
          {
            // build up a SpcChartContextData from the relevant cctx row(s)
            SpcChartContextData sccData =
              (SpcChartContextData) MapperFactory.mapToVO(cctx.extractRow(j), SpcChartContextData.class);

            // convert the SPC rule & severity data into variable array list of SPCRule class instances
            List<SpcRule> spcRuleList = (List<SpcRule>) cpm.mapDataToCollection(spcRules, SpcRule.class);

            // build up an SpcChartUpdateRequest from the sccData and spcRuleList
            req = new UpdateSpcChartRequest();
            req.setSpcChartData(sccData);
            req.setSpcRuleList(spcRuleList);
            req.setRuleTipsList(request.getRuleTipsList());
            req.setSpcDisplay(request.getSpcDisplay());
            req.setCurrentTime(currentDate);
            // Integer.MAX_VALUE, 2147483647, marks missing values for the chart service.
            req.setMissingValue( BigDecimal.valueOf(Integer.MAX_VALUE) ); // Integer.MAX_VALUE as the missing value marker
            req.setContextUrl(request.getContextUrl()); // context-specific URL path components

            // call the actual SPC calculation & charting method
            res = spcChartService.updateSpcChart(req);
            if (res != null)
            {
              // Display-only calls never check or post alarms.
              if (!request.getSpcDisplay())
              {
                // process and post all non-posted alarms
                checkAlarms(req, res);
              }

              startTime = res.getStartTime();
              endTime = res.getEndTime();
              if (res.isDataFound() && res.isDataCalculated())
              {
                SpcEngineChartData scd = res.getSpcEngineChartData();
                CreateSpcChartResponseData responseData = new CreateSpcChartResponseData();
                responseData.setSpcChartRef(req.getSpcChartData().getSpcChartRef());
                responseData.setParameter(req.getSpcChartData().getParameterName());
                responseData.setChartData(scd);
                response.getSpcChartDataList().add(responseData);
                // extract the URL for storing with the chart context
                url = scd.getChartUrl();
              }
              else
              {
                Utils.traceMsg("SpcEngineService - createCharts, No data to be be displayed!");
              }
            }
            else
            {
              Utils.traceMsg("SpcEngineService - createCharts, updateSpcChart returned null!");
            }
          }
          // update the status flag for the current context
          clearData.clear();
          clearData.put("HANDLE", (String) cctx.get("HANDLE", j));
          clearData.put("START_TIME", startTime);
          clearData.put("END_TIME", endTime);
          clearData.put("UPDATE_STATUS", "false");
          if( spcEngineOptions.isChartUrlStored() ) 
          {
            clearData.put("URL", url);
          }
          // A null response counts as neither calculated nor cached.
          if (res != null) 
          {
            if (res.isDataCalculated())
            {
              clearData.put("UPDATE_TIME", currentDate);
              calcCnt++;
            }
            else
            {
              cacheCnt++;
            }
          }
          spcSetupBO.setUpdateStatus(clearData);
        }
        else
        {
          Utils.traceMsg("SpcEngineService - createCharts, chartType is null!");
        }
      }
      // delete all (global cached) SPC alarm data older than 24 hours to prevent
      // useless accumulation of caching data in the database
      if( cacheCnt > calcCnt ) // delete only if more charts came from cache than were calculated
      {
         Data filterAlarm = new Data();
         DateTimeInterface dateYesterday = currentDate.createCopy();
         dateYesterday.addDay(-1);
         filterAlarm.put("FIRST_DATA_TIME", dateYesterday);
         spcSetupBO.deleteSpcAlarms(filterAlarm);
      }
    }
    catch (BasicBOBeanException bE)
    {
      throw convertException(bE);
    }

    return response;
  }

  public GetSpcEngineOptionsResponse getSpcEngineOptions() throws BusinessException
  {
    GetSpcEngineOptionsResponse response;

    // if there are service extensions present, forward the call
    if (checkAndLoadExtensions())
    {
      SpcEngineServiceInterface spcEngineService =
          (SpcEngineServiceInterface) ServiceLocator.getService("SpcEngineService");
      response = spcEngineService.getSpcEngineOptions();
      return response;
    }

    response = getChartService().getSpcEngineOptions();

    // in case option is not filed in profile, default to SPC_ALARM_VIOLATION

    if (null != response && null == response.getDefaultMessageType())
    {
      String messageType = (String) invocationContext.getProperty("DEFAULT_MESSAGE_TYPE");
      if (Utils.isEmpty(messageType))
      {
        response.setDefaultMessageType("SPC_ALARM_VIOLATION");
      }
      else
      {
        response.setDefaultMessageType(messageType);
      }
    }

    return response;
  }

  /**
   * This method checks and loads SPC Chart services
   * @return
   * @throws BusinessException
   */
  protected boolean checkAndLoadExtensions() throws BusinessException
  {
    boolean extensionsLoaded = false;
    String extPointId;

    // get the property we have added to steer service invocation.
    Object serviceContextProp = ServiceContext.instance().getProperty((SpcEngineService.class.getName()));

    // reset the marker property
    ServiceContext.instance().setProperty((SpcEngineService.class.getName()), null);

    String spcEngineServiceName = (String) invocationContext.getProperty("SPC_ENGINE_SERVICE_NAME");

    // Extensions are looked up only when no SPC engine service name is set in the invocation
    // context and no forwarding marker was present. If either is set, the call goes to the chart
    // supplier directly.
    if (Utils.isBlank(spcEngineServiceName) && serviceContextProp == null)
    {
      ExtensionConfigurationServiceInterface extConfigService = (ExtensionConfigurationServiceInterface)
        ServiceLocator.getService("ExtensionConfigurationService");

      extPointId = "com.sap.me.datacollection$SpcEngineService#getSpcEngineOptions";
      // All three extension points must each have at least one extension. The chain stops at the
      // first point without one, and then nothing is forwarded even if the earlier points had
      // extensions.
      if( loadExtensions(extConfigService, extPointId) )
      {
        extPointId = "com.sap.me.datacollection$SpcEngineService#createCharts";
        if( loadExtensions(extConfigService, extPointId) )
        {
          extPointId = "com.sap.me.datacollection$SpcEngineService#validateSpcExpression";
          if( loadExtensions(extConfigService, extPointId) )
          {
            extensionsLoaded = true;
          }
        }
      }
    }

    if (extensionsLoaded)
    {
      // mark that extensions were loaded
      ServiceContext.instance().setProperty((SpcEngineService.class.getName()), Boolean.TRUE);
    }

    return extensionsLoaded;
  }

  protected boolean loadExtensions(ExtensionConfigurationServiceInterface extConfigService, String extPointId)
      throws BusinessException
  {
    // see if there are service extensions present
    boolean extensionsLoaded = false;
    Collection<ExtensionBasicConfiguration> extConfigList =
      extConfigService.findExtensionsByExtensionPointId(new FindExtensionsByExtensionPointRequest(extPointId));

    // True as soon as one extension exists; every extension found is read.
    if (!Utils.isEmpty(extConfigList))
    {
      // We have service extensions for this extension point; read each of them
      Iterator<ExtensionBasicConfiguration> iter = extConfigList.iterator();
      while (iter.hasNext())
      {
        ExtensionBasicConfiguration extConfig = iter.next();
        extConfigService.readExtension(new ObjectReference(extConfig.getRef()));
        extensionsLoaded = true;
      }
    }
    return extensionsLoaded;
  }

  /**
   * This method checks for SPC Alarms to be raised and posts them.
   * @param request
   * @param res
   * @throws BusinessException
   */
  private void checkAlarms(UpdateSpcChartRequest request, UpdateSpcChartResponse res) throws BusinessException
  {
    // First retrieve the necessary pieces of data from the input _request_ argument
    SpcEngineChartData secd = res.getSpcEngineChartData();
    // Missing chart data or chart context skips alarm processing without an error.
    if (secd == null)
    {
      return;  // in case nothing available, give up the processing
    }
    SpcChartContextData context = request.getSpcChartData();
    if (context == null)
    {
      return;  // ditto
    }
    ChartType chartType = request.getSpcChartData().getChartType();
    List<SpcRule> spcRules = request.getSpcRuleList();
    List<RuleTip> ruleTips = request.getRuleTipsList();

    // Then retrieve the data needed for completing the data (such as ds sequences and handles taken from other sources) below:

    // cached alarm data for the context and period
    Data spcAlarm = null;
    Vector<ParametricData> mvChartData = null;
    Data parametricData = null;
    try
    {
      // Cached alarms are looked up by the chart context reference and the first and last data
      // time of the chart data.
      spcAlarm = getCachedSpcAlarms(context);

      // parametric data stored for the context and period
      Data ctx = MapperFactory.mapToData(request);
      parametricData = varChartCtx.getParametricData(ctx);
      if (parametricData != null)
      {
        mvChartData = (Vector<ParametricData>) parametricData.get("PARAMETRIC_DATA_LIST");
      }
    }
    catch (BasicBOBeanException bE)
    {
      throw convertException(bE);
    }

    // With no cached alarms, only duplicates within the current calculation are marked.
    if (spcAlarm != null && spcAlarm.size() > 0)
    {
      /*
       * An alarm for the given chart context exists in caching,
       * so mark all elements already posted, to prevent duplicate posting. This
       * requires a complex search process.
       */
      if( ChartType.VAR_MOVAVG.equals(chartType) || ChartType.VAR_MOVRNG.equals(chartType) ) 
      {
        removeDuplicateAlarmsMOV(secd, context, spcAlarm, mvChartData);
      }
      else 
      {
        removeDuplicateAlarms(secd, context, spcAlarm, mvChartData);
      }
    }
    else
    {
      // no cached alarms; only duplicates within the current calculation are marked
      if( ChartType.VAR_MOVAVG.equals(chartType) || ChartType.VAR_MOVRNG.equals(chartType) ) 
      {
        removeDuplicateAlarmsMOV(secd, context, null, mvChartData);
      }
      else 
      {
        removeDuplicateAlarms(secd, context, null, mvChartData);
      }
    }

    // regardless whether some alarms were posted previously, now post all others
    // that have not been posted previously
    if( ChartType.VAR_MOVAVG.equals(chartType) || ChartType.VAR_MOVRNG.equals(chartType) ) 
    {
      postNewAlarmsMOV(secd, context, spcAlarm, mvChartData, spcRules, ruleTips);
    }
    else 
    {
      postNewAlarms(secd, context, spcAlarm, mvChartData, spcRules, ruleTips);
    }
  }

  /**
   * This method retrieves the cached SPC alarms that are stored in the database for
   * the chart context and data period defined in _context_, and returns them to caller.
   *
   * @param context
   * @return
   * @throws BasicBOBeanException
   */
  private Data getCachedSpcAlarms(SpcChartContextData context) throws BasicBOBeanException
  {
    Data spcAlarm = null;
    DateTimeInterface startTime = context.getFirstDataTime();
    DateTimeInterface endTime = context.getLastDataTime();
    String chartCtxHandle = context.getSpcChartRef();

    Data alarmData = new Data();
    alarmData.put("SPC_CONTEXT_BO", chartCtxHandle);
    alarmData.put("START_TIME", startTime);
    alarmData.put("END_TIME", endTime);
    spcAlarm = spcSetupBO.getSpcAlarms(alarmData);

    return spcAlarm;
  }

  /**
   * This method marks the alarms found in the secd data as already posted when the same alarm handle
   * exists in the cached alarm data or was already found while processing the secd.
   *
   * @param secd
   * @param context
   * @param spcAlarmData
   * @param mvChartData
   */
  private void removeDuplicateAlarms(SpcEngineChartData secd, SpcChartContextData context, Data spcAlarmData,
                                     Vector<ParametricData> mvChartData)
  {
    int plotPointIndex = 0;
    int firstDataIndex = 0;
    int lastDataIndex = 0;
    BigDecimal firstDataSequence = null;
    BigDecimal lastDataSequence = null;
    ChartType chartType = context.getChartType();

    String chartCtxHandle = context.getSpcChartRef();
    int sampleSize = bigDecimalToInt(context.getSampleSize());
    List<String> vNewAlarms = new ArrayList<String>();

    int escdCnt = 0; // processing order for secd

    // loop through each calculated secd structure and check alarms, if any
    for (SpcEngineCalculatedData tscd : secd.getSpcCalculatedDataList())
    {
      // The start index is the first point's position minus one, so a first point at position 11
      // starts at data item index 10.
      plotPointIndex = determinePoltPointStartIndex(tscd);
      for (SpcEngineChartPoint scp : tscd.getChartPointList())
      {
        if (ChartType.VAR_INDV.equals(chartType))
        {
          firstDataIndex = plotPointIndex;
          lastDataIndex = plotPointIndex;
        }
        else
        {
          // Except for individuals charts, each point stands for sampleSize consecutive data
          // items. Point 3 with sample size 5 covers items 15 to 19. Individuals charts map one
          // item per point.
          firstDataIndex = plotPointIndex * sampleSize;
          lastDataIndex = firstDataIndex + (sampleSize - 1);
        }
        List<SpcEngineAlarm> alarms = scp.getSpcAlarmList();
        if (alarms == null || !(alarms.size() > 0))
        {
          plotPointIndex++;
          continue;
        }
        for (int i = 0; i < alarms.size(); i++)
        {
          String spcRule = alarms.get(i).getName();
          String firstParaContextGBO = null;
          // find start and end time for the data item(s) belonging to this chart point
          DateTimeInterface firstDataTime = null;
          Data res = getStartTimeFromPlotIndex(firstDataIndex, mvChartData);
          if (res != null)
          {
            firstDataTime = res.getDateTime("START_TIME");
            if (Utils.isEmptyDateTime(firstDataTime))  // or potential some other case where the chart point count does not exist
            {
              // A range whose first or last item has no start time ends the alarm loop for this
              // point, and its alarms are left unmarked.
              break;
            }
            firstDataSequence = (BigDecimal) res.get("SEQUENCE");
            firstParaContextGBO = (String) res.get("PARA_CONTEXT_GBO");

            DateTimeInterface lastDataTime = null;
            res = getStartTimeFromPlotIndex(lastDataIndex, mvChartData);
            if (res != null)
            {
              lastDataTime = res.getDateTime("START_TIME");
              if (Utils.isEmptyDateTime(lastDataTime))
              {
                break;
              }
              lastDataSequence = (BigDecimal) res.get("SEQUENCE");

              if (chartCtxHandle == null)
              {
                break;
              }

              // The first calculated data set is tagged "T" and every later one "B". The tag is
              // part of the handle, so the same rule on the two charts gives two alarms.
              String chartOrder = "B";
              if (escdCnt == 0)
              {
                chartOrder = "T";
              }
              String spcAlarmHandle =
                buildSpcAlarmHandle(chartCtxHandle, spcRule, chartOrder,
                                    firstDataTime, lastDataTime,
                                    firstDataSequence, lastDataSequence, firstParaContextGBO);

              // check if the alarm is already captured in the database; if yes, mark the alarm as posted
              if (spcAlarmData != null && spcAlarmData.findRow("HANDLE", spcAlarmHandle) != -1)
              {
                alarms.get(i).setAlreadyPosted(true);
              }
              else if (vNewAlarms.contains(spcAlarmHandle))
              {
                alarms.get(i).setAlreadyPosted(true);
              }
              else
              {
                vNewAlarms.add(spcAlarmHandle);
              }
              // Unless all messages are triggered, only the first alarm of each point is checked.
              // A null flag counts as false.
              if (!isTriggerAllMessages(context.isTriggerMessageAlarms())) break;
            }
          }
        }
        plotPointIndex++;
      }
      escdCnt++;
    }
  }

  /**
   * This method posts alarms for every chart data point that (still) has a non-posted
   * alarm within the _secd_ data structure.
   *
   * @param secd
   * @param context
   * @param spcAlarmData
   * @param mvChartData
   * @param spcRules
   * @param ruleTips
   * @throws BusinessException
   */
  private void postNewAlarms(SpcEngineChartData secd, SpcChartContextData context, Data spcAlarmData,
                             Vector<ParametricData> mvChartData, List<SpcRule> spcRules, List<RuleTip> ruleTips) throws BusinessException
  {
    int plotPointIndex = 0;
    int firstDataIndex = 0;
    int lastDataIndex = 0;
    BigDecimal firstDataSequence = null;
    BigDecimal lastDataSequence = null;
    ChartType chartType = context.getChartType();

    String chartCtxHandle = context.getSpcChartRef();
    int sampleSize = bigDecimalToInt(context.getSampleSize());
    String site = CommonMethods.getSite();
    OperationBOHandle operationHandle = null;
    String operation = null;
    List<String> operationList = context.getOperationList();
    if (operationList != null && operationList.size() > 0)
    {
        operationHandle = new OperationBOHandle(operationList.get(0));
        operation = operationHandle.getOperation();
    }
    ResourceBOHandle resourceHandle = null;
    String resource = null;
    if (!Utils.isBlank(context.getResourceRef()))
    {
      resourceHandle = new ResourceBOHandle(context.getResourceRef());
      resource = resourceHandle.getResource();
    }
    WorkCenterBOHandle workCenterHandle = null;
    if (!Utils.isBlank(context.getWorkCenterRef()))
    {
      workCenterHandle = new WorkCenterBOHandle(context.getWorkCenterRef());
    }
    String workCenter = null;
    if( workCenterHandle != null )
    {
      workCenter = workCenterHandle.getWorkCenter();
    }
    DcGroupBOHandle dcGroupHandle = null;
    if (!Utils.isBlank(context.getDcGroupRef()))
    {
      dcGroupHandle = new DcGroupBOHandle(context.getDcGroupRef());
    }
    String dcGroup = null;
    if (null != dcGroupHandle)
    {
      // The data collection group is stored as "<group>/<revision>".
      dcGroup = dcGroupHandle.getDcGroup() + "/" + dcGroupHandle.getRevision();
    }
    String parameterName = context.getParameterName();
    DateTimeInterface startTime = context.getStartTime();
    DateTimeInterface endTime = context.getEndTime();
    String rulesetFileP = null;
    String rulesetFileS = null;
    List<SpcChartDetail> details = context.getSpcChartDetailList();
    // The first detail of type P gives the primary rule set and the first of type S the secondary
    // one. The loop stops once both are found, and either may stay null.
    for(SpcChartDetail detail : details)
    {
      String detailType = detail.getChartDetailType();
      if( "P".equals(detailType) )
      {
        rulesetFileP = detail.getTrendRules().value();
      }
      else if( "S".equals(detailType) )
      {
        rulesetFileS = detail.getTrendRules().value();
      }
      if( rulesetFileP != null && rulesetFileS != null )
      {
        break;
      }
    }

    int alarmIdx = 0;
    Data alarmData = new Data();
    int escdCnt = 0; // processing order for secd

    // loop through each calculated secd structure and check alarms, if any
    for (SpcEngineCalculatedData tscd : secd.getSpcCalculatedDataList())
    {
      plotPointIndex = determinePoltPointStartIndex(tscd);
      for (SpcEngineChartPoint scp : tscd.getChartPointList())
      {
        if (ChartType.VAR_INDV.equals(chartType))
        {
          firstDataIndex = plotPointIndex;
          lastDataIndex = plotPointIndex;
        }
        else
        {
          firstDataIndex = plotPointIndex * sampleSize;
          lastDataIndex = firstDataIndex + (sampleSize - 1);
        }

        List<SpcEngineAlarm> alarms = scp.getSpcAlarmList();
        String spcAlarmType = null;
        SpcEngineAlarm alarm = null;
        for (int i = 0; alarms != null && i < alarms.size(); i++)
        {
          String spcRule = null;

          //get all messages
          if (isTriggerAllMessages(context.isTriggerMessageAlarms()))
          {
            alarm = alarms.get(i);
            if(null == alarm || alarm.isAlreadyPosted())
            {
              continue;
            }
          }
          else
          {
            //spc trigger action (default)
            alarm = determineAlarm(alarms, spcRules);
            // Null means no alarm on this point is eligible, so the point is skipped.
            if (null == alarm)
            {
              break;
            }
          }

          spcRule = alarm.getName();
          RuleSetFile ruleFile = alarm.getRuleSetFile();
          spcAlarmType = getSpcAlarmType(spcRule, ruleFile, spcRules);
          // A rule from the template file without a configured message type uses the engine's
          // default message type.
          if (null == spcAlarmType && RuleSetFile.FROM_TEMPLATE.equals(ruleFile))
          {
            GetSpcEngineOptionsResponse gsor = getSpcEngineOptions();
            spcAlarmType = gsor.getDefaultMessageType();
          }
          String firstParaContextGBO = null;
          String lastParaContextGBO = null;
          String lastParaContextGBO_paraMea = null;
          // The item starts as a site-wide wildcard. It is replaced by the point's own item, or
          // else by the item of the last data item in the range.
          ItemBOHandle itemHandle = new ItemBOHandle(site, "*", "*");
          String item = "*";
          if( scp.getItemRef() != null )
          {
            itemHandle = new ItemBOHandle(scp.getItemRef());
            item = itemHandle.getItem();
          }
          String url = secd.getChartUrl();
          // find start and end time for the data item(s) belonging to this chart point
          DateTimeInterface firstDataTime = null;
          Data res = getStartTimeFromPlotIndex(firstDataIndex, mvChartData);
          if (res != null)
          {
            firstDataTime = res.getDateTime("START_TIME");
            if (Utils.isEmptyDateTime(firstDataTime))  // or potential some other case where the chart point count does not exist
            {
              break;
            }
            firstDataSequence = (BigDecimal) res.get("SEQUENCE");
            firstParaContextGBO = (String) res.get("PARA_CONTEXT_GBO");

            DateTimeInterface lastDataTime = null;
            res = getStartTimeFromPlotIndex(lastDataIndex, mvChartData);
            if (res != null)
            {
              lastDataTime = res.getDateTime("START_TIME");
              if (Utils.isEmptyDateTime(lastDataTime))
              {
                break;
              }
              lastDataSequence = (BigDecimal) res.get("SEQUENCE");
              lastParaContextGBO = (String) res.get("PARA_CONTEXT_GBO");
              lastParaContextGBO_paraMea =  res.getString("HANDLE");
              if( "*".equals(item) )
              {
                itemHandle = new ItemBOHandle(res.getString("ITEM_BO"));
                item = itemHandle.getItem();
              }

              if (chartCtxHandle == null)
              {
                break;
              }

              String chartOrder = "B";
              if (escdCnt == 0)
              {
                chartOrder = "T";
              }
              // The handle is built from the first item's para context, while the stored
              // PARA_CONTEXT_GBO and PARA_MEASURE come from the last data item.
              String spcAlarmHandle = buildSpcAlarmHandle(chartCtxHandle, spcRule, chartOrder,
                  firstDataTime, lastDataTime,
                  firstDataSequence, lastDataSequence, firstParaContextGBO);
              // check if the alarm is already captured from cache; if yes, skip it
              if (spcAlarmData != null && spcAlarmData.findRow("HANDLE", spcAlarmHandle) != -1)
              {
                // already in the database; skip posting
              }
              else
              {
                alarmData.put("HANDLE", spcAlarmHandle, alarmIdx);
                alarmData.put("SPC_CONTEXT_BO", chartCtxHandle, alarmIdx);
                alarmData.put("CHART_ORDER", chartOrder, alarmIdx);
                alarmData.put("SPC_RULE_VIOLATED", spcRule, alarmIdx);
                alarmData.put("URL", url, alarmIdx);
                alarmData.put("FIRST_DATA_TIME", firstDataTime, alarmIdx);
                alarmData.put("LAST_DATA_TIME", lastDataTime, alarmIdx);
                alarmData.put("RULESET_FILE_P", rulesetFileP, alarmIdx);
                alarmData.put("RULESET_FILE_S", rulesetFileS, alarmIdx);
                alarmData.put("FIRST_DATA_SEQUENCE", firstDataSequence, alarmIdx);
                alarmData.put("LAST_DATA_SEQUENCE", lastDataSequence, alarmIdx);
                alarmData.put("PARA_CONTEXT_GBO", lastParaContextGBO, alarmIdx);
                alarmData.put("PARA_MEASURE", lastParaContextGBO_paraMea, alarmIdx);
                alarmData.put("SITE", site, alarmIdx);
                alarmData.put("ITEM", item, alarmIdx);
                alarmData.put("OPERATION", operation, alarmIdx);
                alarmData.put("RESOURCE", resource, alarmIdx);
                alarmData.put("ITEM_BO", itemHandle.toString(), alarmIdx);
                // A missing operation, resource or work center handle is stored as null.
                alarmData.put("OPERATION_BO",(operationHandle==null)?null:operationHandle.toString(),alarmIdx);
                alarmData.put("RESOURCE_BO",(resourceHandle==null)?null:resourceHandle.toString(),alarmIdx);
                alarmData.put("SPC_ALARM_TYPE", spcAlarmType, alarmIdx);
                alarmData.put("EVENT_IDENTIFIER", spcRule, alarmIdx);
                alarmData.put("WORK_CENTER_BO",(workCenterHandle==null)?null:workCenterHandle, alarmIdx );
                alarmData.put("WORK_CENTER",workCenter, alarmIdx );
                // When the primary rule set is the template, the message is the alarm's own
                // description. Otherwise the tip for the rule letter from the primary rule set is
                // used. When no tip is found, EVENT_MESSAGE stays unset for this row.
                if( RuleSetFile.FROM_TEMPLATE.value().equals(rulesetFileP) )
                {
                   alarmData.put("EVENT_MESSAGE", alarm.getDescription(), alarmIdx);
                }
                else 
                {
                   String ruleTip = getRuleTip(1, spcRule, ruleTips, rulesetFileP, rulesetFileS);
                   if (ruleTip != null)
                   {
                      alarmData.put("EVENT_MESSAGE", ruleTip, alarmIdx);
                   }
                }
                alarmData.put("PARAMETER_NAME", parameterName, alarmIdx);
                alarmData.put("DC_GROUP", dcGroup, alarmIdx);
                alarmData.put("VALUE", scp.getPlotPoint(), alarmIdx);
                alarmData.put("LCL", scp.getLowerControlLimit(), alarmIdx);
                alarmData.put("CL", scp.getCenterControlLimit(), alarmIdx);
                alarmData.put("UCL", scp.getUpperControlLimit(), alarmIdx);
                alarmData.put("LSL", scp.getLowerSpecLimit(), alarmIdx);
                alarmData.put("TARGET", scp.getTarget(), alarmIdx);
                alarmData.put("USL", scp.getUpperSpecLimit(), alarmIdx);
                alarmData.put("START_TIME", startTime, alarmIdx);
                alarmData.put("END_TIME", endTime, alarmIdx);
                alarmData.put("CHART_NAME", context.getSpcChart(), alarmIdx);
                alarmIdx++;
              }
              // Unless all messages are triggered, at most one alarm per point is posted.
              if (!isTriggerAllMessages(context.isTriggerMessageAlarms())) break;
            }
          }
        }
        plotPointIndex++;
      }
      escdCnt++;
    }
    if (alarmData.size() > 0)
    {
      postSpcAlarms(alarmData, context.isPropagateAlarms());
    }
  }

  /**
   * Determines correct SpcEngineAlarm to be returned based upon the trigger action defined on the chart.
   * A violation alarm is preferred; otherwise the first warning alarm is returned.
   *
   * @param alarms
   * @param spcRules
   * @return
   * @throws BusinessException
   */
  private SpcEngineAlarm determineAlarm(List<SpcEngineAlarm> alarms, List<SpcRule> spcRules) throws BusinessException
  {
    SpcEngineAlarm alarm;
    SpcEngineAlarm warningAlarm = null;
    SpcEngineAlarm violationAlarm = null;
    String spcRule;
    RuleSetFile ruleFile;
    String spcAlarmType = null;

    // The scan stops at the first violation, or at the first alarm already marked as posted;
    // alarms after that are not considered. Example: warning A, warning B, violation C returns C.
    // Warning A, warning B returns A.
    for (int i = 0; null == violationAlarm && null != alarms && i < alarms.size(); i++)
    {
      if (alarms.get(i).isAlreadyPosted())
      {
        break;
      }
      alarm = alarms.get(i);
      spcRule = alarm.getName();
      ruleFile = alarm.getRuleSetFile();
      spcAlarmType = getSpcAlarmType(spcRule, ruleFile, spcRules);
      // Template rules without a configured message type take the engine's default message type.
      if (null == spcAlarmType && RuleSetFile.FROM_TEMPLATE.equals(ruleFile))
      {
        GetSpcEngineOptionsResponse gsor = getSpcEngineOptions();
        spcAlarmType = gsor.getDefaultMessageType();
      }

      // Only the type SPC_ALARM_VIOLATION, in any letter case, counts as a violation. Every other
      // type, including null, is treated as a warning.
      if ("SPC_ALARM_VIOLATION".equalsIgnoreCase(spcAlarmType))
      {
        violationAlarm = alarm;
      }
      else if (null == warningAlarm)
      {
        warningAlarm = alarm;
      }
    }
    alarm = violationAlarm;
    if (null == alarm)
    {
      alarm = warningAlarm;
    }
    return alarm;
  }

  /**
   * This method is the moving chart (VAR_MOVAVG, VAR_MOVRNG) specific version of the above removeDuplicateAlarms method.
   *
   * @param secd
   * @param context
   * @param spcAlarmData
   * @param mvChartData
   */
  private void removeDuplicateAlarmsMOV(SpcEngineChartData secd, SpcChartContextData context, Data spcAlarmData,
                                        Vector<ParametricData> mvChartData)
  {
    int firstDataIndex = 0;
    int lastDataIndex = 0;
    BigDecimal firstDataSequence = null;
    BigDecimal lastDataSequence = null;

    String chartCtxHandle = context.getSpcChartRef();

    XTickLabel xTickLabel = context.getXTickLabel();
    if( xTickLabel == null ) xTickLabel = XTickLabel.DT;


    int sampleSize = bigDecimalToInt(context.getSampleSize());
    // This holds the handles seen earlier in this run, for the duplicate check.
    Vector vNewAlarms = new Vector();

    int escdCnt = 0; // processing order for secd

    List<SpcEngineCalculatedData> escdList = secd.getSpcCalculatedDataList();
    // loop through each calculated secd structure and check alarms, if any
    int maxPlotPoints = bigDecimalToInt(context.getMaxPlotPoints());
    int chartpointCnt = 0;
    int voidpointCnt = 0;
    int i = 0;
    int j = 0;
    int iSubGroup = 0;
    for (SpcEngineCalculatedData tscd : escdList)
    {
      List<SpcEngineChartPoint> chartPointList = tscd.getChartPointList();
      chartpointCnt = chartPointList.size();
      // When fewer points than the maximum are plotted and the labels are not SFC, the first
      // sampleSize - 1 points count as void and are skipped. Example: 10 points, sample size 3 and
      // maximum 25 mean points 9 down to 2 are checked. With SFC labels, or when the maximum is
      // reached, every point is checked.
      if ( (chartpointCnt < maxPlotPoints) && (!XTickLabel.SFC.equals(xTickLabel)) )
      {
        voidpointCnt = sampleSize - 1;
      }
      else
      {
        voidpointCnt = 0;
      }
      int prevStartIndex = 0;
      // Points are walked from the last one back to the first.
      for (i = chartpointCnt - 1; i >= voidpointCnt; i--) // process only non-void chart points
      {
        SpcEngineChartPoint scp = chartPointList.get(i);
        List<SpcEngineAlarm> alarms = scp.getSpcAlarmList();
        // the data items of this chart point end at the point index and span the sample size
        lastDataIndex = i;
        firstDataIndex = lastDataIndex - (sampleSize - 1);
        // with SFC labels the data items are taken by sub group
        if ( XTickLabel.SFC.equals(xTickLabel) )
        {
          // With SFC labels, each range starts where the previous one ended, beginning at item 0
          // and growing by the point's sub group size. Sub groups 2 then 3 give items 0 to 1,
          // then 2 to 4.
          firstDataIndex = prevStartIndex;
          iSubGroup = bigDecimalToInt(scp.getSubGroup());
          lastDataIndex = prevStartIndex + iSubGroup - 1;
          prevStartIndex = prevStartIndex + iSubGroup;
        }
        for (j = 0; null != alarms && j < alarms.size(); j++)
        {
          String spcRule = alarms.get(j).getName();
          String firstParaContextGBO = null;


          DateTimeInterface firstDataTime = null;
          Data res = getStartTimeFromPlotIndex(firstDataIndex, mvChartData);
          if( res != null )
          {
            firstDataTime = res.getDateTime("START_TIME");
            if( Utils.isEmptyDateTime(firstDataTime) ) break; // or potential some other case where the chart point count does not exist
            firstDataSequence = (BigDecimal) res.get("SEQUENCE");
            firstParaContextGBO = (String) res.get("PARA_CONTEXT_GBO");

            DateTimeInterface lastDataTime = null;
            res = getStartTimeFromPlotIndex(lastDataIndex, mvChartData);
            if( res != null )
            {
              lastDataTime = res.getDateTime("START_TIME");
              if( Utils.isEmptyDateTime(lastDataTime) ) break;
              lastDataSequence = (BigDecimal) res.get("SEQUENCE");

              if( chartCtxHandle == null ) break;

              String chartOrder = "B";
              if( escdCnt == 0 ) chartOrder = "T";
              String spcAlarmHandle =
                buildSpcAlarmHandle(chartCtxHandle, spcRule, chartOrder,
                                    firstDataTime, lastDataTime,
                                    firstDataSequence, lastDataSequence,
                                    firstParaContextGBO);

              // check if the alarm is already captured in the database; if yes, mark the alarm as posted
              if( spcAlarmData != null && spcAlarmData.findRow("HANDLE", spcAlarmHandle) != -1 )
              {
                alarms.get(j).setAlreadyPosted(true);
              }
              else if( vNewAlarms.contains(spcAlarmHandle) )
              {
                alarms.get(j).setAlreadyPosted(true);
              }
              else
              {
                vNewAlarms.addElement(spcAlarmHandle);
              }
              // Unless all messages are triggered, only the first alarm of each point is checked.
              if (!isTriggerAllMessages(context.isTriggerMessageAlarms())) break;
            }
          }
        }
      }
      escdCnt++;
    }
  }


  /**
   * This method is the moving chart (VAR_MOVAVG, VAR_MOVRNG) specific version of the above postNewAlarms method.
   *
   * @param secd
   * @param context
   * @param spcAlarmData
   * @param mvChartData
   * @param spcRules
   * @param ruleTips
   * @throws BusinessException
   */
  private void postNewAlarmsMOV(SpcEngineChartData secd, SpcChartContextData context, Data spcAlarmData,
                                Vector<ParametricData> mvChartData, List<SpcRule> spcRules, List<RuleTip> ruleTips) throws BusinessException
  {
    int firstDataIndex = 0;
    int lastDataIndex = 0;
    BigDecimal firstDataSequence = null;
    BigDecimal lastDataSequence = null;

    String chartCtxHandle = context.getSpcChartRef();

    XTickLabel xTickLabel = context.getXTickLabel();
    if( xTickLabel == null ) xTickLabel = XTickLabel.DT;

    int sampleSize = bigDecimalToInt(context.getSampleSize());
    String site = CommonMethods.getSite();
    List<String> operationList = context.getOperationList();
    OperationBOHandle operationHandle = null;
    String operation = "*";
    if (operationList != null && operationList.size() > 0)
    {
        // the operation is only named when the first two operations match
        operationHandle = new OperationBOHandle(operationList.get(0));
        if (operationHandle != null) {
            operation = operationHandle.getOperation();
            if (operationList.size() > 1) {
                OperationBOHandle o2 = new OperationBOHandle(operationList.get(1));
                if (!operationHandle.getOperation().equals(o2.getOperation())) {
                    operation = "*";
                }
            }
        }

    }
    ResourceBOHandle resourceHandle = null;
    String resource = null;
    if (!Utils.isBlank(context.getResourceRef()))
    {
      resourceHandle = new ResourceBOHandle(context.getResourceRef());
      resource = resourceHandle.getResource();
    }
    DcGroupBOHandle dcGroupHandle = null;
    if (!Utils.isBlank(context.getDcGroupRef()))
    {
      dcGroupHandle = new DcGroupBOHandle(context.getDcGroupRef());
    }
    String dcGroup = null;
    if (null != dcGroupHandle)
    {
      dcGroup = dcGroupHandle.getDcGroup() + "/" + dcGroupHandle.getRevision();
    }
    String parameterName = context.getParameterName();
    DateTimeInterface startTime = context.getStartTime();
    DateTimeInterface endTime = context.getEndTime();
    String rulesetFileP = null;
    String rulesetFileS = null;
    List<SpcChartDetail> details = context.getSpcChartDetailList();
    for(SpcChartDetail detail : details)
    {
      String detailType = detail.getChartDetailType();
      if( "P".equals(detailType) )
      {
        rulesetFileP = detail.getTrendRules().value();
      }
      else if( "S".equals(detailType) )
      {
        rulesetFileS = detail.getTrendRules().value();
      }
      if( rulesetFileP != null && rulesetFileS != null )
      {
        break;
      }
    }

    int alarmIdx = 0;
    int iSubGroup = 0;
    Data alarmData = new Data();

    int escdCnt = 0; // processing order for secd

    // loop through each calculated secd structure and check alarms, if any
    List<SpcEngineCalculatedData> escdList = secd.getSpcCalculatedDataList();
    int maxPlotPoints = bigDecimalToInt(context.getMaxPlotPoints());
    int chartpointCnt = 0;
    int voidpointCnt = 0;
    for (SpcEngineCalculatedData tscd : escdList)
    {
      List<SpcEngineChartPoint> chartPointList = tscd.getChartPointList();
      chartpointCnt = chartPointList.size();
      // Same void-point rule as in removeDuplicateAlarmsMOV. Example: 10 points, sample size 3 and
      // maximum 25 mean points 9 down to 2.
      if ( (chartpointCnt < maxPlotPoints) && (!XTickLabel.SFC.equals(xTickLabel)) )
      {
        voidpointCnt = sampleSize - 1;
      }
      else
      {
        voidpointCnt = 0;
      }
      int prevStartIndex = 0;
      for (int i = chartpointCnt - 1; i >= voidpointCnt ; i--) // process only non-void chart points
      {
        SpcEngineChartPoint scp = chartPointList.get(i);
        lastDataIndex = i;
        // Point i covers items i - (sampleSize - 1) to i. Point 5 with sample size 3 covers items
        // 3 to 5.
        firstDataIndex = lastDataIndex - (sampleSize - 1);

        // find start and end time for the data item(s) belonging to this chart point
        if ( XTickLabel.SFC.equals(xTickLabel) )
        {
          // With SFC labels the ranges are taken by sub group, consecutively from item 0 in
          // processing order, that is, starting from the last point.
          firstDataIndex = prevStartIndex;
          iSubGroup = bigDecimalToInt(scp.getSubGroup());
          lastDataIndex = prevStartIndex + iSubGroup - 1;
          prevStartIndex = prevStartIndex + iSubGroup;
        }

        List<SpcEngineAlarm> alarms = scp.getSpcAlarmList();
        // The alarm loop ends at the first alarm already marked as posted; alarms after it on the
        // same point are not posted.
        for (int j = 0; null != alarms && j < alarms.size() && !alarms.get(j).isAlreadyPosted(); j++)
        {
          String spcRule = alarms.get(j).getName();
          RuleSetFile ruleFile = alarms.get(j).getRuleSetFile();
          String spcAlarmType = null;
          String firstParaContextGBO = null;
          String firstParaContextGBO_paraMea = null;

          ItemBOHandle itemHandle = new ItemBOHandle(site, "*", "*");
          String item = "*";
          if( scp.getItemRef() != null )
          {
            itemHandle = new ItemBOHandle(scp.getItemRef());
            item = itemHandle.getItem();
          }
          if (spcRule != null)
          {
            spcAlarmType = getSpcAlarmType(spcRule, ruleFile, spcRules);
          }
          if (null == spcAlarmType && RuleSetFile.FROM_TEMPLATE.equals(ruleFile))
          {
            GetSpcEngineOptionsResponse gsor = getSpcEngineOptions();
            spcAlarmType = gsor.getDefaultMessageType();
          }
          String url = secd.getChartUrl();
          // find start and end time for the data item(s) belonging to this chart point
          DateTimeInterface firstDataTime = null;
          Data res = getStartTimeFromPlotIndex(firstDataIndex, mvChartData);
          if (res != null)
          {
            firstDataTime = res.getDateTime("START_TIME");
            if (Utils.isEmptyDateTime(firstDataTime))  // or potential some other case where the chart point count does not exist
            {
              break;
            }
            firstDataSequence = (BigDecimal) res.get("SEQUENCE");
            firstParaContextGBO = (String) res.get("PARA_CONTEXT_GBO");
            firstParaContextGBO_paraMea = res.getString("HANDLE");
            // For moving charts the item falls back to the item of the first data item in the
            // range.
            if( "*".equals(item) )
            {
              itemHandle = new ItemBOHandle(res.getString("ITEM_BO"));
              item = itemHandle.getItem();
            }

            DateTimeInterface lastDataTime = null;
            res = getStartTimeFromPlotIndex(lastDataIndex, mvChartData);
            if (res != null)
            {
              lastDataTime = res.getDateTime("START_TIME");
              if (Utils.isEmptyDateTime(lastDataTime))
              {
                break;
              }
              lastDataSequence = (BigDecimal) res.get("SEQUENCE");

              if (chartCtxHandle == null)
              {
                 break;
              }

              String chartOrder = "B";
              if (escdCnt == 0) chartOrder = "T";
              String spcAlarmHandle = buildSpcAlarmHandle(chartCtxHandle, 
                    spcRule, chartOrder, firstDataTime, lastDataTime,
                    firstDataSequence, lastDataSequence, firstParaContextGBO);

              // check if the alarm is already captured from cache; if yes, skip it
              if (spcAlarmData != null && spcAlarmData.findRow("HANDLE", spcAlarmHandle) != -1)
              {
                // already in the database; skip posting
              }
              else
              {
                alarmData.put("HANDLE", spcAlarmHandle, alarmIdx);
                alarmData.put("SPC_CONTEXT_BO", chartCtxHandle, alarmIdx);
                alarmData.put("CHART_ORDER", chartOrder, alarmIdx);
                alarmData.put("SPC_RULE_VIOLATED", spcRule, alarmIdx);
                alarmData.put("URL", url, alarmIdx);
                alarmData.put("FIRST_DATA_TIME", firstDataTime, alarmIdx);
                alarmData.put("LAST_DATA_TIME", lastDataTime, alarmIdx);
                alarmData.put("FIRST_DATA_SEQUENCE", firstDataSequence, alarmIdx);
                alarmData.put("LAST_DATA_SEQUENCE", lastDataSequence, alarmIdx);
                alarmData.put("PARA_CONTEXT_GBO", firstParaContextGBO, alarmIdx);
                alarmData.put("SITE", site, alarmIdx);
                alarmData.put("ITEM", item, alarmIdx);
                alarmData.put("OPERATION", operation, alarmIdx);
                alarmData.put("RESOURCE", resource, alarmIdx);
                alarmData.put("ITEM_BO", itemHandle.toString(), alarmIdx);
                alarmData.put("OPERATION_BO",(operationHandle==null)?null:operationHandle.toString(),alarmIdx);
                alarmData.put("RESOURCE_BO",(resourceHandle==null)?null:resourceHandle.toString(),alarmIdx);
                alarmData.put("SPC_ALARM_TYPE", spcAlarmType,alarmIdx);
                alarmData.put("RULESET_FILE_P", rulesetFileP, alarmIdx);
                alarmData.put("RULESET_FILE_S", rulesetFileS, alarmIdx);
                alarmData.put("PARAMETER_NAME", parameterName, alarmIdx);
                alarmData.put("DC_GROUP", dcGroup, alarmIdx);
                alarmData.put("VALUE", scp.getPlotPoint(), alarmIdx);
                alarmData.put("LCL", scp.getLowerControlLimit(), alarmIdx);
                alarmData.put("CL", scp.getCenterControlLimit(), alarmIdx);
                alarmData.put("UCL", scp.getUpperControlLimit(), alarmIdx);
                alarmData.put("LSL", scp.getLowerSpecLimit(), alarmIdx);
                alarmData.put("TARGET", scp.getTarget(), alarmIdx);
                alarmData.put("USL", scp.getUpperSpecLimit(), alarmIdx);
                alarmData.put("START_TIME", startTime, alarmIdx);
                alarmData.put("END_TIME", endTime, alarmIdx);
                alarmData.put("PARA_MEASURE", firstParaContextGBO_paraMea, alarmIdx);
                alarmData.put("CHART_NAME", context.getSpcChart(), alarmIdx);
                alarmData.put("EVENT_IDENTIFIER", spcRule, alarmIdx);
                if( RuleSetFile.FROM_TEMPLATE.value().equals(rulesetFileP) )
                {
                   alarmData.put("EVENT_MESSAGE", alarms.get(j).getDescription(), alarmIdx);
                }
                else 
                {
                   // Moving charts take the rule tip from the secondary rule set.
                   String ruleTip = getRuleTip(2, spcRule, ruleTips, rulesetFileP, rulesetFileS);
                   if (ruleTip != null)
                   {
                     alarmData.put("EVENT_MESSAGE", ruleTip, alarmIdx);
                   }
                }
                alarmIdx++;
              }
              // Unless all messages are triggered, at most one alarm per point is posted.
              if (!isTriggerAllMessages(context.isTriggerMessageAlarms())) break;
            }
          }
        }
      }
      escdCnt++;
    }
    if( alarmData.size() > 0 )
    {
      postSpcAlarms(alarmData, context.isPropagateAlarms());
    }
  }

  /**
   * Store SPC alarms and, if propagation is on, submit the stored ones to the alarm BO.
   *
   * @param alarmData
   * @param propagateAlarms
   * @throws BusinessException
   */
  private void postSpcAlarms(Data alarmData, boolean propagateAlarms) throws BusinessException
  {
    if (alarmData.size() > 0)
    {
      try
      {
        Data singleData = new Data();
        Data newAlarms = new Data();

        // Rows are stored one at a time so that a failure on one alarm does not prevent the
        // others. A failed row is only logged at INFO level, and it is not passed on to the alarm
        // BO.
        for (int i = 0; i < alarmData.size(); i++)
        {
          singleData.clear();
          singleData.addRowFrom(i, alarmData);

          String ref = singleData.getString("HANDLE", null, 0);
          try
          {
            spcSetupBO.postSpcAlarms(singleData);
            newAlarms.addAllRowsFrom(singleData);
          }
          catch (Exception ex)
          {
            // trap the exception so that one failing alarm does not stop the others
            logMsg("SpcEngineService.postSpcAlarms: Exception posting alarm " + i + ", ref = " + ref, null);
          }
        }

        // Only alarms that were stored successfully are propagated, and only when the chart
        // context asks for propagation.
        if (propagateAlarms && newAlarms.size() > 0)
        {
          submitSpcAlarmsToAlarmBO(newAlarms);
        }
      }
      catch (BasicBOBeanException bE)
      {
        throw convertException(bE);
      }
    }
  }

  /**
   * Retrieves the point start Data range using the index of the data.
   *
   * @param idx
   * @param mvChartData
   * @return
   */
  private Data getStartTimeFromPlotIndex(int idx, Vector<ParametricData> mvChartData)
  {
    if (mvChartData == null)
    {
      return null;
    }
    // Indices outside 0 to size - 1 return null, and so does a null list. Sequence and handle come
    // from the item's first measure.
    if (idx >= 0 && idx <= mvChartData.size() - 1)
    {
      ParametricData pd = mvChartData.elementAt(idx);
      // The legacy plot data holds a java.util.Date; it is put into the result as a DateTimeInterface.
      DateTimeInterface sTimeDTI = pd.getStartTime() == null ? null
          : ((DateGlobalizationServiceInterface) GlobalizationService.getUserService(
              "com.zaltero.globalization.DateGlobalizationService")).createDateTime(pd.getStartTime().getTime());
      Data res = new Data();
      res.put("START_TIME", sTimeDTI);
      res.put("PARA_CONTEXT_GBO", pd.getParaContextGBO());
      res.put("SEQUENCE", BigDecimal.valueOf(pd.getMeasure(0).getSequence()));
      res.put("HANDLE", pd.getMeasure(0).getHandle());
      res.put("ITEM_BO",pd.getItemBO());
      return res;
    }
    return null;
  }

  /**
   * Derives the spc alarm type from the spc Rule object for auto released messages
   *
   * @param rule     the fired trend rule name
   * @param ruleFile the associated rule file name
   * @param spcRules the SPC rules to search
   * @return String the spc alarm type value or null if not found; default will be used
   */
  private String getSpcAlarmType(String rule, RuleSetFile ruleFile, List<SpcRule> spcRules)
  {
    SpcRule spcRule;
    String arcRule;
    RuleSetFile arcRuleFile;
    String alarmType = null;

    // Null is returned if any input is null or no rule matches on both name and rule set file. The
    // first match wins.
    if (rule != null && spcRules != null && ruleFile != null)
    {
      // search trend rules for the fired rule name; process stops at the first occurence
      for (Iterator i2 = spcRules.iterator(); i2.hasNext(); )
      {
        spcRule = (SpcRule) i2.next();
        arcRule = spcRule.getSpcRule();
        arcRuleFile = spcRule.getRuleSetFile();
        if (arcRule != null && rule.equals(arcRule) && ruleFile.equals(arcRuleFile))
        {  // the alarm type sought for is retrieved from the fetched ATCB for the rule
          MessageTypeBOHandle atcbHandle = new MessageTypeBOHandle(spcRule.getMessageTypeRef());
          if (atcbHandle != null)
          {
            // The alarm type is the third component of the message type handle.
            alarmType = atcbHandle.getComponent(2); // 3rd component is the alarm type component
          }
          break;  // exit the search loop when found
        }
      }
    }

    return alarmType;
  }

  /**
   * The method submits the raised alarms to the alarms BO.
   *
   * @param alarmData
   * @throws BasicBOBeanException
   */
  private void submitSpcAlarmsToAlarmBO(Data alarmData) throws BasicBOBeanException
  {
    Data alarmBOData = new Data();

    for (int i = 0; i < alarmData.size(); i++)
    {
      String alarmType = (String) alarmData.get("SPC_ALARM_TYPE", i);
      // Alarms with no type or with type SPC_ALARM_IGNORE are stored but never sent to the alarm
      // BO.
      if (alarmType != null && !alarmType.equals("SPC_ALARM_IGNORE"))
      {
        alarmBOData.clear(); // clear old row
        String site = alarmData.getString("SITE", "", i);
        UserBOHandle userHandle = new UserBOHandle(site, CommonMethods.getUserId());
        alarmBOData.put("SITE", site);
        alarmBOData.put("USER_BO", userHandle);
        alarmBOData.put("ITEM", (String) alarmData.get("ITEM", i));
        alarmBOData.put("OPERATION", (String) alarmData.get("OPERATION", i));
        alarmBOData.put("RESOURCE", (String) alarmData.get("RESOURCE", i));
        alarmBOData.put("WORK_CENTER", alarmData.getString("WORK_CENTER", null, i));
        alarmBOData.put("ITEM_BO", (String) alarmData.get("ITEM_BO", i));
        alarmBOData.put("OPERATION_BO", (String) alarmData.get("OPERATION_BO", i));
        alarmBOData.put("RESOURCE_BO", (String) alarmData.get("RESOURCE_BO", i));
        alarmBOData.put("PARAMETER_NAME", (String) alarmData.get("PARAMETER_NAME", i));
        alarmBOData.put("DC_GROUP", (String) alarmData.get("DC_GROUP", i));
        alarmBOData.put("PARA_MEASURE", (String) alarmData.get("PARA_MEASURE", i));
        alarmBOData.put("VALUE", alarmData.getString("VALUE", i));
        alarmBOData.put("LCL", alarmData.getString("LCL", i));
        alarmBOData.put("CL", alarmData.getString("CL", i));
        alarmBOData.put("UCL", alarmData.getString("UCL", i));
        alarmBOData.put("LSL", alarmData.getString("LSL", i));
        alarmBOData.put("TARGET", alarmData.getString("TARGET", i));
        alarmBOData.put("USL", alarmData.getString("USL", i));
        alarmBOData.put("START_TIME", alarmData.getDateTime("START_TIME", i));
        alarmBOData.put("END_TIME", alarmData.getDateTime("END_TIME", i));
        alarmBOData.put("CHART_ORDER", alarmData.getString("CHART_ORDER", i));
        alarmBOData.put("CHART_NAME", alarmData.getString("CHART_NAME", i));
        if( alarmData.getHandle("WORK_CENTER_BO", i) != null )
        {
          alarmBOData.put("WORK_CENTER_BO", alarmData.getHandle("WORK_CENTER_BO", i));
        }

        // put the alarm date equal to the date of the last data point
        DateTimeInterface last_date_dti = (DateTimeInterface) alarmData.get("LAST_DATA_TIME", i);
        alarmBOData.put("EVENT_DATE", last_date_dti);
        alarmBOData.put("ALARM_TYPE", (String) alarmData.get("SPC_ALARM_TYPE", i));
        alarmBOData.put("IDENTIFIER", (String) alarmData.get("EVENT_IDENTIFIER", i));
        alarmBOData.put("MESSAGE_TEXT", (String) alarmData.get("EVENT_MESSAGE", i));

        // pass the SFCBO handle to the Alarm BO if the para context is an SFC handle
        String paraContext = (String) alarmData.get("PARA_CONTEXT_GBO", i);
        // SFC_BO is filled only when the para context is an SFC handle.
        if( paraContext != null )
        {
          BOHandle tempHandle = new BOHandle(paraContext);
          if( SFCBOHandle.isSFCHandle( tempHandle ) )
          {
              alarmBOData.put("SFC_BO", paraContext);
          }
        }

        // retrieve the last work center of the SFC through SFC Browse
        Data missingData = sfcBrowseBean.getSFCDetailsForActivityLog(
            new Data("SFC_BO", (String) alarmData.get("PARA_CONTEXT_GBO", i)));
        // if missing data is null, then an error occurred.  Do nothing if set already
        if (missingData != null &&
            alarmData.getHandle("WORK_CENTER_BO", i) == null)
        {
            alarmBOData.put("WORK_CENTER_BO", (String) missingData.get("LAST_WORK_CENTER_BO"));
        }

        // log the current production shift, if we can find one
        BOHandle prShift = getShiftData((String) alarmData.get("SITE", i));
        // Without a current shift, UNIT_SHIFTID is set to an empty string instead.
        if( prShift != null )
        {
            alarmBOData.put("PRODUCTION_SHIFT_BO", prShift);
        }
        else
        {
            alarmBOData.put("UNIT_SHIFTID", "");
        }

        // set the remaining alarm BO fields to empty strings
        alarmBOData.put("EVENT_IDENTIFIER", "");
        alarmBOData.put("EVENT_NUMBER", "");
        alarmBOData.put("EVENT_MESSAGE", "");
        alarmBOData.put("EVENT_STACK_TRACE", "");
        alarmBOData.put("RESPONSE_MESSAGE", "");

        alarmBO.send(alarmBOData);
      }
    }
  }

  /**
   * Retrieve the rule tip for the given rule letter from the rule tips.
   * @param sel 1 = primary ruleset, 2 = secondary ruleset
   * @param rule
   * @param ruleTips
   * @param ruleFileP
   * @param ruleFileS
   * @return
   */
  private String getRuleTip(int sel, String rule, List<RuleTip> ruleTips, String ruleFileP, String ruleFileS)
  {
    List<TrendRuleLetter> ruleTipsLetters = null;
    // A selector of 1 reads the primary rule set; any other value reads the secondary one.
    if( sel ==  1 )
    {
      ruleTipsLetters = loadRuleTips(ruleTips, ruleFileP);
    }
    else
    {
      ruleTipsLetters = loadRuleTips(ruleTips, ruleFileS);
    }
    if (ruleTipsLetters != null)
    {
      for (TrendRuleLetter ruleLetter : ruleTipsLetters)
      {
        //break out of loop when rule letter found
        if (ruleLetter.getLetter().equals(rule))
        {
          return ruleLetter.getDescription();
        }
      }
    }
    return null;
  }

  /**
   * This method retrieves the production shift for *now*. It is possible that more than one row
   * per site may exist -- return only the very first one at most!
   *
   * @param site
   * @return
   */
  private BOHandle getShiftData(String site)
  {
    // run a dynamic query to retrieve the current production shift from the database
    DateTimeInterface currentDate;
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
      GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
    currentDate = dateService.createDateTime();

    DynamicQuery query = DynamicQueryFactory.newInstance();
    // A shift matches when the current time lies within its start and end, both inclusive. Only
    // the first matching row is used.
    query.append("SELECT PRODUCTION_SHIFT_BO FROM PRODUCTION_DATE WHERE ")
        .append("       START_DATE_TIME <= ").appendDateTime(currentDate)
        .append(" AND   END_DATE_TIME >= ").appendDateTime(currentDate)
        .append(" AND   SITE=").appendString(site);
    // execute the dynamic query
    SystemBase sb = SystemBase.createDefaultSystemBase();

    Data data = sb.executeQuery(query);
    if( data != null && data.size() > 0 )
    {
        return data.getHandle("PRODUCTION_SHIFT_BO");
    }
    return null;
  }

  /**
   * This method builds up a unique alarm string from the combination of _chartCtxHandle, spcRule, data first/last
   * timestamps and sequences, chart order and para context
   *
   * @param spcChartCtxBO
   * @param spcRule
   * @param chartOrder
   * @param firstDataTime
   * @param lastDataTime
   * @param firstDataSequence
   * @param lastDataSequence
   * @param paraContextGBO
   * @return
   */
  private String buildSpcAlarmHandle(String spcChartCtxBO, String spcRule, String chartOrder,
                                     DateTimeInterface firstDataTime, DateTimeInterface lastDataTime,
                                     BigDecimal firstDataSequence, BigDecimal lastDataSequence,
                                     String paraContextGBO)
  {
    StringBuffer handle = new StringBuffer();
    // The handle is "SpcAlarm:" followed by the chart context, rule, first and last data time,
    // first and last sequence, chart order and para context, separated by commas. Null or empty
    // parts are left out. For example, sequences 3 and 7 on the first chart give
    // "SpcAlarm:<ctx>,<rule>,<first>,<last>,3,7,T,<para>". The duplicate checks compare this
    // string with the HANDLE of cached alarms and with handles built earlier in the same run. The
    // removal and posting methods must therefore pass the same values for the same alarm.
    handle.append("SpcAlarm:");
    // The invariant date service with ISO formats keeps the handle independent of the user's
    // locale, so one alarm yields the same handle on every run.
    DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
      GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
    if (spcChartCtxBO != null)
    {
      handle.append(spcChartCtxBO);
    }
    if (spcRule != null)
    {
      handle.append(",");
      handle.append(spcRule);
    }
    if (!Utils.isEmptyDateTime(firstDataTime))
    {
      handle.append(",");
      handle.append(dateService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, firstDataTime));
    }
    if (!Utils.isEmptyDateTime(lastDataTime))
    {
      handle.append(",");
      handle.append(dateService.formatDateTime(DateFormatStyle.ISO, TimeFormatStyle.ISO_MEDIUM, lastDataTime));
    }
    if (firstDataSequence != null)
    {
      handle.append(",");
      handle.append(firstDataSequence.toString());
    }
    if (lastDataSequence != null)
    {
      handle.append(",");
      handle.append(lastDataSequence.toString());
    }
    if (chartOrder != null)
    {
      handle.append(",");
      handle.append(chartOrder);
    }
    if (paraContextGBO != null)
    {
       handle.append(",");
       handle.append(paraContextGBO);
    }
    return handle.toString();

  }

  /**
   * Loader for the rule tips.  The rule tips are iterated over to find the rule letters
   * for the given rule set file.
   *
   * @param ruleTips
   * @param ruleSetFile
   * @return
   */
  private List<TrendRuleLetter> loadRuleTips(List<RuleTip> ruleTips, String ruleSetFile)
  {
    RuleTip rule;
    List<TrendRuleLetter> ruleLetterList = null;

    if (ruleTips != null && ruleTips.size() > 0)
    {
      for (RuleTip ruleTip : ruleTips)
      {
        rule = ruleTip;
        String ruleFile = rule.getRuleSetFile();
        //match the rule set file against the requested one
        if (Utils.isBlank(ruleFile)) 
        {
          continue;
        }

        if (ruleFile.equals(ruleSetFile))
        {
          ruleLetterList = rule.getRuleLetterList();
          break;
        }
      }
    }
    return ruleLetterList;
  }

  /**
   * Verify if the chart type is valid.  This is done by checking the parm against the ChartType
   * value.
   *
   * @param cType
   * @return
   */
  private boolean isValidChartType(String cType)
  {
    if (Utils.isBlank(cType))
    {
      return false;
    }
    // Apart from the individuals, median, moving, PC, XBAR and template types, every type is
    // rejected.
    if (!("VAR_INDV".equals(cType) || "VAR_INDVMR".equals(cType) || "VAR_MEDIAN".equals(cType) ||
          "VAR_MOVAVG".equals(cType) || "VAR_MOVRNG".equals(cType) || "VAR_PC".equals(cType)))
    {
      if (!("VAR_XBARR".equals(cType) || "VAR_XBARS".equals(cType) || "FROM_TEMPLATE".equals(cType)))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * @return this method gets the SPCChart service and throws an exception if it is null.
   */
  private SpcChartServiceInterface getChartService() throws BusinessException, SPCServerLookupFailureException
  {
    // retrieve the SpcChartServiceInterface implementation. This retrieval bases upon either the
    // invocation context or the statit one, depending whether the statit server hostname is defined or not

    String service = null;
    String moduleId = null;
    String serviceName = null;

    // A configured STATIT_SERVER_HOSTNAME takes precedence over the service name in the invocation
    // context.
    String urlStatit = getStatitServerHostname();
    if( ! Utils.isBlank(urlStatit) )
    {
      // if statit server hostname is defined, it has the precedence over whatever
      // service name value is defined

      service = "com.sap.me.datacollection$StatitSpcChartService";
    }
    else
    {
      service = (String) invocationContext.getProperty("SPC_ENGINE_SERVICE_NAME");
      if( Utils.isBlank(service) )
      {
        Utils.traceMsg("SpcEngineService - createCharts, service name not defined to InvocationContext!");
        throw new SPCServerLookupFailureException("''");
      }
    }

    // parse the retrieved service name of the form <ModuleId>$<ServiceName> into its components
    if( service.indexOf('$') > 0 )
    {
      moduleId = service.substring(0, service.indexOf('$'));
      serviceName = service.substring(service.indexOf('$') + 1);
    }

    // now use the ServiceLocator to find the service

    SpcChartServiceInterface chartService = null;
    if( !Utils.isBlank(moduleId) && !Utils.isBlank(serviceName) )
    {
      chartService = (SpcChartServiceInterface) ServiceLocator.getService(moduleId, serviceName);
    }

    if (chartService == null)
    {
      Utils.traceMsg("SpcEngineService - createCharts, service '" + service + "' lookup failed!");
      throw new SPCServerLookupFailureException(service);
    }
    return chartService;
  }

  private String getStatitServerHostname() throws BusinessException
  {
    // retrieve the statit server hostname from the system rules
    FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest();
    request.setRuleName("STATIT_SERVER_HOSTNAME");
    SystemRuleSetting setting;

    setting = systemRuleService.findSystemRuleSetting(request);
    return (String) setting.getSetting();
  }

  /**
   * Convert BasicBOBeanException into BusinessException
   *
   * @param ex BasicBOBeanException original exception
   * @return BusinessException converted exception
   */
  private BusinessException convertException(BasicBOBeanException ex)
  {
    Data errorData = ((ex.getData() != null) ? ex.getData() : new Data());
    BusinessException convertedException = null;
    switch (ex.getError())
    {
      case 12001:
        String name = errorData.getString("NAME", "");
        // Error 12001 on RESOURCE_BO becomes a missing-resource error, and on any other field a
        // required-value error naming that field. Error 19660 becomes a chart-not-defined error;
        // every other code goes through the general conversion.
        if ("RESOURCE_BO".equals(name))
        {
          convertedException = new MissingResourceException();
        }
        else
        {
          convertedException = new RequiredValueMissingException(name);
        }
        break;
      case 19660:
        String dcGroup = errorData.getString("DC_GROUP", "");
        String revision = errorData.getString("REVISION", "");
        String dcParameter = errorData.getString("DC_PARAMETER", "");
        convertedException = new SPCChartNotDefinedException(dcGroup, revision, dcParameter);
        break;
      default:
        convertedException = Exceptions.convert(ex);
    }
    return convertedException;
  }

  /**
   * Returns the int value of a BigDecimal, default is 0.
   *
   * @param bd
   * @return
   */
  private int bigDecimalToInt(BigDecimal bd)
  {
    int intVal = 0;
    if (bd != null)
    {
      // The fraction is dropped, so 2.9 gives 2; null gives 0.
      intVal = bd.intValue();
    }
    return intVal;
  }

  private void logMsg(String message, Throwable throwable)
  {
    Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
    if (throwable != null)
    {
      logger.log(Level.SEVERE, message, throwable);
    }
    else
    {
      logger.log(Level.INFO, message);
    }
  }

  private boolean isTriggerAllMessages(Boolean triggerAllMessages)
  {
    // A null flag means only one alarm per chart point is handled.
    if (null == triggerAllMessages)
    {
      return false;
    }
    return triggerAllMessages.booleanValue();
  }

  private int determinePoltPointStartIndex(SpcEngineCalculatedData tscd)
  {
	BigDecimal position;
	// Positions are 1-based, so position 5 gives index 4. A null, zero or negative position gives
	// 0.
	if ( null != tscd && null != tscd.getChartPointList() && null != tscd.getChartPointList().get(0) )
	{
		position = tscd.getChartPointList().get(0).getPosition();
	    if ( null == position )
	    {
	      return 0;
	    }
	    else
	    {
	      if (position.compareTo(BigDecimal.ZERO) > 0)
	      {
	        return position.subtract(BigDecimal.ONE).intValue();
	      }
	    }
	}
    return 0;
  }

  /**
   * The invocation context must be set before any service call, because the extension check and
   * the chart service lookup read it.
   */
  public void setInvocationContext(InvocationContext context)
  {
    invocationContext = context;
  }

  public void setSystemRuleService(SystemRuleServiceInterface systemRuleService)
  {
    this.systemRuleService = systemRuleService;
  }

  public void setSpcSetupBO(SpcSetupBOInterface spcSetupBO)
  {
    this.spcSetupBO = spcSetupBO;
  }

  public void setSpcRuleBO(SpcRuleBOInterface spcRuleBO)
  {
    this.spcRuleBO = spcRuleBO;
  }

  public void setVarChartCtx(VarChartCtxInterface varChartCtx)
  {
    this.varChartCtx = varChartCtx;
  }

  public void setAlarmBO(AlarmBOInterface alarmBO)
  {
    this.alarmBO = alarmBO;
  }

  public void setSfcBrowse(SFCBrowseInterface sfcBrowseBean)
  {
    this.sfcBrowseBean = sfcBrowseBean;
  }

}
