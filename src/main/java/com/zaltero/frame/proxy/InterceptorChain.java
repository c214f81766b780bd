/*
 * Stack of interceptors used up during one call: process pops the front one, which continues by
 * calling process again, and the call ends at the DefaultInterceptor that the constructor places
 * at the bottom.
 */
package com.zaltero.frame.proxy;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;

public class InterceptorChain  implements Cloneable{
    public static final String _classRevision_ =
     "$Revision: #1 $";

	private LinkedList interceptors = new LinkedList();
	
    public InterceptorChain () {
    	push(new DefaultInterceptor());
    }
	public Object process(ProxyContext context) throws Throwable {
		try {
			InterceptorInterface ii = (InterceptorInterface)interceptors.removeFirst();
			return ii.intercept(context);
		} catch (InvocationTargetException e) {
			throw e.getCause(); 
		}
	}
	public final void push(InterceptorInterface ii) {
		interceptors.addFirst(ii);
	}
	public void pushFrom (InterceptorChain ic) {
		// Skips the other chain's trailing DefaultInterceptor and pushes the rest from last to
		// first, so [A, B, Default] lands as A, B in front of this chain's entries.
		for (int i = ic.interceptors.size() - 2 ; i >= 0; i--) {
			push((InterceptorInterface)ic.interceptors.get(i));
		}
	}
    public Object clone() throws CloneNotSupportedException {
        InterceptorChain result = new InterceptorChain();
        result.interceptors = new LinkedList(this.interceptors);        
        return result;
    }
}
