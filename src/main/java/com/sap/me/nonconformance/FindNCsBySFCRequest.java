package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is used to define the SFC for whom the NCs are to be located
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNCsBySFCRequest", propOrder = {
		"sfcRef",
		"operations",
		"ncStatusFilter",
		"dispositionDoneFilter"
})
public class FindNCsBySFCRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Required in the schema only; both constructors and the setter still accept null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	
	@MaxLength(412)
	@CollectionElementType(String.class)
	protected List<String> operations;
	
	@CollectionElementType(NCStatus.class)
	protected List<NCStatus> ncStatusFilter;
	
	// A Boolean rather than a boolean so that null can mean no disposition filter. A primitive
	// would lose that third state, since an unset field would read as false.
	protected Boolean dispositionDoneFilter;

	// Kept explicitly because the one-argument constructor removes the implicit no-arg one JAXB
	// needs.
	public FindNCsBySFCRequest() {
	}
	
	public FindNCsBySFCRequest(String sfcRef) {
		this.sfcRef = sfcRef;
	}

	/**
	 * For the given SFC, stands for the SFC that owns the NCs
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * If a list of operations is included the service will limit the NCs it
	 * fetches to only those which were created at one of the given operations
	 */
	@CollectionElementType(String.class)
	public List<String> getOperations() {
		// Never returns null, so an untouched request carries an empty list, not a null one.
		// Callers add operations to this live list.
		if (this.operations == null) {
			this.operations = new ArrayList<>();
		}
		return this.operations;
	}

	/**
	 * If a list of NC Statuses is included NCs will be included which have a
	 * matching ncStatus
	 */
	@CollectionElementType(NCStatus.class)
	public List<NCStatus> getNcStatusFilter() {
		if (this.ncStatusFilter == null) {
			this.ncStatusFilter = new ArrayList<>();
		}
		return this.ncStatusFilter;
	}

	/**
	 * Determines whether the disposition of the NC is filtered.
	 * 
	 * <p>
	 * If true, then returns only NCs that have disposition done.
	 * </p>
	 * 
	 * <p>
	 * If false, then returns only NCs that have not been dispositioned.
	 * </p>
	 * 
	 * <p>
	 * If null, then returns all NCs, both dispositioned and not dispositioned.
	 * </p>
	 * 
	 */
	public Boolean isDispositionDoneFilter() {
		return dispositionDoneFilter;
	}

	public void setDispositionDoneFilter(Boolean value) {
		this.dispositionDoneFilter = value;
	}

	/**
	 * Determines whether the disposition of the NC is filtered.
	 * 
	 * <p>
	 * If true, then returns only NCs that have disposition done.
	 * </p>
	 * 
	 * <p>
	 * If false, then returns only NCs that have not been dispositioned.
	 * </p>
	 * 
	 * <p>
	 * If null, then returns all NCs, both dispositioned and not dispositioned.
	 * </p>
	 * 
	 */
	public Boolean getDispositionDoneFilter() {
		// Returns the same field as isDispositionDoneFilter. JavaBeans treats an is-prefixed
		// getter as a property getter only for primitive boolean, so this get form is the one bean
		// tools see.
		return dispositionDoneFilter;
	}

	public void setOperations(List<String> operations) {
		this.operations = operations;
	}

	public void setNcStatusFilter(List<NCStatus> ncStatusFilter) {
		this.ncStatusFilter = ncStatusFilter;
	}
		
}
