package com.elritor.mnl;

import org.kalmeo.kuix.core.Kuix;
import org.kalmeo.kuix.core.KuixMIDlet;

/**
 * HomeTest starts this class by name in the headless emulator.
 */
public class Home extends KuixMIDlet {

	public void initDesktopContent() {
		// Starting with the home screen
		Kuix.getFrameHandler().pushFrame(new HomeFrame());
	}
}
