package com.sap.me.frame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.StringTokenizer;

/**
 * This class is an implementation of an Iterator object, based on the Iterator
 * concept found in the Java Collections framework
 *
 * A DataIterator is initialized with a source Data object that is to be
 * iterated through, a path to the data to be iterated at, and a key to the
 * value returned for each iterated element.
 *
 * Data moving through a DataIterator is maintained with a Stack based on
 * pushdown/pop operations.
 *
 * In effect, this makes the Iterator a stateful object natively, as opposed to
 * an Iterator holding on to a collection.
 *
 * The subclass DataEntry provides single-layer iteration through a data object.
 */
public class DataIterator implements Iterator {
	public static final String classRevision = "$Revision$";
	private List path;
	private String key;
	private Stack nodes;
	private DataEntry currentNode;
	private boolean pathFound = false;

	/**
	 * Constructor for a DataIterator with a path of "" (the iterator iterates
	 * over the rows of <code>src</code> itself)
	 *
	 * @param src
	 *            Data to be iterated over
	 * @param k
	 *            key of the value returned by next()
	 */
	public DataIterator(Data src, String k) {
		this(src, "", k);
	}

	/**
	 * p is a dot-separated path, e.g. "A.B" becomes ["A", "B"]. An empty path iterates the rows of
	 * src.
	 */
	public DataIterator(Data src, String p, String k) {

		key = k;
		path = makePath(p);

		// first next() is on the object found at the end of the path
		nodes = new Stack();
		nodes.push(new DataEntry(src, path));
	}

	// generate a implementation generic path object from the source object
	private static List makePath(String p) {
		ArrayList outList = new ArrayList();
		p = p == null ? "" : p;
		// StringTokenizer drops empty tokens, so "A..B" and ".A.B." also give ["A", "B"].
		StringTokenizer tokenizer = new StringTokenizer(p, ".");
		while (tokenizer.hasMoreTokens()) {
			outList.add(tokenizer.nextToken());
		}
		return outList;
	}

	/**
	 * Returns true if the Iterator has another valid value to return
	 *
	 * @return boolean true if the Iterator has more values
	 */
	public boolean hasNext() {
		// If there are no nodes left in our dataset we are complete
		while (!nodes.isEmpty()) {
			// current node is stack top
			DataEntry entry = (DataEntry) nodes.peek();

			// find next child element
			while (entry.hasNext()) {
				Data data = (Data) entry.next();
				List pathList = entry.path();

				pathFound = true;

				for (int i = 0; i < pathList.size(); i++) {
					String pathElement = (String) pathList.get(i);
					Data subData = null;

					Object nodeObject = data.get(pathElement);
					// A row lacking the path element is skipped rather than ending the iteration.
					if (nodeObject == null) {
						pathFound = false;
						break;
					}
					if (nodeObject instanceof Data) {
						subData = (Data) nodeObject;
					} else {
						// this causes != identity on later calls but equal()
						// when ok
						subData = new Data(key, nodeObject);
					}

					data = subData;

					// setup new subsequent path
					List leftPath = new ArrayList();

					if (i + 1 < pathList.size()) {
						// subList is a view backed by pathList, not a copy.
						leftPath = pathList.subList(i + 1, pathList.size());
					}

					// Setup link
					DataEntry node = new DataEntry(data, leftPath);

					// Consuming row 0 lets current() work on the pushed node, which is now the
					// stack top that next() reads.
					if (node.hasNext()) {
						// element to be returned was found
						node.next();
						nodes.push(node);

						pathFound = true;
					} else {
						pathFound = false;
						break;
					}
				}

				if (pathFound) {
					return true;
				}
			}

			// An exhausted entry is dropped, and the loop resumes with the entry now at the top
			// of the stack.
			nodes.remove(entry);
		}

		pathFound = false;

		return false;
	}

	/** Return object for key and row */
	public Object next() {

		Object o;

		// next() never advances. It needs a preceding true hasNext, and repeated calls return the
		// same value.
		if (pathFound) {
			currentNode = (DataEntry) nodes.peek();
		}

		if (currentNode == null || !pathFound) {
			throw new NoSuchElementException();
		}
		Data data = currentNode.current();
		o = data.get(key);

		return o;
	}

	/**
	 * returns the data object which was read by next()
	 *
	 * @return the current row, or null if nothing was read yet
	 */
	public Data current() {
		if (currentNode != null)
			return currentNode.current();
		return null;
	}

	/**
	 * Put is currently purely a map operation...
	 */
	public void put(String k, Object o) {
		Data current = current();

		if (current == null)
			throw new NoSuchElementException();

		current.put(k, o);
	}

	/**
	 * Put is currently purely a map operation...
	 */
	public void put(Object o) {
		put(key, o);
	}

	/**
	 * no remove. sorry.
	 */
	public void remove() {
		throw new UnsupportedOperationException();
	}

	/**
	 * A subclass of Iterator that iterates over the rows of a Data Object
	 */
	public static class DataEntry implements Iterator {

		// this is a pretty Data specific case... the key is the primary content
		// of the util.Iterator interface...
		// we stuff it in a state object that surmounts any Iterator path...
		private List nextPath;
		private Data data;
		private int cursor = 0;

		// empty path nonsense stinks
		public DataEntry(Data data) {
			this.data = data;
			this.nextPath = new ArrayList();
		}

		public DataEntry(Data data, List nextPath) {
			this(data);
			this.nextPath = nextPath;
		}

		/**
		 * Returns true if there are more values to be read from the Iterator
		 *
		 * @return boolean true if more data is available, false if not.
		 */
		public boolean hasNext() {
			return cursor < data.size();
		}

		/**
		 * Returns the next object relative to this iterator. Note: this will
		 * advance the cursor. To just access previous, call {@link #current()}
		 *
		 * @return a Data object holding the next row of the data.
		 */
		public Object next() {
			return data.extractRow(cursor++);
		}

		/**
		 * Retrieves the last object read by {@link #next()} without side
		 * effects.
		 *
		 * @return a Data object holding the last row read by the iterator.
		 */
		Data current() {
			// current() before the first next() throws.
			if (cursor == 0) {
				throw new ArrayIndexOutOfBoundsException();
			}

			return data.extractRow(cursor - 1);
		}

		/**
		 * No remove. You aren't allowed.
		 */
		public void remove() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Again as a value source, cursor movement must be accessible by the
		 * external context.
		 *
		 * @return int cursor of Data (possible values represent positions for
		 *         Data.extractRow)
		 */
		public int cursor() {
			return cursor;
		}

		/**
		 * Returns the remaining path to follow below the rows of this entry.
		 *
		 * @return the remaining path elements
		 */
		public List path() {
			return nextPath;
		}
	}
}
