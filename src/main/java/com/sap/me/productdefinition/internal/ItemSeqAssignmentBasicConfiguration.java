package com.sap.me.productdefinition.internal;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only this class's own fields. JAXB writes the fields inherited from
 * ItemSeqAssignmentKeyData before them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemSeqAssignmentBasicConfiguration", propOrder = {
    "matAssgnSeq",
    "status"
})
public class ItemSeqAssignmentBasicConfiguration
    extends ItemSeqAssignmentKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 999)
    @MinLength(value = 0)
    protected BigDecimal matAssgnSeq;
    // Has no XmlElement, so status is optional in the XML and stays null when absent.
    protected MatAssignmentStatus status;

    public ItemSeqAssignmentBasicConfiguration() {
    }

    // itemRef and routerRef are passed to ItemSeqAssignmentKeyData; matAssgnSeq and status stay
    // null.
    public ItemSeqAssignmentBasicConfiguration(String itemRef, String routerRef) {
        super(itemRef, routerRef);
    }

    /**
     * Gets the value of the matAssgnSeq property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMatAssgnSeq() {
        return matAssgnSeq;
    }

    /**
     * Sets the value of the matAssgnSeq property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMatAssgnSeq(BigDecimal value) {
        this.matAssgnSeq = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link MatAssignmentStatus }
     *     
     */
    public MatAssignmentStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatAssignmentStatus }
     *     
     */
    public void setStatus(MatAssignmentStatus value) {
        this.status = value;
    }

}
