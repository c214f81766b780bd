package com.sap.me.xchange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * ExceptionList is a container that can hold a list of Exceptions.  Individual
 * Exceptions may be added to this list, or this list can be initialized
 * with one Exception, which can then also have many Exceptions in it.<p>
 *
 * Any exceptions added to this list are <b>not</b> wrapped in a nested-exception,
 * so retrieving the exceptions must be done by using the accessor methods
 * of this class.<p>
 *
 * Once you attempt to rethrow the exception you may loose some information
 * since the only method of retrieving information from this object is through
 * the accessor methods -- the individual exceptions that make up this list
 * are not part of any call chain.<p>
 *
 * This class also implements <code>List</code>.<p>
 *
 */
public class ExceptionList extends Exception implements List, Serializable {

    /**
     * Elements are read back with casts to Exception in getCodes, toString and stackDump, so the
     * list must hold only Exceptions. add, set and addAll enforce this with
     * IllegalArgumentException. The constructors never set the superclass message or cause.
     */
    protected ArrayList exlist = new ArrayList();

    /**
     * Creates an Exception list with <code>null</code> as its error detail
     * message.  This list will be empty until it is initialized.
     * 
     */
	 public ExceptionList() {
    }

    /**
     * Creates an Exception list with one coded-exception in the list, and
     * the coded-exception is <code>null</code> as its error detail
     * message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     */
	 public ExceptionList(int code) {
        this();
        exlist.add(new CodedException(code));
    }

    /**
     * Creates an Exception list with one coded-exception in the list, and
     * the coded-exception is <code>null</code> as its error detail
     * message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @param replacementParameters
     * 			The replacement parameters that will fill the message text.
     */
	 public ExceptionList(int code, HashMap replacementParameters) {
        this();
        exlist.add(new CodedException(code, replacementParameters));
    }

    /**
     * Creates an Exception list with one coded-exception in the list, and
     * the coded-exception is <code>null</code> as its error detail
     * message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @param nested
     * 			The Throwable being wrapped.
     */
	 public ExceptionList(int code, Throwable nested) {
        this();
        exlist.add(new CodedException(code, nested));
    }

    /**
     * Creates an Exception list with one coded-exception in the list, and
     * the coded-exception is <code>null</code> as its error detail
     * message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @param replacementParameters
     * 			The replacement parameters that will fill the message text.
     * @param nested
     * 			The Throwable being wrapped.
     */
	 public ExceptionList(int code, HashMap replacementParameters, Throwable nested) {
        this();
        exlist.add(new CodedException(code, replacementParameters, nested));
    }

    /**
     * Creates an Exception list with one exception in the list, using the
     * message passed in. 
     * <p>
     * 
     * @param msg
     * 			The detailed message.
     */
	 public ExceptionList(String msg) {
        this();
        // Like the other one-element constructors, this stores msg on the new element only.
        // super.getMessage() stays null, and getMessage() reports the text through toString().
        exlist.add(new Exception(msg));
    }

    /**
     * Creates an Exception list with one exception in the list, using the
     * Throwable passed in. 
     * <p>
     * 
     * @param cause
     * 			The Throwable being wrapped.
     */
	 public ExceptionList(Throwable cause) {
        this();
        // An Exception is stored as is: it is not wrapped and not set as this object's cause.
        // An Error or other non-Exception Throwable is wrapped in a new Exception, so the
        // Exception casts in getCodes, toString and stackDump hold.
        exlist.add((cause == null || cause instanceof Exception) ? cause : new Exception(cause));
    }

    /**
     * Creates an Exception list with one exception in the list, and
     * the message is used, and the Throwable is nested inside the
     * new exception. 
     * <p>
     * 
     * @param msg
     * 			The detailed message.
     * @param cause
     * 			The Throwable being wrapped.
     */
     public ExceptionList(String msg, Throwable cause) {
        this();
        // The cause is nested in the element, not in this list. getCause() of the list still
        // builds a generated Throwable rather than returning cause.
        exlist.add(new Exception(msg, cause));
    }


    /**
     * Adds a new coded-exception to the list, and the coded-exception is 
     * <code>null</code> as its error detail message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @return The coded-exception that was added.
     */
     public CodedException addCodedException(int code) {

        // Returns the same instance that was stored, so changes the caller makes to it show in the
        // list.
        CodedException ce = new CodedException(code);
        exlist.add(ce);
        return ce;
    }

