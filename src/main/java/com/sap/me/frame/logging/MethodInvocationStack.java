/*
 * Builds a tree of nested invocations for each thread, and for every id keeps process-wide call
 * counts and times. registerInvocation adds a node under the thread's current node, or starts a
 * root, and makes the new node current. complete stores the result and elapsed milliseconds, moves
 * the current pointer back to the parent, and adds the time to the shared per-id totals, so the
 * two calls must be paired in nesting order. toString and toStream render the tree, optionally
 * with inputs and results written as brief XML-like text built from bean properties.
 * renderPerformanceStatistics dumps the totals at most once a minute unless forced.
 */
package com.sap.me.frame.logging;

import com.zaltero.frame.service.PropertySetterHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 
 * Digest of method invocation calling stack
 * 
 */
public class MethodInvocationStack {

	
	/**
	 * Returns null if nothing has been registered on this thread since it started or since clear.
	 */
	public static MethodInvocationStack current()
	{
		return threadLocal.get();
		
	}
	
	/**
	 * Unless forced, returns null when 60000 ms or less have passed since the last output.
	 * Otherwise it resets the timer and writes one line per id, in id order because the map is a
	 * TreeMap. Holding the synchronized map's lock blocks other threads' updates during the
	 * iteration.
	 */
	public static String renderPerformanceStatistics(boolean force)
	{
		synchronized (performanceMetrics) {
			if (!(force || (System.currentTimeMillis() - lastPerformanceOutput > 60000)))
				return null;
			lastPerformanceOutput = System.currentTimeMillis();
	
			StringBuilder output = new StringBuilder();
			for (MethodInvocationCount mc : performanceMetrics.values()) {
				output.append("--").append(mc.toString()).append('\n');
			}
	
			return output.toString();
		}
	}
	
	/**
	 * The first time an id is seen, its counter is created and stored; each call then adds one
	 * sample.
	 */
	private static void logMethod(String extensionPointId, long elapsed)
	{
		MethodInvocationCount methodMetrics = performanceMetrics.get(extensionPointId);
		if (methodMetrics == null)
		{
			methodMetrics = new MethodInvocationCount(extensionPointId);
			performanceMetrics.put(extensionPointId, methodMetrics);
		}
		methodMetrics.invoke(elapsed);
		
	}
	
	
	/**
	 * For a non-empty Object[] payload only element 0 is stored, so the arguments {order, user}
	 * keep just order. An empty array is stored as is. The returned node becomes current, so later
	 * registrations nest under it until complete is called.
	 */
	public static MethodInvocationStack registerInvocation(String extensionPointId, Object payload)
	{
		MethodInvocationStack current = threadLocal.get();
		Object extractedPayLoad = payload;
		if (payload != null && payload instanceof Object[] && Array.getLength(payload) > 0)
		{
			extractedPayLoad = ((Object[])payload)[0];
		}
			if (current == null)
			current = new MethodInvocationStack(extensionPointId, extractedPayLoad);
		else
				current = current.addInvocation(extensionPointId, extractedPayLoad);
		threadLocal.set(current);
		return current;
	}
	
	/**
	 * The list is created on the first SQL string; it is printed under this node in toStream.
	 */
	public void addSqlTrace(String sqlString)
	{
		if (sqls == null)
		{
			sqls = new ArrayList<String>();
		}
		sqls.add(sqlString);
	}
	
	protected MethodInvocationStack(String methodId, Object payload)
	{
		this.methodId = methodId;
		this.input = payload;
		start = System.currentTimeMillis();
	}
	
	/**
	 * The child gets this node as parent, which is what lets complete step back up.
	 */
	protected MethodInvocationStack addInvocation(String extensionPointId, Object payload)
	{
		if (children == null)
		{
			children = new ArrayList<MethodInvocationStack>();
		}
		MethodInvocationStack methodInvocationStack = new MethodInvocationStack(extensionPointId, payload);
		methodInvocationStack.setParent(this);
		children.add(methodInvocationStack);
		return methodInvocationStack;
	}
	
