package com.sap.me.production;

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
 * The configuration of a list.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findListConfigurationResponse", propOrder = {
    "ref",
    "listType",
    "listName",
    "worklistType",
    "description",
    "maximumNumberOfRow",
    "allowOperatorToChangeColumnSequence",
    "allowOperatorToSortRows",
    "allowMultipleSelection",
    "showAllActiveSfcForOperator",
    "showChangeAlert",
    "statusData",
    "listIcons",
    "maxRowPerPage",
    "browseObject",
    "columnList"
})
public class FindListConfigurationResponse
    implements Serializable
{

    // Keep this value fixed so earlier serialized instances still deserialize.
    private final static long serialVersionUID = 1001L;
    // ref, listType and listName are the required elements, and only the three-argument
    // constructor sets them. Every other field is optional and null when its element is absent.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(16)
    protected String listType;
    @XmlElement(required = true)
    @MaxLength(36)
    protected String listName;
    // Null when the worklistType element is absent.
    protected ListConfigWorklistTypeEnum worklistType;
    @MaxLength(40)
    protected String description;
    // May be null. Callers converting it to int must handle null and values beyond the int range.
    @MinLength(0)
    protected BigDecimal maximumNumberOfRow;
    // These flags are Boolean wrappers, so null means the element was absent, not false. Unboxing
    // a null into boolean throws NullPointerException.
    protected Boolean allowOperatorToChangeColumnSequence;
    protected Boolean allowOperatorToSortRows;
    protected Boolean allowMultipleSelection;
    protected Boolean showAllActiveSfcForOperator;
    protected Boolean showChangeAlert;
    protected ListConfigStatus statusData;
    protected ListIcons listIcons;
    // Same rules as maximumNumberOfRow: it may be null and has no upper bound in this class.
    @MinLength(0)
    protected BigDecimal maxRowPerPage;
    @MaxLength(36)
    protected String browseObject;
    // Keeps the element order of the XML. It is null until first read through getColumnList or
    // set.
    @CollectionElementType(ListColumn.class)
    protected List<ListColumn> columnList;

    // JAXB needs this no-arg constructor; it leaves ref, listType and listName null.
    public FindListConfigurationResponse() {
        super();
    }

    // Sets only the three required elements; all optional settings stay null.
    public FindListConfigurationResponse(String ref, String listType, String listName) {
        this.ref = ref;
        this.listType = listType;
        this.listName = listName;
    }

    /**
     * The reference of the list.
     * 
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
    }

    /**
     * The type of the list.
     * 
     * Gets the value of the listType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListType() {
        return listType;
    }

    /**
     * Sets the value of the listType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListType(String value) {
        this.listType = value;
    }

    /**
     * The name of the list.
     * 
     * Gets the value of the listName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getListName() {
        return listName;
    }

    /**
     * Sets the value of the listName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setListName(String value) {
        this.listName = value;
    }

    /**
     * The type of the worklist.
     * 
     * Gets the value of the worklistType property.
     * 
     * @return
     *     possible object is
     *     {@link ListConfigWorklistTypeEnum }
     *     
     */
    public ListConfigWorklistTypeEnum getWorklistType() {
        return worklistType;
    }

    /**
     * Sets the value of the worklistType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListConfigWorklistTypeEnum }
     *     
     */
    public void setWorklistType(ListConfigWorklistTypeEnum value) {
        this.worklistType = value;
    }

    /**
     * The description of the list.
     * 
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * The configuration on the maximum allowed rows displayed in the application.
     * 
     * Gets the value of the maximumNumberOfRow property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumNumberOfRow() {
        return maximumNumberOfRow;
    }

    /**
     * Sets the value of the maximumNumberOfRow property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumNumberOfRow(BigDecimal value) {
        this.maximumNumberOfRow = value;
    }

    /**
     * Can the operator change the column sequence.
     * 
     * Gets the value of the allowOperatorToChangeColumnSequence property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowOperatorToChangeColumnSequence() {
        return allowOperatorToChangeColumnSequence;
    }

    /**
     * Sets the value of the allowOperatorToChangeColumnSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowOperatorToChangeColumnSequence(Boolean value) {
        this.allowOperatorToChangeColumnSequence = value;
    }

    /**
     * Can the operator sort the rows on the screen.
     * 
     * Gets the value of the allowOperatorToSortRows property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowOperatorToSortRows() {
        return allowOperatorToSortRows;
    }

    /**
     * Sets the value of the allowOperatorToSortRows property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowOperatorToSortRows(Boolean value) {
        this.allowOperatorToSortRows = value;
    }

    /**
     * Can the operator select multiples rows.
     * 
     * Gets the value of the allowMultipleSelection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowMultipleSelection() {
        return allowMultipleSelection;
    }

    /**
     * Sets the value of the allowMultipleSelection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowMultipleSelection(Boolean value) {
        this.allowMultipleSelection = value;
    }

    /**
     * Show all active SFCs of the operator.
     * 
     * Gets the value of the showAllActiveSfcForOperator property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowAllActiveSfcForOperator() {
        return showAllActiveSfcForOperator;
    }

    /**
     * Sets the value of the showAllActiveSfcForOperator property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowAllActiveSfcForOperator(Boolean value) {
        this.showAllActiveSfcForOperator = value;
    }

    /**
     * Show the change alert.
     * 
     * Gets the value of the showChangeAlert property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isShowChangeAlert() {
        return showChangeAlert;
    }

    /**
     * Sets the value of the showChangeAlert property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setShowChangeAlert(Boolean value) {
        this.showChangeAlert = value;
    }

    /**
     * Gets the value of the statusData property.
     * 
     * @return
     *     possible object is
     *     {@link ListConfigStatus }
     *     
     */
    public ListConfigStatus getStatusData() {
        return statusData;
    }

    /**
     * Sets the value of the statusData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListConfigStatus }
     *     
     */
    public void setStatusData(ListConfigStatus value) {
        this.statusData = value;
    }

    /**
     * Gets the value of the listIcons property.
     * 
     * @return
     *     possible object is
     *     {@link ListIcons }
     *     
     */
    public ListIcons getListIcons() {
        return listIcons;
    }

    /**
     * Sets the value of the listIcons property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListIcons }
     *     
     */
    public void setListIcons(ListIcons value) {
        this.listIcons = value;
    }

    /**
     * The configuration on the maximum allowed rows displayed per page in the application.
     * 
     * Gets the value of the maxRowPerPage property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxRowPerPage() {
        return maxRowPerPage;
    }

    /**
     * Sets the value of the maxRowPerPage property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxRowPerPage(BigDecimal value) {
        this.maxRowPerPage = value;
    }

    /**
     * The name of the Browse Object.
     * 
     * Gets the value of the browseObject property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrowseObject() {
        return browseObject;
    }

    /**
     * Sets the value of the browseObject property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrowseObject(String value) {
        this.browseObject = value;
    }

    /**
     * Gets the value of the columnList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getColumnList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ListColumn }
     * 
     * 
     */
    @CollectionElementType(ListColumn.class)
    public List<ListColumn> getColumnList() {
        // The list is created on first read, so this never returns null and columns can be added
        // directly.
        if (columnList == null) {
            columnList = new ArrayList<ListColumn>();
        }
        return this.columnList;
    }
    
    // Returns the same field as isAllowOperatorToChangeColumnSequence. The get and is accessors of
    // each flag below must keep reading the same field, or the two would disagree.
    public Boolean getAllowOperatorToChangeColumnSequence() {
        return this.allowOperatorToChangeColumnSequence;
    }
    public Boolean getAllowOperatorToSortRows() {
        return this.allowOperatorToSortRows;
    }
    public Boolean getAllowMultipleSelection() {
        return this.allowMultipleSelection;
    }
    public Boolean getShowAllActiveSfcForOperator() {
        return this.showAllActiveSfcForOperator;
    }
    public Boolean getShowChangeAlert() {
        return this.showChangeAlert;
    }

    // Equality uses ref alone. Two responses with the same ref but different names, flags or
    // columns are equal, and two with null refs are equal.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (! (value instanceof FindListConfigurationResponse)) {
            return false;
        }
        // The instanceof check above guarantees this cast succeeds.
        FindListConfigurationResponse compareValue = ((FindListConfigurationResponse) value);
        // A non-null ref is compared with String.equals, so case and whitespace count.
        if (ref!= null) {
            if (!ref.equals(compareValue.getRef())) {
                return false;
            }
        }
        // A null ref matches only another null ref.
        if (ref== null) {
            if (compareValue.getRef()!= null) {
                return false;
            }
        }
        return true;
    }

    // Hashes ref alone, consistent with equals, and a null ref gives 0. Changing ref after storing
    // the object in a hash-based set or map changes its hash and loses it there.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result = (result + ref.hashCode());
        }
        return result;
    }

	// Stores the caller's list, not a copy. Null makes the next getColumnList call create a fresh
	// empty list.
	public void setColumnList(List<ListColumn> columnList) {
		this.columnList = columnList;
		
	}

}
