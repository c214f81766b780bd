package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name starts with a lowercase letter and must match the schema exactly. propOrder
 * puts listType before listName, the reverse of FindListConfigurationByKeyFieldsRequest.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findListConfigurationRequest", propOrder = {
    "listType",
    "listName"
})
public class FindListConfigurationRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(16)
    protected String listType;
    @XmlElement(required = true)
    @MaxLength(36)
    protected String listName;

    // JAXB needs this no-arg constructor; it leaves both required fields null.
    public FindListConfigurationRequest() {
        super();
    }

    // Arguments are listType then listName. Both are Strings, so swapped arguments still compile.
    public FindListConfigurationRequest(String listType, String listName) {
        this.listType = listType;
        this.listName = listName;
    }

    /**
     * The type of the list.
     * 
     * Gets the value of the listType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListType() {
        return listType;
    }

    /**
     * Sets the value of the listType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListType(String value) {
        this.listType = value;
    }

    /**
     * The name of the list.
     * 
     * Gets the value of the listName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListName() {
        return listName;
    }

    /**
     * Sets the value of the listName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListName(String value) {
        this.listName = value;
    }

}
