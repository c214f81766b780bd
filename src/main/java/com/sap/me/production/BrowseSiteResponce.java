package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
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
 * Java class for BrowseSiteResponce complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseSiteResponce", propOrder = {
    "browseSiteRecordList",
    "totalCount"
})
public class BrowseSiteResponce
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    // The response extends the paging base, so it also carries firstRow and rowCount, which JAXB
    // writes before the record list and totalCount.
    private static final long serialVersionUID = 1001L;
    // Each record is written as a repeated element named BrowseSiteRecordList, capitalized unlike
    // the field.
    @XmlElement(name = "BrowseSiteRecordList")
    @CollectionElementType(BrowseSiteRecord.class)
    protected List<BrowseSiteRecord> browseSiteRecordList;
    // totalCount is set on its own; nothing here ties it to the size of the list.
    @MinLength(0)
    protected BigDecimal totalCount;

    /**
     * Gets the value of the browseSiteRecordList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * and therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <pre>
     * getBrowseSiteRecordList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BrowseSiteRecord }
     *
     *
     */
    @CollectionElementType(BrowseSiteRecord.class)
    public List<BrowseSiteRecord> getBrowseSiteRecordList() {
        // Created on first read, so this getter never returns null.
        if (browseSiteRecordList == null) {
            browseSiteRecordList = new ArrayList<BrowseSiteRecord>();
        }
        return this.browseSiteRecordList;
    }

    /**
     * Gets the value of the totalCount property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the totalCount property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setTotalCount(BigDecimal value) {
        this.totalCount = value;
    }

    public void setBrowseSiteRecordList(List<BrowseSiteRecord> browseSiteRecordList) {
        // Stores the caller's list itself, not a copy; a null here becomes an empty list on the
        // next getter call.
        this.browseSiteRecordList = browseSiteRecordList;
    }

}
