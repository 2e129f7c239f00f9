/*
 * Reads a local SQLite catalogue and offers generic query, insert and update helpers over it. The
 * catalogue covers software components, MCU manufacturers, families, series and chips, external
 * devices with their categories, keywords and interfaces, boards, and shared documents. Most
 * lookups follow one cycle: take a connection from getConnection, switch off auto-commit, prepare
 * a statement, read rows, commit, call rollback on any Throwable, and close result set, statement
 * and connection in finally. Misses come back as -1, null, an empty string, "anonymous" or an
 * empty collection. The generic helpers bind a SortedMap of values through prepareStatParameter.
 */
package org.cysatra.sqlite.dbsource;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import org.cysatra.codb.common.model.CategorySubcategoryName;
import org.cysatra.codb.common.model.ComponentUpdate;
import org.cysatra.codb.common.model.DeviceData;
import org.cysatra.codb.common.model.ShareDoc;
import org.cysatra.codb.common.model.ShareDocUpdate;
import org.cysatra.sqlite.page.bean.FamilyBean;
import org.cysatra.sqlite.page.bean.MfrBean;
import org.cysatra.sqlite.rn.RnPlugin_new;
import org.eclipse.core.runtime.Platform;

public class DataBaseSource extends DbBase {
	/**
	 * Drops the slash before a drive letter of the install URL path. For example, "/C:/tools/app/"
	 * becomes "C:/tools/app/"; other paths keep it. The concatenations below assume the path ends with a slash.
	 */
	public static final String InstallPath = Platform.getInstallLocation()
			.getURL().getPath().replaceFirst("^/(?=[A-Za-z]:)", "");
	/**RN的cache路径*/
	public static final String RN_CACHE_PATH = InstallPath + "repo";
	/**
	 * JDBC driver class loaded once by the constructor so that DriverManager can resolve the
	 * sqlite URL below.
	 */
	private String Driver = "org.sqlite.JDBC";
	/**
	 * The database file is bin/ICoodat.dll under InstallPath, opened through the SQLite JDBC URL
	 * scheme; for an install path "C:/tools/app/" this becomes
	 * "jdbc:sqlite:C:/tools/app/bin/ICoodat.dll".
	 */
	private String URL = "jdbc:sqlite:" + InstallPath + "bin/ICoodat.dll";


