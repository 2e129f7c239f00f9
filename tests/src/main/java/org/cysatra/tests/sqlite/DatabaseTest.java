/*
 * Writes one record per DAO with ids from ID, reads each back by id, name or UUID and compares a
 * field. It also reads sample rows through joined queries and DataBaseSource. The tests delete
 * nothing they insert, so runs only stay apart while ID differs. ID lies between 10000 and 1009999
 * and repeats when two runs' clocks agree modulo a million milliseconds, which happens about every
 * 16.7 minutes.
 */
package org.cysatra.tests.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import org.cysatra.codb.common.dto.BoardDTO;
import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.dto.ChipDTO;
import org.cysatra.codb.common.dto.ComponentDTO;
import org.cysatra.codb.common.dto.ExampleDTO;
import org.cysatra.codb.common.dto.KeywordCompDTO;
import org.cysatra.codb.common.dto.KeywordDTO;
import org.cysatra.codb.common.dto.ShareDocDTO;
import org.cysatra.codb.common.dto.SolutionDTO;
import org.cysatra.codb.common.dto.SubCategoryDTO;
import org.cysatra.codb.common.dto.UserDTO;
import org.cysatra.sqlite.dao.impl.BoardDaoImpl;
import org.cysatra.sqlite.dao.impl.CategoryDaoImpl;
import org.cysatra.sqlite.dao.impl.ChipDaoImpl;
import org.cysatra.sqlite.dao.impl.ComponentDaoImpl;
import org.cysatra.sqlite.dao.impl.ExampleDaoImpl;
import org.cysatra.sqlite.dao.impl.KeywordDaoImpl;
import org.cysatra.sqlite.dao.impl.ShareDaoImpl;
import org.cysatra.sqlite.dao.impl.SolutionDaoImpl;
import org.cysatra.sqlite.dao.impl.UserDaoImpl;
import org.cysatra.sqlite.dbsource.DataBaseSource;
import org.junit.Test;

/** The DAOs write records into the install's SQLite database and read them back. */
public class DatabaseTest {

	/** Fresh ids each run, so a second run on the same database does not collide. */
	private static final int ID = 10000 + (int) (System.currentTimeMillis() % 1000000);

	@Test
	public void boardsExamplesSolutions() throws Exception {
		BoardDTO board = new BoardDTO();
		board.setId(ID);
		board.setName("Board " + ID);
		board.setStatusId(1);
		// Dates are passed here as formatted text, while the shared document below takes Timestamp
		// values and the component takes Date values.
		board.setCreateDate("2015-01-02 03:04:05");
		board.setUpdateDate("2015-01-02 03:04:05");
		new BoardDaoImpl().insert(board);
		assertEquals("Board " + ID, new BoardDaoImpl().getBoardById(ID).getName());

		ExampleDTO example = new ExampleDTO();
		example.setId(ID);
		example.setName("Example " + ID);
		example.setType(1);
		example.setCreateDate("2015-01-02 03:04:05");
		example.setUpdateDate("2015-01-02 03:04:05");
		new ExampleDaoImpl().insert(example);
		assertEquals("Example " + ID, new ExampleDaoImpl().getById(ID).getName());

		SolutionDTO solution = new SolutionDTO();
		solution.setId(ID);
		solution.setName("Solution " + ID);
		solution.setCreateDate("2015-01-02 03:04:05");
		solution.setUpdateDate("2015-01-02 03:04:05");
		new SolutionDaoImpl().insert(solution);
		assertEquals("Solution " + ID, new SolutionDaoImpl().getById(ID).getName());
	}

	@Test
	public void sharedDocumentsAndUsers() throws Exception {
		ShareDocDTO doc = new ShareDocDTO();
		doc.setId(ID);
		doc.setName("Doc " + ID);
		doc.setType(1);
		// Timestamp(0) is the epoch; only the name is checked afterwards.
		doc.setCreateDate(new Timestamp(0));
		doc.setUpdateDate(new Timestamp(0));
		new ShareDaoImpl().insert(doc);
		assertEquals("Doc " + ID, new ShareDaoImpl().getShareDocById(ID).getName());

		UserDTO user = new UserDTO();
		user.setId(ID);
		user.setName("user" + ID);
		new UserDaoImpl().insert(user);
		// The new user is found again by name and its id compared, while uid 1 must already exist
		// in the sample data under the name shown.
		assertEquals(ID, new UserDaoImpl().getUserByName("user" + ID).getId());
		assertEquals("cysatra", new UserDaoImpl().getUserByUid(1).getName());
	}

