/*
 * Builds the payload of a direct labor confirmation. It copies the identifying fields from the
 * input, looks up the item/router scheduling standard with overrides and, for the detail whose
 * step ID matches, converts up to six elapsed times from milliseconds into that detail's unit.
 * convertUnit and convertTime use the same SECOND/MINUTE/otherwise-hour test, so each unit label
 * agrees with its value. A detail with no unit falls back to minutes. The normal result is wrapped
 * as SUCCESS/RESULT, while a BusinessException returns the partly filled field Data directly.
 */
package com.sap.me.collaboration.sap;

import com.sap.me.collaboration.BaseDA;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.schedulingstandards.FindScheduleStandardWithOverridesRequest;
import com.sap.me.schedulingstandards.ScheduleStandardConfigurationServiceInterface;
import com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration;
import com.sap.me.schedulingstandards.ScheduleStandardOverrideConfiguration;
import com.sap.me.schedulingstandards.StandardSourceEnum;
import com.sap.me.schedulingstandards.StandardValueKeyConfigurationServiceInterface;
import com.sap.me.schedulingstandards.TimeUnitEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DirectLaborConfirmationDA extends BaseDA{    
	
	/**
	 * Divisors that turn millisecond elapsed times into seconds, minutes and hours, e.g. 1000 * 60
	 * * 60 = 3,600,000 ms per hour.
	 */
	public static final BigDecimal MS_IN_SECOND =  BigDecimal.valueOf(1000l);    
	public static final BigDecimal MS_IN_MINUTE =  BigDecimal.valueOf(1000l * 60);    
	public static final BigDecimal MS_IN_HOUR =  BigDecimal.valueOf(1000l * 60 * 60);
    
	/**
     * 
     * Copy the labor info from inputInformation and convert the elapsed times
     * to the units of the matching scheduling standard step.
     * 
     * @param inputInformation     
     * @param parameterInfo
     * @return Data
     */
    public Data dataAcquisition(Data inputInformation,Data previousDirectiveData,String parameterInfo) {    
	   
	   if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
		   Utils.traceMsg("DirectLaborConfirmationDA.dataAcquisition(): inputInformation: " + inputInformation, Utils.COLLABORATION);
	   }
	   
	   // The success envelope is used only on the normal path; the catch branch returns inputData
	   // itself.
	   Data returnData= new Data();
	
       //initialize the result Data
	   //has to initialize this first because if there is a error we need use this object
	   Data inputData = new Data(); 
	   
       try{                        	           
         
           // Identity fields are copied under the same keys. CLOCK_DATE_TIME is read through
           // getDateTime rather than get.
           inputData.put("USER_ID", inputInformation.get("USER_ID"));
           inputData.put("SHOP_ORDER", inputInformation.get("SHOP_ORDER"));
           inputData.put("SITE", inputInformation.get("SITE"));
           inputData.put("OPERATION", inputInformation.get("OPERATION"));
           inputData.put("REPORTING_STEP", inputInformation.get("REPORTING_STEP"));
           inputData.put("ERP_OPERATION", inputInformation.get("ERP_OPERATION"));
           inputData.put("ROUTER", inputInformation.get("ROUTER"));
           inputData.put("SEQUENCE", inputInformation.get("SEQUENCE"));
           inputData.put("CLOCK_DATE_TIME", inputInformation.getDateTime("CLOCK_DATE_TIME"));
          
           ScheduleStandardConfigurationServiceInterface scheduleStandardConfigurationService =  
        		   (ScheduleStandardConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService");
           
           StandardValueKeyConfigurationServiceInterface standardValueKeyConfigurationService  = 
        		   (StandardValueKeyConfigurationServiceInterface)ServiceLocator.getService("com.sap.me.schedulingstandards", "StandardValueKeyConfigurationService");
           
           // The standard is looked up by item and router. A missing ITEM_HANDLE or ROUTER_HANDLE
           // makes toString throw a NullPointerException, which the BusinessException catch below
           // does not handle.
           FindScheduleStandardWithOverridesRequest findScheduleStandardWithOverridesRequest = new FindScheduleStandardWithOverridesRequest(StandardSourceEnum.ITEM_ROUTER);
           findScheduleStandardWithOverridesRequest.setItemRef(inputInformation.get("ITEM_HANDLE").toString());
           findScheduleStandardWithOverridesRequest.setRouterRef(inputInformation.get("ROUTER_HANDLE").toString());
           
           ScheduleStandardOverrideConfiguration overriddenStandardValues = scheduleStandardConfigurationService.findScheduleStandardWithOverrides(findScheduleStandardWithOverridesRequest);                    
           
            // Only details that carry a standard value key ref are examined, even when an unkeyed
            // detail has the matching step. If several keyed details match STEP_ID, each later
            // match overwrites the elapsed-time entries written by an earlier one.
            for(ScheduleStandardDetailsConfiguration ssDetailsConf: overriddenStandardValues.getDetailsList()){                
            	if(ssDetailsConf.getStandardValueKeyRef() != null){                	                	
                    standardValueKeyConfigurationService.readStandardValueKey(new ObjectReference(ssDetailsConf.getStandardValueKeyRef()));
                    
                    // STEP_ID is compared case-insensitively. A null STEP_ID in the input throws
                    // on toString, and a null step ID on the detail throws on equalsIgnoreCase.
                    if(ssDetailsConf.getStepId().equalsIgnoreCase(inputInformation.get("STEP_ID").toString())){
                    	
                        // Absent or zero times are skipped entirely, so neither the value nor its
                        // unit key appears in the result. compareTo treats 0 and 0.00 alike.
                        // Example: 90000 ms with unit MINUTE gives ELAPSED_TIME_UNITS_ONE = MIN
                        // and ELAPSED_TIME_ONE = 1.50.
                        if(inputInformation.getBigDecimal("ELAPSED_TIME_ONE") != null && inputInformation.getBigDecimal("ELAPSED_TIME_ONE").compareTo(BigDecimal.ZERO) != 0){                      	
                        	if(ssDetailsConf.getElapsedTimeUnitsOne() != null){
                        		inputData.put("ELAPSED_TIME_UNITS_ONE", convertUnit(ssDetailsConf.getElapsedTimeUnitsOne()));
                        		inputData.put("ELAPSED_TIME_ONE", convertTime(ssDetailsConf.getElapsedTimeUnitsOne(), inputInformation.getBigDecimal("ELAPSED_TIME_ONE") ));
                        		
                        	} else {
                        		
                             // With no unit on the standard, the value defaults to minutes, e.g.
                             // 45000 ms becomes 0.75 MIN.
                             inputData.put("ELAPSED_TIME_UNITS_ONE", "MIN");
                             inputData.put("ELAPSED_TIME_ONE", convertMsToMINUTE(inputInformation.getBigDecimal("ELAPSED_TIME_ONE")));
                        	}
                        	
                         }
                        
                        // Times two to six follow the same rule as time one, each paired with its
                        // own unit getter on the detail.
                        if(inputInformation.getBigDecimal("ELAPSED_TIME_TWO") != null && inputInformation.getBigDecimal("ELAPSED_TIME_TWO").compareTo(BigDecimal.ZERO) != 0){
                            
                        	if(ssDetailsConf.getElapsedTimeUnitsTwo() != null){
                        		inputData.put("ELAPSED_TIME_UNITS_TWO", convertUnit(ssDetailsConf.getElapsedTimeUnitsTwo()));
                        		inputData.put("ELAPSED_TIME_TWO", convertTime(ssDetailsConf.getElapsedTimeUnitsTwo(), inputInformation.getBigDecimal("ELAPSED_TIME_TWO") ));                     		
                        	} else {                                
                                inputData.put("ELAPSED_TIME_UNITS_TWO", "MIN");
                                inputData.put("ELAPSED_TIME_TWO", convertMsToMINUTE(inputInformation.getBigDecimal("ELAPSED_TIME_TWO")));
                        	}                          	
                         }
                        
                        if(inputInformation.getBigDecimal("ELAPSED_TIME_THREE") != null && inputInformation.getBigDecimal("ELAPSED_TIME_THREE").compareTo(BigDecimal.ZERO) != 0){ 
                        	
                        	if(ssDetailsConf.getElapsedTimeUnitsThree() != null){
                        		inputData.put("ELAPSED_TIME_UNITS_THREE", convertUnit(ssDetailsConf.getElapsedTimeUnitsThree()));
                        		inputData.put("ELAPSED_TIME_THREE", convertTime(ssDetailsConf.getElapsedTimeUnitsThree(), inputInformation.getBigDecimal("ELAPSED_TIME_THREE") ));

                        	} else {                          		
                        		inputData.put("ELAPSED_TIME_UNITS_THREE", "MIN");
                        		inputData.put("ELAPSED_TIME_THREE",convertMsToMINUTE(inputInformation.getBigDecimal("ELAPSED_TIME_THREE")));
                        	}
                        }
                        
                        if(inputInformation.getBigDecimal("ELAPSED_TIME_FOUR") != null && inputInformation.getBigDecimal("ELAPSED_TIME_FOUR").compareTo(BigDecimal.ZERO) != 0){
                        	
                        	if(ssDetailsConf.getElapsedTimeUnitsFour() != null){                        		
                        		inputData.put("ELAPSED_TIME_UNITS_FOUR", convertUnit(ssDetailsConf.getElapsedTimeUnitsFour()));
                        		inputData.put("ELAPSED_TIME_FOUR", convertTime(ssDetailsConf.getElapsedTimeUnitsFour(), inputInformation.getBigDecimal("ELAPSED_TIME_FOUR")));
                        	} else {
                        		
                        		inputData.put("ELAPSED_TIME_UNITS_FOUR", "MIN");
                        		inputData.put("ELAPSED_TIME_FOUR",convertMsToMINUTE(inputInformation.getBigDecimal("ELAPSED_TIME_FOUR")));
                        	}

                        }
                        
                        if(inputInformation.getBigDecimal("ELAPSED_TIME_FIVE") != null && inputInformation.getBigDecimal("ELAPSED_TIME_FIVE").compareTo(BigDecimal.ZERO) != 0){
                        	
                        	if(ssDetailsConf.getElapsedTimeUnitsFive() != null){
                            	inputData.put("ELAPSED_TIME_UNITS_FIVE", convertUnit(ssDetailsConf.getElapsedTimeUnitsFive()));                        		
                        		inputData.put("ELAPSED_TIME_FIVE", convertTime(ssDetailsConf.getElapsedTimeUnitsFive(), inputInformation.getBigDecimal("ELAPSED_TIME_FIVE")));
                        	} else {
                        		
                        		inputData.put("ELAPSED_TIME_UNITS_FIVE", "MIN");
                        		inputData.put("ELAPSED_TIME_FIVE",convertMsToMINUTE(inputInformation.getBigDecimal("ELAPSED_TIME_FIVE")));
                        	}
                        	
                         }
                        
                        if(inputInformation.getBigDecimal("ELAPSED_TIME_SIX") != null && inputInformation.getBigDecimal("ELAPSED_TIME_SIX").compareTo(BigDecimal.ZERO) != 0){
                        	
                        	if(ssDetailsConf.getElapsedTimeUnitsSix() != null){
                        		inputData.put("ELAPSED_TIME_UNITS_SIX", convertUnit(ssDetailsConf.getElapsedTimeUnitsSix()));
                            	inputData.put("ELAPSED_TIME_SIX", convertTime(ssDetailsConf.getElapsedTimeUnitsSix(),inputInformation.getBigDecimal("ELAPSED_TIME_SIX")));
                        	} else {
                            	inputData.put("ELAPSED_TIME_UNITS_SIX", "MIN");
                        		inputData.put("ELAPSED_TIME_SIX",convertMsToMINUTE(inputInformation.getBigDecimal("ELAPSED_TIME_SIX")));
                        	}
                        }
                       
                    }              
                    // This trace runs once per keyed detail, matching or not, so it shows
                    // inputData as built up to that point.
                    if (Utils.isTraceEnabled(Utils.COLLABORATION)) {
        			   Utils.traceMsg("DirectLaborConfirmationDA.dataAcquisition(): return Data:" + inputData, Utils.COLLABORATION);
        		    }
            	}            	
            }            
            
       } catch(BusinessException ex) {
            // Exceptions.convert turns the BusinessException into the form the inherited
            // handleException takes. The error is recorded into inputData, which is returned as is
            // rather than inside returnData.
            handleException(Exceptions.convert(ex),inputData);
            return inputData;
        }
    
      // SUCCESS is the string "true". RESULT holds the field Data, which has no elapsed-time
      // entries when no keyed detail matched the step.
      returnData.put("SUCCESS", "true");        
      returnData.put("RESULT", inputData);  
           
      return returnData;
    
    }
    
    /**
     * Matches the enum's toString case-insensitively. Any value other than SECOND or MINUTE is
     * divided as hours. Callers check timeUnit for null first, because a null value would throw
     * here.
     */
    private BigDecimal convertTime(TimeUnitEnum timeUnit, BigDecimal elapsedTime) {
		if("SECOND".equalsIgnoreCase(timeUnit.toString())) {
			return convertMsToSEC(elapsedTime);
		} else if ("MINUTE".equalsIgnoreCase(timeUnit.toString())) {
			return convertMsToMINUTE(elapsedTime);
		} else {
			return convertMsToHOUR(elapsedTime);
		}
	}
	
	/**
	 * All three conversions divide to scale 2 with HALF_UP, e.g. 1234 ms becomes 1.23 SEC and
	 * 90000 ms becomes 0.03 HR (0.025 rounded up).
	 */
	private BigDecimal convertMsToSEC( BigDecimal elapsedTime) {
		return elapsedTime.divide(DirectLaborConfirmationDA.MS_IN_SECOND, 2, RoundingMode.HALF_UP);
	}
	
	private BigDecimal convertMsToMINUTE( BigDecimal elapsedTime) {
		return elapsedTime.divide(DirectLaborConfirmationDA.MS_IN_MINUTE, 2, RoundingMode.HALF_UP);
	}
	
	private BigDecimal convertMsToHOUR( BigDecimal elapsedTime) {
		return elapsedTime.divide(DirectLaborConfirmationDA.MS_IN_HOUR, 2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Produces the label that goes with convertTime's value. Both methods must branch identically,
	 * or a value would carry a unit it was not converted to.
	 */
	private String convertUnit(TimeUnitEnum timeUnit){
		if("SECOND".equalsIgnoreCase(timeUnit.toString())) {
			return "SEC";
		} else if ("MINUTE".equalsIgnoreCase(timeUnit.toString())) {
			return "MIN";
		} else {
			return "HR";
		}
		
	}

}