    /**
     * Adds a new coded-exception to the list, and the coded-exception is 
     * <code>null</code> as its error detail message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @param replacementParameters
     * 			The replacement parameters that will fill the message text.
     * @return The coded-exception that was added.
     */
     public CodedException addCodedException(int code, HashMap replacementParameters) {
        CodedException ce = new CodedException(code, replacementParameters);
        exlist.add(ce);
        return ce;
    }

    /**
     * Adds a new coded-exception to the list, and the coded-exception is 
     * <code>null</code> as its error detail message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @param nested
     * 			The Throwable being wrapped.
     * @return The coded-exception that was added.
     */
     public CodedException addCodedException(int code, Throwable nested) {
        CodedException ce = new CodedException(code, nested);
        exlist.add(ce);
        return ce;
    }

    /**
     * Adds a new coded-exception to the list, and the coded-exception is 
     * <code>null</code> as its error detail message.
     * <p>
     * 
     * @param code
     * 			Is the coded-exception error code.
     * @param replacementParameters
     * 			The replacement parameters that will fill the message text.
     * @param nested
     * 			The Throwable being wrapped.
     * @return The coded-exception that was added.
     */
	 public CodedException addCodedException(int code, HashMap replacementParameters, Throwable nested) {
        CodedException ce = new CodedException(code, replacementParameters, nested);
        exlist.add(ce);
        return ce;
    }


    /**
     * Gets all the error codes for all exceptions in the list, in list order.
     * <p>
     * 
     * The list may contain non-coded-exception, which will result in a
     * zero at that position.<p>
     * 
     * @return  The error codes of the exceptions.
     * If the list is empty then null is returned.
     */
     public int [] getCodes() {

        // An empty list gives null, not a zero-length array, and getCodesAsString relies on that
        // null.
        if (exlist == null || exlist.size() == 0) return null;
        // There is one slot per element, so positions match list indexes. For [coded 684, plain
        // Exception, coded 1040] the result is {684, 0, 1040}. A CodedException whose code is 0
        // cannot be told apart from a non-coded element.
        int [] codes = new int[exlist.size()];
        for (int i=0; i < exlist.size(); i++) {
            Exception ex = (Exception) exlist.get(i);
            if (ex instanceof CodedException)
                codes[i] = ((CodedException)ex).getCode();
            else
                codes[i] = 0;
        }

        return codes;
    }


    /**
     * Gets all the error codes for all coded-exceptions in the list, and
     * creates a String representation of the numbers.  The format of the 
     * String is a collection of the numbers, spearated by a space.
     * For example
     * 
     * "684 1040 800014"
     * <p>
     * 
     * The list may contain non-coded-exception, which are left out of
     * the output string.<p>
     * 
     * If the number of codes exceeds the length passed in, then as many
     * codes as possible are added, then the final codes will be ellipses
     * (...).
     * 
     * @param maxlength is the length of the string to return, and should
     * be greater than 4.  If there are no codes that can be represented
     * by the length, then null is returned.
     * @return  The string that lists all the error codes of the coded-exceptions.
     * If the list is empty, then null is returned.
     */
     public String getCodesAsString(int maxlength) {

    	String ellipse = "...";
        // A null here (empty list) is returned as null.
        int [] codes = getCodes();
        if (codes == null) return null;

        StringBuffer sb = new StringBuffer();
        int count=0;
        for (int i=0; i < codes.length; i++) {
           // Zeros are skipped, which drops both non-coded elements and coded ones with code 0. If
           // every code is 0 the result is an empty string, not null.
           if (codes[i] == 0) continue;
           // count, not i, decides the separator, so a skipped leading zero leaves no leading
           // space.
           sb.append( (count > 0) ? " " + codes[i] : String.valueOf(codes[i]) );
           // A maxlength of 0 or less means no limit. The check runs after each append, and the
           // method returns on the first overflow, so later codes are never added.
           if ( maxlength > 0 && sb.length() > maxlength)  {
        	   // we know the string will be longer than requested
        	   // so change the string to something shorter
        	   String s = sb.toString();
        	   // A limit of 3 or less returns null on any overflow, since only the ellipsis would
        	   // fit.
        	   if (maxlength > ellipse.length()) {
        		   // it doesn't seem to make sense to make the
        		   // list shorter than equal to ellipse.
        		   int j = s.lastIndexOf(' ', maxlength-ellipse.length());
        		   // The cut is made at the last space at or before maxlength minus 3, so whole codes
        		   // are kept and the ellipsis fits. For codes 684, 1040 and 800014 with maxlength 12
        		   // the overflowing text is "684 1040 800014" (15 chars). The search from index 9
        		   // finds the space at 8, giving "684 1040..." (11 chars). With no such space, not
        		   // even the first code fits with the ellipsis, so the result is null.
        		   if (j == -1)
        			   return null;
        		   else
        			   s = s.substring(0, j) + ellipse;
        		   // The cut result stays within the limit. With maxlength 12, "684 1040..."
        		   // is returned; with maxlength 10, "684..." is returned. The ellipsis
        		   // is appended with no space before it.
        		   if (s.length() <= maxlength) {
        			   return s;
        		   } else {
        			   return null;
        		   }
        	   } else {
        		   
        		   return null;
        	   }
           }

           count++;
        }
        return sb.toString();
    }

