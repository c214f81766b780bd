/*
 * Holds a row of the DISPOSITION_FUNCTION table: a site and a function name that form its key, a
 * function type, an optional router reference and description, and a list of status entries.
 * Column annotations map each field to a table column, and JAXB serializes the fields in propOrder
 * order. Identity follows the key columns only, since equals and hashCode read site and
 * dispositionFunction and ignore the type, router, description and status list. The getter creates
 * the status list lazily and returns the stored field, so callers add entries through the returned
 * list.
 */
package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispositionFunctionDO", propOrder = {
    "routerRef",
    "site",
    "description",
    "functionType",
    "dispositionFunction",
    "dispositionFunctionStatusList"
})
@DataObject(name = "DispositionFunctionBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.DispositionFunctionBO", custom = false, dateValidity = false, prefix = "DispositionFunctionBO")
@Table(name = "DISPOSITION_FUNCTION")
public class DispositionFunctionDO
    extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Optional reference with no required flag, unlike site and dispositionFunction.
    @MaxLength(412)
    @Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    // First key column (keyOrder 1), limited to six characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(required = true)
    @Column(name = "FUNCTION_TYPE", crudType = "DISPOSITION_FUNCTION_TYPE", globalConstraintName = "DispositionFunctionType")
    protected DispositionFunctionType functionType;
    // Second key column (keyOrder 2); together with site it decides equals and hashCode.
    @XmlElement(required = true)
    @MaxLength(40)
    @Column(name = "DISPOSITION_FUNCTION", keyOrder = 2, crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String dispositionFunction;
    // Stays null until the getter first runs, and the setter can put null back.
    @XmlElement(required = true)
    @CollectionElementType(DispositionFunctionStatusDO.class)
    protected List<DispositionFunctionStatusDO> dispositionFunctionStatusList;

    public DispositionFunctionDO() {
    }

    // Fills the two key fields and the type; routerRef and description stay null, and the status
    // list is created on first read.
    public DispositionFunctionDO(String site, DispositionFunctionType functionType, String dispositionFunction) {
    	this.site = site;
    	this.functionType = functionType;
    	this.dispositionFunction = dispositionFunction;
    }
    
    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public DispositionFunctionType getFunctionType() {
        return functionType;
    }

    public void setFunctionType(DispositionFunctionType value) {
        this.functionType = value;
    }

    public String getDispositionFunction() {
        return dispositionFunction;
    }

    public void setDispositionFunction(String value) {
        this.dispositionFunction = value;
    }

    // Never returns null, because a null field is replaced by an empty ArrayList that is stored,
    // so additions made to the returned list stay on this object.
    @CollectionElementType(DispositionFunctionStatusDO.class)
    public List<DispositionFunctionStatusDO> getDispositionFunctionStatusList() {
        if (dispositionFunctionStatusList == null) {
            dispositionFunctionStatusList = new ArrayList<DispositionFunctionStatusDO>();
        }
        return this.dispositionFunctionStatusList;
    }

    // Compares only site and dispositionFunction, each null-safe: two nulls match and a single
    // null fails. Two objects with the same key but different descriptions are therefore equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DispositionFunctionDO)) {
            return false;
        }
        DispositionFunctionDO compareValue = ((DispositionFunctionDO) value);
        if (this.site!= null) {
            if (!this.site.equals(compareValue.getSite())) {
                return false;
            }
        }
        if (this.site == null) {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.dispositionFunction!= null) {
            if (!this.dispositionFunction.equals(compareValue.getDispositionFunction())) {
                return false;
            }
        }
        if (this.dispositionFunction == null) {
            if (compareValue.getDispositionFunction()!= null) {
                return false;
            }
        }
        return true;
    }

    // Sums the hashes of the non-null key fields, which keeps it consistent with equals; site "A"
    // (65) and dispositionFunction "B" (66) give 131.
    public int hashCode() {
        int result = 0;
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        if (this.dispositionFunction!= null) {
            result += this.dispositionFunction.hashCode();
        }
        return result;
    }

	// Stores the given list itself, null included; a null is swapped for a new empty list on the
	// next getDispositionFunctionStatusList call.
	public void setDispositionFunctionStatusList(
			List<DispositionFunctionStatusDO> dispositionFunctionStatusList) {
		this.dispositionFunctionStatusList = dispositionFunctionStatusList;
	}

}
