/*
 * Describes a request to pick SFCs for an item to start at a given resource and operation, with a
 * quantity, a maximum quantity and a sort criterion. JAXB binds the fields directly and writes
 * them in the declared propOrder. The accessors are plain getters and setters with no checks. The
 * six-argument constructor fills every field marked required and leaves the optional item revision
 * null.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveSfcsByItemForStartRequest", propOrder = {
    "resourceRef",
    "operationRef",
    "item",
    "itemRev",
    "quantity",
    "maxQuantity",
    "sortCriterion"
})
public class ResolveSfcsByItemForStartRequest
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // When XML is read, CollapsedStringAdapter trims leading and trailing whitespace and reduces
    // internal whitespace runs to one space, so "  AB   C " arrives as "AB C". This pattern also
    // allows a colon, which the itemRev pattern does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String itemRev;
    // quantity and maxQuantity are BigDecimal, so fractional amounts survive the round trip
    // exactly. Both carry a MinLength of 0, and neither the setters nor the constructor compare
    // the two values with each other.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal maxQuantity;
    @XmlElement(required = true)
    protected StartSfcByItemForStartSortCriterion sortCriterion;

    public ResolveSfcsByItemForStartRequest() {
    }

    // The arguments follow propOrder except for itemRev. Call setItemRev afterwards when a
    // revision is needed; otherwise it stays null and JAXB leaves it out of the XML.
    public ResolveSfcsByItemForStartRequest(
        final String resourceRef,
        final String operationRef,
        final String item,
        final BigDecimal quantity,
        final BigDecimal maxQuantity,
        final StartSfcByItemForStartSortCriterion sortCriterion) {
        this.resourceRef = resourceRef;
        this.operationRef = operationRef;
        this.item = item;
        this.quantity = quantity;
        this.maxQuantity = maxQuantity;
        this.sortCriterion = sortCriterion;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(final String value) {
        this.resourceRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(final String value) {
        this.operationRef = value;
    }

    public String getItem() {
        return item;
    }

    public void setItem(final String value) {
        this.item = value;
    }

    public String getItemRev() {
        return itemRev;
    }

    public void setItemRev(final String value) {
        this.itemRev = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(final BigDecimal value) {
        this.quantity = value;
    }

    public BigDecimal getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(final BigDecimal value) {
        this.maxQuantity = value;
    }

    public StartSfcByItemForStartSortCriterion getSortCriterion() {
        return sortCriterion;
    }

    public void setSortCriterion(final StartSfcByItemForStartSortCriterion value) {
        this.sortCriterion = value;
    }

}
