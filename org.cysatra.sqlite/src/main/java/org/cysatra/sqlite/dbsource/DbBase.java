package org.cysatra.sqlite.dbsource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The per-thread connection and the null-safe close and rollback helpers of DataBaseSource. Closing
 * the connection also clears the thread's slot, so the next query on the thread opens a new one.
 */
public class DbBase {

	protected static ThreadLocal<Connection> threadLocal = new ThreadLocal<Connection>();

	public void closeResultSet(ResultSet rs) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void closePreparedStatement(PreparedStatement prep) {
		try {
			if (prep != null) {
				prep.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void closeConnection(Connection conn) {
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		threadLocal.remove();
	}

	public void closeConnection() {
		closeConnection(threadLocal.get());
	}

	public void rollback(Connection conn) {
		try {
			if (conn != null && !conn.isClosed() && !conn.getAutoCommit()) {
				conn.rollback();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
