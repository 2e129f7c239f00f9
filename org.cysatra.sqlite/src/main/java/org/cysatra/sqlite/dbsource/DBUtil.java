/*
 * Runs an already prepared JDBC statement and reduces its result to one value, a list of values or
 * a list of beans. Each helper opens the result set itself and reads column 1, plus column 2 for
 * beans. It then closes the result set and the statement in nested finally blocks, so a statement
 * passed in cannot be reused afterwards. The ResultSet argument is only a local variable, so
 * assigning it does not change the caller's reference.
 */
package org.cysatra.sqlite.dbsource;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.cysatra.sqlite.page.bean.CoBean;
import org.cysatra.sqlite.page.bean.IBean;
import org.eclipse.core.runtime.CoreException;

public class DBUtil {

	public static int executeSelectIdQuery(PreparedStatement prep,
			ResultSet rs) throws SQLException {
		// -1 comes back when the query yields no row, and only the first row is read.
		int id = -1;
		try {
			rs = prep.executeQuery();
			try {
				if (rs.next()) {
					id = rs.getInt(1);
				}
			} finally {
				rs.close();
			}
		} finally {
			prep.close();
		}
		return id;
	}
	
	public static String executeSelectNameQuery(PreparedStatement prep,
			ResultSet rs) throws SQLException {
		// Stays empty when no row matches, while a SQL NULL in the first row yields null.
		String name = "";
		try {
			rs = prep.executeQuery();
			try {
				if (rs.next()) {
					name = rs.getString(1);
				}
			} finally {
				rs.close();
			}
		} finally {
			prep.close();
		}
		return name;
	}
	
	public static List<String> excuteSelectNameListQuery(PreparedStatement prep, ResultSet rs) throws SQLException {
		List<String> namesList = new ArrayList<String>();
		try {
			rs = prep.executeQuery();
			try {
				while (rs.next()) {
					namesList.add(rs.getString(1));
				}
			} finally {
				rs.close();
			}
		} finally {
			prep.close();
		}
		return namesList;
	}

	public static List<Integer> excuteSelectIdListQuery(PreparedStatement prep, ResultSet rs) throws SQLException {
		List<Integer> idList = new ArrayList<Integer>();
		try {
			rs = prep.executeQuery();
			try {
				while (rs.next()) {
					// getInt turns a SQL NULL into 0, so NULL ids show up as 0 in the list.
					idList.add(rs.getInt(1));
				}
			} finally {
				rs.close();
			}
		} finally {
			prep.close();
		}
		return idList;
	}

	public static int executeGetGeneratedKeysUpdate(PreparedStatement prep, ResultSet rs) throws SQLException, CoreException {
		int id = -1;

		try {
			prep.executeUpdate();
			// Column 1 of the first generated key row is returned, or -1 if the driver reports
			// none.
			rs = prep.getGeneratedKeys();
			try {
				if (rs.next()) {
					id = rs.getInt(1);
				}
			} finally {
				rs.close();
			}
		} finally {
			prep.close();
		}
		return id;
	}

	public static List<IBean> excuteSelectBeanQuery(PreparedStatement prep, ResultSet rs) throws SQLException {
		List<IBean> beanList = new ArrayList<IBean>();
		try {
			rs = prep.executeQuery();
			try {
				while (rs.next()) {
					int id = rs.getInt(1);
					String name = rs.getString(2);
					// The integer id becomes the bean's string id, so 7 becomes "7".
					CoBean bean = new CoBean(Integer.toString(id), name);
					beanList.add(bean);
				}
			} finally {
				rs.close();
			}
		} finally {
			prep.close();
		}
		return beanList;
	}

	
}
