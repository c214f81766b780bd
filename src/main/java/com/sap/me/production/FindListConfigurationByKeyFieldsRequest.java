package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both key fields are optional and no constructor sets them. The XML order is listName then
 * listType, the reverse of FindListConfigurationRequest. Declared limits are 36 characters for the
 * name and 16 for the type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindListConfigurationByKeyFieldsRequest", propOrder = {
    "listName",
    "listType"
})
public class FindListConfigurationByKeyFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(36)
    protected String listName;
    @MaxLength(16)
    protected String listType;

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

    /**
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

}
