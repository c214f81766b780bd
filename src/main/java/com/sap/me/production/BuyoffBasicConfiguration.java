/*
 * JAXB-bound bean that adds a buyoff's permission flags, status reference, description and
 * current-revision flag to the key fields inherited from BuyoffKeyData. propOrder fixes the XML
 * order of these six fields. The three permission flags are Boolean, so null means not set, while
 * currentRevision is a primitive that starts as false.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyoffBasicConfiguration", propOrder = { "rejectAllowed",
		"statusRef", "partialAllowed", "skipAllowed", "currentRevision",
		"description" })
public class BuyoffBasicConfiguration extends BuyoffKeyData implements
		Serializable {

	private static final long serialVersionUID = 1001L;
	protected Boolean rejectAllowed;
	@MaxLength(412)
	protected String statusRef;
	protected Boolean partialAllowed;
	protected Boolean skipAllowed;
	// Primitive, so it is never null and stays false when the element is absent from the XML.
	protected boolean currentRevision;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	public BuyoffBasicConfiguration() {
		super();
	}
	
	// Sets only buyoff, revision and the current-revision flag; ref, the permission flags,
	// statusRef and description stay null until their setters run.
	public BuyoffBasicConfiguration(String buyoff, String revision, boolean isCurrentRevision) {
		super(buyoff, revision);
		this.currentRevision = isCurrentRevision;
	}

	public Boolean isRejectAllowed() {
		return rejectAllowed;
	}

	public void setRejectAllowed(Boolean value) {
		this.rejectAllowed = value;
	}

	public String getStatusRef() {
		return statusRef;
	}

	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public Boolean isPartialAllowed() {
		return partialAllowed;
	}

	public void setPartialAllowed(Boolean value) {
		this.partialAllowed = value;
	}

	public Boolean isSkipAllowed() {
		return skipAllowed;
	}

	public void setSkipAllowed(Boolean value) {
		this.skipAllowed = value;
	}

	public boolean isCurrentRevision() {
		return currentRevision;
	}

	public void setCurrentRevision(boolean value) {
		this.currentRevision = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

    // get-style twins of the is-accessors that return the same nullable Boolean; unboxing a null
    // result to boolean throws NullPointerException.
    public Boolean getRejectAllowed() {
        return rejectAllowed;
    }
    
    public Boolean getPartialAllowed() {
        return partialAllowed;
    }

    public Boolean getSkipAllowed() {
        return skipAllowed;
    }
}
