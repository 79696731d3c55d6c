/*
 * Checks by reflection that each int field in R's nested classes packs 0x7f in its top byte, a
 * type byte shared within its class but unique across classes, and a low 16-bit entry that rises
 * strictly in field-name order. It also checks that no id repeats anywhere.
 */
package com.gg.ea.inplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
	@Test
	public void everyIdCarriesThePackageItsTypeAndARisingUniqueEntry() throws Exception {
		Map<Integer, String> owners = new HashMap<>();
		Map<Integer, String> typeOwners = new HashMap<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Field[] fields = type.getDeclaredFields();
			// Sorting by name makes the rising-entry check follow alphabetical order.
			Arrays.sort(fields, Comparator.comparing(Field::getName));
			// The first field sets the class's type byte, e.g. 0x7f030001 gives 0x03.
			int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
			String previous = typeOwners.put(typeByte, type.getSimpleName());
			assertNull(type.getSimpleName() + " shares its type byte with " + previous, previous);
			// Starting at -1 lets an entry of 0 pass.
			int last = -1;
			for (Field field : fields) {
				String name = type.getSimpleName() + "/" + field.getName();
				int id = field.getInt(null);
				assertEquals(name + " package", 0x7f, id >>> 24);
				assertEquals(name + " type", typeByte, id >>> 16 & 0xff);
				assertTrue(name + " does not rise after the name before it", (id & 0xffff) > last);
				last = id & 0xffff;
				previous = owners.put(id, name);
				assertNull(name + " has the id of " + previous, previous);
			}
		}
		// Seven distinct type bytes means exactly seven nested classes.
		assertEquals(7, typeOwners.size());
	}
}
