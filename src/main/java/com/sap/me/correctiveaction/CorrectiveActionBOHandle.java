package com.sap.me.correctiveaction;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Corrective Action handle. Implements methods for corrective action object identifier.
 */
public class CorrectiveActionBOHandle extends BOHandle {
	/**
	 * @param _classRevision_ -
	 *            String
	 */
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param_SITE_ELEMENT -element number of Site
	 */
	public static final int _SITE_ELEMENT = 1;

	/**
	 * @param_CODE_ELEMENT -element number of Corrective Action Code
	 */
	public static final int _CODE_ELEMENT = 2;

	/**
	 * @param_PREFIX -corrective action object prefix
	 */
	public static final String _PREFIX = "CorrectiveActionBO:";

	/**
	 * Constructor required to handle incoming requests. This constructs a CorrectiveActionBOHandle from the given site
	 * and corrective action code.
	 * 
	 * @param site
	 *            String
	 * @param code
	 *            String
	 */
	public CorrectiveActionBOHandle(String site, String code) throws BasicBOBeanException {
		super(_PREFIX);
		// Validation happens here, so an empty site or code makes the constructor throw.
		setValue(site, code);
	}

	/**
	 * Given a proper string, create a handle.
	 * 
	 * @param value
	 *            String
	 */
	public CorrectiveActionBOHandle(String value) {
		// Takes an already built handle string. Nothing is checked here; convert calls verify
		// afterwards.
		super(value, _PREFIX);
	}

	/**
	 * @param site
	 * @param code
	 * @throws BasicBOBeanException
	 */
	public void setValue(String site, String code) throws BasicBOBeanException {
		// Site and code must both be non-null and non-empty. A value made only of spaces passes
		// this check.
		if (site == null || "".equals(site) || code == null || "".equals(code))
		{
			ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
			// One error, 10032, is raised whether the site or the code is missing. The NAME text
			// comes from the resource key.
			throw new BasicBOBeanException(10032, new Data("NAME", service.getString("corrective.action.SITEERROR")));
		}
		// Characters are checked before the string is assembled, so a rejected value never reaches
		// setValue.
		checkIllegalCharacters(site);
		checkIllegalCharacters(code);
		// Example: site "1000" and code "CA1" give "CorrectiveActionBO:1000,CA1". getSite and
		// getCode read components 1 and 2, which assumes this order: site first, then code.
		StringBuffer sb = new StringBuffer(_PREFIX);
		sb.append(site);
		sb.append(',');
		sb.append(code);
		setValue(sb.toString());
	}
    
	/**
	 * Get Site
	 * 
	 * @return Site
	 */
	public String getSite() {
		return getComponent(_SITE_ELEMENT);
	}

	/**
	 * Get corrective action code
	 * 
	 * @return Corrective Action Code
	 */
	public String getCode() {
		return getComponent(_CODE_ELEMENT);
	}

	/**
	 * Converts a generic handle to a correct type. Bypasses the conversion function if the object class is same.
	 * 
	 * @param in_handle
	 *            the input handle
	 * @return CorrectiveActionBOHandle the converted object
	 * @throws BasicBOBeanException
	 *             - If verify error occurs.
	 */
	public static CorrectiveActionBOHandle convert(BOHandle in_handle) throws BasicBOBeanException {

		// A null handle yields null without calling verify.
		if (in_handle == null) {
			return null;
		}
		// A new handle is always built from the string value and then checked by verify.
		CorrectiveActionBOHandle handle = new CorrectiveActionBOHandle(in_handle.getValue());
		handle.verify();
		return handle;

	}

}
