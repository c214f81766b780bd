package com.sap.me.production;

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
 * <p>Java class for FindSfcsByProcessLotOnOperationRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSfcsByProcessLotOnOperationRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="processLotRef" type="{http://www.sap.com/me/common}MeRef"/>
 *         &lt;element name="operationList" maxOccurs="unbounded" minOccurs="0">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="412"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="ignoreNotActive" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *         &lt;element name="ignoreNotInQueue" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSfcsByProcessLotOnOperationRequest", propOrder = {
    "processLotRef",
    "operationList",
    "ignoreNotActive",
    "ignoreNotInQueue"
})
public class FindSfcsByProcessLotOnOperationRequest
    implements Serializable
{

    // Fixed serial version; changing it makes instances serialized earlier fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Required by the schema and capped at 412 characters. The no-argument constructor leaves it
    // null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String processLotRef;
    // The 412 limit applies to each operation reference. The list itself may hold any number of
    // entries, including none.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> operationList;
    // Starts as false so a new request matches the schema default. JAXB builds objects through the
    // no-argument constructor, so an absent element also leaves false. The wrapper type still lets
    // setIgnoreNotActive(null) store null.
    @XmlElement(defaultValue = "false")
    protected Boolean ignoreNotActive = false;
    // Same default handling as ignoreNotActive.
    @XmlElement(defaultValue = "false")
    protected Boolean ignoreNotInQueue = false;

    public FindSfcsByProcessLotOnOperationRequest() {
    }

    // Sets only the process lot. Both flags stay false and the operation list stays null.
    public FindSfcsByProcessLotOnOperationRequest(String value) {
        processLotRef = value;
    }

    /**
     * Gets the value of the processLotRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProcessLotRef() {
        return processLotRef;
    }

    /**
     * Sets the value of the processLotRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    /**
     * Gets the value of the operationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getOperationList() {
        // Lazily creates the list, so the getter never returns null.
        if (operationList == null) {
            operationList = new ArrayList<String>();
        }
        return operationList;
    }

    /**
     * Gets the value of the ignoreNotActive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreNotActive() {
        // False unless changed. It returns null only after an explicit setIgnoreNotActive(null),
        // and unboxing that null throws.
        return ignoreNotActive;
    }

    /**
     * Sets the value of the ignoreNotActive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreNotActive(Boolean value) {
        this.ignoreNotActive = value;
    }

    /**
     * Gets the value of the ignoreNotInQueue property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreNotInQueue() {
        // False unless changed. It returns null only after an explicit setIgnoreNotInQueue(null).
        return ignoreNotInQueue;
    }

    /**
     * Sets the value of the ignoreNotInQueue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreNotInQueue(Boolean value) {
        this.ignoreNotInQueue = value;
    }

    // Returns the same field as isIgnoreNotActive, giving bean tools a get-style reader for the
    // Boolean wrapper.
    public Boolean getIgnoreNotActive() {
        return ignoreNotActive;
    }

    // Same get-style alias, for ignoreNotInQueue.
    public Boolean getIgnoreNotInQueue() {
        return ignoreNotInQueue;
    }

    // Keeps the caller's list by reference. Null is accepted and replaced by an empty list on the
    // next get.
    public void setOperationList(List<String> operationList) {
        this.operationList = operationList;
    }

}
