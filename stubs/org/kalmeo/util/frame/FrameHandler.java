// Stand-in for Kuix: holds the frame on show and gives it the messages.
package org.kalmeo.util.frame;

public class FrameHandler {

	private Frame frame;

	/**
	 * Kuix keeps pushed frames on a stack; this stub holds one.
	 */
	public void pushFrame(Frame frame) {
		// The frames push a new frame for every move: the one on show goes
		if (this.frame != null) {
			this.frame.onRemoved();
		}
		this.frame = frame;
		frame.onAdded();
	}

	public boolean processMessage(Object identifier, Object[] arguments) {
		return frame != null && frame.onMessage(identifier, arguments);
	}
}
