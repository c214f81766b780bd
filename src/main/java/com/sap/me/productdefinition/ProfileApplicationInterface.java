/*
 * Declares string constants for profile maintenance, with any implementer inheriting them
 * alongside ApplicationInterface. Each constant's value is exactly its own name, so renaming a
 * constant without changing its value breaks that match.
 */
package com.sap.me.productdefinition;

import com.sap.me.system.base.ApplicationInterface;

/** 
 * Interface for Profile maintenance 
 */
public interface ProfileApplicationInterface extends ApplicationInterface 
{
	public static final String    SITE                            = "SITE";
	
	public static final String    PROFILE                         = "PROFILE";
	/**
	 * The profile-scoped keys here share the PROFILE_ prefix in both name and value.
	 */
	public static final String    PROFILE_ASSIGNED_ITEMS          = "PROFILE_ASSIGNED_ITEMS";
	public static final String    PROFILE_SELECTION_RULES         = "PROFILE_SELECTION_RULES";
	
	public static final String    ITEM 							= "ITEM"; 	
	/**
	 * Description keys append _DESCRIPTION to the base key of the item or selection rule they
	 * belong to.
	 */
	public static final String    ITEM_DESCRIPTION                = "ITEM_DESCRIPTION"; 	
	public static final String    SELECTION_RULE                  = "SELECTION_RULE"; 	
	public static final String    SELECTION_RULE_DESCRIPTION      = "SELECTION_RULE_DESCRIPTION"; 	
}
