/*
 * Cache that exposes itself as a managed service. clearCache empties the whole store by notifying
 * with empty Data. packInformation publishes clearCache, dump with a true/false choice for showing
 * values, and the key property.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.Data;
import com.zaltero.frame.service.ManagedServiceInformation;
import com.zaltero.frame.service.ManagedServiceInterface;

/**
 * Default cache which also implements ManagedServiceInterface
 */
public class ManagedCache extends GenericCache implements ManagedServiceInterface {
 public static final String _classRevision_ = "$Revision: #1 $";

  public void clearCache() {
    // The inherited notify clears everything when it is given no entries.
    notify(new Data());
  }
    
  public void packInformation(ManagedServiceInformation serviceInfo) {
    serviceInfo.addMethod("clearCache",
                          new Class[0], "Clear cache", new ManagedServiceInformation.ParameterInformation[0]);
    serviceInfo.addMethod("dump",
                          new Class[]{boolean.class}, "Dump cache", new ManagedServiceInformation.ParameterInformation[]{
      new ManagedServiceInformation.ParameterInformation("Show values", new String[]{"true", "false"})
    });
    serviceInfo.addProperty("key",
                            true, "Key field", null);

  }
}
