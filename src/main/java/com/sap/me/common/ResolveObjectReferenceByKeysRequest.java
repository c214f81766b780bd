package com.sap.me.common;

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
 * Configuration of request for the resolve objects given a table name and a set of key attributes.
 * 
 * <p>
 * Java class for ResolveObjectReferenceByKeysRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResolveObjectReferenceByKeysRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="keyFieldList" type="{http://www.sap.com/me/common}ArrayList" minOccurs="0" maxOccurs="unbounded"/>
 *         &lt;element name="revisionEnum" type="{http://www.sap.com/me/common}RevisionEnum"/>
 *         &lt;element name="tableEnum" type="{http://www.sap.com/me/common}TableEnum"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveObjectReferenceByKeysRequest", propOrder = {
    "keyFieldList",
    "revisionEnum",
    "tableEnum"
})
public class ResolveObjectReferenceByKeysRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // All three elements are required in XML, but nothing here enforces that in Java. The value
    // constructor leaves keyFieldList null.
    @XmlElement(required = true)
    @CollectionElementType(value = AttributeValue.class)
    protected List<AttributeValue> keyFieldList;
    @XmlElement(required = true)
    protected RevisionEnum revisionEnum;
    // Table name is limited to 30 characters by metadata; setTableEnum does not check the length.
    @XmlElement(required = true)
    @MaxLength(value = 30)
    protected String tableEnum;

    /**
     * Gets the value of the keyFieldList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getKeyFieldList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AttributeValue }
     * 
     * 
     */
    @CollectionElementType(value = AttributeValue.class)
    public List<AttributeValue> getKeyFieldList() {
        // Never returns null. A list created here is stored, so additions through the returned
        // list stay in the request.
        if (keyFieldList == null) {
            keyFieldList = new ArrayList<AttributeValue>();
        }
        return this.keyFieldList;
    }

    /**
     * Gets the value of the revisionEnum property.
     * 
     * @return possible object is {@link RevisionEnum }
     * 
     */
    public RevisionEnum getRevisionEnum() {
        return revisionEnum;
    }

    /**
     * Sets the value of the revisionEnum property.
     * 
     * @param value allowed object is {@link RevisionEnum }
     * 
     */
    public void setRevisionEnum(RevisionEnum value) {
        this.revisionEnum = value;
    }

    /**
     * Default no-arg constructor
     * 
     */
    public ResolveObjectReferenceByKeysRequest() {
        // JAXB needs this no-argument constructor to create instances when unmarshalling.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ResolveObjectReferenceByKeysRequest(RevisionEnum revisionEnum, String tableEnum) {
        super();
        this.revisionEnum = revisionEnum;
        this.tableEnum = tableEnum;
    }

    /**
     * Gets the value of the tableEnum property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTableEnum() {
        return tableEnum;
    }

    /**
     * Sets the value of the tableEnum property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTableEnum(String value) {
        this.tableEnum = value;
    }

    /**
     * Sets the value of the keyFieldList property.
     * 
     * This method replaces the old list with a new one.
     * 
     */
    public void setKeyFieldList(List<AttributeValue> keyFieldList) {
        // Stores the list as is; null is replaced by an empty list on the next getKeyFieldList
        // call. With a fixed-size list, such as one from Arrays.asList, getKeyFieldList().add
        // throws.
        this.keyFieldList = keyFieldList;
    }

}
