/*
 * Builds on the default domain service for certifications and adds two user finds, each run as a
 * named query through the inherited dataAccessService with the user ref as a parameter.
 */
package com.sap.me.certification.impl;

import com.sap.me.certification.domain.CertificationDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CertificationDomainService extends DefaultDomainService<CertificationDO> implements
        CertificationDomainServiceInterface {

    @Override
    public Collection<CertificationDO> findCertificationByUser(String userRef) throws BusinessException {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("userRef", userRef);
        return dataAccessService.find("findCertificationByUser", parameters);
    }
    
    @Override
    public Collection<CertificationDO> findUnExpiredCertificationByUser(String userRef) throws BusinessException {
    	// The unexpired query also receives the current date and time from the user's date
    	// globalization service as currentDateTime, so its result depends on when it is called.
    	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("userRef", userRef);
        parameters.put("currentDateTime", dateService.createDateTime());
        return dataAccessService.find("findUnExpiredCertificationByUser", parameters);
    }

}
