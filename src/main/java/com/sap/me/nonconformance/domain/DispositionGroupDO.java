/*
 * Holds a row of the DISPOSITION_GROUP table: a group name and a site that form the key, an
 * optional description and a list of member entries. Column annotations map the fields to columns,
 * and JAXB writes them in propOrder order. equals and hashCode read only the two key fields, so
 * the description and the members play no part in identity. The member list getter creates and
 * stores an empty list on first use, and callers add members through that list.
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
@XmlType(name = "DispositionGroupDO", propOrder = {
    "dispositionGroup",
    "site",
    "description",
    "dispositionGroupMemberList"
})
@DataObject(name = "DispositionGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.DispositionGroupBO", custom = false, dateValidity = false, prefix = "DispositionGroupBO")
@Table(name = "DISPOSITION_GROUP")
public class DispositionGroupDO
    extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Second key column (keyOrder 2), up to twenty characters; it comes first in the XML but
    // second in the table key.
    @XmlElement(required = true)
    @MaxLength(20)
    @Column(name = "DISPOSITION_GROUP", keyOrder = 2, crudType = "DISPOSITION_GROUP_NAME", globalConstraintName = "DispositionGroupName")
    protected String dispositionGroup;
    // First key column (keyOrder 1), limited to six characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    // Stays null until the getter or the setter assigns it.
    @XmlElement(required = true)
    @CollectionElementType(DispositionGroupMemberDO.class)
    protected List<DispositionGroupMemberDO> dispositionGroupMemberList;

    public DispositionGroupDO() {
    }

    // Sets only the key fields; description stays null and the member list is created on first
    // read.
    public DispositionGroupDO(String dispositionGroup, String site) {
    	this.dispositionGroup = dispositionGroup;
    	this.site = site;
    }
    
	public String getDispositionGroup() {
        return dispositionGroup;
    }

    public void setDispositionGroup(String value) {
        this.dispositionGroup = value;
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

    // A null field is replaced by a stored empty ArrayList, so the result is never null and
    // additions to it persist on this object.
    @CollectionElementType(DispositionGroupMemberDO.class)
    public List<DispositionGroupMemberDO> getDispositionGroupMemberList() {
        if (dispositionGroupMemberList == null) {
            dispositionGroupMemberList = new ArrayList<DispositionGroupMemberDO>();
        }
        return this.dispositionGroupMemberList;
    }

    // Null-safe match on dispositionGroup, then on site. A group with name "G1" and site "S1"
    // equals any other with the same two values, whatever their members or description.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof DispositionGroupDO)) {
            return false;
        }
        DispositionGroupDO compareValue = ((DispositionGroupDO) value);
        if (this.dispositionGroup!= null) {
            if (!this.dispositionGroup.equals(compareValue.getDispositionGroup())) {
                return false;
            }
        }
        if (this.dispositionGroup == null) {
            if (compareValue.getDispositionGroup()!= null) {
                return false;
            }
        }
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
        return true;
    }

    // Adds the hashes of the non-null key fields, so objects that are equal under equals hash
    // alike; with site null only the group name's hash counts.
    public int hashCode() {
        int result = 0;
        if (this.dispositionGroup!= null) {
            result += this.dispositionGroup.hashCode();
        }
        if (this.site!= null) {
            result += this.site.hashCode();
        }
        return result;
    }

	// Keeps the given list itself; passing null makes the next getter call install a fresh empty
	// list.
	public void setDispositionGroupMemberList(
			List<DispositionGroupMemberDO> dispositionGroupMemberList) {
		this.dispositionGroupMemberList = dispositionGroupMemberList;
	}

}
