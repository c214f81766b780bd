package com.sap.me.user;

import com.sap.me.frame.BOHandle;

/**
 * BOHandle class for CertificationRequirement business objects.
 *
 */
public class CertificationReqBOHandle extends BOHandle
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Constructor with a handle string argument.
	 * @param a_tNumber
	 */
	public CertificationReqBOHandle(String a_tNumber)
	{
		super(a_tNumber);
	}

	/**
	 * Method to get the site of the certification requirement being handled.
	 * @return String - site name
	 */
	@Override
	public String getSite()
	{
		// Component 1 of the handle value is the site.
		return getComponent(1);
	}

	/**
	 * Method to get the certification being handled.
	 * @return String - certification
	 */
	public String getCertification()
	{
		// Component 2 is the certification.
		return getComponent(2);
	}

	/**
		 * Convert an abstract BOHandle to a CertificationReqBOHandle.
		 * @param a_boHandle
		 * @return a CertificationReqBOHandle
		 * @exception java.lang.ClassCastException if the handle does not match this
		 * bo handle class.
		*/
	public static CertificationReqBOHandle convert(BOHandle a_boHandle)
	{
		// A null handle gives null.
		if (a_boHandle == null)
			return null;
		// A handle that is already this type is returned as the same instance.
		if (a_boHandle instanceof CertificationReqBOHandle)
			return (CertificationReqBOHandle)a_boHandle;

		CertificationReqBOHandle boHandle =
			new CertificationReqBOHandle(a_boHandle.getValue());
		// Component 0 must be "CertificationReqtBO", the prefix of stored requirement handles.
		// Any other value throws ClassCastException carrying the handle value.
		if (!"CertificationReqtBO".equals(boHandle.getComponent(0)))
			throw new ClassCastException(a_boHandle.getValue());
		return boHandle;
	}
}
