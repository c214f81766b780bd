package com.sap.me.ws.adapter;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.xi.me.BusinessException;
import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.math.BigDecimal;

/**
 * Converts error codes and domain BusinessExceptions into the XML-marshalable
 * web service BusinessException.
 */
public class BusinessExceptionAdapter {

    /**
     * Convert the errorCode specified from the message bundle into a
     * BusinessException that can be marshaled to the XML representation of a
     * business exception.
     *
     * @param errorCode the code for the error
     * @return the XML BusinessException carrying the error code and its message
     */
    public static BusinessException toWebServiceBusinessException(int errorCode) {
        BusinessException wsex = new BusinessException();
        wsex.setErrorCode(BigDecimal.valueOf(errorCode));
        // Looks up "<code>.simple" in the ERROR_MESSAGE bundle, then appends the labelled code.
        String message = I18nUtility.i18nizeMessageText((errorCode + ".simple"), null, "ERROR_MESSAGE");
        Text errorMessage = new Text();
        errorMessage.setValue(buildErrorMessage(message, errorCode));
        wsex.setErrorMessage(errorMessage);
        return wsex;
    }

    /**
     * Convert any instance of the modern com.sap.me.frame.domain.BusinessException
     * into an xml-marshable instance of com.sap.xi.me.BusinessException.
     *
     * @param ex the exception to be marshaled across the wire
     * @return the marshable exception
     */
    public static BusinessException toWebServiceBusinessException(com.sap.me.frame.domain.BusinessException ex) {
        // Overloads are chosen at compile time, so a legacy exception passed in as the domain type
        // is sent to its own overload here to get parameter substitution.
        if (ex instanceof Exceptions.LegacyBusinessException) {
            return toWebServiceBusinessException((Exceptions.LegacyBusinessException) ex);
        }
        BusinessException wsex = new BusinessException();
        wsex.setErrorCode(BigDecimal.valueOf(ex.getErrorCode()));
		String msg;
		// An adapted exception already carries substituted, internationalized text, which is used
		// instead of a new lookup.
		if (ex instanceof AdaptedBusinessException) {
			msg = ((AdaptedBusinessException) ex).getI18zedMessage();
		} else {
			msg = I18nUtility.getMessageForException(ex);
		}
        Text errorMessage = new Text();
        errorMessage.setValue(buildErrorMessage(msg, ex.getErrorCode()));
        wsex.setErrorMessage(errorMessage);
        return wsex;
    }


    /**
     * Convert the legacy BusinessException to an instance of the web service
     * BusinessException.
     *
     * @param ex the exception to be marshaled across the wire
     * @return the marshable exception
     */
    public static BusinessException toWebServiceBusinessException(Exceptions.LegacyBusinessException ex) {
		// Adapt the legacy BusinessException to a modern BusinessException
    	BasicBOBeanException bbbe = Exceptions.convert(ex);
    	// Going through BasicBOBeanException applies the legacy message lookup and the parameter
    	// substitution.
    	com.sap.me.frame.domain.BusinessException be =  BasicBOBeanExceptionAdapter.toBusinessException(bbbe);
	        
		// Adapt the modern BusinessException to a web service BusinessException
        BusinessException wsex = new BusinessException();
        // The error code comes from the legacy exception itself, not from the converted one.
        wsex.setErrorCode(BigDecimal.valueOf(ex.getErrorCode()));
        Text errorMessage = new Text();
        errorMessage.setValue(buildErrorMessage(be.getMessage(), ex.getErrorCode()));
        wsex.setErrorMessage(errorMessage);
        return wsex;
    }

    // Appends an "(<error label> <code>)" suffix to the message
    private static String buildErrorMessage(String errorMessage, int errorCode) {
        // For example, message "Item missing", label "Error" and code 100 give "Item missing
        // (Error 100)". A null message or label is appended as the text "null".
        ResourceBundleGlobalizationServiceInterface bundleService =
                (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService
                        ("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
        String errorLabel = bundleService.getString("error.label", null);
        StringBuilder sb = new StringBuilder();
        sb.append(errorMessage).append(" (").append(errorLabel).append(" ").append(errorCode).append(")");
        return sb.toString();
    }

}
