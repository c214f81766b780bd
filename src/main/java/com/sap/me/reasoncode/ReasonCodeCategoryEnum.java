package com.sap.me.reasoncode;

/**
 * 
 * ReasonCodeCategoryEnum used to validate the Reason code record during a BO create
 * . By default value should be set to Corrective Action(C). list of
 * available values. <br/>
 * 
 */
public final class ReasonCodeCategoryEnum {
	/**
	 * 
	 * ReasonCodeCategoryEnum revision string
	 */
	public String _classRevision_ = "$Revision: #1 $";
	/**
	 * 
	 * ReasonCodeCategoryEnum.CORRECTIVE_ACTION Category - CORRECTIVE_ACTION. <br/>
	 * - used for status changes.
	 * 
	 */
	
	public static ReasonCodeCategoryEnum CORRECTIVE_ACTION = new ReasonCodeCategoryEnum("C");
	/**
	 * 
	 * ReasonCodeCategoryEnum.HOLD Category - HOLD. <br/>
	 * - used for transactions submitted to record an object hold
	 * . <br/>
	 * 
	 */
	public static ReasonCodeCategoryEnum HOLD = new ReasonCodeCategoryEnum("H");
	/**
	 * 
	 * ReasonCodeCategoryEnum.ECO Category - ECO. <br/>
	 * - used for transactions submitted to perform an ECO.
	 * . <br/>
	 * 
	 */
	public static ReasonCodeCategoryEnum ECO = new ReasonCodeCategoryEnum("E");
	/**
	 * 
	 * ReasonCodeCategoryEnum.INVENTORY Category - INVENTORY. <br/>
	 * - used for inventory adjustments and transactions.
	 * . <br/>
	 * 
	 */
	public static ReasonCodeCategoryEnum INVENTORY = new ReasonCodeCategoryEnum("I");
	/**
	 * 
	 * ReasonCodeCategoryEnum.CHG_EQUIP_STATUS Category - CHG_EQUIP_STATUS. <br/>
	 * - used for equipment status changes.
	 * . <br/>
	 * 
	 */
	public static ReasonCodeCategoryEnum CHG_EQUIP_STATUS = new ReasonCodeCategoryEnum("Q");

	/**
	 * Defaults to "C", so the no-argument constructor gives the same code as CORRECTIVE_ACTION.
	 */
	protected String code = "C";

	/**
	 * One-letter code; for example, CHG_EQUIP_STATUS returns "Q", not a letter taken from its
	 * name.
	 */
	public String getCode() {
		return code;
	}

	/**
	 * default constructor
	 */
	protected ReasonCodeCategoryEnum() {
	}

	/**
	 * Instances have no equals method, so compare categories by getCode(), not by identity.
	 */
	protected ReasonCodeCategoryEnum(String code) {
		this.code = code;
	}

	/**
	 * Returns the bare code, so concatenating a category into a string inserts just the letter,
	 * such as "H".
	 */
	@Override
	public String toString() {
		return code;
	}
}
