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
 * <p>Java class for OperationListRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationListRequest", propOrder = {
    "selectionList",
    "workCenterRef",
    "userRef",
    "selectedSfcData",
    "maxRows"
})
public class OperationListRequest
    implements Serializable
{

    // Every new bound field also needs an entry in propOrder above, or JAXB rejects the class.
    private final static long serialVersionUID = 1001L;
    
	// Required in the schema, yet the Java field stays null until getSelectionList or
	// setSelectionList runs.
	@XmlElement(required = true)
	@CollectionElementType(OperationListSelectionColumnEnum.class)
    protected List<OperationListSelectionColumnEnum> selectionList;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String userRef;
	@XmlElement(required = true)
	@CollectionElementType(SelectedSfcData.class)
    protected List<SelectedSfcData> selectedSfcData;
    // maxRows is required with a declared minimum of 0 and is a BigDecimal, e.g. new
    // BigDecimal(100).
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal maxRows;

    public OperationListRequest()
    {
    }

    // Convenience constructor for the one required scalar; the two required lists are created
    // empty on first get.
    public OperationListRequest(BigDecimal maxRows)
    {
        this.maxRows = maxRows;
    }

    /**
     * Gets the value of the selectionList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationListSelectionColumnEnum }
     * 
     * 
     */
    @CollectionElementType(OperationListSelectionColumnEnum.class)
    public List<OperationListSelectionColumnEnum> getSelectionList()
    {
        // Lazy creation lets callers add columns without a setter; with field access an untouched
        // list stays null when marshalled.
        if (selectionList == null) {
            selectionList = new ArrayList<OperationListSelectionColumnEnum>();
        }
        return this.selectionList;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     */
    public String getWorkCenterRef()
    {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @see #getWorkCenterRef()
     */
    public void setWorkCenterRef(String value)
    {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the userRef property.
     * 
     */
    public String getUserRef()
    {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @see #getUserRef()
     */
    public void setUserRef(String value)
    {
        this.userRef = value;
    }

    /**
     * Gets the value of the selectedSfcData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectedSfcData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectedSfcData }
     * 
     * 
     */
    @CollectionElementType(SelectedSfcData.class)
    public List<SelectedSfcData> getSelectedSfcData()
    {
        if (selectedSfcData == null) {
            selectedSfcData = new ArrayList<SelectedSfcData>();
        }
        return this.selectedSfcData;
    }

    /**
     * Gets the value of the maxRows property.
     * 
     */
    public BigDecimal getMaxRows()
    {
        return maxRows;
    }

    /**
     * Sets the value of the maxRows property.
     * 
     * @see #getMaxRows()
     */
    public void setMaxRows(BigDecimal value)
    {
        this.maxRows = value;
    }

    /**
     * Modifier for the selectionList List
     * 
     * @param selectionList
     */
    public void setSelectionList(List<OperationListSelectionColumnEnum> selectionList) {
		// Stores the reference without copying; null is replaced by an empty list on the next
		// getSelectionList.
		this.selectionList = selectionList;
	}

    /**
	 * Modifier for the selectedSfcData List
	 * 
	 * @param selectedSfcData
	 */
	public void setSelectedSfcData(List<SelectedSfcData> selectedSfcData) {
		// Same as setSelectionList: no copy, and null becomes an empty list on the next get.
		this.selectedSfcData = selectedSfcData;
	}

}
