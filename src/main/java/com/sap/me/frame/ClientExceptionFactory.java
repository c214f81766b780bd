/*
 * Converts a field validation exception into a client exception. The client exception carries the
 * error code, the filled message parameters, the original exception, a stack trace string and a
 * placeholder.
 */
package com.sap.me.frame;

import com.zaltero.common.exception.BaseClientException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.HashMap;

public class ClientExceptionFactory
{
	static public final String	_classRevision_	= "$Revision: #1 $";

	public ClientExceptionFactory()
	{
		super();
	}	// EOF public ClientExceptionFactory()

	public static FieldValidationClientException createClientException(FieldValidationBOBeanException e)
	{
		// Build a client-side exception carrying the parameters of the field validation error
		HashMap map = new HashMap();
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)
			GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
		// The message text is looked up under the error code plus ".simple".
		// Utils.replaceParameters then fills the map from the exception data and that text.
		String baseMsg = service.getString(e.getError() + ".simple");
		Utils.replaceParameters(e.getData(), baseMsg, map);
		// The placeholder is wrapped in percent signs, so "QTY" becomes "%QTY%".
		String placeholder = "%" + e.getPlaceholder() + "%";
		// This exception is built only to produce the stack trace string from e. It is not
		// returned.
		BaseClientException bce = new BaseClientException( e.getError(), map, e.getOrigException());
		bce.createStackTraceString(e);
		return new FieldValidationClientException(e.getError(), map, e.getOrigException(),bce.getStackTraceString(),placeholder);
	}	// EOF public static FieldValidationClientException createClientException(FieldValidationBOBeanException e)

}	// EOF public class ClientExceptionFactory