	/**
	 * For a root, the thread-local keeps pointing at this node after completion, so a later
	 * registerInvocation nests under the old root unless clear is called first.
	 */
	public void complete(Object result)
	{
		this.result = result;
		elapsed = System.currentTimeMillis() - start;
		if (parent != null)
		{
			threadLocal.set(getParent());
		}
		logMethod(methodId, elapsed);
	}
	
	public MethodInvocationStack getParent() {
		return parent;
	}

	public void setParent(MethodInvocationStack parent) {
		this.parent = parent;
	}

	public Collection<MethodInvocationStack> getChildren() {
		return children;
	}
	
	
	public Object getResult() {
		return result;
	}

	public long getElapsed() {
		return elapsed;
	}

	/**
	 * The buffer size is only an initial capacity; the stream grows as needed.
	 */
	public String toString(boolean enableEntryDataTracing)
	{
		ByteArrayOutputStream ous = new ByteArrayOutputStream(enableEntryDataTracing ? 255 : 2048);
		try {
			this.toStream(ous, 0, enableEntryDataTracing);
		} catch (IOException e) {
			return "Error: " + e.getMessage();
		}
		return ous.toString();
	}
	
	/**
	 * Without entry data tracing, a node of 10 ms or less is skipped together with its whole
	 * subtree. Each depth adds "----", so a depth-2 line starts with "--------". The input is
	 * written before the children and the result after them.
	 */
	public void toStream(OutputStream out, int identLevel, boolean enableEntryDataTracing) throws IOException
	{
		if (!enableEntryDataTracing)
		{
			if (elapsed <= 10)
				return;
		}
			StringBuilder tabs = new StringBuilder("\n");
		for (int i = 0; i < identLevel; i++)
		{
			tabs.append("----");
		}
		PrintStream ps = new PrintStream(out).append(tabs).append(methodId).append(" elapsed: "+ elapsed );
			
		if (sqls != null)
		{
			for (String sql : sqls) {
				ps.print(tabs.toString() + "----" + sql);
			}
		}
		// The strategy writes to out directly, alongside the PrintStream that wraps the same
		// stream.
		SerializationStrategy strategy = new BriefSerializationStrategy();
		if (enableEntryDataTracing && isSerializable(input, null))
		{
			ps.print(tabs.toString() + ">>input::: ");
			strategy.serialize(input, out );
		}
		if (children != null)
		{
			for(MethodInvocationStack child : children)
			{
				child.toStream(out, identLevel + 1, enableEntryDataTracing);
			}
		}
		if (enableEntryDataTracing && isSerializable(result, null))
		{
			ps.print(tabs.toString() + "<<output::: ");
			strategy.serialize(result, out);
		}
	
	}
	

	public String getMethodId() {
		return methodId;
	}

	
	/**
	 * Returns an empty string when the input is null or fails isSerializable; otherwise returns
	 * the in-memory XML form.
	 */
	public String getPayloadAsXml() {
		if (isSerializable(input, null))
		{
			SerializationStrategy strategy = new BriefSerializationStrategy();
			return strategy.serialize(input);
		}
		return "";
	}

	public String getResultAsXml() {
		if (isSerializable(result, null))
			{
			SerializationStrategy strategy = new BriefSerializationStrategy();
			return strategy.serialize(result);
			}
		return "";
		
	}

