/*
 * Reads and writes category, subcategory and link rows in a SQLite database for components,
 * external devices and boards, and turns each row into one of the common DTO types. Every method
 * builds a TreeMap of bind values, kept sorted by key in the same order as the ? placeholders, and
 * passes it with the SQL to the inherited executeQuery or executeUpdate. Some delete methods also
 * pass a caller's Connection. Readers copy columns into new DTOs and release the ResultSet with
 * dispose in a finally block, so it is freed on every return path. The earlier readers log
 * failures and return null, while the list-"other" and board-name readers log and rethrow them as
 * SQLException; writers let exceptions from executeUpdate reach the caller.
 */
package org.cysatra.sqlite.dao.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ComponentCategoryDTO;
import org.cysatra.codb.common.dto.ComponentSubCateDTO;
import org.cysatra.codb.common.dto.ExtDevHasCategoryDTO;
import org.cysatra.codb.common.dto.ExtDevHasSubCategoryDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.sqlite.dao.CategoryDao;
import org.cysatra.sqlite.dbsource.DataBaseSource;
import org.cysatra.sqlite.rn.RnPlugin_new;

/**
 * 该类为本地化的<code>CategoryDao</code>实现类，主要对数据库中所有跟目录有关的表进行操作。
 * <br>其中DTO参数的内容可能需要的属性都是空的。
 * 使用该类时，请注意哪些属性是必须的。
 * @see CategoryDao
 * @see DataBaseSource
 * 
 */
