package com.sap.me.production;

/**
 * Specifies the operations to be provided by an object that can translate the
 * status of an object represented by a <code>WorklistInfoDTO[]</code> to one or
 * more icon resources that can be used for visualization.
 * 
 * 
 */
public interface IInformationStatus
{

	/**
	 * Provides various resource names for the icons and such against each
	 * information retrieved.
	 * 
	 * @return array of IconResourceInfo
	 */
	public IconResourceInfo[] getIconResourceInfos();

	/**
	 * Retrieves the object's status information as an array of
	 * <code>WorklistInfoDTO</code> instances, empty if no status information.
	 * 
	 * @return The status information for the specified object
	 */
	public WorklistInfoDTO[] getInfos();

	/**
	 * A simple inner class for returning the outcome of an icon resource
	 * lookup
	 */
	public final static class IconResourceInfo
	{

		/**
		 * The given symbol name as found at a Worklist object's info
		 */
		public String iconResourceName = null;
		/**
		 * The given symbol tooltip as found at a Worklist object's info
		 */
		public String iconResourcTooltip = null;

		/**
		 * The fields are public and non-final, so anyone holding an instance can change them after
		 * it is built. Either argument can be null; nothing is checked.
		 */
		public IconResourceInfo(String iconResourceName,
				String iconResourcTootip)
		{
			// The tooltip argument is stored in iconResourcTooltip.
			super();
			this.iconResourceName = iconResourceName;
			this.iconResourcTooltip = iconResourcTootip;
		}
	}

}
