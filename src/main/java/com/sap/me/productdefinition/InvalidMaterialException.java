package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * The InvalidMaterialException exception is raised when a material is omitted 
 * from a item request, but required by the bom.
 */
public class InvalidMaterialException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private String itemRef = null;
	
	/** error code prefix **/
	public final static int ERR_CODE = 14911;

	/**
	 * Protected, so only subclasses and this package can build it without an item. In that case
	 * itemRef stays null until setItemRef is called.
	 */
	protected InvalidMaterialException()
	{
		super(ERR_CODE);
	}
		
	public InvalidMaterialException(String itemRef)
	{
		super(ERR_CODE);
		// The item whose material was omitted; the setter can replace it later.
		this.itemRef = itemRef;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @param itemRef the itemRef to set
	 */
	public void setItemRef(String itemRef) {
		this.itemRef = itemRef;
	}
	
}
