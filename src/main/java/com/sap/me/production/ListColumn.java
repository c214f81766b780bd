package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ListColumn - Holds information about a list column (name, sequence) 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListColumn", propOrder = {
    "columnId",
    "sequence",
    "sortOrder",
    "width"
})
public class ListColumn
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(90)
    protected String columnId;
    // Required in the XML, whereas sortOrder and width are optional. BigDecimal.equals treats 1
    // and 1.0 as different while compareTo treats them as equal, so choose deliberately when
    // comparing sequences.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // May be null when the column carries no sort order.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sortOrder;
    // Width is kept as text of up to 16 characters, not as a number.
    @MaxLength(16)
    protected String width;
    
    /**
     * Default constructor
     * 
     */
    public ListColumn() {
        super();
    }
    
    /**
     * Constructor with basic id values
     * @param columnId of column (Column name)
     * @param sequence of the column
     */
    public ListColumn(final String columnId, final BigDecimal sequence) {
        super();
        // Sets only the two required elements; sortOrder and width remain null.
        this.columnId = columnId;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the columnId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColumnId() {
        return columnId;
    }

    /**
     * Sets the value of the columnId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColumnId(final String value) {
        this.columnId = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(final BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the sortOrder property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSortOrder() {
        return sortOrder;
    }

    /**
     * Sets the value of the sortOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSortOrder(final BigDecimal value) {
        this.sortOrder = value;
    }

    /**
     * Gets the value of the width property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWidth() {
        return width;
    }

    /**
     * Sets the value of the width property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWidth(final String value) {
        this.width = value;
    }

}
