package com.sap.me.wpmf.convert;

import javax.el.ValueExpression;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.webapp.ConverterELTag;
import javax.servlet.jsp.JspException;

/**
 * Base of the framework's converter tags: creates the converter registered under the converter
 * id the subclass sets.
 */
public abstract class WpmfConverterTag extends ConverterELTag
{
    private static final long serialVersionUID = 1L;

    private ValueExpression converterId;

    public void setConverterId(ValueExpression converterId)
    {
        this.converterId = converterId;
    }

    @Override
    public void release()
    {
        super.release();
        converterId = null;
    }

    protected Converter createConverter() throws JspException
    {
        FacesContext context = FacesContext.getCurrentInstance();
        String id = (String) converterId.getValue(context.getELContext());
        return context.getApplication().createConverter(id);
    }
}
