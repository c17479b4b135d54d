// Stand-in for Kuix: a text field of a screen, shown as an lcdui TextField.
package org.kalmeo.kuix.widget;

public class TextField extends Widget {

	final javax.microedition.lcdui.TextField field;

	TextField(String label) {
		field = new javax.microedition.lcdui.TextField(label, "", 100,
				javax.microedition.lcdui.TextField.ANY);
	}

	public String getText() {
		// Null when the field is empty
		String text = field.getString();
		return text.length() == 0 ? null : text;
	}

	public void setText(String text) {
		field.setString(text == null ? "" : text);
	}
}
