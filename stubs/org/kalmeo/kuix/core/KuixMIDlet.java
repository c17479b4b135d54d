// Stand-in for Kuix: the MIDlet that starts the app's first frame.
package org.kalmeo.kuix.core;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public abstract class KuixMIDlet extends MIDlet {

	private static KuixMIDlet defaultMIDlet;

	public KuixMIDlet() {
		defaultMIDlet = this;
	}

	public static KuixMIDlet getDefault() {
		return defaultMIDlet;
	}

	protected void startApp() {
		Kuix.display = Display.getDisplay(this);
		initDesktopContent();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public void destroyImpl() {
		destroyApp(false);
		notifyDestroyed();
	}

	// The app pushes its first frame here
	public abstract void initDesktopContent();
}
