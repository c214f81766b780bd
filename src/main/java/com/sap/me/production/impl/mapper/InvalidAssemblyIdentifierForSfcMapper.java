/*
 * Copies an invalid assembly identifier record into its per-SFC counterpart and turns the attached
 * exception into one display message. The map method copies the reference designator and
 * identifier, then builds the text. A business exception gives its localized message plus its
 * error code, through the two appendErrorCode overloads. Any other exception gives its toString,
 * and anything else leaves the message empty.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.production.InvalidAssemblyIdentifier;
import com.sap.me.production.InvalidAssemblyIdentifierForSfc;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

/**
 * This class can be used to map an Assembly Identifier for specified SFC.
 * 
 */
public class InvalidAssemblyIdentifierForSfcMapper extends GenericBeanMapper {

	/**
	 * No-argument Constructor for this class
	 */
	public InvalidAssemblyIdentifierForSfcMapper() {
	}

	public void map(Object source, Object target, BeanMapperFlag... flags)
			throws BeanMappingException {
		// When the source or target has another type, the call does nothing and raises no error.
		if (source instanceof InvalidAssemblyIdentifier
				&& target instanceof InvalidAssemblyIdentifierForSfc) {

			final InvalidAssemblyIdentifier oldObj = (InvalidAssemblyIdentifier) source;
			final InvalidAssemblyIdentifierForSfc newObj = (InvalidAssemblyIdentifierForSfc) target;

			newObj.setRefDes(oldObj.getRefDes());
			newObj.setIdentifier(oldObj.getIdentifier());

			String text = "";
			// The business exception case is tested first, so it takes precedence over the generic
			// Exception branch below. A null or non-exception specification leaves text as an
			// empty string.
			if ((oldObj.getExceptionSpecification() != null)
					&& (oldObj.getExceptionSpecification() instanceof BusinessException)) {

				final BusinessException busEx = (BusinessException) oldObj.getExceptionSpecification();
				if(Utils.isEmpty(text)) {
					text = I18nUtility.getMessageForException(busEx);
				}

				text = appendErrorCode(text, busEx.getErrorCode());

			} else if ((oldObj.getExceptionSpecification() != null)
					&& (oldObj.getExceptionSpecification() instanceof Exception)) {

				final Exception e = (Exception) oldObj.getExceptionSpecification();

				text = e.toString();
			}

			newObj.setExceptionSpecificationMsg(text);
		}
	}

	/**
	 * Converts the numeric code to text and passes it to the String overload; if that conversion
	 * fails, the message is returned without a code.
	 */
	private static String appendErrorCode(final String message, int errorCode) {

		String errorCodeString = null;

		try {
			errorCodeString = String.valueOf(errorCode);
		} catch (Exception ex) {
			return message;
		}

		return appendErrorCode(message, errorCodeString);
	}

	private static String appendErrorCode(final String message, final String errorCode) {

		StringBuffer result = new StringBuffer(message);

		String errorLabel = I18nUtility.i18nizeMessageText("error.label", null, "ERROR_MESSAGE");
		// With a label of "Error" and code 1234, "Bad ID" becomes "Bad ID (Error 1234)". A blank
		// label leaves the message exactly as passed in.
		if (!Utils.isBlank(errorLabel)) {
			result.append(" (").append(errorLabel).append(' ').append(errorCode).append(')');
		}

		return result.toString();
	}

}
