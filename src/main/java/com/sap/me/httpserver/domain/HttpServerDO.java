package com.sap.me.httpserver.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpServerDO", propOrder = {
		"listenPort",
		"hostName",
		"vmSubscriptionList"
})
@DataObject(name = "HttpServerBO", allowNonUnique = false, interfaceClass = "com.sap.me.httpserver.HttpServerBO", custom = false, dateValidity = false, prefix = "HttpServerBO")
@Table(name = "HTTP_SERVER")
public class HttpServerDO
		extends LockableObject
		implements Serializable
{

	// Changing this makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// The XML order lists the port first, while the database key puts the host name first.
	@XmlElement(required = true)
	@Column(name = "LISTEN_PORT", keyOrder = 2, crudType = "LISTEN_PORT", globalConstraintName = "decimal")
	protected BigDecimal listenPort;
	@XmlElement(required = true)
	@MaxLength(96)
	@Column(name = "HOST_NAME", keyOrder = 1, crudType = "HOST_NAME", globalConstraintName = "string")
	protected String hostName;
	@XmlElement(required = true)
	@CollectionElementType(VmSubscriptionDO.class)
	protected List<VmSubscriptionDO> vmSubscriptionList;

	/**
	 * Default constructor for the entity HttpServer.
	 */
	public HttpServerDO() {
		super();
	}

	/**
	 * Constructor for the entity HttpServer.
	 *
	 * @param listenPort The port the server listens on; part of the database key.
	 * @param hostName The host name of the server; part of the database key.
	 *
	 */
	public HttpServerDO(BigDecimal listenPort, String hostName) {
		// The subscription list stays null until it is first read through its getter.
		this.listenPort = listenPort;
		this.hostName = hostName;
	}

	/**
	 * Gets the value of the listenPort property.
	 *
	 */
	public BigDecimal getListenPort() {
		return listenPort;
	}

	/**
	 * Sets the value of the listenPort property.
	 *
	 */
	public void setListenPort(BigDecimal value) {
		this.listenPort = value;
 	}

	/**
	 * Gets the value of the hostName property.
	 *
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 *
	 */
	public void setHostName(String value) {
		this.hostName = value;
 	}

	/**
	 * Gets the value of the vmSubscriptionList property.
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getVmSubscriptionList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link VmSubscriptionDO }
	 * 
	 * 
	 */
	@CollectionElementType(VmSubscriptionDO.class)

	public List<VmSubscriptionDO> getVmSubscriptionList() {
		// The list is created on first access, so callers never get null, even after the setter
		// stored null. Items added to the result go into this object's own list.
		if (vmSubscriptionList == null) {
			vmSubscriptionList = new ArrayList<VmSubscriptionDO>();
		}
		return this.vmSubscriptionList;
	}

	/**
	 * Compares two HttpServerDO objects for database key equality.
	 * 
	 * @param value the other HttpServerDO to compare to.
	 * 
	 * @return true if this HttpServerDO contains the same database key information 
	 *         as the HttpServerDO passed in.
	 */
	public boolean equals(final Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof HttpServerDO)) {
			return false;
		}
		HttpServerDO compareValue = ((HttpServerDO) value);

		// Only the two key fields are compared, and the subscription list is ignored. BigDecimal
		// equality counts scale, so a port of 8080 and one of 8080.0 are not equal.
		if (listenPort != null) {
			if (!listenPort.equals(compareValue.getListenPort())) {
				return false;
			}
		} else {
			if (compareValue.getListenPort() != null) {
				return false;
			}
		}

		if (hostName != null) {
			if (!hostName.equals(compareValue.getHostName())) {
				return false;
			}
		} else {
			if (compareValue.getHostName() != null) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Calculates a hash code value for the HttpServerDO based on the database key fields.
	 *
	 * @return A generated hash code value for the object based on its database key fields.
	 * 
	 */
	public int hashCode() {
		// The key hashes are summed and a null adds nothing, so both keys null gives 0. BigDecimal
		// hashes by scale just as its equals compares, which keeps the two consistent.
		int result = 0;

		if (listenPort != null) {
			result += listenPort.hashCode();
		}

		if (hostName != null) {
			result += hostName.hashCode();
		}

		return result;
	}

	// The caller's list is stored itself, so later changes to it show up here.
	public void setVmSubscriptionList(List<VmSubscriptionDO> vmSubscriptionList) {
		this.vmSubscriptionList = vmSubscriptionList;
	}
}
