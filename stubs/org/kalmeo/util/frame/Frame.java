// Stand-in for Kuix: what the app's frames implement.
package org.kalmeo.util.frame;

public interface Frame {

	public void onAdded();

	public boolean onMessage(Object identifier, Object[] arguments);

	public void onRemoved();
}
