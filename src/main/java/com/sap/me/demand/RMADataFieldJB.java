/*
 * Serializable bean of eight independent properties, each with a plain getter and setter and no
 * validation, so any value, including null, is stored as given. It can be filled through the empty
 * constructor and setters, or all at once through the eight-argument constructor.
 */
package com.sap.me.demand;

import java.io.Serializable;
import java.math.BigDecimal;

public class RMADataFieldJB implements Serializable 
{
    public static final String _classRevision_ = "$Revision$";
    
    private String datatag;
    /**
     * This is a Boolean object rather than a boolean, so it starts as null after the empty
     * constructor and getRequired may return null.
     */
    private Boolean required;
    private BigDecimal sequence;
    /**
     * Declared as Object, so callers must cast what getDataattr returns.
     */
    private Object dataattr;
    private String validtype;
    private String datafield;
    /**
     * browseable and uppercase are Strings, not booleans, and no value set here is checked.
     */
    private String browseable;
    private String uppercase;

    public RMADataFieldJB()
    {

    }
    
    /**
     * Arguments are positional, and validtype comes before datafield, the reverse of the getter
     * order below; because both are Strings, swapping them still compiles.
     */
    public RMADataFieldJB(String datatag, Boolean required, BigDecimal sequence,
                          Object dataattr, String validtype, String datafield, String browseable, String uppercase)
    {
       this.datatag = datatag;
       this.required = required;
       this.sequence = sequence;
       this.dataattr = dataattr;
       this.validtype = validtype;
       this.datafield = datafield;
       this.browseable = browseable;
       this.uppercase = uppercase;
    }


    public String getDatatag()
    {
    return this.datatag;
    }

    public void setDatatag(String datatag)
    {
    this.datatag = datatag;
    }

    public Boolean getRequired()
    {
    return this.required;
    }

    public void setRequired(Boolean required)
    {
    this.required = required;
    }


    public BigDecimal getSequence()
    {
    return this.sequence;
    }

    public void setSequence(BigDecimal sequence)
    {
    this.sequence = sequence;
    }


    public Object getDataattr()
    {
    return this.dataattr;
    }

    public void setDataattr(Object dataattr)
    {
    this.dataattr = dataattr;
    }

    public String getDatafield()
    {
    return this.datafield;
    }

    public void setDatafield(String datafield)
    {
    this.datafield = datafield;
    }

    public String getValidtype()
    {
    return this.validtype;
    }

    public void setValidtype(String validtype)
    {
    this.validtype = validtype;
    }

    public String getBrowseable()
    {
    return this.browseable;
    }

    public void setBrowseable(String browseable)
    {
    this.browseable = browseable;
    }
    
    public String getUppercase()
    {
      return this.uppercase; 
    }
    public void setUppercase(String uppercase)
    {
      this.uppercase = uppercase;
    }


}
