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
 * Java class for BrowseItemResponce complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseItemResponce", propOrder = {
    "browseItemRecordList",
    "totalCount"
})
public class BrowseItemResponce
    extends BaseSearchCriteriaRequest
    implements Serializable
{

    // The response extends the paging base, so it also carries firstRow and rowCount, and JAXB
    // writes them before the record list and totalCount.
    private static final long serialVersionUID = 1001L;
    // Each record is written as a repeated element named BrowseItemRecordList, with a capital
    // letter unlike the field name.
    @XmlElement(name = "BrowseItemRecordList")
    @CollectionElementType(BrowseItemRecord.class)
    protected List<BrowseItemRecord> browseItemRecordList;
    // totalCount is set on its own; nothing here ties it to the size of the list.
    @MinLength(0)
    protected BigDecimal totalCount;

    /**
     * Gets the value of the browseItemRecordList property.
     *
     * <p>This accessor method returns a reference to the live list,
     * and therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <pre>
     * getBrowseItemRecordList().add(newItem);
     * </pre>
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BrowseItemRecord }
     *
     *
     */
    @CollectionElementType(BrowseItemRecord.class)
    public List<BrowseItemRecord> getBrowseItemRecordList() {
        // Created on first read, so this getter never returns null.
        if (browseItemRecordList == null) {
            browseItemRecordList = new ArrayList<BrowseItemRecord>();
        }
        return this.browseItemRecordList;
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

    public void setBrowseItemRecordList(List<BrowseItemRecord> browseItemRecordList) {
        // Stores the caller's list itself, not a copy; a null here becomes an empty list on the
        // next getter call.
        this.browseItemRecordList = browseItemRecordList;
    }

}
