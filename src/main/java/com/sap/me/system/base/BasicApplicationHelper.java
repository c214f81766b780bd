/*
 * Calls a public method on a service object by name through reflection and turns reflective
 * failures into the application's exception types. A missing method, or any failure inside the
 * call other than the two cases below, is traced and rethrown as BusinessRuntimeException. A
 * read-only-mode violation becomes ReadOnlyModeViolationException, and a BasicBOBeanException
 * thrown by the target reaches the caller unwrapped.
 */
package com.sap.me.system.base;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ReadOnlyModeViolationException;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BasicApplicationHelper {

    public Object serviceInvoke( final Object service, final String methodName, final Class[] paramTypes, final Object[] params )
            throws BasicBOBeanException {
        try {
            // getMethod finds only public methods, inherited ones included, whose parameter types
            // match paramTypes exactly, so a declared supertype will not match a subtype
            // parameter.
            final Method method = service.getClass().getMethod( methodName, paramTypes );
            return method.invoke( service, params );
        } catch ( NoSuchMethodException ex ) {
            Utils.traceMsg( ex.getMessage(), Utils.EXCEPTION );
            throw new BusinessRuntimeException( ex.getMessage() );
        } catch ( InvocationTargetException ex ) {
            if ( Utils.isReadOnlyModeViolationException( ex ) ) {
                throw new ReadOnlyModeViolationException();
            } else if ( ex.getCause() != null && ex.getCause() instanceof BasicBOBeanException ) {
                // The target's own checked business exception is passed through as is, so callers
                // see the same error they would get from a direct call.
                throw (BasicBOBeanException) ex.getCause();
            } else {
                Utils.traceMsg( ex.getMessage(), Utils.EXCEPTION );
                throw new BusinessRuntimeException( ex.getMessage() );
            }
        } catch ( IllegalAccessException ex ) {
            if ( ex.getCause() != null && ex.getCause() instanceof BasicBOBeanException ) {
                throw (BasicBOBeanException) ex.getCause();
            } else {
                Utils.traceMsg( ex.getMessage(), Utils.EXCEPTION );
                throw new BusinessRuntimeException( ex.getMessage() );
            }
        }
    }

}
