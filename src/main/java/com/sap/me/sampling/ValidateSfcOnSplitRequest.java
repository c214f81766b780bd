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
 * Java class for ValidateSfcOnSplitRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateSfcOnSplitRequest", propOrder = { "sfcList" })
public class ValidateSfcOnSplitRequest implements Serializable
{
    private static final long serialVersionUID = 1001L;

    // Required in the schema, but JAXB writes a null list as no elements.
    @XmlElement(required = true)
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcList;

    /**
     * Gets the value of the sfcList property.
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
     * getSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcList()
    {
        // Never returns null; the created list is stored so additions are kept.
        if (sfcList == null)
        {
            sfcList = new ArrayList<String>();
        }
        return this.sfcList;
    }
    
    // Keeps the caller's list, not a copy; null resets it until getSfcList is called again.
    public void setSfcList(List<String> sfcList)
    {
        this.sfcList = sfcList;
    }
}
