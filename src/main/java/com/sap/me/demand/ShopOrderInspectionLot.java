package com.sap.me.demand;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ShopOrderInspectionLot complex type.</p>
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p/>
 * <pre>
 * &lt;complexType name="ShopOrderInspectionLot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="shopOrderRef" type="{http://www.sap.com/me/frame/domain}refIdentifier" minOccurs="0"/>
 *         &lt;element name="routerStepRef" type="{http://www.sap.com/me/frame/domain}refIdentifier"/>
 *         &lt;element name="inspectionSampleSize" type="{http://www.sap.com/me/frame/domain}nonnegativeInteger"/>
 *         &lt;element name="shopOrderInspectionResultList" type="{http://www.sap.com/me/demand}ShopOrderInspectionResult" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderInspectionLot", propOrder = {
        "ref",
        "shopOrderRef",
        "routerStepRef",
        "inspectionSampleSize",
        "shopOrderInspectionResultList"
})
public class ShopOrderInspectionLot
        implements Serializable {

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ref;
    @MaxLength(412)
    protected String shopOrderRef;
    // The schema requires this field along with inspectionSampleSize, which is why the minimum
    // constructor takes both. The setters still accept null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;
    // The schema allows only nonnegative integers here. BigDecimal would also hold values such as
    // -1 or 2.5, so the range depends on whoever sets the field.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal inspectionSampleSize;
    @CollectionElementType(ShopOrderInspectionResult.class)
    protected List<ShopOrderInspectionResult> shopOrderInspectionResultList;

    /**
     * Default constructor.
     */
    public ShopOrderInspectionLot() {
    }

    /**
     * Minimum constructor.
     *
     * @param routerStepRef the ref of the router step
     * @param inspectionSampleSize the inspection sample size
     */
    public ShopOrderInspectionLot(String routerStepRef, BigDecimal inspectionSampleSize) {
        this.routerStepRef = routerStepRef;
        this.inspectionSampleSize = inspectionSampleSize;
    }

    /**
     * Gets the value of the ref property.
     *
     * @return possible object is {@link String }
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return possible object is {@link String }
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     *
     * @return possible object is {@link String }
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the inspectionSampleSize property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getInspectionSampleSize() {
        return inspectionSampleSize;
    }

    /**
     * Sets the value of the inspectionSampleSize property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setInspectionSampleSize(BigDecimal value) {
        this.inspectionSampleSize = value;
    }

    /**
     * Gets the value of the shopOrderInspectionResultList property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getShopOrderInspectionResultList().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link ShopOrderInspectionResult }
     */
    @CollectionElementType(ShopOrderInspectionResult.class)
    public List<ShopOrderInspectionResult> getShopOrderInspectionResultList() {
        // Created and stored on first read, so this getter never returns null and items added to
        // the result reach this lot.
        if (shopOrderInspectionResultList == null) {
            shopOrderInspectionResultList = new ArrayList<ShopOrderInspectionResult>();
        }
        return this.shopOrderInspectionResultList;
    }

    // Two lots are equal when their refs are equal or both null, and no other field counts. Two
    // lots built by the minimum constructor with different steps, both without a ref, therefore
    // compare equal, and a HashSet keeps only one of them.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // instanceof also accepts subclass instances.
        if (!(value instanceof ShopOrderInspectionLot)) {
            return false;
        }
        ShopOrderInspectionLot compareValue = (ShopOrderInspectionLot) value;
        if (ref != null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Consistent with equals: the hash comes from ref alone, and any lot without a ref hashes to
    // 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }
        return result;
    }

    // Keeps the caller's list without copying it. Null is accepted, and the getter then replaces
    // it with an empty list.
    public void setShopOrderInspectionResultList(List<ShopOrderInspectionResult> shopOrderInspectionResultList) {
        this.shopOrderInspectionResultList = shopOrderInspectionResultList;
    }
}
