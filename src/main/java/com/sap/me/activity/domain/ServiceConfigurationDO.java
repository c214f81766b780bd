/*
 * Holds one service's configuration object for one module as a bean that JAXB binds field by
 * field, writing its elements in the fixed propOrder. The table and column annotations map each
 * field to a column, and keyOrder marks module id and service name as the first and second key
 * parts. Equality and hashing cover all four fields, including the configuration value.
 */
package com.sap.me.activity.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceConfigurationDO", propOrder = { "moduleId", "serviceName", "parentRef", "configuration" })
@Table(name = "SERVICE_CONFIGURATION")
public class ServiceConfigurationDO extends LockableObject
    implements Serializable
{

	// A fixed serialVersionUID keeps Java-serialized forms compatible while the class changes.
	private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(100)
    @Column(name = "MODULE_ID", keyOrder = 1, globalConstraintName = "string")
    protected String moduleId;

    @XmlElement(required = true)
    @MaxLength(100)
    @Column(name = "SERVICE_NAME", keyOrder = 2, globalConstraintName = "string")
    protected String serviceName;

    @XmlElement(required = true)
    @MaxLength(256)
    @Column(name = "PARENT_REF", globalConstraintName = "string")
    protected String parentRef;

    // Typed as Object with an "anyType" constraint, so its own equals and hashCode decide whether
    // two records match.
    @XmlElement(required = true)
    @Column(name = "CONFIGURATION", globalConstraintName = "anyType")
    protected Object configuration;

    public ServiceConfigurationDO() {
    }

    // Stores the arguments as given, with no null or length checks.
    public ServiceConfigurationDO(String moduleId, String serviceName, String parentRef, Object configuration) {
        this.moduleId = moduleId;
        this.serviceName = serviceName;
        this.parentRef = parentRef;
        this.configuration = configuration;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String value) {
        this.moduleId = value;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        this.serviceName = value;
    }

    public String getParentRef() {
        return parentRef;
    }

    public void setParentRef(String value) {
        this.parentRef = value;
    }

    public Object getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Object value) {
        this.configuration = value;
    }
    
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		// instanceof also rejects null, and it lets subclass instances compare equal to this
		// class.
		if (!(value instanceof ServiceConfigurationDO)) {
			return false;
		}
		ServiceConfigurationDO compareValue = (ServiceConfigurationDO) value;
		// Each field is compared null-safely: two nulls match, null against non-null fails, and
		// otherwise String.equals decides. The other side is read through its getters, so
		// overrides in a subclass take part.
		if (moduleId != null) {
			if (!moduleId.equals(compareValue.getModuleId())) {
				return false;
			}
		} else {
			if (compareValue.getModuleId() != null) {
				return false;
			}
		}
		if (serviceName != null) {
			if (!serviceName.equals(compareValue.getServiceName())) {
				return false;
			}
		} else {
			if (compareValue.getServiceName() != null) {
				return false;
			}
		}
		if (parentRef != null) {
			if (!parentRef.equals(compareValue.getParentRef())) {
				return false;
			}
		} else {
			if (compareValue.getParentRef() != null) {
				return false;
			}
		}
		if (configuration != null) {
			if (!configuration.equals(compareValue.getConfiguration())) {
				return false;
			}
		} else {
			if (compareValue.getConfiguration() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Sums the field hashes, with null adding 0, so equal objects hash equally. The sum
		// ignores field order: moduleId "a" with serviceName "b" hashes the same as the swap.
		// Overflow wraps, and setters change the hash of a stored key.
		int result = 0;

		if (moduleId != null) {
			result = result + moduleId.hashCode();
		}
		if (serviceName != null) {
			result = result + serviceName.hashCode();
		}
		if (parentRef != null) {
			result = result + parentRef.hashCode();
		}
		if (configuration != null) {
			result = result + configuration.hashCode();
		}
		return result;
	}      
}
