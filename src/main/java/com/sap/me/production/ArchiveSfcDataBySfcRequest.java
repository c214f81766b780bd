package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**Bean encapsulates an SFC (identified by its PK or alternate key) and archiving flag. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveSfcDataBySfcRequest", propOrder = { "archiving", "sfcRef" })
public class ArchiveSfcDataBySfcRequest
        implements Serializable
{
    private static final long serialVersionUID = 1001L;
    // Being primitive, this defaults to false and always has a value. Unlike a Boolean, it cannot
    // be left unset.
    protected boolean archiving;
    // This is required in the XML schema and limited to 412 characters. Per the class comment, it
    // holds either the SFC's key or its alternate key.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    // JAXB needs this no-argument constructor to build the bean when unmarshalling. It leaves
    // archiving false and sfcRef null.
    public ArchiveSfcDataBySfcRequest() {
        
    }

    public ArchiveSfcDataBySfcRequest(boolean archiving, String sfcRef) {
        super();
        this.archiving = archiving;
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the archiving property.
     * 
     */
    public boolean isArchiving() {
        return archiving;
    }

    /**
     * Sets the value of the archiving property.
     * 
     */
    public void setArchiving(boolean value) {
        this.archiving = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     *            
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
