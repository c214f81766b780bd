/*
 * Holds the string keys, the flag value and the error code used by the certification-type logic,
 * and adds one operation, doSearch, which takes and returns an ApplicationVO and may throw
 * BasicBOBeanException.
 */
package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface UserCertTypesApplicationInterface extends ApplicationInterface {

	public static final String _classRevision_ = "$Revision$";

	public static final String SITE = "SITE";
	/**
	 * This value contains a space, so it is a different key from the underscore form in
	 * CERTIFICATION_TYPE.
	 */
	public static final String CERT_TYPE = "CERTIFICATION TYPE";
	public static final String CERTIFICATION_TYPE = "CERTIFICATION_TYPE";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String FILTER_CERT_ID = "FILTER_CERT_ID";
	public static final String FILTER_CERT_DESCR = "FILTER_CERT_DESCR";
	public static final String USER_CERT_DESCRIPTION = "USER_CERT_DESCRIPTION";
	public static final String AVAILABLE_CERTIFICATIONS = "AVAILABLE_CERTIFICATIONS";
	public static final String ASSIGNED_CERTIFICATIONS = "ASSIGNED_CERTIFICATIONS";
	public static final String CERTIFICATION = "CERTIFICATION";

	public static final String CERTIFICATION_TYPE_BO = "CERTIFICATION_TYPE_BO";

	/**
	 * These three mixed-case values are distinct from the upper-case CERTIFICATION_TYPE_BO key.
	 */
	public static final String UserCertTypesBO = "UserCertTypesBO";
	public static final String CertTypeBO = "CertTypeBO";
	public static final String CertificationBO = "CertificationBO";

	public final static String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

	public static final String ALLOW_DELETE = "ALLOW_DELETE";

	public static final String HIDDEN_AVAILABLE_CERTIFICATIONS = "HIDDEN_AVAILABLE_CERTIFICATIONS";
	public static final String HIDDEN_ASSIGNED_CERTIFICATIONS = "HIDDEN_ASSIGNED_CERTIFICATIONS";
	public static final String HIDDEN_SITE = "HIDDEN_SITE";
	public static final String ASSIGNED_CERTIFICATIONS_RETRIEVED = "ASSIGNED_CERTIFICATIONS_RETRIEVED";

	public static final String True = "true";
	/**
	 * Holds two space characters, not one.
	 */
	public static final String SPACE = "  ";
	/**
	 * Here the code is 16206, while UserCertAssignmentsApplicationInterface gives the same name
	 * 16200; whichever interface qualifies the name decides the number read.
	 */
	public static final int CERT_ERROR_NO_SUCH_OBJECT = 16206;

	public static final String name = "name";

	/**
	 * Method for processing the search request
	 * @param vo ApplicationVO
	 * @return ApplicationVO
	 */
	public abstract ApplicationVO doSearch(ApplicationVO vo) throws BasicBOBeanException;

}
