/*
 * Uses reflection to check that every int in each nested class of R follows Android's 0xPPTTEEEE
 * id layout: package byte 0x7f, a type byte no other class shares, and no repeated id.
 */
package com.pelrario.punch.boxingleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void idsKeepTheLayoutAndroidResolvesThemBy() throws Exception {
		Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			Field[] fields = c.getDeclaredFields();
			if (fields.length == 0) {
				continue;
			}
			// The shift binds before the mask, so 0x7f020001 gives type 0x02. The first field
			// fixes the type that every sibling must match.
			int type = fields[0].getInt(null) >> 16 & 0xff;
			assertTrue(c.getSimpleName() + " shares a type byte", types.add(type));
			for (Field f : fields) {
				int id = f.getInt(null);
				assertEquals(f.getName(), 0x7f, id >>> 24);
				assertEquals(f.getName(), type, id >> 16 & 0xff);
				// ids spans all classes, so the same value in two classes also fails.
				assertTrue("repeated id " + f.getName(), ids.add(id));
			}
		}
	}
}
