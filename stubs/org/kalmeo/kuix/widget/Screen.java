// Stand-in for Kuix: a screen file shown as an lcdui Form, its buttons as commands.
package org.kalmeo.kuix.widget;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.kalmeo.kuix.core.Kuix;
import org.kalmeo.kuix.core.KuixMIDlet;

public class Screen extends Form implements CommandListener {

	private final Hashtable widgets = new Hashtable();

	// Each button's Command and its onAction message
	private final Hashtable messages = new Hashtable();

	/**
	 * Reads only screen, textfield and button tags and their title, label, id and onAction
	 * attributes, skipping every other tag, unlike Kuix, which builds widgets for its full screen
	 * XML.
	 */
	public Screen(String xml) {
		super(null);
		int start = 0;
		while ((start = xml.indexOf('<', start) + 1) > 0) {
			String tag = xml.substring(start, xml.indexOf('>', start));
			if (tag.startsWith("screen")) {
				setTitle(attribute(tag, "title"));
			} else if (tag.startsWith("textfield")) {
				TextField field = new TextField(attribute(tag, "label"));
				widgets.put(attribute(tag, "id"), field);
				append(field.field);
			} else if (tag.startsWith("button")) {
				Command command = new Command(attribute(tag, "label"),
						Command.SCREEN, messages.size() + 1);
				messages.put(command, attribute(tag, "onAction"));
				addCommand(command);
			}
		}
		setCommandListener(this);
	}

	private static String attribute(String tag, String name) {
		int start = tag.indexOf(name + "=\"") + name.length() + 2;
		return tag.substring(start, tag.indexOf('"', start));
	}

	public Widget getWidget(String id) {
		return (Widget) widgets.get(id);
	}

	public void setCurrent() {
		Display.getDisplay(KuixMIDlet.getDefault()).setCurrent(this);
	}

	public void cleanUp() {
		deleteAll();
	}

	public void commandAction(Command c, Displayable d) {
		Kuix.getFrameHandler().processMessage(messages.get(c), null);
	}
}