    /**
     * Gets all the error codes for all coded-exceptions in the list, and
     * creates a String representation of the numbers.  The format of the 
     * String is a collection of the numbers, spearated by a space.
     * For example
     * 
     * "684 1040 800014"
     * <p>
     * 
     * The list may contain non-coded-exception, which are left out of
     * the output string.<p>
     * 
     * @return  The string that lists all the error codes of the coded-exceptions.
     * If the list is empty, then null is returned.
     */
     public String getCodesAsString() {
    	// 0 turns off the length limit, so all non-zero codes are listed.
    	return getCodesAsString(0);
	}



     /**
     * Gets the message this error list.  It actually returns toString().
     * 
     * @return  The list. 
     */
    public String getMessage() {
        // toString must not call getMessage(), or the two would recurse without end; getCause
        // depends on this too.
        return toString();
    }


    /**
     * Gets the localized message this error list.  It actually returns toString().
     * 
     * @return  The list. 
     */
    public String getLocalizedMessage() {
        // Same text as getMessage; no locale handling is applied.
        return toString();
    }


    /**
     * Gets the cause of this list.  If a cause was set, it is returned;
     * otherwise the list message is wrapped up in a generic
     * <code>Throwable</code> and that is returned.
     * 
     * @return  The Throwable that cause this exception, or a generically
     * generated Throwable.  If there is no cause and no elements in the
     * list, then null is returned.
     */
     public Throwable getCause()  {
        // The constructors never set the superclass cause, so this branch is taken only after
        // initCause has been called.
        if (super.getCause() != null)
            return super.getCause();
        if (exlist.size() == 0)
            return null;

        // A new Throwable is built on every call, so two calls never return the same object, and
        // no element of the list is ever returned as the cause. Its message is the toString
        // listing.
        return new Throwable(getMessage());
    }


     /**
      * Gets the message of each exception in the list, but not the
      * stack traces.  To get the stack traces use stackDump().
      * 
      * @return  The message.
      */
      public String toString() {
        int num = exlist.size();
        if (num == 0)
            return "ExceptionList contains no exceptions";

        // Numbering starts at 1. An element with a null message prints as "null".
        StringBuffer sb = new StringBuffer("ExceptionList contains "+num+" exceptions:");
        for(int i=0; i < num;  i++) {
            Exception ex = (Exception)exlist.get(i);
            sb.append("\n"+(i+1)+": "+ex.getMessage());
        }
        return sb.toString();
    }

    /**
     * Gets the full dump of information about each element in the Exception list.
     * This method basically recurses through the list, and explodes each element.
     * 
     * @return  The detail message.
     */
     public String stackDump() {
        int num = exlist.size();
        if (num == 0)
            return "ExceptionList contains no exceptions";

        StringBuffer sb = new StringBuffer("ExceptionList contains ").append(num).append(" exceptions:");
        for(int i=0; i < num;  i++) {
            Exception ex = (Exception)exlist.get(i);
            // The indent for the stack lines equals the width of this prefix, e.g. "12: " gives 4,
            // so traces line up under the message text.
            String numbering =  String.valueOf(i+1) + ": ";
            sb.append("\n").append(numbering).append(ex.getMessage());

            String stack = indentedStackDump(ex, numbering.length());
            // indentedStackDump returns null only for a null argument. For an element with at most
            // one frame and no cause it returns an empty string, and a newline is still appended.
            if (stack != null) 
                sb.append("\n").append(stack);

        }
        return sb.toString();
    }


    final private static String SPACES = "                                       ";

