/*
 * Gives each thread its own XMLOutputter, created on that thread's first get.
 */
package app.billiard;

import org.jdom.output.XMLOutputter;

final class XmlOutputterLocal extends ThreadLocal<XMLOutputter> {
	protected XMLOutputter initialValue() {
		return new XMLOutputter();
	}
}
