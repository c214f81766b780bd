package com.sap.me.productworkbench;

import com.sap.me.frame.security.validation.StringValidator;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

/**
 * Its anchor calls a JavaScript function; the href inherited from HtmlLink is not used by toString
 * here.
 */
public class JavaScriptLink extends HtmlLink {
    public static String _classRevision = "$Revision: #1 $";

    /**
     * The name of the JavaScript function to call when
     * the link is clicked.
     */
    private String jsFunction = null;

    /**
     * The parameters to pass to the javascript function.
     */
    private Object[] jsFunctionParameters = null;

    /**
     * Default constructor.
     */
    public JavaScriptLink() {
    	;
    }    

    /**
     * Constructor.
     * @param label Label of the link.
     * @param jsFunction Name of JavaScript function.
     */
    public JavaScriptLink(String label, String jsFunction) {
    	initialize(label, jsFunction, null, false);
    } 
    
    /**
     * Constructor.
     * @param label Label of the link.
     * @param jsFunction Name of JavaScript function.
     * @param jsFunctionParameters Parameters for JavaScript function.
     */
    public JavaScriptLink(String label, String jsFunction,
                          Object[] jsFunctionParameters) {
    	initialize(label, jsFunction, jsFunctionParameters, false);
    }

    /**
     * Constructor.
     * @param label Label of the link, or its property key if localizable.
     * @param jsFunction Name of JavaScript function.
     * @param jsFunctionParameters Parameters for JavaScript function.
     * @param isLocalizable Whether label is a property key.
     */
    public JavaScriptLink(String label, String jsFunction,
    		String[] jsFunctionParameters, boolean isLocalizable) {
    	// String[] parameters are passed on as Object[], so they all render as quoted strings.
    	// Only this constructor accepts isLocalizable.
    	initialize(label, jsFunction, jsFunctionParameters, isLocalizable);
    }
    
    /**
     * Being private, this does not override HtmlLink.initialize(String, String, boolean). Calling
     * that three-argument method on a JavaScriptLink sets href, not jsFunction.
     */
    private void initialize(String label, String jsFunction,
    		Object[] jsFunctionParameters, boolean isLocalizable) {

    	if(isLocalizable)
    		setPropertyKey(label);
    	else
    		setLabel(label);

        this.jsFunction = jsFunction;
        this.jsFunctionParameters = jsFunctionParameters;
    } 
    
    /**
     * Renders the link as an anchor calling the JavaScript function with
     * its parameters, or just the label when printable.
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
    	if(isPrintable())
    		return getLabel();
    	
        StringBuffer result = new StringBuffer();
        // Single quotes delimit the attribute, which is why string parameters are wrapped in
        // double quotes. Example: function show with {"A", 3, null} gives <a
        // href='javascript:show("A",3,null);'>label</a>.
        result.append("<a href='javascript:")
            .append(jsFunction)
            .append("(");
        // A null array and an empty array both produce an empty argument list.
        if (jsFunctionParameters != null && jsFunctionParameters.length != 0) {                
            result.append(wrapJavaScriptParameter(jsFunctionParameters[0]));
            for (int i = 1; i < jsFunctionParameters.length; i++) 
                result.append(',')
                    .append(wrapJavaScriptParameter(jsFunctionParameters[i]));
        }
        result.append(");");
        result.append("'>");
        result.append(StringValidator.escapeToHTML(getLabel()));
        result.append("</a>");
        return result.toString();
    }

    public String getJsFunction() {
        return jsFunction;
    }

    public void setJsFunction(String jsFunction) {
        this.jsFunction = jsFunction;
    }
    
    /**
     * Strings and other objects are quoted after JS URL escaping, while null and Boolean are
     * written as literals. Numbers go through the invariant number service, so the text does not
     * vary with the user's locale.
     */
    private static StringBuffer wrapJavaScriptParameter(Object parameter) {
        if (parameter == null)
            return new StringBuffer("null");  
        else if (parameter instanceof String)  
            return new StringBuffer().append('"')  
              .append(StringValidator.escapeToJSURL((String) parameter)) 
              .append('"');
        else if (parameter instanceof Boolean)
            return new StringBuffer(parameter.toString());  
        else if (parameter instanceof Number) {
            NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)  
                GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
            return new StringBuffer(numberService.format((Number) parameter));
        } else 
            return new StringBuffer().append('"').append(StringValidator.escapeToJSURL(parameter.toString()))
                .append('"');
    }
    
}
