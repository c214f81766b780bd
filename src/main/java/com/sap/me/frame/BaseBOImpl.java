/*
 * Builds business-object answers about a site: its status codes with localized descriptions, and
 * its custom data definitions. getValidStatusCodes(site) takes its group from getStatusCodeGroup,
 * which subclasses override, then reads every code for site and group from the service registered
 * as "StatusBO" and wraps each row in a StatusCodeDTO. getCustomDataDef passes straight to the
 * DAO, which a subclass must install through setDao beforehand.
 */
package com.sap.me.frame;

import com.sap.me.status.StatusBOInterface;
import com.sap.me.status.StatusCodeDTO;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The BaseBOImpl is a convenience implementation of the base internal algorithm. 
 * It provides a base implementation without any defaults.
 */
public class BaseBOImpl implements BaseBOInterface {

	// should be set by subclass
	private BaseDAOInterface dao;
	
	public BaseBOImpl() {
		super();
	}
    
    /* (non-Javadoc)
     * @see com.sap.me.frame.BaseBOInterface#getDao()
     */
    public BaseDAOInterface getDao() {
        return dao;
    }

    protected void setDao(BaseDAOInterface dao) {
		this.dao = dao;
	}

    /* (non-Javadoc)
     * @see com.sap.me.frame.BaseBOInterface#getValidStatusCodes(java.lang.String)
     */
    public List getValidStatusCodes(String site) throws BasicBOBeanException {
		
		String statGroup = getStatusCodeGroup();
		// With no group, the default here, callers get null rather than an empty list.
		if (statGroup == null) return null;
		
		return getValidStatusCodes(site, statGroup);
	}

	protected List getValidStatusCodes(String site, String statusCodeGroup) throws BasicBOBeanException {
		ResourceBundleGlobalizationServiceInterface rbgsi = (ResourceBundleGlobalizationServiceInterface)
		GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");		
		StatusBOInterface statusEJB = 
			(StatusBOInterface)ServiceLocator.getService("StatusBO");
		Data retData = statusEJB.getAllCodes(site, statusCodeGroup);
		List statusCodeList = new ArrayList();
		// A null or empty result yields an empty list, not null.
		if (retData != null && retData.size() > 0) {
			for (int i=0; i<retData.size(); i++) {
				StatusCodeDTO statusCodeDTO = new StatusCodeDTO();
				statusCodeDTO.setStatus(retData.getString("STATUS", null, i));
				String statusDesc=retData.getString("STATUS_DESCRIPTION", null, i);
				// The bundle key is the prefix plus the row's status, so status ACTIVE looks up
				// STATUS.STATUS_DESCRIPTION.ACTIVE; on null the database description stays.
				String statusDescTrans = rbgsi.getString("STATUS.STATUS_DESCRIPTION."+retData.getString("STATUS", null, i), null);
				if (statusDescTrans != null) {
					statusDesc = statusDescTrans;
				}
				statusCodeDTO.setStatusDescription(statusDesc);
				statusCodeList.add(statusCodeDTO);
			}
		}
		return statusCodeList;
	}
	
	/**
	 * Subclasses override this to turn on the status lookup.
	 */
	protected String getStatusCodeGroup()
	{
		return null;
	}

	/* (non-Javadoc)
     * @see com.sap.me.frame.BaseBOInterface#getCustomDataDef(java.lang.String)
     */
    public List getCustomDataDef(String site) throws BasicBOBeanException {		
        // The dao field starts null, so setDao must come before this call.
        return dao.readCustomDataDef(site);
	}

}