	/**
	 * Registers the driver by loading its class; a missing class is printed and not rethrown, so
	 * construction still succeeds and no exception reaches the caller here.
	 */
	public DataBaseSource() {
		try {
			Class.forName(Driver);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the connection held in threadLocal when one is set; otherwise it opens one for URL,
	 * stores it in threadLocal and returns it, so repeated calls hand back that same connection
	 * until threadLocal is cleared.
	 */
	public Connection getConnection() throws SQLException {
		Connection conn = null;
		if (threadLocal.get() == null) {
			conn = DriverManager.getConnection(URL);
			threadLocal.set(conn);
			return conn;
		} else {
			return threadLocal.get();
		}

	}
	
	/**
	 * Resolves a component's category text in two tries: a direct component_has_category link
	 * gives a plain category name, and failing that a component_has_subcategory link is joined
	 * back to its category and returned as "category.subcategory". If neither query finds a row,
	 * or any step throws, the result is null unless the first read had already set it.
	 */
	public String getCategoryByComponentId(int componentId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String category = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT category.name FROM category WHERE category.id="
					+ "(SELECT c.categoryId FROM component_has_category c WHERE c.componentId=?);";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			rs = prep.executeQuery();
			// A direct category link wins; the subcategory route is only tried when this query
			// returns no row.
			if (rs.next()) {
				category = rs.getString(1);
				rs.close();
				rs = null;
				prep.close();
				prep = null;
			} else {
				// The first result set and statement are closed and nulled before the variables
				// are reused, so the finally block only sees the second pair.
				rs.close();
				rs = null;
				prep.close();
				prep = null;
				sql = "SELECT category.name AS name1,subcategory.name AS name2 "
						+ "FROM category INNER JOIN subcategory ON category.id=subcategory.categoryId "
						+ "INNER JOIN component_has_subcategory ON subcategory.id=component_has_subcategory.subcategoryId "
						+ "WHERE component_has_subcategory.componentId=?;";
				prep = conn.prepareStatement(sql);
				prep.setInt(1, componentId);
				rs = prep.executeQuery();
				if (rs.next()) {
					String categoryName = rs.getString(1);
					String subCategoryName = rs.getString(2);
					// Joins the two names with a dot, e.g. category "Sensor" and subcategory
					// "Temp" give "Sensor.Temp"; only the first joined row is used.
					category = categoryName + "." + subCategoryName;
				}
				rs.close();
				rs = null;
				prep.close();
				prep = null;
			}
			conn.commit();
		} catch (Throwable e) {
			// The caught Throwable is not reported; the method still returns category, which stays
			// null unless a read succeeded before the failure.
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return category;
	}
	
	/**
	 * Builds the four-slot argument array [manufacturerId, familyId, seriesId, chipId] for a
	 * description page, starting with empty strings in the middle two slots. The chip id text is
	 * parsed and used to read the chip's seriesId, and that series row then yields its familyId.
	 * Each slot is filled only when its lookup succeeds; misses are reported through
	 * RnPlugin_new.error with the SQL text, and a non-numeric chipId throws inside the try,
	 * leaving both middle slots empty.
	 */
	public String[] getQueryIComDescPageArgs(String manufacturerId, String chipId){
		String[] args = {
				manufacturerId,
				"",
				"",
				chipId
		};
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`seriesId` FROM mcu m WHERE m.id=?;";
			prep = conn.prepareStatement(sql);
			// Integer.parseInt throws for text such as "abc"; that is caught below and the blanks
			// in args are returned unchanged.
			prep.setInt(1, Integer.parseInt(chipId));
			// The code treats -1 from DBUtil.executeSelectIdQuery as "no chip row", which skips
			// the series and family lookups.
			int seriesId = DBUtil.executeSelectIdQuery(prep, rs);
			if(seriesId != -1){
				sql = "SELECT m.`familyId` FROM mcuseries m WHERE m.id=?;";
				prep = conn.prepareStatement(sql);
				prep.setInt(1, seriesId);
				rs = prep.executeQuery();
				int familyId = -1;
				if(rs.next()){
					// The series id is written only once its series row is confirmed, e.g. chip
					// "12" in series 3 of family 7 gives [manufacturerId, "7", "3", "12"].
					args[2] = String.valueOf(seriesId);
					familyId = rs.getInt(1);
				}else{
					RnPlugin_new.error(sql + "execute failed.\n"
							+ "Failed to get seriesName and familyId", null);
				}
				rs.close();
				rs = null;
				prep.close();
				prep = null;
				// familyId stays -1 when the series row was missing, so slot 1 keeps its empty
				// string in that case.
				if(familyId != -1){
					args[1] = String.valueOf(familyId);
				}
			}else{
				RnPlugin_new.error(sql + "execute failed."
						+ "\nFailed to getSeriesId by chipName", null);
			}
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return args;
	}

	/**
	 * Collects the ids of child components linked to componentId in component_depends_component as
	 * one comma-separated string, in the order the query returns them since there is no ORDER BY.
	 * With no children, or after a failure before any row was read, the result is an empty string
	 * rather than null.
	 */
	public String getComponentDependency(int componentId) {
		StringBuffer dependencyStrBuf = new StringBuffer();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.childComponentId FROM component_depends_component c WHERE parentComponentId=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			rs = prep.executeQuery();
			while (rs.next()) {
				int childComponentId = rs.getInt(1);
				// Each id is followed by a comma, so after children 4 and 9 the buffer holds
				// "4,9,".
				dependencyStrBuf.append(Integer.toString(childComponentId)
						+ ",");
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		// Drops the trailing comma from the last append, turning "4,9," into "4,9"; an empty
		// buffer is returned as is, as there is nothing to trim.
		if(dependencyStrBuf.length() != 0){
			return dependencyStrBuf.toString().substring(0,
					dependencyStrBuf.length() - 1);
		}else{
			return dependencyStrBuf.toString();
		}
	}

	/**
	 * Reads the authorId column of the component row; id starts at -1, which is what comes back if
	 * the query throws.
	 */
	public int getAuthorIdByComponentId(int componentId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.authorId FROM component c WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Looks up a user's name by id; "anonymous" is kept when no user row matches or the query
	 * fails, while a matching row whose name is NULL yields null.
	 */
	public String getAuthorNameByAuthorId(int authorId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String authorName = "anonymous";
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT u.name FROM `user` u WHERE u.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, authorId);
			rs = prep.executeQuery();
			if (rs.next()) {
				authorName = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return authorName;
	}
	
	/**
	 * Groups every external-device subcategory name under its category name. The inner join leaves
	 * out categories that have no subcategory, and ORDER BY keeps each list sorted even though
	 * HashMap key order is not. E.g. rows (Bus,CAN), (Bus,I2C), (Sensor,Temp) give {Bus=[CAN,
	 * I2C], Sensor=[Temp]}.
	 */
	public Map<String, List<String>> getDriverPageNavigationConstuct(){
		Map<String, List<String>> categoryAndSubcatoryMap = new HashMap<String,List<String>>();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT edc.name AS category,edsc.name AS subcategory FROM externaldevicecategory edc INNER JOIN externaldevicesubcategory edsc " +
					"ON edc.id=edsc.categoryId ORDER BY category,subcategory;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while(rs.next()){
				String categoryName = rs.getString(1);
				String subCategoryName = rs.getString(2);
				// The first row of a category creates its list; every later row for that category
				// appends to the same list.
				if(categoryAndSubcatoryMap.keySet().contains(categoryName)){
					categoryAndSubcatoryMap.get(categoryName).add(subCategoryName);
				}else{
					List<String> subCategoryNameList = new ArrayList<String>();
					subCategoryNameList.add(subCategoryName);
					categoryAndSubcatoryMap.put(categoryName, subCategoryNameList);
				}
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return categoryAndSubcatoryMap;
	}
	
	/**
	 * Same grouping as getDriverPageNavigationConstuct but keyed by category id with subcategory
	 * ids, so two categories that happen to share a name stay separate here.
	 */
	public Map<Integer, List<Integer>> getDriverCategoryNavigationConstuct(){
		Map<Integer, List<Integer>> categoryAndSubcatoryMap = new HashMap<Integer,List<Integer>>();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT edc.id AS category,edsc.id AS subcategory FROM externaldevicecategory edc INNER JOIN externaldevicesubcategory edsc " +
					"ON edc.id=edsc.categoryId ORDER BY category,subcategory;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while(rs.next()){
				int categoryId = rs.getInt(1);
				int subCategoryId = rs.getInt(2);
				// The int id is autoboxed to Integer, so it matches the map key by value.
				if(categoryAndSubcatoryMap.keySet().contains(categoryId)){
					categoryAndSubcatoryMap.get(categoryId).add(subCategoryId);
				}else{
					List<Integer> subCategoryIdList = new ArrayList<Integer>();
					subCategoryIdList.add(subCategoryId);
					categoryAndSubcatoryMap.put(categoryId, subCategoryIdList);
				}
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return categoryAndSubcatoryMap;
	}
	
	/**
	 * Same name grouping as getDriverPageNavigationConstuct, with boardmanufactuer rows acting as
	 * the categories and boardsubcategory rows as their children.
	 */
	public Map<String, List<String>> getBoardPageNavigationConstuct(){
		Map<String, List<String>> categoryAndSubcatoryMap = new HashMap<String,List<String>>();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT edc.name AS category,edsc.name AS subcategory FROM boardmanufactuer edc INNER JOIN boardsubcategory edsc " +
					"ON edc.id=edsc.categoryId ORDER BY category,subcategory;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while(rs.next()){
				String categoryName = rs.getString(1);
				String subCategoryName = rs.getString(2);
				if(categoryAndSubcatoryMap.keySet().contains(categoryName)){
					categoryAndSubcatoryMap.get(categoryName).add(subCategoryName);
				}else{
					List<String> subCategoryNameList = new ArrayList<String>();
					subCategoryNameList.add(subCategoryName);
					categoryAndSubcatoryMap.put(categoryName, subCategoryNameList);
				}
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return categoryAndSubcatoryMap;
	}
	
	/**
	 * Returns the id of the first externaldevicecategory row with exactly this name, or -1 when
	 * none matches or the query throws.
	 */
	public int getCategoryIdByName(String categoryName){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM externaldevicecategory e WHERE e.name=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, categoryName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id =rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}
	/**
	 * Board counterpart of getCategoryIdByName: the first boardmanufactuer id with this name, or
	 * -1.
	 */
	public int getBoardCategoryIdByName(String categoryName){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM boardmanufactuer e WHERE e.name=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, categoryName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id =rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}
	
	//根据板件的名字,查找到对应的mcumanufacture的id
	public List<Integer> getMfrIdsByBoardCategory(String categoryName){
		// Walks from the named boardmanufactuer through board_has_category to each board, then to
		// the MCU manufacturer ids those boards support. The list keeps duplicates, so a
		// manufacturer supported by three boards under that name appears three times.
		List<Integer> mfrIds = new ArrayList<Integer>();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "select mcuManufacturerId from board_supports_mcumanufacturer bsm inner join board_has_category bhc on bsm.boardId=bhc.boardId inner join boardmanufactuer bm on bhc.boardManufactuerId=bm.id and bm.name=?";
			prep = conn.prepareStatement(sql);
			prep.setString(1, categoryName);
			rs = prep.executeQuery();
			while (rs.next()) {
				mfrIds.add(rs.getInt("mcuManufacturerId"));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return mfrIds;
	}
	
	/**
	 * Same walk as getMfrIdsByBoardCategory but through board_has_subcategory, matching a
	 * boardsubcategory name; the parameter categoryName carries that subcategory name, and
	 * duplicates are kept.
	 */
	public List<Integer> getMfrIdsByBoardSubCategory(String categoryName){
		List<Integer> mfrIds = new ArrayList<Integer>();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "select mcuManufacturerId from board_supports_mcumanufacturer bsm inner join board_has_subcategory bhs on bsm.boardId=bhs.boardId inner join boardsubcategory bs on bhs.subcategoryId=bs.id and bs.name=?";
			prep = conn.prepareStatement(sql);
			prep.setString(1, categoryName);
			rs = prep.executeQuery();
			while (rs.next()) {
				mfrIds.add(rs.getInt("mcuManufacturerId"));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return mfrIds;
		
	}

	
	// 根据子类别的名字查询子类别的id
	public int getSubCategoryIdByName(String subCategoryName) {
		// Matches on the subcategory name alone, so if subcategories under different categories
		// share a name, the first row the database returns decides the id; the two-argument
		// overload below narrows the match by category.
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM externaldevicesubcategory e WHERE e.name=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, subCategoryName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	// 根据子类别和父类别的名字查询子类别的id
	public int getSubCategoryIdByName(String subCategoryName,
			String categoryName) {
		// Scopes the subcategory name to the category found by name through a scalar subquery; if
		// no category has that name the subquery yields NULL, no categoryId equals it, and -1 is
		// returned.
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM externaldevicesubcategory e WHERE e.name=? and e.categoryId="
					+ "(SELECT c.id FROM externaldevicecategory c WHERE c.name=?);";
			prep = conn.prepareStatement(sql);
			prep.setString(1, subCategoryName);
			prep.setString(2, categoryName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}
	
	/**
	 * Board counterpart of the two-name lookup: a boardsubcategory id scoped to the
	 * boardmanufactuer with the given name, or -1.
	 */
	public int getBoardSubCategoryIdByName(String subCategoryName,
			String categoryName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM boardsubcategory e WHERE e.name=? and e.categoryId="
					+ "(SELECT c.id FROM boardmanufactuer c WHERE c.name=?);";
			prep = conn.prepareStatement(sql);
			prep.setString(1, subCategoryName);
			prep.setString(2, categoryName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}
	
	/**
	 * Reverse lookup from external-device category id to its name; null when no row matches or the
	 * query throws.
	 */
	public String getCategoryNameById(int categoryId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.name FROM externaldevicecategory e WHERE e.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, categoryId);
			rs = prep.executeQuery();
			if (rs.next()) {
				name = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}

	/**
	 * Reverse lookup from external-device subcategory id to its name; null on a miss or failure.
	 */
	public String getSubCategoryNameById(int subCategoryNameId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.name FROM externaldevicesubcategory e WHERE e.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, subCategoryNameId);
			rs = prep.executeQuery();
			if (rs.next()) {
				name = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}

	/**
	 * Fixed-name lookup of the mcumanufacturer row named "ARM"; -1 is returned if the query
	 * throws.
	 */
	public int getARMid() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = "ARM";
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn
					.prepareStatement("SELECT m.id FROM mcumanufacturer m WHERE m.name=?;");
			prep.setString(1, name);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Fixed-name lookup in mcufamily by familyName "AllCores", following the same pattern as
	 * getARMid.
	 */
	public int getAllCoresId() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = "AllCores";
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn
					.prepareStatement("SELECT m.id FROM mcufamily m WHERE m.familyName=?;");
			prep.setString(1, name);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Fixed-name lookup in mcuseries by seriesName "AllSeries".
	 */
	public int getAllSeriesId() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = "AllSeries";
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn
					.prepareStatement("SELECT m.id FROM mcuseries m WHERE m.seriesName=?;");
			prep.setString(1, name);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Fixed-name lookup in mcu by name "AllChips".
	 */
	public int getAllChipsId() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = "AllChips";
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn.prepareStatement("SELECT m.id FROM mcu m WHERE m.name=?;");
			prep.setString(1, name);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Takes the family id as text and parses it before binding; a non-numeric value throws inside
	 * the try and the method returns the initial empty string.
	 */
	public String getFamilyNameByFamilyId(String chipFamilyId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = "";
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn
					.prepareStatement("SELECT m.familyName FROM mcufamily m WHERE m.id=?;");
			prep.setInt(1, Integer.parseInt(chipFamilyId));
			name = DBUtil.executeSelectNameQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}



	/**
	 * Matches a family by both name and manufacturer id, so families with the same name under
	 * different manufacturers resolve to different ids; armId may hold any manufacturer id.
	 */
	public int getFamilyIdByManufacturerIdAndFamilyName(int armId,
			String familyName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn
					.prepareStatement("SELECT m.id FROM mcufamily m WHERE m.familyName=? AND m.manufacturerId=?;");
			prep.setString(1, familyName);
			prep.setInt(2, armId);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Wraps every external-device manufacturer name in an MfrBean with only its name set, in the
	 * order the query returns them.
	 */
	public List<MfrBean> getAllxternaldevicemanufacturer(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicemanufacturer m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				MfrBean communicationInterfaceBean=new MfrBean();
				communicationInterfaceBean.setName(rs.getString(1));
				list.add(communicationInterfaceBean);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
	/**
	 * Same MfrBean wrapping for every externaldevicecategory name; getAllExternalDeviceCategorys
	 * returns the same names as plain strings.
	 */
	public List<MfrBean> getAllExternaldevicecategory(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicecategory m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				MfrBean communicationInterfaceBean=new MfrBean();
				communicationInterfaceBean.setName(rs.getString(1));
				list.add(communicationInterfaceBean);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
	/**
	 * Same MfrBean wrapping for every externaldevicesubcategory name, across all categories.
	 */
	public List<MfrBean> getAllExternaldevicesubcategory(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicesubcategory m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				MfrBean communicationInterfaceBean=new MfrBean();
				communicationInterfaceBean.setName(rs.getString(1));
				list.add(communicationInterfaceBean);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Same MfrBean wrapping for every mcumanufacturer name.
	 */
	public List<MfrBean> getMcumanufacturer() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM mcumanufacturer m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				MfrBean communicationInterfaceBean=new MfrBean();
				communicationInterfaceBean.setName(rs.getString(1));
				list.add(communicationInterfaceBean);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	/**
	 * Walks manufacturer to families to chips: the manufacturer name gives an id, that id lists
	 * its family ids, and for each family the names of mcu rows whose series belongs to it are
	 * appended. Chip names therefore come grouped family by family. An unknown manufacturer name
	 * gives an empty list.
	 */
	public List<MfrBean> getAllChipByMcumanufacturer(String Mcumanufacturer){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		List<FamilyBean> listid = new ArrayList<FamilyBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			prep = conn
					.prepareStatement("SELECT id FROM mcumanufacturer WHERE name=?;");
			prep.setString(1, Mcumanufacturer);
			int mcumanufacturerId = DBUtil.executeSelectIdQuery(prep, rs);
			if(mcumanufacturerId != -1){
				prep = conn
						.prepareStatement("SELECT id FROM mcufamily WHERE manufacturerId=?;");
				prep.setInt(1, mcumanufacturerId);
				rs=prep.executeQuery();
				while (rs.next()) {
					FamilyBean familyBean=new FamilyBean();
					// Family ids are stored as strings in FamilyBean and parsed back with
					// Integer.parseInt for the per-family chip query.
					familyBean.setId(rs.getString(1));
					listid.add(familyBean);
				}
				for(int i=0;i<listid.size();i++){
					// A fresh statement is prepared for every family; the join through mcuseries
					// picks chips whose series has this familyId.
					prep = conn.prepareStatement("SELECT c.name FROM mcu c,mcuseries s WHERE c.seriesId=s.id AND s.familyId=?;");
					prep.setInt(1, Integer.parseInt(listid.get(i).getId()));
					rs = prep.executeQuery();
					while (rs.next()) {
						MfrBean communicationInterfaceBean=new MfrBean();
						communicationInterfaceBean.setName(rs.getString(1));
						list.add(communicationInterfaceBean);
					}
					// The commit runs once per family inside the loop; when the manufacturer has
					// no families no commit runs at all.
					conn.commit();
				}
			}
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	/**
	 * Chip names of one series; the join with mcuseries also leaves out chips whose seriesId has
	 * no series row.
	 */
	public List<MfrBean> getAllChipBySeriesId(int MCUSeriesId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.name FROM mcu c,mcuseries s WHERE c.seriesId=s.id AND s.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, MCUSeriesId);
			rs = prep.executeQuery();
			while (rs.next()) {
				MfrBean communicationInterfaceBean=new MfrBean();
				communicationInterfaceBean.setName(rs.getString(1));
				list.add(communicationInterfaceBean);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	/**
	 * Every mcu name wrapped in MfrBean, regardless of series or manufacturer.
	 */
	public List<MfrBean> getAllChip(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<MfrBean> list = new ArrayList<MfrBean>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM mcu m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				MfrBean communicationInterfaceBean=new MfrBean();
				communicationInterfaceBean.setName(rs.getString(1));
				list.add(communicationInterfaceBean);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
	

	/**
	 * Assembles a DeviceData for the external device with this name. The device id is resolved
	 * first; when it is -1 the method returns null at once. It then collects the manufacturer
	 * name, keyword texts, linked category names with a category/subcategory pair for each, and
	 * communication interface names, and fills the DeviceData at the end. If a step throws before
	 * the setters run, an empty DeviceData is returned instead.
	 */
	public DeviceData getDeviceData(String deviceName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> keywords = new ArrayList<String>();
		List<String> devInterfaces = new ArrayList<String>();
		List<String> externaldevicecategory = new ArrayList<String>();
		List<CategorySubcategoryName> categorySubcategoryName = new ArrayList<CategorySubcategoryName>();
		String devicecategory = null;
		String devicesubcategory = null;
		String devMfrName = null;
		DeviceData deviceData = new DeviceData();
		
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			prep = conn.prepareStatement("SELECT id FROM externaldevice WHERE name=?;");
			prep.setString(1, deviceName);
			int deviceNameId = DBUtil.executeSelectIdQuery(prep, rs);
			
			if(deviceNameId != -1){
				// This nested lookup runs its own getConnection, query and close cycle before this
				// method continues with its own statement.
				devMfrName = getManufactureNameByDeviceName(deviceName);
			}else{
				// Returning here still runs the finally block; nothing has been written, so there
				// is nothing to commit.
				return null;
			}
			prep.close();
			prep = null;
			// 取得设备的keywords
			prep = conn.prepareStatement("SELECT k.text FROM externaldevice_has_keyword " +
												"e inner join keyword k on k.id = e.keywordId and e.externalDeviceId=?;");
			prep.setInt(1, deviceNameId);
			rs = prep.executeQuery();
			while (rs.next()){
				keywords.add(rs.getString(1));
			}
			prep.close();
			prep = null;

			// 取得externaldevicecategory，可能是多个
			prep = conn.prepareStatement("SELECT c.name FROM externaldevice_has_category " +
												"e inner join externaldevicecategory c on e.externalDeviceCategoryId = c.id and e.externalDeviceId=?;");
			prep.setInt(1, deviceNameId);
			rs = prep.executeQuery();
			while (rs.next()){
				externaldevicecategory.add(rs.getString(1));
			}
			prep.close();
			prep = null;
			// 根据externaldevicecategory的名字取得其id
			for(String externaldevicecategoryname : externaldevicecategory){
				devicecategory = externaldevicecategoryname;
				prep = conn.prepareStatement("SELECT id FROM externaldevicecategory WHERE name=?;");
				prep.setString(1, devicecategory);
				int externalDeviceCategoryId = DBUtil.executeSelectIdQuery(prep, rs);
				// 取得externaldevicesubcategory，只有一个
				if(externalDeviceCategoryId != -1){
					prep = conn.prepareStatement("SELECT externalDeviceSubcategoryId FROM externaldevice_has_subcategory " +
															"WHERE externalDeviceId=?;");
					prep.setInt(1, deviceNameId);
					rs = prep.executeQuery();
					int externalDeviceSubcategoryId = DBUtil.executeSelectIdQuery(prep, rs);
					// Reset for each category so that a subcategory found for an earlier category
					// does not leak into this pair.
					devicesubcategory = null;
					//得到exterualdevicesubcategory的id
					if(externalDeviceSubcategoryId != -1){
						prep = conn.prepareStatement("SELECT name FROM externaldevicesubcategory WHERE id=? AND categoryId=?;");
						prep.setInt(1, externalDeviceSubcategoryId);
						prep.setInt(2, externalDeviceCategoryId);
						rs = prep.executeQuery();
						// If several rows match, the last one read is the name kept.
						while (rs.next()){
							devicesubcategory = rs.getString(1);
						}
					}else{
						devicesubcategory = null;
					}
					categorySubcategoryName.add(new CategorySubcategoryName(devicecategory, devicesubcategory));
				}
			}
			closePreparedStatement(prep);
			prep = null;
			// 取得设备支持的通信端口名称
			prep = conn.prepareStatement("SELECT c.name FROM external" +
							"device_has_communicationinterface e,communicationinterface c WHERE (e.communicationInterfaceId == c.id) & (e.externalDeviceId=?);");
			prep.setInt(1, deviceNameId);
			rs = prep.executeQuery();
			while (rs.next()){
				devInterfaces.add(rs.getString(1));
			}
			deviceData.setDevName(deviceName);
			deviceData.setDevMfrName(devMfrName);
			// Each list becomes an array sized to its contents, so empty lists give empty arrays,
			// not null.
			deviceData.setKeywords(keywords.toArray(new String[keywords.size()]));
			CategorySubcategoryName[] CategorySubcategoryNames = categorySubcategoryName.toArray(new CategorySubcategoryName[categorySubcategoryName.size()]);
			deviceData.setDevCatOrSubcatNames(CategorySubcategoryNames);
			deviceData.setDevInterfaces(devInterfaces.toArray(new String[devInterfaces.size()]));
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		}catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return deviceData;
	}

	/**
	 * Builds the same DeviceData by id through separate lookup methods, each with its own
	 * connection cycle and commit, so the pieces are not read in one transaction. Keyword and
	 * interface lookups return null for id -1, so those are replaced by empty lists before
	 * toArray. getDeviceCategorySubcategoryNameByDeviceId returns a list on every path and needs
	 * no check. Unlike the name overload, id -1 still produces a DeviceData, with a null device
	 * name.
	 */
	public DeviceData getDeviceData(int deviceId) {
		List<String> keywords = new ArrayList<String>();
		List<String> devInterfaces = new ArrayList<String>();
		List<CategorySubcategoryName> categorySubcategoryName = new ArrayList<CategorySubcategoryName>();
		String devMfrName = null;
		String devName = null;
		DeviceData deviceData = new DeviceData();
		
		devName = getDeviceNameByDeviceId(deviceId);
		devMfrName = getDeviceManufactureNameByDeviceId(deviceId);
		keywords = getDeviceKeywordsByDeviceId(deviceId);
		if(keywords == null){
			keywords = new ArrayList<String>();
		}
		categorySubcategoryName = getDeviceCategorySubcategoryNameByDeviceId(deviceId);
		devInterfaces = getDeviceCommunicationInterfaceByDeviceId(deviceId);
		if(devInterfaces == null){
			devInterfaces = new ArrayList<String>();
		}
		
		deviceData.setDevName(devName);
		deviceData.setDevMfrName(devMfrName);
		deviceData.setKeywords(keywords.toArray(new String[keywords.size()]));
		deviceData.setDevCatOrSubcatNames(categorySubcategoryName.toArray(new CategorySubcategoryName[categorySubcategoryName.size()]));
		deviceData.setDevInterfaces(devInterfaces.toArray(new String[devInterfaces.size()]));
		
		return deviceData;
	}

	/**
	 * Two steps: the device row's manufacturerId, then that manufacturer's name. If the device or
	 * its manufacturer id is not found, null is returned without a commit; if several name rows
	 * match, the last one read wins.
	 */
	public String getManufactureNameByDeviceName(String deviceName)
	{
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String devMfrName = null;
		
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.manufacturerId FROM externaldevice e WHERE e.name=?";
			prep = conn.prepareStatement(sql);
			prep.setString(1, deviceName);
			int manaufacturerId = DBUtil.executeSelectIdQuery(prep, rs);
			if(manaufacturerId != -1){
				prep = conn.prepareStatement("SELECT e.name FROM externaldevicemanufacturer e WHERE id=?;");
				prep.setInt(1, manaufacturerId);
				rs = prep.executeQuery();
				while (rs.next()){
					devMfrName = rs.getString(1);
				}
				rs.close();
				rs = null;
				prep.close();
				prep = null;
				conn.commit();
			}else{
				// Returns before any commit; the finally block still runs its close calls.
				return devMfrName;
			}
		}catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return devMfrName;
	}
	/**
	 * Reads the name of the externaldevice row with this id through DBUtil.executeSelectNameQuery.
	 */
	public String getDeviceNameByDeviceId(int deviceId)
	{
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String devName = null;
		
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			// -1 is the not-found value the other id lookups here produce, so it is answered with
			// null without running a query.
			if(deviceId == -1){
				return null;
			}
			String sql = "SELECT name FROM externaldevice WHERE id=?";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, deviceId);
			devName = DBUtil.executeSelectNameQuery(prep, rs);
			conn.commit();
		}
		catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return devName;
		
	}
	
	/**
	 * Same category/subcategory pairing as the loop in getDeviceData(String), starting from a
	 * device id instead of a name. This method has no commit call, and after a failure it returns
	 * the pairs built up to that point; the list itself is never null.
	 */
	public List<CategorySubcategoryName> getDeviceCategorySubcategoryNameByDeviceId(int deviceId)
	{
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> externaldevicecategory = new ArrayList<String>();
		List<CategorySubcategoryName> categorySubcategoryName = new ArrayList<CategorySubcategoryName>();
		String devicecategory = null;
		String devicesubcategory = null;
		
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			// 取得externaldevicecategory，可能是多个
			prep = conn.prepareStatement("SELECT c.name FROM externaldevice_has_category " +
					"e inner join externaldevicecategory c on e.externalDeviceCategoryId = c.id and e.externalDeviceId=?;");
			prep.setInt(1, deviceId);
			rs = prep.executeQuery();
			while (rs.next()){
				externaldevicecategory.add(rs.getString(1));
			}
			prep.close();
			prep = null;
			// 根据externaldevicecategory的名字取得其id
			for(String externaldevicecategoryname : externaldevicecategory){
				devicecategory = externaldevicecategoryname;
				prep = conn.prepareStatement("SELECT id FROM externaldevicecategory WHERE name=?;");
				prep.setString(1, devicecategory);
				int externalDeviceCategoryId = DBUtil.executeSelectIdQuery(prep, rs);
				// 取得externaldevicesubcategory，只有一个
				if(externalDeviceCategoryId != -1){
					prep = conn.prepareStatement("SELECT externalDeviceSubcategoryId FROM externaldevice_has_subcategory " +
							"WHERE externalDeviceId=?;");
					prep.setInt(1, deviceId);
					rs = prep.executeQuery();
					// Only the first subcategory link found for the device is used, and it is
					// reused for every category in the loop.
					int externalDeviceSubcategoryId = DBUtil.executeSelectIdQuery(prep, rs);
					devicesubcategory = null;
					//得到exterualdevicesubcategory的id
					if(externalDeviceSubcategoryId != -1){
						prep = conn.prepareStatement("SELECT name FROM externaldevicesubcategory WHERE id=? AND categoryId=?;");
						prep.setInt(1, externalDeviceSubcategoryId);
						prep.setInt(2, externalDeviceCategoryId);
						rs = prep.executeQuery();
						while (rs.next()){
							devicesubcategory = rs.getString(1);
						}
					}else{
						devicesubcategory = null;
					}
					categorySubcategoryName.add(new CategorySubcategoryName(devicecategory, devicesubcategory));
				}
			}
			prep.close();
			prep = null;
		}catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return categorySubcategoryName;
	}
	
	/**
	 * Resolves the device's manufacturerId and then that manufacturer's name; a miss on the id
	 * returns null before any commit.
	 */
	public String getDeviceManufactureNameByDeviceId(int deviceId)
	{
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String devMfrName = null;
		
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT manufacturerId FROM externaldevice WHERE id=?";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, deviceId);
			int manaufacturerId = DBUtil.executeSelectIdQuery(prep, rs);
			if(manaufacturerId != -1){
				prep = conn.prepareStatement("SELECT e.name FROM externaldevicemanufacturer e WHERE e.id=?;");
				prep.setInt(1, manaufacturerId);
				devMfrName = DBUtil.executeSelectNameQuery(prep, rs);
				conn.commit();
				conn.commit();
			}else{
				return null;
			}
		}catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return devMfrName;
		
	}
	
	/**
	 * Returns null only for deviceId -1; otherwise the names of the device's communication
	 * interfaces, which is empty when none are linked and may be partial if the read fails midway.
	 */
	public List<String> getDeviceCommunicationInterfaceByDeviceId(int deviceId)
	{
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> devInterfaces = new ArrayList<String>();
		
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			if(deviceId != -1){
				// 取得设备支持的通信端口名称
				prep = conn.prepareStatement("SELECT c.name FROM external" +
						"device_has_communicationinterface e,communicationinterface c WHERE (e.communicationInterfaceId == c.id) & (e.externalDeviceId=?);");
				prep.setInt(1, deviceId);
				rs = prep.executeQuery();
				while (rs.next()){
					devInterfaces.add(rs.getString(1));
				}
				prep.close();
				prep = null;
				conn.commit();
			}else{
				return null;
			}
		}
		catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return devInterfaces;
	}
	/**
	 * Returns null for deviceId -1; otherwise the device's keyword texts from
	 * DBUtil.excuteSelectNameListQuery, with the initial empty list kept if that call throws.
	 */
	public List<String> getDeviceKeywordsByDeviceId(int deviceId)
	{
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> keywords = new ArrayList<String>();
		try{
			conn = getConnection();
			conn.setAutoCommit(false);
			if(deviceId != -1){
				// 取得设备的keywords
				prep = conn.prepareStatement("SELECT k.text FROM externaldevice_has_keyword " +
						"e inner join keyword k on k.id = e.keywordId and e.externalDeviceId=?;");
				prep.setInt(1, deviceId);
				keywords = DBUtil.excuteSelectNameListQuery(prep, rs);
				conn.commit();
			}else{
				return null;
			}
		}catch(Throwable e){
			rollback(conn);
		}
		finally{
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return keywords;
	}
	
	/**
	 * Every interfaceName in coxinterface as plain strings; an empty list is returned if the query
	 * throws.
	 */
	public List<String> getAllCOXinterfaces() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`interfaceName` FROM coxinterface m;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	/**
	 * Only keywords attached to at least one component, one entry per keyword row since they come
	 * from the keyword table, ordered by keyword id.
	 */
	public List<String> getAllComponentKeywords() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT k.text FROM keyword k "
					+ "WHERE k.id IN (SELECT DISTINCT c.keywordId FROM "
					+ "component_has_keyword c) ORDER BY k.id;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Names of all external-device categories as plain strings, the unwrapped form of
	 * getAllExternaldevicecategory.
	 */
	public List<String> getAllExternalDeviceCategorys() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicecategory m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Names of all external-device subcategories across every category.
	 */
	public List<String> getAllExternalDeviceSubCategorys() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicesubcategory m;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Subcategory names under the category with this name only; an unknown category name makes the
	 * subquery NULL and the result empty.
	 */
	public List<String> getAllExternalDeviceSubCategorys(String categoryName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicesubcategory m WHERE m.categoryId="
					+ "(SELECT e.id FROM externaldevicecategory e WHERE e.name=?);";
			prep = conn.prepareStatement(sql);
			prep.setString(1, categoryName);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Every external-device manufacturer name as a plain string.
	 */
	public List<String> getAllExternalDevMfr() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevicemanufacturer m;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Keywords attached to at least one external device, ordered by keyword id, the device
	 * counterpart of getAllComponentKeywords.
	 */
	public List<String> getAllExternalDeviceKeywords() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT k.text FROM keyword k "
					+ "WHERE k.id IN (SELECT DISTINCT c.keywordId FROM "
					+ "externalDevice_has_keyword c) ORDER BY k.id;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Every communication interface name as a plain string.
	 */
	public List<String> getAllCommunicationInterfaces() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM communicationinterface m;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	/**
	 * Every externaldevice id, in the order DBUtil.excuteSelectIdListQuery returns them; each can
	 * be fed to getDeviceData(int).
	 */
	public List<Integer> getAllExternalDeviceID(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<Integer> list = new ArrayList<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT id FROM externaldevice;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectIdListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
	/**
	 * Every externaldevice name, each usable as the argument of getDeviceData(String).
	 */
	public List<String> getAllExternalDeviceNames() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`name` FROM externaldevice m;";
			prep = conn.prepareStatement(sql);
			list = DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	/**
	 * Maps each document row with type 1 to a ShareDoc, reading columns by name;
	 * Component_Status_id becomes the share-doc status id. A column that is absent makes the
	 * getter throw, which stops the loop and returns the documents read so far.
	 */
	public List<ShareDoc> getAllShareDocs(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<ShareDoc> list = new ArrayList<ShareDoc>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT * FROM document WHERE type=1;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				ShareDoc shareDoc=new ShareDoc();
				shareDoc.setId(rs.getInt("id"));
				shareDoc.setShareDocStatusId(rs.getInt("Component_Status_id"));
				shareDoc.setName(rs.getString("name"));
				shareDoc.setDescription(rs.getString("description"));
				shareDoc.setType(rs.getInt("type"));
				shareDoc.setUuid(rs.getString("uuid"));
				shareDoc.setTimeuuid(rs.getString("timeuuid"));
				shareDoc.setRepoUser(rs.getString("repo_user"));
				shareDoc.setRepoPassword(rs.getString("repo_password"));
				shareDoc.setCreateDate(rs.getString("create_date"));
				shareDoc.setUpdateDate(rs.getString("update_date"));
				list.add(shareDoc);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
	/**
	 * Reads only id and timeuuid of the type-1 documents into ShareDocUpdate objects, a lighter
	 * form of getAllShareDocs over the same rows.
	 */
	public List<ShareDocUpdate> getFreshShareDocUpdates(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<ShareDocUpdate> list = new ArrayList<ShareDocUpdate>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT s.id,s.timeuuid FROM document s WHERE s.type=1;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while(rs.next()){
				ShareDocUpdate shareDocUpdate = new ShareDocUpdate();
				shareDocUpdate.setId(rs.getInt(1));
				shareDocUpdate.setTimeuuid(rs.getString(2));
				list.add(shareDocUpdate);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
		
	}
	
	/**
	 * Reads id and timeuuid of every component into ComponentUpdate objects, with no filter on
	 * type or status.
	 */
	public List<ComponentUpdate> getFreshComponentApiParament(){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<ComponentUpdate> list = new ArrayList<ComponentUpdate>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.id,c.timeuuid FROM component c;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while(rs.next()){
				ComponentUpdate componentinfo = new ComponentUpdate();
				componentinfo.setComId(rs.getInt(1));
				componentinfo.setTimeuuid(rs.getString(2));
				list.add(componentinfo);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
		
	}
	
	/**
	 * Component id for a uuid through DBUtil.executeSelectIdQuery; -1 if the query throws.
	 */
	public int getComponentIdByComponentUuid(String uuid){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.id FROM component c WHERE c.uuid=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, uuid);
			id =  DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;		
	}
	
	/**
	 * Reads the component's Layer_id column; pair it with getLaynameByLayId to get the layer name.
	 */
	public int getLayIdByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.Layer_id FROM component c WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			id =  DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;		
	}
	
	/**
	 * Reads the component's version column as text; null if the query throws.
	 */
	public String getVersionByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String version = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.version FROM component c WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			version =  DBUtil.executeSelectNameQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return version;		
	}
	
	/**
	 * Reads the component's publish_status column as text; null if the query throws.
	 */
	public String getPublishStatusByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String publishStatus = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.publish_status FROM component c WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			publishStatus =  DBUtil.executeSelectNameQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return publishStatus;		
	}
	
	/**
	 * Layer name for a layer id, the second step after getLayIdByComponentId.
	 */
	public String getLaynameByLayId(int layId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT l.name FROM layer l WHERE l.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, layId);
			name = DBUtil.executeSelectNameQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;		
	}
	
	/**
	 * Names of the communication interfaces a component uses, joined through
	 * component_uses_communicationinterface; the list starts empty, so a failure before assignment
	 * yields an empty array.
	 */
	public String[] getCommInterfacesByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> commInterfaceNameList = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT ci.name FROM component c INNER JOIN component_uses_communicationinterface cuci " +
					"ON c.id=cuci.componentId INNER JOIN communicationinterface ci ON cuci.communicationInterfaceId=ci.id " +
					"WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			commInterfaceNameList =  DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return commInterfaceNameList.toArray(new String[0]);		
	}
	
	/**
	 * Names of the cox interfaces a component depends on, joined through
	 * component_depends_coxinterface, returned as an array.
	 */
	public String[] getCoxInterfacesByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> coxInterfaceNameList = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT ci.interfaceName FROM component c INNER JOIN component_depends_coxinterface cdc " +
					"ON c.id=cdc.componentId INNER JOIN coxinterface ci ON cdc.coxInterfaceId=ci.id " +
					"WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			coxInterfaceNameList =  DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return coxInterfaceNameList.toArray(new String[0]);		
	}
	
	/**
	 * Keyword texts attached to a component through component_has_keyword, returned as an array.
	 */
	public String[] getKeywordsByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> keywordList = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT kw.text FROM component c INNER JOIN component_has_keyword chk " +
					"ON c.id=chk.componentId INNER JOIN keyword kw ON chk.keywordId=kw.id " +
					"WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			keywordList =  DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return keywordList.toArray(new String[0]);		
	}
	
	/**
	 * Names of the external devices a component supports, joined through
	 * component_supports_externaldevice.
	 */
	public String[] getDevicesByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> deviceNameList = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT ed.name FROM component c INNER JOIN component_supports_externaldevice cse " +
					"ON c.id=cse.componentId INNER JOIN externaldevice ed ON cse.externalDeviceId=ed.id " +
					"WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			deviceNameList =  DBUtil.excuteSelectNameListQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return deviceNameList.toArray(new String[0]);		
	}
	
	/**
	 * Ids of the same supported devices as getDevicesByComponentId. Only SQLException is caught
	 * here, so any other exception leaves the method after finally has run.
	 */
	public Integer[] getDeviceIdByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<Integer> deviceIdList = new ArrayList<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT ed.id FROM component c INNER JOIN component_supports_externaldevice cse " +
					"ON c.id=cse.componentId INNER JOIN externaldevice ed ON cse.externalDeviceId=ed.id " +
					"WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			deviceIdList =  DBUtil.excuteSelectIdListQuery(prep, rs);
			conn.commit();
		} catch (SQLException e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return deviceIdList.toArray(new Integer[deviceIdList.size()]);		
	}
	/**
	 * Reads the component's Share_Document_id column; -1 if the query throws.
	 */
	public int getShareDocIdByComponentId(int componentId){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int shareDocId = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.Share_Document_id FROM component c WHERE c.id=?;";
			prep = conn.prepareStatement(sql);
			prep.setInt(1, componentId);
			shareDocId =  DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return shareDocId;		
	}

	/**
	 * Runs raw SQL and hands the open ResultSet back; the caller owns it and can release it with
	 * its statement and connection through dispose. On failure the statement and connection are
	 * closed, the cause is printed, and a SQLException without the cause is thrown.
	 */
	public ResultSet executeQuery(String sql) throws SQLException {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
		} catch (Exception e) {
			closePreparedStatement(prep);
			closeConnection(conn);
			e.printStackTrace();
			throw new SQLException();
		}
		return rs;
	}

	/**
	 * Binds params in key order, runs the query and leaves the ResultSet open for the caller to
	 * release through dispose. Any failure, including a bad parameter, is printed and rethrown as
	 * a SQLException without its cause.
	 */
	public ResultSet executeQuery(String sql, SortedMap<Integer, Object> params)
			throws SQLException {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		try {
			conn = getConnection();
			prep = conn.prepareStatement(sql);
			prepareStatParameter(params, prep);
			rs = prep.executeQuery();
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException();
		} finally {
			// 如果此处不关闭，出错的时候上级无法关闭
			if(rs == null){
				closePreparedStatement(prep);
				closeConnection(conn);
			}
		}
		return rs;
	}

	/**
	 * Runs an insert with generated keys requested, commits, and returns the key in column
	 * columnNum of the first key row, or 0 if no key row comes back. E.g. with columnNum 1 and a
	 * new row whose id is 57, the result is 57. Any failure is rolled back, printed and rethrown
	 * as a SQLException without its cause.
	 */
	public int insert(String sql, int columnNum,
			SortedMap<Integer, Object> params) throws SQLException {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int maxId = 0;
		try {
			conn = getConnection();
			conn.setAutoCommit(false);
			prep = conn.prepareStatement(sql,
					Statement.RETURN_GENERATED_KEYS);
			prepareStatParameter(params, prep);
			prep.executeUpdate();
			conn.commit();
			// The generated keys are read after the commit, from the same statement, which is
			// still open at this point.
			rs = prep.getGeneratedKeys();// 得到自增id的值
			if (rs.next()) {
				maxId = rs.getInt(columnNum);
			}
		} catch (Exception e) {
			e.printStackTrace();
			rollback(conn);
			throw new SQLException();
		} finally {
			closePreparedStatement(prep);
			closeConnection(conn);
			closeResultSet(rs);
		}
		return maxId;
	}

	/**
	 * Variant on a caller-supplied connection: auto-commit is switched off and no commit is issued
	 * here, so the insert becomes durable only when the caller commits; the finally block still
	 * hands conn to closeConnection.
	 */
	public int insert(String sql, int columnNum,
			SortedMap<Integer, Object> params, Connection conn) throws SQLException {
		PreparedStatement prep = null;
		ResultSet rs = null;
		int maxId = 0;
		try {
			conn.setAutoCommit(false);
			prep = conn.prepareStatement(sql,
					Statement.RETURN_GENERATED_KEYS);
			prepareStatParameter(params, prep);
			prep.executeUpdate();
			rs = prep.getGeneratedKeys();// 得到自增id的值
			if (rs.next()) {
				maxId = rs.getInt(columnNum);
			}
		} catch (Exception e) {
			e.printStackTrace();
			rollback(conn);
			throw new SQLException();
		} finally {
			closePreparedStatement(prep);
			closeConnection(conn);
			closeResultSet(rs);
		}
		return maxId;
	}
	
	/**
	 * Runs one parameterised update, commits, and returns getUpdateCount, the number of rows the
	 * statement changed; failures roll back and throw a SQLException without the cause.
	 */
	public int executeUpdate(String sql, SortedMap<Integer, Object> params)
			throws SQLException {
		Connection conn = null;
		PreparedStatement prep = null;
		int rlt = 0;
		try {
			conn = getConnection();
			conn.setAutoCommit(false);
			prep = conn.prepareStatement(sql);
			prepareStatParameter(params, prep);
			prep.executeUpdate();
			conn.commit();
			rlt = prep.getUpdateCount();
		} catch (Exception e) {
			e.printStackTrace();
			rollback(conn);
			throw new SQLException();
		} finally {
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return rlt;
	}
	
	/**
	 * Runs the update on the caller's connection without committing or closing it, so several
	 * calls can share one transaction; only the statement is closed here. A failure rolls back
	 * that connection before rethrowing.
	 */
	public int executeUpdate(String sql, SortedMap<Integer, Object> params, Connection conn)
	throws SQLException {
		PreparedStatement prep = null;
		int rlt = 0;
		try {
			prep = conn.prepareStatement(sql);
			prepareStatParameter(params, prep);
			prep.executeUpdate();
			rlt = prep.getUpdateCount();
		} catch (Exception e) {
			e.printStackTrace();
			rollback(conn);
			throw new SQLException();
		} finally {
			closePreparedStatement(prep);
		}
		return rlt;
	}
	
	/**
	 * Binds the map values to placeholders 1, 2, 3 in ascending key order; the keys are not used
	 * as indexes, so keys 2, 5 and 9 bind to positions 1, 2 and 3. A null value, or one whose text
	 * is "null" in any case, is bound as SQL NULL through setString. Values other than Integer,
	 * Long, Float, Double, String and java.sql.Date are bound by their toString.
	 */
	private void prepareStatParameter(SortedMap<Integer, Object> params,
			PreparedStatement prep) throws SQLException {
		// With no values nothing is bound, and any placeholders in the statement stay unset.
		if (params == null || params.size() == 0) {
			return;
		}
		Iterator<?> it = params.entrySet().iterator();
		int index = 1;
		while (it.hasNext()) {
			Map.Entry<Integer, Object> entry = (Map.Entry<Integer, Object>) it.next();
			// The text check means the String "NULL" is stored as SQL NULL, not as the four
			// letters.
			if (entry.getValue() != null
					&& !entry.getValue().toString().equalsIgnoreCase("null")) {
				if (entry.getValue() instanceof Integer) {
					prep.setInt(index, (Integer) entry.getValue());
				} else if (entry.getValue() instanceof Long) {
					prep.setLong(index, (Long) entry.getValue());
				} else if (entry.getValue() instanceof Float) {
					prep.setFloat(index, (Float) entry.getValue());
				} else if (entry.getValue() instanceof Double) {
					prep.setDouble(index, (Double) entry.getValue());
				} else if (entry.getValue() instanceof String) {
					prep.setString(index, entry.getValue().toString());
				} else if (entry.getValue() instanceof java.sql.Date) {
					prep.setDate(index, (java.sql.Date) entry.getValue());
				} else {
					prep.setString(index, entry.getValue().toString());
				}
				index++;
			} else {
				// The index still advances for a NULL so every later value keeps its position.
				prep.setString(index, null);
				index++;
			}
		}
	}
	
	/**
	 * Binds each comma-separated id in wh, trimmed, from position start on, and gives the
	 * placeholders for a "not in(...)" list. A null wh is bound as one NULL.
	 */
	protected static String bindIdList(String wh, SortedMap<Integer, Object> params, int start) {
		if (wh == null) {
			params.put(start, null);
			return "?";
		}
		// E.g. wh "3, 8" with start 4 puts "3" at key 4 and "8" at key 5 and returns "?,?"; the
		// ids stay strings after trim.
		String[] ids = wh.split(",");
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < ids.length; i++) {
			params.put(start + i, ids[i].trim());
			sb.append(i == 0 ? "?" : ",?");
		}
		return sb.toString();
	}

	/**
	 * 关闭结果集及其所属的语句和连接
	 * @param rs
	 * @throws SQLException
	 */
	public void dispose(ResultSet rs) throws SQLException{
		if (rs == null) {
			return;
       	}
		// The statement and connection are taken from the result set before anything is closed,
		// since they are reached through it.
		Statement s = rs.getStatement();
       	Connection conn = s.getConnection();
       	rs.close();rs = null;
       	s.close();s = null;
       	conn.close();conn = null;
       	closeConnection();
	}

	/**
	 * Every mcumanufacturer id as a set; failures are printed and the ids read so far are
	 * returned.
	 */
	public Set<Integer> getAllMfrIds() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`id` FROM mcumanufacturer m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Every mcufamily id as a set, with the same failure handling as getAllMfrIds.
	 */
	public Set<Integer> getAllFamilyIds() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT f.`id` FROM mcufamily f;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Every mcuseries id as a set.
	 */
	public Set<Integer> getAllSeriesIds() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT s.`id` FROM mcuseries s;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Every mcu id as a set.
	 */
	public Set<Integer> getAllMcuIds() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`id` FROM mcu m;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Collects the manufacturerId of every family with this name into a set, so e.g. two families
	 * with this name under manufacturers 1 and 4 give {1, 4}.
	 */
	public Set<Integer> getMcuIdByFamilyName(String familyName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`manufacturerId` FROM mcufamily m WHERE m.familyName=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, familyName);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Ids of every family whose familyName matches; getSeriesIdsByFamilyName builds its IN list
	 * from this set.
	 */
	public Set<Integer> getFamilyIdByFamilyName(String familyName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`id` FROM mcufamily m WHERE m.familyName=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, familyName);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Two steps: find the ids of every family with this name, then select the series in those
	 * families through an IN list. If no family has this name, an empty set is returned.
	 */
	public Set<Integer> getSeriesIdsByFamilyName(
			String familyName) {
		Set<Integer> familyIds = getFamilyIdByFamilyName(familyName);
		if (familyIds.isEmpty()) {
			return new HashSet<Integer>();
		}
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		StringBuffer buf = new StringBuffer();
		for (Integer id : familyIds) {
			buf.append(id.toString() + ",");
		}
		// The ids are integers from the database, so they are joined into the IN list as digits,
		// e.g. {2, 5} becomes "2,5" in set order. The empty case returned above, so there is
		// always a trailing comma for deleteCharAt to remove.
		String familyidArray = buf.deleteCharAt(buf.length() - 1).toString();
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT s.`id` FROM mcuseries s WHERE s.familyId IN("
					+ familyidArray + ");";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Goes one level further down the same chain: series ids from getSeriesIdsByFamilyName, then
	 * the ids of mcu rows in those series. If the family is unknown or has no series, an empty set
	 * is returned.
	 */
	public Set<Integer> getMcuIdsByFamilyName(
			String familyName) {
		Set<Integer> seriesIds = getSeriesIdsByFamilyName(familyName);
		if (seriesIds.isEmpty()) {
			return new HashSet<Integer>();
		}
		StringBuffer buf = new StringBuffer();
		for (Integer id : seriesIds) {
			buf.append(id.toString() + ",");
		}
		// Builds the IN list the same way from the series ids, e.g. {6, 11} becomes "6,11"; the
		// empty case has already returned.
		String seriesidArray = buf.deleteCharAt(buf.length() - 1).toString();
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`id` FROM mcu m WHERE m.seriesId IN("
					+ seriesidArray + ");";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Resolves a name that may belong to a series or to a chip into a two-element list. It returns
	 * [seriesId, -2] when a series has the name (the first one when several do), and [chipId, -1]
	 * when no series does.
	 * The second element tells which kind was found. If neither a series nor a chip matches, the
	 * result is [-1, -1].
	 */
	public List<Integer> getSetBySeriesOrChipName(String name) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<Integer> list = new ArrayList<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT s.`id` FROM mcuseries s WHERE s.seriesName=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, name);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		// Worked cases: no series named "X1" but an mcu row with id 40 gives [40, -1]; exactly one
		// series with id 6 gives [6, -2].
		if (list.size() == 0) {
			int chipId = getChipIdByChipName(name);
			list.add(chipId);
			list.add(-1);
		} else if (list.size() == 1){
			list.add(-2);
		}else {
			System.out.println("出错啦，存在相同名字的系列名或者芯片名了！！！！！！！！");
			// subList(1, size).clear() trims the list in place to its first id so that the -2
			// marker lands at index 1.
			list.subList(1, list.size()).clear();
			list.add(-2);
		}
		return list;
	}

	/**
	 * First mcu row with exactly this name, or -1 when none matches or the query throws.
	 */
	public int getChipIdByChipName(String name) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`id` FROM mcu m WHERE m.name =?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, name);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = (rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * The int chipId is written into the SQL text rather than bound; the result is the chip's
	 * seriesId, or -1 when no chip row matches.
	 */
	public int getSeiresIdByChipId(int chipId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`seriesId` FROM mcu m WHERE m.id=" + chipId
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Second step of the chip-to-manufacturer chain: the familyId of a series, or -1.
	 */
	public int getFamilyIdBySeriesId(int seriesId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT s.`familyId` FROM mcuseries s WHERE s.id="
					+ seriesId + ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Last step of the chain: with getSeiresIdByChipId and getFamilyIdBySeriesId, a chip id walks
	 * up to its manufacturer id one table per call, and a -1 at any step matches no row further
	 * up.
	 */
	public int getMfrIdByFamilyId(int familyId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT f.manufacturerId FROM mcufamily f WHERE f.id="
					+ familyId + ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}
	/**
	 * Ids of every mcu row in one series, as a set.
	 */
	public Set<Integer> getMcuIdsBySeriesId(int seriesId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`id` FROM mcu m WHERE m.seriesId="
					+ seriesId + ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}

	/**
	 * Id of the first series with this name, or -1; getSetBySeriesOrChipName also reports when
	 * several share the name.
	 */
	public int getSeriesIdBySeriesName(String seriesName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT s.`id` FROM mcuseries s WHERE s.seriesName=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, seriesName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Id of the first flash_algorithm row with this name, or -1.
	 */
	public int getFlashAlgorithmIdByName(String flashAlgorithmName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT f.`id` FROM flash_algorithm f WHERE f.name=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, flashAlgorithmName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Id of the first debug_algorithm row with this name, or -1.
	 */
	public int getDebugAlgorithmIdByName(String debugAlgorithmName) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT d.`id` FROM debug_algorithm d WHERE d.name=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, debugAlgorithmName);
			rs = prep.executeQuery();
			if (rs.next()) {
				id = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * Reads the component's tags column as raw text; null when no row matches or the value is
	 * NULL.
	 */
	public String getComponentTagsById(int id) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String tags = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.`tags` FROM component c WHERE c.id=" + id
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				tags = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return tags;
	}

	/**
	 * Returns the component's type, -1 when no row matches; a row whose type is NULL gives 0 from
	 * getInt, not -1.
	 */
	public int getComponentTypeByComponentId(int id) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int type = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.`type` FROM component c WHERE c.id=" + id
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				type = rs.getInt(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return type;
	}
	
	/**
	 * Document id for a uuid through DBUtil.executeSelectIdQuery; -1 if the query throws.
	 */
	public int getDocumentIdByUuid(String uuid){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT d.id FROM document d WHERE d.uuid=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, uuid);
			id =  DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;		
	}
	/**
	 * Example id for a uuid, following the same pattern as getDocumentIdByUuid.
	 */
	public int getExampleIdByUuid(String uuid){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM example e WHERE e.uuid=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, uuid);
			id =  DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;		
	}
	
	/**
	 * Component name by id; null when no row matches.
	 */
	public String getComponentNameById(int id) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT c.`name` FROM component c WHERE c.id=" + id
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				name = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}

	/**
	 * Example name by id; null when no row matches.
	 */
	public String getExampleNameById(int id) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.`name` FROM example e WHERE e.id=" + id
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				name = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}

	/**
	 * Document name by id; null when no row matches.
	 */
	public String getDocumentNameById(int id) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT d.`name` FROM document d WHERE d.id=" + id
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				name = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}

	/**
	 * Takes the second column of each coxinterface row by position, so it depends on the table's
	 * column order; getInt(1) reads the first column without keeping it.
	 */
	public List<String> getCoxInterfaceList() {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		List<String> list = new ArrayList<String>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT * FROM coxinterface c;";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				rs.getInt(1);
				list.add(rs.getString(2));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
	/**
	 * Id of the first MCU manufacturer with this name, or -1 if the query throws;
	 * getMfrNameByMfrId is the reverse.
	 */
	public int getMfrIdByMfrName(String name){
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		int id = -1;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT e.id FROM mcumanufacturer e WHERE e.name=?;";
			prep = conn.prepareStatement(sql);
			prep.setString(1, name);
			id = DBUtil.executeSelectIdQuery(prep, rs);
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return id;
	}

	/**
	 * MCU manufacturer name by id; null when no row matches.
	 */
	public String getMfrNameByMfrId(int mfrId) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		String name = null;
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT d.`name` FROM mcumanufacturer d WHERE d.id=" + mfrId
					+ ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			if (rs.next()) {
				name = rs.getString(1);
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return name;
	}

	/**
	 * Example ids linked to a component through component_has_example. A null id is written into
	 * the SQL as the text "null", which equals no row, so the set comes back empty.
	 */
	public Set<Integer> getExampleIdByComponentId(Integer id) {
		Connection conn = null;
		PreparedStatement prep = null;
		ResultSet rs = null;
		Set<Integer> list = new HashSet<Integer>();
		try {
			conn = this.getConnection();
			conn.setAutoCommit(false);
			String sql = "SELECT m.`exampleId` "
					+ "FROM component_has_example m WHERE m.componentId="
					+ id + ";";
			prep = conn.prepareStatement(sql);
			rs = prep.executeQuery();
			while (rs.next()) {
				list.add(rs.getInt(1));
			}
			rs.close();
			rs = null;
			prep.close();
			prep = null;
			conn.commit();
		} catch (Throwable e) {
			e.printStackTrace();
			rollback(conn);
		} finally {
			closeResultSet(rs);
			closePreparedStatement(prep);
			closeConnection(conn);
		}
		return list;
	}
	
}
