package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The List Column Data Object.  ListColumnDO contains the information
 * needed to display an individual column of a configured list.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListColumnDO", propOrder = {
    "columnId", "listConfigRef", "sequence", "sortOrder", "width",
    "listIconList"})
@DataObject(name = "ListConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ListConfigBO",
            custom = false, dateValidity = false, prefix = "ListColumnBO")
@Table(name = "LIST_COLUMN")
public class ListColumnDO extends DomainObject implements Serializable {

    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = 1001L;


    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "COLUMN_ID", crudType = "COLUMN_ID", globalConstraintName = "ColumnId")
    protected String columnId;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "LIST_CONFIG_BO", parent = "ListConfigDO", cascade = true, keyOrder = 1,
            crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")
    protected String listConfigRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @Column(name = "SORT_ORDER", crudType = "SORT_ORDER", globalConstraintName = "decimal")
    protected BigDecimal sortOrder;
    @MaxLength(16)
    @Column(name = "WIDTH", crudType = "WIDTH", globalConstraintName = "string")
    protected String width;
    @XmlElement(required = true)
    @CollectionElementType(ListIconDO.class)
    protected List<ListIconDO> listIconList;


    /**
     * Default Bean Constructor.
     */
    public ListColumnDO() {
    }


    /**
     * This constructor initializes the object with the column ID and its key fields.
     *
     * @param columnId The ID of the list column.
     * @param listConfigRef The reference of the list configuration referenced by the column.
     * @param sequence The sequence of the column in the list.
     */
    public ListColumnDO(String columnId, String listConfigRef, BigDecimal sequence) {
        this.columnId = columnId;
        this.listConfigRef = listConfigRef;
        this.sequence = sequence;
    }


    public String getColumnId() {
        return columnId;
    }


    public void setColumnId(String value) {
        this.columnId = value;
    }


    public String getListConfigRef() {
        return listConfigRef;
    }


    public void setListConfigRef(String value) {
        this.listConfigRef = value;
    }


    public BigDecimal getSequence() {
        return sequence;
    }


    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }


    public BigDecimal getSortOrder() {
        return sortOrder;
    }


    public void setSortOrder(BigDecimal value) {
        this.sortOrder = value;
    }


    public String getWidth() {
        return width;
    }


    public void setWidth(String value) {
        this.width = value;
    }


    @CollectionElementType(ListIconDO.class)
    public List<ListIconDO> getListIconList() {
        if (listIconList == null) {
            listIconList = new ArrayList<ListIconDO>();
        }
        return listIconList;
    }


    /**
     * Added equals to test based on all of the key fields
     * @param value The value that will be compared with this object. 
     */
    @Override
    public boolean equals(Object value) {
        // Check for null.
        if (value == null) {
            return false;
        }
        // Check if the object is the correct type.
        if (!(value instanceof ListColumnDO)) {
            return false;
        }
        // Check to see if the fields are equal, a null field
        // only matches a null field.
        ListColumnDO compareValue = (ListColumnDO)value;
        if ((listConfigRef != null) && !(listConfigRef.equals(compareValue.getListConfigRef()))) return false;   
        if (listConfigRef == null && compareValue.getListConfigRef() != null) return false;
        if ((sequence != null) && !(sequence.equals(compareValue.getSequence()))) return false;   
        if (sequence == null && compareValue.getSequence() != null) return false;
        return true;
    }

    /**
     * Override the default hashCode return.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (listConfigRef != null) result += listConfigRef.hashCode();
        if (sequence != null) result += sequence.hashCode();
        return result;
    }



    public void setListIconList(List<ListIconDO> listIconList) {
        this.listIconList = listIconList;
    }
}
