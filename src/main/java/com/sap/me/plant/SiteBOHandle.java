package com.sap.me.plant;

import com.sap.me.frame.BOHandle;

public class SiteBOHandle extends BOHandle
{
/**
 * Class Constructor.
 * @param site - the site of the handle; builds "SiteBO:site".
 */
public SiteBOHandle(String site)
{
  super("SiteBO:" + site);
}

/**
 * @return - the site portion of the SiteBOHandle.
 */
public String getSite()
{
  return getComponent(1);
}

/**
 * Factory method to convert a BOHandle to a SiteBOHandle.
 * Note: it does not permit conversion from non-handles or
 * invalid handle strings.
 *
 * @param handle a BOHandle instance
 * @return a SiteBOHandle derived from the param's handle string.
 */
public static SiteBOHandle convert(BOHandle handle)
{
  if (handle == null)
  {
    return null;
  }
  if (handle instanceof SiteBOHandle)
  {
    return (SiteBOHandle)handle;
  }
  if (!"SiteBO".equals(handle.getComponent(0)))
  {
    throw new ClassCastException(handle.getValue());
  }
  return new SiteBOHandle(handle.getComponent(1));
}
} //end-class
