package com.sap.me.datatransfer;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * 
 * <p>Java class for DataTransferPropFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataTransferPropFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="propertyName" type="{http://www.sap.com/me/datatransfer}FieldName"/>
 *         &lt;element name="mask" type="{http://www.sap.com/me/datatransfer}MaskString" minOccurs="0"/>
 *         &lt;element name="dateOne" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dateTwo" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferPropFilter", propOrder = {
    "propertyName",
    "mask",
    "dateOne",
    "dateTwo" 
})
public class DataTransferPropFilter
    implements Serializable
{

    private static final long serialVersionUID = 1001L;

    // Required. It is the only value the convenience constructor sets.
    @XmlElement(required = true)
    protected String propertyName;
    
    // Optional. A null mask omits the element.
    protected String mask;
    
    // JAXB treats this field as a string, and Adapter1 converts it to and from DateTimeInterface.
    // That adapter therefore decides the xs:dateTime text format.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateOne;
    
    // Uses the same conversion as dateOne. Both dates are optional and marshal nothing when null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTwo;


    public DataTransferPropFilter() {}
    
    // Leaves the mask and both dates null.
    public DataTransferPropFilter(String propertyName) {
        this.propertyName = propertyName;
    }
    /**
     * @return the propertyName
     */
    public String getPropertyName() {
        return propertyName;
    }
    /**
     * @param value the propertyName to set
     */
    public void setPropertyName(String value) {
        this.propertyName = value;
    }
    /**
     * @return the mask
     */
    public String getMask() {
        return mask;
    }
    /**
     * @param value the mask to set
     */
    public void setMask(String value) {
        this.mask = value;
    }
    /**
     * @return the dateOne, an "xs:dateTime" field in the XML contract
     */
    public DateTimeInterface getDateOne() {
        return dateOne;
    }
    /**
     * @param value the dateOne to set
     */
    public void setDateOne(DateTimeInterface value) {
        this.dateOne = value;
    }
    /**
     * @return the dateTwo, an "xs:dateTime" field in the XML contract
     */
    public DateTimeInterface getDateTwo() {
        return dateTwo;
    }
    /**
     * @param value the dateTwo to set
     */
    public void setDateTwo(DateTimeInterface value) {
        this.dateTwo = value;
    }

}
