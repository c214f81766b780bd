package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SerializeSfcRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SerializeSfcRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{asx:production}BasicSplitRequest">
 *       &lt;sequence>
 *         &lt;element name="quantityToSerialize" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="newSfcList" type="{asx:production}SerializeSfcDetail" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializeSfcRequest", propOrder = {
    "quantityToSerialize",
    "newSfcList"
})
public class SerializeSfcRequest extends BasicSplitRequest implements Serializable {

    // The elements inherited from BasicSplitRequest are written before quantityToSerialize and
    // newSfcList. propOrder only orders this class's own fields.
    private static final long serialVersionUID = 1001L;

    // This quantity is optional. Null when not sent is not the same as zero.
    @MinLength(0)
    protected BigDecimal quantityToSerialize;
    // This element is required with maxOccurs unbounded and no minOccurs, so the schema expects at
    // least one entry. The list size is not checked here.
    @XmlElement(required = true)
    @CollectionElementType(SerializeSfcDetail.class)
    protected List<SerializeSfcDetail> newSfcList;


    /**
     * Instantiates a new serialize sfc request.
     */
    public SerializeSfcRequest() {
        super();
    }

    /**
     * Instantiates a new serialize sfc request.
     *
     * @param sfcRef the sfc ref
     */
    public SerializeSfcRequest(String sfcRef) {
        // sfcRef is handed to BasicSplitRequest. quantityToSerialize stays null, and newSfcList is
        // created on the first getNewSfcList call.
        super(sfcRef);
    }

    /**
     * Gets the value of the quantityToSerialize property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getQuantityToSerialize() {
        return quantityToSerialize;
    }

    /**
     * Sets the value of the quantityToSerialize property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setQuantityToSerialize(BigDecimal value) {
        this.quantityToSerialize = value;
    }

    /**
     * Gets the value of the newSfcList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jakarta XML Binding object.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getNewSfcList().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SerializeSfcDetail }
     *
     *
     * @return the value of the new sfc list property
     */
    @CollectionElementType(SerializeSfcDetail.class)
    public List<SerializeSfcDetail> getNewSfcList() {
        // On first use this creates and stores an empty list, so the getter never returns null.
        if (newSfcList == null) {
            newSfcList = new ArrayList<>();
        }
        return this.newSfcList;
    }

    /**
     * Sets the value of the new sfc list property.
     *
     * @param newSfcList the new new sfc list
     */
    public void setNewSfcList(List<SerializeSfcDetail> newSfcList) {
        // No copy is made. A null is replaced by a new empty list on the next get.
        this.newSfcList = newSfcList;
    }

}
