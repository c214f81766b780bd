package com.sap.me.plant;

import com.sap.me.frame.BOHandle;

public class ResourceBOHandle extends BOHandle
{
/**
 * Class Constructor.
 * @param site - the site portion of the handle.
 * @param resource - the resource portion of the handle.
 */
public ResourceBOHandle(String site, String resource)
{
  // Builds "ResourceBO:site,resource". For site 1000 and resource R1 this gives
  // "ResourceBO:1000,R1", where component 0 is ResourceBO, 1 is the site and 2 is the resource.
  StringBuffer sb = new StringBuffer();
  sb.append("ResourceBO").append(':').append(site).append(',');
  sb.append(resource);
  setValue(sb.toString());
}

/** 
 * Class Constructor.
 * @param handleString - the raw handle string of the ResourceBOHandle.
 */
public ResourceBOHandle(String handleString)
{
  // The prefix is not checked here. Use convert to reject handles of another type.
  super(handleString);
}

/**
 * @return - the site portion of the ResourceBOHandle. 
 */
public String getSite()
{
  return getComponent(1);
}

/**
 * @return - the resource portion of the ResourceBOHandle. 
 */
public String getResource()
{
  return getComponent(2);
}

/**
 * @return - the resrce portion of the ResourceBOHandle. 
 */
public String getResrce()
{
  return getResource();
}

/**
 * Factory method to convert a BOHandle to a ResourceBOHandle.
 * Note: it does not permit conversion from non-handles or
 * invalid handle strings.
 *
 * @param handle a BOHandle instance
 * @return a ResourceBOHandle derived from the param's handle string.
 */
public static ResourceBOHandle convert(BOHandle handle)
{
  if (handle == null)
  {
    return null;
  }
  
  if (handle instanceof ResourceBOHandle)
  {
    //no need to re-instantiate
    return (ResourceBOHandle)handle;
  }
  ResourceBOHandle newHandle = new ResourceBOHandle(handle.getValue()); 
  
  //check if term is correct
  if (!"ResourceBO".equals(newHandle.getComponent(0)))
  {
    // Throws with the raw handle value when the prefix is not ResourceBO.
    throw new ClassCastException(handle.getValue());
  }
  return newHandle;
}

/**
 * This method allows a client to determine if the handle is of the specified type.
 */
public static boolean isResourceHandle(BOHandle handle)
{
  if( handle == null)
  {
    return false;
  }
  if(handle instanceof ResourceBOHandle)
  {
    return true;
  }

  // Only the type prefix is checked. The site and resource parts are not validated.
  return "ResourceBO".equals(handle.getComponent(0));
}
} //end-class