	/**
	 * Null is rejected. An array passes only if each non-null element passes; an empty array
	 * passes. processedObjects records arrays already visited, which stops self-referencing arrays
	 * from recursing forever. Any other object must implement Serializable and must not belong to
	 * a listed package.
	 */
	protected boolean isSerializable(Object object,
			HashSet processedObjects) {
		if (object == null)
			return false;
		if (processedObjects == null)
			processedObjects = new HashSet();
		if (object.getClass().isArray()) {
			// each object inside array should be serializable
			processedObjects.add(object);
			int length = Array.getLength(object);
			for (int i = 0; i < length; i++) {
				Object obj = Array.get(object, i);
				if ((obj != null) && (!processedObjects.contains(obj))
						&& (!isSerializable(obj, processedObjects)))
					return false;
			}
		} else if (isInNonSerializablePackage(object)){
			return false;
		} else if (!(object instanceof Serializable)) {
			return false;
		}
		return true;
	}
	/**
	 * Package name prefixes whose objects are never rendered as input or result.
	 */
	static final String[] NONSERIALIZABLE_PACKAGES = new String[]{
		"com.sap.ui.faces.component",
		"com.sap.me.wpmf"};


	/**
	 * The class and every superclass are checked. Matching is by prefix, so subpackages also
	 * count.
	 */
	protected boolean isInNonSerializablePackage(Object obj)
	{
		
		for (String nonSerializablePackage : NONSERIALIZABLE_PACKAGES)
		{
			Class toCheck = obj.getClass(); 
			do
			{
				Package pckg = toCheck.getPackage();
				if (pckg != null && pckg.getName().startsWith(nonSerializablePackage))
				{
					return true;
				}
				toCheck = toCheck.getSuperclass();
			} while (toCheck != null);
		}
		return false;
	}

	/**
	 * Only unbinds the thread; the nodes and the shared per-id totals are left as they are.
	 */
	public void clear() {
		threadLocal.remove();
	}
	

	/**
	 * Writes an object as <SimpleName><prop>value</prop>...</SimpleName> using reflected bean
	 * properties, leaving out "class". Collection values are expanded element by element, other
	 * values are cut to 40 characters, and a getter that throws yields "Non Serializable".
	 */
	protected static class BriefSerializationStrategy implements SerializationStrategy {
		
