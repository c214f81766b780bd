package com.sap.me.sampling;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SfcsByShopOrder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcsByShopOrder", propOrder = { "shopOrderRef", "inspectionGroupRef", "inspectionGroupRouterStepRef",
        "erpWholeGroupInspection", "sfcRefList" })
public class SfcsByShopOrder implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String inspectionGroupRef;
    @MaxLength(412)
    protected String inspectionGroupRouterStepRef;
    // Boxed Boolean, so it can be null and is then omitted from the XML; isErpWholeGroupInspection
    // and getErpWholeGroupInspection both return this same field.
    protected Boolean erpWholeGroupInspection;
    // Last element in propOrder; a null list and an empty list both marshal to no sfcRefList
    // elements.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the inspectionGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInspectionGroupRef()
    {
        return inspectionGroupRef;
    }

    /**
     * Sets the value of the inspectionGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInspectionGroupRef(String value)
    {
        this.inspectionGroupRef = value;
    }

    /**
     * Gets the value of the inspectionGroupRouterStepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInspectionGroupRouterStepRef()
    {
        return inspectionGroupRouterStepRef;
    }

    /**
     * Sets the value of the inspectionGroupRouterStepRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInspectionGroupRouterStepRef(String value)
    {
        this.inspectionGroupRouterStepRef = value;
    }

    /**
     * Gets the value of the erpWholeGroupInspection property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isErpWholeGroupInspection()
    {
        // Returns null when unset, so unboxing the result into a boolean without a check throws
        // NullPointerException.
        return erpWholeGroupInspection;
    }

    /**
     * Sets the value of the erpWholeGroupInspection property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setErpWholeGroupInspection(Boolean value)
    {
        this.erpWholeGroupInspection = value;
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
        // Never returns null; the created empty list is stored so additions through the returned
        // list are kept.
        if (sfcRefList == null)
        {
            sfcRefList = new ArrayList<String>();
        }
        return this.sfcRefList;
    }
    
    public Boolean getErpWholeGroupInspection()
    {
        return erpWholeGroupInspection;
    }

    // Stores the given list, not a copy, so later changes to it show up here; null resets it until
    // the next getSfcRefList call.
    public void setSfcRefList(List<String> sfcRefList)
    {
        this.sfcRefList = sfcRefList;
    }
}
