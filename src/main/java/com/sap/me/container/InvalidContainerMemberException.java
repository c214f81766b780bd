package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * The sfc doesn't exist in the specified container.
 */
public class InvalidContainerMemberException extends BusinessException{

	private static final long serialVersionUID = -2277889341188391917L;
	private String containerMember;
	private String container;
	/**
	 * Both constructors pass this same code, so the fields below are the only way to tell
	 * instances apart.
	 */
	private static final int ERR_CODE = 19180;
	
	/**
	 * @param containerMember is not a member of container
	 * @param container is the container
	 */
	public InvalidContainerMemberException(String containerMember, String container){
		super(ERR_CODE);
		this.containerMember = containerMember;
		this.container = container;
		
	}
	
	/**
	 * @param containerMember is not a member of container
	 */
	public InvalidContainerMemberException(String containerMember){
		super(ERR_CODE);
		this.containerMember = containerMember;
		// Uses an empty string rather than null, so getContainer returns a non-null value unless
		// the setter is given null.
		this.container = "";
	}
	
	/**
	 * @return containerMember
	 */
	public String getContainerMember() {
		return containerMember;
	}
	/**
	 * @param containerMember
	 */
	public void setContainerMember(String containerMember) {
		this.containerMember = containerMember;
	}
	/**
	 * @return container
	 */
	public String getContainer() {
		return container;
	}
	/**
	 * @param container
	 */
	public void setContainer(String container) {
		this.container = container;
	}
	
}
