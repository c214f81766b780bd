/*
 * Extends the group retrieval request with three inclusion filters, for removed, replaced and
 * NonBom components. Each filter is a Boolean that the no-argument constructor sets to FALSE,
 * matching the defaultValue in the JAXB annotations, so a new request includes none of these
 * extras until a setter turns one on. The as-built and time-based requests in this package inherit
 * these defaults through super().
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupAssembledComponentsRequest", propOrder = {
    "includeRemoved",
    "includeReplaced",
    "includeNonBomComponents"
})
public class GroupAssembledComponentsRequest
    extends GroupRetrieveComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(defaultValue = "false")
    protected Boolean includeRemoved;
    @XmlElement(defaultValue = "false")
    protected Boolean includeReplaced;
    @XmlElement(defaultValue = "false")
    protected Boolean includeNonBomComponents;

    // The annotation's defaultValue does not set the Java field, so without these three lines a
    // request built in code would start with null flags.
    public GroupAssembledComponentsRequest() {
        super();
        this.includeRemoved = Boolean.FALSE;
        this.includeReplaced = Boolean.FALSE;
        this.includeNonBomComponents = Boolean.FALSE;
    }

    public Boolean isIncludeRemoved() {
        return includeRemoved;
    }

    // Accepts null, which overwrites the FALSE default; code that reads the flag then has to
    // handle null.
    public void setIncludeRemoved(Boolean value) {
        this.includeRemoved = value;
    }

    public Boolean isIncludeReplaced() {
        return includeReplaced;
    }

    public void setIncludeReplaced(Boolean value) {
        this.includeReplaced = value;
    }

    public Boolean isIncludeNonBomComponents() {
        return includeNonBomComponents;
    }

    public void setIncludeNonBomComponents(Boolean value) {
        this.includeNonBomComponents = value;
    }

	/**
	 * 
	 * @return the includeRemoved
	 */
	public Boolean getIncludeRemoved() {
		return includeRemoved;
	}

	/**
	 * 
	 * @return the includeReplaced
	 */
	public Boolean getIncludeReplaced() {
		return includeReplaced;
	}

	/**
	 * 
	 * @return the includeNonBomComponents
	 */
	public Boolean getIncludeNonBomComponents() {
		return includeNonBomComponents;
	}

}
