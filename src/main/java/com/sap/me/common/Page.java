package com.sap.me.common;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Page complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Page">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rowStart" type="{http://www.w3.org/2001/XMLSchema}int" default="1"/>
 *         &lt;element name="maxRowCount" type="{http://www.w3.org/2001/XMLSchema}int" default="1"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Page", propOrder = {"rowStart", "maxRowCount"})
public class Page implements Serializable {

    // Changing this id stops instances serialized earlier from deserializing.
    private static final long serialVersionUID = 1001L;

    // Both fields start at 1, matching the schema default, so an element absent from the XML still
    // reads 1. The MinLength and MaxLength bounds are metadata only; the setters do not check them
    // and accept null.
    @XmlElement(defaultValue = "1")
    @MaxLength(2147483647)
    @MinLength(1)
    protected Integer rowStart = new Integer("1");
    @XmlElement(defaultValue = "1")
    @MaxLength(2147483647)
    @MinLength(1)
    protected Integer maxRowCount = new Integer("1");

    /**
     * Gets the value of the rowStart property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getRowStart() {
        return rowStart;
    }

    /**
     * Sets the value of the rowStart property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setRowStart(Integer value) {
        this.rowStart = value;
    }

    /**
     * Gets the value of the maxRowCount property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getMaxRowCount() {
        return maxRowCount;
    }

    /**
     * Sets the value of the maxRowCount property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setMaxRowCount(Integer value) {
        this.maxRowCount = value;
    }


}