    /**
     * Takes the Throwable and the indent, and goes through and retrieves the 
     * STACK DUMP.  This recurses through the Throwable, and displays 
     * all nested exceptions
     * in the stack.
     * 
     * @param ex     The Throwable to process.
     * @param indent The indent value to use with each level.
     * @return The detail output.
     */
    protected String indentedStackDump(Throwable ex, int indent) {

        if (ex == null) return null;

        // Out-of-range indents reset to 0 rather than being capped. Each cause level adds 2, so a
        // chain started at 4 prints at 4, 6, ... 40, then drops back to 0 at 42.
        if (indent < 0 || indent > 40) indent = 0;
        String indentString = SPACES.substring(0, indent);

        StringBuffer sb = new StringBuffer();
        StackTraceElement [] stack = ex.getStackTrace();

        // Starting at 1 skips frame 0, the innermost frame.
        int i=1;
        // With zero or one frame, neither the header nor any frame is printed, only the causes.
        if (stack.length > 1)
            sb.append(indentString).append("Caused By:\n");

        // Frames 1 to n-2 end in a newline, and frame n-1 is added below without one, so the
        // caller supplies the separator. For 5 frames this prints frames 1, 2 and 3, then 4.
        for (; i < stack.length-1; i++) {
            sb.append(indentString).append(stack[i]).append("\n");
        }

        // add cause line without the \n
        if (stack.length > 1)
            sb.append(indentString).append(stack[i]);

        // Recurses down the cause chain with 2 more spaces per level, and stops when getCause
        // returns null.
        String s = indentedStackDump(ex.getCause(), indent+2);

        if (s != null)
            sb.append("\n").append(s);

        return sb.toString();

    }



    /***************************************************************
     ****************  Implementation of the List ******************
     ***************************************************************/


     /**
      * Inserts the specified element at the specified position in this list.
      * Shifts the element currently at that position (if any) and any
      * subsequent elements to the right (adds one to their indices).
      *
      * @param index index at which the specified element is to be inserted.
      * @param element element to be inserted.
      */
     public void add(int index, Object element) {

        // This is a runtime exception
        if (!(element instanceof Exception))
            throw new IllegalArgumentException("Object added must be an Exception");

        // The instanceof test also rejects null, so a null element can only enter through the
        // Throwable constructor or the views returned by listIterator and subList.
        exlist.add(index, element);
    }

     /**
      * Appends the specified element to the end of this list (optional
      * operation).
      *
      * @param element element to be appended to this list.
      *
      * @return <tt>true</tt> (as per the general contract of Collection.add).
      */
     public boolean add(Object element) {

        // This is a runtime exception
        if (!(element instanceof Exception))
            throw new IllegalArgumentException("Object added must be an Exception");

        return exlist.add(element);
    }


     /**
      * Replaces the element at the specified position in this list with the
      * specified element (optional operation).
      *
      * @param i index of element to replace.
      * @param ex element to be stored at the specified position.
      *
      * @return the element previously at the specified position.
      */
     public Object set(int i, Object ex) {
        // This is a runtime exception
        if (!(ex instanceof Exception))
            throw new IllegalArgumentException("Object added must be an Exception");

        return exlist.set(i, ex);
    }



