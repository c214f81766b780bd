package com.sap.me.container;

import com.sap.me.frame.BOHandle;

/**
 * This class provides BOHandle functionality for ContainerDataBO.
 */
public class ContainerDataBOHandle extends BOHandle 
{	
	/**
	 * Constructs a new BOHandle with the specified site and container number.
	 *
	 * @param site String This is the site of the container data.
	 * @param containerNumber String This is the container number.
	 */
	public ContainerDataBOHandle(String site, String containerNumber)
	{
		// The value has the form ContainerDataBO:site,containerNumber, for example
		// "ContainerDataBO:S1,C7". ContainerCustomDataBOHandle embeds this string, so changing it
		// shifts that handle's component indexes.
		StringBuffer sb = new StringBuffer();
		
		//		 BO name
		sb.append("ContainerDataBO");
		
		//		 BO handle separator
		sb.append(':');
	
		sb.append(site);
	
		sb.append(',');
	
		sb.append(containerNumber);
		setValue(sb.toString());
	}


	/**
	 * Creates a new <code>ContainerDataBOHandle</code> object 
	 * from an existing Container Data handle String.
	 * This is the handle expected to be returned from the Container
	 * Data BO.
	 *
	 * @param handleString String This is the handle expected to be
	 *  returned from the Container Data BO.
	 */
	public ContainerDataBOHandle(String handleString)
	{
		// This accepts any string; only convert checks the prefix.
		super(handleString);
	}

	/**
	 * Returns the site of this Container handle.
	 *
	 * @return String The site.
	 */
	public String getSite()
	{
                String site = getComponent(1);
		return site;
	}

	/**
	 * Returns the container number of this container data.
	 *
	 * @return String The container number.
	 */
	public String getContainerNumber()
	{
		String	tmpStr = getComponent(2);
		return tmpStr;
	}

	

	/** 
	 * Converts handle object to typed handle for more speed and 
	 * clarity.
	 * 
	 * @param handle BOHandle handle object to be converted into
	 *  typed one
	 * @return ContainerDataBOHandle converted handled object 
	 */
	public static ContainerDataBOHandle convert(BOHandle handle)
	{
		if (handle == null)
		{
			return null;
		}

		if (handle instanceof ContainerDataBOHandle)
		{
			return (ContainerDataBOHandle) handle;
		}

		ContainerDataBOHandle newHandle = 
			new ContainerDataBOHandle(handle.getValue());
		String tmpStr = newHandle.getComponent(0);
		// Handles with another prefix throw ClassCastException with the original handle string.
		if (!("ContainerDataBO").equals(tmpStr))
		{
			tmpStr = handle.getValue();
			throw new ClassCastException(tmpStr);
		}
		
		return newHandle;
	}
}
