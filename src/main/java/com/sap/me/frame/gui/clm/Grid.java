/*
 * Collects components into a rows-by-columns table, then adds them to a container with location
 * constraints that spread the cell anchors evenly. add fills cells in row-major order and refuses
 * further components once the table is full. addToContainer builds each cell's location expression
 * from two corner expressions and passes it, with the cell's ID, size and alignment, to
 * Container.add.
 */
package com.sap.me.frame.gui.clm;

import java.awt.Component;
import java.awt.Container;

/**
 *       +---------------+---------------+---------------+---------------+
 *       |	       |	       |	       |	       |
 *       |   (0,0)   |    (0,1)  |    (0,2)  |    (0,3)  |
 *       |	       |	       |	       |	       |
 *       +---------------------------+---------------+---------------+
 *       |	       |	       |	       |	       |
 *       |   (1,0)   |    (1,1)  |    (1,2)  |    (1,3)  |
 *       |	       |	       |	       |	       |
 *       +---------------+---------------+--------------+---------------+
 */
public class Grid
{
	private Align gridAlign = null;
	private int rows = 0;
	private int columns = 0;
	private int row = 0;
	private int column = 0;
	private Component[][] components = null;
	private String[][]   widgetIDs = null;
	private String[][]   sizeStrings = null;
	private Align[][]    alignments = null;
	
	public Grid(int rows, int columns)
	{
		this(rows, columns, Constraints.defaultAlign);
	}
	
	public Grid(int rows, int columns, Align align)
	{
		this.rows = rows;
		this.columns = columns;
		this.gridAlign = align;
		components = new Component[rows][columns];
		widgetIDs = new String[rows][columns];
		sizeStrings = new String[rows][columns];
		alignments = new Align[rows][columns];
	}
	
	public void add(Component c, String widgetID, String sizeString, Align align)
	{
		// once every cell is filled the row index has moved past the last row
		if (row == rows)
		{
			throw new Error("Grid already full");
		}

		components[row][column] = c;
		widgetIDs[row][column] = widgetID;
		sizeStrings[row][column] = sizeString;
		alignments[row][column] = align;
		
		// Row-major advance: in a 2x3 grid the seventh add finds row == 2 and throws.
		if (++column == columns)
		{
			column = 0;
			++row;
		}
	}
	
	public void add(Component c, String widgetID, String sizeString)
	{
		add(c, widgetID, sizeString, gridAlign);
	}
	
	public void add(Component c, String widgetID, Align align)
	{
		add(c, widgetID, null, align);
	}
	
	public void add(Component c, String widgetID)
	{
		add(c, widgetID, null, gridAlign);
	}
	
	public void addToContainer(Container c, String upperLeftString, String lowerRightString)
	throws ParseException
	{
		Splitter s = new Splitter(upperLeftString);
		String left = s.getLeft().toString();
		String top = s.getRight().toString();
		
		s = new Splitter(lowerRightString);
		String right = s.getLeft().toString();
		String bottom = s.getRight().toString();
		
		String xBefore = new String(left + "+");
		String yBefore = new String(top + "+");
		// Each anchor sits at the k-th of columns+1 equal steps. With left 0, right 400 and 3
		// columns, the x anchors are 100, 200 and 300; rows work the same way.
		String xAfter = new String("*(" + right + "-" + left + ")/" + (columns + 1));		
		String yAfter = new String("*(" + bottom + "-" + top + ")/" + (rows + 1));		

		for (int i = 0; i < rows; i++)
		{
			for (int j = 0; j < columns; j++)
			{				
				// Every cell must be filled before this call, or it throws at the first gap in
				// row-major order.
				if (components[i][j] == null || widgetIDs[i][j] == null)
				{
					throw new Error("Missing component at location (" + i + ", " + j + ")");
				}
				
				Constraints theConstraints =
				new Constraints(widgetIDs[i][j],
	                    sizeStrings[i][j],
            			xBefore + (j + 1) + xAfter + "," + yBefore + (i + 1) + yAfter,
            			alignments[i][j]);

            	// Container.add with a constraints object hands it to the container's
            	// LayoutManager2. For ConstraintLayout, that registers the widget and checks its
            	// references.
            	c.add(components[i][j], theConstraints);
            }
        }
	}
	
	public void addToContainer(Container c)
	throws ParseException
	{
		addToContainer(c, null, "w,h");
	}
}
