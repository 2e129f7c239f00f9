/*
 * Round-trips a single bean, a list with a null field, and null and empty lists through JSONUtils.
 */
package org.cysatra.tests.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cysatra.codb.common.dto.CategoryDTO;
import org.cysatra.codb.common.model.CategorySubcategoryName;
import org.cysatra.codb.common.util.JSONUtils;
import org.junit.Test;

/** Beans and lists go to JSON and back. */
public class JSONUtilsTest {

	@Test
	public void beanAndListRoundTrip() throws Exception {
		CategoryDTO c = new CategoryDTO();
		c.setId(7);
		c.setName("Serial");
		CategoryDTO back = JSONUtils.toBean(JSONUtils.toJSONString(c), CategoryDTO.class);
		assertEquals(7, back.getId());
		assertEquals("Serial", back.getName());

		List<CategorySubcategoryName> names = Arrays.asList(new CategorySubcategoryName("Comm", "UART"),
				new CategorySubcategoryName("GPIO", null));
		String text = JSONUtils.toJSONListString(names);
		// The list compare relies on CategorySubcategoryName.equals, so the null subcategory must
		// survive the round trip.
		assertEquals(names, JSONUtils.toListBean(text, CategorySubcategoryName.class));
		// The two entries must differ so that the list equality above actually checks each
		// element.
		assertNotEquals(names.get(0), names.get(1));
		// A null list gives "" rather than a JSON array.
		assertEquals("", JSONUtils.toJSONListString(null));
		// An empty list round-trips to a list of size 0.
		assertEquals(0, JSONUtils.toListBean(JSONUtils.toJSONListString(new ArrayList<CategoryDTO>()), CategoryDTO.class).size());
	}
}
