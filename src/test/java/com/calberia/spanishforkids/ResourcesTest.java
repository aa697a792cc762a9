/*
 * Checks under Robolectric that every generated resource id maps back to its own type and entry
 * name and actually loads, and that the application info names the expected label, launcher icon,
 * banner and network security config.
 */
package com.calberia.spanishforkids;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest 
{
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void everyIdOpensItsResource() throws Exception {
		Resources res = context.getResources();
		int count = 0;
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				// Passing null reads a static field, so each field in R's nested classes must be a
				// static int.
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				// Types other than string, color, raw and xml, such as mipmap, must load as a
				// drawable.
				switch (type.getSimpleName()) {
					// Every string resource must hold this same text.
					case "string": assertEquals("spanishforkids", context.getString(id)); break;
					case "color": context.getColor(id); break;
					// read() returns -1 for an empty stream, so each raw file must have at least
					// one byte.
					case "raw": assertTrue(res.openRawResource(id).read() >= 0); break;
					case "xml": res.getXml(id).close(); break;
					default: assertNotNull(context.getDrawable(id));
				}
				count++;
			}
		}
		// Adding or removing any resource changes this total.
		assertEquals(32, count);
	}

	@Test
	public void manifestHandsIdentityToHost() {
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
		assertEquals("spanishforkids", info.loadLabel(context.getPackageManager()).toString());
	}
}
