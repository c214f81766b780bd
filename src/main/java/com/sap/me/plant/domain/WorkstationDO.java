/*
 * Holds one workstation row: status handle, workstation code, workstation type, site, description,
 * and lists of pod configuration and printer child records. JAXB binds the fields directly in
 * propOrder order, and the annotations name the WORKSTATION table and its columns. The key is
 * site, workstationType and workstation, with keyOrder 1, 2 and 3. equals and hashCode use exactly
 * these three fields, and the child lists are created lazily by their getters.
 */
package com.sap.me.plant.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.WorkstationType;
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

/**
 * Element order in XML follows this propOrder list, so each new bound field must be added here as
 * well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkstationDO", propOrder = {
    "statusRef",
    "workstation",
    "workstationType",
    "site",
    "description",
    "podConfigList",
    "workstationPrinterList"
})
@DataObject(
    name = "WorkstationBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.WorkstationBO",
    custom = true,
    dateValidity = false,
    prefix = "WorkstationBO"
)
@Table(name = "WORKSTATION")
public class WorkstationDO
    extends LockableObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(
        name = "STATUS_BO",
        crudType = "STATUS_BO",
        globalConstraintName = "Handle",  parent="StatusDO")
    protected String statusRef;
    // Third key part; a workstation code is unique only together with site and workstationType,
    // which is why all three appear in equals.
    @XmlElement(required = true)
    @MaxLength(36)
    @Column(
        name = "WORKSTATION",
        crudType = "WORKSTATION",
        globalConstraintName = "string",
        keyOrder = 3)
    protected String workstation;
    // Second key part, typed as the WorkstationType value held in another package; its own equals
    // and hashCode decide how this object compares and hashes.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(
        name = "WORKSTATION_TYPE",
        crudType = "WORKSTATION_TYPE",
        globalConstraintName = "WorkstationType",
        keyOrder = 2)
    protected WorkstationType workstationType;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(
        name = "SITE",
        crudType = "SITE",
        globalConstraintName = "Site",
        keyOrder = 1)
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(
        name = "DESCRIPTION",
        crudType = "DESCRIPTION",
        globalConstraintName = "Description")
    protected String description;
    @XmlElement(required = true)
    @CollectionElementType(PodConfigDO.class)
    protected List<PodConfigDO> podConfigList;
    // Has no @XmlElement, so under FIELD access it is still bound but is not marked required,
    // unlike podConfigList.
    @CollectionElementType(WorkstationPrinterDO.class)
    protected List<WorkstationPrinterDO> workstationPrinterList;

    public WorkstationDO() {
    }

    // Sets the status handle and all three key fields, leaving description and both lists unset.
    public WorkstationDO(String statusRef, String workstation, WorkstationType workstationType, String site) {
        this.statusRef = statusRef;
        this.workstation = workstation;
        this.workstationType = workstationType;
        this.site = site;
    }

    public String getStatusRef() {
        return statusRef;
    }

    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    public String getWorkstation() {
        return workstation;
    }

    public void setWorkstation(String value) {
        this.workstation = value;
    }

    public WorkstationType getWorkstationType() {
        return workstationType;
    }

    public void setWorkstationType(WorkstationType value) {
        this.workstationType = value;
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

    // Creates an empty list on the first call when none is stored, then always returns the stored
    // list, so callers add pod configurations through the returned reference.
    @CollectionElementType(PodConfigDO.class)
    public List<PodConfigDO> getPodConfigList() {
        if (this.podConfigList == null) {
            this.podConfigList = new ArrayList<PodConfigDO>();
        }
        return this.podConfigList;
    }

    @CollectionElementType(WorkstationPrinterDO.class)
    public List<WorkstationPrinterDO> getWorkstationPrinterList() {
        if (this.workstationPrinterList == null) {
            this.workstationPrinterList = new ArrayList<WorkstationPrinterDO>();
        }
        return this.workstationPrinterList;
    }

	// Equal when workstation, workstationType and site each match, with null matching only null;
	// statusRef, description and both lists are ignored.
	@Override
	public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof WorkstationDO)) {
            return false;
        }
        WorkstationDO compareValue = ((WorkstationDO) value);
		if ((workstation != null) && (!workstation.equals(compareValue.getWorkstation()))) {
            return false;
		}
		if ((workstation == null) && (compareValue.getWorkstation() != null)) {
            return false;
		}
		if ((workstationType != null) && (!workstationType.equals(compareValue.getWorkstationType()))) {
            return false;
		}
		if ((workstationType == null) && (compareValue.getWorkstationType() != null)) {
            return false;
		}
		if ((site != null) && (!site.equals(compareValue.getSite()))) {
            return false;
		}
		if ((site == null) && (compareValue.getSite() != null)) {
            return false;
		}
		return true;
	}

	// Sums the hash codes of the three key fields that are non-null, so an object with all three
	// null hashes to 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (workstation != null) {
			result += workstation.hashCode();
		}
		if (workstationType != null) {
			result += workstationType.hashCode();
		}
		if (site != null) {
			result += site.hashCode();
		}
		return result;
	}

	// Both list setters keep the given reference as is; a null argument makes the matching getter
	// build a new empty list on its next call.
	public void setPodConfigList(List<PodConfigDO> podConfigList) {
		this.podConfigList = podConfigList;
	}

	public void setWorkstationPrinterList(
			List<WorkstationPrinterDO> workstationPrinterList) {
		this.workstationPrinterList = workstationPrinterList;
	}


}
