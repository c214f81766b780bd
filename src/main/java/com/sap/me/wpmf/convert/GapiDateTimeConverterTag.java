package com.sap.me.wpmf.convert;

import com.sap.me.frame.Utils;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.servlet.jsp.JspException;

/**
 * Tag that configures an instance of <code>GapiDateTimeConverter</code> on
 * the <code>UIComponent</code> instance associated with our most immediately
 * surrounding <code>UIComponentTag</code> instance.
 *
 * @see com.sap.me.wpmf.convert.GapiDateTimeConverter
 */
public class GapiDateTimeConverterTag extends WpmfConverterTag 
{
    private static final long serialVersionUID = 1L;
    /**
     * Shared by all instances of this tag and built once, from whichever FacesContext is current
     * when the first tag is created. It holds the literal converter id.
     */
    private static javax.el.ValueExpression CONVERTER_ID = null;

    /**
     * Create a new tag without any attributes
     */
    public GapiDateTimeConverterTag() {
        super();
        // release() also runs init(), so a reused tag starts again from the defaults instead of
        // the previous attributes.
        init();
    }

    @Override()
    public void release() {
        super.release();
        init();
    }

    private javax.el.ValueExpression dateStyleExpression;
    private javax.el.ValueExpression patternExpression;
    private javax.el.ValueExpression timeStyleExpression;
    private javax.el.ValueExpression formatTypeExpression;
    private javax.el.ValueExpression pluginNameExpression;

    private java.lang.String dateStyle;
    private java.lang.String pattern;
    private java.lang.String timeStyle;
    private java.lang.String formatType;
    private java.lang.String pluginName;

    /**
     * Initialize tag with default attribute values
     */
    private void init() {
        // Both styles default to "short"; formatType stays null until evaluateExpressions sets or
        // infers it.
        dateStyle = "short";
        dateStyleExpression = null;

        pattern = null;
        patternExpression = null;

        timeStyle = "short";
        timeStyleExpression = null;

        formatType = null;
        formatTypeExpression = null;
        
        pluginName = null;
        pluginNameExpression = null;

        // The first tag must be created while a FacesContext is current, since the expression
        // factory is taken from it.
        if (CONVERTER_ID == null)
        {
            javax.faces.context.FacesContext context = javax.faces.context.FacesContext.getCurrentInstance();
            javax.el.ExpressionFactory factory = context.getApplication().getExpressionFactory();
            CONVERTER_ID = factory.createValueExpression(context.getELContext(),"wpmf.GapiDateTimeConverter",java.lang.String.class);
        }
    }

    /**
     * Sets the dateStyle.
     * @param dateStyle The dateStyle to set
     */
    public void setDateStyle(javax.el.ValueExpression dateStyle){
        this.dateStyleExpression = dateStyle;
    }

    /**
     * Sets the pattern.
     * @param pattern The pattern to set
     */
    public void setPattern(javax.el.ValueExpression pattern) {
        this.patternExpression = pattern;
    }

    /**
     * Sets the timeStyle.
     * @param timeStyle The timeStyle to set
     */
    public void setTimeStyle(javax.el.ValueExpression timeStyle) {
        this.timeStyleExpression = timeStyle;
    }

    /**
     * Sets the formatType.
     * @param type The formatType to set
     */
    public void setFormatType(javax.el.ValueExpression type) {
        this.formatTypeExpression = type;
    }
    
    /**
     * Sets the pluginName.
     * @param pluginName, the name of the plugin.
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

        // The converter id must resolve to a GapiDateTimeConverter, or this cast fails.
        GapiDateTimeConverter result = (GapiDateTimeConverter) super.createConverter();
        assert (null != result);

        // Must run before the setters below, or the converter receives the init() defaults.
        evaluateExpressions();

        // Pass the evaluated attributes to the converter
        result.setFormatType(this.formatType);
        result.setPattern(this.pattern);
        result.setDateStyle(this.dateStyle);
        result.setTimeStyle(this.timeStyle);
        result.setPluginName(this.pluginName);

        // Switch off the style that the format type does not use
        if(!Utils.isBlank(this.formatType)) {
                if( !this.formatType.equalsIgnoreCase("time") && !this.formatType.equalsIgnoreCase("date") ){
                    // both styles stay as they are
                }
                else {
                    // A date-only type sets the time style to "none", which the converter maps to
                    // TimeFormatStyle.NONE. A time-only type does the same for the date style.
                    if( this.formatType.equalsIgnoreCase("date") )
                        result.setTimeStyle("none");
                    else if( this.formatType.equalsIgnoreCase("time") )
                        result.setDateStyle("none");
                }
        }

        return result;
    }


    private void evaluateExpressions(){

        javax.faces.context.FacesContext facesContext = javax.faces.context.FacesContext.getCurrentInstance();
        javax.el.ELContext elContext  = facesContext.getELContext();

        if (this.dateStyleExpression != null )
            this.dateStyle = (String) evalExpression(this.dateStyleExpression,elContext);

        if (this.patternExpression != null )
            this.pattern = (String) evalExpression(this.patternExpression,elContext);

        if (this.timeStyleExpression != null )
            this.timeStyle = (String) evalExpression(this.timeStyleExpression,elContext);

        // With neither a formatType nor a pattern, the type follows which style attributes were
        // given, not their values. Both given means "both", only timeStyle means "time", and
        // anything else means "date". With a pattern, formatType stays null and the converter uses
        // the pattern.
        if (this.formatTypeExpression != null ) {
            this.formatType = (String) evalExpression(this.formatTypeExpression,elContext);
        }
        else if (Utils.isBlank(this.pattern)) {
            // Without a pattern, derive the format type from the styles given
            if ( this.timeStyleExpression != null)
                if (this.dateStyleExpression != null)
                    this.formatType = "both";
                else
                    this.formatType = "time";
            else
                this.formatType = "date";
        }

        
        if(this.pluginNameExpression != null) {
            this.pluginName = (String)evalExpression(this.pluginNameExpression,elContext);
        }
        
    }

    /**
     * Literal text is returned as written. Otherwise the evaluated value must be a String for the
     * casts in evaluateExpressions.
     */
    private Object evalExpression(ValueExpression expression, ELContext elContext){
        if(expression.isLiteralText())
            return expression.getExpressionString();
        return expression.getValue(elContext);
    }
}
