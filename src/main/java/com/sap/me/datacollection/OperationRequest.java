package com.sap.me.datacollection;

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
 * <p>Java class for OperationRequest complex type.</p> The following schema
 * fragment specifies the expected content contained within this class.
 * <pre>
 * <complexType name="OperationRequest">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="collectDataAt" type="{}CollectDataAt"/>
 *         <element name="workCenterRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="sfcList" type="{}OperationSfc" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationRequest", propOrder = { "operationRef", "resourceRef", "collectDataAt", "workCenterRef",
        "sfcList" })
public class OperationRequest implements Serializable {

    // Bumping this value makes instances serialized under the old value fail to deserialize.
    // Change it only when the serialized form really changes.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    @XmlElement(required = true)
    protected CollectDataAt collectDataAt;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;

    // With field access, JAXB reads this field directly and does not call getSfcList. A null list
    // therefore marshals as no sfcList elements, even though the schema fragment requires at least
    // one.
    @XmlElement(required = true)
    @CollectionElementType(OperationSfc.class)
    protected List<OperationSfc> sfcList;

    /**
     * Default constructor, used by JAXB.
     */
    public OperationRequest() {
    }

    /**
     * Quick creation constructor.
     *
     * @param anOperationRef
     * @param aResourceRef
     * @param aCollectDataAt
     * @param aWorkCenterRef
     */
    public OperationRequest(String anOperationRef, String aResourceRef, CollectDataAt aCollectDataAt, String aWorkCenterRef) {
        // sfcList is not set here. It stays null until getSfcList creates it or setSfcList
        // supplies one.
        this.operationRef = anOperationRef;
        this.resourceRef = aResourceRef;
        this.collectDataAt = aCollectDataAt;
        this.workCenterRef = aWorkCenterRef;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the collectDataAt property.
     *
     * @return possible object is {@link CollectDataAt }
     *
     */
    public CollectDataAt getCollectDataAt() {
        return collectDataAt;
    }

    /**
     * Sets the value of the collectDataAt property.
     *
     * @param value allowed object is {@link CollectDataAt }
     *
     */
    public void setCollectDataAt(CollectDataAt value) {
        this.collectDataAt = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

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
     * <pre>
     * getSfcList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OperationSfc }
     *
     *
     */
    @CollectionElementType(OperationSfc.class)
    public List<OperationSfc> getSfcList() {
        // The list is created lazily, so callers can add entries without a null check. When
        // unmarshalling, JAXB fills this field directly.
        if (sfcList == null) {
            sfcList = new ArrayList<>();
        }
        // This is the live list. Changes made by the caller show up in this object and in what
        // gets marshalled.
        return this.sfcList;
    }

    public void setSfcList(List<OperationSfc> sfcList) {
        // The list is stored as given, without a copy. Later changes made through the caller's
        // reference are visible here. If null is passed, the next getSfcList call replaces it with
        // a new empty list.
        this.sfcList = sfcList;
    }

}