     /**
      * Appends all of the elements in the specified Collection to the end of
      * this list, in the order that they are returned by the specified
      * Collection's Iterator (optional operation).
      *
      * @param c elements to be inserted into this list.
      *
      * @return <tt>true</tt> if this list changed as a result of the call.
      */
     public boolean addAll(Collection c) {

        // A null collection returns false instead of throwing.
        if (c == null) return false;

        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            // All elements are checked before anything is added, so a rejected collection leaves
            // the list unchanged.
            if (!(element instanceof Exception))
                throw new IllegalArgumentException("Collection contains a non-Exception object");
        }
        return exlist.addAll(c);
    }


     /**
      * Inserts all of the elements in the specified Collection into this
      * list at the specified position (optional operation).  Shifts the
      * element currently at that position (if any) and any subsequent
      * elements to the right (increases their indices).  The new elements
      * will appear in the list in the order that they are returned by the
      * specified Collection's iterator.
      *
      * @param i index at which to insert first element from the specified
      *              collection.
      * @param c elements to be inserted into this list.
      *
      * @return <tt>true</tt> if this list changed as a result of the call.
      */
     public boolean addAll(int i, Collection c) {

        if (c == null) return false;

        Iterator iter = c.iterator();
        while (iter.hasNext()) {
            Object element = iter.next();
            if (!(element instanceof Exception))
                throw new IllegalArgumentException("Collection contains a non-Exception object");
        }
        return exlist.addAll(i, c);
    }

     /**
      * Returns the number of elements in this collection.  If the collection
      * contains more than <tt>Integer.MAX_VALUE</tt> elements, returns
      * <tt>Integer.MAX_VALUE</tt>.
      *
      * @return  the number of elements in this collection.
      */

      public int size() {
        return exlist.size();
    }

     /**
      * Returns <tt>true</tt> if this collection contains no elements.
      * @return <tt>true</tt> if this collection contains no elements
      */

     public boolean isEmpty() {
        return exlist.isEmpty();
    }

     /**
      * Returns <tt>true</tt> if this collection contains the specified element.
      * More formally, returns <tt>true</tt> if and only if this collection
      * contains at least one element <code>e</code> such that
      * <tt>(o==null ? e==null : o.equals(e))</tt>.
      *
      * @param o element whose presence in this collection is to be tested.
      * @return <tt>true</tt> if this collection contains the specified
      *	       element
      */
     public boolean contains(Object o) {
        // Matching uses the elements' equals, and for plain Exceptions that is identity, so a new
        // exception with the same message is not found. The same holds for remove, indexOf and
        // lastIndexOf.
        return exlist.contains(o);
    }

     /**
      * Returns an iterator over the elements in this list in proper
      * sequence.
      *
      * @return an <tt>Iterator</tt> over the elements in this collection.
      */
     public Iterator iterator() {
        return exlist.iterator();
    }

     /**
      * Returns an array containing all of the elements in this list
      * in proper sequence.
      *
      * @return an array containing all of the elements in this collection.
      */
     public Object[] toArray() {
        // The array is separate from the list, but it holds the same exception objects.
        return exlist.toArray();
    }

     /**
      * Returns an array containing all of the elements in this list
      * in proper sequence; the runtime type of the returned array is
      * that of the specified array.
      * <p>
      * If the list fits in the specified array, it is returned therein.
      * Otherwise, a new array is allocated with the runtime type of the
      * specified array and the size of this list.  If the specified array
      * has more room than needed, the element immediately following the
      * end of the collection is set to <tt>null</tt>.
      *
      * @param a the array into which the elements of this collection are to be
      *		stored, if it is big enough; otherwise, a new array is allocated
      *		for this purpose.
      * @return an array containing the elements of this collection.
      */
     public Object[] toArray(Object[]a) {
        return exlist.toArray(a);
    }


     /**
      * Removes a single instance of the specified element from this
      * collection, if it is present (optional operation).  More formally,
      * removes an element <tt>e</tt> such that <tt>(o==null ? e==null :
      * o.equals(e))</tt>, if the collection contains one or more such
      * elements.  Returns <tt>true</tt> if an element was removed as a result
      * of this call.
      *
      * @param o element to be removed from this collection, if present.
      *
      * @return <tt>true</tt> if an element was removed as a result of this
      * call.
      */

     public boolean remove(Object o) {
        return exlist.remove(o);
    }




     /**
      * Returns <tt>true</tt> if this collection contains all of the elements
      * in the specified collection.
      *
      * @param c collection to be checked for containment in this collection.
      *
      * @return <tt>true</tt> if this collection contains all of the elements
      * in the specified collection.
      */
     public boolean containsAll(Collection c) {
        return exlist.containsAll(c);
    }

     /**
      * Removes all this collection's elements that are also contained in the
      * specified collection (optional operation).  After this call returns,
      * this collection will contain no elements in common with the specified
      * collection.
      *
      * @param c elements to be removed from this collection.
      *
      * @return <tt>true</tt> if this collection changed as a result of the
      *		call.
      */
     public boolean removeAll(Collection c) {
        return exlist.removeAll(c);
    }


     /**
      * Retains only the elements in this collection that are contained in the
      * specified collection (optional operation).  In other words, removes
      * from this collection all the elements that are not contained in the
      * specified collection.
      *
      * @param c elements to be retained in this collection.
      *
      * @return <tt>true</tt> if this collection changed as a result of the
      * call.
      */
     public boolean retainAll(Collection c) {
        return exlist.retainAll(c);
    }

     /**
      * Removes all of the elements from this collection (optional operation).
      * The collection will be empty after this call returns (unless it throws
      * an exception).

      */
     public void clear() {
        exlist.clear();
    }

     /**
      * Returns the element at the specified position in this list.
      *
      * @param i index of element to return.
      *
      * @return the element at the specified position in this list.
      */
     public Object get(int i) {
        return exlist.get(i);
    }

     /**
      * Removes the element at the specified position in this list (optional
      * operation).  Shifts any subsequent elements to the left (subtracts one
      * from their indices).  Returns the element that was removed from the
      * list.
      *
      * @param i the index of the element to removed.
      *
      * @return the element previously at the specified position.
      */
     public Object remove(int i) {
        return exlist.remove(i);
    }


     /**
      * Returns the index in this list of the first occurrence of the
      * specified element, or -1 if the List does not contain this element.
      * More formally, returns the lowest index i such that
      * <tt>(o==null ? get(i)==null : o.equals(get(i)))</tt>,
      * or -1 if there is no such index.
      *
      * @param o element to search for.
      *
      * @return the index in this list of the first occurrence of the
      * specified element, or -1 if the List does not contain this element.
      */
     public int indexOf(Object o) {
        return exlist.indexOf(o);
    }

     /**
      * Returns the index in this list of the last occurrence of the
      * specified element, or -1 if the list does not contain this element.
      * More formally, returns the highest index i such that
      * <tt>(o==null ? get(i)==null : o.equals(get(i)))</tt>,
      * or -1 if there is no such index.
      *
      * @param o element to search for.
      *
      * @return the index in this list of the last occurrence of the
      * specified element, or -1 if the List does not contain this element.
      */
     public int lastIndexOf(Object o) {
        return exlist.lastIndexOf(o);
    }

     /**

      * Returns a list iterator of the elements in this list (in proper
      * sequence).
      *
      * @return a list iterator of the elements in this list (in proper
      * sequence).
      */
     public ListIterator listIterator() {
        // The returned ListIterator writes straight to exlist, so its add and set skip the
        // Exception check done by add and set above.
        return exlist.listIterator();
    }

     /**
      * Returns a list iterator of the elements in this list (in proper
      * sequence), starting at the specified position in this list.  The
      * specified index indicates the first element that would be returned by
      * an initial call to <tt>next</tt>.  An initial call to the
      * <tt>previous</tt> method would return the element with the specified
      * index minus one.
      *
      * @param index index of first element to be returned from the
      * 		list iterator (by a call to <tt>next</tt>).
      *
      * @return a list iterator of the elements in this list (in proper
      * sequence), starting at the specified position in this list.
      */
     public ListIterator listIterator(int index) {
        return exlist.listIterator(index);
    }


     /**
      * Returns a view of the portion of this List between the specified
      * <tt>fromIndex</tt>, inclusive, and <tt>toIndex</tt>, exclusive.  (If
      * <tt>fromIndex</tt> and <tt>toIndex</tt> are equal, the returned List is
      * empty.)  The returned List is backed by this List, so changes in the
      * returned List are reflected in this List, and vice-versa.
      * The returned List supports all of the optional List operations supported
      * by this List.<p>
      *
      * This method eliminates the need for explicit range operations (of
      * the sort that commonly exist for arrays).  Any operation that expects
      * a List can be used as a range operation by operating on a subList view
      * instead of a whole List.  For example, the following idiom
      * removes a range of elements from a List:
      * <pre>
      * list.subList(from, to).clear();
      * </pre>
      * Similar idioms may be constructed for indexOf and lastIndexOf, and
      * all of the algorithms in the Collections class can be applied to
      * a subList.<p>
      *
      * The semantics of the List returned by this method become undefined if
      * the backing list (i.e., this List) is <i>structurally modified</i> in
      * any way other than via the returned List.  (Structural modifications are
      * those that change the size of the List, or otherwise perturb it in such
      * a fashion that iterations in progress may yield incorrect results.)
      *
      * @param fromIndex low endpoint (inclusive) of the subList.
      * @param toIndex high endpoint (exclusive) of the subList.
      * @return a view of the specified range within this List.
      * @throws IndexOutOfBoundsException for an illegal endpoint index value
      * 	       (fromIndex < 0 || toIndex > size ||
      * 		fromIndex > toIndex).
      */
     public List subList(int fromIndex, int toIndex) {
        // The view is backed by exlist, so add and set through it also skip the Exception check.
        return exlist.subList(fromIndex, toIndex);
    }

}
