package com.sap.me.wpmf.convert;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.servlet.jsp.JspException;

/**
 * Tag that configures an instance of <code>GapiNumberConverter</code> on
 * the <code>UIComponent</code> instance associated with the most immediately
 * surrounding <code>UIComponentTag</code> instance.
 *
 * @see com.sap.me.wpmf.convert.GapiNumberConverter
 */
public class GapiNumberConverterTag extends WpmfConverterTag 
{
    private static final long serialVersionUID = 1L;
    /**
     * Shared by all instances and built once, from the FacesContext current when the first tag is
     * created.
     */
    private static javax.el.ValueExpression CONVERTER_ID = null;

    /**
     * Create a new tag without any attributes
     */
    public GapiNumberConverterTag() {
        super();
        init();
    }

    @Override()
    public void release() {
        super.release();
        // Resetting in release() keeps a reused tag from carrying attributes over from a previous
        // use.
        init();
    }

    private javax.el.ValueExpression numberStyleExpression;
    private javax.el.ValueExpression numberTypeExpression;
    private javax.el.ValueExpression pluginNameExpression;

    private java.lang.String numberStyle;
    private java.lang.String numberType;
    private java.lang.String pluginName ;

    /**
     * Initialize tag with default attribute values
     */
    private void init() {
        // All attributes default to null, so the converter falls back to the generic parse and
        // format.
        numberStyle = null;
        numberStyleExpression = null;
        
        numberType = null;
        numberTypeExpression = null;
        
        pluginName = null;
        pluginNameExpression = null;

        if (CONVERTER_ID == null)
        {
            javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance();
            javax.el.ExpressionFactory factory = context.getApplication().getExpressionFactory();
            CONVERTER_ID = factory.createValueExpression(context.getELContext(),"wpmf.GapiNumberConverter",java.lang.String.class);
        }
    }
    
    /**
     * Sets the numberStyle.
     * @param numberStyle The numberStyle to set
     */
    public void setNumberStyle(javax.el.ValueExpression numberStyle){
        this.numberStyleExpression = numberStyle;
    }
    
    /**
     * Sets the numberType.
     * @param numberType The numberType to set
     */
    public void setNumberType(javax.el.ValueExpression numberType) {
        this.numberTypeExpression = numberType;
    }
    
    /**
     * Sets the pluginName.
     * @param pluginName, the name of the plugin
     */
    public void setPluginName(javax.el.ValueExpression pluginName) {
        this.pluginNameExpression = pluginName;
    }
	
    /**
     * Render the beginning of the specified Converter to the output stream.
     *
     * @exception JspException if an input/output error occurs
     */
    public int doStartTag() throws JspException 
        {
        super.setConverterId(CONVERTER_ID);

            return super.doStartTag();
        }

    /**
     * Create (if needed) and return a Converter instance to be used for
     * rendering.
     *
     * @exception JspException if a JSP error occurs
     */
    protected javax.faces.convert.Converter createConverter() throws JspException 
    {

        // The converter id must resolve to a GapiNumberConverter, or this cast fails.
        GapiNumberConverter result = (GapiNumberConverter) super.createConverter();
        assert (null != result);

        // Must run before the setters below, or the converter receives the init() defaults.
        evaluateExpressions();

        // Pass the evaluated attributes to the converter
        result.setNumberStyle(this.numberStyle);
        result.setNumberType(this.numberType);
        result.setPluginName(this.pluginName);

        return result;
    }


    /**
     * Only attributes given as expressions are overwritten; the others keep their init() defaults.
     */
    private void evaluateExpressions(){

        javax.faces.context.FacesContext facesContext = javax.faces.context.FacesContext.getCurrentInstance();
        javax.el.ELContext elContext  = facesContext.getELContext();

        if (this.numberStyleExpression != null )
            this.numberStyle = (String) evalExpression(this.numberStyleExpression,elContext);

        if(this.numberTypeExpression != null ) {
            this.numberType = (String) evalExpression(this.numberTypeExpression,elContext);
        }

        if(this.pluginNameExpression != null) {
            this.pluginName = (String)evalExpression(this.pluginNameExpression,elContext);
        }
        
    }

    /**
     * Literal text is returned as written. Otherwise the value must evaluate to a String for the
     * casts in evaluateExpressions.
     */
    private Object evalExpression(ValueExpression expression, ELContext elContext){
        if(expression.isLiteralText())
            return expression.getExpressionString();
        return expression.getValue(elContext);
    }
}
