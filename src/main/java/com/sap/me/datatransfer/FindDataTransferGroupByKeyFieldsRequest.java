package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This request object is used to find a particular Data Transfer Group by it's key fields.
 * <p>
 * Java class for FindDataTransferGroupByKeyFieldsRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <!--@formatter:off-->
 * &lt;complexType name="FindDataTransferGroupByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="groupName" type="{http://www.sap.com/me/datatransfer}Data_Transfer_GroupName" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * <!--@formatter:on-->
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindDataTransferGroupByKeyFieldsRequest", propOrder = { "groupName" })
public class FindDataTransferGroupByKeyFieldsRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Optional. When present, the adapter trims and collapses whitespace on unmarshal. The key
    // pattern limits the name to upper-case letters, digits, spaces and the listed symbols, so
    // "GROUP_A" matches and "group_a" does not.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String groupName;

    // JAXB needs this no-arg constructor to create the object during unmarshalling.
    public FindDataTransferGroupByKeyFieldsRequest() {
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
