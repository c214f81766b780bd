package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A request for the ConvertTimeBasedComponentsToDiscrete service. The request
 *             must provide a shop floor control reference and optionally the operation reference.
 * 
 * <p>Java class for ConvertTimeBasedComponentsToDiscreteRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConvertTimeBasedComponentsToDiscreteRequest", propOrder = {
    "sfcRef",
    "operationRef",
    "ods",
    "componentRef",
    "refDes",
    "startDate",
    "endDate",
    "bomComponents",
    "prorateTBQtyForYieldConfirmOrScrap"
})
public class ConvertTimeBasedComponentsToDiscreteRequest
    implements Serializable
{

    // Serialized form version; changing it stops previously serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1001L;
    // sfcRef and bomComponents are the XML-required elements; operationRef and the other fields
    // may be left out.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String operationRef;
    // The initializer makes ods false when the element is absent, since defaultValue only covers
    // an empty element. setOds(null) still leaves it null, so callers of isOds must handle null.
    @XmlElement(defaultValue = "false")
    protected Boolean ods = Boolean.FALSE;
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    // refDes is written in the common namespace rather than this type's own, so its element is
    // qualified differently.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    // The adapter maps DateTimeInterface to and from a string typed as xs:date, which is why the
    // declared element type is String.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface startDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    @XmlSchemaType(name = "date")
    protected DateTimeInterface endDate;
    // Null until getBomComponents or setBomComponents runs; the getter creates an empty list on
    // first use.
    @XmlElement(required = true)
    @CollectionElementType(BomComponent.class)
    protected List<BomComponent> bomComponents;
    // Same pattern as ods: false when absent, but the setter accepts null.
    @XmlElement(defaultValue = "false")
    protected Boolean prorateTBQtyForYieldConfirmOrScrap = Boolean.FALSE;

    // No-arg constructor used by JAXB.
    public ConvertTimeBasedComponentsToDiscreteRequest() {
		super();
	}

    // Convenience constructor for the one mandatory reference; every other field keeps its
    // default.
    public ConvertTimeBasedComponentsToDiscreteRequest(final String sfcRef) {
		super();
		this.sfcRef = sfcRef;		
	}
    
    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the ods property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOds() {
        return ods;
    }

    /**
     * Sets the value of the ods property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOds(Boolean value) {
        this.ods = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDate(DateTimeInterface value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDate(DateTimeInterface value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the bomComponents property.
     * 
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBomComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BomComponent }
     * 
     * 
     */
    @CollectionElementType(BomComponent.class)    
    public List<BomComponent> getBomComponents() {
        // Lazily created so the getter never returns null; the returned list is live.
        if (bomComponents == null) {
            bomComponents = new ArrayList<BomComponent>();
        }
        return this.bomComponents;
    }

    /**
     * Gets the value of the prorateTBQtyForYieldConfirmOrScrap property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isProrateTBQtyForYieldConfirmOrScrap() {
        return prorateTBQtyForYieldConfirmOrScrap;
    }

    /**
     * Sets the value of the prorateTBQtyForYieldConfirmOrScrap property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setProrateTBQtyForYieldConfirmOrScrap(Boolean value) {
        this.prorateTBQtyForYieldConfirmOrScrap = value;
    }

	// With field access JAXB binds fields, so these extra get-style accessors add no XML elements.
	// They return the same values as isOds and isProrateTBQtyForYieldConfirmOrScrap.
	public Boolean getOds() {
		return ods;
	}

	public Boolean getProrateTBQtyForYieldConfirmOrScrap() {
		return prorateTBQtyForYieldConfirmOrScrap;
	}

	// Stores the given reference. Null makes the next getBomComponents call create a fresh empty
	// list.
	public void setBomComponents(List<BomComponent> bomComponents) {
		this.bomComponents = bomComponents;
	}
}
