/*
 * Records earned-standard activity as log entries on an EarnedStandardDO and keeps the earned
 * setup and run totals within their standards. claim and unclaim stamp a log the caller supplies,
 * while award and awardSetup build one for the time still outstanding; each appends it to the
 * details list and then calls update. validate rebuilds the earned totals by summing every log
 * entry, subtracting UNCLAIMED amounts. Rather than store a total above the standard or below
 * zero, it throws an SFC or operation exceeded exception, chosen by whether the context carries an
 * SFC reference.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.schedulingstandards.OperationRunStandardTimeExceededException;
import com.sap.me.schedulingstandards.OperationSetupStandardTimeExceededException;
import com.sap.me.schedulingstandards.SFCRunStandardTimeExceededException;
import com.sap.me.schedulingstandards.SFCSetupStandardTimeExceededException;
import com.sap.me.schedulingstandards.TimeUnitEnum;
import com.sap.me.schedulingstandards.domain.EarnAction;
import com.sap.me.schedulingstandards.domain.EarnTrigger;
import com.sap.me.schedulingstandards.domain.EarnedStandardDO;
import com.sap.me.schedulingstandards.domain.EarnedStandardLogDO;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.math.BigDecimal;
import java.util.List;

public class EarnedStandardsDomainService extends DefaultDomainService<EarnedStandardDO> implements EarnedStandardsDomainServiceInterface {
	public static final String _classRevision_ = "$Revision$";
	
	/**
	 * Returns false without touching either object when the log carries neither a setup nor a run
	 * amount. Otherwise it stamps the log with the current transaction, user and time, marks it
	 * CLAIMED and saves the standard with the log added.
	 */
	public boolean claim(EarnedStandardDO earnedStd, EarnedStandardLogDO elog) throws BusinessException {
		if ((elog.getClaimedSetupTimeMillis() == null) && (elog.getClaimedRunTimeMillis() == null)) return false;
    	// The claim timestamp comes from the date globalization service, obtained through
    	// getInvariantService by its class name and cast to the date interface.
    	DateGlobalizationServiceInterface dateGs =  (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService"); 
    	
    	elog.setTxnId(String.valueOf(CommonMethods.getTransactionID()));
    	elog.setUserRef(CommonMethods.getUserRef());
    	elog.setEarnAction(EarnAction.CLAIMED);
    	elog.setEarnTrigger(EarnTrigger.CLAIM);
    	elog.setClaimedDateTime(dateGs.createDateTime());
    	
    	earnedStd.getDetails().add(elog);
    	update(earnedStd);
    	return true;
    }
    
    
    /**
     * Same steps as claim, except that the entry is marked UNCLAIMED. Its amounts are kept as
     * given and validate subtracts them, so a positive amount here lowers the earned total.
     */
    public boolean unclaim(EarnedStandardDO earnedStd, EarnedStandardLogDO elog) throws BusinessException {
		if ((elog.getClaimedSetupTimeMillis() == null) && (elog.getClaimedRunTimeMillis() == null)) return false;
    	DateGlobalizationServiceInterface dateGs =  (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService"); 
    	
    	elog.setTxnId(String.valueOf(CommonMethods.getTransactionID()));
    	elog.setUserRef(CommonMethods.getUserRef());
    	elog.setEarnAction(EarnAction.UNCLAIMED);
    	// The trigger stays CLAIM for unclaims too; only the action tells the two apart.
    	elog.setEarnTrigger(EarnTrigger.CLAIM);
    	elog.setClaimedDateTime(dateGs.createDateTime());
    	
    	earnedStd.getDetails().add(elog);
    	update(earnedStd);
    	return true;
    }    
    
    /**
     * Awards whatever setup and run time is still unearned, returning false and saving nothing
     * when both remainders are null.
     */
    public boolean award(EarnedStandardDO earnedStd, BigDecimal conQty) throws BusinessException {
        BigDecimal reqSetupTime = null;
        BigDecimal reqRunTime = null;
        
        // The setup remainder is standard minus earned, set only when the standard is present and
        // still larger; e.g. standard 10000 and earned 4000 give 6000, while equal values leave it
        // null.
        if ((earnedStd.getStandardSetupTimeMillis() != null) && (earnedStd.getStandardSetupTimeMillis().compareTo( earnedStd.getEarnedSetupTimeMillis()) > 0)) 
        	reqSetupTime = earnedStd.getStandardSetupTimeMillis().subtract( earnedStd.getEarnedSetupTimeMillis());
        
        if (earnedStd.getStandardRunTimeMillis() != null) {
        	BigDecimal actRunTime = earnedStd.getStandardRunTimeMillis();
        	// A confirmed quantity below the standard's quantity prorates the run standard,
        	// rounded half-up to whole milliseconds. For example, standard 60000, quantity 4 and
        	// conQty 1 give 15000, and with 5000 already earned the award is 10000. A null conQty,
        	// or one equal to or above the quantity, keeps the full standard.
        	if ((conQty != null) && (conQty.compareTo(earnedStd.getQuantity()) < 0)) actRunTime = earnedStd.getStandardRunTimeMillis().multiply(conQty).divide(earnedStd.getQuantity(), 0, BigDecimal.ROUND_HALF_UP);
        	if (actRunTime.compareTo(earnedStd.getEarnedRunTimeMillis()) > 0) reqRunTime = actRunTime.subtract( earnedStd.getEarnedRunTimeMillis());
        }
        
        if ((reqSetupTime == null) && (reqRunTime == null)) return false;
        
        DateGlobalizationServiceInterface dateGs =  (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");         
        EarnedStandardLogDO elog = new EarnedStandardLogDO();
        elog.setClaimedSetupTimeMillis(reqSetupTime);
        elog.setClaimedRunTimeMillis(reqRunTime);
    	elog.setTxnId(String.valueOf(CommonMethods.getTransactionID()));
    	elog.setUserRef(CommonMethods.getUserRef());
    	elog.setEarnAction(EarnAction.AWARDED);
    	// An SFC context records the award as SFC_DONE, otherwise as COMPLETE.
    	elog.setEarnTrigger((earnedStd.getContextRef().getSfcRef() != null) ? EarnTrigger.SFC_DONE : EarnTrigger.COMPLETE);
    	elog.setClaimedDateTime(dateGs.createDateTime());        
        earnedStd.getDetails().add(elog);
        
        update(earnedStd);
        return true;
    }
    
    /**
     * Awards only the unearned setup time, using the same remainder rule as award, and tags it
     * RUN_CLAIM; returns false when nothing remains.
     */
    public boolean awardSetup(EarnedStandardDO earnedStd) throws BusinessException {
        BigDecimal reqSetupTime = null;
        
        if ((earnedStd.getStandardSetupTimeMillis() != null) && (earnedStd.getStandardSetupTimeMillis().compareTo( earnedStd.getEarnedSetupTimeMillis()) > 0)) 
        	reqSetupTime = earnedStd.getStandardSetupTimeMillis().subtract( earnedStd.getEarnedSetupTimeMillis());
        
        if (reqSetupTime == null) return false;
        
        DateGlobalizationServiceInterface dateGs =  (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");         
        EarnedStandardLogDO elog = new EarnedStandardLogDO();
        elog.setClaimedSetupTimeMillis(reqSetupTime);
        
    	elog.setTxnId(String.valueOf(CommonMethods.getTransactionID()) + ":a");   // setup aware execution creates unique log by appending ':a'   	
    	elog.setUserRef(CommonMethods.getUserRef());
    	elog.setEarnAction(EarnAction.AWARDED);
    	elog.setEarnTrigger(EarnTrigger.RUN_CLAIM);
    	elog.setClaimedDateTime(dateGs.createDateTime());        
        earnedStd.getDetails().add(elog);
        
        update(earnedStd);
        return true;
    }    
    
	/**
	 * Recomputes both earned totals from the full log list and checks them against the standards.
	 * It stores them only after both checks pass, so a thrown exception leaves the stored earned
	 * values as they were.
	 */
	@SuppressWarnings("unchecked")
	public void validate(EarnedStandardDO earnedStd, String operationName) throws BusinessException {
	    BigDecimal actSetupTime = null;
	    BigDecimal actRunTime = null;
		
	    super.populateDefaultValues(earnedStd);
	    
	    // A total stays null until some entry carries that amount, which skips its check and its
	    // update below; UNCLAIMED entries subtract, every other action adds.
	    for (EarnedStandardLogDO elog : earnedStd.getDetails()) {
	    	if (elog.getClaimedSetupTimeMillis() != null) {
	    		if (actSetupTime == null) actSetupTime = BigDecimal.ZERO;
	    		actSetupTime = EarnAction.UNCLAIMED.equals(elog.getEarnAction()) ? actSetupTime.subtract( elog.getClaimedSetupTimeMillis()) : actSetupTime.add( elog.getClaimedSetupTimeMillis());	    		
	    	}
	    	if (elog.getClaimedRunTimeMillis() != null) {
	    		if (actRunTime == null) actRunTime = BigDecimal.ZERO;
	    		actRunTime = EarnAction.UNCLAIMED.equals(elog.getEarnAction()) ? actRunTime.subtract( elog.getClaimedRunTimeMillis()) : actRunTime.add( elog.getClaimedRunTimeMillis());	    		
	    	}
	    }
	    
	    if ((actSetupTime != null) && (earnedStd.getStandardSetupTimeMillis() != null)) {
	    	BigDecimal remTime = null;
	    	// Over the standard, the exception reports the standard minus the previously stored
	    	// earned value; e.g. standard 10000, stored 8000 and a new 3000 claim make a total of
	    	// 11000 and report 2000. Below zero, it reports the stored earned value.
	    	if (actSetupTime.compareTo(earnedStd.getStandardSetupTimeMillis()) > 0)
	    		remTime = earnedStd.getStandardSetupTimeMillis().subtract( earnedStd.getEarnedSetupTimeMillis());
	    	else if (actSetupTime.compareTo(BigDecimal.ZERO) < 0)
	    		remTime = earnedStd.getEarnedSetupTimeMillis();
	    	
	    	if (remTime != null) {		    	
		    	// The exception's unit comes from the standard's setup unit, converted through its
		    	// value.
		    	TimeUnitEnum remTimeUnit = TimeUnitEnum.fromValue(earnedStd.getSetupTimeUnits().value());
		    	
	    		if (earnedStd.getContextRef().getSfcRef() != null) throw new SFCSetupStandardTimeExceededException(remTime, remTimeUnit);
	    		else throw new OperationSetupStandardTimeExceededException(remTime, remTimeUnit);
	    	}
	    }

	    // Run time follows the same rules as setup time and is reported in the run time unit.
	    if ((actRunTime != null) && (earnedStd.getStandardRunTimeMillis() != null)) {
	    	BigDecimal remTime = null;
	    	if (actRunTime.compareTo(earnedStd.getStandardRunTimeMillis()) > 0)
	    		remTime = earnedStd.getStandardRunTimeMillis().subtract( earnedStd.getEarnedRunTimeMillis());
	    	else if (actRunTime.compareTo(BigDecimal.ZERO) < 0)
	    		remTime = earnedStd.getEarnedRunTimeMillis();
	    	
	    	if (remTime != null) {		    	
		    	TimeUnitEnum remTimeUnit = TimeUnitEnum.fromValue(earnedStd.getRunTimeUnits().value());
		    	
	    		if (earnedStd.getContextRef().getSfcRef() != null) throw new SFCRunStandardTimeExceededException(remTime, remTimeUnit);
	    		else throw new OperationRunStandardTimeExceededException(remTime, remTimeUnit);
	    	}
	    }
	    
	    // store actual values
	    if ((actSetupTime != null) && (earnedStd.getStandardSetupTimeMillis() != null)) earnedStd.setEarnedSetupTimeMillis(actSetupTime);
	    if ((actRunTime != null) && (earnedStd.getStandardRunTimeMillis() != null)) earnedStd.setEarnedRunTimeMillis(actRunTime);
	}	
}
