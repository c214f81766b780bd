/*
 * Declares the earned-standard operations that add claim, unclaim and award log entries; each
 * returns whether an entry was recorded.
 */
package com.sap.me.schedulingstandards.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.schedulingstandards.domain.EarnedStandardDO;
import com.sap.me.schedulingstandards.domain.EarnedStandardLogDO;

import java.math.BigDecimal;

public interface EarnedStandardsDomainServiceInterface extends DomainServiceInterface<EarnedStandardDO> {
	public static final String _classRevision_ = "$Revision$";
	
	public boolean claim(EarnedStandardDO earnedStd, EarnedStandardLogDO elog) throws BusinessException;
    public boolean unclaim(EarnedStandardDO earnedStd, EarnedStandardLogDO elog) throws BusinessException;
    /**
     * conQty, when below the standard's quantity, prorates the awarded run time.
     */
    public boolean award(EarnedStandardDO earnedStd, BigDecimal conQty) throws BusinessException;
    public boolean awardSetup(EarnedStandardDO earnedStd) throws BusinessException;	    
}
