package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Search criteria for the DataTransfer - used to search transfer configurations by name.
 * <p>
 * Java class for DataTransferSearchRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <!--@formatter:off-->
 * &lt;complexType name="DataTransferSearchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.sap.com/me/datatransfer}ConfigName" minOccurs="0"/>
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
@XmlType(name = "DataTransferSearchRequest", propOrder = { "name" })
public class DataTransferSearchRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

    // On unmarshal, the adapter trims the name and collapses inner whitespace runs to a single
    // space. The key pattern then admits only upper-case letters, digits, spaces and the listed
    // symbols, so "PLANT 1" matches and "plant1" does not. The element is optional, so null is
    // allowed.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String name;

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param value
     *            the name to set
     */
    public void setName(String value) {
        this.name = value;
    }

}
