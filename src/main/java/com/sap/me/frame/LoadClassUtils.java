package com.sap.me.frame;

import com.zaltero.frame.utils.AppRuntimeException;

import java.util.List;

/**
 * Loads classes with the default class loader, falling back to the
 * registered external class loaders.
 */
public final  class LoadClassUtils {

    /** Prevents instantiation. */
    private LoadClassUtils() {}
    
    /**
     * Utility method to load the class using the callers classloader and,
     * if not found there, the registered external classloaders.
     * @param className Class Name.
     * @return class loaded.
     */
    public static Class loadClass(String className) {
        Class  res = null;
        StringBuffer errmsg = new StringBuffer();
        try {
              // Class.forName(String) uses the loader that defined LoadClassUtils. The registered
              // loaders are tried only after it fails.
              res = Class.forName(className);
        } catch (ClassNotFoundException cex) {
            errmsg.append("Class Not Found : ").append(cex.getMessage());
            List<ClassLoader> ldrs = ExternalClassLoaderRegistry.getInstance().getClassLoaders();
            // Loaders are tried in list order, the first success wins, and null entries are
            // skipped. Each miss adds that loader's class name to the error message.
            for( ClassLoader ldr : ldrs ) {
                if( ldr == null ) {
                    continue;
                }
                try {
                      res = ldr.loadClass(className);
                } catch (ClassNotFoundException e) {
                    errmsg.append("\n Class Not Found : ").append(ldr.getClass().getSimpleName());
                    continue;
                }
                if( res != null ) {
                    errmsg = null;
                    break;
                }
            }
        }
        if( res == null ) {
            throw new AppRuntimeException(errmsg.toString());
        }
        return res;        
    }
}
