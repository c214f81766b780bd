package com.sap.me.user;

import com.sap.me.frame.CRUDInterface;

/**
 *  The CertificationReqBOInterface defines the the content of the CERTIFICATION_REQUIREMENT object model.
 *  Each row of the CERTIFICATION_REQUIREMENT table represents an instance of the CERTIFICATION_REQUIREMENT object model.
 * The CERTIFICATION_REQUIREMENT table relates the certified objects to the relevant certification.
 *
 */
public interface CertificationReqBOInterface extends CRUDInterface {

	public static final String _classRevision_ = "$Revision: #1 $";

	// definitions for the fields of the CERTIFICATION_REQUIREMENT object model.
	public static final String _SITE = "SITE";
	/**
	 * Field names as used in the CERTIFICATION_REQUIREMENT object model.
	 */
	public static final String _USERGROUP_CERTIFICATION = "USERGROUP_CERTIFICATION";
	public static final String _CERT_CONTEXT_BO = "CERT_CONTEXT_BO";

	/**
	 * Prefix for certification requirement handles.
	 */
	public static final String _CERT_REQ_HANDE_PREFIX = "CertificationReqtBO";
	/**
	 * Prefix for user group certification handles.
	 */
	public static final String _USERGROUPCERTIFICATION_HANDE_PREFIX = "UserGroupCertificationBO";

	/**
	 * Table name, not a field name.
	 */
	public static final String _CERTIFICATION_REQUIREMENT = "CERTIFICATION_REQUIREMENT";
	public static final String _CERTIFICATION_BO = "CERTIFICATION_BO";
	public static final String _CERTIFIED_OBJECT_GBO = "CERTIFIED_OBJECT_GBO";

	public static final String _USER_GROUP_BO = "USER_GROUP_BO";
}
