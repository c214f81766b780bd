package com.sap.me.demand.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder has to list every field JAXB binds, customerOrderLineList included. A new field left
 * out here makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderDO", propOrder = {
    "plannedStart",
    "statusRef",
    "plannedEnd",
    "comments",
    "priority",
    "site",
    "customerRef",
    "createdBy",
    "customerOrder",
    "customerOrderLineList"
})
@DataObject(
    interfaceClass = "com.sap.me.demand.CustomerOrderBO",
    prefix = "CustomerOrderBO",
    name = "CustomerOrderBO",
    allowNonUnique = false,
    custom = false,
    dateValidity = false
)
@Table(name = "CUSTOMER_ORDER")
public class CustomerOrderDO
    extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PLANNED_START", crudType = "PLANNED_START", globalConstraintName = "DateTimeType")
    protected DateTimeInterface plannedStart;
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    protected String statusRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PLANNED_END", crudType = "PLANNED_END", globalConstraintName = "DateTimeType")
    protected DateTimeInterface plannedEnd;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(2000)
    @Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String comments;
    @MinLength(0)
    @Column(name = "PRIORITY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal priority;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
    protected String site;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "CUSTOMER_BO", parent = "CustomerDO", crudType = "CUSTOMER_BO", globalConstraintName = "Handle")
    protected String customerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(10)
    @Column(name = "CREATED_BY", crudType = "CREATED_BY", globalConstraintName = "CreatedBy")
    protected String createdBy;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "CUSTOMER_ORDER", crudType = "CUSTOMER_ORDER", globalConstraintName = "CustomerOrder", keyOrder = 2)
    protected String customerOrder;
    @XmlElement(required = true)
    @CollectionElementType(CustomerOrderLineDO.class)
    protected List<CustomerOrderLineDO> customerOrderLineList;

    public CustomerOrderDO() {
    }

    /**
     * Gets the value of the plannedStart property.
     *
     * @return possible object is
     * {@link DateTimeInterface }
     */
    public DateTimeInterface getPlannedStart() {
        return plannedStart;
    }

    /**
     * Sets the value of the plannedStart property.
     *
     * @param value allowed object is
     * {@link DateTimeInterface }
     */
    public void setPlannedStart(DateTimeInterface value) {
        this.plannedStart = value;
    }

    /**
     * Gets the value of the statusRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the plannedEnd property.
     *
     * @return possible object is
     * {@link DateTimeInterface }
     */
    public DateTimeInterface getPlannedEnd() {
        return plannedEnd;
    }

    /**
     * Sets the value of the plannedEnd property.
     *
     * @param value allowed object is
     * {@link DateTimeInterface }
     */
    public void setPlannedEnd(DateTimeInterface value) {
        this.plannedEnd = value;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the priority property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getPriority() {
        return priority;
    }

    /**
     * Sets the value of the priority property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setPriority(BigDecimal value) {
        this.priority = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the customerRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerRef() {
        return customerRef;
    }

    /**
     * Sets the value of the customerRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCustomerRef(String value) {
        this.customerRef = value;
    }

    /**
     * Gets the value of the createdBy property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Sets the value of the createdBy property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * Gets the value of the customerOrder property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }

    /**
     * Gets the value of the customerOrderLineList property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getCustomerOrderLineList().add(newItem);
     * </pre>
     *
     * <p> Objects of the following type(s) are allowed in the list {@link CustomerOrderLineDO }
     */
    @CollectionElementType(CustomerOrderLineDO.class)
    public List<CustomerOrderLineDO> getCustomerOrderLineList() {
        // Lazy creation means this getter never returns null. A null stored by
        // setCustomerOrderLineList is replaced by a new empty list on the next call.
        if (customerOrderLineList == null) {
            customerOrderLineList = new ArrayList<CustomerOrderLineDO>();
        }
        // Returns the live list, not a copy, so adding or removing items changes this order's
        // lines directly.
        return this.customerOrderLineList;
    }

    // Sets site, customerRef and customerOrder. customerRef is not a key field and plays no part
    // in equals or hashCode. The line list stays null until it is first read through the getter.
    public CustomerOrderDO(String inSite, String inCustomerRef, String inCustomerOrder) {
        super();
        site = inSite;
        customerRef = inCustomerRef;
        customerOrder = inCustomerOrder;
    }

    // Equality uses only site and customerOrder (keyOrder 1 and 2). customerRef, status, dates,
    // priority, comments and the line list are ignored, so two orders with different lines can
    // compare equal.
    @Override
    public boolean equals(Object inValue) {

        if (inValue == null) {
            return false;
        }
        // The instanceof test lets a subclass instance equal a CustomerOrderDO with the same keys.
        // A null argument has already returned false above.
        if ( !(inValue instanceof CustomerOrderDO)) {
            return false;
        }
        CustomerOrderDO compareValue = ((CustomerOrderDO) inValue);
        if (site != null) {
            if ( !site.equals(compareValue.getSite())) {
                return false;
            }
        }
        // Null on both sides counts as a match, so two orders with no site set can still be equal
        // if their customerOrder values match.
        if (site == null) {
            if (compareValue.getSite() != null) {
                return false;
            }
        }
        if (customerOrder != null) {
            if ( !customerOrder.equals(compareValue.getCustomerOrder())) {
                return false;
            }
        }
        if (customerOrder == null) {
            if (compareValue.getCustomerOrder() != null) {
                return false;
            }
        }
        return true;

    }

    // Must hash exactly the fields equals compares. Changing site or customerOrder while the
    // object sits in a hash set or is used as a map key leaves it in the wrong bucket.
    @Override
    public int hashCode() {

        int result = 0;
        // A null key adds nothing to the sum. Addition ignores order, so site "A" with order "B"
        // and site "B" with order "A" both hash to 131 without being equal.
        if (site != null) {
            result = (result + site.hashCode());
        }
        if (customerOrder != null) {
            result = (result + customerOrder.hashCode());
        }
        return result;

    }

    // Stores the caller's list as it is, without copying. Later changes the caller makes to that
    // list show up in this order, and null is accepted here.
    public void setCustomerOrderLineList(List<CustomerOrderLineDO> customerOrderLineList) {
        this.customerOrderLineList = customerOrderLineList;
    }

}
