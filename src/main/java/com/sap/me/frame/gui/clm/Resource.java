package com.sap.me.frame.gui.clm;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a constraint resource: rows written as { "widgetID", "size" or null, "location" or null, ALIGN },
 * separated by commas, ALIGN being a two-letter Align code such as LT.
 */
public class Resource
{
	public static Object[][] parse(InputStream in) throws ParseException, IOException
	{
		StreamTokenizer st = new StreamTokenizer(new InputStreamReader(in, "UTF-8"));
		st.resetSyntax();
		st.wordChars('A', 'Z');
		st.wordChars('a', 'z');
		st.whitespaceChars(0, ' ');
		st.quoteChar('"');
		st.slashSlashComments(true);
		st.slashStarComments(true);
		List<Object[]> rows = new ArrayList<Object[]>();
		while (st.nextToken() != StreamTokenizer.TT_EOF)
		{
			if (st.ttype == ',')
				continue;
			if (st.ttype != '{')
				throw new ParseException("Expected { at line " + st.lineno());
			Object[] row = new Object[4];
			for (int i = 0; i < 4; i++)
			{
				if (st.nextToken() == '"')
					row[i] = st.sval;
				else if (st.ttype == StreamTokenizer.TT_WORD && i == 3)
					row[i] = Align.lookup(st.sval);
				else if (st.ttype != StreamTokenizer.TT_WORD || !st.sval.equals("null"))
					throw new ParseException("Unexpected value at line " + st.lineno());
				if (st.nextToken() != (i < 3 ? ',' : '}'))
					throw new ParseException("Expected " + (i < 3 ? "," : "}") + " at line " + st.lineno());
			}
			rows.add(row);
		}
		return rows.toArray(new Object[rows.size()][]);
	}
}
