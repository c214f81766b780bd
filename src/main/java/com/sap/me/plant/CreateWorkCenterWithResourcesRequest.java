package com.sap.me.plant;

import com.sap.me.common.BasicStatusEnum;
import com.sap.me.schedulingstandards.StandardValueKeyFullConfiguration;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Work Center with resources configuration.
 * 
 * <p>Java class for CreateWorkCenterWithResourcesRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateWorkCenterWithResourcesRequest", propOrder = { "resourceMemberList",
		"standardValueKeyFullConfiguration", "workCenterTranslationList" })
public class CreateWorkCenterWithResourcesRequest extends WorkCenterBasicConfiguration implements Serializable {

	// JAXB writes the fields of WorkCenterBasicConfiguration before the three listed in propOrder
	// here. Each member is a CreateResourceWithSequenceRequest whose equality uses ref alone. So
	// contains or remove on resourceMemberList matches any entry with the same ref, and a null-ref
	// request matches every entry with a null ref.
	private static final long serialVersionUID = 1001L;
	@CollectionElementType(value = CreateResourceWithSequenceRequest.class)
	protected List<CreateResourceWithSequenceRequest> resourceMemberList;
	// This is null when absent and, unlike the two lists, is never created lazily.
	protected StandardValueKeyFullConfiguration standardValueKeyFullConfiguration;
	@CollectionElementType(value = WorkCenterTranslation.class)
	protected List<WorkCenterTranslation> workCenterTranslationList;

	public CreateWorkCenterWithResourcesRequest() {
		super();
	}

	// Both values go to the base class unchanged. The lists stay null until first read or set.
	public CreateWorkCenterWithResourcesRequest(String workCenter, BasicStatusEnum status) {
		super(workCenter, status);
	}

	/**
	 * Gets the value of the resourceMemberList property, creating an empty list
	 * if none is set.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResourceMemberList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CreateResourceWithSequenceRequest }
	 * 
	 * 
	 */
	@CollectionElementType(value = CreateResourceWithSequenceRequest.class)
	public List<CreateResourceWithSequenceRequest> getResourceMemberList() {
		// This never returns null. The live list is returned, so adding members edits this request
		// directly.
		if (resourceMemberList == null) {
			resourceMemberList = new ArrayList<CreateResourceWithSequenceRequest>();
		}
		return this.resourceMemberList;
	}

	/**
	 * Gets the value of the standardValueKeyFullConfiguration property.
	 * 
	 * @return possible object is {@link StandardValueKeyFullConfiguration }
	 * 
	 */
	public StandardValueKeyFullConfiguration getStandardValueKeyFullConfiguration() {
		return standardValueKeyFullConfiguration;
	}

	/**
	 * Sets the value of the standardValueKeyFullConfiguration property.
	 * 
	 * @param value allowed object is {@link StandardValueKeyFullConfiguration }
	 * 
	 */
	public void setStandardValueKeyFullConfiguration(StandardValueKeyFullConfiguration value) {
		this.standardValueKeyFullConfiguration = value;
	}

	/**
	 * Gets the value of the workCenterTranslationList property, creating an
	 * empty list if none is set.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getWorkCenterTranslationList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link WorkCenterTranslation }
	 * 
	 * 
	 */
	@CollectionElementType(value = WorkCenterTranslation.class)
	public List<WorkCenterTranslation> getWorkCenterTranslationList() {
		// This has the same lazy creation as getResourceMemberList, and the returned list is live.
		if (workCenterTranslationList == null) {
			workCenterTranslationList = new ArrayList<WorkCenterTranslation>();
		}
		return this.workCenterTranslationList;
	}

	// This stores the given list by reference. A null value turns into a new empty list on the
	// next get.
	public void setResourceMemberList(List<CreateResourceWithSequenceRequest> resourceMemberList) {
		this.resourceMemberList = resourceMemberList;
	}

	public void setWorkCenterTranslationList(List<WorkCenterTranslation> workCenterTranslationList) {
		this.workCenterTranslationList = workCenterTranslationList;
	}

}