	@Test
	public void keywordsAndCategories() throws Exception {
		KeywordDTO keyword = new KeywordDTO();
		keyword.setId(ID);
		keyword.setText("kw" + ID);
		new KeywordDaoImpl().insert(keyword);
		// The link row ties the new keyword to sample component 366. The lookup by component then
		// has to return the new keyword among that component's existing ones, so the loop ORs a
		// match over every result instead of checking one index.
		KeywordCompDTO link = new KeywordCompDTO();
		link.setComponentId(366);
		link.setKeywordId(ID);
		new KeywordDaoImpl().insert(link);
		boolean found = false;
		for (KeywordDTO k : new KeywordDaoImpl().getKeywordsByCompId(366)) {
			found |= ("kw" + ID).equals(k.getText());
		}
		assertTrue(found);
		// read through the joined query whose columns come back as plain labels
		assertEquals("uart", new KeywordDaoImpl().getBoardKeywordsByBoardId(1).get(0).getText());

		CategoryDTO category = new CategoryDTO();
		category.setId(ID);
		category.setName("Cat" + ID);
		// The subcategory points at the new category by id and is then found through the
		// category's name, so the lookup has to match the two tables.
		new CategoryDaoImpl().createCompCate(category);
		assertEquals("Cat" + ID, new CategoryDaoImpl().getCompCategoryById(ID).getName());
		SubCategoryDTO sub = new SubCategoryDTO();
		sub.setId(ID);
		sub.setName("Sub" + ID);
		sub.setCategoryId(ID);
		new CategoryDaoImpl().createCompSubCate(sub);
		List<SubCategoryDTO> subs = new CategoryDaoImpl().getCompSubCategoryByCategoryName("Cat" + ID);
		assertEquals("Sub" + ID, subs.get(0).getName());
		assertNotNull(new CategoryDaoImpl().getAllBasicCompCategory());
	}

	@Test
	public void componentsAndChips() throws Exception {
		ComponentDTO component = new ComponentDTO();
		component.setId(ID);
		component.setName("Comp" + ID);
		component.setUuid("uuid-" + ID);
		component.setType(2);
		component.setPublishStatus("beta");
		component.setCreateDate(new Date(0));
		component.setUpdateDate(new Date(0));
		new ComponentDaoImpl().insert(component);
		assertEquals("Comp" + ID, new ComponentDaoImpl().getComponentByUUID("uuid-" + ID).getName());
		// the sample components of a manufacturer, read under the labels the driver reports
		List<ComponentDTO> nuvoton = new ComponentDaoImpl().getAllSimpleComponentsByMfrId(1);
		// The count is exact, so adding sample components for manufacturer 1 breaks this
		// assertion.
		assertEquals(3, nuvoton.size());

		ChipDTO chip = new ChipDTO();
		chip.setId(ID);
		chip.setName("CHIP" + ID);
		chip.setSeriesId(1);
		// Series id 1 links the new chip to an existing series; the chip is then found again by
		// its name.
		new ChipDaoImpl().insert(chip);
		assertEquals(ID, new ChipDaoImpl().getChipByName("CHIP" + ID).getId());
		// chips listed by series and by manufacturer
		assertEquals("LPC1768", new DataBaseSource().getAllChipBySeriesId(2).get(0).getName());
		assertEquals("LPC1768", new DataBaseSource().getAllChipByMcumanufacturer("NXP").get(0).getName());
		// The sample chip has id 1, the same id the other test classes use for it.
		assertEquals(1, new DataBaseSource().getChipIdByChipName("NUC140VE3CN"));
		// chips of a family name; a name that no family has gives none
		assertTrue(new DataBaseSource().getMcuIdsByFamilyName("Cortex M3").contains(2));
		assertTrue(new DataBaseSource().getMcuIdsByFamilyName("Cortex M5").isEmpty());
	}
}
