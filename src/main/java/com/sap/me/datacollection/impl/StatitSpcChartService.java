/*
 * Adapts the SPC chart service contract to a VarChartCtx context. Requests are mapped to generic
 * Data records and passed to the context for chart updates or expression syntax checks, and the
 * results are turned into response objects. Chart results are copied level by level (calculated
 * data, chart points, alarms) into the SpcEngine types. Failures raised as BasicBOBeanException
 * are translated by error code into specific business exceptions. setVarChartCtx must be called
 * first; without it, both engine calls trace a message and return null. Engine options are fixed
 * flags plus chart sizes read from localized text.
 */
package com.sap.me.datacollection.impl;

import com.sap.me.datacollection.ChartType;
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
import com.sap.me.datacollection.RequiredValueMissingException;
import com.sap.me.datacollection.RuleSetFile;
import com.sap.me.datacollection.SPCServerConnectionException;
import com.sap.me.datacollection.SPCServerException;
import com.sap.me.datacollection.SPCServerNoDataException;
import com.sap.me.datacollection.SPCServerNotRunningException;
import com.sap.me.datacollection.SpcAlarm;
import com.sap.me.datacollection.SpcCalculatedData;
import com.sap.me.datacollection.SpcChartData;
import com.sap.me.datacollection.SpcChartPoint;
import com.sap.me.datacollection.SpcChartServiceInterface;
import com.sap.me.datacollection.SpcEngineAlarm;
import com.sap.me.datacollection.SpcEngineCalculatedData;
import com.sap.me.datacollection.SpcEngineChartData;
import com.sap.me.datacollection.SpcEngineChartPoint;
import com.sap.me.datacollection.UpdateSpcChartRequest;
import com.sap.me.datacollection.UpdateSpcChartResponse;
import com.sap.me.datacollection.ValidateSpcExpressionRequest;
import com.sap.me.datacollection.ValidateSpcExpressionResponse;
import com.sap.me.datacollection.VarChartCtxInterface;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StatitSpcChartService implements SpcChartServiceInterface {

	/**
	 * This field is shared by updateSpcChart and validateSpcExpression and is set only through
	 * setVarChartCtx.
	 */
	private VarChartCtxInterface varChartCtx = null;
	
	@Override
	public UpdateSpcChartResponse updateSpcChart(UpdateSpcChartRequest request)
			throws BusinessException {
		
		if ( varChartCtx == null ) {
			Utils.traceMsg("StatitSpcChartService - updateSpcChart, VarChartCtx not defined");
			return null;
		}
		
		UpdateSpcChartResponse response = null;
		try {
			
			// Direct call to Statit Application Set from mapper
			Data ctx = MapperFactory.mapToData(request);
			
			Data	rs = varChartCtx.doStatitUpdate(ctx);

			// If SPCCHARTDATA is absent, the cast yields null, convertSpcChartData returns null
			// and the response carries no chart data.
			SpcChartData scd = (SpcChartData)rs.get("SPCCHARTDATA");
			
			SpcEngineChartData secd = convertSpcChartData(scd);
			
			response = new UpdateSpcChartResponse();
			response.setSpcEngineChartData(secd);
			
			// The flag is true only for the text "true" in any letter case; a missing, blank or
			// other value gives FALSE.
			String sValue = rs.getString("DATA_CALCULATED", null);
			if  (!Utils.isBlank(sValue) &&  sValue.equalsIgnoreCase("true")) {
				response.setDataCalculated(Boolean.TRUE);
			} else {
				response.setDataCalculated(Boolean.FALSE);
			}

			// In case no data were found for the requested time-frame from the specified repository, we should specify that nodatafound = true
			sValue = rs.getString("NO_DATA_FOUND", null);
			// This flag is inverted: NO_DATA_FOUND "true" sets dataFound to FALSE, while a missing
			// or other value counts as data found.
			if  (!Utils.isBlank(sValue) &&  sValue.equalsIgnoreCase("true")) {
				response.setDataFound(Boolean.FALSE);
			} else {
				response.setDataFound(Boolean.TRUE);
			}
			// The start and end times are copied as the engine returned them, with no check that
			// start precedes end.
			response.setEndTime(rs.getDateTime("END_TIME"));
			response.setStartTime(rs.getDateTime("START_TIME"));
			
		} catch (BasicBOBeanException bE) {
			throw convertException(bE);
		}
		return response;
	}

	/**
	 * Deep-copies the engine chart data into SpcEngineChartData, keeping the order of calculated
	 * data, points and alarms. Returns null for null input.
	 */
	private SpcEngineChartData convertSpcChartData(SpcChartData scd) {
		if ( scd == null ) return null;
		
		SpcEngineChartData secd = new SpcEngineChartData();
		
		secd.setChartUrl(scd.getUrl());
		
		List<SpcEngineCalculatedData> spcCalculatedDataList = new ArrayList<SpcEngineCalculatedData>();
		// With a count of zero, the result still gets an empty calculated data list rather than
		// null.
		if ( scd.getSpcCalculatedDataCount() > 0 ) {
			for (int i=0; i<scd.getSpcCalculatedDataCount(); i++) {
				SpcCalculatedData scdata = scd.getSpcCalculatedData(i);
				// Null entries are skipped, so the output list can be shorter than the input
				// count.
				if ( scdata != null ) {
					SpcEngineCalculatedData secdata = new SpcEngineCalculatedData();
					// Calculated data with no chart points keeps an unset point list, not an empty
					// one.
					if ( scdata.getChartPointCount() > 0 ) {
						List<SpcEngineChartPoint> chartPointList = new ArrayList<SpcEngineChartPoint>();
						for (int j=0; j< scdata.getChartPointCount(); j++) {
							SpcChartPoint scp = scdata.getChartPoint(j);
							SpcEngineChartPoint secp = new SpcEngineChartPoint();
							BOHandle handle = scp.getItemHandle();
							// An item reference is only set when a handle exists; otherwise it
							// stays unset.
							if ( handle != null ) {
								secp.setItemRef(handle.toString());
							}
							// Each numeric value is converted with BigDecimal.valueOf.
							secp.setUpperControlLimit(BigDecimal.valueOf(scp.getUpperControlLimit()));
							secp.setCenterControlLimit(BigDecimal.valueOf(scp.getCenterControlLimit()));
							secp.setLowerControlLimit(BigDecimal.valueOf(scp.getLowerControlLimit()));
							secp.setPlotPoint(BigDecimal.valueOf(scp.getPlotPoint()));
							secp.setSubGroup(BigDecimal.valueOf(scp.getSubGroup()));
							secp.setValidSubGroup(scp.isValidSubGroup());
							// As with chart points, the alarm list is only set when the point has
							// at least one alarm.
							if ( scp.getAlarmCount() > 0 ) {
								List<SpcEngineAlarm> alarmList = new ArrayList<SpcEngineAlarm>();
								for (int k=0; k< scp.getAlarmCount(); k++) {
									SpcAlarm alarm = scp.getAlarm(k);
									SpcEngineAlarm ealarm = new SpcEngineAlarm();
									ealarm.setAlreadyPosted(alarm.getAlreadyPosted());
									ealarm.setCause(alarm.getCause());
									ealarm.setDescription(alarm.getDescription());
									ealarm.setId(alarm.getId());
									ealarm.setName(alarm.getName());
									ealarm.setOutstanding(alarm.getOutstanding());
									ealarm.setResolution(alarm.getResolution());
									// The rule file value is mapped through RuleSetFile.fromValue,
									// so the alarm field holds the enum rather than the raw value.
									ealarm.setRuleSetFile(RuleSetFile.fromValue(alarm.getRuleFile()));
									ealarm.setSeverity(alarm.getSeverity());
									alarmList.add(ealarm);
								}
								secp.setSpcAlarmList(alarmList);
							}
							
							chartPointList.add(secp);
						}
						secdata.setChartPointList(chartPointList);
					}
					spcCalculatedDataList.add(secdata);
				}
			}
		}
		secd.setSpcCalculatedDataList(spcCalculatedDataList);
		return secd;
	}

	/**
	 * Sends the mapped request to the context's expression syntax check and maps the resulting
	 * Data back into a response object. Returns null when no context is set.
	 */
	@Override
	public ValidateSpcExpressionResponse validateSpcExpression(ValidateSpcExpressionRequest request)
			throws BusinessException {
		
		if ( varChartCtx == null ) {
			Utils.traceMsg("StatitSpcChartService - validateSpcExpression, VarChartCtx not defined");
			return null;
		}

		ValidateSpcExpressionResponse response = null;
		try {
			Data data = MapperFactory.mapToData(request);
			
			Data rs  = varChartCtx.checkExpressionSyntax(data);
			
			response = (ValidateSpcExpressionResponse)MapperFactory.mapToVO(rs, ValidateSpcExpressionResponse.class);
		} catch (BasicBOBeanException bE) {
			throw convertException(bE);
		}
		return response;
	}

	/**
	 * Reports fixed engine capabilities. Only the chart width and height depend on the user's
	 * localized text, and no engine context is needed.
	 */
	@Override
	public GetSpcEngineOptionsResponse getSpcEngineOptions()
			throws BusinessException {

		// The localized text gets "px" appended, so a resource value of 400 becomes "400px".
		String sHeight = localizeString("spcchart.chartHeight.GUI_SIZE")+"px";
		String sWidth = localizeString("spcchart.chartWidth.GUI_SIZE")+"px";
		
		GetSpcEngineOptionsResponse response = new GetSpcEngineOptionsResponse();
		
		response.setShortRunSupported(true);
		response.setShortRunRangeSupported(true);
		response.setStandardsDisplayModeRequired(false);
		response.setSpcExpressionsSupported(true);
		response.setChartUrlStored(true);
		response.setChartTemplateSupported(false);
		response.setChartWidth(sWidth);
		response.setSingleChartHeight(sHeight);
		// Single and dual charts share one height value.
		response.setDualChartHeight(sHeight);
		// The enum values are copied into an ArrayList because the fixed-size list from
		// Arrays.asList does not support remove.
		List<ChartType> chartTypes = new ArrayList<ChartType>(Arrays.asList(ChartType.values()));
		// VAR_INDVMR is the only chart type left out of the offered list.
		chartTypes.remove(ChartType.VAR_INDVMR);
		response.setSpcChartTypesList(chartTypes);
		response.setIndivChartSampleSize(BigDecimal.valueOf(2));
		return response;
	}


	/**
	 * Returns the localized engine label that is passed to the server-related exceptions in
	 * convertException.
	 */
	protected String getSpcEngineName() {
		return I18nUtility.i18nizeMessageText("spcdisplay.statit.LABEL", null, "INFORMATION_MESSAGE");
	}

	// Maps the numeric error code of the engine exception onto the matching business exception
	private BusinessException convertException(BasicBOBeanException ex) {
	    // When the exception carries no data, an empty Data is used so that every lookup below
	    // falls back to its default of "".
	    Data errorData = ex.getData()!=null?ex.getData():new Data();
	    BusinessException exception=null;
	    String message;
		switch (ex.getError()) {
		case 19675: {
			exception= new InvalidSpcSubGroupSizeException(
					errorData.getString("MIN", ""),
					errorData.getString("MAX", ""));
			break; 
		}
		case 19668: {
            exception= new InvalidSpcNumericParameterValues();
			break; 
		}
		case 13234: {
            String sfcRef= errorData.getString("SFC", "");
            
            exception= new InvalidSfcItemAssociationException(sfcRef);
			break; 
		}
		case 12001:{
			String name = errorData.getString("NAME", "");
			// Only the name RESOURCE_BO gives MissingResourceException; any other name, including
			// "" when NAME is absent, gives RequiredValueMissingException with that name.
			if("RESOURCE_BO".equals(name)){
				exception=new MissingResourceException();
			}
			else{
				exception=new RequiredValueMissingException(name);
			}
			break;
		}
		case 12022:{
			exception=new InvalidInputValueException(
					errorData.getString("NAME", ""),
					errorData.getString("REASON", ""));
			break;
		}
		case 19674: {
			message = errorData.getString("EXCEPTION", "");
			exception= new SPCServerException(getSpcEngineName(), message);
			break; 
		}
		case 19667: {
			exception= new SPCServerConnectionException(getSpcEngineName());
			break; 
		}
		case 19664: {
			exception= new SPCServerNoDataException(getSpcEngineName());
			break; 
		}
		case 19513: {
			exception= new SPCServerNotRunningException(getSpcEngineName());
			break; 
		}
		case 19665: {
			String maxSfcGroups= errorData.getString("MAXSFCGROUP", "");
			exception= new NumberOfValuesForSfcExceededException(maxSfcGroups);
			break; 
		}
		case 19666: {
			String item= errorData.getString("ITEM", "");
			exception = new MissingShortRunDataForMaterialException(item);
			break; 
		}
		case 19663:{
			String expression = errorData.getString("EXPRESSION","");
			exception = new InvalidSpcExpressionException(expression);
			break;
		}
		// Both codes produce the same exception.
		case 19673:
		case 19676:{
			exception = new NotEnoughDataCollectedForSPCException();
			break;
		}
		case 19661:{
			exception = new NotEnoughDataForSPCException();
			break;
		}
		case 12900:{
			exception = new MissingSpcChartCommandException();
			break;
		}
		// Any code not listed is handed to the generic Exceptions.convert.
		default:
			exception =Exceptions.convert(ex);
			
		}
	    return exception;
	}
	
	/**
	 * Until this setter is called, updateSpcChart and validateSpcExpression return null instead of
	 * calling the engine.
	 */
	public void setVarChartCtx(VarChartCtxInterface varChartCtx) {
		this.varChartCtx = varChartCtx;
	}

	/**
	 * Returns null for a null key. Otherwise it looks up the user's globalization service by name
	 * on each call and reads the key from its resources.
	 */
	private String localizeString(String key) {
		if (key == null)
			return null;
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		return service.getString(key);
	}

}
