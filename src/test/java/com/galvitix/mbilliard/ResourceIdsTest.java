/*
 * Checks by reflection that each int field in every nested class of R equals the field of the same
 * name in the matching nested class of ResourceIds.
 */
package com.galvitix.mbilliard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import app.billiard.ResourceIds;

/** Every resource that aapt builds into R keeps the number that ResourceIds gives it. */
public class ResourceIdsTest {

	@Test
	public void shippedResourcesKeepTheirNumbers() throws Exception {
		int checked = 0;
		for (Class<?> type : R.class.getClasses()) {
			Class<?> ids = Class.forName(ResourceIds.class.getName() + "$" + type.getSimpleName());
			for (Field f : type.getFields()) {
				if (f.getType() != int.class) continue;
				assertEquals(type.getSimpleName() + "." + f.getName(),
						ids.getField(f.getName()).getInt(null), f.getInt(null));
				checked++;
			}
		}
		// Without this check, an R with no nested classes or int fields would pass having compared
		// nothing.
		assertTrue(checked > 0);
	}
}
