/*
 * Builds and reads the string key of one container packing level: the prefix, a colon, the
 * container handle's text, a comma and the packing level name. The getters read components 2, 3
 * and 4 of that key through the inherited getComponent. convert re-types a generic handle after
 * checking that its component 0 equals the prefix.
 */
package com.sap.me.container;

import com.sap.me.frame.BOHandle;

/**
 * This class implements BOHandle for BO ContainerPackingLevelBO.
 */
public class ContainerPackingLevelBOHandle extends BOHandle
{
	public static final String _classRevision_ = "$Revision: #1 $";

	static final public String HANDLE_PREFIX = "ContainerPackingLevelBO";
	
	public ContainerPackingLevelBOHandle(String site, String container, String packingLevel)
	{
		this(new ContainerBOHandle(site, container), packingLevel);
	}
	
	/**
	 * The component positions that the getters read depend on this order of prefix, container text
	 * and level, so changing the separators or the order moves those positions.
	 */
	public ContainerPackingLevelBOHandle(ContainerBOHandle container, String packingLevel)
	{
		StringBuffer buf = new StringBuffer();
		buf.append(HANDLE_PREFIX);
		buf.append(':');
		buf.append(container.toString());
		buf.append(',');
		buf.append(packingLevel);		
		setValue(buf.toString());
	}
	
    public ContainerPackingLevelBOHandle(String handle)
    {
        super(handle);
    }

    public ContainerPackingLevelBOHandle(BOHandle handle)
    {
        super(handle.toString());
    }
	    
    @Override
    public  String getSite()
	{
    	return getComponent(2);
	}

    public  String getContainer()
    {
    	return getComponent(3);
    }

    public  String getPackingLevel()
    {
    	return getComponent(4);
    }

    
    /**
     * Returns null for a null handle and returns the same object when it already has this type.
     * Otherwise it wraps the value and throws ClassCastException, carrying the original value,
     * when component 0 is not HANDLE_PREFIX; for example, any handle whose value starts with a
     * different prefix is rejected.
     */
    public static ContainerPackingLevelBOHandle convert(BOHandle handle)
    {
    	if (handle == null) return null;
		if (handle instanceof ContainerPackingLevelBOHandle) 
			return (ContainerPackingLevelBOHandle)handle;
		
		ContainerPackingLevelBOHandle newHandle = 
			new ContainerPackingLevelBOHandle(handle.getValue());
	
		String tmpStr = newHandle.getComponent(0);		
		if (!HANDLE_PREFIX.equals(tmpStr)) {
			tmpStr = handle.getValue();
			throw new ClassCastException(tmpStr);
		}
	    return newHandle;
    }    
    
}
