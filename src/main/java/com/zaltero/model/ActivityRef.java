/*
 * Wraps one activity string as a serializable value whose equality and hash depend only on that
 * string; two instances with a null activity count as equal.
 */
package com.zaltero.model;

import java.io.Serializable;

public class ActivityRef implements Serializable{

	private static final long serialVersionUID = 3911904085456130645L;

	private String activity;
	
	public ActivityRef() {
	}
	
	public ActivityRef(String activity) {
		super();
		this.activity = activity;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	/**
	 * The null and type checks run before the identity check; instanceof also lets a subclass
	 * instance compare equal.
	 */
	public synchronized boolean equals(java.lang.Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof ActivityRef)) return false;
        ActivityRef other = (ActivityRef) obj;
        if (this == obj) return true;
        
        return (this.activity==null && other.getActivity()==null) || 
             (this.activity!=null &&
              this.activity.equals(other.getActivity()));
    }

    /**
     * Starts at 1 and adds the string's hash, so a null activity hashes to 1, matching the
     * null-equals-null rule above.
     */
    public synchronized int hashCode() {
        int _hashCode = 1;
        if (getActivity() != null) {
            _hashCode += getActivity().hashCode();
        }
        return _hashCode;
    }	
}
