/*
 * Holds the root cause operations found for a request as one list of ValidRootCauseOperation
 * objects; JAXB binds the operations field, and the getter and setter share that same field.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the list of operations returned by the findValidRootCauseOperations
 * operation
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindValidRootCauseOperationsResponse", propOrder = {
	"operations"
})
public class FindValidRootCauseOperationsResponse implements Serializable {
	// A fixed serialization id lets Java serialization accept stored instances across builds as
	// long as the field layout stays compatible.
	private static final long serialVersionUID = 1001L;
	
	@CollectionElementType(ValidRootCauseOperation.class)
	protected List<ValidRootCauseOperation> operations;

	/**
	 * A list of valid root cause operations
	 */
	@CollectionElementType(ValidRootCauseOperation.class)
	public List<ValidRootCauseOperation> getOperations() {
		if (this.operations == null) {
			this.operations = new ArrayList<>();
		}
		return this.operations;
	}

	public void setOperations(List<ValidRootCauseOperation> operations) {
		this.operations = operations;
	}
}
