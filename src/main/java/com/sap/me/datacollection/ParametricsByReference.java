package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * gboRef is required, name is optional, and erp is always present.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricsByReference", propOrder = {
    "gboRef",
    "name",
    "erp"
})
public class ParametricsByReference
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String gboRef;
    @MaxLength(30)
    protected String name;
    // Primitive, so it defaults to false and is always written to the XML. Unlike the Boolean
    // flags elsewhere, it cannot be unset.
    protected boolean erp;

    
    public ParametricsByReference() {

    }

    // name stays null and is left out of the XML until set.
    public ParametricsByReference(
        String gboRef,
        boolean erp) {

        this.gboRef = gboRef;
        this.erp = erp;
  
    }

    /**
     * Get the value of gboRef
     * 
     */
    public String getGboRef() {
        return gboRef;
    }

    /**
     * Set the value of gboRef
     * 
     */
    public void setGboRef(String value) {
        this.gboRef = value;
    }

    /**
     * Get the value of name
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Set the value of name
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Get the value of erp
     * 
     */
    public boolean isErp() {
        return erp;
    }

    /**
     * Set the value of erp
     * 
     */
    public void setErp(boolean value) {
        this.erp = value;
    }

}