		String[] ignoredProperties = new String[]{"class"};
		public void serialize(Object object, OutputStream out)
		{
			// A top-level collection is written as its elements back to back, with no wrapping
			// tag.
			if (object instanceof Collection)
			{
				for (Object child : ((Collection)object))
				{
					serialize(child, out);
				}
			}else {
				// An existing PrintStream is reused, not wrapped again.
				PrintStream writer = 
					out instanceof PrintStream ? 
							(PrintStream)out : new PrintStream(out);
					if (object == null)
					{
						writer.append("<null/>").flush();
						return;
					}
				PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());
				Set<String> propertyNames = ps.getPropertyNames();
				for (String ignored : ignoredProperties)
				{
					propertyNames.remove(ignored);
				}
				writer.append('<').append(object.getClass().getSimpleName()).append(">");
				for (String propertyName : propertyNames)
				{
					Object value = null;
					try
					{
						value = ps.getPropertyValue(propertyName, object);
					} catch (Exception e)
					{
						value = "Non Serializable";
					}
					writer.append('<').append(propertyName).append(">");
					
					if (value instanceof Collection)
					{
						// Flushed before recursing, because the recursive call may wrap out in a
						// new PrintStream. Without the flush, the text written so far could land
						// after the child's output.
						writer.flush();
						for (Object child : (Collection)value)
						{
							serialize(child, out);
						}
						
					}else {
						// String.valueOf turns a null value into "null". A 50-character value
						// keeps only its first 40 characters.
						String stringValue = String.valueOf(value);
						if (stringValue != null && stringValue.length() > 40)
						{
							stringValue = stringValue.substring(0, 40);
						}
						writer.append(stringValue);
					}
					writer.append("</").append(propertyName).append('>');
					writer.flush();
				}
				writer.append("</").append(object.getClass().getSimpleName()).append('>');
				writer.flush();
				
			}		
		}
		/**
		 * dumb O/X mapper. 
		 */
		public String serialize(Object object)
		{
			// Same format as the stream version, built in memory. Unlike that version, a
			// Collection passed directly is rendered through its own properties rather than
			// expanded.
			if (object == null)
			{
				return "<null/>";
			}
			
			StringBuilder sb = new StringBuilder();
			PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(object.getClass());
			Set<String> propertyNames = ps.getPropertyNames();
			for (String ignored : ignoredProperties)
			{
				propertyNames.remove(ignored);
			}
			sb.append('<').append(object.getClass().getSimpleName()).append(">");
			for (String propertyName : propertyNames)
			{
				Object value = null;
				try
				{
					value = ps.getPropertyValue(propertyName, object);
				} catch (Exception e)
				{
					value = "Non Serializable";
				}
				sb.append('<').append(propertyName).append(">");
				
				if (value instanceof Collection)
				{
					for (Object child : (Collection)value)
					{
						sb.append(serialize(child));
					}
					
				}else {
					String stringValue = String.valueOf(value);
					if (stringValue != null && stringValue.length() > 40)
					{
						stringValue = stringValue.substring(0, 40);
					}
					sb.append(stringValue);
				}
				sb.append("</").append(propertyName).append('>');
			}
			sb.append("</").append(object.getClass().getSimpleName()).append('>');
			
			
			return sb.toString();
		}
		
		
	}
	/**
	 * The two forms must agree: one streams the text, the other returns it.
	 */
	protected interface SerializationStrategy{
		void serialize(Object object, OutputStream out);
		String serialize(Object object);
	}
	
	private Collection<MethodInvocationStack> children;
	/**
	 * Excluded from serialization; up-links are rebuilt only by addInvocation.
	 */
	private transient MethodInvocationStack parent;
	private Object input;
	private Object result;
	/**
	 * Stays null until the first addSqlTrace call.
	 */
	private List<String> sqls;
	private String methodId;
	/**
	 * Stays 0 until complete is called.
	 */
	private long elapsed;
	private long start;
	
	/**
	 * Holds each thread's current node: the innermost invocation that has not completed.
	 */
	private static ThreadLocal<MethodInvocationStack> threadLocal =  new ThreadLocal<MethodInvocationStack>();
	
	/**
	 * Shared by all threads; keyed by id and sorted.
	 */
	static Map<String, MethodInvocationCount> performanceMetrics = Collections.synchronizedMap(new TreeMap<String, MethodInvocationCount>());
	/**
	 * Set when the class loads, so the first unforced render only returns output after a minute
	 * has passed.
	 */
	static long lastPerformanceOutput = System.currentTimeMillis();
	

/**
 * Running totals for one id. Equality, hashing and ordering use only the id.
 */
static class MethodInvocationCount implements Comparable<MethodInvocationCount>{

		private String id;
		
	long invocationCount = 0;
	long totalTime = 0;
	long largestTime = 0;
	
	
	
	public MethodInvocationCount(String extensionPointId) {
		this.id = extensionPointId;
	}



	/**
	 * Synchronized because threads share a counter for the same id. For times 5 and 20, the count
	 * is 2, the total 25 and the largest 20.
	 */
	public synchronized void invoke(long elapsed) {
		invocationCount++;
		totalTime += elapsed;
		largestTime = elapsed > largestTime ? elapsed : largestTime;
	}



	public int compareTo(MethodInvocationCount o) {
		return id.compareTo(o.id);
	}



	@Override
	public String toString() {
		// The average uses integer division, so a total of 25 over 2 calls shows 12.
		return "MethodInvocationCount [id=" + id + ", invocationCount="
				+ invocationCount + ", avg time="+ (invocationCount == 0 ? 0 : totalTime / invocationCount) + ", totalTime=" + totalTime
				+ ", largestTime=" + largestTime + "]";
	}
	
	



	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}



	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MethodInvocationCount))
			return false;
		MethodInvocationCount other = (MethodInvocationCount) obj;
		return id.equals(other.id);
	}
}



	/**
	 * True for a node created by registerInvocation when the thread had no current node.
	 */
	public boolean isRoot() {
		return parent == null;
	}
	
}
