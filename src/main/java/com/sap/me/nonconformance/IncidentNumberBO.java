package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.numbering.NextNumberBOInterface;

/**
 * Incident number business object: INCIDENT_NUMBER rows (SITE, INCIDENT_NUMBER), the numbers made
 * by the site's next-number definition of the incident-number type.
 */
public class IncidentNumberBO extends BasicBOBean implements IncidentNumberBOInterface {

	private static final long serialVersionUID = 1L;

	@Override
	public String getMainTableName() {
		return "INCIDENT_NUMBER";
	}

	/**
	 * The next number of the next-number definition of the type (the incident-number type when
	 * none is given) for the site that no INCIDENT_NUMBER row holds yet.
	 */
	public String generateIncidentNumber(String numType, String site) throws BasicBOBeanException {
		NextNumberBOInterface nextNumberBO = (NextNumberBOInterface) ServiceLocator.getService("NextNumberBO");
		Data request = new Data("SITE", site);
		request.put("NEXT_NUMBER_TYPE", Utils.isEmpty(numType) ? nextNumberBO.getIncidentNumberTypeValue() : numType);
		String number;
		do {
			number = nextNumberBO.makeNextValues(request).getString("ID", null);
		} while (checkIncidentNumberExistence(site, number));
		return number;
	}

	/**
	 * Stores the INCIDENT_NUMBER of itemData for its SITE (the user's site when none) and answers
	 * its handle; the create refuses a number the site holds already.
	 */
	public BOHandle saveIncidentNumber(Data itemData) throws BasicBOBeanException {
		String site = itemData.getString("SITE", null);
		if (site == null) {
			site = CommonMethods.getSite();
		}
		String number = (String) getRequiredInput(itemData, "INCIDENT_NUMBER");
		Data row = new Data("SITE", site);
		row.put("INCIDENT_NUMBER", number);
		dbCreate(row);
		return new IncidentNumberBOHandle(site, number);
	}

	public boolean checkIncidentNumberExistence(String site, String aIncidentNumber) throws BasicBOBeanException {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("SELECT HANDLE FROM INCIDENT_NUMBER WHERE SITE = ").appendString(site)
				.append(" AND INCIDENT_NUMBER = ").appendString(aIncidentNumber);
		return !Utils.isEmpty(getWipDataSource().executeQuery(query));
	}

	public int archive(Data applicationData, Data archiveTarget, StringBuffer messages, boolean executeArchive)
			throws BasicBOBeanException {
		throw new UnsupportedOperationException("IncidentNumberBO.archive");
	}

	public void expandArchiveHandles(String site) throws BasicBOBeanException {
		throw new UnsupportedOperationException("IncidentNumberBO.expandArchiveHandles");
	}
}