public class CategoryDaoImpl extends DataBaseSource implements CategoryDao {

	
	/*
	 *  component category start
	 */
	@Override
	public CategoryDTO getCompCategoryById(int id) throws SQLException	{
		// Looks up one category row by primary key. Returns null when no row matches, when
		// executeQuery gives no result set, or when any exception is caught, so callers cannot
		// tell these cases apart.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT id,name" +
					" FROM category where id=?",params);
			// A null ResultSet counts as no match; the finally block still runs dispose.
			if(rs == null)
				return null;
			if(!rs.next())
				return null;
			CategoryDTO dto = new CategoryDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			return dto;
		}catch(Exception e)	{
			// Logs through the plugin logger and prints the trace, then falls through to return
			// null, so the exception never reaches the caller despite the throws clause.
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}
	
	/**
	 * Lists categories linked through component_has_category to at least one component whose type
	 * column is 2. GROUP BY c.name collapses duplicates, so a category linked to many such
	 * components appears once; if two categories share a name, SQLite returns a single row for
	 * both, with the id taken from one of the grouped rows. Returns an empty list when nothing
	 * matches and null on a caught exception.
	 */
	@Override
	public List<CategoryDTO> getAllBasicCompCategory() throws SQLException	{
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT c.id,c.name" +
					" FROM category c" +
					" INNER JOIN component_has_category chc" +
					" ON c.id=chc.categoryId" +
					" INNER JOIN component comp" +
					" ON chc.componentId=comp.id AND comp.type=2" +
					" GROUP BY c.name");
			if(rs == null)
				return null;
			List<CategoryDTO> list = new ArrayList<CategoryDTO>();
			while(rs.next())	{
				CategoryDTO dto = new CategoryDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				list.add(dto);
			}
			return list;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Lists every boardmanufactuer row as a CategoryDTO, in whatever order SQLite returns them,
	 * since there is no ORDER BY. Returns an empty list for an empty table and null on error.
	 */
	@Override
	public List<CategoryDTO> getAllBoardCategory() throws SQLException	{
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT id,name" +
					" FROM boardmanufactuer");
			if(rs == null)
				return null;
			List<CategoryDTO> list = new ArrayList<CategoryDTO>();
			while(rs.next())	{
				CategoryDTO dto = new CategoryDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				list.add(dto);
			}
			return list;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Finds board subcategories whose parent boardmanufactuer row has the given name; with an
	 * inner join, the name test in the ON clause filters the same way a WHERE clause would. A name
	 * that matches nothing gives an empty list, and if several manufacturers share the name, their
	 * subcategories are merged into one list.
	 */
	@Override
	public List<SubCategoryDTO> getBoardSubCategoryByCategoryName(
			String categoryName) throws SQLException	{
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryName);
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT bs.id,bs.name,bs.categoryId" +
					" FROM boardsubcategory bs" +
					" INNER JOIN boardmanufactuer bm" +
					" ON bs.categoryId=bm.id AND bm.name=?",params);
			if(rs == null)
				return null;
			List<SubCategoryDTO> list = new ArrayList<SubCategoryDTO>();
			while(rs.next())	{
				SubCategoryDTO dto = new SubCategoryDTO();
				dto.setId(rs.getInt("id"));
				dto.setName(rs.getString("name"));
				dto.setCategoryId(rs.getInt("categoryId"));
				list.add(dto);
			}
			return list;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Inserts a category with the caller's id and name, so both must be set in the DTO. Unlike the
	 * component link inserts, there is no OR IGNORE, so a constraint violation comes back as an
	 * exception from executeUpdate.
	 */
	@Override
	public int createCompCate(CategoryDTO dto) throws SQLException	{
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		int rlst = executeUpdate("insert into category(id,name) values(?,?)",
				params);
		return rlst;
	}

	/**
	 * Returns all subcategories of the category or categories with the given name, each with id,
	 * name and categoryId filled. Returns an empty list when none exist and null on error.
	 */
	@Override
	public List<SubCategoryDTO> getCompSubCategoryByCategoryName(
			String categoryName) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, categoryName);
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT s.id,s.name,s.categoryId" +
					" FROM subcategory s" +
					" INNER JOIN category c" +
					" ON s.categoryId=c.id AND c.name=?",params);
			if(rs == null)
				return null;
			List<SubCategoryDTO> list = new ArrayList<SubCategoryDTO>();
			while(rs.next())	{
				SubCategoryDTO sc = new SubCategoryDTO();
				sc.setId(rs.getInt("id"));
				sc.setName(rs.getString("name"));
				sc.setCategoryId(rs.getInt("categoryId"));
				list.add(sc);
			}
			return list;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Reads dto.getId() and dto.getCategoryId() and returns the subcategory only if both match, so
	 * an id stored under a different parent gives null. The input's name is ignored and a new DTO
	 * is returned.
	 */
	@Override
	public SubCategoryDTO getCompSubCategoryById(SubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getCategoryId());
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT id,name,categoryId" +
					" FROM subcategory where id=? and categoryId=?",params);
			if(rs == null)
				return null;
			if(!rs.next())
				return null;
			SubCategoryDTO sc = new SubCategoryDTO();
			sc.setId(rs.getInt("id"));
			sc.setName(rs.getString("name"));
			sc.setCategoryId(rs.getInt("categoryId"));
			return sc;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Inserts a component subcategory; id, name and categoryId must all be set in the DTO, because
	 * each is bound.
	 */
	@Override
	public int createCompSubCate(SubCategoryDTO dto) throws SQLException	{
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		params.put(2, dto.getCategoryId());
		int rlst = executeUpdate("insert into subcategory(id,name,categoryId) values(?,?,?)"
				,params);
		return rlst;
	}

	/**
	 * Tests whether one component-category link exists. Returns a new DTO echoing both ids when
	 * the pair is present, and null when it is absent or an error was caught.
	 */
	@Override
	public ComponentCategoryDTO getCompHasCategory(ComponentCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getCategoryId());
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT componentId,categoryId" +
					" FROM component_has_category where componentId=? and categoryId=?",params);
			if(rs == null)
				return null;
			if(!rs.next())
				return null;
			ComponentCategoryDTO cc = new ComponentCategoryDTO();
			cc.setComponentId(rs.getInt("componentId"));
			cc.setCategoryId(rs.getInt("categoryId"));
			return cc;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Links a component to a category. INSERT OR IGNORE makes SQLite skip the row without an error
	 * when it would violate a uniqueness or similar constraint, and in that case no row is
	 * written.
	 */
	@Override
	public int createCompHasCate(ComponentCategoryDTO dto) throws SQLException	{
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getCategoryId());
		int rlst = executeUpdate("insert  or ignore into component_has_category(componentId,categoryId) values(?,?)"
				,params);
		return rlst;
	}

	/**
	 * Same existence test for the component-subcategory link table, matching on componentId and
	 * subcategoryId.
	 */
	@Override
	public ComponentSubCateDTO getCompHasSubCategory(ComponentSubCateDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getComponentId());
		params.put(2, dto.getSubcategoryId());
		ResultSet rs = null;
		try	{
			rs = executeQuery("SELECT componentId,subcategoryId" +
					" FROM component_has_subcategory where componentId=? and subcategoryId=?",params);
			if(rs == null)
				return null;
			if(!rs.next())
				return null;
			ComponentSubCateDTO csc = new ComponentSubCateDTO();
			csc.setComponentId(rs.getInt("componentId"));
			csc.setSubcategoryId(rs.getInt("subcategoryId"));
			return csc;
		}catch(Exception e)	{
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally	{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Links a component to a subcategory, with the same OR IGNORE behavior as createCompHasCate,
	 * so a conflicting pair is skipped instead of raising an exception.
	 */
	@Override
	public int createCompHasSubCate(ComponentSubCateDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getSubcategoryId());
		int rlst = executeUpdate("insert or ignore into component_has_subcategory(componentId,subcategoryId) values(?,?)"
				,params);
		return rlst;
	}

/*
 * component category end
 */
	
	/*
	 *  external device category start
	 */

	@Override
	public CategoryDTO getDevCategoryById(int id) throws SQLException {
		// Device version of getCompCategoryById, reading externaldevicecategory; null covers no
		// match, a null result set and caught errors alike.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,name" +
					" FROM externaldevicecategory where id=?", params);
			if (rs == null)	return null;
			if(!rs.next())	return null;
			CategoryDTO dto = new CategoryDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			return dto;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Inserts a device category with a caller-chosen id and name; without OR IGNORE, any
	 * constraint failure propagates from executeUpdate.
	 */
	@Override
	public int createDevCate(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		int rlst = executeUpdate("insert into externaldevicecategory(id,name) values(?,?)",
				params);
		return rlst;
	}

	/**
	 * Returns the device subcategory only when both the id and the categoryId from the input match
	 * one row; otherwise returns null.
	 */
	@Override
	public SubCategoryDTO getDevSubCategoryById(SubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getId());
		params.put(2, dto.getCategoryId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,name,categoryId" +
					" FROM externaldevicesubcategory where id=? and categoryId=?", params);
			if (rs == null)	return null;
			if(!rs.next())	return null;
			SubCategoryDTO sc = new SubCategoryDTO();
			sc.setId(rs.getInt("id"));
			sc.setName(rs.getString("name"));
			sc.setCategoryId(rs.getInt("categoryId"));
			return sc;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}
	
	/**
	 * Inserts a device subcategory, taking id, name and parent categoryId all from the DTO.
	 */
	@Override
	public int createDevSubCate(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getId());
		params.put(1, dto.getName());
		params.put(2, dto.getCategoryId());
		int rlst = executeUpdate("insert into externaldevicesubcategory(id,name,categoryId) values(?,?,?)",
				params);
		return rlst;
	}

	/**
	 * Tests whether a device-category link exists, matching both ids. Returns a new DTO echoing
	 * them, or null.
	 */
	@Override
	public ExtDevHasCategoryDTO getDevHasCategory(ExtDevHasCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getExternalDeviceCategoryId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT externalDeviceId,externalDeviceCategoryId" +
					" FROM externaldevice_has_category where externalDeviceId=? and externalDeviceCategoryId=?", params);
			if (rs == null) return null;
			if(!rs.next()) return null;
			ExtDevHasCategoryDTO cc = new ExtDevHasCategoryDTO();
			cc.setExternalDeviceId(rs.getInt("externalDeviceId"));
			cc.setExternalDeviceCategoryId(rs.getInt("externalDeviceCategoryId"));
			return cc;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Links a device to a category. Unlike the component link inserts this is a plain insert, so a
	 * pair that breaks a table constraint raises an exception instead of being skipped.
	 */
	@Override
	public int createDevHasCate(ExtDevHasCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getExternalDeviceCategoryId());
		int rlst = executeUpdate("insert into externaldevice_has_category(externalDeviceId,externalDeviceCategoryId) values(?,?)",
				params);
		return rlst;
	}

	/**
	 * Tests whether a device-subcategory link exists, keyed by device id and subcategory id.
	 */
	@Override
	public ExtDevHasSubCategoryDTO getDevHasSubCategory(
			ExtDevHasSubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceId());
		params.put(2, dto.getExternalDeviceSubcategoryId());
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT externalDeviceId,externalDeviceSubcategoryId" +
					" FROM externaldevice_has_subcategory where externalDeviceId=? and externalDeviceSubcategoryId=?", params);
			if(rs == null) return null;
			if(!rs.next()) return null;
			ExtDevHasSubCategoryDTO csc = new ExtDevHasSubCategoryDTO();
			csc.setExternalDeviceId(rs.getInt("externalDeviceId"));
			csc.setExternalDeviceSubcategoryId(rs.getInt("externalDeviceSubcategoryId"));
			return csc;
		}catch(Exception e){
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Plain insert of a device-subcategory link; conflicts propagate from executeUpdate rather
	 * than being ignored.
	 */
	@Override
	public int createDevHasSubCate(ExtDevHasSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getExternalDeviceSubcategoryId());
		int rlst = executeUpdate("insert into externaldevice_has_subcategory(externalDeviceId,externalDeviceSubcategoryId) values(?,?)",
				params);
		return rlst;
	}

