package com.sap.me.schedulingstandards.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Persisted in STANDARD_VALUE_KEY with site and name as the key, in that order. Only these two
 * fields decide equality and hashing. Two objects that differ only in description or labels are
 * therefore equal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueKeyDO", propOrder = {
    "site",
    "name",
    "description",
    "activityLabelOne",
    "activityLabelTwo",
    "activityLabelThree",
    "activityLabelFour",
    "activityLabelFive",
    "activityLabelSix"
})
@DataObject(
		name = "StandardValueKeyDO", 
		allowNonUnique = false, 
		interfaceClass = "com.sap.me.schedulingstandards.StandardValueKeyBO", 
		custom = false, 
		dateValidity = false, 
		prefix = "StandardValueKeyBO")
@Table(name = "STANDARD_VALUE_KEY")
public class StandardValueKeyDO
    extends LockableObject
    implements Serializable
{

	// Changing this breaks reading instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	// Unlike the other fields, this element is qualified with the common domain namespace rather
	// than the package namespace. It is limited to 6 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

	// Second key column, required in XML and limited to 128 characters.
	@XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "StandardValueKey")
    protected String name;

	// Optional in XML and limited to 40 characters.
	@MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;

	// The six activity labels are optional, limited to 80 characters each, and share the
	// ActivityLabel constraint.
	@MaxLength(80)
    @Column(name = "ACTIVITY_LABEL_ONE", crudType = "ACTIVITY_LABEL_ONE", globalConstraintName = "ActivityLabel")
    protected String activityLabelOne;

	@MaxLength(80)
    @Column(name = "ACTIVITY_LABEL_TWO", crudType = "ACTIVITY_LABEL_TWO", globalConstraintName = "ActivityLabel")
    protected String activityLabelTwo;

	@MaxLength(80)
    @Column(name = "ACTIVITY_LABEL_THREE", crudType = "ACTIVITY_LABEL_THREE", globalConstraintName = "ActivityLabel")
    protected String activityLabelThree;

	@MaxLength(80)
    @Column(name = "ACTIVITY_LABEL_FOUR", crudType = "ACTIVITY_LABEL_FOUR", globalConstraintName = "ActivityLabel")
    protected String activityLabelFour;

	@MaxLength(80)
    @Column(name = "ACTIVITY_LABEL_FIVE", crudType = "ACTIVITY_LABEL_FIVE", globalConstraintName = "ActivityLabel")
    protected String activityLabelFive;

	@MaxLength(80)
    @Column(name = "ACTIVITY_LABEL_SIX", crudType = "ACTIVITY_LABEL_SIX", globalConstraintName = "ActivityLabel")
    protected String activityLabelSix;

    /**
     * Default constructor
     * 
     */
     public StandardValueKeyDO() {
		super();
    }

    
    /**
     * Constructor using required (<b>minOccurs=1</b>) fields
     * 
     */
     public StandardValueKeyDO(String site, String name) {
		// Sets only the key fields. The description and all labels stay null.
		super();
		this.site = site;
		this.name = name;
    }

    /**
     * The MES site where this Standard Value Key is defined.
     * This attribute is one of the primary key fields of Standard Value Key.
     * 
     */
     public String getSite() {
        return site;
    }

    /**
     * The MES site where this Standard Value Key is defined.
     * This attribute is one of the primary key fields of Standard Value Key.
     * 
     */
     public void setSite(String value) {
        this.site = value;
    }

    /**
     * The name of this Standard Value Key. 
     * This attribute is one of the primary key fields of standard value key.
     * 
     */
     public String getName() {
        return name;
    }

    /**
     * The name of this Standard Value Key. 
     * This attribute is one of the primary key fields of standard value key.
     * 
     */
     public void setName(String value) {
        this.name = value;
    }

    /**
     * A free form description of this Standard Value Key.
     * 
     */
     public String getDescription() {
        return description;
    }

    /**
     * A free form description of this Standard Value Key.
     * 
     */
     public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Label for the first Activity.
     * 
     */
     public String getActivityLabelOne() {
        return activityLabelOne;
    }

    /**
     * Label for the first Activity.
     * 
     */
     public void setActivityLabelOne(String value) {
        this.activityLabelOne = value;
    }

    /**
     * Label for the second Activity.
     * 
     */
     public String getActivityLabelTwo() {
        return activityLabelTwo;
    }

    /**
     * Label for the second Activity.
     * 
     */
     public void setActivityLabelTwo(String value) {
        this.activityLabelTwo = value;
    }

    /**
     * Label for the third Activity.
     * 
     */
     public String getActivityLabelThree() {
        return activityLabelThree;
    }

    /**
     * Label for the third Activity.
     * 
     */
     public void setActivityLabelThree(String value) {
        this.activityLabelThree = value;
    }

    /**
     * Label for the fourth Activity.
     * 
     */
     public String getActivityLabelFour() {
        return activityLabelFour;
    }

    /**
     * Label for the fourth Activity.
     * 
     */
     public void setActivityLabelFour(String value) {
        this.activityLabelFour = value;
    }

    /**
     * Label for the fifth Activity.
     * 
     */
     public String getActivityLabelFive() {
        return activityLabelFive;
    }

    /**
     * Label for the fifth Activity.
     * 
     */
     public void setActivityLabelFive(String value) {
        this.activityLabelFive = value;
    }

    /**
     * Label for the sixth Activity.
     * 
     */
     public String getActivityLabelSix() {
        return activityLabelSix;
    }

    /**
     * Label for the sixth Activity.
     * 
     */
     public void setActivityLabelSix(String value) {
        this.activityLabelSix = value;
    }

    // Compares only site and name. A null field matches only a null field on the other object.
    @Override
     public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof StandardValueKeyDO)) {
            return (false);
        }
        StandardValueKeyDO compareValue = (StandardValueKeyDO) value;
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return (false);
            }
        }
        if ((site == null)&&(compareValue.getSite()!= null)) {
            return (false);
        }
        if (name!= null) {
            if (!name.equals(compareValue.getName())) {
                return (false);
            }
        }
        if ((name == null)&&(compareValue.getName()!= null)) {
            return (false);
        }
        return (true);
    }

    // Sums the hashes of the two key fields that equals compares. Swapped values, such as site "A"
    // with name "B" against site "B" with name "A", hash the same but are not equal.
    @Override
     public int hashCode() {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (name!= null) {
            result += name.hashCode();
        }
        return result;
    }

}
