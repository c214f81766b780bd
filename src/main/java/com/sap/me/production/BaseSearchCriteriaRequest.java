package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BaseSearchCriteriaRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseSearchCriteriaRequest", propOrder = {
    "firstRow",
    "rowCount"
})
public class BaseSearchCriteriaRequest
    implements Serializable
{

    // Paging fields inherited by the Browse requests and responses.
    private static final long serialVersionUID = 1001L;
    // The field initializers match the schema defaults, so a new instance already holds firstRow 0
    // and rowCount 10 before any setter is called.
    @XmlElement(defaultValue = "0")
    @MinLength(0)
    protected BigDecimal firstRow = new BigDecimal("0");
    @XmlElement(defaultValue = "10")
    @MinLength(0)
    protected BigDecimal rowCount = new BigDecimal("10");

    /**
     * Gets the value of the firstRow property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getFirstRow() {
        return firstRow;
    }

    /**
     * Sets the value of the firstRow property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setFirstRow(BigDecimal value) {
        // Passing null replaces the default rather than restoring it.
        this.firstRow = value;
    }

    /**
     * Gets the value of the rowCount property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getRowCount() {
        return rowCount;
    }

    /**
     * Sets the value of the rowCount property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setRowCount(BigDecimal value) {
        this.rowCount = value;
    }

}
