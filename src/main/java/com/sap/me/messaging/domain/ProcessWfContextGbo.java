package com.sap.me.messaging.domain;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The process workflow context global business object.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessWfContextGbo", propOrder = {
		"messageRef"
})
public class ProcessWfContextGbo
		implements Serializable, FactoryServiceInterface {
	private static final long serialVersionUID = 1001L;

	/** Reference to a message BO for which a workflow gets executed. */
	@MaxLength(412)
	protected String messageRef;

	public ProcessWfContextGbo() {
		super();
	}

	public ProcessWfContextGbo(String messageRef) {
		this.messageRef = messageRef;
	}

	/**
	 * Gets the value of the messageRef property.
	 * 
	 * @return
	 *         possible object is
	 *         {@link String }
	 * 
	 */
	public String getMessageRef() {
		return messageRef;
	}

	/**
	 * Sets the value of the messageRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessageRef(String value) {
		this.messageRef = value;
	}

	/** {@inheritDoc} */
	@Override
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		// Subclass instances pass this check, so equality is decided on messageRef whatever the
		// runtime type.
		if ((value instanceof com.sap.me.messaging.domain.ProcessWfContextGbo) == false) {
			return false;
		}

		ProcessWfContextGbo compareValue = (ProcessWfContextGbo) value;

		// Equality depends on messageRef alone; two instances whose messageRef is null are equal.
		if (messageRef != null && messageRef
				.equals(compareValue.getMessageRef()) == false) {
			return false;
		}

		if (messageRef == null && compareValue.getMessageRef() != null) {
			return false;
		}

		return true;
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int result = 0;

		// Matches equals: only messageRef counts, and a null reference gives a hash of 0.
		if (messageRef != null) {
			result += messageRef.hashCode();
		}

		return result;
	}

	/**
	 * Returns the message reference as the service object, or null if none is set.
	 */
	public Object getService() throws ServiceConfigurationException {
		// Returns the reference string itself, not a looked-up object; callers get null when no
		// reference is set.
		if (null != this.messageRef)
			return this.messageRef;

		return null;
	}
}