/*
 * external device category end
 */
	
	@Override
	public ComponentCategoryDTO getCompCategoryByCompId(int componentId) throws SQLException {
		// Returns the first component_has_category row for the component. There is no ORDER BY, so
		// if the component has several categories, SQLite decides which one comes back; returns
		// null when it has none.
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT componentId,categoryId" +
					" FROM component_has_category where componentId=?", 
					params);
			if (rs == null) return null;
			if(!rs.next()) return null;
			ComponentCategoryDTO dto = new ComponentCategoryDTO();
			dto.setComponentId(rs.getInt("componentId"));
			dto.setCategoryId(rs.getInt("categoryId"));
			return dto;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Joins component_has_category to category to return the category itself for a component. As
	 * above, only the first joined row is used.
	 */
	@Override
	public CategoryDTO getCategoryDTOByCompId(int componentId)throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT c.id,c.name" +
					" FROM category c" +
					" INNER JOIN component_has_category chc" +
					" ON chc.categoryId=c.id AND chc.componentId=?", 
					params);
			if (rs == null) return null;
			if(!rs.next()) return null;
			CategoryDTO dto = new CategoryDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			return dto;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Returns the subcategory joined to the component. Only id and name are selected, so
	 * categoryId is not filled from the database in the returned DTO.
	 */
	@Override
	public SubCategoryDTO getSubCategoryDTOByCompId(int componentId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT c.id,c.name" +
					" FROM subcategory c" +
					" INNER JOIN component_has_subcategory chs" +
					" ON chs.subcategoryId=c.id AND chs.componentId=?", 
					params);
			if (rs == null) return null;
			if(!rs.next()) return null;
			SubCategoryDTO dto = new SubCategoryDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			return dto;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Returns the first component_has_subcategory row for the component, or null if there is none
	 * or an error was caught.
	 */
	@Override
	public ComponentSubCateDTO getCompSubCateByCompId(int componentId)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, componentId);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT componentId,subcategoryId" +
					" FROM component_has_subcategory where componentId=?", 
					params);
			if (rs == null) return null;
			if(!rs.next()) return null;
			ComponentSubCateDTO dto = new ComponentSubCateDTO();
			dto.setComponentId(rs.getInt("componentId"));
			dto.setSubcategoryId(rs.getInt("subcategoryId"));
			return dto;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}

	/**
	 * Looks up a subcategory by id alone, unlike getCompSubCategoryById, which also requires the
	 * parent. The table is written Subcategory, which SQLite resolves to subcategory because its
	 * table names are case-insensitive.
	 */
	@Override
	public SubCategoryDTO getSubCategoryById(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, id);
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT id,name ,categoryId" +
					" FROM Subcategory where id=?",
					params);
			if (rs == null) return null;
			if(!rs.next()) return null;
			SubCategoryDTO dto = new SubCategoryDTO();
			dto.setId(rs.getInt("id"));
			dto.setName(rs.getString("name"));
			dto.setCategoryId(rs.getInt("categoryId"));
			return dto;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			e.printStackTrace();
		}finally{
			dispose(rs);
		}
		return null;
	}
	
	/**
	 * Renames a category. The name binds first and the id second, matching the order of SET and
	 * WHERE; only the name changes.
	 */
	@Override
	public int updateCompCate(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getId());
		int rlst = executeUpdate("update category set name=? where id=?"
				,params);
		return rlst;
	}
	
	/**
	 * Renames a component subcategory. Only the name is written, unlike updateDevSubCate, which
	 * also rewrites the parent.
	 */
	@Override
	public int updateCompSubCate(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getId());
		int rlst = executeUpdate("update subcategory set name=? where id=?"
				,params);
		return rlst;
	}
	
	/**
	 * Removes one component-category link matched on both ids; other links of the same component
	 * or category stay in place.
	 */
	@Override
	public int deleteCompHasCate(ComponentCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getCategoryId());
		int rlst = executeUpdate("delete from component_has_category where componentId=? and categoryId=?"
				,params);
		return rlst;
	}
	
	/**
	 * Removes one component-subcategory link matched on both ids.
	 */
	@Override
	public int deleteCompHasSubCate(ComponentSubCateDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getSubcategoryId());
		int rlst = executeUpdate("delete from component_has_subcategory where componentId=? and subcategoryId=?"
				,params);
		return rlst;
	}
	
	/**
	 * Renames a device category by id; only the name is written.
	 */
	@Override
	public int updateDevCate(CategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getId());
		int rlst = executeUpdate("update  externaldevicecategory set name=?  where id=?", params);
		return rlst;
	}
	
	/**
	 * Rewrites both the name and the parent categoryId of a device subcategory, so the DTO must
	 * carry the intended categoryId or the row's parent is replaced by whatever value the DTO
	 * holds.
	 */
	@Override
	public int updateDevSubCate(SubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getName());
		params.put(2, dto.getCategoryId());
		params.put(3, dto.getId());
		int rlst = executeUpdate("update  externaldevicesubcategory set name=?,categoryId=?  where id=?", params);
		return rlst;
	}
	
	/**
	 * Removes one device-category link matched on both ids.
	 */
	@Override
	public int deleteDevHasCate(ExtDevHasCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getExternalDeviceCategoryId());
		int rlst = executeUpdate("delete from  externaldevice_has_category where externalDeviceId=? and externalDeviceCategoryId=?", params);
		return rlst;
	}
	
	/**
	 * Removes one device-subcategory link matched on both ids, through the two-argument
	 * executeUpdate.
	 */
	@Override
	public int deleteDevHasSubCate(ExtDevHasSubCategoryDTO dto)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getExternalDeviceSubcategoryId());
		int rlst = executeUpdate("delete from  externaldevice_has_subcategory where externalDeviceId=? and externalDeviceSubcategoryId=?", params);
		return rlst;
	}
	/**
	 * Runs the same delete as the overload above, but passes the Connection to executeUpdate so
	 * the statement runs on the caller's connection alongside other statements issued there.
	 */
	@Override
	public int deleteDevHasSubCate(ExtDevHasSubCategoryDTO dto,Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getExternalDeviceSubcategoryId());
		int rlst = executeUpdate("delete from  externaldevice_has_subcategory where externalDeviceId=? and externalDeviceSubcategoryId=?", params,conn);
		return rlst;
	}
	/**
	 * Connection-taking form of deleteDevHasCate; the SQL and bind values are identical, and only
	 * the connection differs.
	 */
	@Override
	public int deleteDevHasCate(ExtDevHasCategoryDTO dto,Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getExternalDeviceId());
		params.put(1, dto.getExternalDeviceCategoryId());
		int rlst = executeUpdate("delete from  externaldevice_has_category where externalDeviceId=? and externalDeviceCategoryId=?", params,conn);
		return rlst;
	}
	/**
	 * Connection-taking form of deleteCompHasSubCate, with the same SQL and bind order.
	 */
	@Override
	public int deleteCompHasSubCate(ComponentSubCateDTO dto,Connection conn)
			throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getSubcategoryId());
		int rlst = executeUpdate("delete from component_has_subcategory where componentId=? and subcategoryId=?"
				,params,conn);
		return rlst;
	}
	/**
	 * Connection-taking form of deleteCompHasCate, with the same SQL and bind order.
	 */
	@Override
	public int deleteCompHasCate(ComponentCategoryDTO dto,Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, dto.getComponentId());
		params.put(1, dto.getCategoryId());
		int rlst = executeUpdate("delete from component_has_category where componentId=? and categoryId=?"
				,params,conn);
		return rlst;
	}
	/**
	 * Lists links to the DTO's category held by components other than the DTO's component.
	 * Example: categoryId 3 and componentId 7 return every (componentId, 3) row whose componentId
	 * is not 7, and an empty list when component 7 is the category's only member. Because errors
	 * are rethrown, null here only means a null result set.
	 */
	@Override
	public List<ComponentCategoryDTO> getCompCategoryListOther(
			ComponentCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getCategoryId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT componentId,categoryId" +
					" FROM component_has_category where categoryId=? and componentId!=?",
					params);
			List<ComponentCategoryDTO> list = null;
			if(rs == null) return null;
			list = new ArrayList<ComponentCategoryDTO>();
			while(rs.next()){
				ComponentCategoryDTO cc = new ComponentCategoryDTO();
				cc.setComponentId(rs.getInt("componentId"));
				cc.setCategoryId(rs.getInt("categoryId"));
				list.add(cc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			// Wraps any exception, including runtime ones, in SQLException, so callers see the
			// failure instead of a null list.
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
	/**
	 * Device version of the query above: returns links to the same device category from devices
	 * other than the given one, and an empty list when the given device is the only member.
	 * Exceptions are rethrown as SQLException.
	 */
	@Override
	public List<ExtDevHasCategoryDTO> getDevCategoryListOther(
			ExtDevHasCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceCategoryId());
		params.put(2, dto.getExternalDeviceId());
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT externalDeviceId,externalDeviceCategoryId" +
					" FROM externaldevice_has_category where externalDeviceCategoryId=? and externalDeviceId!=?", params);
			if(rs == null) return null;
			List<ExtDevHasCategoryDTO> list = new ArrayList<ExtDevHasCategoryDTO>();
			while(rs.next()){
				ExtDevHasCategoryDTO dhc = new ExtDevHasCategoryDTO();
				dhc.setExternalDeviceCategoryId(rs.getInt("externalDeviceCategoryId"));
				dhc.setExternalDeviceId(rs.getInt("externalDeviceId"));
				list.add(dhc);
			}
			return list;
		}catch(Exception e){
			RnPlugin_new.log(e, e.getMessage());
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
	/**
	 * Deletes the category row with this id, running on the caller's connection.
	 */
	@Override
	public int deleteCompCate(int categoryId,Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, categoryId);
		int rlst = executeUpdate("delete from category where id=?"
				,params,conn);
		return rlst;
	}
	/**
	 * Deletes a component subcategory by id, running on the caller's connection.
	 */
	@Override
	public int deleteCompSubCate(int id, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, id);
		int rlst = executeUpdate("delete from subcategory where id=?"
				,params,conn);
		return rlst;
	}
	
	/**
	 * Deletes a device category by id, running on the caller's connection.
	 */
	@Override
	public int deleteDevCate(int id, Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, id);
		int rlst = executeUpdate("delete from externaldevicecategory where id=?"
				,params,conn);
		return rlst;
	}
	/**
	 * Deletes a device subcategory by id on the caller's connection; deleteDevSubCate(int) below
	 * runs the same SQL without one.
	 */
	@Override
	public int deleteDevSubCate(int id,Connection conn) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, id);
		int rlst = executeUpdate("delete from externaldevicesubcategory where id=?"
				,params,conn);
		return rlst;
	}
	/**
	 * Lists component links to the DTO's subcategory from components other than the DTO's
	 * component. Returns an empty list when there are none and rethrows exceptions.
	 */
	@Override
	public List<ComponentSubCateDTO> getCompSubCategoryListOther(
			ComponentSubCateDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getSubcategoryId());
		params.put(2, dto.getComponentId());
		ResultSet rs = null;
		try {
			rs = executeQuery("SELECT componentId,subcategoryId" +
					" FROM component_has_subcategory where subcategoryId=? and componentId!=?",
					params);
			List<ComponentSubCateDTO> list = null;
			if(rs == null) return null;
			list = new ArrayList<ComponentSubCateDTO>();
			while(rs.next()){
				ComponentSubCateDTO csc = new ComponentSubCateDTO();
				csc.setComponentId(rs.getInt("componentId"));
				csc.setSubcategoryId(rs.getInt("subcategoryId"));
				list.add(csc);
			}
			return list;
		} catch (Exception e) {
			RnPlugin_new.log(e, e.getMessage());
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
	/**
	 * Lists device links to the DTO's subcategory from devices other than the DTO's device.
	 * Returns an empty list when the given device is the only one.
	 */
	@Override
	public List<ExtDevHasSubCategoryDTO> getDevSubCategoryListOther(
			ExtDevHasSubCategoryDTO dto) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(1, dto.getExternalDeviceSubcategoryId());
		params.put(2, dto.getExternalDeviceId());
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT externalDeviceId,externalDeviceSubcategoryId" +
					" FROM externaldevice_has_subcategory where externalDeviceSubcategoryId=? and externalDeviceId!=?", params);
			if(rs == null) return null;
			List<ExtDevHasSubCategoryDTO> list = new ArrayList<ExtDevHasSubCategoryDTO>();
			while(rs.next()){
				ExtDevHasSubCategoryDTO dhsc = new ExtDevHasSubCategoryDTO();
				dhsc.setExternalDeviceSubcategoryId(rs.getInt("externalDeviceSubcategoryId"));
				dhsc.setExternalDeviceId(rs.getInt("externalDeviceId"));
				list.add(dhsc);
			}
			return list;
		}catch(Exception e){
			RnPlugin_new.log(e, e.getMessage());
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}

	/**
	 * Same delete as the Connection form above, run through the two-argument executeUpdate.
	 */
	@Override
	public int deleteDevSubCate(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, id);
		int rlst = executeUpdate("delete from externaldevicesubcategory where id=?"
				,params);
		return rlst;
	}

	/**
	 * Returns the name of the board manufacturer linked to the board through board_has_category.
	 * Returns an empty string, not null, when there is no link or no result set, and only the
	 * first row's name when several match. Errors are logged and rethrown as SQLException.
	 */
	@Override
	public String getBoardCategoryByBoardId(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, id);
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT bm.name" +
					" FROM boardmanufactuer bm" +
					" INNER JOIN board_has_category bhc" +
					" ON bm.id=bhc.boardManufactuerId AND bhc.boardId=?", params);
			// The || short-circuits, so rs.next() is never called on a null result set.
			if(rs == null || !rs.next()) return "";
			return rs.getString("name");
		}catch(Exception e){
			RnPlugin_new.log(e, e.getMessage());
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}

	/**
	 * Same lookup for the board's subcategory name, going through board_has_subcategory; returns
	 * an empty string when the board is unlinked.
	 */
	@Override
	public String getBoardSubCategoryByBoardId(int id) throws SQLException {
		SortedMap<Integer, Object> params = new TreeMap<Integer, Object>();
		params.put(0, id);
		ResultSet rs = null;
		try{
			rs = executeQuery("SELECT bm.name" +
							" FROM boardsubcategory bm" +
							" INNER JOIN board_has_subcategory bhs" +
							" ON bm.id=bhs.subcategoryId AND bhs.boardId=?", params);
			if(rs == null || !rs.next()) return "";
			return rs.getString("name");
		}catch(Exception e){
			RnPlugin_new.log(e, e.getMessage());
			throw new SQLException(e);
		}finally{
			dispose(rs);
		}
	}
	

}
