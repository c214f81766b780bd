package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SkipSfcsOnWholeGroupInspectionRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkipSfcsOnWholeGroupInspectionRequest", propOrder = { "sfcGroupRef", "sfcRefList", "skipComplete" })
public class SkipSfcsOnWholeGroupInspectionRequest implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcGroupRef;
    // Marked required, yet the field starts null; JAXB writes a null list as no elements.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;
    // Optional Boolean: null is omitted from XML, and unboxing it throws NullPointerException.
    protected Boolean skipComplete;

    public SkipSfcsOnWholeGroupInspectionRequest()
    {
        super();
    }

    // Leaves sfcRefList and skipComplete null; fill the list through getSfcRefList().
    public SkipSfcsOnWholeGroupInspectionRequest(String sfcGroupRef)
    {
        super();
        this.sfcGroupRef = sfcGroupRef;
    }

    /**
     * Gets the value of the sfcGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcGroupRef()
    {
        return sfcGroupRef;
    }

    /**
     * Sets the value of the sfcGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcGroupRef(String value)
    {
        this.sfcGroupRef = value;
    }

    /**
     * Gets the value of the sfcRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSfcRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcRefList()
    {
        // Never returns null; the empty list created here is stored, so additions persist.
        if (sfcRefList == null)
        {
            sfcRefList = new ArrayList<String>();
        }
        return this.sfcRefList;
    }

    /**
     * Gets the value of the skipComplete property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSkipComplete()
    {
        return skipComplete;
    }

    /**
     * Sets the value of the skipComplete property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSkipComplete(Boolean value)
    {
        this.skipComplete = value;
    }
    
    public Boolean getSkipComplete()
    {
        return skipComplete;
    }

    // Keeps the given reference, not a copy; null resets it until the next getter call.
    public void setSfcRefList(List<String> sfcRefList)
    {
        this.sfcRefList = sfcRefList;
    }

}
