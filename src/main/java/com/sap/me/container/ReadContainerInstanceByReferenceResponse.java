/*
 * Wraps the ContainerInstance data under its own XML type name as a read response; it declares no
 * fields, so all content and accessors come from the superclass.
 */
package com.sap.me.container;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReadContainerInstanceByReferenceResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadContainerInstanceByReferenceResponse")
public class ReadContainerInstanceByReferenceResponse extends ContainerInstance implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1001L;

	/**
	 * Default constructor
	 * 
	 */
	public ReadContainerInstanceByReferenceResponse() {
		// empty constructor
	}

	/**
	 * Convenience constructor
	 * 
	 */
	public ReadContainerInstanceByReferenceResponse(String containerRef, String containerNumber,
			ContainerInstanceState state, String containerDataRef) {
		super(containerRef, containerNumber, state, containerDataRef);
	}
}
